package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pelleria.daylee.R;

public final class RankOverlayBinding extends RankOverlayBaseBinding {

    /**
     * Slot 0 is the root FrameLayout, stored as overlayLayout. Slots 1 to 5 are all passed on.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.iv_rank_icon, 1);
        viewIdToIndex.put(R.id.tv_rank_name, 2);
        viewIdToIndex.put(R.id.tv_score_points_to_go, 3);
        viewIdToIndex.put(R.id.iv_rank_check, 4);
        viewIdToIndex.put(R.id.v_overlay, 5);
    }


    public RankOverlayBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is one above the highest slot, 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private RankOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. A mismatched view type throws
        // ClassCastException during construction.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[5]);

        this.overlayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    /**
     * Invalidates any bindings that depend on this
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so other pending bits are replaced by 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True if this binding has pending changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Clears the pending-change flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
