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
import com.google.android.gms.internal.play_billing.zza;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BillingManager implements b3.f_2, b3.b_2
{
    public static Context appContext;

    public static BillingManager instance;

    public static BillingManager getInstance()
    {
        if (instance == null)
        {
            BillingManager.init(appContext);
        }
        return instance;
    }

    public static void init(Context context)
    {
        appContext = context;
        instance = new BillingManager(context);
    }

    public Handler handler;
    public com.android.billingclient.api.b_2 billingClient;
    public BillingSetupListener updateListener;

    public SkuDetails premiumSku;
    public SkuDetails promoSku;
    public SkuDetails specialOfferSku;
    public SkuDetails monthlySku;
    public SkuDetails annualSku;
    public SkuDetails lifetimeSku;

    public Purchase currentPurchase;

    public boolean adsEnabled = false;

    public boolean purchaseInProgress = false;

    public boolean inventoryLoaded = false;

    public long retryDelayMs = 500L;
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

    public boolean isBillingReady()
    {
        if (billingClient == null)
        {
            return true;
        }
        if (!billingClient.b())
        {
            return true;
        }
        return billingClient.a().a == 0;
    }

    public boolean isPremium()
    {
        if (!isBillingReady())
        {
            return true;
        }

        return currentPurchase != null && currentPurchase.a() == 1;
    }

    public boolean hasPremiumOrPending()
    {
        return purchaseInProgress || isPremium();
    }

    public boolean isPremiumAdsDisabled()
    {
        return hasPremiumOrPending() && adsEnabled;
    }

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
            return currentPurchase == null ? "unknown" : currentPurchase.c();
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
            return currentPurchase == null ? "unknown" : "premium(" + currentPurchase.c() + ")";
        }
        else
        {
            return "free";
        }
    }

    public void reportPurchaseError()
    {
        ub.a_2.c(new CommonException("Billing purchase error - handle purchases error."), "Billing purchase error - handle purchases error.");
        AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ERROR_PURCHASE_FAILED");
        Intent intent = new Intent("purchase_error");
        h1.a_2.a(ContextHolder.instance.context).c(intent);
    }

    public void reportPurchaseSuccess()
    {
        AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_SUCCESS");
        Intent intent = new Intent("purchase_succeed");
        h1.a_2.a(ContextHolder.instance.context).c(intent);
    }

    public boolean handlePurchases(List<Purchase> purchases)
    {
        if (billingClient == null)
        {
            return false;
        }
        if (!billingClient.b())
        {
            return false;
        }
        for (final Purchase purchase : purchases)
        {
            if (purchase == null)
            {
                return false;
            }
            if (purchase.a() == 1)
            {
                purchase.toString();

                if (!purchase.c.optBoolean("acknowledged", true))
                {
                    currentPurchase = purchase;
                    final String purchaseToken = purchase.b();
                    if (purchaseToken == null)
                    {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    final b3.a_2 acknowledgeParams = new b3.a_2();
                    acknowledgeParams.a = purchaseToken;
                    final com.android.billingclient.api.b_2 b2 = billingClient;

                    b3.e_2 bresult;
                    if (!b2.b())
                    {
                        bresult = b3.p_2.l;
                        p(bresult);
                    }
                    else if (TextUtils.isEmpty(acknowledgeParams.a))
                    {
                        int ignored = zza.a;
                        bresult = b3.p_2.i;
                        p(bresult);
                    }
                    else if (!b2.n) {
                        bresult = b3.p_2.b;
                        p(bresult);
                    }
                    else if (b2.i(new b3.z_2(b2, acknowledgeParams, this), 30000L, new b3.a0_2(this)) == null)
                    {
                        b3.e_2 bresult3 = b2.g();
                        p(bresult3);
                    }
                }
            }
            else if (purchase.a() == 2 || purchase.a() == 4)
            {
                purchase.toString();
                AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_PENDING");
                Intent intent = new Intent("pending_purchase");
                h1.a_2.a(ContextHolder.instance.context).c(intent);
            }

            currentPurchase = purchase;
        }
        return true;
    }

    @Override
    public void p(b3.e_2 billingResult)
    {
        if (currentPurchase == null)
        {
            ub.a_2.c(new CommonException("Billing acknowledge failed (null purchase)."), "Billing acknowledge failed (null purchase).");
            reportPurchaseError();
            return;
        }

        User user = SessionManager.instance.user;
        if (user == null)
        {
            ub.a_2.c(new CommonException("Billing acknowledge failed (user signed off)."), "Billing acknowledge failed (user signed off).");
            reportPurchaseError();
            return;
        }

        if (billingResult.a == 0)
        {
            AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_ACKNOWLEDGEMENT_SUCCESS");
            FirebaseFirestore.getInstance()
                    .a("purchases/android/tokens")
                    .d(currentPurchase.b()).b().c(new PurchaseVerificationListener(this, user));
        }
        else
        {
            ub.a_2.c(new CommonException("Billing acknowledge failed (bad billing result)."), "Billing acknowledge failed (bad billing result).");
            AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ERROR_PURCHASE_ACKNOWLEDGEMENT_FAILED");
            reportPurchaseError();
        }
    }

    @Override
    public void q(b3.e_2 responseCode, List<Purchase> purchases)
    {
        if (responseCode.a != 0 || purchases == null)
        {
            if (responseCode.a == 1)
            {
                AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ACTION_PURCHASE_CANCELED");
                Intent intent = new Intent("purchase_canceled");
                h1.a_2.a(ContextHolder.instance.context).c(intent);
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

    public boolean queryPurchases()
    {
        if (billingClient == null)
        {
            return false;
        }
        if (!billingClient.b())
        {
            return false;
        }

        List<Purchase> purchases = new ArrayList<>();
        Purchase.a_2 INAPP = billingClient.c("inapp");
        Purchase.a_2 SUBS = billingClient.c("subs");

        if (INAPP.a != null)
        {
            purchases.addAll(INAPP.a);
        }
        if (SUBS.a != null)
        {
            purchases.addAll(SUBS.a);
        }

        handlePurchases(purchases);
        inventoryLoaded = true;
        ProductionTree.updatePlanCustomKeyIfNeeded();
        return true;
    }

    public void loadInventory()
    {
        boolean inAppLoading = false;
        if (billingClient != null && billingClient.b())
        {
            final List<String> skuInApp = new ArrayList<>();
            skuInApp.add("daylee_premium_permanent");
            skuInApp.add("daylee_premium_permanent_sale");
            skuInApp.add("daylee_premium_permanent_special_offer");
            List<String> skuInAppList = new ArrayList<>(skuInApp);
            b3.g_2 inAppParams = new b3.g_2();
            inAppParams.a = "inapp";
            inAppParams.b = skuInAppList;
            billingClient.d(inAppParams, new InAppSkuDetailsListener(this));

            inAppLoading = true;
        }
        boolean subsLoading = false;
        // -2: subscriptions not supported
        if (billingClient != null && billingClient.a().a != -2 &&
                billingClient.b())
        {
            final List<String> skuSubs = new ArrayList<>();
            skuSubs.add("daylee_premium_subscription_annual");
            skuSubs.add("daylee_premium_subscription_monthly");
            skuSubs.add("daylee_premium_subscription_monthly_sale");
            List<String> skuSubsList = new ArrayList<>(skuSubs);
            b3.g_2 subsParams = new b3.g_2();
            subsParams.a = "subs";
            subsParams.b = skuSubsList;
            billingClient.d(subsParams, new SubsSkuDetailsListener(this));
            subsLoading = true;
        }

        if (!inAppLoading || !subsLoading)
        {
            ub.a_2.c(new CommonException("Billing purchase error - handle inventory error."), "Billing purchase error - handle inventory error.");
            AnalyticsLogger.getInstance().logEvent(ContextHolder.instance.context, "ERROR_INVENTORY_RELOAD");
            Intent intent = new Intent("inventory_error");
            h1.a_2.a(ContextHolder.instance.context).c(intent);
        }
    }

    public void connectBilling(Context context)
    {
        try
        {
            if (context == null)
            {
                return;
            }
            billingClient = new com.android.billingclient.api.b_2(context, this);
            if (updateListener == null)
            {
                updateListener = new BillingSetupListener(this);
            }
            billingClient.e(updateListener);
        }
        catch (Exception e)
        {
            ub.a_2.c(e, "Billing connection to service failed.");
        }
    }
}
