/*
 * Keeps final references to the views of a settings layout: check boxes and a switch, theme and
 * language radio buttons with their groups, option rows, a toolbar, text labels, a loading
 * animation and seven ShimmerLayout rows. The constructor takes every view in parameter order and
 * stores it. It then fills nine more fields as second names for views already stored, so a change
 * made through one name is seen through the other. Zero observable fields are passed to the
 * superclass, so nothing is watched for changes; the references are set once and stay fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final CheckBox autoSyncCheck;
    public final CheckBox notifyCheck;
    /**
     * darkModeCheck is the only AppCompatCheckBox among the constructor's views, and
     * fastScrollReverseCheckBox refers to the same view.
     */
    public final AppCompatCheckBox darkModeCheck;
    public final CheckBox vibrateCheck;
    public final CheckBox soundCheck;
    public final FrameLayout adContainer;
    public final ImageView avatarImage;
    public final LinearLayout accountSection;
    public final LinearLayout helpSection;
    public final LottieAnimationView loadingAnimation;
    public final RadioButton themeLightRadio;
    public final RadioButton themeDarkRadio;
    public final RadioButton themeSystemRadio;
    public final RadioButton langEnRadio;
    public final RadioButton langRuRadio;
    public final RadioButton langDeRadio;
    public final RadioButton langFrRadio;
    public final RadioButton langEsRadio;
    public final RadioButton langItRadio;
    public final RadioGroup themeGroup;
    public final RadioGroup langGroup;
    public final RelativeLayout notificationsRow;
    public final RelativeLayout unitsRow;
    public final RelativeLayout privacyRow;
    public final RelativeLayout aboutRow;
    /**
     * premiumSwitch is the one SwitchCompat and is also exposed as optionSwitch.
     */
    public final SwitchCompat premiumSwitch;
    public final ScrollView settingsScroll;
    /**
     * The shimmer rows are numbered by parameter position only: shimmerRowN receives the Nth
     * ShimmerLayout argument, from 1 to 7.
     */
    public final ShimmerLayout shimmerRow1;
    public final ShimmerLayout shimmerRow2;
    public final ShimmerLayout shimmerRow3;
    public final ShimmerLayout shimmerRow4;
    public final ShimmerLayout shimmerRow5;
    public final ShimmerLayout shimmerRow6;
    public final ShimmerLayout shimmerRow7;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView versionText;
    public final TextView emailText;
    public final TextView nameText;
    /**
     * labelText1 is also reachable as fastScrollReverseLabel; labelText2 to labelText7 have no
     * second name.
     */
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;

    public final android.widget.LinearLayout languageRow;

    public final android.widget.RelativeLayout optionRow;

    public final CheckBox clipReminderSwitch;

    public final AppCompatCheckBox fastScrollReverseCheckBox;

    public final TextView fastScrollReverseLabel;

    public final CheckBox movieEndingSwitch;

    public final CheckBox newsletterSwitch;

    public final SwitchCompat optionSwitch;

    /**
     * profileButton and profileItem are both the accountSection view.
     */
    public final LinearLayout profileButton;

    public final LinearLayout profileItem;

    public final CheckBox saveFilesSwitch;

    /**
     * The constructor takes 49 views, and many share a type: four CheckBox, nine RadioButton,
     * seven ShimmerLayout and twelve TextView parameters. Position is the only thing tying each
     * view to its field, so passing two same-typed views in swapped order compiles and binds each
     * to the wrong field.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, CheckBox autoSyncCheck,
                               CheckBox notifyCheck, AppCompatCheckBox darkModeCheck,
                               CheckBox vibrateCheck, CheckBox soundCheck,
                               FrameLayout adContainer, ImageView avatarImage,
                               LinearLayout accountSection, LinearLayout helpSection,
                               LottieAnimationView loadingAnimation,
                               RadioButton themeLightRadio,
                               RadioButton themeDarkRadio, RadioButton themeSystemRadio,
                               RadioButton langEnRadio, RadioButton langRuRadio,
                               RadioButton langDeRadio, RadioButton langFrRadio,
                               RadioButton langEsRadio, RadioButton langItRadio,
                               RadioGroup themeGroup, RadioGroup langGroup,
                               RelativeLayout notificationsRow, RelativeLayout unitsRow,
                               RelativeLayout privacyRow, RelativeLayout aboutRow,
                               SwitchCompat premiumSwitch, ScrollView settingsScroll,
                               ShimmerLayout shimmerRow1, ShimmerLayout shimmerRow2,
                               ShimmerLayout shimmerRow3, ShimmerLayout shimmerRow4,
                               ShimmerLayout shimmerRow5,
                               ShimmerLayout shimmerRow6,
                               ShimmerLayout shimmerRow7, Toolbar toolbar, TextView titleText,
                               TextView subtitleText,
                               TextView versionText, TextView emailText, TextView nameText,
                               TextView labelText1, TextView labelText2, TextView labelText3,
                               TextView labelText4, TextView labelText5, TextView labelText6,
                               TextView labelText7, android.widget.LinearLayout languageRow, android.widget.RelativeLayout optionRow) {
        // Zero local fields means the superclass tracks no observable objects for this layout.
        super(_bindingComponent, _root, 0);

        this.autoSyncCheck = autoSyncCheck;
        this.notifyCheck = notifyCheck;
        this.darkModeCheck = darkModeCheck;
        this.vibrateCheck = vibrateCheck;
        this.soundCheck = soundCheck;
        this.adContainer = adContainer;
        this.avatarImage = avatarImage;
        this.accountSection = accountSection;
        this.helpSection = helpSection;
        this.loadingAnimation = loadingAnimation;
        this.themeLightRadio = themeLightRadio;
        this.themeDarkRadio = themeDarkRadio;
        this.themeSystemRadio = themeSystemRadio;
        this.langEnRadio = langEnRadio;
        this.langRuRadio = langRuRadio;
        this.langDeRadio = langDeRadio;
        this.langFrRadio = langFrRadio;
        this.langEsRadio = langEsRadio;
        this.langItRadio = langItRadio;
        this.themeGroup = themeGroup;
        this.langGroup = langGroup;
        this.notificationsRow = notificationsRow;
        this.unitsRow = unitsRow;
        this.privacyRow = privacyRow;
        this.aboutRow = aboutRow;
        this.premiumSwitch = premiumSwitch;
        this.settingsScroll = settingsScroll;
        this.shimmerRow1 = shimmerRow1;
        this.shimmerRow2 = shimmerRow2;
        this.shimmerRow3 = shimmerRow3;
        this.shimmerRow4 = shimmerRow4;
        this.shimmerRow5 = shimmerRow5;
        this.shimmerRow6 = shimmerRow6;
        this.shimmerRow7 = shimmerRow7;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.versionText = versionText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.languageRow = languageRow;
        this.optionRow = optionRow;
        // The nine aliases read fields assigned above, so they must stay after those assignments.
        // Each gives an existing view a second name; for example, clipReminderSwitch is
        // notifyCheck and saveFilesSwitch is autoSyncCheck.
        this.clipReminderSwitch = this.notifyCheck;
        this.fastScrollReverseCheckBox = this.darkModeCheck;
        this.fastScrollReverseLabel = this.labelText1;
        this.movieEndingSwitch = this.vibrateCheck;
        this.newsletterSwitch = this.soundCheck;
        this.optionSwitch = this.premiumSwitch;
        this.profileButton = this.accountSection;
        this.profileItem = this.accountSection;
        this.saveFilesSwitch = this.autoSyncCheck;
    }
}
