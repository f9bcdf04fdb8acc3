/*
 * Looks up the clip currently in progress and, if one exists, shows a dialog with continue, cancel
 * and later buttons whose message names the clip's date. The date is given as today, tomorrow or
 * yesterday when it is within a day of now, and otherwise as a localized day number with ordinal
 * suffix followed by the long month and year. After that, whether or not a clip was found, the
 * stored callback is posted to the UI thread inside a ReminderScheduleRunnable. That happens only
 * when the callback is set and the activity is still alive.
 */
package app.sync;

import android.text.format.DateUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.base.ThemedActivity;
import app.date.DateFormats;
import app.util.DateTimeUtils;
import app.util.StringResources;

public final class ClipInProgressNotifier implements Runnable {
    public final ThemedActivity activity;
    public final ClipManager.ClipReadyCallback callback;

    public ClipInProgressNotifier(ThemedActivity activity, ClipManager.ClipReadyCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        ThemedActivity activity = this.activity;
        ClipManager.ClipReadyCallback callback = this.callback;
        DayleeDatabase db = DayleeDatabase.getDatabase(activity);
        Clip clip = db.movieDao().getCurrent();
        if (clip != null) {
            // The locale from LocaleManager selects both the relative-day strings and the date
            // formats below.
            Locale locale = LocaleManager.instance.getLocale();
            Date date = clip.getDate();
            // Stays empty when the clip has no date, so the dialog message then receives an empty
            // date argument.
            String dateText = "";
            if (date != null && activity != null) {
                if (DateUtils.isToday(date.getTime())) {
                    dateText = StringResources.getLocalized(activity, R.string.choose_file_today, locale);
                } else if (DateUtils.isToday(date.getTime() - DateUtils.DAY_IN_MILLIS)) {
                    dateText = StringResources.getLocalized(activity, R.string.choose_file_tomorrow, locale);
                } else if (DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
                    dateText = StringResources.getLocalized(activity, R.string.choose_file_yesterday, locale);
                } else {
                    // The Calendar only supplies the day of month for the ordinal suffix. For a
                    // date on the 3rd the text is the formatted day, the suffix for 3, a space,
                    // then the long month and year.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    dateText = DateFormats.getDayOfMonth(locale).format(date)
                            + DateTimeUtils.getDayOrdinalSuffix(locale, cal.get(Calendar.DAY_OF_MONTH))
                            + " " +
                            DateFormats.getMonthYearLong(locale).format(date);
                }
            }

            // dateText fills the format argument of the message string, and the title and three
            // button labels come from resources.
            DialogManager.getInstance().showSimpleDialog(activity,
                    activity.getString(R.string.dialog_clip_in_progress_title),
                    activity.getString(R.string.dialog_clip_in_progress_msg, dateText),
                    645, R.string.dialog_btn_continue, R.string.dialog_btn_cancel,
                    R.string.dialog_btn_later, 505, true, true, "SCREEN_CLIP_IN_PROGRESS");
        }

        // if a value for ClipReadyCallback was set, call it now
        if (callback != null && activity != null && activity.isActivityAlive()) {
            // clip may be null here when no current clip exists, and the runnable receives it as
            // is, together with 0.
            activity.runOnUiThread(new ReminderScheduleRunnable(callback, clip, 0));
        }

    }
}
