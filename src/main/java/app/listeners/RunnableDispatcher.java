/*
 * Runnable whose work depends on kind. Kind 0 inserts the clip manager's recent clips into the
 * database's movie table. Kind 1 shows or hides the main screen's conflict menu item, depending on
 * whether any conflict clips exist. Any other kind starts the shimmer on the first movie row of
 * the movies list and schedules a DelayedAction on that row three seconds later. The target's
 * runtime type must match its kind.
 */
package app.listeners;

import android.view.MenuItem;

import app.adapter.DelayedAction;
import app.adapter.MainVideoAdapter;
import app.clips.MainMoviesFragment;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.ClipManager;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Starts true and turns false only when billing reports that movie ads cannot be shown.
        boolean canShowAds = true;
        if (kind != 0) {
            if (kind != 1) {
                MainMoviesFragment mainMoviesFragment = (MainMoviesFragment) this.target;
                int initialValue = MainMoviesFragment.INITIAL_VALUE;
                Objects.requireNonNull(mainMoviesFragment);
                try {
                    if (!BillingManager.getInstance().canShowMovieAds(mainMoviesFragment.getContext())) {
                        canShowAds = false;
                    }
                    // With ads shown the first movie sits at position 1
                    MainVideoAdapter.MovieViewHolder movieViewHolder = (MainVideoAdapter.MovieViewHolder) mainMoviesFragment.binding.recyclerView.findViewHolderForAdapterPosition(canShowAds ? 1 : 0);
                    // findViewHolderForAdapterPosition returns null when the row is not currently
                    // laid out, and then no shimmer starts.
                    if (movieViewHolder != null) {
                        movieViewHolder.shimmerLayout.startShimmerAnimation();
                        movieViewHolder.shimmerLayout.postDelayed(new DelayedAction(movieViewHolder, 0), 3000);
                    }
                } catch (Exception e) {
                    // Any exception, including a ClassCastException when the row at that position
                    // is not a movie holder, is logged and reported as ERROR_SHIMMER instead of
                    // propagating.
                    Timber.e(e, "Shimmer failed");
                    AnalyticsLogger.getInstance().logEvent(mainMoviesFragment.getContext(), "ERROR_SHIMMER");
                }
            } else {
                MainActivity mainActivity = (MainActivity) this.target;
                List<Clip> list = mainActivity.conflictClips;
                // A null or empty conflict list hides the item, and a non-empty one shows it; when
                // the menu item itself is null, nothing changes in either case.
                if (list == null || list.isEmpty()) {
                    MenuItem menuItem = mainActivity.conflictMenuItem;
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                        return;
                    }
                    return;
                }
                MenuItem menuItem = mainActivity.conflictMenuItem;
                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
            }
        } else {
            DayleeDatabase dayleeDatabase = (DayleeDatabase) this.target;
            int defaultCode = DownloadActivity.DEFAULT_CODE;
            // The recent-clip list is built and inserted in one insertAll call, on whatever thread
            // runs this runnable.
            List<Clip> recentClips = ClipManager.getInstance().createRecentClips();
            dayleeDatabase.movieDao().insertAll(recentClips);
        }
    }
}
