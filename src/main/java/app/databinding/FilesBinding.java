/*
 * Binds one inflated layout in three steps. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings walks the root view and fills a 42-slot array from that table, and
 * the private constructor casts the slots to their view types and hands them to FilesBaseBinding
 * in its parameter order. The constructor then tags the root with this binding and marks it dirty.
 * The layout has no variables or observable fields, so a rebind only clears dirtyFlags, and the
 * three methods that touch that flag lock the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.pelleria.daylee.view.CustomMaxHeightConstraintLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;

public final class FilesBinding extends FilesBaseBinding {
    // View id -> index in the bound views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * All bits set at first, so hasPendingBindings() is true until executeBindings() clears it. invalidateAll(), called from the constructor,
     * replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 41 are filled from this table. Slot 0 is not in it, and the constructor reads
        // it as rootLayout. Every index here must stay below the array size of 42 passed to
        // mapBindings.
        viewIndexMap.put(R.id.vp_files, 1);
        viewIndexMap.put(R.id.cl_bar, 2);
        viewIndexMap.put(R.id.ap_toolbar, 3);
        viewIndexMap.put(R.id.toolbar, 4);
        viewIndexMap.put(R.id.tab_layout, 5);
        viewIndexMap.put(R.id.cl_missing_file, 6);
        viewIndexMap.put(R.id.v_missing_file_overlay_top, 7);
        viewIndexMap.put(R.id.g_missing_file_top, 8);
        viewIndexMap.put(R.id.tv_missing_file_title, 9);
        viewIndexMap.put(R.id.tv_missing_file_subtitle, 10);
        viewIndexMap.put(R.id.lottie_missing_file, 11);
        viewIndexMap.put(R.id.g_missing_file_bottom, 12);
        viewIndexMap.put(R.id.v_missing_file_overlay_bottom, 13);
        viewIndexMap.put(R.id.fl_sb_main, 14);
        viewIndexMap.put(R.id.rl_sb_main, 15);
        viewIndexMap.put(R.id.sb_main, 16);
        viewIndexMap.put(R.id.sb_range_main, 17);
        viewIndexMap.put(R.id.tv_time, 18);
        viewIndexMap.put(R.id.ll_main_fabs, 19);
        viewIndexMap.put(R.id.fab_menu_length, 20);
        viewIndexMap.put(R.id.fab_length_custom, 21);
        viewIndexMap.put(R.id.fab_length_5, 22);
        viewIndexMap.put(R.id.fab_length_3, 23);
        viewIndexMap.put(R.id.fab_length_2, 24);
        viewIndexMap.put(R.id.fab_length_15, 25);
        viewIndexMap.put(R.id.fab_length_1, 26);
        viewIndexMap.put(R.id.fab_length_05, 27);
        viewIndexMap.put(R.id.fab_check, 28);
        viewIndexMap.put(R.id.ll_before_next_fabs, 29);
        viewIndexMap.put(R.id.fab_backward, 30);
        viewIndexMap.put(R.id.fab_forward, 31);
        viewIndexMap.put(R.id.content_frame, 32);
        viewIndexMap.put(R.id.v_bts_dim, 33);
        viewIndexMap.put(R.id.bottom_sheet_layout, 34);
        viewIndexMap.put(R.id.ll_custom_max_height, 35);
        viewIndexMap.put(R.id.cv_bts, 36);
        viewIndexMap.put(R.id.ll_bts_content, 37);
        viewIndexMap.put(R.id.fl_bottom_sheet_header, 38);
        viewIndexMap.put(R.id.sv_bts, 39);
        viewIndexMap.put(R.id.ll_bottom_sheet_content, 40);
        viewIndexMap.put(R.id.fab_header_menu, 41);
    }

    /**
     * The slot array is built inside the this(...) argument, since a constructor cannot run other
     * code before delegating.
     */
    public FilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 42 must be greater than the largest index in viewIndexMap, which is 41.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIndexMap));
    }

    private FilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FilesBaseBinding's parameter order, not slot order. For example, slot
        // 36 (cv_bts) is cast to CardView and becomes previewCard, and slot 19 (ll_main_fabs)
        // becomes controlsPanel. A slot whose view is not of the cast type throws
        // ClassCastException here.
        super(bindingComponent, root, (AppBarLayout) bindings[3], (LinearLayout) bindings[34], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (CoordinatorLayout) bindings[32], (CardView) bindings[36], (FloatingActionButton) bindings[30], (FloatingActionButton) bindings[28], (FloatingActionButton) bindings[31], (FloatingActionButton) bindings[41], (FloatingActionButton) bindings[27], (FloatingActionButton) bindings[26], (FloatingActionButton) bindings[25], (FloatingActionButton) bindings[24], (FloatingActionButton) bindings[23], (FloatingActionButton) bindings[22], (FloatingActionButton) bindings[21], (FloatingActionMenu) bindings[20], (FrameLayout) bindings[38], (FrameLayout) bindings[14], (LinearLayout) bindings[29], (LinearLayout) bindings[40], (LinearLayout) bindings[37], (CustomMaxHeightConstraintLayout) bindings[35], (LottieAnimationView) bindings[11], (RelativeLayout) bindings[15], (SeekBar) bindings[16], (RangeSlider) bindings[17], (TabLayout) bindings[5], (Toolbar) bindings[4], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[18], (View) bindings[33], (View) bindings[13], (View) bindings[7], (ViewPager) bindings[1],
                (android.widget.LinearLayout) bindings[19]);
        CoordinatorLayout clBar = (CoordinatorLayout) bindings[2];
        Guideline gMissingFileBottom = (Guideline) bindings[12];
        Guideline gMissingFileTop = (Guideline) bindings[8];
        LinearLayout llMainFabs = (LinearLayout) bindings[19];
        NestedScrollView svBts = (NestedScrollView) bindings[39];
        // rootLayout is slot 0, the one slot the id table does not fill; its plain tag is cleared
        // here.
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this object later.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and then calls requestRebind().
        invalidateAll();
    }

    /**
     * The layout has no expressions, so nothing is evaluated or written to views. Running the
     * bindings only marks them done, which makes hasPendingBindings() return false.
     */
    @Override
    public final void executeBindings() {
        // Every access to dirtyFlags happens under the same monitor, in executeBindings(), hasPendingBindings() and invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), and true again after each
        // invalidateAll().
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only the flag write happens under the lock. The call to requestRebind() runs after the lock is
        // released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() asks the data binding library to run the pending bindings later, which
        // here only resets dirtyFlags to 0.
        requestRebind();
    }

    /**
     * This layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value passed in is discarded; nothing stores or reads it.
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
