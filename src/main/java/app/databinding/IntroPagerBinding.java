/*
 * Builds the intro pager binding by collecting eight slots from the inflated tree using sViewIds.
 * It passes seven of them to ViewPagerBaseBinding: the pager, the close text, the page indicator,
 * and two pairs of background image and scroll view. The slot-0 ConstraintLayout is only cast and
 * has its tag cleared, so no field keeps it. After tagging the root with itself, the binding
 * requests a rebind, which just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.R;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

public final class IntroPagerBinding extends ViewPagerBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.viewpager, 1);
        sViewIds.put(R.id.tv_close, 2);
        sViewIds.put(R.id.page_indicator, 3);
        sViewIds.put(R.id.sv_background_top, 4);
        sViewIds.put(R.id.iv_background_top, 5);
        sViewIds.put(R.id.sv_background_bottom, 6);
        sViewIds.put(R.id.iv_background_bottom, 7);
    }

    public IntroPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private IntroPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, bottom before top for both the images
        // (slots 7, 5) and the scroll views (slots 6, 4). Swapping top and bottom would still
        // compile.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ExtensiblePageIndicator) bindings[3]
            , (HorizontalScrollView) bindings[6]
            , (HorizontalScrollView) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under R.id.dataBinding so it can be recovered from the root view.
        // invalidateAll follows, so the first rebind is queued only once every field is set.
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
