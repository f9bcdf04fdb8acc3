package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.R;
import com.pelleria.daylee.view.CustomMaxHeightLinearLayout;
import com.github.clans.fab.FloatingActionButton;

/**
 * Concrete map binding. It pulls each view out of the array built for viewIndexMap and casts it by
 * index.
 */
public final class MapBinding extends MapBaseBinding {
    // View id -> index in the bound views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts as -1 (all bits set), so hasPendingBindings() reports pending work before anything has run. The
     * constructor's call to invalidateAll() then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // These indices must match the casts in the private constructor. A mismatch either throws
        // ClassCastException or binds the wrong view. Index 0 is not listed because the
        // constructor uses it for the root CoordinatorLayout.
        viewIndexMap.put(R.id.cl_fab_buttons, 1);
        viewIndexMap.put(R.id.fab_map_zoom_to_location, 2);
        viewIndexMap.put(R.id.function_fabs_space, 3);
        viewIndexMap.put(R.id.fab_map_zoom_to_all, 4);
        viewIndexMap.put(R.id.fab_map_zoom_out, 5);
        viewIndexMap.put(R.id.zoom_fabs_space, 6);
        viewIndexMap.put(R.id.fab_map_zoom_in, 7);
        viewIndexMap.put(R.id.cl_snackbar_main, 8);
        viewIndexMap.put(R.id.bottom_sheet_layout, 9);
        viewIndexMap.put(R.id.ll_custom_max_height, 10);
        viewIndexMap.put(R.id.card_view, 11);
        viewIndexMap.put(R.id.bottom_sheet_content_nested_scrollview, 12);
        viewIndexMap.put(R.id.ll_bottom_sheet_content, 13);
    }

    public MapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Java allows no statements before this(...), so the array is built inside the argument
        // list and handed to the private constructor. That constructor reads indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private MapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[9], (CardView) bindings[11], (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[8], (CoordinatorLayout) bindings[0], (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[2], (LinearLayout) bindings[13], (CustomMaxHeightLinearLayout) bindings[10]);
        // These views are cast only to local variables. The casts still throw if the layout
        // changes one of these views to an incompatible type.
        NestedScrollView bottomSheetContentNestedScrollview = (NestedScrollView) bindings[12];
        Space functionFabsSpace = (Space) bindings[3];
        Space zoomFabsSpace = (Space) bindings[6];

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // executeBindings(), hasPendingBindings() and invalidateAll() all lock this instance, so reads and writes of dirtyFlags never
        // interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set while holding the lock, but requestRebind() is called after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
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
