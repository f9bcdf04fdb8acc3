package app.sync;

import app.base.ThemedActivity;

/**
 * Session work run off the main thread: the movie statistics of the session's user are stored on
 * Firestore. Only kind 1 is used.
 */
public final class SessionManagerTask implements Runnable {

    public final SessionManager sessionManager;

    public final ThemedActivity activity;

    public final int kind;

    public SessionManagerTask(SessionManager sessionManager, ThemedActivity activity, int kind) {
        this.sessionManager = sessionManager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        sessionManager.uploadMovieStats(activity);
    }
}
