/*
 * Keeps one process-wide Play Billing client, tracks the latest purchase and turns billing
 * callbacks into analytics events and local broadcasts. connectBilling builds the client and
 * passes connection results to BillingSetupListener. queryPurchases and onPurchasesUpdated both
 * feed handlePurchases, which stores currentPurchase and starts acknowledgement; the acknowledge
 * response then triggers a Firestore token lookup in PurchaseVerificationListener. The premium
 * checks and ad gates read currentPurchase, inventoryLoaded and purchaseInProgress, and the ad
 * gates also read Remote Config. getInstance falls back to init with the static appContext, so
 * init should run first with a real context.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.callback.SubsSkuDetailsListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.User;
import com.pelleria.daylee.utils.ProductionTree;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

public final class BillingManager implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener
{
    /**
     * Static context used by getInstance and the retry runnable, and set by init.
     */
    public static Context appContext;

    public static BillingManager instance;

    /**
     * Builds the manager lazily through init. If appContext is still null, connectBilling returns
     * at once and the instance has no billing client.
     */
    public static BillingManager getInstance()
    {
        if (instance == null)
        {
            BillingManager.init(appContext);
        }
        return instance;
    }

    /**
     * Each call replaces the instance and starts a new connection. It also points the shared
     * ContextHolder at the given context, which every analytics and broadcast call below reads.
     */
    public static void init(Context context)
    {
        appContext = context;
        ContextHolder.instance.context = context;
        instance = new BillingManager(context);
    }

    /**
     * Handler that the retry runnable removes itself from, and it may be null.
     */
    public Handler handler;
    public BillingClient billingClient;
    /**
     * Connection listener created once by connectBilling and reused for every later reconnection.
     */
    public BillingSetupListener updateListener;

    public SkuDetails premiumSku;
    public SkuDetails promoSku;
    public SkuDetails specialOfferSku;
    public SkuDetails monthlySku;
    public SkuDetails annualSku;
    public SkuDetails lifetimeSku;

    /**
     * Last purchase seen by handlePurchases, so it ends up as the final non-null entry of the list
     * it was given. The acknowledge callback and the plan getters read it.
     */
    public Purchase currentPurchase;

    public boolean adsEnabled = false;

    /**
     * While true, hasPremiumOrPending treats the user as premium, which hides every ad.
     */
    public boolean purchaseInProgress = false;

    /**
     * Set by queryPurchases once it runs against a ready client. Until then every ad gate returns
     * false.
     */
    public boolean inventoryLoaded = false;

    public long retryDelayMs = 500L;
    /**
     * Reconnects billing only while the app is in the foreground. In the background it removes its
     * own posts from handler, if one is set, and returns.
     */
    public Runnable retryRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            Objects.requireNonNull(AppLifecycleObserver.getInstance());
            if (!AppLifecycleObserver.inForeground)
            {
                if (handler != null)
                {
                    handler.removeCallbacks(this);
                }
                return;
            }
            connectBilling(appContext);
        }
    };

    public BillingManager(Context context)
    {
        this.connectBilling(context);
    }

    /**
     * Returns true when there is no client or it is not connected yet. Otherwise it reports
     * whether the subscriptions feature check returns response code 0.
     */
    public boolean isBillingReady()
    {
        if (billingClient == null)
        {
            return true;
        }
        if (!billingClient.isReady())
        {
            return true;
        }
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == 0;
    }

    /**
     * A false from isBillingReady counts as premium, and that happens only with a ready client
     * whose subscription check is non-zero. Otherwise premium needs a current purchase in state 1.
     */
    public boolean isPremium()
    {
        if (!isBillingReady())
        {
            return true;
        }

        return currentPurchase != null && currentPurchase.getPurchaseState() == 1;
    }

    /**
     * Premium state seen by the last hasPremiumChanged call; null before the first call.
     */
    public Boolean lastPremiumState;

    /**
     * True when the premium state differs from the one seen by the previous call.
     */
    public boolean hasPremiumChanged()
    {
        boolean premium = isPremium();
        // The first call only records the state and reports false. After that, a change from false
        // to true gives true once, and later calls give false until the state moves again.
        boolean changed = lastPremiumState != null && lastPremiumState != premium;
        lastPremiumState = premium;
        return changed;
    }

    /**
     * Reloads the purchases, reconnecting first when the client is not ready.
     */
    public void refresh()
    {
        // A missing or disconnected client is rebuilt, and this call then returns without querying
        // purchases.
        if (billingClient == null || !billingClient.isReady())
        {
            connectBilling(appContext);
            return;
        }
        queryPurchases();
    }

    public boolean hasPremiumOrPending()
    {
        return purchaseInProgress || isPremium();
    }

    public boolean isPremiumAdsDisabled()
    {
        return hasPremiumOrPending() && adsEnabled;
    }

    /**
     * Each check returns as soon as the ad must stay hidden. The last check needs the stored
     * counter to be strictly above the remote delay: with a delay of 3, a counter of 3 gives false
     * and 4 gives true.
     */
    public boolean canShowSingleAd(Context context)
    {
        // don't display until purchases are loaded
        if (!inventoryLoaded)
        {
            return false;
        }
        // hide if premium
        if (hasPremiumOrPending())
        {
            return false;
        }
        // hide if not enabled
        if (!FirebaseRemoteConfig.getInstance().getBoolean("ads_single_visibility"))
        {
            return false;
        }
        // show with given delay
        PreferencesManager preferences = PreferencesManager.getInstance(context);
        return !(preferences.getAdsDelayCounter() <= FirebaseRemoteConfig.getInstance().getDouble("ads_single_visibility_delay"));
    }

    /**
     * Same gates as canShowSingleAd but with no visibility flag; the delay comes from
     * movies_ads_list_delay.
     */
    public boolean canShowMovieAds(Context context)
    {
        // don't display until purchases are loaded
        if (!inventoryLoaded)
        {
            return false;
        }
        // hide if premium
        if (hasPremiumOrPending())
        {
            return false;
        }
        // show with given delay
        PreferencesManager preferences = PreferencesManager.getInstance(context);
        return !(preferences.getAdsDelayCounter() <= FirebaseRemoteConfig.getInstance().getDouble("movies_ads_list_delay"));
    }

    /**
     * Same gates as canShowMovieAds, with the delay read from clips_ads_list_delay.
     */
    public boolean canShowClipAds(Context context)
    {
        // don't display until purchases are loaded
        if (!inventoryLoaded)
        {
            return false;
        }
        // hide if premium
        if (hasPremiumOrPending())
        {
            return false;
        }
        // show with given delay
        PreferencesManager preferences = PreferencesManager.getInstance(context);
        return !(preferences.getAdsDelayCounter() <= FirebaseRemoteConfig.getInstance().getDouble("clips_ads_list_delay"));
    }

    public String getPlanToken()
    {
        if (isPremium())
        {
            // Premium can hold with no current purchase through the isBillingReady path, which
            // gives "unknown". Otherwise the token is the purchase's first product id.
            return currentPurchase == null ? "unknown" : currentPurchase.getSkus().get(0);
        }
        else
        {
            return "free";
        }
    }

    public String getPlanName()
    {
        if (isPremium())
        {
            // Follows the same rule as getPlanToken, with the product id wrapped as premium(...).
            return currentPurchase == null ? "unknown" : "premium(" + currentPurchase.getSkus().get(0) + ")";
        }
        else
        {
            return "free";
        }
    }

    /**
     * Logs the error, records ERROR_PURCHASE_FAILED and broadcasts purchase_error through
     * LocalBroadcastManager on the shared context.
     */
    public void reportPurchaseError()
    {
        Timber.e(new CommonException("Billing purchase error - handle purchases error."), "Billing purchase error - handle purchases error.");
        AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ERROR_PURCHASE_FAILED");
        Intent intent = new Intent("purchase_error");
        LocalBroadcastManager.getInstance(ContextHolder.instance.context).sendBroadcast(intent);
    }

    public void reportPurchaseSuccess()
    {
        AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_SUCCESS");
        Intent intent = new Intent("purchase_succeed");
        LocalBroadcastManager.getInstance(ContextHolder.instance.context).sendBroadcast(intent);
    }

    /**
     * Returns false without touching state when the client is missing or not ready. It also stops
     * at the first null entry, and entries before that entry stay handled. An empty list returns
     * true and changes nothing.
     */
    public boolean handlePurchases(List<Purchase> purchases)
    {
        if (billingClient == null)
        {
            return false;
        }
        if (!billingClient.isReady())
        {
            return false;
        }
        for (final Purchase purchase : purchases)
        {
            if (purchase == null)
            {
                return false;
            }
            if (purchase.getPurchaseState() == 1)
            {
                purchase.toString();

                // An unacknowledged state-1 purchase is acknowledged asynchronously, with this
                // manager as the listener. Acknowledged purchases only become currentPurchase
                // below.
                if (!purchase.isAcknowledged())
                {
                    currentPurchase = purchase;
                    final String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null)
                    {
                        // A missing token throws and ends the loop instead of sending an
                        // acknowledgement.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken).build();
                    final BillingClient b2 = billingClient;

                    b2.acknowledgePurchase(acknowledgeParams, this);
                }
            }
            else if (purchase.getPurchaseState() == 2 || purchase.getPurchaseState() == 4)
            {
                purchase.toString();
                AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_PENDING");
                Intent intent = new Intent("pending_purchase");
                LocalBroadcastManager.getInstance(ContextHolder.instance.context).sendBroadcast(intent);
            }

            // Runs for every non-null entry whatever its state, so with several purchases the last
            // one in the list wins.
            currentPurchase = purchase;
        }
        return true;
    }

    /**
     * Works on currentPurchase as it stands when the response arrives, which after a list of
     * several purchases is that list's last entry. A missing purchase or a signed-out user is
     * reported as a purchase error.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult)
    {
        if (currentPurchase == null)
        {
            Timber.e(new CommonException("Billing acknowledge failed (null purchase)."), "Billing acknowledge failed (null purchase).");
            reportPurchaseError();
            return;
        }

        User user = SessionManager.instance.user;
        if (user == null)
        {
            Timber.e(new CommonException("Billing acknowledge failed (user signed off)."), "Billing acknowledge failed (user signed off).");
            reportPurchaseError();
            return;
        }

        // On code 0, the purchase token is looked up under purchases/android/tokens in Firestore.
        // The result goes to PurchaseVerificationListener along with the signed-in user.
        if (billingResult.getResponseCode() == 0)
        {
            AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_ACKNOWLEDGEMENT_SUCCESS");
            FirebaseFirestore.getInstance()
                    .collection("purchases/android/tokens")
                    .document(currentPurchase.getPurchaseToken()).get().addOnCompleteListener(new PurchaseVerificationListener(this, user));

        }
        else
        {
            Timber.e(new CommonException("Billing acknowledge failed (bad billing result)."), "Billing acknowledge failed (bad billing result).");
            AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ERROR_PURCHASE_ACKNOWLEDGEMENT_FAILED");
            reportPurchaseError();
        }
    }

    /**
     * A non-zero code or a null list is either a cancel (code 1, broadcast as purchase_canceled)
     * or an error. A good list goes to handlePurchases, and a false result from it is also
     * reported as an error.
     */
    @Override
    public void onPurchasesUpdated(BillingResult responseCode, List<Purchase> purchases)
    {
        if (responseCode.getResponseCode() != 0 || purchases == null)
        {
            if (responseCode.getResponseCode() == 1)
            {
                AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_CANCELED");
                Intent intent = new Intent("purchase_canceled");
                LocalBroadcastManager.getInstance(ContextHolder.instance.context).sendBroadcast(intent);
                return;
            }
            reportPurchaseError();
        }
        else
        {
            if (!handlePurchases(purchases))
            {
                reportPurchaseError();
            }
        }
    }

    /**
     * Reads the client's in-app and subscription purchases synchronously, merges them in that
     * order and hands them to handlePurchases.
     */
    public boolean queryPurchases()
    {
        if (billingClient == null)
        {
            return false;
        }
        if (!billingClient.isReady())
        {
            return false;
        }

        List<Purchase> purchases = new ArrayList<>();
        Purchase.PurchasesResult INAPP = billingClient.queryPurchases("inapp");
        Purchase.PurchasesResult SUBS = billingClient.queryPurchases("subs");

        if (INAPP.getPurchasesList() != null)
        {
            purchases.addAll(INAPP.getPurchasesList());
        }
        if (SUBS.getPurchasesList() != null)
        {
            purchases.addAll(SUBS.getPurchasesList());
        }

        handlePurchases(purchases);
        // Set even when handlePurchases returns false, so the ad gates can then proceed.
        inventoryLoaded = true;
        ProductionTree.updatePlanCustomKeyIfNeeded();
        return true;
    }

    /**
     * Starts two async product-detail queries, one for three in-app ids and one for three
     * subscription ids. Both listeners receive this manager.
     */
    public void loadInventory()
    {
        boolean inAppLoading = false;
        if (billingClient != null && billingClient.isReady())
        {
            final List<String> skuInApp = new ArrayList<>();
            skuInApp.add("daylee_premium_permanent");
            skuInApp.add("daylee_premium_permanent_sale");
            skuInApp.add("daylee_premium_permanent_special_offer");
            List<String> skuInAppList = new ArrayList<>(skuInApp);
            SkuDetailsParams inAppParams = SkuDetailsParams.newBuilder()
                    .setType("inapp")
                    .setSkusList(skuInAppList).build();
            billingClient.querySkuDetailsAsync(inAppParams, new SkuAndDialogListener(this));

            inAppLoading = true;
        }
        boolean subsLoading = false;
        // -2: subscriptions not supported
        if (billingClient != null && billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() != -2 &&
                billingClient.isReady())
        {
            final List<String> skuSubs = new ArrayList<>();
            skuSubs.add("daylee_premium_subscription_annual");
            skuSubs.add("daylee_premium_subscription_monthly");
            skuSubs.add("daylee_premium_subscription_monthly_sale");
            List<String> skuSubsList = new ArrayList<>(skuSubs);
            SkuDetailsParams subsParams = SkuDetailsParams.newBuilder()
                    .setType("subs")
                    .setSkusList(skuSubsList).build();
            billingClient.querySkuDetailsAsync(subsParams, new SubsSkuDetailsListener(this));
            subsLoading = true;
        }

        // If either query could not start, inventory_error is broadcast, even though the other
        // query may still be running.
        if (!inAppLoading || !subsLoading)
        {
            Timber.e(new CommonException("Billing purchase error - handle inventory error."), "Billing purchase error - handle inventory error.");
            AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ERROR_INVENTORY_RELOAD");
            Intent intent = new Intent("inventory_error");
            LocalBroadcastManager.getInstance(ContextHolder.instance.context).sendBroadcast(intent);
        }
    }

    /**
     * Builds a new client on every call, with pending purchases enabled and this manager as
     * purchase listener, and replaces the previous client. A null context leaves the old client in
     * place. Any exception from building or connecting is logged and swallowed.
     */
    public void connectBilling(Context context)
    {
        try
        {
            if (context == null)
            {
                return;
            }
            billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
            if (updateListener == null)
            {
                updateListener = new BillingSetupListener(this);
            }
            billingClient.startConnection(updateListener);
        }
        catch (Exception e)
        {
            Timber.e(e, "Billing connection to service failed.");
        }
    }
}
