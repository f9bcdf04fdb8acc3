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
        if (task.t()) {
            if (task.p().a()) {
                Throwable e = task.o();
                ErrorLogger.logError(e,
                        "Billing purchase verification failed (can't verify token).");
                manager.onVerificationRejected();
                EventLogger.getInstance().logEvent(FontProvider.instance.context,
                        "ACTION_PURCHASE_GET_TOKEN_FRAUD");
            } else {
                manager.adsEnabled = true;
                manager.onVerificationFinished();
                Purchase purchase = manager.currentPurchase;
                FirebaseFirestore store = FirebaseFirestore.d();
                Map<String, Object> purchaseTokenData = new HashMap<>();
                purchaseTokenData.put("uid", localUser.getPreferredId());
                if (localUser.getEmail() != null) {
                    purchaseTokenData.put("email_address", localUser.getEmail());
                }
                Context context = BillingManager.appContext;
                String locale = context != null ? UiHelpers.getLocale(context) : "-";
                purchaseTokenData.put("locale", locale);
                long timestamp = purchase.c.optLong("purchaseTime");
                purchaseTokenData.put("timestamp", DateTimeUtils.formatTimestamp(timestamp));
                purchaseTokenData.put("purchase_token", purchase.b());
                purchaseTokenData.put("purchase_product_id", purchase.c());
                purchaseTokenData.put("purchase_order_id", purchase.c.optString("orderId"));

                store.a("purchases/android/tokens")
                        .d(purchase.b())
                        .c(purchaseTokenData, SetOptions.c)
                        .i(MultiSuccessListener.PURCHASE_TOKEN_LISTENER)
                        .f(PurchaseTokenFailureListener.INSTANCE);
                EventLogger.getInstance().logEvent(FontProvider.instance.context,
                        "ACTION_PURCHASE_GET_TOKEN_SUCCESS");
            }
        } else {
            Throwable e = task.o();
            ErrorLogger.logError(e, "Billing purchase verification failed (can't get token).");
            EventLogger.getInstance().logEvent(FontProvider.instance.context,
                    "ERROR_PURCHASE_GET_TOKEN_FAILED");
            manager.adsEnabled = true;
            manager.onVerificationFinished();
        }
    }
}
