/*
 * Handles the Firestore lookup of a purchase token document. If the document already exists, the
 * purchase is cleared and reported as an error with a fraud analytics event. If it does not, the
 * purchase is granted and the token's details are written under purchases/android/tokens, keyed by
 * the token. A failed lookup is logged but still grants the purchase.
 */
package app.sync;

import android.content.Context;

import app.listeners.MultiSuccessListener;
import app.logging.ErrorLogger;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;

import com.android.billingclient.api.Purchase;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

public final class PurchaseVerificationListener implements OnCompleteListener<DocumentSnapshot> {

    public final BillingManager billingManager;

    public final User user;

    public PurchaseVerificationListener(final BillingManager billingManager,
                                        final User user) {
        this.billingManager = billingManager;
        this.user = user;
    }

    @Override
    public final void onComplete(Task<DocumentSnapshot> task) {
        BillingManager manager = billingManager;
        User localUser = user;
        if (task.isSuccessful()) {
            // A successful task with no existing document means the token is new to the store.
            if (task.getResult().exists()) {
                Throwable e = task.getException();
                ErrorLogger.logError(e,
                        "Billing purchase verification failed (can't verify token).");
                // A token already on record belongs to another purchase: this one grants nothing.
                manager.currentPurchase = null;
                manager.reportPurchaseError();
                AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context,
                        "ACTION_PURCHASE_GET_TOKEN_FRAUD");
            } else {
                // The purchase is granted before the Firestore write, so the user keeps it even if
                // saving the token fails.
                manager.adsEnabled = true;
                manager.reportPurchaseSuccess();
                // The manager's current purchase must still be set at this point, because its
                // fields fill the record below.
                Purchase purchase = manager.currentPurchase;
                FirebaseFirestore store = FirebaseFirestore.getInstance();
                Map<String, Object> purchaseTokenData = new HashMap<>();
                purchaseTokenData.put("uid", localUser.getPreferredId());
                // Email is optional in the record, while uid, locale, timestamp and the purchase
                // fields are always written.
                if (localUser.getEmail() != null) {
                    purchaseTokenData.put("email_address", localUser.getEmail());
                }
                Context context = BillingManager.appContext;
                // Falls back to a dash when no app context is stored, so the locale field is never
                // absent.
                String locale = context != null ? UiHelpers.getLocale(context) : "-";
                purchaseTokenData.put("locale", locale);
                long timestamp = purchase.getPurchaseTime();
                purchaseTokenData.put("timestamp", DateTimeUtils.formatIsoDateTime(timestamp));
                purchaseTokenData.put("purchase_token", purchase.getPurchaseToken());
                // Only the first SKU of the purchase is recorded.
                purchaseTokenData.put("purchase_product_id", purchase.getSkus().get(0));
                purchaseTokenData.put("purchase_order_id", purchase.getOrderId());

                // Using the token as the document ID means a later lookup of the same token finds
                // this record and takes the existing-document branch.
                store.collection("purchases/android/tokens")
                        .document(purchase.getPurchaseToken())
                        .set(purchaseTokenData)
                        .addOnSuccessListener(MultiSuccessListener.PURCHASE_TOKEN_LISTENER)
                        .addOnFailureListener(PurchaseTokenFailureListener.INSTANCE);
                AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context,
                        "ACTION_PURCHASE_GET_TOKEN_SUCCESS");
            }
        } else {
            Throwable e = task.getException();

            ErrorLogger.logError(e, "Billing purchase verification failed (can't get token).");
            AnalyticsLogger.getInstance().logEvent(FontProvider.instance.context,
                    "ERROR_PURCHASE_GET_TOKEN_FAILED");
            // When the lookup itself fails, verification is skipped and the purchase is granted
            // anyway.
            manager.adsEnabled = true;
            manager.reportPurchaseSuccess();
        }
    }
}
