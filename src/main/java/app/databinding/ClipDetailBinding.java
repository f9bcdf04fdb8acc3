/*
 * Builds the clip detail binding from an inflated view tree. The public constructor walks the tree
 * once and collects views into a 22-slot array keyed by the ids in sViewIds. The private
 * constructor casts each slot to its view type and passes it to ClipDetailBaseBinding. The binding
 * then registers itself on the root view and marks itself dirty. The layout has no variables or
 * observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.view.CustomMaxWidthLinearLayout;
import com.github.clans.fab.FloatingActionButton;

public final class ClipDetailBinding extends ClipDetailBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Values run 1 to 21, and slot 0, which
     * no id fills, is the view later stored as playerRoot; that gives the 22 slots passed to
     * mapBindings (21 + 1).
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.rl_container, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.fl_video, 3);
        sViewIds.put(R.id.tv_clip, 4);
        sViewIds.put(R.id.fl_play_pause, 5);
        sViewIds.put(R.id.iv_play_pause, 6);
        sViewIds.put(R.id.v_intro_helper_view, 7);
        sViewIds.put(R.id.sb_video, 8);
        sViewIds.put(R.id.cmwll_container, 9);
        sViewIds.put(R.id.ll_mood, 10);
        sViewIds.put(R.id.iv_mood, 11);
        sViewIds.put(R.id.tv_mood, 12);
        sViewIds.put(R.id.ll_activity, 13);
        sViewIds.put(R.id.iv_activity, 14);
        sViewIds.put(R.id.tv_activity, 15);
        sViewIds.put(R.id.ll_favorite, 16);
        sViewIds.put(R.id.iv_favorite, 17);
        sViewIds.put(R.id.tv_favorite, 18);
        sViewIds.put(R.id.fragment_clip_map, 19);
        sViewIds.put(R.id.tv_note, 20);
        sViewIds.put(R.id.fab_edit, 21);
    }

    public ClipDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewIds));
    }
    /**
     * Slots 10, 13, 16 and 19 reach no field of the base class, and every other slot from 0 to 21
     * is passed up once. A slot holding a view of another type throws ClassCastException here,
     * while a null slot casts to null.
     */
    private ClipDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomMaxWidthLinearLayout) bindings[9]
            , (FloatingActionButton) bindings[21]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (SeekBar) bindings[8]
            , (Toolbar) bindings[2]
            , (TextView) bindings[15]
            , (TextureView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (View) bindings[7]
            );
        // mapped by id but kept in no field; only their types are checked
        FragmentContainerView clipMapContainer = (FragmentContainerView) bindings[19];
        LinearLayout activityLayout = (LinearLayout) bindings[13];
        LinearLayout favoriteLayout = (LinearLayout) bindings[16];
        LinearLayout moodLayout = (LinearLayout) bindings[10];
        // Clears the tag on the slot-0 view, then stores this binding under R.id.dataBinding on
        // root so it can be found from the view. invalidateAll comes last, so the first rebind
        // sees a fully built object.
        this.playerRoot.setTag(null);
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

    /**
     * Only resets the flag; no view is updated because the layout declares nothing to bind. The
     * field's all-ones start value never survives construction: its initializer runs right after
     * super returns, and the constructor body's invalidateAll then sets it to 0x1.
     */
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
