/*
 * Applies its constraint only to work specs that require a metered network, and judges each
 * network state by its connected and metered flags.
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

public final class MeteredConstraintController extends ConstraintController {
  public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

  public MeteredConstraintController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public final boolean matchesRequirement(WorkSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
  }

  @Override
  public final boolean isConstraintMet(Object data) {
    NetworkState state = (NetworkState)data;
    // Returns true, which notifyListener takes as failing, when disconnected. From API 26 it is
    // also true on an unmetered network; below 26 the metered flag is ignored and any connection
    // gives false.
    if (Build.VERSION.SDK_INT < 26) {
      Logger.get().debug();
      return !state.connected;
    } else {
      return !state.connected || !state.metered;
    }
  }
}
