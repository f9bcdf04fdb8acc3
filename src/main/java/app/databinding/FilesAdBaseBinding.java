/*
 * Keeps final references to a file-list screen's views: an ad banner and its frame, a list, an
 * empty-state text, a Lottie progress view and two images. Four fields are aliases set from other
 * fields in the constructor. emptyState, videoList, loadingView and tabLayoutFrame name the same
 * objects as emptyText, recyclerView, progressAnimation and listContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public abstract class FilesAdBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final AdView adView;

    public final FrameLayout adFrame;

    public final ImageView imageView;

    public final LinearLayout listContainer;

    public final LottieAnimationView progressAnimation;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final LottieAnimationView loadingView;

    /**
     * Typed as a plain View, but it holds the LinearLayout passed as listContainer.
     */
    public final View tabLayoutFrame;

    public final android.widget.ImageView listShadow;

    public final TextView emptyState;

    public final RecyclerView videoList;

    public FilesAdBaseBinding(Object _bindingComponent, View _root, AdView adView, FrameLayout adFrame, ImageView imageView, LinearLayout listContainer, LottieAnimationView progressAnimation, RecyclerView recyclerView, TextView emptyText, android.widget.ImageView listShadow) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.adFrame = adFrame;
        this.imageView = imageView;
        this.listContainer = listContainer;
        this.progressAnimation = progressAnimation;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.listShadow = listShadow;
        // These four alias assignments read fields set above, so they must stay after them.
        this.emptyState = this.emptyText;
        this.videoList = this.recyclerView;
        this.loadingView = this.progressAnimation;
        this.tabLayoutFrame = this.listContainer;
    }

}
