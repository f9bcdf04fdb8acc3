/*
 * Handles the ID-token task after sign-in. It reads the sign-in provider, logs a provider-specific
 * event, stores the provider and Firebase user on the session user, and loads the account photo
 * when one exists. It then either calls initInstallationId or, when remote config check_recaptcha
 * is true, starts a SafetyNet reCAPTCHA check. That check reports to TaskSuccessListener or
 * RecaptchaFailureListener. A task exception, or an exception while reading the result, skips all
 * of this and goes to the shared error handling at the end.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.manager.CManager;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.sync.AnalyticsLogger;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.util.ViewUtils;
import app.logging.ErrorLogger;

import java.util.Objects;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;

public final class SignInProviderListener implements OnCompleteListener {
    public final SignInActivity activity;

    public SignInProviderListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        SignInActivity signInActivity = this.activity;
        int DEFAULT_VALUE = SignInActivity.DEFAULT_VALUE;
        Objects.requireNonNull(signInActivity);
        // Any failure leaves this block and falls through to the error handling below.
        failed: {
            // When task.getException() is non-null, control skips to the log call after this if and
            // then to the shared error path below.
            if (task.getException() == null) {

                String provider;
                try {
                    // getResult throws if the task did not succeed. The exception is caught and
                    // leads to the error handling.
                    provider = ((GetTokenResult)task.getResult()).getSignInProvider();

                } catch (Exception exception) {
                    ErrorLogger.logError(exception, "Sign in failed - getting token failed.");
                    break failed;
                }

                // A null provider throws here; the string switch below would also throw on null.
                Objects.requireNonNull(provider);
                // Any provider not listed below keeps -1.
                int providerIndex = -1;
                switch (provider) {
                    case "twitter.com":
                        providerIndex = 0;
                        break;
                    case "google.com":
                        providerIndex = 1;
                        break;
                    case "facebook.com":
                        providerIndex = 2;
                        break;
                    case "password":
                        providerIndex = 3;
                        break;
                    default:
                        break;
                }

                String eventName;
                // Any index other than 0, 1 or 2 is logged as an email sign-in. That covers
                // password (3) and unknown providers (-1); for example, "phone" gives -1 and
                // ACTION_SIGN_IN_WITH_EMAIL.
                if (providerIndex != 0) {
                    if (providerIndex != 1) {
                        if (providerIndex != 2) {
                            eventName = "ACTION_SIGN_IN_WITH_EMAIL";
                        } else {
                            eventName = "ACTION_SIGN_IN_WITH_FACEBOOK";
                        }
                    } else {
                        eventName = "ACTION_SIGN_IN_WITH_GOOGLE";
                    }
                } else {
                    eventName = "ACTION_SIGN_IN_WITH_TWITTER";
                }

                AnalyticsLogger.getInstance().logEvent(signInActivity, eventName);
                // The provider and Firebase user are copied onto the activity's user before it
                // becomes the session user.
                signInActivity.currentUser.setUserProvider(provider);
                signInActivity.currentUser.setFirebaseUser(signInActivity.firebaseUser);
                SessionManager.instance.setUser(signInActivity.currentUser);
                // Without a photo URL, none of the view changes in this block happen.
                if (signInActivity.firebaseUser.getPhotoUrl() != null) {
                    // Glide loads the photo cross-faded and circle-cropped, showing the account
                    // icon as a placeholder until it arrives.
                    RequestBuilder<Drawable> request = Glide.with(signInActivity).load(signInActivity.firebaseUser.getPhotoUrl());
                    request.transition(DrawableTransitionOptions.withCrossFade());
                    request.apply(RequestOptions.circleCropTransform()).placeholder(signInActivity.getAccountIconRes()).into(signInActivity.binding.fabCamera);
                    // Shows fabCompileAll, then stops and hides bottomBar; this happens only when
                    // a photo exists.
                    signInActivity.binding.fabCompileAll.setVisibility(View.VISIBLE);
                    signInActivity.binding.bottomBar.cancelAnimation();
                    signInActivity.binding.bottomBar.setVisibility(View.GONE);
                }

                // When check_recaptcha is false, sign-in continues with initInstallationId and the
                // method ends here.
                if (!FirebaseRemoteConfig.getInstance().getBoolean("check_recaptcha")) {
                    signInActivity.initInstallationId();
                    return;
                }

                // Passes true to setInteractionEnabled before the reCAPTCHA check starts.
                ViewUtils.setInteractionEnabled(signInActivity, true);
                Api<Api.ApiOptions.NoOptions> safetyNetApi = SafetyNet.API;
                SafetyNetClient client = SafetyNet.getClient(signInActivity);
                // The site key comes from CManager. Success and failure of the check each go to
                // their own listener, and this method returns without waiting.
                String reCaptchaSiteKey = CManager.getInstance().getReCaptchaSiteKey();
                Task recaptchaTask = client.verifyWithRecaptcha(reCaptchaSiteKey);
                recaptchaTask.addOnSuccessListener(new TaskSuccessListener(signInActivity, 0));
                recaptchaTask.addOnFailureListener(new RecaptchaFailureListener(signInActivity));
                return;
            }

            // The try/catch failure breaks out past this line, so this message is logged only for
            // an exception reported by the API.
            ErrorLogger.logError(task.getException(), "Sign in failed - getting token failed with exception from api.");
        }

        // Both failure routes end here: the error toast, the ERROR_SIGN_IN event, and then true
        // passed to setInteractionEnabled.
        ToastHelper toastHelper = ToastHelper.getInstance();
        Objects.requireNonNull(toastHelper);
        toastHelper.showToastOnMainThread(signInActivity, 503, 1, signInActivity.getString(R.string.sign_in_error_toast));
        AnalyticsLogger.getInstance().logEvent(signInActivity, "ERROR_SIGN_IN");
        ViewUtils.setInteractionEnabled(signInActivity, true);
    }
}
