/*
 * Applies its constraint only to work specs that require an unmetered network, and judges each
 * network state by its connected and metered flags.
 */
package app.constraint;

import android.content.Context;

import constraints.NetworkState;
import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.Trackers;
import work.NetworkType;

public final class UnmeteredConstraintController extends ConstraintController {
  public UnmeteredConstraintController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public final boolean matchesRequirement(WorkSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED;
  }

  @Override
  public final boolean isConstraintMet(Object data) {
    NetworkState state = (NetworkState)data;
    // True, which notifyListener takes as failing, when disconnected or on a metered link; a
    // connected, unmetered network gives false.
    return !state.connected || state.metered;
  }
}
