/*
 * Reports a failed token update that follows a clip delete: the Play services task failure goes to
 * the error logger with a fixed message, and an analytics event is logged against the stored
 * activity.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

public final class ClipDeleteFailureListener implements OnFailureListener
{
   public ClipDeleteFailureListener(MainActivity activity){
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception ex)
   {
      MainActivity activity = this.activity;
      ErrorLogger.logError(ex, "Token update failed after clip delete.");
      AnalyticsLogger.getInstance().logEvent(activity, "ERROR_REFRESH_DRIVE_TOKEN");
   }

   public final MainActivity activity;
}
