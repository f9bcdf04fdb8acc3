/*
 * Builds the moods screen binding. It collects five slots from the inflated tree using sViewIds
 * and hands the app bar, the moods RecyclerView, the toolbar and an intro helper view to
 * ActivitiesLayoutBaseBinding. It clears the tag of the slot-0 CoordinatorLayout without storing
 * it. It then tags the root with itself and requests a first rebind, which only clears the dirty
 * flag because the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MoodsBinding extends ActivitiesLayoutBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only slots 1 to 4 are listed. The array has 5 slots because slot 0 holds the
        // CoordinatorLayout cast in the constructor.
        sViewIds.put(R.id.rv_moods, 1);
        sViewIds.put(R.id.v_intro_helper_view, 2);
        sViewIds.put(R.id.app_bar, 3);
        sViewIds.put(R.id.toolbar, 4);
    }

    public MoodsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private MoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3, the app bar, comes first and slot 1, the
        // list, second.
        super(bindingComponent, root
            , (AppBarLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[4]
            , (View) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
