/*
 * Holds typed references to the views of a clips bottom sheet, which a subclass supplies through
 * the single constructor and which are kept in final fields. Once the primary fields are set, six
 * alias fields are pointed at objects already stored, so clipsList is reachable under three names
 * and some other views under two. Nothing is observed, so the base class is given a local field
 * count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.view.CustomMaxHeightLinearLayout;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public abstract class ClipsSheetBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheetLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CoordinatorLayout contentCoordinator;
    @NonNull
    public final FastScrollerView fastScroller;
    @NonNull
    public final FastScrollerThumbView fastScrollerThumb;
    @NonNull
    public final FrameLayout bottomSheetContent;
    @NonNull
    public final FrameLayout bottomSheetHeader;
    @NonNull
    public final CustomMaxHeightLinearLayout maxHeightLayout;
    @NonNull
    public final LottieAnimationView progressView;
    @NonNull
    public final RecyclerView clipsList;
    @NonNull
    public final TextView noDataText;

    public final CardView bottomBar;

    public final RecyclerView clipList;

    public final RecyclerView clipsRecycler;

    public final FastScrollerThumbView movieNameThumb;

    public final CustomMaxHeightLinearLayout sheetContent;

    public final RelativeLayout sheetRoot;

    /**
     * The two FrameLayout parameters come content first and header second and share a type, so a
     * caller that swaps them still compiles but binds the header as the content.
     */
    public ClipsSheetBaseBinding(Object _bindingComponent, View _root
        , LinearLayout bottomSheetLayout
        , CardView cardView
        , RelativeLayout rootLayout
        , CoordinatorLayout contentCoordinator
        , FastScrollerView fastScroller
        , FastScrollerThumbView fastScrollerThumb
        , FrameLayout bottomSheetContent
        , FrameLayout bottomSheetHeader
        , CustomMaxHeightLinearLayout maxHeightLayout
        , LottieAnimationView progressView
        , RecyclerView clipsList
        , TextView noDataText
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomSheetLayout = bottomSheetLayout;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.contentCoordinator = contentCoordinator;
        this.fastScroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.bottomSheetContent = bottomSheetContent;
        this.bottomSheetHeader = bottomSheetHeader;
        this.maxHeightLayout = maxHeightLayout;
        this.progressView = progressView;
        this.clipsList = clipsList;
        this.noDataText = noDataText;
        // The aliases read the fields assigned just above, so they must stay after them.
        this.bottomBar = this.cardView;
        this.clipList = this.clipsList;
        this.clipsRecycler = this.clipsList;
        this.movieNameThumb = this.fastScrollerThumb;
        this.sheetContent = this.maxHeightLayout;
        this.sheetRoot = this.rootLayout;
    }

}
