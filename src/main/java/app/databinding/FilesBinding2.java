package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.google.android.gms.ads.AdView;

public final class FilesBinding2 extends FilesAdBaseBinding {

    /**
     * Slot 0 is the root RelativeLayout. Slot 4 (iv_background) is looked up but not passed on,
     * and imageView receives slot 6, iv_go_premium_cross.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.rv_files, 1);
        viewIdToIndex.put(R.id.ll_ad, 2);
        viewIdToIndex.put(R.id.fl_ad, 3);
        viewIdToIndex.put(R.id.iv_background, 4);
        viewIdToIndex.put(R.id.adView, 5);
        viewIdToIndex.put(R.id.iv_go_premium_cross, 6);
        viewIdToIndex.put(R.id.tv_no_data, 7);
        viewIdToIndex.put(R.id.lottie_progress, 8);
    }


    public FilesBinding2(DataBindingComponent bindingComponent, View view) {
        // 9 is one above the highest slot, 8. Raise it along with any new mapping.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdToIndex));
    }

    private FilesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdView) bindings[5], (FrameLayout) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[2], (LottieAnimationView) bindings[8], (RecyclerView) bindings[1], (TextView) bindings[7],
                (android.widget.ImageView) bindings[4]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the keyed tag is set, leaving dirtyFlags at 0x1 when construction ends.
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
