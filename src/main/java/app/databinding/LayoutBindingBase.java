/*
 * Holds the about screen's views as final fields, all set once in the constructor, which takes 48
 * views after the binding component and root. It stores each in the same-named field, then fills
 * eight more fields that name views already stored under another field rather than taking views of
 * their own. Because several names point at one view, a change made through one name shows through
 * the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * The abstract half of the activity_about binding: the views the about screen reaches by name.
 * AboutTeamBinding maps the layout and passes them in this order.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    /**
     * The fields from here to contentContainer follow the constructor's parameter order, so a new
     * view must be added at the same position in both places and in the subclass call.
     */
    public final LottieAnimationView animationView;

    /**
     * A second Lottie view. logoAnimation refers to this one, not to animationView, so animating
     * the logo goes through this field.
     */
    public final LottieAnimationView clickableAnimationView;

    public final ConstraintLayout facebookButton;

    public final ConstraintLayout secondSocialButton;

    public final CoordinatorLayout rootLayout;

    public final ConstraintLayout moreAppsButton;

    public final ConstraintLayout introButton;

    public final ConstraintLayout supportButton;

    public final ConstraintLayout shareButton;

    public final ConstraintLayout rateButton;

    public final ConstraintLayout themeToggleButton;

    public final ConstraintLayout refreshPremiumButton;

    public final ConstraintLayout licenceButton;

    public final ConstraintLayout termsButton;

    /**
     * The member photos arrive in the order third, first, second, fourteenth, sixth, and so on.
     * The position in the parameter list decides which view lands in each field, not the ordinal
     * in its name.
     */
    public final ImageView thirdMemberPhoto;

    public final ImageView firstMemberPhoto;

    public final ImageView secondMemberPhoto;

    public final ImageView fourteenthMemberPhoto;

    public final ImageView sixthMemberPhoto;

    public final ImageView fourthMemberPhoto;

    public final ImageView fifthMemberPhoto;

    public final ImageView eleventhMemberPhoto;

    /**
     * An ImageView placed among the member photos in the parameter list. logo names this same
     * view.
     */
    public final ImageView pulsingView;

    public final ImageView sixteenthMemberPhoto;

    public final ImageView twelfthMemberPhoto;

    public final ImageView thirteenthMemberPhoto;

    public final ImageView eighthMemberPhoto;

    public final ImageView ninthMemberPhoto;

    public final ImageView seventhMemberPhoto;

    public final ImageView fifteenthMemberPhoto;

    public final ImageView tenthMemberPhoto;

    /**
     * contactSection, versionSection, legalSection, teamSection and storySection are also reached
     * as firstSection to fifthSection, in that order.
     */
    public final LinearLayout contactSection;

    public final LinearLayout legalSection;

    public final LinearLayout storySection;

    public final LinearLayout teamSection;

    public final LinearLayout versionSection;

    /**
     * statItem names this same view.
     */
    public final NestedScrollView scrollView;

    public final ShimmerLayout shimmerLayout;

    public final Toolbar toolbar;

    public final TextView versionText;

    public final TextView contactTitle;

    public final TextView legalTitle;

    public final TextView publicTitle;

    public final TextView storyTitle;

    public final TextView teamTitle;

    public final TextView versionTitle;

    /**
     * No numbered section field names this one, so code that walks firstSection to fifthSection
     * never reaches the public section.
     */
    public final LinearLayout publicSection;

    public final LinearLayout contentContainer;

    /**
     * Alias of contactSection, assigned in the constructor.
     */
    public final LinearLayout firstSection;

    /**
     * Alias of versionSection, not legalSection, even though legal is declared right after
     * contact.
     */
    public final LinearLayout secondSection;

    /**
     * Alias of legalSection.
     */
    public final LinearLayout thirdSection;

    /**
     * Alias of teamSection.
     */
    public final LinearLayout fourthSection;

    /**
     * Alias of storySection.
     */
    public final LinearLayout fifthSection;

    /**
     * The same ImageView as pulsingView. Any change to its image or animation shows under both
     * names.
     */
    public final ImageView logo;

    /**
     * The same view as clickableAnimationView.
     */
    public final LottieAnimationView logoAnimation;

    /**
     * The scroll view itself, despite the name. Scrolling or hiding it affects the whole scrolling
     * content.
     */
    public final NestedScrollView statItem;

    /**
     * Many parameters share a type, so a swapped pair compiles silently. 0 tracked local fields.
     */
    public LayoutBindingBase(Object _bindingComponent, View _root,
            LottieAnimationView animationView,
            LottieAnimationView clickableAnimationView,
            ConstraintLayout facebookButton,
            ConstraintLayout secondSocialButton,
            CoordinatorLayout rootLayout,
            ConstraintLayout moreAppsButton,
            ConstraintLayout introButton,
            ConstraintLayout supportButton,
            ConstraintLayout shareButton,
            ConstraintLayout rateButton,
            ConstraintLayout themeToggleButton,
            ConstraintLayout refreshPremiumButton,
            ConstraintLayout licenceButton,
            ConstraintLayout termsButton,
            ImageView thirdMemberPhoto,
            ImageView firstMemberPhoto,
            ImageView secondMemberPhoto,
            ImageView fourteenthMemberPhoto,
            ImageView sixthMemberPhoto,
            ImageView fourthMemberPhoto,
            ImageView fifthMemberPhoto,
            ImageView eleventhMemberPhoto,
            ImageView pulsingView,
            ImageView sixteenthMemberPhoto,
            ImageView twelfthMemberPhoto,
            ImageView thirteenthMemberPhoto,
            ImageView eighthMemberPhoto,
            ImageView ninthMemberPhoto,
            ImageView seventhMemberPhoto,
            ImageView fifteenthMemberPhoto,
            ImageView tenthMemberPhoto,
            LinearLayout contactSection,
            LinearLayout legalSection,
            LinearLayout storySection,
            LinearLayout teamSection,
            LinearLayout versionSection,
            NestedScrollView scrollView,
            ShimmerLayout shimmerLayout,
            Toolbar toolbar,
            TextView versionText,
            TextView contactTitle,
            TextView legalTitle,
            TextView publicTitle,
            TextView storyTitle,
            TextView teamTitle,
            TextView versionTitle,
            LinearLayout publicSection,
            LinearLayout contentContainer) {
        // The 0 tells the base class that this binding registers no observable local fields, which
        // matches how the subclass binding handles field changes.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.clickableAnimationView = clickableAnimationView;
        this.facebookButton = facebookButton;
        this.secondSocialButton = secondSocialButton;
        this.rootLayout = rootLayout;
        this.moreAppsButton = moreAppsButton;
        this.introButton = introButton;
        this.supportButton = supportButton;
        this.shareButton = shareButton;
        this.rateButton = rateButton;
        this.themeToggleButton = themeToggleButton;
        this.refreshPremiumButton = refreshPremiumButton;
        this.licenceButton = licenceButton;
        this.termsButton = termsButton;
        this.thirdMemberPhoto = thirdMemberPhoto;
        this.firstMemberPhoto = firstMemberPhoto;
        this.secondMemberPhoto = secondMemberPhoto;
        this.fourteenthMemberPhoto = fourteenthMemberPhoto;
        this.sixthMemberPhoto = sixthMemberPhoto;
        this.fourthMemberPhoto = fourthMemberPhoto;
        this.fifthMemberPhoto = fifthMemberPhoto;
        this.eleventhMemberPhoto = eleventhMemberPhoto;
        this.pulsingView = pulsingView;
        this.sixteenthMemberPhoto = sixteenthMemberPhoto;
        this.twelfthMemberPhoto = twelfthMemberPhoto;
        this.thirteenthMemberPhoto = thirteenthMemberPhoto;
        this.eighthMemberPhoto = eighthMemberPhoto;
        this.ninthMemberPhoto = ninthMemberPhoto;
        this.seventhMemberPhoto = seventhMemberPhoto;
        this.fifteenthMemberPhoto = fifteenthMemberPhoto;
        this.tenthMemberPhoto = tenthMemberPhoto;
        this.contactSection = contactSection;
        this.legalSection = legalSection;
        this.storySection = storySection;
        this.teamSection = teamSection;
        this.versionSection = versionSection;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.versionText = versionText;
        this.contactTitle = contactTitle;
        this.legalTitle = legalTitle;
        this.publicTitle = publicTitle;
        this.storyTitle = storyTitle;
        this.teamTitle = teamTitle;
        this.versionTitle = versionTitle;
        this.publicSection = publicSection;
        this.contentContainer = contentContainer;
        // The alias assignments must stay after the fields they copy. Reading a blank final
        // through this before it is assigned does not compile, so moving these lines up breaks the
        // build rather than leaving nulls.
        this.firstSection = this.contactSection;
        this.secondSection = this.versionSection;
        this.thirdSection = this.legalSection;
        this.fourthSection = this.teamSection;
        this.fifthSection = this.storySection;
        // logo takes pulsingView, an ImageView. Passing a different view there changes what every
        // logo user touches.
        this.logo = this.pulsingView;
        this.logoAnimation = this.clickableAnimationView;
        // statItem takes scrollView, the NestedScrollView passed before shimmerLayout.
        this.statItem = this.scrollView;
    }
}
