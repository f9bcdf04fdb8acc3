/*
 * After an earlier write succeeds, collects profile and device details about the signed-in user
 * and merges them into that user's Android document in Firestore. The token, Firestore instance
 * and document key are captured at construction. The next stage of the chain is started from here.
 */
package app.listeners;

import android.os.Build;
import android.provider.Settings;

import com.pelleria.daylee.activity.SignInActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;

import app.ui.helpers.UiHelpers;
import app.logging.ErrorLogger;
import app.sync.BillingManager;
import app.util.AppInfo;
import app.util.DateTimeUtils;

public final class UserProfileSaveListener implements OnSuccessListener {

    public final SignInActivity activity;
    public final String token;
    public final FirebaseFirestore firestore;
    public final String userKey;

    public UserProfileSaveListener(final SignInActivity activity, final String token, final FirebaseFirestore firestore, final String userKey) {
        this.activity = activity;
        this.token = token;
        this.firestore = firestore;
        this.userKey = userKey;
    }

    @Override
    public void onSuccess(final Object o) {
        Void aVoid = (Void)o;

        final SignInActivity activity = this.activity;
        final String token = this.token;
        final FirebaseFirestore firestore = this.firestore;
        final String userKey = this.userKey;

        final HashMap<String, Object> map = new HashMap<>();
        // Without a messaging token the key is left out, so the merge keeps whatever token is
        // already stored.
        if (token != null) {
            map.put("firebase_cloud_message_tokens", token);
        }
        // The current time is stored as formatted ISO date-time text.
        map.put("last_sign_in_date", DateTimeUtils.formatIsoDateTime(System.currentTimeMillis()));
        map.put("has_premium", BillingManager.getInstance().isPremium());
        map.put("premium_id", BillingManager.getInstance().getPlanToken());
        map.put("android_version", Build.VERSION.SDK_INT);
        try {
            // If reading the Android ID throws, the error is reported and the key is left out; the
            // other fields are still saved.
            map.put("android_id", Settings.Secure.getString(activity.getContentResolver(), "android_id"));
        } catch (Exception e) {
            ErrorLogger.report(e, "Failed to get AndroidId.");
        }
        map.put("device", AppInfo.getDeviceName());
        map.put("app_version_name", AppInfo.getVersionName(activity));
        map.put("app_version_code", AppInfo.getVersionCode(activity));
        map.put("display_density", activity.getResources().getDisplayMetrics().densityDpi);
        // Stored as width x height in pixels, for example "1080x2340".
        map.put("display_size",
                activity.getResources().getDisplayMetrics().widthPixels + "x"
                + activity.getResources().getDisplayMetrics().heightPixels);
        // The locale is stored in the form returned by UiHelpers.getLocaleTag.
        map.put("locale", UiHelpers.getLocaleTag(activity));

        // The success callback is BackupCheckSuccessListener with kind 1, and the failure callback is
        // SaveFailureListener with kind 1.
        firestore.document("users/" + activity.currentUser.getFirebaseUser().getUid() + "/android/" + userKey).set(map, SetOptions.merge())
                .addOnSuccessListener(new BackupCheckSuccessListener(activity, 1)).addOnFailureListener(new SaveFailureListener(activity, 1));

    }
}
