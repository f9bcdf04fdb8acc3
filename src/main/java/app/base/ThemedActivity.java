/*
 * Gives screens a shared base activity that turns the saved color-theme preference into styles,
 * colors, drawables and map styles, and also applies the saved locale, immersive fullscreen and
 * typeface helpers. Every theme lookup reads the preference, normalizes it with
 * UiHelpers.resolveThemeName, then switches on "dark", "purple" or "white", each method with its
 * own fallback for other names. A consent flow runs through shared fields: requestConsentUpdate
 * stores consentInfo, and on success loadConsentForm stores consentForm. It then either shows a
 * dialog or calls showConsentForm, whose dismissal reloads the form. Each consent step returns
 * early once the activity is finishing or destroyed.
 */
package app.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.RawRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.service.ClipCuttingService;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.Iterator;

import app.logging.ErrorLogger;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;

import app.ui.helpers.StyledTypefaceSpan;
import app.ui.helpers.UiHelpers;

public abstract class ThemedActivity extends AppCompatActivity
{
    /**
     * Set by requestConsentUpdate. loadConsentForm returns without doing anything while this is
     * null, so requestConsentUpdate has to run first.
     */
    public ConsentInformation consentInfo;
    /**
     * Replaced on each successful form load. showConsentForm does nothing while this is null.
     */
    public ConsentForm consentForm;

    /**
     * Hides the status and navigation bars twice: first with the legacy decor-view visibility
     * flags, then through the insets controller. The bars reappear temporarily on a swipe from the
     * edge.
     */
    public final void hideSystemUi(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Only API 28 and up have the cutout mode; with short edges, content can extend into a
        // notch on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }
        // Lets the layout draw behind the system bars, so hiding them leaves no reserved gap.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        // The controller depends on the API level: 30 and up, 26 to 29, or below 26; the compat
        // class picks it.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The saved locale is applied to the base context before it reaches super, so this
        // activity's resources resolve in that locale.
        LocaleManager localeManager = LocaleManager.instance;
        super.attachBaseContext(localeManager.applyLocale(base, localeManager.getSavedLocale(base)));

        // Make the installed split modules available to this activity. getApplicationContext goes
        // through the base context, so this only works after the super call above.
        SplitCompat.installActivity(this);
    }

    /**
     * Casts the child at childIndex to TextView; a child of another view type throws
     * ClassCastException. An index with no child gives null, and the method returns without
     * change.
     */
    public final void applyToolbarTypeface(Toolbar toolbar, int childIndex) {
        TextView textView = (TextView) toolbar.getChildAt(childIndex);
        if (textView == null) {
            return;
        }
        textView.setTypeface(FontProvider.instance.getRegularTypeface());
    }

    /**
     * Maps each of the three known theme names to its theme style and reads main_color from that
     * theme; for example, "dark" yields ThemeDark's main_color. Any other name returns
     * colorPrimary instead.
     */
    @ColorInt
    public final int getPrimaryColor() {
        @StyleRes int themeRes = R.style.ThemePurple;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);

        // Computed before the switch, but only the default branch returns it.
        int initialColor = ContextCompat.getColor(this, R.color.colorPrimary);

