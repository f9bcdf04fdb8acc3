package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.ads.AdView;

public final class SignatureBinding extends SignatureBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout. Slots 2 (iv_background) and 5 (g_draw_pane) are looked
     * up but not kept, and drawContainer gets slot 6, fl_container.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.fl_ad, 1);
        viewIdToIndex.put(R.id.iv_background, 2);
        viewIdToIndex.put(R.id.adView, 3);
        viewIdToIndex.put(R.id.iv_go_premium_cross, 4);
        viewIdToIndex.put(R.id.g_draw_pane, 5);
        viewIdToIndex.put(R.id.fl_container, 6);
        viewIdToIndex.put(R.id.signature_pad, 7);
        viewIdToIndex.put(R.id.lottie_progress, 8);
    }


    public SignatureBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is one above the highest slot, 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdToIndex));
    }

    private SignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdView) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[6], (ImageView) bindings[4], (LottieAnimationView) bindings[8], (SignaturePad) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // This is stored under R.id.dataBinding, apart from the plain tag cleared above, so the
        // root view leads back to this binding.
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
            // Read under the same lock as the writes in invalidateAll() and executeBindings().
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
