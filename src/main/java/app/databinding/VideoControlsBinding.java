package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.R;

/**
 * Binds the play/pause overlay. The root itself is one of the passed views.
 */
public final class VideoControlsBinding extends VideoControlsBaseBinding {

    public static final SparseIntArray sViewIds;

    /**
     * Every bit is set until the constructor's invalidateAll() stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_main_black_background, 1);
        sViewIds.put(R.id.fl_play_pause, 2);
        sViewIds.put(R.id.iv_main_play_pause, 3);
    }

    public VideoControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus ids 1–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, null, sViewIds));
    }

    // Views are mapped once and then handed to the base binding.
    private VideoControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout, so the layout root must be a RelativeLayout.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0]
        );
        // rootLayout is the root view, so this clears the root's plain tag. The binding is kept
        // under R.id.dataBinding.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
