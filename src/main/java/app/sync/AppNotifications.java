/*
 * Builds every Android notification the app shows for movie compilation, clip download, sync,
 * upload, clip cutting, app updates, reminders, promotions and general messages, and can cancel
 * them by id. Each builder picks a channel id. On Android O and later it first registers that
 * channel through NotificationChannels.configureChannel, then fills a NotificationCompat.Builder,
 * builds it, and writes an id into the extras under "bundle_notification_id". Done, failed and
 * message notifications get a new builder and usually a random id on each call. Progress
 * notifications reuse one cached builder per kind, keep a fixed id and the ongoing flag, and share
 * one rotating dot suffix. Every builder reads LocaleManager.instance, so that must be set before
 * any call.
 */
package app.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.util.DateTimeUtils;
import app.util.StringResources;
import app.ui.helpers.UiHelpers;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SplashActivity;
import com.pelleria.daylee.activity.SyncUploadActivity;
import com.pelleria.daylee.broadcast_receiver.CatchActionFromClipCuttingNotificationReceiver;
import com.pelleria.daylee.broadcast_receiver.CatchActionFromDownloadClipsNotificationReceiver;
import com.pelleria.daylee.broadcast_receiver.CatchActionFromMovieCompilationNotificationReceiver;
import com.pelleria.daylee.broadcast_receiver.CatchActionFromUploadSyncClipsNotificationReceiver;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Movie;

import java.util.ArrayList;
import java.util.Random;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import static android.app.NotificationManager.IMPORTANCE_DEFAULT;
import static android.app.NotificationManager.IMPORTANCE_HIGH;
import static android.app.NotificationManager.IMPORTANCE_NONE;
import static android.app.PendingIntent.FLAG_UPDATE_CURRENT;

/**
 * Holds mutable state: five lazily created progress builders plus an update-progress builder, and
 * the dot suffix they share. That state lives as long as the instance does. Callers that want
 * progress updates to reuse one builder must go through getInstance and not construct their own
 * instance.
 */
public final class AppNotifications {
    /**
     * Set by getInstance on first use. Because it is public, assigning it elsewhere swaps out
     * every cached builder and the dot state seen by later callers.
     */
    public static AppNotifications instance;
    /**
     * Null until the first buildMovieProgressNotification call, which stores the builder it
     * creates here. From then on, every later call reuses it, with the content intent, icon and
     * stop action fixed by that first call.
     */
    public NotificationCompat.Builder movieProgressBuilder;
    /**
     * Cached by buildClipCuttingProgressNotification. Its content intent points at whichever clip
     * was passed on the call that created it, even when later calls pass another clip.
     */
    public NotificationCompat.Builder clipCuttingProgressBuilder;
    /**
     * Cached by buildDownloadProgressNotification after its first call; it keeps the cancel action
     * built then, with the fixed download id.
     */
    public NotificationCompat.Builder downloadProgressBuilder;
    /**
     * Cached by buildUploadProgressNotification. The clip list captured in its content intent is
     * the one passed when the builder was created.
     */
    public NotificationCompat.Builder uploadProgressBuilder;
    /**
     * Cached by buildSyncProgressNotification. Its content intent and uploadAllClips flag come
     * from the call that created it and do not follow later arguments.
     */
    public NotificationCompat.Builder syncProgressBuilder;
    /**
     * Cached by buildUpdateProgressNotification. It has no action button, and its title shows a
     * percentage, not the dot suffix.
     */
    public NotificationCompat.Builder updateProgressBuilder;
    /**
     * One suffix shared by the movie, download, sync, upload and clip-cutting progress builders.
     * Each of those calls advances it one step, whichever kind it is. If two progress
     * notifications are updated in turn, each sees every other step: movie gets ".", download gets
     * "..", movie gets "...". It must stay non-null, because switching on a null String throws
     * NullPointerException.
     */
    public String progressDots = notifProgressDots1;
    /**
     * The four suffixes are each three characters wide. Dots are padded with non-breaking spaces,
     * so the title keeps its width as the suffix changes. The cycle runs notifProgressDots1
     * (blank) → notifProgressDots0 → notifProgressDots2 → notifProgressDots3 → back to
     * notifProgressDots1.
     */
    private static final String notifProgressDots1 = "\u00A0\u00A0\u00A0";
    private static final String notifProgressDots0 = ".\u00A0\u00A0";
    private static final String notifProgressDots2 = "..\u00A0";
    private static final String notifProgressDots3 = "...";
    /**
     * Fixed ids go into the extras of notifications that report the same id on every call: the
     * progress notifications, update installed, clip reminder and clip-cutting failed. All nine
     * values differ from each other. The other builders use random ids.
     */
    private static final int uploadProgressNotificationId = 503;
    private static final int downloadProgressNotificationId = 502;
    private static final int compilationProgressNotificationId = 501;
    private static final int clipCuttingProgressNotificationId = 506;
    private static final int syncProgressNotificationId = 504;
    private static final int updateProgressNotificationId = 505;
    private static final int updateDownloadFinishedNotificationId = 508;
    private static final int clipReminderNotificationId = 509;
    private static final int clipCuttingFailedNotification = 507;

    /**
     * Lazy singleton: the first call creates the instance and every later call returns that same
     * object. This check-then-create step has no locking.
     */
    public static AppNotifications getInstance() {
        if (instance == null) {
            instance = new AppNotifications();
        }
        return instance;
    }

    /**
     * Cancels one notification by the id it was posted with. For progress notifications, that is
     * the fixed id from their extras. If the system service lookup returns null, the call does
     * nothing and gives no error.
     */
    public final void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * NotificationManager.cancelAll removes every notification this app has shown, ongoing
     * progress ones included. It leaves the cached builders and the dot suffix untouched, so a
     * later progress call resumes from them.
     */
    public final void cancelAllNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
    /*-------------------------------------------------------------------------------------------*/
    /*---------------------------------------Builders--------------------------------------------*/
    /*-------------------------------------------------------------------------------------------*/

