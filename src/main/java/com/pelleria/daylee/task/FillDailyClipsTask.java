/*
 * Fills gaps in the clip timeline by inserting a placeholder clip at noon for each missing day
 * between consecutive clips, named by its year-month-day date. doInBackground walks all clips from
 * the database and returns false when there are none, true otherwise. onPostExecute maps that
 * result to the listener's onSuccess or onFailure.
 */
package com.pelleria.daylee.task;

import android.os.AsyncTask;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.sync.ClipManager;
import app.util.DateTimeUtils;

public final class FillDailyClipsTask extends AsyncTask<Void, Void, Object> {

    public final DayleeDatabase database;
    public final DailyClipsListener listener;
    public Calendar calendar;

    public FillDailyClipsTask(DayleeDatabase database,
                              DailyClipsListener listener) {
        this.database = database;
        this.listener = listener;

        this.calendar = Calendar.getInstance();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Void... voids) {
        List<Clip> clips = database.movieDao().getAllUnsorted();
        if (clips == null || clips.isEmpty())
            return false;

        // startDate tracks the latest date reached; the first clip compares against itself and
        // simply advances it.
        Date startDate = clips.get(0).getDate();
        for (Clip clip : clips) {
            // A clip less than 24 hours after startDate only moves startDate forward; larger gaps
            // fall through to the fill loop.
            if (startDate.getTime()
                    + 86400000L > clip.getDate().getTime()) {
                startDate = clip.getDate();
                continue;
            }

            // Create a placeholder clip at noon for every missing day.
            do {
                if (calendar == null)
                    calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // Example: startDate on day 1 at 10:00 and the next clip on day 4 at 09:00 create
                // placeholders at noon on days 2 and 3; the loop then stops because noon on day 3
                // plus 24 hours is not before day 4 at 09:00.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                Clip newClip = new Clip();
                newClip.setDate(calendar.getTime());
                newClip.setName(DateTimeUtils.formatYearMonthDay(newClip.getDate()));

                // A clip already named for that day is kept, so repeated runs add no second clip
                // for it.
                Clip existingClip = database.movieDao().getByTitle(newClip.getName());
                if (existingClip == null) {
                    ClipManager.getInstance().mergeClipInDb(database, newClip);
                }

                // After the fill, startDate stays on the last placeholder rather than the clip,
                // and the next clip is compared with that.
                startDate = newClip.getDate();
            } while (startDate.getTime() + 86400000L < clip.getDate().getTime());
        }

        return true;
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);
        boolean success = (boolean) resultObject;

        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    public interface DailyClipsListener {
        void onSuccess();
        void onFailure();
    }
}
