/*
 * Logs, through Timber, the error that caused the lifetime sale icon's download URL request to
 * fail.
 */
package app.listeners;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.google.android.gms.tasks.OnFailureListener;
import timber.log.Timber;

public final class LifetimeIconFailureListener implements OnFailureListener {
  /**
   * The listener holds no state, so one shared instance serves every registration.
   */
  public static final LifetimeIconFailureListener instance = new LifetimeIconFailureListener();

  @Override
  public final void onFailure(Exception e) {
    int requestCode = GoPremiumActivity.ZERO;
    Timber.e(e, "Firebase storage get lifetime sale icon file url failed.");
  }
}
