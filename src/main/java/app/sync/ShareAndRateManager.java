/*
 * Lazily created singleton that handles rating the app, sharing the app and sharing a movie video.
 * The rate and share actions award a score, store a timestamp in preferences, open the Play Store
 * or a text share, and log an analytics event. Movie sharing builds a SEND intent for the video
 * file, grants URI access to each app that can receive it, starts a chooser and reports the
 * outcome through ShareCallback.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.base.ThemedActivity;
import app.util.AppInfo;
import app.util.AppInstallChecker;
import app.util.DateTimeUtils;
import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Movie;
import app.logging.ErrorLogger;

import java.io.File;
import java.util.Iterator;

public final class ShareAndRateManager {
    public static ShareAndRateManager instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static ShareAndRateManager getInstance() {
        if (instance == null) {
            instance = new ShareAndRateManager();
        }
        return instance;
    }

    public final void rateApp(ThemedActivity themedActivity) {
        // Only slot 5 of the seven score slots is filled; every other slot stays zero.
        int[] scores = new int[7];
        scores[5] = (int) ScoreManager.getInstance().getRateAppScoreGain(themedActivity);
        PreferencesManager.getInstance(themedActivity).setRateOnGooglePlay(1);
        PreferencesManager preferencesManager = PreferencesManager.getInstance(themedActivity);
        long currentTimeMillis = System.currentTimeMillis();
        // Each preference edit is committed with apply(), which writes to disk asynchronously.
        SharedPreferences.Editor editor = preferencesManager.getPreferences().edit();
        editor.putLong("last_rate_app_time", currentTimeMillis);
        editor.apply();
        ScoreManager.getInstance().addScores(themedActivity, 1000L, scores);
        AppInstallChecker.openPlayStore(themedActivity, themedActivity.getPackageName());
        AnalyticsLogger.getInstance().logEvent(themedActivity, "ACTION_RATE_APP");
    }

    public final void shareApp(ThemedActivity themedActivity) {
        int[] scores = new int[7];
        scores[5] = (int) ScoreManager.getInstance().getShareAppScoreGain(themedActivity);
        SharedPreferences.Editor editor = PreferencesManager.getInstance(themedActivity).getPreferences().edit();
        editor.putBoolean("shared_app_with_friends", true);
        editor.apply();
        PreferencesManager preferencesManager = PreferencesManager.getInstance(themedActivity);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor timeEditor = preferencesManager.getPreferences().edit();
        timeEditor.putLong("last_share_app_time", currentTimeMillis);
        timeEditor.apply();
        ScoreManager.getInstance().addScores(themedActivity, 1000L, scores);
        AppInstallChecker.shareText(themedActivity, themedActivity.getString(R.string.share_app_chooser), themedActivity.getString(R.string.share_app_subject), themedActivity.getString(R.string.share_app_body), themedActivity.getString(R.string.dynamic_link_app_share));
        AnalyticsLogger.getInstance().logEvent(themedActivity, "ACTION_SHARE_APP");
    }

    public interface ShareCallback {
        void onFailure();
        void onSuccess();
    }

    /**
     * Same as shareMovieThroughSystem.
     */
    public final void shareMovie(Context context, Movie movie, ShareCallback shareCallback) {
        shareMovieThroughSystem(context, movie, shareCallback);
    }

    public final void shareMovieThroughSystem(Context context, Movie movie, ShareCallback shareCallback) {
        // The subject is the date range from the first to the last clip id. An empty clip list
        // throws here, outside the try, so neither callback nor the analytics event runs.
        String subject = DateTimeUtils.formatDateRangeText(LocaleManager.instance.getLocale(), DayleeDatabase.getDatabase(context).movieDao().getById((Long) movie.getClipsIds().get(0)).getDate(), DayleeDatabase.getDatabase(context).movieDao().getById((Long) movie.getClipsIds().get(movie.getClipsIds().size() - 1)).getDate());
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/mp4");
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TITLE", movie.getId());
            // Flag 3 grants read and write URI permission, and 64
            // (FLAG_GRANT_PERSISTABLE_URI_PERMISSION) lets the receiver persist that grant.
            intent.addFlags(3);
            intent.addFlags(64);
            Uri uri = AppInfo.isNougatOrLater() ? FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(movie.getVideoUrl())) : Uri.fromFile(new File(movie.getVideoUrl()));
            intent.putExtra("android.intent.extra.STREAM", uri);
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_title));
            // 65536 is MATCH_DEFAULT_ONLY. Every package that can handle the intent gets explicit
            // read and write access to the video URI.
            Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(intent, 65536).iterator();
            while (it.hasNext()) {
                context.grantUriPermission(it.next().activityInfo.packageName, uri, 3);
            }
            context.startActivity(chooser);
            // Success means only that the chooser was started, not that the user finished sharing.
            if (shareCallback != null) {
                shareCallback.onSuccess();
            }
        } catch (Exception e) {
            // Any exception while building the URI or starting the chooser is logged and reported
            // through onFailure.
            ErrorLogger.log(e, "ShareAndRateManager - shareMovieThroughSystem - failed while sharing a movie.");
            if (shareCallback != null) {
                shareCallback.onFailure();
            }
        } finally {
            // Logged once the try block is entered, whether sharing succeeded or failed.
            AnalyticsLogger.getInstance().logEvent(context, "ACTION_SHARE_MOVIE_SYSTEM");
        }
    }
}