        switch (themeName) {
            case "dark":
                themeRes = R.style.ThemeDark;
                break;
            case "purple":
                themeRes = R.style.ThemePurple;
                break;
            case "white":
                themeRes = R.style.ThemeWhite;
                break;
            default:
                return initialColor;
        }
        return UiHelpers.getThemeAttrColor(this, themeRes, R.attr.main_color);
    }

    /**
     * Works like getPrimaryColor but reads the text_color attribute and falls back to colorAppGrey
     * for an unknown theme name.
     */
    @ColorInt
    public final int getTextColor() {
        @StyleRes int themeRes = R.style.ThemePurple;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);

        int initialColor = ContextCompat.getColor(this, R.color.colorAppGrey);

        switch (themeName) {
            case "dark":
                themeRes = R.style.ThemeDark;
                break;
            case "purple":
                themeRes = R.style.ThemePurple;
                break;
            case "white":
                themeRes = R.style.ThemeWhite;
                break;
            default:
                return initialColor;
        }
        return UiHelpers.getThemeAttrColor(this, themeRes, R.attr.text_color);
    }

    /**
     * Both conditions must hold. With no service instance, the result is false whatever isCutting
     * reports.
     */
    public final boolean isClipServiceActive()
    {
        return ClipCuttingService.instance != null
                &&  ClipCuttingService.isCutting();
    }

    /**
     * Starts the consent flow. notifyOnFailure decides whether failures show a toast, and it is
     * passed on to loadConsentForm.
     */
    public final void requestConsentUpdate(boolean notifyOnFailure) {
        if (!isActivityAlive()) {
            return;
        }
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Every request is sent with the under-age-of-consent tag set to false.
        builder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters consentRequestParameters = builder.build();
        // Kept in the field so that loadConsentForm and its listeners read this same object.
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(this, consentRequestParameters,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public final void onConsentInfoUpdateSuccess()
                    {
                        // When no form is available, the flow ends here and no form is loaded.
                        if (consentInfo.isConsentFormAvailable()) {
                            loadConsentForm(notifyOnFailure);
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public final void onConsentInfoUpdateFailure(FormError formError)
                    {
                        // A failure is logged every time; the toast appears only when
                        // notifyOnFailure is true.
                        ErrorLogger.logError(new CommonException("Consent - request consent info update - failed."), "Consent - request consent info update - failed: %s", formError.getMessage());
                        if (notifyOnFailure) {
                            ToastHelper.getInstance().showToastResource(ThemedActivity.this, 503, Toast.LENGTH_LONG, R.string.settings_consent_failed);
                        }
                    }
                });
    }

    /**
     * On API 30 and up this returns without touching the window. Below that, it adds or clears
     * FLAG_LAYOUT_NO_LIMITS.
     */
    public final void setLayoutNoLimits(boolean noLimits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return;

        if (noLimits) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * The span covers the whole string. INCLUSIVE_INCLUSIVE makes text inserted at either end take
     * the typeface too. An empty string gets a zero-length span.
     */
    public final SpannableString createTypefaceSpannable(String str, Typeface typeface) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new StyledTypefaceSpan(typeface), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Returns -1 when the resolved theme name is none of the three known names, so callers must
     * check before using it as a drawable id.
     */
    public final int getAccountIconRes() {
        int resourceId = -1;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "purple":
                resourceId = R.drawable.ic_account_white;
                break;
            case "dark":
                resourceId = R.drawable.ic_account_purple_light;
                break;
            case "white":
                resourceId = R.drawable.ic_account_purple;
                break;
        }
        return resourceId;
    }

    /**
     * Returns a resolved color value. An unknown theme name keeps colorAppWhiteTransparent50, the
     * same as "purple".
     */
    @ColorInt
    public final int getTransparentOverlayColor() {
        int colorRes = R.color.colorAppWhiteTransparent50;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "purple":
                colorRes = R.color.colorAppWhiteTransparent50;
                break;
            case "dark":
                colorRes = R.color.colorAppPurple300Transparent50;
                break;
            case "white":
                colorRes = R.color.colorAppPurple500Transparent50;
                break;
        }
        return ContextCompat.getColor(this, colorRes);
    }

    /**
     * Unlike getTransparentOverlayColor, this returns the color resource id, not a resolved color.
     * An unknown theme name keeps colorAppPurple500Transparent50, the same as "dark".
     */
    @ColorRes
    public final int getSecondaryOverlayColor() {
        int colorRes = R.color.colorAppPurple500Transparent50;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "purple":
                colorRes = R.color.colorAppWhiteTransparent50;
                break;
            case "white":
                colorRes = R.color.colorAppWhiteTransparent75;
                break;
            case "dark":
                colorRes = R.color.colorAppPurple500Transparent50;
                break;
        }
        return colorRes;
    }

    /**
     * Same as getPrimaryColor.
     */
    @ColorInt
    public final int getThemeColor() {
        return getPrimaryColor();
    }

    /**
     * Same as getMapStyleRes.
     */
    @RawRes
    public final int getMapStyle() {
        return getMapStyleRes();
    }

    /**
     * Same as applyTypefaceToMenu.
     */
    public final void applyMenuFont(Menu menu, Typeface typeface) {
        applyTypefaceToMenu(menu, typeface);
    }

    /**
     * Returns a raw resource id; an unknown theme name falls back to the white map style.
     */
    @RawRes
    public final int getMapStyleRes() {
        int styleRes = R.raw.clips_map_style_white;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "purple":
                styleRes = R.raw.clips_map_style_purple;
                break;
            case "dark":
                styleRes = R.raw.clips_map_style_dark;
                break;
            case "white":
                styleRes = R.raw.clips_map_style_white;
                break;
        }
        return styleRes;
    }

    /**
     * Returns a color resource id. An unknown theme name keeps colorAppPurple500, the same as
     * "purple".
     */
    @ColorRes
    public final int getAccentColor() {
        int colorRes = R.color.colorAppPurple500;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "purple":
                colorRes = R.color.colorAppPurple500;
                break;
            case "dark":
                colorRes = R.color.colorAppBlack;
                break;
            case "white":
                colorRes = R.color.colorAppWhite;
                break;
        }
        return colorRes;
    }

    /**
     * An unknown theme name falls back to the purple fullscreen style.
     */
    @StyleRes
    public final int getFullscreenThemeRes() {
        int styleRes = R.style.ThemePurple_Fullscreen;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "dark":
                styleRes = R.style.ThemeDark_Fullscreen;
                break;
            case "purple":
                styleRes = R.style.ThemePurple_Fullscreen;
                break;
            case "white":
                styleRes = R.style.ThemeWhite_Fullscreen;
                break;
        }
        return styleRes;
    }

    /**
     * An unknown theme name falls back to ThemePurple. getPrimaryColor differs here: for an
     * unknown name it returns colorPrimary instead of reading ThemePurple.
     */
    @StyleRes
    public final int getThemeRes() {
        int styleRes = R.style.ThemePurple;
        String themeName = PreferencesManager.getInstance(this).getColorTheme();
        themeName = UiHelpers.resolveThemeName(this, themeName);
        switch (themeName) {
            case "dark":
                styleRes = R.style.ThemeDark;
                break;
            case "purple":
                styleRes = R.style.ThemePurple;
                break;
            case "white":
                styleRes = R.style.ThemeWhite;
                break;
        }
        return styleRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a boxed Boolean that turns false once the activity is finishing or destroyed. The
     * two wrappers below unbox it.
     */
    public final Boolean isActivityAlive() {
        return !(isDestroyed() || isFinishing());
    }

    /**
     * Same as isActivityAlive.
     */
    public final boolean isActive() {
        return isActivityAlive();
    }

    /**
     * Same as isActivityAlive.
     */
    public final boolean isScreenActive() {
        return isActivityAlive();
    }

    /**
     * Second consent step. On load it stores the form. With status 2 it shows a dialog tagged
     * "SCREEN_ADS_CONSENT". With status 3 it shows the form, but only if notifyOnFailure is true.
     * Any other status does nothing further.
     */
    public final void loadConsentForm(boolean notifyOnFailure) {
        if (!isActivityAlive() || consentInfo==null) {
            return;
        }
        UserMessagingPlatform.loadConsentForm(this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public final void onConsentFormLoadSuccess(ConsentForm consentForm)
                    {
                        ThemedActivity.this.consentForm = consentForm;
                        // Reads the consentInfo field when the callback runs, so a later
                        // requestConsentUpdate that replaces the field changes what is read here.
                        if (consentInfo.getConsentStatus() == 2) {
                            DialogManager.getInstance().showSimpleDialog(ThemedActivity.this, R.string.dialog_ask_for_consent_title, R.string.dialog_ask_for_consent_message,
                                    642, R.string.dialog_ask_for_consent_button_continue, R.string.dialog_ask_for_consent_button_go_premium,
                                    -1, 505, false, true, "SCREEN_ADS_CONSENT");
                        }
                        else if (notifyOnFailure && consentInfo.getConsentStatus() == 3) {
                            // This branch is reached only when notifyOnFailure is true, so the
                            // form opens with failure toasts enabled.
                            showConsentForm(notifyOnFailure);
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public final void onConsentFormLoadFailure(FormError formError)
                    {
                        ErrorLogger.logError(new CommonException("Consent - load consent form - failed."), "Consent - load consent form - failed: %s", formError.getMessage());
                        if (notifyOnFailure) {
                            ToastHelper.getInstance().showToastResource(ThemedActivity.this, 503, Toast.LENGTH_LONG, R.string.settings_consent_failed);
                        }
                    }
                });
    }

    /**
     * Sets every top-level title to a typeface span. For each item with a non-empty submenu, it
     * also sets each submenu item's title. Only one level of nesting is visited. A null title
     * throws at toString.
     */
    public final void applyTypefaceToMenu(Menu menu, Typeface typeface) {
        Menu subMenu;
        MenuItem item;
        for (int i = 0; i < menu.size(); i++) {
            item = menu.getItem(i);
            subMenu = item.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subItem = subMenu.getItem(j);
                    subItem.setTitle(createTypefaceSpannable(subItem.getTitle().toString(), typeface));
                }
            }
            // The parent's title is replaced after its submenu items.
            item.setTitle(createTypefaceSpannable(item.getTitle().toString(), typeface));
        }
    }

    /**
     * Needs a form stored by loadConsentForm; without one it returns at once.
     */
    public final void showConsentForm(boolean notifyOnFailure) {
        if (!isActivityAlive() || consentForm == null) {
            return;
        }
        consentForm.show(this,
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public final void onConsentFormDismissed(FormError formError)
                    {
                        // A null error means the form was dismissed normally, and nothing is
                        // logged.
                        if (formError != null) {
                            ErrorLogger.logError(new CommonException("Consent - show consent form - failed."), "Consent - show consent form - failed: %s", formError.getMessage());

                            if (notifyOnFailure) {
                                ToastHelper.getInstance().showToastResource(ThemedActivity.this, 503, Toast.LENGTH_LONG, R.string.settings_consent_failed);
                            }
                        }
                        // Reloads a form after every dismissal, so a later call has a fresh one.
                        // Passing false means a failed reload shows no toast and status 3 does not
                        // reopen the form, though status 2 still shows the dialog.
                        loadConsentForm(false);
                    }
                });
    }

    /**
     * Hides the screen's loading progress. The base screen shows none, so this does nothing; a
     * screen with a loading view overrides it.
     */
    public void hideLoadingProgress() {
    }
}
