/*
 * Narrows the clip list fragment's items to the clips dated between two chosen clips and stores
 * the result in ClipListLayout's shared static list. It then copies the valid clips into the
 * sheet's second list and hands off to the UI thread. The date pair and a direction flag come from
 * the sheet's orderDates. ClipsApplyClickListener later reads the stored list.
 */
package app.preview;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.ListItem;
import com.pelleria.daylee.view.BottomSheetContentClips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import app.adapter.BaseListAdapter;
import app.clips.ClipListFragment;
import app.clips.MovieListFragment;
import app.tasks.ClipPostTask;

public final class ClipFilterTask implements Runnable {
    public final BottomSheetContentClips sheet;
    public final Clip fromClip;
    public final Clip toClip;
    public final MovieListFragment controller;

    public ClipFilterTask(final BottomSheetContentClips sheet,
                          final Clip fromClip,
                          final Clip toClip,
                          final MovieListFragment movieListFragment) {
        this.sheet = sheet;
        this.fromClip = fromClip;
        this.toClip = toClip;
        this.controller = movieListFragment;
    }

    @Override
    public void run() {
        // orderDates yields an array of start date, end date and an Integer flag; a flag of 1
        // makes the copied list run in reverse.
        final Object[] orderedDates = sheet.orderDates(fromClip, toClip);
        final ClipListFragment fragment = (ClipListFragment) controller;
        final Date from = (Date) orderedDates[0];
        final Date to = (Date) orderedDates[1];
        final BaseListAdapter adapter;
        final ArrayList<Clip> filterResult;
        // Keep only the clips dated within [from, to]
        if (from != null && to != null && (adapter = fragment.adapter) != null) {
            filterResult = new ArrayList<>();
            for (Iterator iterator = adapter.items.iterator(); iterator.hasNext(); ) {
                final ListItem item = (ListItem) iterator.next();
                if (!(item instanceof Clip)) {
                    continue;
                }
                final Clip clip = (Clip) item;
                // Both ends are inclusive: a clip dated exactly on the end date is neither after
                // to nor before from, so it is kept.
                if (clip.getDate().after(to) || clip.getDate().before(from)) {
                    continue;
                }
                filterResult.add(clip);
            }
        } else {
            filterResult = null;
        }
        ClipListLayout.clips = filterResult;

        // The sheet's list is cleared before refilling, so clips from an earlier filter do not
        // carry over.
        sheet.clips2.clear();

        for (Clip clip : ClipListLayout.clips) {
            if (clip.isValid()) {
                sheet.clips2.add(clip);
            }
        }

        if (((Integer) orderedDates[2]).intValue() == 1) {
            Collections.reverse(sheet.clips2);
        }

        // The sheet's list is complete before the post, so ClipPostTask with code 4 sees the
        // finished list on the UI thread.
        sheet.activity.runOnUiThread(new ClipPostTask(sheet, 4));
    }
}
