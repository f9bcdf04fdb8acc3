/*
 * Binds the splash layout. mapBindings returns three slots, the FrameLayout root at 0 and the two
 * id-mapped views at 1 and 2, which the private constructor casts and hands to the base class. It
 * then clears the root's binding tag, sets this binding as the root's R.id.dataBinding tag and
 * marks it dirty. executeBindings only clears that flag, since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.pelleria.daylee.R;

public final class SplashBinding extends SplashBindingBase {
        
    /**
     * iv_logo lands in slot 1 and tv_moto in slot 2 of the mapBindings array.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iv_logo, 1);
        sViewIdMap.put(R.id.tv_moto, 2);
    }
    
    public long mDirtyFlags = -1;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two ids in sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    // Receives the views found once by mapBindings
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[0], (EmojiAppCompatTextView) bindings[2]);
        this.flRoot.setTag(null);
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
