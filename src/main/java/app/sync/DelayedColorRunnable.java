package app.sync;

import app.base.ThemedActivity;

/**
 * Passes the activity and the given values to the score manager.
 */
public final class DelayedColorRunnable implements Runnable {
    public final ThemedActivity activity;
    /**
     * The array is stored without copying, so any change the caller makes before run() is what
     * applyScores receives.
     */
    public final int[] values;

    public DelayedColorRunnable(ThemedActivity activity,
                                int[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void run() {
        final ScoreManager instance = ScoreManager.getInstance();
        // The activity, a 200L argument and the values are passed straight to applyScores.
        instance.applyScores(activity, 200L, values);
    }
}
