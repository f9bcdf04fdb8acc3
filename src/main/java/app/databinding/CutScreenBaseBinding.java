/*
 * Holds final references to a screen with a toolbar and app bar, a tab layout over a view pager, a
 * done button and a clear button, a loading frame with a Lottie animation, an overlay image, a
 * navigation bar overlay and an intro helper view. The constructor copies each argument into its
 * field and defines no aliases; every view is supplied by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CutScreenBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fabCameraDone;

    public final ExtendedFloatingActionButton fabPickClear;

    public final FrameLayout flLoading;

    public final ImageView ivCutOverlay;

    public final LottieAnimationView lottieProgress;

    public final View navigationBarOverlay;

    public final RelativeLayout rootLayout;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final View introHelperView;

    public final ViewPager viewPager;

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * navigationBarOverlay and introHelperView are both plain View parameters, so swapping them in
     * a subclass call still compiles and binds each field to the other's view; appBarLayout comes
     * last, though the subclass maps it first.
     */
    public CutScreenBaseBinding(Object _bindingComponent, View _root, FloatingActionButton fabCameraDone, ExtendedFloatingActionButton fabPickClear, FrameLayout flLoading, ImageView ivCutOverlay, LottieAnimationView lottieProgress, View navigationBarOverlay, RelativeLayout rootLayout, TabLayout tabLayout, Toolbar toolbar, View introHelperView, ViewPager viewPager, com.google.android.material.appbar.AppBarLayout appBarLayout) {
        super(_bindingComponent, _root, 0);
        this.fabCameraDone = fabCameraDone;
        this.fabPickClear = fabPickClear;
        this.flLoading = flLoading;
        this.ivCutOverlay = ivCutOverlay;
        this.lottieProgress = lottieProgress;
        this.navigationBarOverlay = navigationBarOverlay;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.introHelperView = introHelperView;
        this.viewPager = viewPager;
        this.appBarLayout = appBarLayout;
    }

}
