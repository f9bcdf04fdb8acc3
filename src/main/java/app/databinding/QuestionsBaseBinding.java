/*
 * Holds final references to a questions screen's toolbar, list, progress animation, empty icon and
 * intro helper view. errorView and loadingView are not separate views: they alias emptyIcon and
 * progressAnimation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class QuestionsBaseBinding extends ViewDataBinding {

    public final ImageView emptyIcon;

    public final LottieAnimationView progressAnimation;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final View introHelper;

    public final ImageView errorView;

    public final LottieAnimationView loadingView;

    public QuestionsBaseBinding(Object _bindingComponent, View _root, ImageView emptyIcon, LottieAnimationView progressAnimation, RecyclerView recyclerView, Toolbar toolbar, View introHelper) {
        super(_bindingComponent, _root, 0);
        this.emptyIcon = emptyIcon;
        this.progressAnimation = progressAnimation;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.introHelper = introHelper;
        // These aliases read fields assigned above, so they must come last.
        this.errorView = this.emptyIcon;
        this.loadingView = this.progressAnimation;
    }

}
