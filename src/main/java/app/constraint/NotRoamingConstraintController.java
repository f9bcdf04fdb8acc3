/*
 * Applies its constraint only to work specs that require a non-roaming network, and judges each
 * network state by its connected and notRoaming flags.
 */
package app.constraint;

import android.content.Context;
import android.os.Build;

import constraints.NetworkState;
import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.Trackers;
import work.Logger;
import work.NetworkType;

public final class NotRoamingConstraintController extends ConstraintController {
  public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

  public NotRoamingConstraintController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public final boolean matchesRequirement(WorkSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
  }

  @Override
  public final boolean isConstraintMet(Object data) {
    NetworkState state = (NetworkState)data;
    // Returns true, which notifyListener takes as failing, when disconnected. From API 24 it is
    // also true while roaming; below 24 roaming is ignored and any connection gives false.
    if (Build.VERSION.SDK_INT < 24) {
      Logger.get().debug();
      return !state.connected;
    } else {
      return !state.connected || !state.notRoaming;
    }
  }
}
