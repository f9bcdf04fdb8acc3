/*
 * Binds a layout whose root is its only bound view. mapBindings is asked for a single slot with no
 * id map, and that slot is cast to NavigationView, so the root must be one. The constructor then
 * tags the root and marks the binding dirty; with no variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.R;
import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding extends DrawerBindingBase {
        
    public long mDirtyFlags = -1;

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; a root of any other type throws ClassCastException here.
        super(bindingComponent, root, (NavigationView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.navigationView.setTag(null);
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
        // Resets to 0, so hasPendingBindings reports false until the next invalidateAll.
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
