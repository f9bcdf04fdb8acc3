package app.premium;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.RemoteConfigManager;
import app.dialog.ConfirmDialogFragment;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActivityClickListener2;
import app.listeners.DispatchClickListener3;
import app.listeners.DispatchClickListener4;
import app.listeners.MainClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MultiClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.OnboardingClickListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.FontProvider;
import app.ui.dialog.StyledDialog;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.ColorUtils;

import app.db.converter.d0_2;
import app.db.converter.e0_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.exception.CommonException;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase dialog listing the premium plans with prices from BillingManager. Sale rows are shown
 * or hidden from remote config flags.
 */
public class PremiumDialog extends ConfirmDialogFragment {
    public static String TAG = PremiumDialog.class.getSimpleName();

    @Override
    public final StyledDialog.Builder configureBuilder(StyledDialog.Builder builder) {
        // Inflated without a parent, so the root's layout params are not resolved against one. The
        // view is handed to the builder as its custom view.
        View innerView = LayoutInflater.from(q()).inflate(R.layout.dialog_go_premium, null);
        String priceLifetime;
        // A SKU that has not loaded shows the string_na text in place of its price. The dialog
        // still opens and its label still gets a period suffix.
        if (BillingManager.getInstance().lifetimeSku == null)
            priceLifetime = O(R.string.string_na);
        else
            priceLifetime = BillingManager.getInstance().lifetimeSku.a();
        String priceMonthly;
        if (BillingManager.getInstance().annualSku == null)
            priceMonthly = O(R.string.string_na);
        else
            priceMonthly = BillingManager.getInstance().annualSku.a();
        String priceAnnually;
        if (BillingManager.getInstance().monthlySku == null)
            priceAnnually = O(R.string.string_na);
        else
            priceAnnually = BillingManager.getInstance().monthlySku.a();
        String priceForever;
        if (BillingManager.getInstance().premiumSku == null)
            priceForever = O(R.string.string_na);
        else
            priceForever = BillingManager.getInstance().premiumSku.a();
        String priceForever50;
        if (BillingManager.getInstance().promoSku == null)
            priceForever50 = O(R.string.string_na);
        else
            priceForever50 = BillingManager.getInstance().promoSku.a();
        String priceForever30;
        if (BillingManager.getInstance().specialOfferSku == null)
            priceForever30 = O(R.string.string_na);
        else
            priceForever30 = BillingManager.getInstance().specialOfferSku.a();
        TextView tvMessage = innerView.findViewById(R.id.tv_message);
        ConstraintLayout clSubscriptionSale = innerView.findViewById(R.id.cl_subs_sale);
        ConstraintLayout clLifetimeSale50 = innerView.findViewById(R.id.cl_lifetime_sale_50);
        ConstraintLayout clLifetimeSale30 = innerView.findViewById(R.id.cl_lifetime_sale_30);
        TextView tvSaleMonthly = innerView.findViewById(R.id.tv_go_pro_subscription_monthly_sale);
        TextView tvSaleMonthlySubstring = innerView.findViewById(R.id.tv_go_pro_subscription_monthly_sale_substring);
        TextView tvMonthly = innerView.findViewById(R.id.tv_go_pro_subscription_monthly);
        TextView tvAnnually = innerView.findViewById(R.id.tv_go_pro_subscription_annually);
        TextView tvForever = innerView.findViewById(R.id.tv_go_pro_in_app_permanent);
        TextView tvForever50 = innerView.findViewById(R.id.tv_go_pro_permanent_sale_50);
        TextView tvForever30 = innerView.findViewById(R.id.tv_go_pro_permanent_sale_30);
        TextView tvForever50Substring = innerView.findViewById(R.id.tv_go_pro_permanent_sale_substring_50);
        TextView tvForever30Substring = innerView.findViewById(R.id.tv_go_pro_permanent_sale_substring_30);
        RadioButton rbSaleMonthly = innerView.findViewById(R.id.rb_go_pro_subscription_monthly_sale);
        RadioButton rbMonthly = innerView.findViewById(R.id.rb_go_pro_subscription_monthly);
        RadioButton rbAnnually = innerView.findViewById(R.id.rb_go_pro_subscription_annually);
        RadioButton rbForever = innerView.findViewById(R.id.rb_go_pro_in_app_permanent);
        RadioButton rbForever50 = innerView.findViewById(R.id.rb_go_pro_permanent_sale_50);
        RadioButton rbForever30 = innerView.findViewById(R.id.rb_go_pro_permanent_sale_30);
        TextView cancel = innerView.findViewById(R.id.tv_cancel);
        LinearLayout go = innerView.findViewById(R.id.btn_go_premium);
        // Title and subtitle are looked up inside the purchase button, not the whole dialog view.
        TextView btnTitle = go.findViewById(R.id.tv_btn_title);
        TextView btnSubtitle = go.findViewById(R.id.tv_btn_subtitle);
        tvMessage.setText(R(R.string.dialog_go_premium_message));
        // FROM_HTML_MODE_COMPACT only exists from Nougat on. Older versions must use the
        // one-argument fromHtml.
        if (AppInfo.isAtLeastNougat()) {
            tvSaleMonthly.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_subscription_monthly_sale_description, priceLifetime), Html.FROM_HTML_MODE_COMPACT));
            tvMonthly.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_subscription_monthly_description, priceMonthly), Html.FROM_HTML_MODE_COMPACT));
            tvAnnually.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_subscription_annually_description, priceAnnually), Html.FROM_HTML_MODE_COMPACT));
            tvForever.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_full_description, priceForever), Html.FROM_HTML_MODE_COMPACT));
            tvForever50.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_full_sale_50_description, priceForever50), Html.FROM_HTML_MODE_COMPACT));
            tvForever30.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_full_sale_30_description, priceForever30), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvSaleMonthly.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_subscription_monthly_sale_description, priceLifetime)));
            tvMonthly.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_subscription_monthly_description, priceMonthly)));
            tvAnnually.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_subscription_annually_description, priceAnnually)));
            tvForever.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_full_description, priceForever)));
            tvForever50.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_full_sale_50_description, priceForever50)));
            tvForever30.setText(Html.fromHtml(P(R.string.dialog_go_premium_plan_full_sale_30_description, priceForever30)));

        }

        // Each text view is paired with the radio button of its own row. Both substring views
        // share their row's button with the main description.
        tvSaleMonthly.setOnClickListener(new ActionClickListener3(rbSaleMonthly, 3));
        tvSaleMonthlySubstring.setOnClickListener(new ActionClickListener(rbSaleMonthly, 4));
        tvMonthly.setOnClickListener(new NavigationClickListener(rbMonthly, 4));
        tvAnnually.setOnClickListener(new DispatchClickListener3(rbAnnually, 3));
        tvForever.setOnClickListener(new DispatchClickListener4(rbForever, 3));
        tvForever50.setOnClickListener(new MainClickListener(rbForever50, 5));
        tvForever30.setOnClickListener(new MenuClickListener(rbForever30, 3));
        tvForever50Substring.setOnClickListener(new MultiClickListener(rbForever50, 5));
        tvForever30Substring.setOnClickListener(new OnboardingClickListener(rbForever30, 2));
        Context context = v();
        Bitmap bitmapCrown = UiHelpers.drawableToBitmap(e0.b_2.c_2.b(context, R.drawable.ic_dialog_crown));
        builder.customView = innerView;
        builder.setTitle(R.string.dialog_go_premium_title);
        builder.iconBitmap = bitmapCrown;
        builder.contentTypeface = FontProvider.INSTANCE.getRegularTypeface();
        builder.titleTypeface = FontProvider.INSTANCE.getBoldTypeface();
        builder.useCustomTypefaces = true;
        // The label is the price, the slash text, then the period. For example, a price of "2.99"
        // becomes "2.99" + slash + month text.
        String priceMonthly2 = new StringBuilder().append(priceMonthly)
                .append(O(R.string.string_slash))
                .append(O(R.string.dialog_go_premium_month))
                .toString();
        String priceAnnually2 = new StringBuilder().append(priceAnnually)
                .append(O(R.string.string_slash))
                .append(O(R.string.dialog_go_premium_year))
                .toString();
        String priceForever2 = new StringBuilder().append(priceForever)
                .append(O(R.string.string_slash))
                .append(O(R.string.dialog_go_premium_lifetime))
                .toString();
        String priceForever250 = new StringBuilder().append(priceForever50)
                .append(O(R.string.string_slash))
                .append(O(R.string.dialog_go_premium_lifetime))
                .toString();
        String priceForever230 = new StringBuilder().append(priceForever30)
                .append(O(R.string.string_slash))
                .append(O(R.string.dialog_go_premium_lifetime))
                .toString();
        String priceMonthly4 = new StringBuilder().append(priceLifetime)
                .append(O(R.string.string_slash))
                .append(O(R.string.dialog_go_premium_month))
                .toString();
        // One listener is shared by all six buttons. It receives every prebuilt label now, so
        // later price changes do not reach the purchase button.
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(btnSubtitle, btnTitle, priceMonthly4, rbMonthly, rbAnnually, rbForever, rbForever50, rbForever30, priceMonthly2, rbSaleMonthly, priceAnnually2, priceForever2, priceForever250, priceForever230);
        rbSaleMonthly.setOnCheckedChangeListener(checkedChangeListener);
        rbMonthly.setOnCheckedChangeListener(checkedChangeListener);
        rbAnnually.setOnCheckedChangeListener(checkedChangeListener);
        rbForever.setOnCheckedChangeListener(checkedChangeListener);
        rbForever50.setOnCheckedChangeListener(checkedChangeListener);
        rbForever30.setOnCheckedChangeListener(checkedChangeListener);
        boolean subscriptionSale = RemoteConfigManager.getInstance().isSubscriptionSaleEnabled();
        boolean lifetimeSale50 = RemoteConfigManager.getInstance().isLifetimeSale50Enabled();
        // Posted so it runs after the current layout pass, using the sale flags read just above.
        innerView.post(new SaleLayoutPoster(subscriptionSale, rbSaleMonthly, rbForever, rbForever50, rbForever30, rbMonthly, rbAnnually, lifetimeSale50));
        cancel.setOnClickListener(new ActivityClickListener2(this, 6));
        PremiumPurchaseClickListener purchaseClickListener;
        go.setOnClickListener(purchaseClickListener = new PremiumPurchaseClickListener(this, rbSaleMonthly, rbForever50, rbForever30, rbMonthly, rbAnnually, rbForever));
        // The row visibility below uses this second read of the flags, not the values passed to
        // SaleLayoutPoster.
        boolean isSubscriptionSale = RemoteConfigManager.getInstance().isSubscriptionSaleEnabled();
        boolean isLifetimeSale50 = RemoteConfigManager.getInstance().isLifetimeSale50Enabled();
        boolean isLifetimeSale30 = RemoteConfigManager.getInstance().isLifetimeSale30Enabled();
        if (isSubscriptionSale) {
            clSubscriptionSale.setVisibility(View.VISIBLE);
            // This only checks that the singleton exists. The values are read straight from
            // FirebaseRemoteConfig.f().
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String title = FirebaseRemoteConfig.f().h("premium_sale_50_title");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String description = FirebaseRemoteConfig.f().h("premium_sale_50_description");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String color2 = FirebaseRemoteConfig.f().h("premium_sale_50_color");
            // An empty remote title or description keeps the text already in the layout.
            if (!title.isEmpty()) {
                ((CompoundButton)clSubscriptionSale.findViewById(R.id.rb_go_pro_subscription_monthly_sale)).setText(title);
            }
            if (!description.isEmpty()) {
                ((TextView)clSubscriptionSale.findViewById(R.id.tv_go_pro_subscription_monthly_sale_substring)).setText(description);
            }
            int validColor = ColorUtils.getSafeColor(v(), color2);
            int softColor = ColorUtils.withDimAlpha(validColor);
            GradientDrawable drawable = (GradientDrawable)e0.b_2.c_2.b(v(), R.drawable.background_premium_sale);
            drawable.setColor(softColor);
            // The stroke width is given in pixels, not dp.
            drawable.setStroke(2, validColor);
            clSubscriptionSale.setBackground(drawable);
            ImageView imSale = clSubscriptionSale.findViewById(R.id.iv_sale);
            // SRC_IN tints only the icon's opaque pixels, so its shape is kept.
            imSale.setColorFilter(validColor, PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String iconPath = FirebaseRemoteConfig.f().h("premium_sale_50_icon");
            // The icon loads asynchronously from a storage path built from a remote config value.
            // Success and failure go to separate listeners.
            Task iconTask = FirebaseStorage.b().d().d("/private/sales/" + iconPath).e();
            iconTask.i(new ClipRoomFragment(this, imSale));
            iconTask.f(IconFailureListener.INSTANCE);
        } else {
            clSubscriptionSale.setVisibility(View.GONE);
        }
        if (isLifetimeSale50) {
            clLifetimeSale50.setVisibility(View.VISIBLE);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String title = FirebaseRemoteConfig.f().h("premium_lifetime_sale_50_title");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String description = FirebaseRemoteConfig.f().h("premium_lifetime_sale_50_description");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String color2 = FirebaseRemoteConfig.f().h("premium_lifetime_sale_50_color");
            if (!title.isEmpty()) {
                ((CompoundButton)clLifetimeSale50.findViewById(R.id.rb_go_pro_permanent_sale_50)).setText(title);
            }
            if (!description.isEmpty()) {
                ((TextView)clLifetimeSale50.findViewById(R.id.tv_go_pro_permanent_sale_substring_50)).setText(description);
            }
            int validColor = ColorUtils.getSafeColor(v(), color2);
            int softColor = ColorUtils.withDimAlpha(validColor);
            GradientDrawable drawable = (GradientDrawable)e0.b_2.c_2.b(v(), R.drawable.background_premium_sale);
            drawable.setColor(softColor);
            drawable.setStroke(2, validColor);
            clLifetimeSale50.setBackground(drawable);
            ImageView imSale = clLifetimeSale50.findViewById(R.id.iv_permanent_sale_50);
            imSale.setColorFilter(validColor, PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String iconPath = FirebaseRemoteConfig.f().h("premium_lifetime_sale_50_icon");
            Task iconTask = FirebaseStorage.b().d().d("/private/sales/" + iconPath).e();
            iconTask.i(new SaleIconLoader(this, imSale));
            iconTask.f(IconFailureListener2.INSTANCE);
        } else {
            clLifetimeSale50.setVisibility(View.GONE);
        }
        if (isLifetimeSale30) {
            clLifetimeSale30.setVisibility(View.VISIBLE);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String title = FirebaseRemoteConfig.f().h("premium_lifetime_sale_30_title");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String description = FirebaseRemoteConfig.f().h("premium_lifetime_sale_30_description");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String color2 = FirebaseRemoteConfig.f().h("premium_lifetime_sale_30_color");
            if (!title.isEmpty()) {
                ((CompoundButton)clLifetimeSale30.findViewById(R.id.rb_go_pro_permanent_sale_30)).setText(title);
            }
            if (!description.isEmpty()) {
                ((TextView)clLifetimeSale30.findViewById(R.id.tv_go_pro_permanent_sale_substring_30)).setText(description);
            }
            int validColor = ColorUtils.getSafeColor(v(), color2);
            int softColor = ColorUtils.withDimAlpha(validColor);
            GradientDrawable drawable = (GradientDrawable)e0.b_2.c_2.b(v(), R.drawable.background_premium_sale);
            drawable.setColor(softColor);
            drawable.setStroke(2, validColor);
            clLifetimeSale30.setBackground(drawable);
            ImageView imSale = clLifetimeSale30.findViewById(R.id.iv_permanent_sale_30);
            imSale.setColorFilter(validColor, PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String iconPath = FirebaseRemoteConfig.f().h("premium_lifetime_sale_30_icon");
            Task iconTask = FirebaseStorage.b().d().d("/private/sales/" + iconPath).e();
            iconTask.i(new SaleIconLoader2(this, imSale));
            iconTask.f(IconFailureListener3.INSTANCE);
        } else {
            clLifetimeSale30.setVisibility(View.GONE);
        }
        // Logged each time the dialog is built, whether or not any sale is shown.
        AnalyticsLogger.getInstance().logEvent(v(), "SCREEN_GO_PREMIUM_OFFERS");
        return builder;
    }

    /**
     * Maps a SKU id to the loaded SkuDetails and launches the billing flow for it. Codes other
     * than 0 and 1 are logged and passed to the activity's failure handler. Returns without
     * calling that handler when q() is null.
     */
    public final void startPurchase(String sku) {
        if (q() == null) return;
        // The host must be a GoPremiumActivity, or this cast throws ClassCastException.
        GoPremiumActivity activity = (GoPremiumActivity) q();
        Objects.requireNonNull(activity);
        BillingManager billingManager = BillingManager.getInstance();
        com.android.billingclient.api.b_2 client = billingManager.billingClient;
        int responseCode;
        // A null client or an unknown SKU both produce -1. That code counts as a failure and is
        // logged as "other reason".
        if (client != null) {
            SkuDetails skuDetails;
            // An id not listed here leaves skuDetails null, and the call ends with -1.
            switch (sku) {
                case "daylee_premium_subscription_monthly_sale":
                    skuDetails = billingManager.lifetimeSku;
                    break;
                case "daylee_premium_permanent":
                    skuDetails = billingManager.premiumSku;
                    break;
                case "daylee_premium_permanent_special_offer":
                    skuDetails = billingManager.specialOfferSku;
                    break;
                case "daylee_premium_subscription_monthly":
                    skuDetails = billingManager.annualSku;
                    break;
                case "daylee_premium_subscription_annual":
                    skuDetails = billingManager.monthlySku;
                    break;
                case "daylee_premium_permanent_sale":
                    skuDetails = billingManager.promoSku;
                    break;
                default:
                    skuDetails = null;
                    break;
            }
            if (skuDetails != null) {
                // The list always holds exactly one non-null entry here. None of the checks below
                // can throw, and the multi-SKU branch is skipped.
                ArrayList<SkuDetails> skuList = new ArrayList<>();
                skuList.add(skuDetails);
                if (skuList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (int i = 0; i < skuList.size(); i++) {
                    if (skuList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuList.size() > 1) {
                    SkuDetails first = skuList.get(0);
                    String type = first.c();
                    for (int i = 0; i < skuList.size(); i++) {
                        if (!type.equals(skuList.get(i).c())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = first.d();
                    for (int i = 0; i < skuList.size(); i++) {
                        if (!packageName.equals(skuList.get(i).d())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                b3.d_2 flowParams = new b3.d_2();
                // flowParams.a is true whenever the SKU's d() is non-empty. That alone makes
                // hasExtraParams true, so such a SKU needs client.l or the flow ends with
                // b3.p_2.g.
                flowParams.a = !skuList.get(0).d().isEmpty();
                flowParams.b = null;
                flowParams.e = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.f = 0;
                flowParams.g = skuList;
                flowParams.h = false;
                b3.e_2 result;
                // leaving "reportResult" hands the result to the client; leaving "launchFlow" skips that
                launchFlow:
                {
                    reportResult:
                    {
                        // Leaving this block falls through to b3.p_2.l. That happens when
                        // client.b() is false or when the launch throws anything other than a
                        // timeout or cancellation.
                        disconnected:
                        {
                            if (client.b()) {
                                ArrayList<SkuDetails> flowSkus = new ArrayList<>();
                                flowSkus.addAll(flowParams.g);
                                SkuDetails firstSku = flowSkus.get(0);
                                String skuType = firstSku.c();
                                // The checks run in order and the first one that fails sets the
                                // result. No request is sent in that case, and the result is
                                // reported through client.h.
                                if (skuType.equals("subs") && !client.i) {
                                    result = b3.p_2.n;
                                    break reportResult;
                                }
                                String skuToReplace = flowParams.c;
                                if (skuToReplace != null && !client.j) {
                                    result = b3.p_2.o;
                                    break reportResult;
                                }
                                boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.e != null
                                        || flowParams.f != 0 || flowParams.a;
                                if (hasExtraParams && !client.l) {
                                    result = b3.p_2.g;
                                    break reportResult;
                                }
                                if (flowSkus.size() > 1 && !client.q) {
                                    result = b3.p_2.p;
                                    break reportResult;
                                }
                                Callable callable;
                                if (client.l) {
                                    boolean pendingPurchasesSupported = client.n;
                                    boolean pendingPurchasesEnabled = client.s;
                                    String libraryVersion = client.b;
                                    // Each optional key is added only when its value is non-empty.
                                    // The keys whose value is a literal null are never added.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = flowParams.f;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.e)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.e);
                                    }
                                    if (flowParams.h) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsSessionData", null);
                                    }
                                    if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    for (int i = 0; i < flowSkus.size(); i++) {
                                        SkuDetails details = flowSkus.get(i);
                                        // offerIdTokens, offerIds and offerTypes get one entry per
                                        // SKU even when the value is empty, so they stay
                                        // index-aligned with flowSkus. skuDetailsTokens only gets
                                        // non-empty values, so its indexes do not line up.
                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        String originalJson = details.a;
                                        String offerIdToken = "";
                                        try {
                                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                        } catch (JSONException e) {
                                            // unparsable JSON leaves the token empty
                                        }
                                        String offerId = details.b.optString("offer_id");
                                        int offerType = details.b.optInt("offer_type");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    // Offer id tokens need client.q. Without it the flow stops
                                    // with b3.p_2.h before anything is sent, even though the other
                                    // bundle keys are already filled.
                                    if (hasOfferIdToken) {
                                        if (!client.q) {
                                            result = b3.p_2.h;
                                            break reportResult;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    boolean hasSkuPackageName;
                                    // hasSkuPackageName decides below whether the highest API
                                    // version can be used.
                                    if (!TextUtils.isEmpty(firstSku.d())) {
                                        bundle.putString("skuPackageName", firstSku.d());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // This block is skipped whenever there is a single SKU, as in
                                    // every call here.
                                    if (flowSkus.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                                        for (int i = 1; i < flowSkus.size(); i++) {
                                            additionalSkus.add(flowSkus.get(i).b());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    }
                                    // The proxy package comes from the host activity's intent. A
                                    // package that is not installed is recorded as the text
                                    // "package not found" instead of aborting the purchase.
                                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The version is picked in order: 15 when client.r is set and
                                    // the SKU has a package name, else 9 when client.n is set,
                                    // else 7 when flowParams.h is true, else 6. flowParams.h is
                                    // always false here, so 7 is never picked; client.r=false with
                                    // client.n=true gives 9.
                                    int apiVersion = client.r && hasSkuPackageName ? 15 : client.n ? 9 : flowParams.h ? 7 : 6;
                                    callable = new d0_2(client, apiVersion, firstSku, skuType, bundle);
                                } else {
                                    // flowParams.c is always null here, so this path always builds
                                    // b3.i_2.
                                    callable = skuToReplace != null ? new e0_2(client, flowParams, firstSku) : new b3.i_2(client, firstSku, skuType);
                                }
                                // The callable and the wait on its result both use a 5000 ms
                                // limit. Running past it ends in b3.p_2.m instead of an exception.
                                Future future = client.i(callable, 5000L, null);
                                try {
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int code = zza.b(response);
                                    zza.c(response);
                                    // A non-zero code is reported through client.h here and
                                    // returned directly, so the shared report after reportResult
                                    // does not run a second time.
                                    if (code != 0) {
                                        result = new b3.e_2();
                                        result.a = code;
                                        client.h(result);
                                        break launchFlow;
                                    }
                                    // The BUY_INTENT from the response is forwarded to
                                    // ProxyBillingActivity. Only after it is started does the
                                    // result become b3.p_2.k.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    result = b3.p_2.m;
                                    break reportResult;
                                } catch (Exception e) {
                                    break disconnected;
                                }
                                result = b3.p_2.k;
                                break launchFlow;
                            }
                        }
                        result = b3.p_2.l;
                    }
                    client.h(result);
                }
                responseCode = result.a;
            } else {
                responseCode = -1;
            }
        } else {
            responseCode = -1;
        }
        // 0 is OK, 1 is USER_CANCELED
        if (responseCode != 0 && responseCode != 1) {
            if (responseCode == 4) {
                ErrorLogger.logException(new CommonException("Billing purchase failed - ITEM_UNAVAILABLE."),
                        "Billing purchase failed - ITEM_UNAVAILABLE.");
            } else if (responseCode == 7) {
                ErrorLogger.logException(new CommonException("Billing purchase failed - ITEM_ALREADY_OWNED."),
                        "Billing purchase failed - ITEM_ALREADY_OWNED.");
            } else {
                ErrorLogger.logException(new CommonException("Billing purchase failed - other reason."),
                        "Billing purchase failed - other reason.");
            }
            activity.handlePurchaseFailure();
        }
    }
}
