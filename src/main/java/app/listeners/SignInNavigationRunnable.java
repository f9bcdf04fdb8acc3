/*
 * After sign-in, turns interaction back on and navigates. Users whose account has cloud go to
 * MainActivity's restart intent, and all others go to the cloud screen created with false.
 * currentUser must be set before this runs, because hasCloud is called on it without a check.
 */
package app.listeners;

import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SignInActivity;

import app.util.ViewUtils;

import java.util.Objects;

public final class SignInNavigationRunnable implements Runnable {
    public final SignInActivity activity;

    public SignInNavigationRunnable(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SignInActivity activity = this.activity;
        Objects.requireNonNull(activity);
        ViewUtils.setInteractionEnabled(activity, true);
        activity.startActivity(activity.currentUser.hasCloud() ? MainActivity.getRestartIntent(activity) : CloudActivity.createIntent(activity, false));
    }
}
