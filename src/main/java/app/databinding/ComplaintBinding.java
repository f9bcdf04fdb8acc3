package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.pelleria.daylee.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ComplaintBinding extends ComplaintBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout. Of slots 1 to 10, only 2, 4, 7, 8 and 10 go to the base
     * class.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.layout_holder, 1);
        viewIdToIndex.put(R.id.btn_restart, 2);
        viewIdToIndex.put(R.id.btn_restart_icon, 3);
        viewIdToIndex.put(R.id.ll_container, 4);
        viewIdToIndex.put(R.id.lottie_firewall, 5);
        viewIdToIndex.put(R.id.tv_title, 6);
        viewIdToIndex.put(R.id.tv_message, 7);
        viewIdToIndex.put(R.id.tv_reason, 8);
        viewIdToIndex.put(R.id.til_complaint, 9);
        viewIdToIndex.put(R.id.et_complaint, 10);
    }


    public ComplaintBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is one above the highest slot, 10, so adding a mapping means raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdToIndex));
    }

    private ComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[10], (LinearLayout) bindings[4], (EmojiAppCompatTextView) bindings[7], (TextView) bindings[8]);

        // rootLayout is slot 0, so this clears the root's plain tag before the binding is stored
        // under R.id.dataBinding.
        this.rootLayout.setTag(null);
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
            // This resets every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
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
