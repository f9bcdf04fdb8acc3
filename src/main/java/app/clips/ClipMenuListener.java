package app.clips;

import android.view.MenuItem;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;

import app.adapter.ClipListAdapter;
import app.sync.ClipManager;
import app.sync.ToastHelper;

public final class ClipMenuListener implements androidx.appcompat.widget.r0_2.a_2 {
  public final ClipItemMenuHandler owner;
  public final Clip clip;
  public final ClipListAdapter.ClipViewHolder holder;

  public ClipMenuListener(ClipItemMenuHandler owner, Clip clip, ClipListAdapter.ClipViewHolder holder) {
    this.owner = owner;
    this.clip = clip;
    this.holder = holder;
  }

  @Override
  public void onMenuItemClick(final MenuItem item) {
    final Clip mClip = clip;
    final ClipListAdapter.ClipViewHolder mHolder = holder;
    // Menu clicks can arrive after the screen is gone.
    if (!owner.owner.isScreenAlive() || owner.owner.getMainActivity() == null) {
      return;
    }
    switch (item.getItemId()) {
      case R.id.clip_start_day: {
        if (owner.owner.getMainActivity() == null) {
          return;
        }
        // Starting a day and updating are refused while a task runs; the user gets a wait toast.
        if (owner.owner.getMainActivity().isTaskRunning()) {
          ToastHelper.getInstance().showToastResource(
              owner.owner.v(), 502, 0,
              R.string.clip_room_toasts_wait_for_finish
          );
          return;
        }
        // A locked menu means a clips sheet is already open, so no second one is opened.
        if (!owner.owner.getMainActivity().menuLocked) {
          mClip.setSelected(true);
          mHolder.showSelected();
          owner.owner.openClipsSheet(mClip);
        }
        break;
      }
      case R.id.clip_update: {
        if (owner.owner.getMainActivity() == null) {
          return;
        }
        if (owner.owner.getMainActivity().isTaskRunning()) {
          ToastHelper.getInstance().showToastResource(
              owner.owner.v(), 502, 0,
              R.string.clip_room_toasts_wait_for_finish
          );
          return;
        }
        ClipManager.getInstance().runDelayed(owner.owner.getMainActivity(), 0L, new ClipUpdateCallback(owner, mClip));
        break;
      }
      // Deleting is not gated by isTaskRunning.
      case R.id.clip_delete: {
        owner.owner.getMainActivity().deleteClip(mClip);
        break;
      }
    }
  }
}
