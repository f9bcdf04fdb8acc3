/*
 * Handles a tap on a clip row. It first checks that the holder is still bound to a row inside the
 * adapter's item list, then routes the tap by state. In menu-locked mode the tap selects the clip
 * and opens the fragment's content sheet instead of navigating. Otherwise a clip with a video URL
 * opens the player, and a clip without one goes to the cutting room if it is the clip being cut,
 * shows a wait toast if another clip is being cut, or is dispatched as an ActivityActionHandler
 * through ClipManager. The adapter's listener must be a ClipItemMenuHandler, because its fragment
 * supplies the activity, the sheet and the pending position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.ClipCuttingService;

import app.callbacks.ClipMenuListener;
import app.clips.ActivityActionHandler;
import app.clips.ClipItemMenuHandler;
import app.clips.ClipListFragment;

import app.sync.ClipManager;
import app.sync.ToastHelper;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Listener for [ClipClickListener] object.
 */
public final class ClipClickListener implements View.OnClickListener {

    public final ClipListAdapter.ClipViewHolder holder;
    public final Clip clip;

    public ClipClickListener(final ClipListAdapter.ClipViewHolder holder, final Clip clip) {
        this.holder = holder;
        this.clip = clip;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns -1 when the holder is no longer bound or is waiting for a
        // layout pass. This guard drops taps on rows that were removed or changed after the
        // listener was attached.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < holder.getListAdapter().items.size()) {

            final ClipMenuListener listener = holder.getListAdapter().listener;

            if (listener != null) {

                // indexOf matches by Clip.equals and gives -1 if the clip has left the list; that
                // value is still stored as pendingPosition below.
                int position = holder.getListAdapter().items.indexOf(clip);

                // The cast throws ClassCastException if the adapter's listener is any other
                // ClipMenuListener implementation.
                final ClipItemMenuHandler handler = (ClipItemMenuHandler) listener;

                if (clip != null && clip.getDate() != null) {

                    final ClipListFragment fragmentView = handler.fragment;

                    fragmentView.pendingPosition = position;

                    if (fragmentView.getMainActivity() != null) {
                        // While the menu is locked, a tap only selects. The return also runs when
                        // contentSheet is null, so no navigation happens in locked mode at all.
                        if (fragmentView.getMainActivity().menuLocked) {
                            if (fragmentView.contentSheet != null) {
                                clip.setSelected(true);
                                holder.showSelected();
                                fragmentView.expandSheet();
                                fragmentView.contentSheet.show(fragmentView, clip, fragmentView.callback);
                            }
                            return;
                        }

                        if (clip.getClipUrl() != null) {
                            // Pairs the row thumbnail with the transition name "clip_thumbnail" so
                            // the player can animate in from it.
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragmentView.getMainActivity(),
                                    holder.ivThumbnail,
                                    "clip_thumbnail");
                            // Started for a result with request code 625, so the outcome is
                            // delivered back to the main activity.
                            fragmentView.getMainActivity().startActivityForResult(
                                    new Intent(fragmentView.getMainActivity(), ClipPlayActivity.class)
                                            .putExtra("bundle_clip", clip),
                                    625,
                                    options.toBundle());
                        } else {
                            if (fragmentView.getMainActivity().isClipServiceActive()) {
                                // Compares by ID rather than by reference, so a separately loaded
                                // copy of the clip being cut still opens the cutting room with the
                                // service's own instance.
                                if (ClipCuttingService.instance.clip != null && clip.getId().equals(ClipCuttingService.instance.clip.getId())) {
                                    fragmentView.getMainActivity().startActivity(
                                            new Intent(fragmentView.getContext(), ClipRoom2Activity.class)
                                                    .putExtra("bundle_clip", ClipCuttingService.instance.clip)
                                                    .putExtra("bundle_request_code", 602));
                                } else {
                                    ToastHelper.getInstance().showToastResource(fragmentView.getContext(), 502, 0, R.string.clip_room_toasts_wait_for_finish);
                                }
                            } else {

                                // A delay of 0L makes ClipManager run the action as soon as it is
                                // dispatched.
                                ClipManager.getInstance().dispatchDelayed(
                                        fragmentView.getMainActivity(),
                                        0L,
                                        new ActivityActionHandler(handler, clip)
                                );
                            }
                        }
                    }
                }
            }
        }
    }
}
