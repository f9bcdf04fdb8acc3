package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

public final class QuestionsBinding extends QuestionsBaseBinding {

    /**
     * Slot 0 is the root FrameLayout. Slots 1 to 5 all go to the base class.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Holds the root view, kept here because the base class has no field for it.
     */
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdToIndex.put(R.id.rv_questions, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.lottie_progress, 3);
        viewIdToIndex.put(R.id.iv_no_data, 4);
        viewIdToIndex.put(R.id.v_intro_helper_view, 5);
    }


    public QuestionsBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is one above the highest slot, 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private QuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (LottieAnimationView) bindings[3], (RecyclerView) bindings[1], (Toolbar) bindings[2], (View) bindings[5]);

        // This can only be assigned after super returns, since Java runs the base constructor
        // first.
        this.rootLayout = (FrameLayout) bindings[0];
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
        // Called after the lock is released, not inside it.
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
