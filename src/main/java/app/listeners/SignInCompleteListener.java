/*
 * Handles completion of the task that fetches a Firebase Cloud Messaging token during sign-in,
 * then writes the user profile to Firestore whether that task succeeded or not. On success the
 * token is stored on the session user. On failure the token stays null, interaction is re-enabled,
 * a null profile image is loaded, and an error toast and event follow. The merged write targets
 * the users document keyed by the Firebase uid and chains UserProfileSaveListener with the token,
 * or SaveFailureListener.
 */
package app.listeners;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.util.ViewUtils;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

public final class SignInCompleteListener implements OnCompleteListener {
  private final SignInActivity activity;
  private final String accountId;

  public SignInCompleteListener(SignInActivity activity, String accountId) {
    this.activity = activity;
    this.accountId = accountId;
  }

  @Override
  public final void onComplete(Task task) {
    SignInActivity activity = this.activity;
    int requestID = SignInActivity.DEFAULT_VALUE;
    // token stays null when the task fails and is handed to the save listener as null.
    String token = null;
    if (!task.isSuccessful()) {
      ErrorLogger.log(task.getException(), "Firebase Cloud messaging token failed.");
      ViewUtils.setInteractionEnabled(activity, true);
      activity.loadProfileImage(null);
      // Show error message when a login attempt failed.
      ToastHelper.getInstance().showToastOnMainThread(activity, 503,
              1, activity.getString(R.string.sign_in_error_toast));
      // Log event.
      AnalyticsLogger.getInstance().logEvent(activity, "ERROR_CLOUD_MESSAGE_INIT");
    } else {
      // Get the token string.
      token = (String) task.getResult();
      // The session user is mutated in place and set again so the session holds the new token.
      User user = SessionManager.instance.user;
      user.setFirebaseCloudMessageToken(token);
      SessionManager.instance.setUser(user);
    }
    // Access a Cloud Firestore instance.
    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    Map<String, Object> user = new HashMap<>();
    user.put("local_id", activity.currentUser.getLocalId());
    user.put("uid", activity.firebaseUser.getUid());
    user.put("sign_in_provider", activity.currentUser.getUserProvider());
    // Email, display name and photo URL are written only when present, so the merge leaves any
    // stored value for an absent field untouched.
    if (activity.firebaseUser.getEmail() != null)
      user.put("email_address", activity.firebaseUser.getEmail());
    if (activity.firebaseUser.getDisplayName() != null)
      user.put("display_name", activity.firebaseUser.getDisplayName());
    if (activity.firebaseUser.getPhotoUrl() != null) {
      user.put("photo_url", activity.firebaseUser.getPhotoUrl().toString());
    }
    // Email subscriptions are enabled by default.
    user.put("movie_ending", true);
    user.put("clip_reminder", true);
    user.put("newsletters", "subscribed_from_app");
    // The stored app open counter is copied, defaulting to 0 when the key is absent.
    user.put("app_open_count", PreferencesManager.getInstance(activity).getPrefs().
            getInt("app_open_counter", 0));
    // Store the user record, merging with existing data.
    DocumentReference document = firestore.collection("users").
            document(activity.firebaseUser.getUid());
    // SetOptions.merge updates only the listed fields and keeps the document's other fields
    // intact.
    document.set(user, SetOptions.merge()).addOnSuccessListener(new UserProfileSaveListener(activity, token, firestore,
            accountId)).addOnFailureListener(new SaveFailureListener(activity, 1));

  }

}
