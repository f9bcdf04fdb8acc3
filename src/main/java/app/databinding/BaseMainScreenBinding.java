/*
 * Holds final references to the main screen's views: a drawer with a navigation view and three
 * included drawer bindings, a view pager, an app bar with toolbar, a bottom bar, a menu of compile
 * buttons plus camera and premium buttons, a progress ring in its container, and background views
 * for the status and navigation bars. The constructor stores each argument once. A second group of
 * fields are further names for the same objects, copied from fields already set. No field is
 * reassigned after construction, so every alias refers to its source object for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.roughike.bottombar.BottomBar;

public abstract class BaseMainScreenBinding extends ViewDataBinding {

    public final FloatingActionButton fabCamera;

    public final FloatingActionButton fabCompileAll;

    public final FloatingActionButton fabCompileCustom;

    public final FloatingActionButton fabCompileHalfYear;

    public final FloatingActionButton fabCompileMonth;

    public final FloatingActionButton fabCompileSevenDays;

    public final FloatingActionButton fabCompileWeek;

    public final FloatingActionButton fabCompileYear;

    public final CircularProgressBar cutProgress;

    public final ExtendedFloatingActionButton fabGoPremium;

    public final FloatingActionMenu fabMenuCompile;

    public final RelativeLayout cutContainer;

    public final AppBarLayout appBar;

    /**
     * navigationDrawerHeader, navigationDrawerBody and navigationDrawerFooter hold bindings of
     * included layouts, not views; MainScreenBinding checks each for null before linking it as a
     * contained binding.
     */
    public final ItemRowBindingBase navigationDrawerHeader;

    public final DrawerBindingBase navigationDrawerBody;

    public final BottomSheetBindingBase navigationDrawerFooter;

    public final NavigationView navigationView;

    public final Toolbar toolbar;

    public final BottomBar bottomBar;

    public final DrawerLayout drawerLayout;

    public final View introHelperView;

    public final View navigationBarBackground;

    public final View statusBarBackground;

    public final ViewPager viewPager;

    public final android.widget.RelativeLayout contentLayout;

    public final AppBarLayout actionBar;

    public final FloatingActionButton actionButton;

    public final BottomBar bottomNavigation;

    public final View bottomPanel;

    public final ViewPager contentPager;

    public final DrawerLayout drawer;

    public final FloatingActionMenu fab5;

    public final FloatingActionMenu fabMenu;

    public final ItemRowBindingBase header;

    public final AppBarLayout headerLayout;

    public final View hintView;

    public final ItemRowBindingBase navHeader;

    public final BottomBar navigationBar;

    public final ItemRowBindingBase rankRow;

    public final BottomBar shyView;

    public final AppBarLayout topBar;

    public final View topPanel;

    public final BottomSheetBindingBase sideMenu;

    /**
     * Parameter order differs from field order and must match the subclass call exactly. The
     * camera and seven compile buttons share the FloatingActionButton type, and introHelperView,
     * navigationBarBackground and statusBarBackground share View, so swapping any of them still
     * compiles and silently wires the wrong view.
     */
    public BaseMainScreenBinding(Object _bindingComponent, View _root, BottomBar bottomBar, DrawerLayout drawerLayout, FloatingActionButton fabCamera, FloatingActionButton fabCompileAll, FloatingActionButton fabCompileCustom, FloatingActionButton fabCompileHalfYear, FloatingActionButton fabCompileMonth, FloatingActionButton fabCompileSevenDays, FloatingActionButton fabCompileWeek, FloatingActionButton fabCompileYear, CircularProgressBar cutProgress, ExtendedFloatingActionButton fabGoPremium, FloatingActionMenu fabMenuCompile, RelativeLayout cutContainer, AppBarLayout appBar, DrawerBindingBase navigationDrawerBody, BottomSheetBindingBase navigationDrawerFooter, ItemRowBindingBase navigationDrawerHeader, NavigationView navigationView, Toolbar toolbar, View introHelperView, View navigationBarBackground, View statusBarBackground, ViewPager viewPager, android.widget.RelativeLayout contentLayout) {
        // 3 is the local field count given to ViewDataBinding; the other base bindings here pass
        // 0.
        super(_bindingComponent, _root, 3);

        this.bottomBar = bottomBar;
        this.drawerLayout = drawerLayout;

        this.fabCamera = fabCamera;
        this.fabCompileAll = fabCompileAll;
        this.fabCompileCustom = fabCompileCustom;
        this.fabCompileHalfYear = fabCompileHalfYear;
        this.fabCompileMonth = fabCompileMonth;
        this.fabCompileSevenDays = fabCompileSevenDays;
        this.fabCompileWeek = fabCompileWeek;
        this.fabCompileYear = fabCompileYear;
        this.cutProgress = cutProgress;
        this.fabGoPremium = fabGoPremium;
        this.fabMenuCompile = fabMenuCompile;
        this.cutContainer = cutContainer;
        this.appBar = appBar;
        this.navigationDrawerBody = navigationDrawerBody;
        this.navigationDrawerFooter = navigationDrawerFooter;
        this.navigationDrawerHeader = navigationDrawerHeader;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.introHelperView = introHelperView;
        this.navigationBarBackground = navigationBarBackground;
        this.statusBarBackground = statusBarBackground;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        // Aliases are copied from fields set above, so they must stay after those assignments.
        // appBar is also actionBar, headerLayout and topBar; bottomBar is also bottomNavigation,
        // navigationBar and shyView; fabMenuCompile is fab5 and fabMenu; navigationDrawerHeader is
        // header, navHeader and rankRow.
        this.actionBar = this.appBar;
        this.actionButton = this.fabCamera;
        this.bottomNavigation = this.bottomBar;
        // bottomPanel and topPanel point at the navigation-bar and status-bar background views,
        // not at panels of their own.
        this.bottomPanel = this.navigationBarBackground;
        this.contentPager = this.viewPager;
        this.drawer = this.drawerLayout;
        this.fab5 = this.fabMenuCompile;
        this.fabMenu = this.fabMenuCompile;
        this.header = this.navigationDrawerHeader;
        this.headerLayout = this.appBar;
        this.hintView = this.introHelperView;
        this.navHeader = this.navigationDrawerHeader;
        this.navigationBar = this.bottomBar;
        this.rankRow = this.navigationDrawerHeader;
        this.shyView = this.bottomBar;
        this.topBar = this.appBar;
        this.topPanel = this.statusBarBackground;
        // sideMenu is the footer include binding, the same object as navigationDrawerFooter.
        this.sideMenu = this.navigationDrawerFooter;
    }

}
