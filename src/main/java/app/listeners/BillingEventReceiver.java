/*
 * Turns billing broadcasts into feedback on the premium purchase screen. onReceive matches the
 * intent's action string: unavailable, init, inventory, pending and canceled actions each show a
 * toast on the held GoPremiumActivity, and a purchase error is logged and handed to the activity.
 * A successful purchase reloads inventory, grants a score bonus, writes the premium state to
 * Firestore for signed-in users and schedules a two-step celebration through posted runnables. Any
 * other action, or a null intent or action, is ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.User;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.logging.ErrorLogger;
import app.sync.BillingManager;
import app.sync.ScoreManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;

import java.util.HashMap;

public final class BillingEventReceiver extends BroadcastReceiver {

    /**
     * Screen that shows the toasts and receives the callbacks; DelayedActionRunnable type 1
     * reaches it later through this field to start the confetti.
     */
    public final GoPremiumActivity activity;

    public BillingEventReceiver(GoPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or a null action falls through with no effect, and so does any action
        // string not listed below.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "billing_unavailable":
                    ToastHelper.getInstance().showToastResource(activity, 503, 1,
                            R.string.go_premium_billing_unavailable_toast);
                    break;
                case "billing_init_failed":
                    ToastHelper.getInstance().showToastResource(activity, 503, 1,
                            R.string.go_premium_billing_initialization_failed_toast);
                    break;
                case "inventory_error":
                    ToastHelper.getInstance().showToastResource(activity, 503, 1,
                            R.string.go_premium_billing_inventory_reload_failed_toast);
                    break;
                // Pending and canceled purchases pass 500 as the first toast code, while the three
                // failure cases above pass 503.
                case "pending_purchase":
                    ToastHelper.getInstance().showToastResource(activity, 500, 1,
                            R.string.go_premium_billing_pending_purchase_toast);
                    break;
                case "purchase_canceled":
                    ToastHelper.getInstance().showToastResource(activity, 500, 1,
                            R.string.go_premium_billing_user_canceled_toast);
                    break;
                case "purchase_error":
                    // Only this error branch is logged; what the screen shows next is left to
                    // handlePurchaseFailure.
                    ErrorLogger.logException(new CommonException("Billing purchase error."),
                            "Billing purchase error.");
                    activity.handlePurchaseFailure();
                    break;
                case "purchase_succeed":
                    // The activity drops its purchase receiver before any of the success work
                    // below runs.
                    activity.unregisterPurchaseReceiver();

                    // An inventory reload is requested before isPremium and getPlanToken are read
                    // for the Firestore update below.
                    BillingManager.getInstance().loadInventory();

                    // The bonus comes from the remote config key score_gain_max and is cast from
                    // long to int, so a value beyond int range would wrap.
                    final int maxScoreGain = (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_max");
                    // Only the second of the seven slots gets the bonus; with score_gain_max set
                    // to 50 the array is {0, 50, 0, 0, 0, 0, 0}.
                    int[] scores = {0, maxScoreGain,
                            0, 0, 0, 0, 0};
                    ScoreManager.getInstance().addScores(activity, 1000L, scores);

                    // Firestore update changes only the fields in this map, has_premium and
                    // premium_id, and leaves the document's other fields as they are.
                    final HashMap<String, Object> updatePremiumStatus = new HashMap<>();
                    updatePremiumStatus.put("has_premium", BillingManager.getInstance().isPremium());
                    updatePremiumStatus.put("premium_id", BillingManager.getInstance().getPlanToken());
                    final User user = SessionManager.instance.user;
                    FirebaseFirestore db = FirebaseFirestore.getInstance();
                    // Signed-out users skip the remote write, but the celebration below still
                    // plays.
                    if (SessionManager.instance.user.isSignedIn()) {
                        // Builds a path from the Firebase user id and the instance id; for uid abc
                        // and instance id xyz the result is users/abc/android/xyz.
                        String path = new StringBuilder().append("users").append("/")
                                .append(user.getFirebaseUser().getUid())
                                .append("/").append("android").append("/").append(user.getFirebaseInstanceId())
                                .toString();
                        // Firestore update fails, rather than creating the document, when the
                        // document at this path does not exist yet.
                        db.document(path).update(updatePremiumStatus);

                    }

                    activity.playCelebrateAnimation();
                    // Both steps are posted on the activity's handler: at 1800 ms
                    // DelayedActionRunnable type 1 starts the confetti through this receiver's
                    // activity field.
                    activity.handler.postDelayed(
                            new DelayedActionRunnable(this, 1), 1800L);
                    // The second step follows at 4000 ms, well after the confetti has started.
                    activity.handler.postDelayed(
                            new DeferredActionRunnable(this, 1), 4000L);

                    break;
            }
        }
    }
}
