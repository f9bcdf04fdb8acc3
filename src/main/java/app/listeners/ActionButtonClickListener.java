/*
 * Routes a click to one of six actions chosen by the integer kind set at construction, casting the
 * stored ThemedActivity to the activity type that kind expects. Kind 0 returns the current clip
 * from the clip room. Kind 1 writes a cloud-provider choice to Firestore for the signed-in user's
 * device document. Kind 2 opens the premium purchase dialog after billing checks, 3 builds a
 * whole-life movie from every stored clip, and 4 forwards the click to the settings premium
 * switch. Any other kind opens the terms of use. If kind and activity don't match, the cast fails
 * with ClassCastException at click time.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.google.firebase.firestore.FirebaseFirestore;

import app.base.ThemedActivity;
import app.clip.dao.ClipViewModel2;
import app.logging.ErrorLogger;
import app.premium.PremiumDialog;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import app.text.PathBuilder;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import androidx.fragment.app.DialogFragment;

/**
 * Proxy listener for various action buttons.
 */
public final class ActionButtonClickListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick: values 0 to 4 have their own cases, and anything else falls
     * through to the terms-of-use code after the switch.
     */
    public final int kind;
    /**
     * Activity the listener acts on; each branch casts it to a concrete subclass, so it must agree
     * with kind.
     */
    public final ThemedActivity source;

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
            {
                ClipRoom2Activity activity = (ClipRoom2Activity) this.source;
                {
                    // Throws NullPointerException if the view model is not set yet, before the
                    // static current clip is handed back.
                    Objects.requireNonNull(activity.viewModel);
                    activity.finishWithClip(ClipViewModel2.currentClip);
                }

                return;
            }

            case 1:
            {
                CloudActivity activity = (CloudActivity) this.source;
                // A setup that came from the Later button saves no provider, so the activity just
                // closes.
                if (activity.fromLaterSetup)
                {
                    // Just finish if came from <Later> button.
                    activity.finish();
                } else
                {
                    // Input is blocked before the write starts; the not-signed-in branch below
                    // turns it back on at once, since no write happens there.
                    ViewUtils.setInteractionEnabled(activity, false);

                    if (!activity.user.isSignedIn())
                    {
                        String errorMessage = "User not signed in here - should be.";
                        ErrorLogger.log(new CommonException(errorMessage), errorMessage);
                        ViewUtils.setInteractionEnabled(activity, true);
                    } else
                    {
                        HashMap<String, Object> data = new HashMap<>();
                        // Only the cloud_provider field is written, holding the name for type code
                        // 100; a Firestore update changes just the listed fields and fails if the
                        // document does not exist.
                        data.put("cloud_provider", UiHelpers.getCloudTypeName(100));
                        // The path is users/<uid>/android/<instance id>, with slashes between
                        // segments; the outcome arrives asynchronously at the success or failure
                        // listener added here.
                        FirebaseFirestore
                                .getInstance()
                                .document(PathBuilder.start("users", "/")
                                                   .append(activity.user.getFirebaseUser().getUid()).append("/")
                                                   .append("android").append("/")
                                                   .append(activity.user.getFirebaseInstanceId())
                                                   .toString())
                                .update(data).addOnSuccessListener(new CloudSetupSuccessListener(activity))
                                .addOnFailureListener(new SaveFailureListener(activity, 0));


                        // The analytics event is logged as soon as the write starts, not after it
                        // succeeds.
                        AnalyticsLogger.getInstance().logEvent(activity.getApplicationContext(), "ACTION_CLOUD_SETUP_NONE");
                    }
                }

                return;
            }

            case 2:
            {
                GoPremiumActivity activity = (GoPremiumActivity) this.source;
                int zero = GoPremiumActivity.ZERO;
                Objects.requireNonNull(activity);

                // The checks run in order: billing availability, then any pending purchase, then
                // loaded SKU details. Each failure shows a toast and returns before a dialog
                // opens.
                if (!BillingManager.getInstance().isBillingReady())
                {
                    // Billing is not supported at device level.
                    String message = "Billing is not supported by this device.";
                    ErrorLogger.log(new CommonException(message), message);

                    String toastMessage = activity.getString(R.string.go_premium_billing_unsupported_toast);
                    ToastHelper.getInstance().showToastOnMainThread(activity, 503, Toast.LENGTH_LONG, toastMessage);
                    return;
                }

                BillingManager billingManager = BillingManager.getInstance();
                // A purchase counts as pending when its state is 2 or 4; any other state, or no
                // current purchase, lets the flow go on.
                boolean hasPendingPurchase = (null != billingManager.currentPurchase)
                                                     && ((billingManager.currentPurchase.getPurchaseState() == 2) || (billingManager.currentPurchase.getPurchaseState() == 4));

                if (hasPendingPurchase)
                {
                    // Pending purchase.
                    String toastMessage = activity.getString(R.string.go_premium_billing_pending_purchase_toast);
                    ToastHelper.getInstance().showToastOnMainThread(activity, 500, Toast.LENGTH_LONG, toastMessage);
                    return;
                }

                // All sku info must be loaded before the purchase dialog can be shown.
                boolean skuInfoReady = false;
                // If the inventory is not flagged as loaded, skuInfoReady stays false and the
                // reload branch below runs.
                if (BillingManager.getInstance().inventoryLoaded)
                {
                    BillingManager loadedManager = BillingManager.getInstance();
                    // All six SKU details must be present; a single null, for example annualSku,
                    // is enough to block the dialog.
                    skuInfoReady = (null != loadedManager.premiumSku) && (null != loadedManager.promoSku)
                                           && (null != loadedManager.specialOfferSku) && (null != loadedManager.monthlySku)
                                           && (null != loadedManager.annualSku) && (null != loadedManager.lifetimeSku);
                }

                if (!skuInfoReady)
                {
                    // Billing not ready yet. Reload.
                    String message = "Billing is not ready yet - reloading.";
                    ErrorLogger.log(new CommonException(message), message);
                    // Requests the inventory again so that a later tap can succeed; this tap still
                    // ends here.
                    BillingManager.getInstance().loadInventory();

                    String toastMessage = activity.getString(R.string.go_premium_billing_not_ready_yet_toast);
                    ToastHelper.getInstance().showToastOnMainThread(activity, 500, Toast.LENGTH_LONG, toastMessage);
                    return;
                }

                // Purchase dialog: replace a premium dialog that is still shown.
                DialogManager dialogManager = DialogManager.getInstance();
                DialogFragment currentDialog = dialogManager.currentDialog;
                // Dismissing with state loss avoids the exception a normal dismiss throws after
                // state is saved. It also keeps at most one premium dialog tracked.
                if ((null != currentDialog) && (currentDialog instanceof PremiumDialog))
                {
                    currentDialog.dismissAllowingStateLoss();
                }

                PremiumDialog premiumDialog = new PremiumDialog();
                premiumDialog.setCancelable(true);
                premiumDialog.show(activity.getSupportFragmentManager(), PremiumDialog.TAG);
                // Recording the new dialog lets the next tap find and replace it.
                dialogManager.currentDialog = premiumDialog;
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_GO_PREMIUM_BUTTON");

                return;
            }

            case 3:
            {
                MainActivity activity = (MainActivity) this.source;
                // The floating action menu closes before any of the three outcomes below.
                activity.binding.fab5.close(true);

                // A running clip service is checked before premium, so even a premium user only
                // gets the wait toast.
                if (activity.isClipServiceActive())
                {
                    // There's an active task in the service. Wait until finished.
                    String message = activity.getString(R.string.clip_room_toasts_wait_for_finish);
                    ToastHelper.getInstance().showToastOnMainThread(activity, 502, Toast.LENGTH_SHORT, message);
                } else if (!BillingManager.getInstance().hasPremiumOrPending())
                {
                    // Without premium or a pending purchase, a text dialog is shown instead of the
                    // movie.
                    DialogManager
                            .getInstance()
                            .showTextDialog(activity, true, activity.getString(R.string.premium_feature_all_time_movie));
                } else
                {
                    Objects.requireNonNull(ClipManager.getInstance());
                    // Reads every clip, newest first, on the calling thread and casts the DAO's
                    // list to ArrayList, so the DAO must return that type.
                    ArrayList<Clip> allClips = (ArrayList<Clip>) DayleeDatabase.getDatabase(activity).movieDao().getAllDescending();
                    {
                        activity.createMovie(allClips);
                    }

                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CREATE_MOVIE_WHOLE_LIFE");
                }

                return;
            }

            case 4:
            {
                // Proxy the click to the switch.
                ((SettingsActivity) this.source).binding.premiumSwitch.performClick();
                return;
            }
        }

        // Open the terms of use.
        SignInActivity activity = (SignInActivity) this.source;
        {
            int defaultValue = SignInActivity.DEFAULT_VALUE;
            Objects.requireNonNull(activity);
            // On a test-robot device both the analytics event and the browser tab are skipped, so
            // the click does nothing.
            if (!UiHelpers.isRoboTester(activity))
            {
                // Not a bot.
                AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_TERMS_OF_USE");
                UiHelpers.openUrlInChromeTab(activity, activity.getString(R.string.app_website_terms_of_use));
            }
        }
    }

    /**
     * Argument order is source, then kind.
     */
    public ActionButtonClickListener(ThemedActivity source, int kind)
    {
        this.source = source;

        this.kind = kind;
    }
}
