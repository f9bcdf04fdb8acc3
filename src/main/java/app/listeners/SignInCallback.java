package app.listeners;

import com.pelleria.daylee.activity.SignInActivity;

import app.sync.ScoreManager;

/**
 * Holds the sign-in activity for ScoreManager callbacks and declares no methods of its own.
 */
public final class SignInCallback implements ScoreManager.ScoreListener {
    public final SignInActivity activity;

    public SignInCallback(SignInActivity activity) {
        this.activity = activity;
    }
}
