/*
 * Builds the clips sheet binding from an inflated view tree. It collects views into a 13-slot
 * array using sViewIds, casts each slot and passes it to ClipsSheetBaseBinding. It then tags the
 * root with itself and schedules a first rebind. With no variables or observed fields, a rebind
 * only clears the dirty flag, so hasPendingBindings is true from construction until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.pelleria.daylee.view.CustomMaxHeightLinearLayout;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class ClipsSheetBinding extends ClipsSheetBaseBinding {

    /**
     * Ids map to slots 1 through 12. Slot 0 is not listed and is the view later stored as
     * rootLayout, which gives the 13 passed to mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.rv_clips, 1);
        sViewIds.put(R.id.fast_scroller, 2);
        sViewIds.put(R.id.fast_scroller_thumb, 3);
        sViewIds.put(R.id.tv_no_data, 4);
        sViewIds.put(R.id.lottie_progress, 5);
        sViewIds.put(R.id.content_frame, 6);
        sViewIds.put(R.id.bottom_sheet_layout, 7);
        sViewIds.put(R.id.ll_custom_max_height, 8);
        sViewIds.put(R.id.card_view, 9);
        sViewIds.put(R.id.bottom_sheet_content_nested_scrollview, 10);
        sViewIds.put(R.id.fl_bottom_sheet_header, 11);
        sViewIds.put(R.id.fl_bottom_sheet_content, 12);
    }

    public ClipsSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    /**
     * Slot 10 is the only one not handed to the base class. Argument order follows the base
     * constructor's parameters, not slot order: slot 7 comes first and slot 0 third.
     */
    private ClipsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[7]
            , (CardView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (CoordinatorLayout) bindings[6]
            , (FastScrollerView) bindings[2]
            , (FastScrollerThumbView) bindings[3]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (CustomMaxHeightLinearLayout) bindings[8]
            , (LottieAnimationView) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        // mapped by id but kept in no field; only its type is checked
        NestedScrollView bottomSheetScrollView = (NestedScrollView) bindings[10];
        // Clears the tag on the slot-0 view before root is tagged with this binding. invalidateAll
        // runs last, after every field is set.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag here and reading it in hasPendingBindings both lock on this, so a flag
        // set on one thread is seen by a check on another.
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
