/*
 * Performs one of two updates on a ThemedActivity, chosen by the action code. Code 0 clears
 * DownloadActivity's exit request flag. Any other code counts rows in the movie and export tables
 * and then hands the formatted figures to ShowStatsRunnable on the UI thread. The counts are read
 * on whichever thread runs this, and only the display step is posted to the UI thread.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import app.base.ThemedActivity;
import com.pelleria.daylee.database.DayleeDatabase;

public final class ActivityUpdateRunnable implements Runnable {

    public final int action;
    public final ThemedActivity holder;

    public ActivityUpdateRunnable(ThemedActivity holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: // DownloadActivity: clear the exit request
                ((DownloadActivity) holder).exitRequested = false;
                break;
            default: { // UserProfileActivity: Refresh stats
                UserProfileActivity profile = (UserProfileActivity) holder;
                // Five separate queries are made, so the figures can reflect slightly different
                // moments if the tables change between calls.
                int clipCount = DayleeDatabase.getDatabase(profile).movieDao().countUnviewed();
                int savedCount = DayleeDatabase.getDatabase(profile).movieDao().count();
                int watchedCount = DayleeDatabase.getDatabase(profile).movieDao().countPending();
                int entryCount = DayleeDatabase.getDatabase(profile).exportDao().getCount();
                int emptyCount = DayleeDatabase.getDatabase(profile).exportDao().countRows();
                // The text is the countPending result over the countUnviewed result; for example,
                // 3 and 10 give "3", the slash string, then "10".
                String watchedText = watchedCount + profile.getString(R.string.string_slash) + clipCount;
                // The text is the number of rows in getCount minus countRows, over getCount; for
                // example, 8 and 2 give "6", the slash string, then "8".
                String filledText = (entryCount - emptyCount) + profile.getString(R.string.string_slash) + entryCount;
                profile.runOnUiThread(new ShowStatsRunnable(profile, clipCount, watchedText, savedCount, entryCount, filledText));
                break;
            }
        }
    }

}
