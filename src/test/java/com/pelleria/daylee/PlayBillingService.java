package com.pelleria.daylee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host's device part that Robolectric lacks: the Play Store's in-app billing service, which Play Billing's
 * BillingClient binds to (intent com.android.vending.billing.InAppBillingService.BIND in package com.android.vending)
 * and calls through its AIDL interface IInAppBillingService (zzd in billing 4.0.0). The user has paid nothing: the
 * service answers that billing is supported, lists no owned purchases, gives details for each product the app asks
 * about at one plain price (the setting -Dplay.billing.price, plainly $4.99), and answers a purchase as the store does
 * when the user backs out of its purchase screen (USER_CANCELED). Only a test's own call (recordPurchase) adds an owned
 * purchase; it carries no signature, as no key exists here. TestApplication installs it before the app starts.
 */
public class PlayBillingService extends Binder implements zzd {

    private static final String PACKAGE = "com.android.vending";
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    private static PlayBillingService installed;

    /** Product id -> type ("inapp" or "subs") of each product the app has asked about. */
    private final Map<String, String> products = new LinkedHashMap<>();
    /** Purchase token -> purchase data, as the store keeps the user's owned products. */
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();

    /** The app's package, whose purchases the store keeps. */
    private final String appPackage;

    private PlayBillingService(String appPackage) {
        this.appPackage = appPackage;
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    /** Puts the Play Store's billing service on the device: the package manager finds it and binding hands it out. */
    public static void install(Application application) {
        installed = new PlayBillingService(application.getPackageName());
        ComponentName component = new ComponentName(PACKAGE, "com.google.android.finsky.billing.iab.InAppBillingService");
        PackageInfo store = new PackageInfo();
        store.packageName = PACKAGE;
        shadowOf(application.getPackageManager()).installPackage(store);
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(application.getPackageManager()).addIntentFilterForService(component, new IntentFilter(BIND));
        Intent bind = new Intent(BIND).setPackage(PACKAGE).setComponent(component);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, component, installed);
    }

    /**
     * A test's own call: the user now owns the product (one the app has asked about), purchased and not yet
     * acknowledged. Returns its purchase token.
     */
    public static String recordPurchase(String productId) throws JSONException {
        return installed.own(productId);
    }

    private synchronized String own(String productId) throws JSONException {
        if (!products.containsKey(productId)) {
            throw new IllegalArgumentException("The store has no product " + productId);
        }
        String token = UUID.randomUUID().toString();
        owned.put(token, new JSONObject()
                .put("orderId", "GPA." + token.substring(0, 18))
                .put("packageName", appPackage)
                .put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("acknowledged", false));
        return token;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    /** isBillingSupported: in-app products and subscriptions both are. */
    @Override
    public int zzb(int apiVersion, String packageName, String type) {
        return 0;
    }

    /** getSkuDetailsExtraParams: each asked product at the set price. */
    @Override
    public synchronized Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) {
        String price = System.getProperty("play.billing.price", "$4.99");
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String productId : skus.getStringArrayList("ITEM_ID_LIST")) {
                products.put(productId, type);
                details.add(new JSONObject()
                        .put("productId", productId)
                        .put("type", type)
                        .put("price", price)
                        .toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** getPurchasesExtraParams: the owned purchases of the type, unsigned, on one page. */
    @Override
    public synchronized Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        ArrayList<String> productIds = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : owned.values()) {
            if (type.equals(products.get(purchase.optString("productId")))) {
                productIds.add(purchase.optString("productId"));
                data.add(purchase.toString());
                signatures.add("");
            }
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", productIds);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /** getBuyIntentExtraParams: nothing is paid, the user backs out of the purchase screen. */
    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return response(1);
    }

    /** acknowledgePurchaseExtraParams: an owned purchase is marked acknowledged; another token is not owned. */
    @Override
    public synchronized Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        JSONObject purchase = owned.get(purchaseToken);
        if (purchase == null) {
            return response(8);
        }
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response(0);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // The interface's other calls, which the app's use of the library never makes.

    @Override
    public int zza(int apiVersion, String packageName, String purchaseToken) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        throw new UnsupportedOperationException();
    }
}
