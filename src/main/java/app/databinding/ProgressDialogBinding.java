/*
 * Binds the progress-dialog layout. mapBindings fills a 10-slot array with the root at slot 0 and
 * nine id-mapped views at 1 to 9, and the private constructor casts nine of the slots into the
 * base class. It then clears the root's binding tag, links the root back to this binding and
 * requests a rebind. With no variables declared, executeBindings does no view work and only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

public final class ProgressDialogBinding extends ProgressDialogBindingBase {
        
    /**
     * The index values are array slots for mapBindings; slot 0 belongs to the root, which is why
     * the count below is 10.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.scrollView, 1);
        sViewIdMap.put(R.id.ll_texts, 2);
        sViewIdMap.put(R.id.tv_title, 3);
        sViewIdMap.put(R.id.tv_message, 4);
        sViewIdMap.put(R.id.animation_view_cloud, 5);
        sViewIdMap.put(R.id.tv_percent, 6);
        sViewIdMap.put(R.id.pb_work, 7);
        sViewIdMap.put(R.id.tv_size, 8);
        sViewIdMap.put(R.id.tv_cancel, 9);
    }
    
    public long mDirtyFlags = -1;

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }

    // Receives the views found once by mapBindings
    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (tv_percent) becomes the base's percentText and slot 2 (ll_texts) its container.
        // Slot 0 must be a RelativeLayout for the cast to succeed.
        super(bindingComponent, root, (LottieAnimationView) bindings[5], (ProgressBar) bindings[7], (RelativeLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3],
                (android.widget.LinearLayout) bindings[2]);
        this.rootLayout.setTag(null);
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
