/*
 * Central helper for clip records. It builds the list of recent day clips dated at noon, computes
 * noon-bounded date ranges for the previous week, month, six months or year, and saves, merges,
 * looks up and clears clips through the DAO returned by movieDao(). It also queues a one-time
 * WorkManager job that uploads one clip's metadata and relays the job's status to a
 * ClipLoadCallback, and it posts delayed dispatches for a ClipReadyCallback. A single lazily
 * created instance is shared through getInstance; it keeps no state between calls, so the methods
 * can be called in any order.
 */
package app.sync;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.worker.ClipMetadataUploadWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.base.ThemedActivity;
import app.clip.dao.ClipDao;
import app.date.DateFormats;
import app.dateformat.CzechDateFormats;
import app.dateformat.EnglishDateFormats;
import app.dateformat.FrenchDateFormats;
import app.dateformat.RussianDateFormats;
import app.dateformat.SpanishDateFormats;
import app.util.DateTimeUtils;
import androidx.work.WorkManager;

public final class ClipManager {
    /**
     * Shared instance, set by getInstance on first use.
     */
    public static ClipManager instance;
    /**
     * Builds one clip per day, each dated at 12:00:00.000 and named by
     * DateTimeUtils.formatYearMonthDay. The days are today, the 30 days before it, and then more
     * days going back to a day of the week inside the week before the oldest of those, as chosen
     * by the locale switch below. The list is sorted with ClipDateComparator before it is
     * returned.
     */
    public final List<Clip> createRecentClips() {
        ArrayList arrayList = new ArrayList();
        Calendar instance = Calendar.getInstance();
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the date is
        // today at noon; getTodayClip looks clips up by the same instant.
        instance.set(11, 12);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Clip clip = new Clip();
        clip.setDate(instance.getTime());
        clip.setName(DateTimeUtils.formatYearMonthDay(clip.getDate()));
        arrayList.add(clip);
        Calendar instance2 = Calendar.getInstance();
        instance2.set(11, 12);
        instance2.set(12, 0);
        instance2.set(13, 0);
        instance2.set(14, 0);
        int i = 30;
        // Each pass steps instance2 back one day (field 6 is DAY_OF_YEAR, and add carries across
        // year ends). After 30 passes it sits 30 days before today and the list holds 31 clips.
        while (i >= 1) {
            instance2.add(6, -1);
            Clip clip2 = new Clip();
            clip2.setDate(instance2.getTime());
            clip2.setName(DateTimeUtils.formatYearMonthDay(clip2.getDate()));
            arrayList.add(clip2);
            i--;
        }
        Calendar instance3 = Calendar.getInstance();
        instance3.setTime(instance2.getTime());
        // instance3 starts one week (field 3, WEEK_OF_YEAR) before the oldest day so far; setting
        // the day of week at 198 then moves it to a day within that week.
        instance3.add(3, -1);
        instance3.setFirstDayOfWeek(DateFormats.getDateOrderIndex(LocaleManager.instance.getLocale()));
        String language = LocaleManager.instance.getLocale().getLanguage();
        Objects.requireNonNull(language);
        int languageIndex = 0;
        switch (language) {
            case "cs":
                break;
            case "es":
                languageIndex = 1;
                break;
            case "fr":
                languageIndex = 2;
                break;
            case "ru":
                languageIndex = 3;
                break;
            case "sk":
                languageIndex = 4;
                break;
            default:
                languageIndex = -1;
                break;
        }
        int firstDayOfWeek;
        Object dateFormats;
        // Slovak shares the Czech branch (indices 0 and 4), and any language outside the five
        // listed takes the English default branch.
        switch (languageIndex) {
            case 0:
            case 4:
                dateFormats = CzechDateFormats.getInstance();
                Objects.requireNonNull(dateFormats);
                firstDayOfWeek = 1;
                break;
            case 1:
                dateFormats = SpanishDateFormats.getInstance();
                Objects.requireNonNull(dateFormats);
                firstDayOfWeek = 1;
                break;
            case 2:
                dateFormats = FrenchDateFormats.getInstance();
                Objects.requireNonNull(dateFormats);
                firstDayOfWeek = 1;
                break;
            case 3:
                dateFormats = RussianDateFormats.getInstance();
                Objects.requireNonNull(dateFormats);
                firstDayOfWeek = 1;
                break;
            // For English, a default locale in the US sets the day of week to 7
            // (Calendar.SATURDAY); every other branch uses 1 (Calendar.SUNDAY). The country here
            // comes from Locale.getDefault, not from LocaleManager's locale.
            default:
                Objects.requireNonNull(EnglishDateFormats.getInstance());
                if ("US".equals(Locale.getDefault().getCountry())) {
                    firstDayOfWeek = 7;
                    break;
                }
                firstDayOfWeek = 1;
                break;
        }
        // Field 7 is DAY_OF_WEEK. The date this lands on also depends on the first day of week set
        // at 142.
        instance3.set(7, firstDayOfWeek);
        int i2 = 1;
        // This counts the days strictly between the two dates by elapsed time. Example: if
        // instance2 is day 100 and instance3 is day 94, then 5 more clips are added for days 99 to
        // 95. This also holds when instance3 falls in the previous year.
        int i3 = (int) Math.round((double) (instance2.getTimeInMillis() - instance3.getTimeInMillis()) / TimeUnit.DAYS.toMillis(1)) - 1;
        while (i2 <= i3) {
            instance2.add(6, -1);
            Clip clip3 = new Clip();
            clip3.setDate(instance2.getTime());
            clip3.setName(DateTimeUtils.formatYearMonthDay(clip3.getDate()));
            arrayList.add(clip3);
            i2++;
        }
        Collections.sort(arrayList, ClipDateComparator.INSTANCE);
        return arrayList;
    }
    /**
     * Returns {start, end}, both at noon, for rangeType 101 to 104.
     */
    public final Date[] getDateRange(int rangeType) {
        Calendar instance = Calendar.getInstance();
        instance.setFirstDayOfWeek(DateFormats.getDateOrderIndex(LocaleManager.instance.getLocale()));
        // Both boundaries sit at noon, the time every clip is dated at, so the first and last days are included.
        instance.set(Calendar.HOUR_OF_DAY, 12);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date[] dates = new Date[2];
        switch (rangeType) {
            case 101:
                // 101 is the previous week. The calendar moves to the configured day of week in
                // the current week and back one week; it then moves forward
                // getActualMaximum(DAY_OF_WEEK) - 1 = 6 days, giving seven days inclusive.
                instance.set(7, DateFormats.getDateOrderIndex(LocaleManager.instance.getLocale()));
                instance.add(3, -1);
                dates[0] = instance.getTime();
                instance.add(7, instance.getActualMaximum(7) - 1);
                dates[1] = instance.getTime();
                break;
            case 102:
                // 102 is the previous calendar month. The day count is read after moving to day 1,
                // so it is that month's own length. Example: on 15 March the range is 1 February
                // to 28 February, or to 29 February in a leap year.
                instance.add(2, -1);
                instance.set(5, 1);
                dates[0] = instance.getTime();
                instance.add(5, instance.getActualMaximum(5) - 1);
                dates[1] = instance.getTime();
                break;
            case 103:
                // 103 covers the six whole months before the current one. Example: on 20 August
                // the start is 1 February; adding 6 months gives 1 August, and one day back gives
                // 31 July.
                instance.add(2, -6);
                instance.set(5, 1);
                dates[0] = instance.getTime();
                instance.add(2, 6);
                instance.add(5, -1);
                dates[1] = instance.getTime();
                break;
            case 104:
                // 104 works the same way over twelve months: on 20 August the range is 1 August of
                // the previous year to 31 July.
                instance.add(2, -12);
                instance.set(5, 1);
                dates[0] = instance.getTime();
                instance.add(2, 12);
                instance.add(5, -1);
                dates[1] = instance.getTime();
                break;
            // Any other rangeType leaves both array entries null.
            default:
                break;
        }
        return dates;
    }
    /**
     * Queues a one-time ClipMetadataUploadWorker with the clip id stored under "clip_id". The
     * request has no constraints and a 1000 ms initial delay, and its WorkInfo is then observed
     * for the calling activity.
     */
    public final void uploadClipMetadata(Context context, ClipLoadCallback clipLoadCallback, Clip clip) {
        // getId() is unboxed into a long, so a clip with a null id throws NullPointerException
        // before any work is queued.
        long longValue = clip.getId();
        HashMap hashMap = new HashMap();
        hashMap.put("clip_id", longValue);
        Data inputData = new Data(hashMap);
        Data.toByteArrayInternal(inputData);
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder = new OneTimeWorkRequest.Builder(ClipMetadataUploadWorker.class);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        WorkRequest.Builder constrainedBuilder = (OneTimeWorkRequest.Builder) requestBuilder.setConstraints(constraintsBuilder.build());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        WorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) constrainedBuilder.setInitialDelay(1000L, unit)).setInputData(inputData).build();
        WorkManager.getInstance(context).enqueue(request);
        WorkManager workManager = WorkManager.getInstance(context);
        UUID uuid = request.getId();
        // Observe the status of the enqueued work and report it to the callback.
        LiveData workInfoData = workManager.getWorkInfoByIdLiveData(uuid);
        // The context doubles as the LifecycleOwner, so it must be a ThemedActivity or the cast
        // throws. LiveData delivers updates only while that activity is started and drops the
        // observer when it is destroyed. Each WorkInfo update goes to a CheckedChangeListener that
        // wraps clipLoadCallback.
        workInfoData.observe((ThemedActivity) context, new CheckedChangeListener(clipLoadCallback));
    }
    /**
     * Runs an AsyncDispatcher for the activity and callback after delay milliseconds on the
     * calling thread's looper. The no-argument Handler constructor needs that thread to have a
     * Looper, as the main thread does.
     */
    public final void dispatchDelayed(ThemedActivity activity, long delay, ClipReadyCallback clipReadyCallback) {
        Handler handler = new Handler();
        AsyncDispatcher asyncDispatcher = new AsyncDispatcher(activity, clipReadyCallback);
        handler.postDelayed(asyncDispatcher, delay);
    }
    /**
     * Does nothing when either argument is null. A clip without an id is inserted and one with an
     * id is saved; saveClipInDb applies the same rule to a database the caller already holds.
     */
    public final void saveClip(Context context, Clip clip) {
        if (!(context == null || clip == null)) {
            Long id = clip.getId();
            ClipDao movieDao = DayleeDatabase.getDatabase(context).movieDao();
            if (id == null) {
                movieDao.insert(clip);
            } else {
                movieDao.save(clip);
            }
        }
    }
    public final void saveClipInDb(DayleeDatabase dayleeDatabase, Clip clip) {
        if (!(dayleeDatabase == null || clip == null)) {
            Long id = clip.getId();
            ClipDao movieDao = dayleeDatabase.movieDao();
            if (id == null) {
                movieDao.insert(clip);
            } else {
                movieDao.save(clip);
            }
        }
    }
    /**
     * Upserts by matching. An existing row is found by id or, failing that, by name through
     * getByTitle. A match has the incoming clip merged into it with mergeClip(clip, false) and is
     * updated; with no match the incoming clip is inserted. A null clip or database does nothing.
     */
    public final void mergeClipInDb(DayleeDatabase dayleeDatabase, Clip clip) {
        Clip clip2 = null;
        if (clip != null) {
            if (dayleeDatabase != null) {
                clip.toString();
                if (clip.getId() != null) {
                    clip2 = dayleeDatabase.movieDao().getById(clip.getId());
                }
                if (clip2 == null && clip.getName() != null) {
                    clip2 = dayleeDatabase.movieDao().getByTitle(clip.getName());
                }
                clip.toString();
                if (clip2 != null) {
                    // The stored row is the one that gets updated, so its id is kept even when the
                    // match was found by name.
                    clip2.mergeClip(clip, false);
                    dayleeDatabase.movieDao().update(clip2);
                    return;
                }
                dayleeDatabase.movieDao().insert(clip);
            }
        }
    }
    /**
     * No null checks here; the id is passed straight to the DAO.
     */
    public final Clip getClip(Context context, Long id) {
        return DayleeDatabase.getDatabase(context).movieDao().getById(id);
    }
    /**
     * Created on the first call and reused after that.
     */
    public static ClipManager getInstance() {
        if (instance == null) {
            instance = new ClipManager();
        }
        return instance;
    }
    public final void clearClips(Context context) {
        if (context == null) {
            return;
        }
        // ClipClearRunnable gets this manager and the context and runs on AsyncTask's default
        // serial executor, off the calling thread.
        AsyncTask.execute(new ClipClearRunnable(this, context));
    }
    /**
     * Returns a new list holding, in the same order, the clips whose hasData() is true. A null or
     * empty input gives an empty list, never null.
     */
    public final ArrayList<Clip> filterClipsWithData(ArrayList<Clip> arrayList) {
        ArrayList<Clip> arrayList2 = new ArrayList<>();
        if (!(arrayList == null || arrayList.isEmpty())) {
            for (Clip next : arrayList) {
                if (next.hasData()) {
                    arrayList2.add(next);
                }
            }
        }
        return arrayList2;
    }
    /**
     * Looks up the clip dated today at noon, the same timestamp createRecentClips gives each day.
     */
    public final Clip getTodayClip(Context context) {
        Calendar instance = Calendar.getInstance();
        instance.set(11, 12);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return DayleeDatabase.getDatabase(context).movieDao().getByDate(instance.getTime());
    }

    public interface ClipBaseMarker {
    }

    /**
     * ClipDataClearTask casts its ClipLoadMarker to ClipSaveCallback, so a marker passed there
     * must be of that class.
     */
    public interface ClipLoadMarker {
    }

    public interface ClipSyncMarker {
    }

    /**
     * Receives the status of the metadata upload job observed in uploadClipMetadata.
     */
    public interface ClipLoadCallback {
        void onError();

        void onFinish();

        void onStart();
    }

    /**
     * Passed to dispatchDelayed, which hands it to AsyncDispatcher together with the activity.
     */
    public interface ClipReadyCallback {
        void onClipReady(Clip clip);
    }
}
