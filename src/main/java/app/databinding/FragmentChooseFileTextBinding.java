package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.pelleria.daylee.R;

/**
 * Binding for fragment_choose_file_text, a layout with no bound variables or expressions. It
 * resolves views by id into an array and tracks whether a rebind is pending.
 */
public final class FragmentChooseFileTextBinding extends TextBinding {

    // View id -> index of that view in the bindings array. Slot 0 is the root.
    public static final SparseIntArray viewIdToIndex;

    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.fl_ad, 1);
        viewIdToIndex.put(R.id.iv_background, 2);
        viewIdToIndex.put(R.id.adView, 3);
        viewIdToIndex.put(R.id.iv_go_premium_cross, 4);
        viewIdToIndex.put(R.id.fl_container, 5);
        viewIdToIndex.put(R.id.et_text, 6);
        viewIdToIndex.put(R.id.spinner_font, 7);
        viewIdToIndex.put(R.id.spinner_size, 8);
        viewIdToIndex.put(R.id.iv_pick, 9);
        viewIdToIndex.put(R.id.lottie_progress, 10);
    }

    public FragmentChooseFileTextBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is one above the highest slot, 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdToIndex));
    }

    private FragmentChooseFileTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdView) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[4],
                (FrameLayout) bindings[5], (EditText) bindings[6], (Spinner) bindings[7], (Spinner) bindings[8],
                (ImageView) bindings[9], (LottieAnimationView) bindings[10]);
        ImageView ivBackground = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout has no expressions, so a binding pass only clears the dirty flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
