/*
 * Binds the bottom-sheet layout's views once, at construction. The public constructor has
 * mapBindings walk the root using sViewIdMap, and the private one casts the resulting array slots
 * into the base class fields. It then tags the root with this binding and marks it dirty. The
 * layout has no variables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings merely clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

public final class BottomSheetBinding extends BottomSheetBindingBase {
        
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root, so the
     * five ids use slots 1 to 5.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.v_bg, 1);
        sViewIdMap.put(R.id.v_line, 2);
        sViewIdMap.put(R.id.ll_2_views, 3);
        sViewIdMap.put(R.id.animation_view, 4);
        sViewIdMap.put(R.id.tv_drawer_message, 5);
    }
    
    public long mDirtyFlags = -1;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots means the root at 0 plus the five mapped ids. Delegating to this(...) lets the
        // array be built once inside the call that must come first and then be indexed several
        // times.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    // Receives the views found once by mapBindings
    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[3], (EmojiAppCompatTextView) bindings[5], (View) bindings[1], (View) bindings[2]);
        this.flBackground.setTag(null);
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
