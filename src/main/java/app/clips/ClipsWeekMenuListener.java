/*
 * Handles the popup menu for a week of clips: the week item passes the clip list to the main
 * activity's checkClipVersions and logs an analytics event.
 */
package app.clips;

import android.view.MenuItem;

import app.sync.AnalyticsLogger;

import com.pelleria.daylee.R;

import java.util.ArrayList;
import androidx.appcompat.widget.PopupMenu;

final public class ClipsWeekMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ClipItemMenuHandler host;
    public final ArrayList clips;

    public ClipsWeekMenuListener(ClipItemMenuHandler host, ArrayList clips) {
        this.host = host;
        this.clips = clips;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ClipItemMenuHandler host = this.host;
        ArrayList clips = this.clips;
        if (item.getItemId() == R.id.clips_week) {
            host.owner.getMainActivity().checkClipVersions(clips);
            AnalyticsLogger.getInstance().logEvent(host.owner.getContext(), "ACTION_CREATE_MOVIE_WEEK");
        }
        // Returns true for every item, so the click counts as handled even for other ids.
        return true;
    }
}
