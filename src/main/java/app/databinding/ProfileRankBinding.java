package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pelleria.daylee.R;

public final class ProfileRankBinding extends ItemRowBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which the
     * constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending changes from construction until executeBindings()
     * clears the flags.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.iv_dev_sign, 1);
        viewIdToIndex.put(R.id.fl_header_image, 2);
        viewIdToIndex.put(R.id.iv_profile_photo, 3);
        viewIdToIndex.put(R.id.tv_name, 4);
        viewIdToIndex.put(R.id.ll_rank, 5);
        viewIdToIndex.put(R.id.tv_rank_name, 6);
        viewIdToIndex.put(R.id.iv_rank_icon, 7);
        viewIdToIndex.put(R.id.v_line, 8);
    }


    public ProfileRankBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is one more than the highest slot, 8. A new mapping needs a larger count, or its slot
        // falls outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdToIndex));
    }

    private ProfileRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the base constructor's parameter order, not slot order.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[8]);

        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    /**
     * Invalidates any bindings that depend on this
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
