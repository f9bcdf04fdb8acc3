/*
 * Binds a card that shows a local and a cloud image, each with its own error icon, date text and
 * weekday text, plus one Lottie animation. The constructor pairs the image and text arguments by
 * position, then adds alias fields for views it already holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PromoCardBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final RelativeLayout contentLayout;

    public final ImageView localErrorView;

    public final ImageView cloudErrorView;

    public final ImageView localImage;

    public final ImageView cloudImage;

    public final LottieAnimationView animationView;

    public final TextView localDateText;

    public final TextView cloudDateText;

    public final TextView localWeekdayText;

    public final TextView cloudWeekdayText;

    public final LottieAnimationView loadingShimmer;

    public final LottieAnimationView loadingView;

    public final ImageView placeholderImage;

    public final RelativeLayout primaryButton;

    public final RelativeLayout secondaryButton;

    public PromoCardBinding(Object component,
                            View view,
                            RelativeLayout rootLayout,
                            RelativeLayout contentLayout,
                            ImageView imageFirst,
                            ImageView imageSecond,
                            ImageView imageThird,
                            ImageView imageFourth,
                            LottieAnimationView animationView,
                            TextView textFirst,
                            TextView textSecond,
                            TextView textThird,
                            TextView textFourth) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        // Argument order matters. The first two images become the error views and the last two the
        // content images, local before cloud in each pair, and the texts follow the same
        // local-then-cloud order, dates first, then weekdays.
        this.localErrorView = imageFirst;
        this.cloudErrorView = imageSecond;
        this.localImage = imageThird;
        this.cloudImage = imageFourth;
        this.animationView = animationView;
        this.localDateText = textFirst;
        this.cloudDateText = textSecond;
        this.localWeekdayText = textThird;
        this.cloudWeekdayText = textFourth;
        // loadingShimmer and loadingView are both the single animationView, so starting one starts
        // the other.
        this.loadingShimmer = this.animationView;
        this.loadingView = this.animationView;
        // placeholderImage is the cloudImage view itself, so setting a placeholder replaces the
        // cloud image.
        this.placeholderImage = this.cloudImage;
        // Each card keeps its own copy: the cloud card (fl_container_2) downloads, the local card uploads.
        this.primaryButton = this.contentLayout;
        // primaryButton is the contentLayout object and secondaryButton the rootLayout object, so
        // a click listener set through either name replaces one set through the other.
        this.secondaryButton = this.rootLayout;
    }
}
