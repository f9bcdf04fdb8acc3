package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views for the screen that repairs clips (activity_fix_clip). Every field is final and set once
 * in the constructor.
 */
public abstract class ActivityFixClipBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView tvProgress;

    public final Button actionButton;

    /**
     * Subclasses supply views in this parameter order. super receives 0 as its third argument.
     */
    public ActivityFixClipBinding(Object _bindingComponent, View _root, LottieAnimationView animationView,
            TextView tvProgress, Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.tvProgress = tvProgress;
        this.actionButton = actionButton;
    }
}
