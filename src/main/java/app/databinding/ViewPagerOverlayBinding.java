/*
 * Binds an overlay layout with a view pager. mapBindings fills ten slots, the root at 0 and nine
 * id-mapped views at 1 to 9, and the private constructor passes five of them to the superclass.
 * The root itself is not passed on; it is only cast here to clear its binding tag, after which the
 * root is linked to this binding and a rebind is requested. The layout has no variables, so the
 * dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.R;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

public final class ViewPagerOverlayBinding extends OnboardingBinding2 {
        
    /**
     * Each id's value is its slot in the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ll_texts, 1);
        sViewIdMap.put(R.id.tv_title, 2);
        sViewIdMap.put(R.id.tv_message, 3);
        sViewIdMap.put(R.id.viewpager, 4);
        sViewIdMap.put(R.id.page_indicator, 5);
        sViewIdMap.put(R.id.tv_cancel, 6);
        sViewIdMap.put(R.id.fl_solving_overlay, 7);
        sViewIdMap.put(R.id.iv_overlay, 8);
        sViewIdMap.put(R.id.lottie_progress, 9);
    }
    
    public long mDirtyFlags = -1;

    public ViewPagerOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }

    // Receives the views found once by mapBindings
    private ViewPagerOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 7, 8, 5, 6 and 4 in that order, so each cast type must
        // match the view found at that id.
        super(bindingComponent, root, (FrameLayout) bindings[7], (ImageView) bindings[8], (ExtensiblePageIndicator) bindings[5], (TextView) bindings[6], (ViewPager) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root, reached through slot 0 above, has already had its plain tag cleared; this
        // binding is now stored under the separate R.id.dataBinding key.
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
