/*
 * Collects and sends user feedback in two steps. The static buildFeedbackData captures the sign-in
 * state from SessionManager, a screenshot path, device and app details and counts from
 * DayleeDatabase into WorkManager Data under bundle_ keys. startWork passes the worker to
 * FeedbackUploader through CallbackToFutureAdapter. uploadFeedback writes one Firestore document
 * per message under the current user's preferred id and gives the worker to the success and
 * failure listeners. Both steps depend on SessionManager.instance.user: buildFeedbackData needs it
 * to be set, and uploadFeedback returns quietly without it.
 */
package com.pelleria.daylee.worker;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pelleria.daylee.database.DayleeDatabase;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import app.feedback.FeedbackUploadFailureListener;
import app.feedback.FeedbackUploadSuccessListener;
import app.listeners.FeedbackUploader;
import app.logging.ErrorLogger;
import app.sync.SessionManager;
import app.sync.BillingManager;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.DateTimeUtils;
import app.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FeedbackWorker extends ListenableWorker {
    public CallbackToFutureAdapter.Completer<Result> completer;

    public FeedbackWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Upload the Feedback to Firebase
     */
    public final void uploadFeedback(@Nullable final String userUid,
                                     @NonNull final String localId,
                                     @Nullable final String firebaseUserName,
                                     @NonNull final String emailAddress,
                                     @NonNull final String feedbackType,
                                     @NonNull final String feedbackMessage,
                                     @Nullable final String screenshotPath,
                                     @Nullable final String crash,
                                     @Nullable final String crashTime,
                                     @NonNull final String feedbackTime,
                                     @Nullable final String securityReason,
                                     @NonNull final String deviceDescription,
                                     @NonNull final String userDescription,
                                     @NonNull final String userDataDescription) {
        // Without a session user the method returns before any write is made or any listener is
        // attached, so neither listener runs for this call.
        if (SessionManager.instance.user == null) {
            return;
        }

        final FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Null arguments stay in the map as null values, and with the merge below they are written
        // as null fields rather than skipped.
        final Map<String, Object> data = new HashMap<>();
        data.put("local_id", localId);
        data.put("uid", userUid);
        data.put("user_name", firebaseUserName);
        data.put("platform", "android");
        data.put("locale", UiHelpers.getLocaleTag(getApplicationContext()));
        data.put("timestamp", feedbackTime);
        data.put("email_address", emailAddress);
        data.put("feedback_type", feedbackType);
        data.put("feedback_message", feedbackMessage);
        data.put("device_description", deviceDescription);
        data.put("user_description", userDescription);
        data.put("user_data_description", userDataDescription);
        data.put("crash_log", crash);
        data.put("crash_time", crashTime);
        data.put("screenshot", screenshotPath);
        data.put("security_reason", securityReason);
        // Every new message starts with answered set to false. plan_id is the billing plan token
        // read at upload time.
        data.put("answered", false);
        data.put("plan_id", BillingManager.getInstance().getPlanToken());

        // The path has four segments, so it names a document: feedbacks/<preferred
        // id>/messages/<ISO time>. The time is read now rather than taken from feedbackTime, so
        // the document key and the stored timestamp field can differ.
        String feedBackPath = "";
        feedBackPath += "feedbacks/";
        feedBackPath += SessionManager.instance.user.getPreferredId();
        feedBackPath += "/messages/";
        feedBackPath += DateTimeUtils.formatIsoDateTime(System.currentTimeMillis());

        // SetOptions.merge() keeps fields already in the document and overwrites only the keys in
        // data. As a result, two uploads whose times format to the same string end up in one
        // document. The outcome arrives later on whichever listener matches, and both listeners
        // receive this worker.
        db.document(feedBackPath)
            .set(data, SetOptions.merge())
            .addOnSuccessListener(new FeedbackUploadSuccessListener(this))
            .addOnFailureListener(new FeedbackUploadFailureListener(this));

    }

    /**
     * Build the Data Object of the Feedback Job
     *
     * @param context                  Context
     * @param emailAddress             String
     * @param feedbackMessage          String
     * @param feedbackScreenshot       File
     * @param feedbackType             String
     * @param repeatedFeedbackCrashLog String
     * @param repeatedFeedbackCrashRaw String
     * @param feedbackSecurityReason   String
     * @return Data
     */
    @NonNull
    public static Data buildFeedbackData(@Nullable Context context,
                                         @Nullable String emailAddress,
                                         @Nullable String feedbackMessage,
                                         @Nullable File feedbackScreenshot,
                                         @Nullable String feedbackType,
                                         @Nullable String repeatedFeedbackCrashLog,
                                         @Nullable String repeatedFeedbackCrashRaw,
                                         @Nullable String feedbackSecurityReason) {

        String screenshotLocation = null;
        // The path is kept only when FileUtils reports the file as readable; otherwise
        // bundle_screenshot holds null.
        if (FileUtils.isReadableFile(feedbackScreenshot)) {
            screenshotLocation = feedbackScreenshot.getAbsolutePath();
        }

        // Requires SessionManager.instance.user to be set. Uid and user name stay null when nobody
        // is signed in.
        String firebaseUid = null;
        if (SessionManager.instance.user.isSignedIn()) {
            firebaseUid = SessionManager.instance.user.getFirebaseUser().getUid();
        }

        String firebaseUserName = null;
        if (SessionManager.instance.user.isSignedIn()) {
            firebaseUserName = SessionManager.instance.user.getFirebaseUser().getDisplayName();
        }

        // The local id is read whether or not the user is signed in, so it is present even when
        // the uid and name are null.
        String localId = SessionManager.instance.user.getLocalId();

        // Data holds only supported types; every value put here is a String or null.
        Map<String, Object> data = new HashMap<>();
        data.put("bundle_uid", firebaseUid);
        data.put("bundle_local_id", localId);
        data.put("bundle_user_name", firebaseUserName);
        data.put("bundle_email", emailAddress);
        data.put("bundle_feedback", feedbackMessage);
        data.put("bundle_feedback_type", feedbackType);
        data.put("bundle_screenshot", screenshotLocation);
        data.put("bundle_crash", repeatedFeedbackCrashLog);
        data.put("bundle_crash_time", repeatedFeedbackCrashRaw);
        // bundle_timestamp records when the data was built, which can be earlier than the upload
        // itself.
        data.put("bundle_timestamp", DateTimeUtils.formatIsoDateTime(System.currentTimeMillis()));
        data.put("bundle_security_reason", feedbackSecurityReason);

        // Empty when context is null. Example:
        // ANDROID:34|ANDROID_ID:…|DEVICE:…|APP:…|APP_VERSION:2.1(21)|DISPLAY:420(1080x2400)|LOCALE:…
        StringBuilder deviceDescriptionBuilder = new StringBuilder();
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            deviceDescriptionBuilder.append("ANDROID:").append(Build.VERSION.SDK_INT).append("|");
            // A failure reading ANDROID_ID is only logged. That segment is left out and the rest
            // of the description is still built.
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                deviceDescriptionBuilder.append("ANDROID_ID:").append(androidId).append("|");
            } catch (Exception e) {
                ErrorLogger.logError(e, "Failed to get AndroidId.");
            }
            deviceDescriptionBuilder.append("DEVICE:").append(AppInfo.getDeviceName()).append("|");
            deviceDescriptionBuilder.append("APP:").append(context.getPackageName()).append("|");
            deviceDescriptionBuilder.append("APP_VERSION:").append(AppInfo.getVersionName(context)).append("(").append(AppInfo.getVersionCode(context)).append(")").append("|");
            deviceDescriptionBuilder.append("DISPLAY:").append(displayMetrics.densityDpi).append("(").append(displayMetrics.widthPixels).append("x").append(displayMetrics.heightPixels).append(")").append("|");
            // LOCALE is the last segment, so the string ends without a trailing separator.
            deviceDescriptionBuilder.append("LOCALE:").append(UiHelpers.getLocaleTag(context));
        }
        data.put("bundle_device_description", deviceDescriptionBuilder.toString());
        // The user description is added even when context is null.
        data.put("bundle_user_description", UiHelpers.buildUserInfo());

        // Empty when context is null. Otherwise it holds the two counts joined by a bar, for
        // example DATA_CLIPS_COUNT:12|DATA_MOVIES_COUNT:3. First and last clip times follow only
        // when those rows exist, and each of those lookups runs twice: once for the check and once
        // for the value.
        StringBuilder dataDescriptionBuilder = new StringBuilder();
        if (context != null) {
            dataDescriptionBuilder.append("DATA_CLIPS_COUNT:").append(DayleeDatabase.getDatabase(context).movieDao().countAll()).append("|");
            dataDescriptionBuilder.append("DATA_MOVIES_COUNT:").append(DayleeDatabase.getDatabase(context).exportDao().getCount());
            if (DayleeDatabase.getDatabase(context).movieDao().getFirst() != null) {
                dataDescriptionBuilder.append("|DATA_CLIP_FIRST:").append(DateTimeUtils.formatIsoDateTime(DayleeDatabase.getDatabase(context).movieDao().getFirst().getDate().getTime()));
            }
            if (DayleeDatabase.getDatabase(context).movieDao().getLast() != null) {
                dataDescriptionBuilder.append("|DATA_CLIP_LAST:").append(DateTimeUtils.formatIsoDateTime(DayleeDatabase.getDatabase(context).movieDao().getLast().getDate().getTime()));
            }
        }
        data.put("bundle_user_data_description", dataDescriptionBuilder.toString());

        Data workData = new Data(data);
        // Serializes the data and discards the bytes. WorkManager throws IllegalStateException
        // here when the serialized form exceeds Data.MAX_DATA_BYTES, so oversized feedback, such
        // as a long crash log, fails when this method is called.
        Data.toByteArrayInternal(workData);
        return workData;
    }

    @NonNull
    @Override
    public final ListenableFuture<Result> startWork() {
        // getFuture calls FeedbackUploader with the Completer before returning, and the work ends
        // when that Completer is set.
        return CallbackToFutureAdapter.getFuture(new FeedbackUploader(this));
    }
}
