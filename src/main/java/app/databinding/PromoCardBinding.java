package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base class for the promo card binding. It holds two RelativeLayouts, four images, four texts and
 * one animation view, all supplied by position.
 */
public abstract class PromoCardBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final RelativeLayout contentLayout;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final LottieAnimationView animationView;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    /**
     * The four ImageViews and the four TextViews share types, so passing two of them in the wrong
     * order still compiles but assigns the wrong views.
     */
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
        // Zero observable local fields, so this binding only holds view references and watches
        // nothing for changes.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.animationView = animationView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
