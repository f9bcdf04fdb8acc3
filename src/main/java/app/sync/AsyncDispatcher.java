/*
 * Hands one of two background jobs to AsyncTask's serial executor, chosen by the constructor that
 * built the object. One job is a clip-in-progress notifier for an activity and clip callback. The
 * other is a last-location lookup for a location manager and activity. The payload field holds
 * whichever second argument was given, and run casts it back by kind.
 */
package app.sync;

import android.os.AsyncTask;

import app.base.ThemedActivity;

public final class AsyncDispatcher implements Runnable {
    public final int kind;
    public final ThemedActivity activity;
    public final Object payload;

    @Override
    public final void run() {
        // Only kinds 0 and 1 are ever set, so the default branch is the location case; a payload
        // of the wrong type for its kind would fail the cast.
        switch (this.kind) {
            case 0: {
                ThemedActivity currentActivity = this.activity;
                ClipManager.ClipReadyCallback callback = (ClipManager.ClipReadyCallback) this.payload;
                AsyncTask.execute(new ClipInProgressNotifier(currentActivity, callback));
                return;
            }
            default: {
                LocationManager locationManager = (LocationManager) this.payload;
                ThemedActivity currentActivity = this.activity;
                AsyncTask.execute(new LastLocationRunnable(locationManager, currentActivity));
                return;
            }
        }
    }

    public AsyncDispatcher(ThemedActivity activity, ClipManager.ClipReadyCallback callback) {
        this.kind = 0;
        this.activity = activity;
        this.payload = callback;
    }

    public AsyncDispatcher(LocationManager locationManager, ThemedActivity activity) {
        this.kind = 1;
        this.payload = locationManager;
        this.activity = activity;
    }
}
