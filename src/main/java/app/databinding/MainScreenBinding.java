/*
 * Builds the main screen binding from a DrawerLayout root. One mapBindings pass fills 27 slots:
 * slots 2 to 4 hold the bindings of three included drawer layouts and the rest hold views. The
 * private constructor casts each slot and passes it to BaseMainScreenBinding, links the non-null
 * includes as contained bindings, stores itself on the root and calls invalidateAll(). The layout
 * has no variables or observed fields, so clearing flags and running the includes is all
 * executeBindings() does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.roughike.bottombar.BottomBar;

/**
 * Main screen binding. Besides its own views it owns three included bindings (header, body,
 * footer) and forwards executeBindings(), hasPendingBindings() and invalidateAll() to them.
 */
public final class MainScreenBinding extends BaseMainScreenBinding {

    /**
     * Describes the included layouts: slot 1 is the parent view that contains them, and slots 2, 3
     * and 4 receive the header, body and footer bindings, in the same order as the layout names
     * and resource ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1L;

    static {
        // 27 is the total slot count and matches the count given to mapBindings(): slot 0 root,
        // slot 1 include parent, slots 2 to 4 includes, slots 5 to 26 the views listed in
        // sViewIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
            new String[]{"layout_navigation_drawer_header_main", "layout_navigation_drawer_body_main", "layout_navigation_drawer_footer_main"},
            new int[]{2, 3, 4},
            new int[]{R.layout.layout_navigation_drawer_header_main, R.layout.layout_navigation_drawer_body_main, R.layout.layout_navigation_drawer_footer_main});

        sViewIds = new SparseIntArray();
        // Numbering starts at 5 because slots 0 to 4 are taken by the root, the include parent and
        // the three includes.
        sViewIds.put(R.id.rl_container, 5);
        sViewIds.put(R.id.l_coordinator, 6);
        sViewIds.put(R.id.view_pager, 7);
        sViewIds.put(R.id.v_intro_helper_view, 8);
        sViewIds.put(R.id.l_app_bar, 9);
        sViewIds.put(R.id.toolbar, 10);
        sViewIds.put(R.id.bottomBar, 11);
        sViewIds.put(R.id.fl_cut_container, 12);
        sViewIds.put(R.id.fab_cut_progress, 13);
        sViewIds.put(R.id.fab_menu_compile, 14);
        sViewIds.put(R.id.fab_compile_all, 15);
        sViewIds.put(R.id.fab_compile_year, 16);
        sViewIds.put(R.id.fab_compile_half_year, 17);
        sViewIds.put(R.id.fab_compile_month, 18);
        sViewIds.put(R.id.fab_compile_week, 19);
        sViewIds.put(R.id.fab_compile_seven_days, 20);
        sViewIds.put(R.id.fab_compile_custom, 21);
        sViewIds.put(R.id.fab_camera, 22);
        sViewIds.put(R.id.fab_go_premium, 23);
        sViewIds.put(R.id.v_status_bar_background, 24);
        sViewIds.put(R.id.v_navigation_bar_background, 25);
        sViewIds.put(R.id.nav_view_left, 26);
    }

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The literal 27 here must change together with the one in the static block if a slot is
        // added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                27, sIncludes, sViewIds));
    }

    // Views are mapped once and then handed to the base binding.
    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in constructor-parameter order; for example slot 0,
        // the root, goes second into drawerLayout and slot 22 (fab_camera) goes third into
        // fabCamera. The seven compile buttons share one type, so only their slot numbers keep
        // them apart.
        super(bindingComponent, root,
                (BottomBar) bindings[11],
                (DrawerLayout) bindings[0],
                (FloatingActionButton) bindings[22],
                (FloatingActionButton) bindings[15],
                (FloatingActionButton) bindings[21],
                (FloatingActionButton) bindings[17],
                (FloatingActionButton) bindings[18],
                (FloatingActionButton) bindings[20],
                (FloatingActionButton) bindings[19],
                (FloatingActionButton) bindings[16],
                (CircularProgressBar) bindings[13],
                (ExtendedFloatingActionButton) bindings[23],
                (FloatingActionMenu) bindings[14],
                (RelativeLayout) bindings[12],
                (AppBarLayout) bindings[9],
                (DrawerBindingBase) bindings[3],
                (BottomSheetBindingBase) bindings[4],
                (ItemRowBindingBase) bindings[2],
                (NavigationView) bindings[26],
                (Toolbar) bindings[10],
                (View) bindings[8],
                (View) bindings[25],
                (View) bindings[24],
                (ViewPager) bindings[7],
                (android.widget.RelativeLayout) bindings[5]);

        // drawerLayout is the root view from slot 0, so this clears the root's own tag after
        // mapping.
        drawerLayout.setTag(null);
        // An include whose slot came back null is skipped here. executeBindings(), hasPendingBindings() and invalidateAll() below call all
        // three includes without a check and need them non-null.
        if (navigationDrawerBody != null) {
            setContainedBinding(navigationDrawerBody);
        }
        if (navigationDrawerFooter != null) {
            setContainedBinding(navigationDrawerFooter);
        }
        if (navigationDrawerHeader != null) {
            setContainedBinding(navigationDrawerHeader);
        }
        // Slot 1 is the view that contains the includes; it is not passed to the base class and is
        // used only to clear its tag.
        RelativeLayout oldroot2 = (RelativeLayout) bindings[1];
        ((RelativeLayout) oldroot2).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can look the binding up.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once all fields and contained bindings are set, because it calls
        // invalidateAll() on each include.
        invalidateAll();
    }


    /**
     * Clears its own flags under the lock, then calls executePendingBindings() on header, body and footer, in that
     * order.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(navigationDrawerHeader);
        executeBindingsOn(navigationDrawerBody);
        executeBindingsOn(navigationDrawerFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then header, body and footer, stopping at the first that
        // reports pending work; it returns false only when all four are clean.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navigationDrawerHeader.hasPendingBindings()) {
            return true;
        }
        if (navigationDrawerBody.hasPendingBindings()) {
            return true;
        }
        if (navigationDrawerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 8 is one nonzero value; any nonzero value makes hasPendingBindings() true. The includes' invalidateAll() calls run after
     * the lock is released and before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        navigationDrawerHeader.invalidateAll();
        navigationDrawerBody.invalidateAll();
        navigationDrawerFooter.invalidateAll();
        requestRebind();
    }

    /**
     * This layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
