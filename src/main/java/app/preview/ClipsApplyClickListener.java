/*
 * Stateless click handler that gives the clip list fragment the clips last stored in
 * ClipListLayout as its selection, then closes the clips sheet.
 */
package app.preview;

import android.view.View;

import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;

import app.clips.ClipFragmentBridge;
import app.clips.ClipListFragment;

public final class ClipsApplyClickListener implements View.OnClickListener {
    public static final ClipsApplyClickListener instance = new ClipsApplyClickListener();
    /**
     * The same instance.
     */
    public static final ClipsApplyClickListener INSTANCE = instance;

    @Override
    public void onClick(View v) {
        final ClipListFragment.ClipsCallback callback = ClipListLayout.controller;
        final ArrayList<Clip> clipsSelectedResult = ClipListLayout.clips;

        // The stored controller must be a ClipFragmentBridge; the selection is set before the
        // sheet closes.
        final ClipFragmentBridge bridge = (ClipFragmentBridge) callback;
        bridge.fragment.setSelectedClips(clipsSelectedResult, false);
        bridge.fragment.closeClipsSheet();
    }
}
