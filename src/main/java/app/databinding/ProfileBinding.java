/*
 * Binds the profile layout. The public constructor has mapBindings walk the root and fill a
 * 33-slot array, with the root at slot 0 and the 32 ids from sViewIdMap at slots 1 to 32. The
 * private constructor casts 32 of those slots into the base class's constructor arguments. It then
 * clears the coordinator layout's binding tag, records this binding on the root and requests the
 * first rebind. The layout declares no variables, so the dirty flag only marks that a rebind is
 * pending until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.pelleria.daylee.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ProfileBinding extends ProfileBindingBase {
        
    /**
     * Slot map: each id maps to the array index that mapBindings fills with that view. Index 0 is
     * the root, so 32 ids give 33 slots.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.scroll_view, 1);
        sViewIdMap.put(R.id.ll_user_container, 2);
        sViewIdMap.put(R.id.iv_profile_photo, 3);
        sViewIdMap.put(R.id.iv_provider, 4);
        sViewIdMap.put(R.id.tv_user_name, 5);
        sViewIdMap.put(R.id.tv_user_email, 6);
        sViewIdMap.put(R.id.ll_score_container, 7);
        sViewIdMap.put(R.id.iv_rank_icon, 8);
        sViewIdMap.put(R.id.tv_rank_name, 9);
        sViewIdMap.put(R.id.tv_score_points, 10);
        sViewIdMap.put(R.id.tv_stats_title, 11);
        sViewIdMap.put(R.id.shimmer_layout_stats, 12);
        sViewIdMap.put(R.id.iv_needed_for_shimmer_1, 13);
        sViewIdMap.put(R.id.ll_stats_container, 14);
        sViewIdMap.put(R.id.tv_stats_clips_value, 15);
        sViewIdMap.put(R.id.tv_stats_synced_clips_value, 16);
        sViewIdMap.put(R.id.tv_stats_missing_clips_value, 17);
        sViewIdMap.put(R.id.tv_stats_movies_value, 18);
        sViewIdMap.put(R.id.tv_stats_watched_movies_value, 19);
        sViewIdMap.put(R.id.ll_cloud_container, 20);
        sViewIdMap.put(R.id.fl_cloud_user, 21);
        sViewIdMap.put(R.id.fl_cloud_type_container, 22);
        sViewIdMap.put(R.id.iv_cloud_type, 23);
        sViewIdMap.put(R.id.iv_cloud_user_photo, 24);
        sViewIdMap.put(R.id.tv_cloud_user_name, 25);
        sViewIdMap.put(R.id.iv_cloud_sync_icon, 26);
        sViewIdMap.put(R.id.tv_cloud_sync_title, 27);
        sViewIdMap.put(R.id.tv_cloud_sync_subtitle, 28);
        sViewIdMap.put(R.id.v_sync_separator, 29);
        sViewIdMap.put(R.id.sw_sync_button, 30);
        sViewIdMap.put(R.id.tv_sync_description, 31);
        sViewIdMap.put(R.id.toolbar, 32);
    }
    
    /**
     * The initial -1 reads as pending; invalidateAll replaces it with 1 and executeBindings with
     * 0, both under the lock on this.
     */
    public long mDirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the root slot plus the 32 mapped ids. The array is built inside the this(...) call
        // because that call must be the constructor's first statement, and delegating lets the
        // array be indexed many times.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewIdMap));
    }

    // Receives the views found once by mapBindings
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to follow the base constructor's parameter order. For
        // example, slot 21 (fl_cloud_user) becomes the third argument, which the base stores as
        // flProfileFrame. Slot 10 is cast to EmojiAppCompatTextView, so that view must be one.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[22], (FrameLayout) bindings[21], (ImageView) bindings[26], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[20], (LinearLayout) bindings[7], (LinearLayout) bindings[14], (LinearLayout) bindings[2], (NestedScrollView) bindings[1], (ShimmerLayout) bindings[12], (SwitchMaterial) bindings[30], (Toolbar) bindings[32], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[9], (EmojiAppCompatTextView) bindings[10], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[31], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[29]);
        this.coordinatorLayout.setTag(null);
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
