/*
 * Handles the Integer result of Drive initialization for CloudActivity. A null result becomes a
 * DriveException handed to the supplied failure listener. State 300 also starts a Drive start page
 * token request, 301 and 302 log a bad state and show the conflict screen, and 304 passes through
 * unchanged. Only 300 and 304 reach onDriveInitialized with the account; any other code returns
 * without action.
 */
package app.listeners;

import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.util.ViewUtils;

public final class DriveInitResultListener implements OnSuccessListener {
    public final GoogleSignInAccount account;
    public final CloudActivity activity;
    public final OnFailureListener failureListener;

    public DriveInitResultListener(CloudActivity cloudActivity, OnFailureListener onFailureListener, GoogleSignInAccount googleSignInAccount) {
        this.activity = cloudActivity;
        this.failureListener = onFailureListener;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onSuccess(Object obj) {
        CloudActivity cloudActivity = this.activity;
        OnFailureListener onFailureListener = this.failureListener;
        GoogleSignInAccount googleSignInAccount = this.account;
        Integer state = (Integer) obj;
        int y = CloudActivity.NONE;
        // A null Integer would throw when the switch unboxes it, so it is diverted to the failure
        // listener first.
        if (state == null) {
            onFailureListener.onFailure(new DriveException("Initialization Drive failed!"));
        } else {
            int result;
            switch (state) {
                case 300:
                    DriveServiceHelper.getInstance(cloudActivity).requestStartPageToken(cloudActivity,
                            StartPageTokenListener.INSTANCE, new StartPageTokenFailureListener(cloudActivity), null);
                    result = 300;
                    break;
                case 301:
                case 302:
                    ErrorLogger.log(new DriveException("Drive initialize bad state!"), "Drive initialize bad state!");
                    // These states end the flow here without calling onDriveInitialized.
                    // Interaction is therefore re-enabled before the conflict screen appears, and
                    // an ERROR_CLIP_CONFLICT event is logged.
                    ViewUtils.setInteractionEnabled(cloudActivity, true);
                    cloudActivity.showConflictScreen();
                    AnalyticsLogger.getInstance().logEvent(cloudActivity.getApplicationContext(), "ERROR_CLIP_CONFLICT");
                    return;
                case 304:
                    result = 304;
                    break;
                default:
                    return;
            }
            cloudActivity.onDriveInitialized(googleSignInAccount, result);
        }
    }
}
