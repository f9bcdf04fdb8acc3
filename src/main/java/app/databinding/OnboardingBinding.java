/*
 * Gathers typed references to an onboarding screen's views, including a pager, its page indicator,
 * a shimmer, confetti and a Lottie animation, for code that drives that screen. The constructor
 * stores the arguments first, then fills the remaining fields as second names for views it already
 * holds. featuresView, goPremiumButton, premiumActiveButton, easterEggButton, saleIcon and
 * imageView therefore refer to the same objects as other fields, and changing a view through one
 * name changes it under the other.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout frameLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout linearLayout;

    public final ExtensiblePageIndicator pageIndicator;

    public final ShimmerLayout shimmerLayout;

    public final TextView titleText;

    public final KonfettiView confettiView;

    public final ViewPager viewPager;

    public final ConstraintLayout topLayout;

    public final ViewPager featuresView;

    public final ConstraintLayout goPremiumButton;

    public final ConstraintLayout premiumActiveButton;

    public final TextView bottomButton;

    public final TextView easterEggButton;

    public final ImageView saleIcon;

    public final ImageView imageView;

    public OnboardingBinding(Object _bindingComponent,
                             View _root,
                             LottieAnimationView animView,
                             ConstraintLayout topLayout,
                             ConstraintLayout bottomLayout,
                             CheckBox checkBox,
                             FrameLayout frameLayout,
                             ImageView firstImg,
                             ImageView secondImg,
                             LinearLayout linearLayout,
                             LinearLayout linearLayout2,
                             ExtensiblePageIndicator pageIndicator,
                             ShimmerLayout shimmerLayout,
                             TextView textView,
                             TextView titleText,
                             KonfettiView confettiView,
                             ViewPager viewPager) {
        // Passes 0 to ViewDataBinding as the number of observable fields; this class registers
        // none.
        super(_bindingComponent, _root, 0);
        this.animationView = animView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.frameLayout = frameLayout;
        this.firstImage = firstImg;
        this.secondImage = secondImg;
        // The linearLayout field takes the linearLayout2 argument, the second of the two
        // LinearLayout parameters.
        this.linearLayout = linearLayout2;
        this.pageIndicator = pageIndicator;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.confettiView = confettiView;
        this.viewPager = viewPager;
        // Each field from here on copies another field, so it has to be assigned after that field.
        this.featuresView = this.viewPager;
        this.goPremiumButton = this.topLayout;
        this.premiumActiveButton = this.bottomLayout;
        // The easter egg button under the premium-active layout is the textView argument.
        this.bottomButton = textView;
        // easterEggButton and bottomButton are one TextView, so a listener or text set through
        // either name applies to both.
        this.easterEggButton = this.bottomButton;
        // The sale icon on the go-premium button, filled from a downloaded image.
        this.saleIcon = this.secondImage;
        // imageView, saleIcon and secondImage all name the secondImg argument; firstImage is a
        // separate view.
        this.imageView = this.secondImage;
    }
}
