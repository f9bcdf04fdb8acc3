/*
 * Binds the download screen's layout. A static table maps view ids to slots in an array that
 * mapBindings fills from the inflated tree, and the private constructor passes chosen slots to
 * LoadingBindingBase. Slot 0 is the root RelativeLayout. dirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, because there are no
 * variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

public final class DownloadBinding extends LoadingBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        // Indices start at 1 because slot 0 holds the root view, which the private constructor
        // reads as bindings[0].
        viewIdToIndex.put(R.id.scrollView, 1);
        viewIdToIndex.put(R.id.ll_texts, 2);
        viewIdToIndex.put(R.id.tv_title, 3);
        viewIdToIndex.put(R.id.tv_message, 4);
        viewIdToIndex.put(R.id.animation_view_cloud, 5);
        viewIdToIndex.put(R.id.tv_percent, 6);
        viewIdToIndex.put(R.id.pb_download, 7);
        viewIdToIndex.put(R.id.tv_size, 8);
        viewIdToIndex.put(R.id.btn_start, 9);
        viewIdToIndex.put(R.id.tv_btn_title, 10);
        viewIdToIndex.put(R.id.iv_icon, 11);
        viewIdToIndex.put(R.id.tv_cancel, 12);
    }


    public DownloadBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the largest index mapped above, so the array needs 13 slots. If a new id gets a
        // higher index, this size must grow with it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdToIndex));
    }

    private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2, 5, 6, 7, 8, 9, 11 and 12 reach the base class. Slots 1, 3, 4 and 10 are
        // mapped but not kept as fields.
        super(bindingComponent, root, (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[9], (ProgressBar) bindings[7], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[8],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ImageView) bindings[11]);

        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, where data binding looks
        // up a view's binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    /**
     * Invalidates any bindings that depend on this
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, and any non-zero value counts as pending.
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
            // Nothing is written to views because the layout has no bound expressions, so clearing
            // the flags is the whole rebind.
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
