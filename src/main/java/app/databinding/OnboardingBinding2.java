/*
 * Declares five views as public final fields set once by the constructor: a FrameLayout, an
 * ImageView, an ExtensiblePageIndicator, a TextView and a ViewPager. The class is abstract, so a
 * subclass must look up these views and implement ViewDataBinding's binding methods. Passing 0 to
 * the superclass registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public final FrameLayout flContent;
    public final ImageView ivImage;
    public final ExtensiblePageIndicator pageIndicator;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    public OnboardingBinding2(Object bindingComponent, View root, FrameLayout flContent, ImageView ivImage,
            ExtensiblePageIndicator pageIndicator, TextView tvTitle, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.flContent = flContent;
        this.ivImage = ivImage;
        this.pageIndicator = pageIndicator;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
