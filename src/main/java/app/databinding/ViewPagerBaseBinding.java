/*
 * Holds the seven views of a paged screen in final fields set by its single constructor. These are
 * a ViewPager, a close text, a page indicator, and a top and a bottom pair of background image and
 * horizontal scroll view. A subclass supplies them, and the base class is given zero observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackgroundBottom;
    @NonNull
    public final ImageView ivBackgroundTop;
    @NonNull
    public final ExtensiblePageIndicator pageIndicator;
    @NonNull
    public final HorizontalScrollView svBackgroundBottom;
    @NonNull
    public final HorizontalScrollView svBackgroundTop;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters come bottom before top for both pairs. Same-typed arguments swapped by a caller
     * would compile and bind the wrong view.
     */
    public ViewPagerBaseBinding(Object _bindingComponent, View _root
        , ImageView ivBackgroundBottom
        , ImageView ivBackgroundTop
        , ExtensiblePageIndicator pageIndicator
        , HorizontalScrollView svBackgroundBottom
        , HorizontalScrollView svBackgroundTop
        , TextView closeText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.ivBackgroundBottom = ivBackgroundBottom;
        this.ivBackgroundTop = ivBackgroundTop;
        this.pageIndicator = pageIndicator;
        this.svBackgroundBottom = svBackgroundBottom;
        this.svBackgroundTop = svBackgroundTop;
        this.closeText = closeText;
        this.viewPager = viewPager;
    }

}
