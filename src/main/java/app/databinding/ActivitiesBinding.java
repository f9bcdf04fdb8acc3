package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the activities list screen: app bar, list, toolbar and helper view.
 */
public final class ActivitiesBinding extends ListScreenBinding {
    
    public static final SparseIntArray sViewIds;
    
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_activities, 1);
        sViewIds.put(R.id.v_intro_helper_view, 2);
        sViewIds.put(R.id.app_bar, 3);
        sViewIds.put(R.id.toolbar, 4);
    }

    public ActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus ids 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // Views are mapped once and then handed to the base binding.
    private ActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base's parameter order, which gives slots 3, 1, 4, 2.
        super(bindingComponent, root,
                (AppBarLayout) bindings[3],

                (RecyclerView) bindings[1],

                (Toolbar) bindings[4],

                (View) bindings[2]
        );
        // The root must be a CoordinatorLayout, or the cast throws.
        CoordinatorLayout oldroot = (CoordinatorLayout) bindings[0];
        ((CoordinatorLayout) oldroot).setTag(null);
        // Keyed tag; the plain tag above is a separate slot.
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
     * Any nonzero flag makes hasPendingBindings() true. The flag is stored before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