    /**
     * Constructs an android notification for general info/actions from the given data.
     */
    public final Notification buildGeneralNotification(
            Context context, String category,
            @NonNull String messageTitle, @NonNull String messageBody,
            String deeplink, String channel, @ColorInt int color) {
        // A fresh random id from the whole int range, negative values included. It is only written
        // into the extras after build, so each general message normally reports a different id
        // from the previous one.
        int notificationId = (new Random()).nextInt();
        // The tap opens SplashActivity with the category, title, body, deeplink, channel and color
        // as extras. The content intent therefore carries the full message, not just a target
        // screen.
        Intent intent = SplashActivity.createIntentWithExtras(
                context, category, messageTitle, messageBody, deeplink, channel, color);
        // The deeplink becomes both the intent data and its action only when it is non-null,
        // non-empty and not the literal "none". For example, "none" or "" leaves the intent as
        // SplashActivity built it.
        if (deeplink != null && !deeplink.isEmpty() && !"none".equals(deeplink)) {
            intent.setData(Uri.parse(deeplink));
            intent.setAction(deeplink);
        }
        // The request code is the current time cut to an int. Two notifications built in different
        // milliseconds therefore get separate PendingIntents, and FLAG_UPDATE_CURRENT cannot
        // overwrite an earlier one's extras. Two calls in the same millisecond share one, and the
        // later extras win.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        Notification notification;

        // With the big text style, the expanded notification shows the whole body. The collapsed
        // view shows only the single-line content text.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(messageTitle);
        bigTextStyle.bigText(messageBody);
        // A null channel falls back to "daylee_notifications"; any other value, including an empty
        // string, is used as the channel id unchanged.
        String notificationChannelStr = channel == null ?
                "daylee_notifications" :
                channel;
        // Channels exist only from Android O on, so this branch registers one before the builder
        // references its id. The name always comes from the general-info string, even when the
        // caller supplies its own channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_genral_info, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    notificationChannelStr, channelName, IMPORTANCE_DEFAULT);
            // The result of configureChannel is cast to NotificationManager and used at once. A
            // null return would throw here, before any notification is built.
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                            notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannelStr);
            notificationBuilder.setContentTitle(messageTitle);
            String appName = StringResources.getString(
                    context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            // This builder takes its accent color from the caller. Most other builders use the
            // purple color resource instead.
            notificationBuilder.setColor(color);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
        } else {
            // Before Android O the builder gets a null channel id. Apart from the channel setup
            // above, both branches set the same fields, so a change to one branch has to be
            // mirrored in the other.
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(messageTitle);
            String appName = StringResources.getString(
                    context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(color);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
        }
        // The id is written into the extras after build() because extras belong to the built
        // Notification. Receivers that read "bundle_notification_id" see the same random id the
        // method generated.
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns a progress notification for a running movie compilation. The first call builds and
     * caches the builder, with a stop action that broadcasts "custom_action_stop_movie". Every
     * call then sets the progress bar, advances the shared dots, and retitles it with clipTitle.
     */
    public final Notification buildMovieProgressNotification(
            Context context, String clipTitle, int notificationProgress) {
        NotificationCompat.Builder notificationBuilder;
        // The ongoing progress builder is created once and reused for every update.
        if (movieProgressBuilder == null) {
            // A tap goes to the clips screen of MainActivity, using Long.MIN_VALUE as the item id
            // argument.
            Intent intent = MainActivity.getItemIntent(
                    context, R.layout.fragment_main_clips, Long.MIN_VALUE);
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = UiHelpers.drawableToBitmap(
                    ContextCompat.getDrawable(context, R.drawable.ic_movie_purple));

            // The stop broadcast uses request code 0 and flags 0. Every builder created with this
            // action refers to one matching PendingIntent, and an existing match is returned as it
            // is.
            Intent remoteIntent = new Intent(context, CatchActionFromMovieCompilationNotificationReceiver.class);
            remoteIntent.setAction("custom_action_stop_movie");
            PendingIntent pI = PendingIntent.getBroadcast(context, 0, remoteIntent, 0);
            // An icon id of -1 gives the action a button with only its localized label and no icon
            // resource.
            NotificationCompat.Action action = new NotificationCompat.Action(-1,
                    StringResources.getString(context, R.string.notification_btn_stop, LocaleManager.instance.getLocale()), pI);
            // Channel registration and the one-time setup happen only while movieProgressBuilder
            // is null. After that, a change to the channel or icon here takes effect only once
            // that field is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_movie_compilations, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "movie_compilation_notification_channel", channelName, IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "movie_compilation_notification_channel");
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                // With setOnlyAlertOnce, each repeated post of the updated progress notification
                // does not sound or vibrate again after the first one.
                notificationBuilder.setOnlyAlertOnce(true);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setOnlyAlertOnce(true);
            }
            // addAction appends to the builder. Because it runs only when the builder is first
            // created, the reused builder keeps exactly one stop button however many updates
            // follow.
            notificationBuilder.addAction(action);
            movieProgressBuilder = notificationBuilder;
        } else notificationBuilder = movieProgressBuilder;

        // The bar is on a scale of 0 to 100. A progress of 0 or less shows an indeterminate bar,
        // and 45 shows 45 of 100. Values pass through unchanged, with no clamping in this method.
        notificationBuilder.setProgress(100, notificationProgress, notificationProgress <= 0);
        // Cycle the trailing dots so the title looks animated.
        switch (progressDots) {
            // Matching uses String equality, so any of the four values advances one step. A value
            // not among them matches no case and stays as it is. Starting from the initial blank
            // suffix, the first call shows ".", then "..", then "...", then blank again.
            case notifProgressDots1: { progressDots = notifProgressDots0; break; }
            case notifProgressDots0: { progressDots = notifProgressDots2; break; }
            case notifProgressDots2: { progressDots = notifProgressDots3; break; }
            case notifProgressDots3: { progressDots = notifProgressDots1; break; }
        }
        // The title string is formatted with the clip title and the current dot suffix. It is
        // recomputed on every call, so the reused builder always shows the latest values.
        String title = StringResources.getString(context, R.string.notification_running_compilation_title, LocaleManager.instance.getLocale(), clipTitle, progressDots);
        notificationBuilder.setContentTitle(title);
        Notification notification = notificationBuilder.build();
        // Set on the built Notification, so it has to come after build(). The ongoing flag stops the
        // user from swiping the progress notification away; it goes away only when cancelled by
        // id.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Every compilation progress post reports the same fixed id. Updates therefore replace one
        // notification, and cancelCompilationNotification can remove it.
        notification.extras.putInt("bundle_notification_id", compilationProgressNotificationId);
        return notification;
    }

    /**
     * Cancels the ongoing compilation progress notification.
     */
    public final void cancelCompilationNotification(Context context) {
        // Only removes the visible notification. movieProgressBuilder stays cached, so the next
        // compilation's progress reuses the same builder, intent and stop action.
        cancelNotification(context, compilationProgressNotificationId);
    }

    /**
     * Same as buildMovieDoneNotification.
     */
    public final Notification buildMovieNotification(Context context, String movieTitle, Movie movie) {
        return buildMovieDoneNotification(context, movieTitle, movie);
    }

