/*
 * Builds a binding for a go-premium header view. It collects the views into a 4-slot array, passes
 * the image and two text views to ItemHeaderBaseBinding, and keeps the slot-0 FrameLayout itself
 * as frameContainer. The constructor tags the root with the binding and requests the first rebind.
 * With no variables or observed fields, that rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.R;

public final class GoPremiumBinding2 extends ItemHeaderBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.iv_go_premium_image, 1);
        sViewIds.put(R.id.tv_go_premium_title, 2);
        sViewIds.put(R.id.tv_go_premium_description, 3);
    }
    @NonNull
    public final FrameLayout frameContainer;

    public GoPremiumBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private GoPremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description view (slot 3) is passed ahead of the title view (slot 2). Both are
        // TextViews, so the order of ItemHeaderBaseBinding's parameters decides which field each
        // one lands in.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // frameContainer is assigned after super returns, because a field of this class cannot be
        // set before the superclass constructor runs.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
