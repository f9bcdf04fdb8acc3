/*
 * Handles taps in a clip's popup menu. Start-day selects the clip and opens the bottom sheet,
 * update sends a ClipEditLauncher through ClipManager, and delete hands the clip to the activity.
 * The first two actions show a wait toast instead while the activity reports a running task. Every
 * path returns true, so the tap always counts as handled.
 */
package app.clips;

import android.view.MenuItem;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;

import app.adapter.ClipListAdapter;
import app.sync.ClipManager;
import app.sync.ToastHelper;
import androidx.appcompat.widget.PopupMenu;

public final class ClipMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final ClipItemMenuHandler owner;
  public final Clip clip;
  public final ClipListAdapter.ClipViewHolder holder;

  public ClipMenuListener(ClipItemMenuHandler owner, Clip clip, ClipListAdapter.ClipViewHolder holder) {
    this.owner = owner;
    this.clip = clip;
    this.holder = holder;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    final Clip mClip = clip;
    final ClipListAdapter.ClipViewHolder mHolder = holder;
    // Taps that arrive after the screen has gone are consumed without any action.
    if (!owner.fragment.isScreenAlive() || owner.fragment.getMainActivity() == null) {
      return true;
    }
    switch (item.getItemId()) {
      case R.id.clip_start_day: {
        if (owner.fragment.getMainActivity() == null) {
          return true;
        }
        if (owner.fragment.getMainActivity().isTaskRunning()) {
          ToastHelper.getInstance().showToastResource(
              owner.fragment.getContext(), 502, 0,
              R.string.clip_room_toasts_wait_for_finish
          );
          return true;
        }
        // Opens the sheet only when none is open, since menuLocked stays set while a sheet is
        // shown.
        if (!owner.fragment.getMainActivity().menuLocked) {
          mClip.setSelected(true);
          mHolder.showSelected();
          owner.fragment.openClipsSheet(mClip);
        }
        break;
      }
      case R.id.clip_update: {
        if (owner.fragment.getMainActivity() == null) {
          return true;
        }
        if (owner.fragment.getMainActivity().isTaskRunning()) {
          ToastHelper.getInstance().showToastResource(
              owner.fragment.getContext(), 502, 0,
              R.string.clip_room_toasts_wait_for_finish
          );
          return true;
        }
        // A delay of 0 dispatches the editor launch at once through ClipManager.
        ClipManager.getInstance().dispatchDelayed(owner.fragment.getMainActivity(), 0L, new ClipEditLauncher(owner, mClip));
        break;
      }
      case R.id.clip_delete: {
        // Delete skips the running-task check that the other two actions make.
        owner.fragment.getMainActivity().deleteClip(mClip);
        break;
      }
    }
    return true;
  }
}
