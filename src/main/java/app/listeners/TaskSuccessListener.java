/*
 * Adapts one success callback to two uses chosen by `action`. Action 0 passes the sign-in screen
 * when the reCAPTCHA token is non-empty. Any other value forwards the fixed code 301 to a wrapped
 * listener after a Drive file task succeeds.
 */
package app.listeners;

import com.pelleria.daylee.activity.SignInActivity;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;

public final class TaskSuccessListener implements OnSuccessListener {

    public final int action;
    public final Object target;

    public TaskSuccessListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onSuccess(final Object o) {
        switch (action) {
            case 0: {
                final SignInActivity activity = (SignInActivity)this.target;
                final SafetyNetApi.RecaptchaTokenResponse response = (SafetyNetApi.RecaptchaTokenResponse)o;
                // An empty token result stops here silently; sign-in only continues when a token
                // is present.
                if (!response.getTokenResult().isEmpty()) {
                    activity.onRecaptchaPassed();
                }
                break;
            }

            default: {
                final OnSuccessListener<Integer> listener = (OnSuccessListener)this.target;
                final File file = (File)o;
                // Every success reports the same 301 to the wrapped listener; the Drive file
                // itself is not passed on.
                listener.onSuccess(301);
                break;
            }
        }
    }
}
