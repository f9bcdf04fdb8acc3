/*
 * After a Google sign-in task succeeds, this attaches the account to the user, marks the cloud
 * type, saves the session and awards points. Then, for request codes 300 and 304 only, it restyles
 * the Drive button and posts a follow-up runnable after 400 ms; other codes stop after the points.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.CloudActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.sync.ScoreManager;
import app.sync.SessionManager;
import app.ui.helpers.UiHelpers;

public final class CloudSignInSuccessListener implements OnSuccessListener {
  public final CloudActivity activity;
  public final GoogleSignInAccount account;
  public final int requestCode;

  public CloudSignInSuccessListener(CloudActivity cloudActivity,
      GoogleSignInAccount googleSignInAccount, int requestCode) {
    activity = cloudActivity;
    account = googleSignInAccount;
    this.requestCode = requestCode;
  }

  @Override
  public final void onSuccess(Object o) {
    CloudActivity activity = this.activity;
    GoogleSignInAccount account = this.account;
    int requestCode = this.requestCode;
    Void aVoid = (Void) o;
    activity.user.setGoogleSignInAccount(account);
    activity.user.setCloudType(101);
    SessionManager.instance.setUser(activity.user);
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    // Only index 1 is filled, from the remote config value, truncated from long to int; for
    // example a value of 15 gives {0, 15, 0, 0, 0, 0, 0}.
    int[] scores = new int[]{
        0,
        (int) config.getLong("score_gain_medium"),

        0, 0, 0, 0, 0
    };
    ScoreManager.getInstance().addScores(activity, 200L, scores);
    // Both codes restyle the button in the same way; they differ only in the runnable that is
    // posted afterwards.
    if (requestCode == 304) {
      Drawable background = UiHelpers.getThemeDrawable(activity, R.attr.cloud_button_full_strokes);
      activity.binding.driveButton.setBackground(background);
      activity.binding.contentLayout.postDelayed(new DeferredLayoutRunnable(activity, 0), 400L);
    } else if (requestCode == 300) {
      Drawable background = UiHelpers.getThemeDrawable(activity, R.attr.cloud_button_full_strokes);
      activity.binding.driveButton.setBackground(background);
      activity.binding.contentLayout.postDelayed(new StartupTask(activity, 0), 400L);
    }
  }
}
