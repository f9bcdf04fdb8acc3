package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the cut screen. The root itself is passed on as rootLayout.
 */
public final class CutScreenBinding extends CutScreenBaseBinding {
    
    public static final SparseIntArray sViewIds;
    
    /**
     * Every bit is set until the constructor's invalidateAll() stores 1. Any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.l_app_bar, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.tab_layout, 3);
        sViewIds.put(R.id.view_pager, 4);
        sViewIds.put(R.id.v_intro_helper_view, 5);
        sViewIds.put(R.id.fab_camera_done, 6);
        sViewIds.put(R.id.fab_pick_clear, 7);
        sViewIds.put(R.id.navigation_bar_overlay, 8);
        sViewIds.put(R.id.fl_loading, 9);
        sViewIds.put(R.id.iv_cut_overlay, 10);
        sViewIds.put(R.id.lottie_progress, 11);
    }

    public CutScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus ids 1–11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    // Views are mapped once and then handed to the base binding.
    private CutScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base parameter order: slot 6, then 7, 9, 10, 11, 8, then the root at 0. A
        // view of the wrong type throws ClassCastException; a missing id arrives as null.
        super(bindingComponent, root,
                (FloatingActionButton) bindings[6],

                (ExtendedFloatingActionButton) bindings[7],

                (FrameLayout) bindings[9],

                (ImageView) bindings[10],

                (LottieAnimationView) bindings[11],

                (View) bindings[8],

                (RelativeLayout) bindings[0],

                (TabLayout) bindings[3],

                (Toolbar) bindings[2],

                (View) bindings[5],

                (ViewPager) bindings[4],
                (com.google.android.material.appbar.AppBarLayout) bindings[1]);
        // Clears the root's plain tag through rootLayout, which holds slot 0.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is stored before requestRebind() runs, so hasPendingBindings() is already true during it. requestRebind() runs outside the
     * lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
