/*
 * When the cloud setup task succeeds, this stores the cloud type on the user, saves the user in
 * the session, unlocks the screen and restarts MainActivity.
 */
package app.listeners;

import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import app.sync.SessionManager;
import app.util.ViewUtils;

public final class CloudSetupSuccessListener implements OnSuccessListener {
  public final CloudActivity activity;

  public CloudSetupSuccessListener(CloudActivity cloudActivity) {
    activity = cloudActivity;
  }

  @Override
  public final void onSuccess(Object o) {
    CloudActivity activity = this.activity;
    Void aVoid = (Void) o;
    // The user held by the activity is changed before it is handed to SessionManager, so the
    // session gets the updated cloud type.
    activity.user.setCloudType(100);
    SessionManager.instance.setUser(activity.user);
    // Touch input is enabled again before leaving the screen.
    ViewUtils.setInteractionEnabled(activity, true);
    activity.startActivity(MainActivity.getRestartIntent(activity));
  }
}