    /**
     * Returns the notification shown when a movie compilation succeeds, with Open and Share
     * buttons. Movie must be non-null, because its id is read for the tap intent and both button
     * intents.
     */
    public final Notification buildMovieDoneNotification(
            Context context, String movieTitle, Movie movie) {
        // A random id goes both into the extras and into the Share and Open broadcasts, so a
        // receiver can tell which notification the button came from.
        int notificationId = (new Random()).nextInt();
        // A tap opens the movies screen of MainActivity, focused on this movie's id.
        Intent intent = MainActivity.getItemIntent(context,
                R.layout.fragment_main_movies, movie.getId());
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        Notification notification;

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_success));

        String title = StringResources.getString(context, R.string.notification_done_compilation_title, LocaleManager.instance.getLocale());
        String body = StringResources.getString(context, R.string.notification_done_compilation_content_text_prefix, LocaleManager.instance.getLocale(), movieTitle);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(body);

        // The broadcast is sent to the compilation receiver with the movie id and this
        // notification's id. Open below is built the same way with a different action string.
        Intent remoteIntentShare = new Intent(context, CatchActionFromMovieCompilationNotificationReceiver.class);
        remoteIntentShare.setAction("custom_action_share_movie");
        remoteIntentShare.putExtra("bundle_item_id", movie.getId());
        remoteIntentShare.putExtra("bundle_notification_id", notificationId);
        remoteIntentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Intent remoteIntentOpen = new Intent(context, CatchActionFromMovieCompilationNotificationReceiver.class);
        remoteIntentOpen.setAction("custom_action_open_movie");
        remoteIntentOpen.putExtra("bundle_item_id", movie.getId());
        remoteIntentOpen.putExtra("bundle_notification_id", notificationId);
        remoteIntentOpen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Each button gets its own random request code. The actions already differ, so the two
        // PendingIntents stay separate, and each call's extras are not merged into another's.
        PendingIntent pendingIntentShare = PendingIntent.getBroadcast(
                context, (new Random()).nextInt(), remoteIntentShare, 0);
        PendingIntent pendingIntentOpen = PendingIntent.getBroadcast(
                context, (new Random()).nextInt(), remoteIntentOpen, 0);

        String btnOpen = StringResources.getString(context, R.string.notification_btn_open, LocaleManager.instance.getLocale());
        String btnShare = StringResources.getString(context, R.string.notification_btn_share, LocaleManager.instance.getLocale());
        NotificationCompat.Action actionOpen = new NotificationCompat.Action(-1, btnOpen, pendingIntentOpen);
        NotificationCompat.Action actionShare = new NotificationCompat.Action(-1, btnShare, pendingIntentShare);

        // Only the channel setup differs between the branches. On O and later the channel is
        // registered under the fixed compilation id before the builder uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_movie_compilations, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "movie_compilation_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "movie_compilation_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(body);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(body);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setStyle(bigTextStyle);
        }
        // Buttons are added after both branches, so on every Android version they appear in the
        // order Open, then Share.
        notificationBuilder.addAction(actionOpen);
        notificationBuilder.addAction(actionShare);
        notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the notification for a failed movie compilation. The body names the movie and a tap
     * opens the clips screen. When linkFailure is true, the buttons are Retry, Use and Cancel;
     * otherwise they are Retry and Cancel.
     */
    public final Notification buildMovieFailedNotification(
            Context context, String movieTitle, boolean linkFailure) {
        // A random id goes into the extras and into all three broadcasts, so each button reports
        // which notification it came from.
        int notificationId = (new Random()).nextInt();
        Intent intent = MainActivity.getItemIntent(context,
                R.layout.fragment_main_clips, Long.MIN_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        Notification notification;

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_failed));

        String title = StringResources.getString(context, R.string.notification_failed_compilation_title, LocaleManager.instance.getLocale());
        String body = StringResources.getString(context, R.string.notification_failed_compilation_content_text_prefix, LocaleManager.instance.getLocale(), movieTitle);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(body);

        // Unlike the success notification, these broadcasts carry only the notification id and no
        // movie id.
        Intent remoteIntentRetry = new Intent(context, CatchActionFromMovieCompilationNotificationReceiver.class);
        remoteIntentRetry.setAction("custom_action_retry_movie");
        remoteIntentRetry.putExtra("bundle_notification_id", notificationId);
        remoteIntentRetry.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Intent remoteIntentCancel = new Intent(context, CatchActionFromMovieCompilationNotificationReceiver.class);
        remoteIntentCancel.setAction("custom_action_cancel_movie");
        remoteIntentCancel.putExtra("bundle_notification_id", notificationId);
        remoteIntentCancel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Intent remoteIntentUse = new Intent(context, CatchActionFromMovieCompilationNotificationReceiver.class);
        remoteIntentUse.setAction("custom_action_use_movie");
        remoteIntentUse.putExtra("bundle_notification_id", notificationId);
        remoteIntentUse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Three separate random request codes keep the PendingIntents apart. They already differ
        // by action string.
        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(
                context, (new Random()).nextInt(), remoteIntentCancel, 0);
        PendingIntent pendingIntentRetry = PendingIntent.getBroadcast(
                context, (new Random()).nextInt(), remoteIntentRetry, 0);
        PendingIntent pendingIntentUse = PendingIntent.getBroadcast(
                context, (new Random()).nextInt(), remoteIntentUse, 0);

        String btnRetry = StringResources.getString(context, R.string.notification_btn_retry, LocaleManager.instance.getLocale());
        String btnCancel = StringResources.getString(context, R.string.notification_btn_cancel, LocaleManager.instance.getLocale());
        String btnUse = StringResources.getString(context, R.string.notification_btn_use_successful, LocaleManager.instance.getLocale());
        NotificationCompat.Action actionRetry = new NotificationCompat.Action(-1, btnRetry, pendingIntentRetry);
        NotificationCompat.Action actionCancel = new NotificationCompat.Action(-1, btnCancel, pendingIntentCancel);
        NotificationCompat.Action actionUse = new NotificationCompat.Action(-1, btnUse, pendingIntentUse);

        // linkFailure only decides whether the Use button is inserted between Retry and Cancel.
        // For example, true gives Retry, Use, Cancel, and false gives Retry, Cancel. Title, body,
        // icon and channel are the same in both cases.
        if (linkFailure) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_movie_compilations, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "movie_compilation_notification_channel", channelName, IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "movie_compilation_notification_channel");
                notificationBuilder.setContentTitle(title);
                String appName = StringResources.getString(
                        context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setContentText(body);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(actionRetry);
                notificationBuilder.addAction(actionUse);
                notificationBuilder.addAction(actionCancel);
                // Each of the four branches builds its own Notification. The extras id below is
                // set once for all of them, after the branching.
                notification = notificationBuilder.build();
            }
            else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                notificationBuilder.setContentTitle(title);
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setContentText(body);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(actionRetry);
                notificationBuilder.addAction(actionUse);
                notificationBuilder.addAction(actionCancel);
                notification = notificationBuilder.build();
            }
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_movie_compilations, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "movie_compilation_notification_channel", channelName, IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "movie_compilation_notification_channel");
                notificationBuilder.setContentTitle(title);
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setContentText(body);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(actionRetry);
                notificationBuilder.addAction(actionCancel);
                notification = notificationBuilder.build();
            }
            else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                notificationBuilder.setContentTitle(title);
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setContentText(body);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(actionRetry);
                notificationBuilder.addAction(actionCancel);
                notification = notificationBuilder.build();
            }
        }
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns a progress notification for clip downloads. The first call creates and caches a
     * builder with a Cancel button aimed at the download receiver. Later calls only update the bar
     * and the animated title.
     */
    public final Notification buildDownloadProgressNotification(
            Context context, int notificationProgress) {
        NotificationCompat.Builder notificationBuilder;
        if (downloadProgressBuilder == null) {
            // SINGLE_TOP with CLEAR_TOP makes a tap bring an existing DownloadActivity to the
            // front rather than stacking a new copy on top of it.
            Intent notifIntent = new Intent(context, DownloadActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    (int)System.currentTimeMillis(), notifIntent, FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = UiHelpers.drawableToBitmap(
                    ContextCompat.getDrawable(context, R.drawable.ic_sync_down));

            // The cancel broadcast carries the fixed download progress id. The receiver gets the
            // same id the posted notification reports.
            Intent remoteIntent = new Intent(context, CatchActionFromDownloadClipsNotificationReceiver.class);
            remoteIntent.setAction("custom_action_cancel_download");
            remoteIntent.putExtra("bundle_notification_id", downloadProgressNotificationId);
            remoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // The random request code is drawn only once, when the builder is first made. All
            // later updates reuse that one PendingIntent through the cached builder.
            PendingIntent pIntent = PendingIntent.getBroadcast(
                    context, (new Random()).nextInt(), remoteIntent, 0);
            String title = StringResources.getString(context, R.string.notification_btn_cancel, LocaleManager.instance.getLocale());
            NotificationCompat.Action action = new NotificationCompat.Action(-1, title, pIntent);
            // The download channel id is shared with the sync and upload builders, so these
            // notifications all appear under the same sync-backup channel name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(action);
                notificationBuilder.setOnlyAlertOnce(true);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(action);
                notificationBuilder.setOnlyAlertOnce(true);
            }
            downloadProgressBuilder = notificationBuilder;
        } else {
            notificationBuilder = downloadProgressBuilder;
        }
        // 0 or less shows an indeterminate bar; otherwise the value is shown out of 100. The same
        // rule applies to every progress builder.
        notificationBuilder.setProgress(100, notificationProgress, notificationProgress <= 0);
        // Cycle the trailing dots so the title looks animated.
        switch (progressDots) {
            // This advances the same shared suffix the movie, sync, upload and clip-cutting
            // progress builders use, so their updates interleave in one cycle.
            case notifProgressDots1: { progressDots = notifProgressDots0; break; }
            case notifProgressDots0: { progressDots = notifProgressDots2; break; }
            case notifProgressDots2: { progressDots = notifProgressDots3; break; }
            case notifProgressDots3: { progressDots = notifProgressDots1; break; }
        }
        // The title takes only the dot suffix as an argument. Unlike the movie and clip-cutting
        // titles, it names no item.
        String title = StringResources.getString(context, R.string.notification_running_downloading_title, LocaleManager.instance.getLocale(), progressDots);
        notificationBuilder.setContentTitle(title);
        Notification notification = notificationBuilder.build();
        // The ongoing flag is set on the built Notification, so the user cannot swipe it away. It
        // leaves only when cancelled by the fixed download id.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.extras.putInt("bundle_notification_id", downloadProgressNotificationId);
        return notification;
    }

    /**
     * Returns the notification shown when downloads finish. The title comes from a resource, and
     * the body holds the count and the matching plural of "clip". A tap opens the clips screen.
     */
    public final Notification buildDownloadDoneNotification(
            Context context, int downloadedClipsAmount) {
        // The random id is only written into the extras; there are no buttons here to pass it to.
        int notificationId = (new Random()).nextInt();
        NotificationCompat.Builder notificationBuilder;
        Notification notification;
        Intent notifIntent = MainActivity.getItemIntent(
                context, R.layout.fragment_main_clips, Long.MIN_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), notifIntent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_success));
        String title = StringResources.getString(context, R.string.notification_done_download_title, LocaleManager.instance.getLocale());
        // The count is formatted as text, and the word comes from the clip plurals resource for
        // that same number. For 1 that is the "one" form; for 3 it is the "other" form in
        // languages such as English. The plural lookup goes through the context's resources.
        String message = StringResources.getString(context, R.string.notification_done_download_content_text_prefix, LocaleManager.instance.getLocale(), String.valueOf(downloadedClipsAmount), context.getResources().getQuantityString(R.plurals.clip,downloadedClipsAmount));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        // The done notification goes to the same channel as download progress, so both follow one
        // user setting for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            // Auto-cancel removes the notification when the user taps it. The ongoing progress
            // notifications do not set this.
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(pendingIntent);
        }
        notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the notification for failed downloads, with a Retry button. A tap returns to
     * DownloadActivity, and the body reports how many clips failed.
     */
    public final Notification buildDownloadFailedNotification(
            Context context, int failedDownloadsAmount) {
        int notificationId = (new Random()).nextInt();
        // The tap intent uses the same flags as the download progress tap, so it reuses an
        // existing DownloadActivity on top.
        Intent intent = new Intent(context, DownloadActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_failed));
        String title = StringResources.getString(context, R.string.notification_failed_download_title, LocaleManager.instance.getLocale());
        // Same pattern as the done body: the failure count as text, followed by the plural form
        // chosen for that count.
        String message = StringResources.getString(context, R.string.notification_failed_download_content_text_prefix, LocaleManager.instance.getLocale(), String.valueOf(failedDownloadsAmount), context.getResources().getQuantityString(R.plurals.clip, failedDownloadsAmount));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        String btnRetry = StringResources.getString(context, R.string.notification_btn_retry, LocaleManager.instance.getLocale());
        // The retry broadcast goes to the download receiver and carries this notification's random
        // id, so the receiver can relate the tap to this notification.
        Intent remoteIntent = new Intent(context, CatchActionFromDownloadClipsNotificationReceiver.class);
        remoteIntent.setAction("custom_action_retry_download");
        remoteIntent.putExtra("bundle_notification_id", notificationId);
        remoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent retryPendingIntent = PendingIntent.getBroadcast(context, (new Random()).nextInt(), remoteIntent, 0);
        NotificationCompat.Action retryAction = new NotificationCompat.Action(-1, btnRetry, retryPendingIntent);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        }
        // Retry is added after both branches, so it appears on every Android version.
        notificationBuilder.addAction(retryAction);
        Notification notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns an app-update message notification. It is built like buildGeneralNotification, with
     * the deeplink rule, the caller's color and a random id. The differences are a phone download
     * icon, the app-updates channel name, and "app_updates_notification_channel" as the fallback
     * channel.
     */
    public final Notification buildUpdateNotification(
            Context context, String category,
            @NonNull String messageTitle, @NonNull String messageBody,
            String deeplink, String channel, @ColorInt int color) {
        int notificationId = (new Random()).nextInt();
        Intent intent = SplashActivity.createIntentWithExtras(context, category, messageTitle, messageBody, deeplink, channel, color);
        // Same rule as the general builder: the deeplink is used only when non-null, non-empty and
        // not "none".
        if (deeplink != null && !deeplink.isEmpty() && !"none".equals(deeplink)) {
            intent.setData(Uri.parse(deeplink));
            intent.setAction(deeplink);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_cellphone_arrow_down));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(messageTitle);
        bigTextStyle.bigText(messageBody);
        // A null channel falls back to the app-updates channel id shared with
        // buildUpdateProgressNotification and buildUpdateInstalledNotification.
        String notificationChannelStr = channel == null ?
                "app_updates_notification_channel" :
                channel;
        NotificationCompat.Builder notificationBuilder;
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_app_updates, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    notificationChannelStr, channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannelStr);
            notificationBuilder.setContentTitle(messageTitle);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            // The accent color comes from the caller's parameter. buildUpdateProgressNotification
            // and buildUpdateInstalledNotification use the purple resource instead.
            notificationBuilder.setColor(color);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(messageTitle);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(color);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
        }
        // The random id here is independent of the fixed update-progress and update-installed ids.
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns a progress notification for an app update download. It caches its builder like the
     * other progress builders. The title shows a numeric percentage built from
     * notificationProgress and leaves progressDots untouched.
     */
    public final Notification buildUpdateProgressNotification(Context context, int notificationProgress) {
        NotificationCompat.Builder notificationBuilder;
        // title is used twice: first for the app name set as ticker when the builder is created,
        // then for the progress title set on every call.
        String title;
        if (updateProgressBuilder == null) {
            // A tap goes to the clips screen of MainActivity, with Long.MIN_VALUE as the item id
            // argument.
            Intent notifIntent = MainActivity.getItemIntent(
                    context, R.layout.fragment_main_clips, Long.MIN_VALUE);
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    (int)System.currentTimeMillis(), notifIntent, FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = UiHelpers.drawableToBitmap(
                    ContextCompat.getDrawable(context, R.drawable.ic_cellphone_arrow_down));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_app_updates, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "app_updates_notification_channel", channelName, IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "app_updates_notification_channel");
                title = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(title);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                // Only-alert-once keeps percentage updates from alerting again after the first
                // post.
                notificationBuilder.setOnlyAlertOnce(true);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                title = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(title);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setOnlyAlertOnce(true);
            }
            updateProgressBuilder = notificationBuilder;
        } else {
            notificationBuilder = updateProgressBuilder;
        }

        // The bar shows notificationProgress out of 100, and 0 or below shows an indeterminate
        // bar. The title still prints the raw number, so 0 gives an indeterminate bar with "0" in
        // the text.
        notificationBuilder.setProgress(100, notificationProgress, notificationProgress <= 0);

        // The percent text is the number followed by the string_percent resource text. For 42 that
        // is "42" plus that text, which is then passed into the title format.
        String percent = notificationProgress + StringResources.getString(context, R.string.string_percent, LocaleManager.instance.getLocale());
        title = StringResources.getString(context, R.string.notification_app_update_progress_title, LocaleManager.instance.getLocale(), percent);
        notificationBuilder.setContentTitle(title);
        Notification notification = notificationBuilder.build();
        // Added after build() so it lands on the built Notification; the update progress stays pinned
        // until cancelled by id.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // The fixed update-progress id lets each call replace the previous one and makes it
        // cancellable by that id.
        notification.extras.putInt("bundle_notification_id", updateProgressNotificationId);
        return notification;
    }

    /**
     * Returns the notification shown once an update download has finished. It always reports the
     * same fixed id, uses IMPORTANCE_HIGH when it registers the update channel, and a tap opens
     * MainActivity with a screen extra.
     */
    public final Notification buildUpdateInstalledNotification(Context context) {
        int notificationId = updateDownloadFinishedNotificationId;
        // The intent puts the fixed value 633 under "bundle_screen_id". The flags bring an
        // existing MainActivity forward instead of stacking a new one.
        Intent notifIntent = new Intent(context, MainActivity.class)
                .putExtra("bundle_screen_id", 633)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), notifIntent, FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder;
        Notification notification;

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_cellphone_cog));
        String title = StringResources.getString(context, R.string.notification_app_update_install_title, LocaleManager.instance.getLocale());
        String message = StringResources.getString(context, R.string.notification_app_update_install_text, LocaleManager.instance.getLocale());
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_app_updates, LocaleManager.instance.getLocale());
            // The channel id is the one the update message and update progress builders register
            // with IMPORTANCE_DEFAULT. Android does not raise an existing channel's importance
            // when it is registered again, so HIGH only takes effect if this call creates the
            // channel first.
            NotificationChannel notificationChannel = new NotificationChannel(
                    "app_updates_notification_channel", channelName, IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "app_updates_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
        }
        // Everything after the version branch is common. On O and later, only channel registration
        // and builder construction differ.
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setContentIntent(pendingIntent);
        notification = notificationBuilder.build();
        // The fixed id, not a random one, goes into the extras. Every update-installed
        // notification therefore reports 508.
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the notification for a failed sync, with a Retry button. A tap opens
     * SyncUploadActivity with the clip list and the uploadAllClips flag. The body count comes from
     * clipsCount, not from the list.
     */
    public final Notification buildSyncFailedNotification(
            Context context, int clipsCount, boolean uploadAllClips,
            ArrayList<Clip> clipsToBeUploaded) {
        // The random id goes into the extras and into the retry broadcast.
        int notificationId = (new Random()).nextInt();
        // The new-task intent is built from the clip list and the uploadAllClips flag given on
        // this call. Unlike the progress notification, it is rebuilt on every call.
        Intent intent = SyncUploadActivity.createIntentNewTask(
                context, clipsToBeUploaded, uploadAllClips);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_failed));
        String title = StringResources.getString(context, R.string.notification_failed_sync_title, LocaleManager.instance.getLocale());
        // The body uses clipsCount for both the number and the plural form. It does not need to
        // equal clipsToBeUploaded's size; 0 prints "0" with that form.
        String message = StringResources.getString(context, R.string.notification_failed_sync_content_text_prefix, LocaleManager.instance.getLocale(), String.valueOf(clipsCount), context.getResources().getQuantityString(R.plurals.clip, clipsCount));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        String btnRetry = StringResources.getString(context, R.string.notification_btn_retry, LocaleManager.instance.getLocale());
        // The retry broadcast goes to the upload/sync receiver with action
        // "custom_action_retry_sync". The failed-upload builder sends the same receiver a
        // different action, so the receiver can tell the two apart.
        Intent remoteIntent = new Intent(context, CatchActionFromUploadSyncClipsNotificationReceiver.class);
        remoteIntent.setAction("custom_action_retry_sync");
        remoteIntent.putExtra("bundle_notification_id", notificationId);
        remoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent retryPendingIntent = PendingIntent.getBroadcast(context, (new Random()).nextInt(), remoteIntent, 0);
        NotificationCompat.Action retryAction = new NotificationCompat.Action(-1, btnRetry, retryPendingIntent);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
        }
        // These setters come after the branch, so both Android paths get the same text, style,
        // icons and Retry button.
        notificationBuilder.setContentText(message);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.addAction(retryAction);
        Notification notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the notification for a finished sync. The body shows the synced clip count with its
     * plural form, and a tap opens the clips screen.
     */
    public final Notification buildSyncDoneNotification(
            Context context, int syncedClipsCount) {
        int notificationId = (new Random()).nextInt();
        NotificationCompat.Builder notificationBuilder;
        Notification notification;
        Intent notifIntent = MainActivity.getItemIntent(
                context, R.layout.fragment_main_clips, Long.MIN_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), notifIntent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_success));
        String title = StringResources.getString(context, R.string.notification_done_sync_title, LocaleManager.instance.getLocale());
        // For example, 5 synced clips formats as "5" with the plural form for 5. The same count
        // drives both parts, so they always agree.
        String message = StringResources.getString(context, R.string.notification_done_sync_content_text_prefix, LocaleManager.instance.getLocale(), String.valueOf(syncedClipsCount), context.getResources().getQuantityString(R.plurals.clip, syncedClipsCount));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        }
        // A fresh builder is made on every call, so nothing from earlier done notifications is
        // carried over.
        notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the progress notification for a running sync. The first call caches a builder whose
     * tap opens SyncUploadActivity above a restarted MainActivity and whose Cancel button
     * broadcasts "custom_action_cancel_sync". Later calls update only the bar and the dot title.
     */
    public final Notification buildSyncProgressNotification(
            Context context, int notificationProgress, boolean uploadAllClips,
            ArrayList<Clip> clipsToBeUploaded) {
        NotificationCompat.Builder notificationBuilder;
        if (syncProgressBuilder == null) {
            // This intent captures clipsToBeUploaded and uploadAllClips once. Later calls with
            // other arguments do not reach it, because the whole block is skipped while
            // syncProgressBuilder is set.
            Intent appIntent = SyncUploadActivity.createIntentNewTask(
                    context, clipsToBeUploaded, uploadAllClips);
            Intent intent = MainActivity.getRestartIntent(context);
            // getActivities starts every intent in the array and shows the last one. A tap
            // therefore opens SyncUploadActivity, and Back leads to the MainActivity from the
            // restart intent.
            PendingIntent pendingIntent = PendingIntent.getActivities(
                    context, (int)System.currentTimeMillis(),
                    new Intent[] {intent, appIntent}, FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = UiHelpers.drawableToBitmap(
                    ContextCompat.getDrawable(context, R.drawable.ic_sync_up));

            Intent remoteIntent = new Intent(context, CatchActionFromUploadSyncClipsNotificationReceiver.class);
            remoteIntent.setAction("custom_action_cancel_sync");
            // The cancel broadcast carries the fixed sync progress id that this notification
            // reports in its extras.
            remoteIntent.putExtra("bundle_notification_id", syncProgressNotificationId);
            remoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pIntent = PendingIntent.getBroadcast(
                    context, (new Random()).nextInt(), remoteIntent, 0);
            String title = StringResources.getString(context, R.string.notification_btn_cancel, LocaleManager.instance.getLocale());
            NotificationCompat.Action action = new NotificationCompat.Action(-1, title, pIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
                // The sync progress builder creates the shared cloud channel with
                // IMPORTANCE_DEFAULT. The download, upload, done and failed builders use the same
                // id, and whichever creates it first sets the importance.
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(action);
                notificationBuilder.setOnlyAlertOnce(true);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(action);
                notificationBuilder.setOnlyAlertOnce(true);
            }
            syncProgressBuilder = notificationBuilder;
        } else {
            notificationBuilder = syncProgressBuilder;
        }

        // The bar rule matches the other progress builders: 0 or less is indeterminate, otherwise
        // out of 100.
        notificationBuilder.setProgress(100, notificationProgress, notificationProgress <= 0);
        // Cycle the trailing dots so the title looks animated.
        switch (progressDots) {
            // This steps the suffix shared with the movie, download, upload and clip-cutting
            // progress builders, not one kept only for sync.
            case notifProgressDots1: { progressDots = notifProgressDots0; break; }
            case notifProgressDots0: { progressDots = notifProgressDots2; break; }
            case notifProgressDots2: { progressDots = notifProgressDots3; break; }
            case notifProgressDots3: { progressDots = notifProgressDots1; break; }
        }
        String title = StringResources.getString(context, R.string.notification_running_syncing_title, LocaleManager.instance.getLocale(), progressDots);
        notificationBuilder.setContentTitle(title);
        Notification notification = notificationBuilder.build();
        // The ongoing flag keeps the sync progress pinned until it is cancelled by the fixed sync
        // id.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.extras.putInt("bundle_notification_id", syncProgressNotificationId);
        return notification;
    }

    /**
     * Returns the notification for a failed upload, with a Retry button. clipsToBeUploaded must be
     * non-null: its size supplies the count, and it goes into the SyncUploadActivity tap intent
     * with uploadAllClips set to false.
     */
    public final Notification buildUploadFailedNotification(
            Context context, ArrayList<Clip> clipsToBeUploaded) {
        int notificationId = (new Random()).nextInt();
        // uploadAllClips is passed as false, which separates this path from the sync-failed one
        // that passes the caller's flag.
        Intent intent = SyncUploadActivity.createIntentNewTask(
                context, clipsToBeUploaded, false);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_failed));
        String title = StringResources.getString(context, R.string.notification_failed_upload_title, LocaleManager.instance.getLocale());
        // The count is the list size. A list of 3 clips gives "3" with the plural form for 3, and
        // an empty list gives "0" with the form for zero.
        String message = StringResources.getString(context, R.string.notification_failed_upload_content_text_prefix, LocaleManager.instance.getLocale(), String.valueOf(clipsToBeUploaded.size()), context.getResources().getQuantityString(R.plurals.clip, clipsToBeUploaded.size()));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        String btnRetry = StringResources.getString(context, R.string.notification_btn_retry, LocaleManager.instance.getLocale());
        Intent remoteIntent = new Intent(context, CatchActionFromUploadSyncClipsNotificationReceiver.class);
        // Action "custom_action_retry_upload" goes to the same upload/sync receiver as the sync
        // retry, carrying this notification's random id.
        remoteIntent.setAction("custom_action_retry_upload");
        remoteIntent.putExtra("bundle_notification_id", notificationId);
        remoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent retryPendingIntent = PendingIntent.getBroadcast(context, (new Random()).nextInt(), remoteIntent, 0);
        NotificationCompat.Action retryAction = new NotificationCompat.Action(-1, btnRetry, retryPendingIntent);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name,
                    LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        }
        // The Retry button is added once, after both branches, so every Android version shows it.
        notificationBuilder.addAction(retryAction);
        Notification notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the notification for finished uploads. It matches the sync-done builder except for
     * the upload title and body strings. The count parameter is named syncedClipsCount but feeds
     * the upload message.
     */
    public final Notification buildUploadDoneNotification(
            Context context, int syncedClipsCount) {
        int notificationId = (new Random()).nextInt();
        NotificationCompat.Builder notificationBuilder;
        Notification notification;
        Intent notifIntent = MainActivity.getItemIntent(
                context, R.layout.fragment_main_clips, Long.MIN_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), notifIntent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_notification_big_success));
        String title = StringResources.getString(context, R.string.notification_done_upload_title, LocaleManager.instance.getLocale());
        // The number and the plural form both come from syncedClipsCount. A value of 1 gives "1"
        // with the singular form.
        String message = StringResources.getString(context, R.string.notification_done_upload_content_text_prefix, LocaleManager.instance.getLocale(), String.valueOf(syncedClipsCount), context.getResources().getQuantityString(R.plurals.clip, syncedClipsCount));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        }
        // Each call builds from scratch and uses a random id.
        notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns the progress notification for uploads. It mirrors buildSyncProgressNotification, but
     * the tap intent passes uploadAllClips as false and Cancel broadcasts
     * "custom_action_cancel_upload" with the fixed upload id.
     */
    public final Notification buildUploadProgressNotification(
            Context context, int notificationProgress, ArrayList<Clip> clipsToBeUploaded) {
        NotificationCompat.Builder notificationBuilder;
        if (uploadProgressBuilder == null) {
            // The clip list goes into the tap intent only while uploadProgressBuilder is null;
            // later lists leave the cached intent unchanged.
            Intent appIntent = SyncUploadActivity.createIntentNewTask(context, clipsToBeUploaded, false);
            Intent intent = MainActivity.getRestartIntent(context);
            // The restart intent comes first in the array, so Back from the SyncUploadActivity
            // opened by a tap leads to MainActivity.
            PendingIntent pendingIntent = PendingIntent.getActivities(context,
                    (int) System.currentTimeMillis(),
                    new Intent[]{intent, appIntent}, FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = UiHelpers.drawableToBitmap(
                    ContextCompat.getDrawable(context, R.drawable.ic_sync_up));

            Intent remoteIntent = new Intent(context, CatchActionFromUploadSyncClipsNotificationReceiver.class);
            remoteIntent.setAction("custom_action_cancel_upload");
            // The cancel broadcast carries the fixed upload progress id, which matches the id this
            // notification reports.
            remoteIntent.putExtra("bundle_notification_id", uploadProgressNotificationId);
            remoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, (new Random()).nextInt(), remoteIntent, 0);
            String title = StringResources.getString(context, R.string.notification_btn_cancel, LocaleManager.instance.getLocale());
            NotificationCompat.Action action = new NotificationCompat.Action(-1, title, pIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_sync_backup, LocaleManager.instance.getLocale());
                NotificationChannel notificationChannel = new NotificationChannel(
                        "cloud_clips_notification_channel", channelName, IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "cloud_clips_notification_channel");
                String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(action);
                notificationBuilder.setOnlyAlertOnce(true);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                String appName = StringResources.getString(
                        context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(appName);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(action);
                notificationBuilder.setOnlyAlertOnce(true);
            }
            uploadProgressBuilder = notificationBuilder;
        } else {
            notificationBuilder = uploadProgressBuilder;
        }

        // Progress of 0 or less shows an indeterminate bar; anything else is shown as is out of
        // 100.
        notificationBuilder.setProgress(100, notificationProgress, notificationProgress <= 0);
        // Cycle the trailing dots so the title looks animated.
        switch (progressDots) {
            // Shared-suffix step: a sync or download update between two upload updates moves the
            // dots here too.
            case notifProgressDots1: { progressDots = notifProgressDots0; break; }
            case notifProgressDots0: { progressDots = notifProgressDots2; break; }
            case notifProgressDots2: { progressDots = notifProgressDots3; break; }
            case notifProgressDots3: { progressDots = notifProgressDots1; break; }
        }
        String title = StringResources.getString(context, R.string.notification_running_uploading_title, LocaleManager.instance.getLocale(), progressDots);
        notificationBuilder.setContentTitle(title);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Every upload progress post reports the fixed upload id, so repeated posts replace one
        // notification.
        notification.extras.putInt("bundle_notification_id", uploadProgressNotificationId);
        return notification;
    }

    /**
     * Returns the notification for a failed clip cut. A tap opens ClipRoom2Activity for this clip,
     * and the body names the clip's day in relative form. Clip must be non-null, since its date
     * and the tap intent both read it.
     */
    public final Notification buildClipCuttingFailedNotification(Context context, @NonNull Clip clip) {
        Intent intent = ClipRoom2Activity.createIntent(context, clip);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        Notification notification;

        Bitmap largeIcon = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_notification_big_failed));
        String title = StringResources.getString(context, R.string.notification_failed_clip_cutting_title, LocaleManager.instance.getLocale());
        // The clip date is formatted relative to today in the LocaleManager locale, and that text
        // goes into the body format.
        String clipDate = DateTimeUtils.formatRelativeDay(context, LocaleManager.instance.getLocale(), clip.getDate());
        String message = StringResources.getString(context, R.string.notification_failed_clip_cutting_content_text_prefix, LocaleManager.instance.getLocale(), clipDate);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_clips_cutting, LocaleManager.instance.getLocale());
            // The same channel id is registered with IMPORTANCE_NONE by the clip-cutting progress
            // builder. Whichever registers first sets the level, and a later registration cannot
            // raise it.
            NotificationChannel notificationChannel = new NotificationChannel("clip_cutting_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) NotificationChannels.configureChannel(context, R.color.colorAppPurple500, notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "clip_cutting_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
        }
        notificationBuilder.setContentText(message);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notification = notificationBuilder.build();
        // A fixed id is reported, so every clip-cutting failure reports 507, not a random id.
        notification.extras.putInt("bundle_notification_id", clipCuttingFailedNotification);
        return notification;
    }

    /**
     * Returns the progress notification for cutting a clip. The first call caches a builder with a
     * Cancel button that broadcasts "custom_action_cancel_clip_cutting". Every call then updates
     * the bar and retitles it with the current clip's relative date and the dot suffix.
     */
    public final Notification buildClipCuttingProgressNotification(Context context, @NonNull Clip clip, int notificationProgress) {
        NotificationCompat.Builder notificationBuilder;
        // title holds three values in turn: the Cancel label, then the app name for the ticker,
        // then the progress title on every call.
        String title;
        if (clipCuttingProgressBuilder == null) {
            // The tap intent is built for the clip passed on the creating call only. A later call
            // for another clip changes the title but still opens the first clip.
            Intent intent = ClipRoom2Activity.createIntent(context, clip);
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = UiHelpers.drawableToBitmap(
                    ContextCompat.getDrawable(context, R.drawable.ic_cut_purple));

            Intent remoteIntent = new Intent(context, CatchActionFromClipCuttingNotificationReceiver.class);
            remoteIntent.setAction("custom_action_cancel_clip_cutting");
            remoteIntent.putExtra("bundle_notification_id", clipCuttingProgressNotificationId);
            // Request code 0 with flags 0 makes every creation reuse one matching broadcast
            // PendingIntent. Its extras are a fixed id, so they are the same each time.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, remoteIntent, 0);
            title = StringResources.getString(context, R.string.notification_btn_cancel, LocaleManager.instance.getLocale());
            NotificationCompat.Action action = new NotificationCompat.Action(-1, title, pIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = StringResources.getString(context,
                        R.string.notification_channel_clips_cutting, LocaleManager.instance.getLocale());
                // IMPORTANCE_NONE is the level at which Android does not show a channel's
                // notifications. This progress builder and the failure builder register the same
                // id with different levels.
                NotificationChannel notificationChannel = new NotificationChannel(
                        "clip_cutting_notification_channel", channelName, IMPORTANCE_NONE);
                NotificationManager notificationManager = (NotificationManager)
                        NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                        notificationChannel, 1, "notification");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "clip_cutting_notification_channel");
                title = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(title);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setOnlyAlertOnce(true);
                // The Cancel action is added only when the builder is created, so reused builders
                // keep a single button.
                notificationBuilder.addAction(action);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, (String) null);
                title = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
                notificationBuilder.setTicker(title);
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
                notificationBuilder.setLargeIcon(largeIcon);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setOnlyAlertOnce(true);
                notificationBuilder.addAction(action);
            }
            this.clipCuttingProgressBuilder = notificationBuilder;
        } else {
            notificationBuilder = this.clipCuttingProgressBuilder;
        }

        // The bar follows the shared rule: 0 or less is indeterminate, otherwise the value out of
        // 100.
        notificationBuilder.setProgress(100, notificationProgress, notificationProgress <= 0);
        // Cycle the trailing dots so the title looks animated.
        switch (this.progressDots) {
            // Same rotation as the other progress builders, written through this and the class
            // name, and stepping the one shared suffix.
            case AppNotifications.notifProgressDots1: { this.progressDots = AppNotifications.notifProgressDots0; break; }
            case AppNotifications.notifProgressDots0: { this.progressDots = AppNotifications.notifProgressDots2; break; }
            case AppNotifications.notifProgressDots2: { this.progressDots = AppNotifications.notifProgressDots3; break; }
            case AppNotifications.notifProgressDots3: { this.progressDots = AppNotifications.notifProgressDots1; break; }
        }
        // The date comes from the clip passed on this call, so the title tracks the current clip
        // even when the cached content intent does not.
        String clipDate = DateTimeUtils.formatRelativeDay(context, LocaleManager.instance.getLocale(), clip.getDate());
        title = StringResources.getString(context, R.string.notification_running_clip_cutting_title, LocaleManager.instance.getLocale(), clipDate, this.progressDots);
        notificationBuilder.setContentTitle(title);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // The fixed clip-cutting progress id is reported on every update, which lets the updates
        // replace one notification.
        notification.extras.putInt("bundle_notification_id", clipCuttingProgressNotificationId);
        return notification;
    }

    /**
     * Returns a reminder about a clip, with the clip title in the body. A tap opens the clips
     * screen of MainActivity, and every reminder reports the same fixed id.
     */
    public final Notification buildClipReminderNotification(
            Context context, String clipTitle) {
        // The fixed reminder id goes into the extras, so every reminder built here reports the
        // same id.
        int notificationId = clipReminderNotificationId;
        Intent intent = MainActivity.getItemIntent(
                context, R.layout.fragment_main_clips, Long.MIN_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        Notification notification;

        Bitmap largeIcon = UiHelpers.
                drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_alarm));
        String title = StringResources.getString(context, R.string.notification_clip_reminder_title, LocaleManager.instance.getLocale());
        // clipTitle is only formatted into the body text. Reminders carry no clip identifier in
        // their tap intent.
        String message = StringResources.getString(context, R.string.notification_clip_reminder_text, LocaleManager.instance.getLocale(), clipTitle);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        // Reminders have their own channel id, so they can be silenced separately from the sync,
        // compilation and update channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_clip_reminders, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    "clip_reminder_notification_channel", channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, "clip_reminder_notification_channel");
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(title);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAppPurple500));
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
        }
        notification = notificationBuilder.build();
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }

    /**
     * Returns a promotional notification. It is built like buildGeneralNotification, with the
     * deeplink rule, the caller's color and a random id. The differences are a label icon, the
     * promotions channel name, and "premium_promotions_channel" as the fallback channel. The title
     * and body parameters carry no NonNull annotation here.
     */
    public final Notification buildPromotionNotification(
            Context context, String category, String notificationTitle, String notificationBody,
            String deeplink, String channel, @ColorInt int color) {
        int notificationId = (new Random()).nextInt();
        // All the message fields travel through SplashActivity's extras, the same way the general
        // and update notifications do.
        Intent intent = SplashActivity.createIntentWithExtras(context, category, notificationTitle, notificationBody, deeplink, channel, color);
        // Only a non-null, non-empty deeplink other than "none" becomes the intent's data and
        // action.
        if (deeplink != null && !deeplink.isEmpty() && !"none".equals(deeplink)) {
            intent.setData(Uri.parse(deeplink));
            intent.setAction(deeplink);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, (int)System.currentTimeMillis(), intent, FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(context, R.drawable.ic_label));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(notificationTitle);
        bigTextStyle.bigText(notificationBody);
        // Without a caller channel, promotions go to "premium_promotions_channel", registered
        // under the promotions channel name.
        String notificationChannelStr = channel == null ?
                "premium_promotions_channel" :
                channel;
        NotificationCompat.Builder notificationBuilder;
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = StringResources.getString(context,
                    R.string.notification_channel_promotions, LocaleManager.instance.getLocale());
            NotificationChannel notificationChannel = new NotificationChannel(
                    notificationChannelStr, channelName, IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)
                    NotificationChannels.configureChannel(context, R.color.colorAppPurple500,
                    notificationChannel, 1, "notification");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannelStr);
            notificationBuilder.setContentTitle(notificationTitle);
            String appName = StringResources.getString(
                    context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(notificationBody);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            // The caller's color is used as the accent, unlike the fixed purple color of the sync
            // and compilation notifications.
            notificationBuilder.setColor(color);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle(notificationTitle);
            String appName = StringResources.getString(context, R.string.app_name, LocaleManager.instance.getLocale());
            notificationBuilder.setTicker(appName);
            notificationBuilder.setContentText(notificationBody);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_default_white);
            notificationBuilder.setColor(color);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
        }
        // Each promotion reports its own random id. Building two promotions in a row therefore
        // gives two distinct ids, except on the rare chance that nextInt repeats.
        notification.extras.putInt("bundle_notification_id", notificationId);
        return notification;
    }
}
