/*
 * Binds the feedback layout. The public constructor collects the root and thirteen id-mapped views
 * into a 14-slot array through mapBindings. The private one casts the needed slots into the base
 * fields, clears the root's binding tag, stores this binding on the root and requests a first
 * rebind. The layout has no variables, so mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.pelleria.daylee.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackBinding extends FeedbackBindingBase {
        
    /**
     * Slot numbers for mapBindings: each id's value is the array index where its view lands, and
     * index 0 is reserved for the root.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.ll_buttons_container, 2);
        sViewIdMap.put(R.id.ll_button, 3);
        sViewIdMap.put(R.id.btn_restart, 4);
        sViewIdMap.put(R.id.btn_restart_icon, 5);
        sViewIdMap.put(R.id.tv_clear_restart, 6);
        sViewIdMap.put(R.id.scrollView, 7);
        sViewIdMap.put(R.id.animation_view_crash, 8);
        sViewIdMap.put(R.id.tv_message, 9);
        sViewIdMap.put(R.id.til_email, 10);
        sViewIdMap.put(R.id.et_email, 11);
        sViewIdMap.put(R.id.til_feedback, 12);
        sViewIdMap.put(R.id.et_feedback, 13);
    }
    
    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll runs; every read and
     * write in the methods below holds the lock on this.
     */
    public long mDirtyFlags = -1;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIdMap));
    }

    // Receives the views found once by mapBindings
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the restart-button parameter and slot 2 to llButtonsContainer. The order
        // of these casts must match the base constructor's parameter order, because same-typed
        // parameters such as the two TextInputEditText views would otherwise swap silently.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[11], (TextInputEditText) bindings[13], (ScrollView) bindings[7], (Toolbar) bindings[1], (TextView) bindings[6], (EmojiAppCompatTextView) bindings[9],
                (android.widget.LinearLayout) bindings[2]);
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
