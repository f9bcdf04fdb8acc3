package app.listeners;

import com.pelleria.daylee.activity.UserProfileActivity;

/**
 * Shows the profile's clip and movie stats, counted off the main thread, on the stats card. The
 * values arrive in the card's order: clips, synced clips, missing clips, movies, watched movies.
 */
public final class ShowStatsRunnable implements Runnable {
    public final UserProfileActivity activity;
    public final int clipsCount;
    public final String syncedClipsText;
    public final int missingClipsCount;
    public final int moviesCount;
    public final String watchedMoviesText;

    public ShowStatsRunnable(UserProfileActivity activity, int clipsCount, String syncedClipsText,
                             int missingClipsCount, int moviesCount, String watchedMoviesText) {
        this.activity = activity;
        this.clipsCount = clipsCount;
        this.syncedClipsText = syncedClipsText;
        this.missingClipsCount = missingClipsCount;
        this.moviesCount = moviesCount;
        this.watchedMoviesText = watchedMoviesText;
    }

    @Override
    public final void run() {
        // The screen may have closed while the counts were read.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.binding.tvStatsClipsValue.setText(String.valueOf(clipsCount));
        activity.binding.tvStatsSyncedClipsValue.setText(syncedClipsText);
        activity.binding.tvStatsMissingClipsValue.setText(String.valueOf(missingClipsCount));
        activity.binding.tvStatsMoviesValue.setText(String.valueOf(moviesCount));
        activity.binding.tvStatsWatchedMoviesValue.setText(watchedMoviesText);
    }
}
