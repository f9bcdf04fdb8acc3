package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binds the premium screen's views and keeps one dirty-flag word; the views reach the base class
 * by position.
 */
public final class GoPremiumBinding extends OnboardingBinding {
    
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so ids
     * start at 1.
     */
    public static final SparseIntArray sViewIds;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll() call then stores 1. Any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_frame_container, 1);
        sViewIds.put(R.id.fl_bubble_container, 2);
        sViewIds.put(R.id.viewpager, 3);
        sViewIds.put(R.id.page_indicator, 4);
        sViewIds.put(R.id.fl_go_premium, 5);
        sViewIds.put(R.id.shimmer_layout_premium, 6);
        sViewIds.put(R.id.btn_go_premium, 7);
        sViewIds.put(R.id.tv_btn_text, 8);
        sViewIds.put(R.id.iv_premium_icon, 9);
        sViewIds.put(R.id.iv_sale_icon, 10);
        sViewIds.put(R.id.btn_has_premium, 11);
        sViewIds.put(R.id.tv_has_premium_text, 12);
        sViewIds.put(R.id.iv_has_premium_icon, 13);
        sViewIds.put(R.id.tv_need_more_info, 14);
        sViewIds.put(R.id.rl_container, 15);
        sViewIds.put(R.id.animation_view, 16);
        sViewIds.put(R.id.fl_bubble, 17);
        sViewIds.put(R.id.iv_back, 18);
        sViewIds.put(R.id.ll_control_premium, 19);
        sViewIds.put(R.id.chb_premium, 20);
        sViewIds.put(R.id.tv_consume, 21);
        sViewIds.put(R.id.view_konfetti, 22);
    }

    public GoPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count must be one above the highest slot: ids run up to 22, so 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewIds));
    }

    // Views are mapped once and then handed to the base binding.
    private GoPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. A view of
        // another type throws ClassCastException here, and an id missing from the layout arrives
        // as null.
        super(bindingComponent, root,
                (LottieAnimationView) bindings[16],

                (ConstraintLayout) bindings[7],

                (ConstraintLayout) bindings[11],

                (CheckBox) bindings[20],

                (FrameLayout) bindings[17],

                (ImageView) bindings[18],

                (ImageView) bindings[10],

                (LinearLayout) bindings[19],

                (LinearLayout) bindings[1],

                (ExtensiblePageIndicator) bindings[4],

                (ShimmerLayout) bindings[6],

                (TextView) bindings[21],

                (TextView) bindings[14],

                (KonfettiView) bindings[22],

                (ViewPager) bindings[3]
        );
        // Slot 0 is the root and must be a RelativeLayout. Its plain tag is cleared, and the
        // binding is stored under the keyed R.id.dataBinding tag instead.
        RelativeLayout oldroot = (RelativeLayout) bindings[0];
        ((RelativeLayout) oldroot).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty only after every view and tag is in place.
        invalidateAll();
    }

    
    /**
     * Clears the pending state under this binding's lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    /**
     * Reports true while any flag bit is set. It reads under the same lock that executeBindings() and invalidateAll() use.
     */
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
     * The flag is set before requestRebind() runs, so hasPendingBindings() already reports pending work during requestRebind(). requestRebind() is
     * called outside the lock.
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
