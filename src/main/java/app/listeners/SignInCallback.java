package app.listeners;

import com.pelleria.daylee.activity.SignInActivity;

import app.sync.ScoreManager;

/**
 * Holds the sign-in activity for ScoreManager callbacks: once the score is read, the user
 * document step of the sign-in continues.
 */
public final class SignInCallback implements ScoreManager.ScoreCallback {
    public final SignInActivity activity;

    public SignInCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished() {
        SignInActivity.createUserDocument(activity);
    }
}
