/*
 * Builds the video share screen binding. The public constructor gathers twelve slots from the
 * inflated tree using sViewIds, and the private one casts all twelve and passes them to
 * VideoPreviewBaseBinding. Afterwards it clears the tag on the inherited clRoot, tags the root
 * with itself and requests a first rebind. With no variables or observed fields, a rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.github.clans.fab.FloatingActionButton;

public final class VideoShareBinding extends VideoPreviewBaseBinding {

    /**
     * Ids take slots 1 to 11. Slot 0 is not listed, which is why mapBindings gets 12.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.rl_container, 1);
        sViewIds.put(R.id.fl_container, 2);
        sViewIds.put(R.id.tv_video, 3);
        sViewIds.put(R.id.v_intro_helper_view, 4);
        sViewIds.put(R.id.fl_play_pause, 5);
        sViewIds.put(R.id.iv_play_pause, 6);
        sViewIds.put(R.id.sb_video, 7);
        sViewIds.put(R.id.lottie_progress, 8);
        sViewIds.put(R.id.fab_share, 9);
        sViewIds.put(R.id.fab_save_movie, 10);
        sViewIds.put(R.id.toolbar, 11);
    }

    public VideoShareBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }
    private VideoShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both FloatingActionButtons share a type, so their order is fixed by the base
        // constructor: the save-movie button (slot 10) goes before the share button (slot 9).
        // Every slot from 0 to 11 is passed, slot 0 as a ConstraintLayout.
        super(bindingComponent, root
            , (FloatingActionButton) bindings[10]
            , (FloatingActionButton) bindings[9]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (SeekBar) bindings[7]
            , (Toolbar) bindings[11]
            , (TextureView) bindings[3]
            , (View) bindings[4]
            );
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The dirty flag is set under the lock on this before requestRebind, so a
        // hasPendingBindings call on another thread sees true once this block exits.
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
