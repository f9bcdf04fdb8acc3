/*
 * Builds a premium purchase dialog that lists up to six plans, each priced from a SkuDetails field
 * loaded on the billing singleton, and launches a Play Billing purchase for a chosen plan.
 * configureBuilder inflates the layout, writes each price into its plan description, attaches
 * listeners to the text rows and radio buttons, and shows or hides three sale sections according
 * to remote config flags. Each visible sale section takes its title, description, color and icon
 * path from Firebase Remote Config, and fetches the icon's download URL from Firebase Storage
 * asynchronously. startPurchase maps a SKU id to one of the same SkuDetails fields, launches the
 * billing flow, and logs any result code other than 0 or 1 before reporting it to the hosting
 * GoPremiumActivity.
 */
package app.premium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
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
import app.listeners.LifetimeSaleIconFailureListener;
import app.listeners.SubsSaleIconFailureListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.FontProvider;
import app.basedialog.BaseDialogFragment;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.ColorUtils;

import com.android.billingclient.api.SkuDetails;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.exception.CommonException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

/**
 * A confirm dialog whose custom content view is the plan picker. All of its state lives in the
 * views and listeners created in configureBuilder; the class itself holds no instance fields.
 */
public class PremiumDialog extends ConfirmDialogFragment {
    /**
     * Holds the simple class name, "PremiumDialog". The field is public and not final, so any code
     * can reassign it.
     */
    public static String TAG = PremiumDialog.class.getSimpleName();

    /**
     * Fills the given params with the inflated plan view, the title, a crown bitmap icon, fonts
     * and the content background flag, then returns the same object. Every BillingManager and
     * RemoteConfigManager value is read once, during this call, so later changes to those
     * singletons only appear when the dialog is built again.
     */
    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        // Inflating with a null parent means the root's layout params are not applied here; the
        // view is handed to the builder as customView further down.
        View innerView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_go_premium, null);
        // Each of the six price strings falls back to the string_na text when its SkuDetails field
        // has not been loaded. Example: if premiumSku is null, priceForever becomes the string_na
        // text and is shown wherever a price would normally go.
        String priceLifetime;
        if (BillingManager.getInstance().lifetimeSku == null)
            priceLifetime = getString(R.string.string_na);
        else
            priceLifetime = BillingManager.getInstance().lifetimeSku.getPrice();
        // priceMonthly is read from annualSku and priceAnnually from monthlySku. startPurchase's
        // switch uses the same pairing, mapping the "…_monthly" id to annualSku and "…_annual" to
        // monthlySku, so a change to one of these places has to be made in the other as well.
        String priceMonthly;
        if (BillingManager.getInstance().annualSku == null)
            priceMonthly = getString(R.string.string_na);
        else
            priceMonthly = BillingManager.getInstance().annualSku.getPrice();
        String priceAnnually;
        if (BillingManager.getInstance().monthlySku == null)
            priceAnnually = getString(R.string.string_na);
        else
            priceAnnually = BillingManager.getInstance().monthlySku.getPrice();
        String priceForever;
        if (BillingManager.getInstance().premiumSku == null)
            priceForever = getString(R.string.string_na);
        else
            priceForever = BillingManager.getInstance().premiumSku.getPrice();
        String priceForever50;
        if (BillingManager.getInstance().promoSku == null)
            priceForever50 = getString(R.string.string_na);
        else
            priceForever50 = BillingManager.getInstance().promoSku.getPrice();
        String priceForever30;
        if (BillingManager.getInstance().specialOfferSku == null)
            priceForever30 = getString(R.string.string_na);
        else
            priceForever30 = BillingManager.getInstance().specialOfferSku.getPrice();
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
        // These two lookups search only inside the purchase button layout, which keeps them from
        // matching views elsewhere in the dialog.
        TextView btnTitle = go.findViewById(R.id.tv_btn_title);
        TextView btnSubtitle = go.findViewById(R.id.tv_btn_subtitle);
        tvMessage.setText(getText(R.string.dialog_go_premium_message));
        // Html.FROM_HTML_MODE_COMPACT and the two-argument Html.fromHtml exist from API 24 onward.
        // The else branch uses the older one-argument form for earlier releases. Each description
        // resource is formatted with its price through getString's format arguments.
        if (AppInfo.isNougatOrLater()) {
            tvSaleMonthly.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_subscription_monthly_sale_description, priceLifetime), Html.FROM_HTML_MODE_COMPACT));
            tvMonthly.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_subscription_monthly_description, priceMonthly), Html.FROM_HTML_MODE_COMPACT));
            tvAnnually.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_subscription_annually_description, priceAnnually), Html.FROM_HTML_MODE_COMPACT));
            tvForever.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_full_description, priceForever), Html.FROM_HTML_MODE_COMPACT));
            tvForever50.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_full_sale_50_description, priceForever50), Html.FROM_HTML_MODE_COMPACT));
            tvForever30.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_full_sale_30_description, priceForever30), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvSaleMonthly.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_subscription_monthly_sale_description, priceLifetime)));
            tvMonthly.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_subscription_monthly_description, priceMonthly)));
            tvAnnually.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_subscription_annually_description, priceAnnually)));
            tvForever.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_full_description, priceForever)));
            tvForever50.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_full_sale_50_description, priceForever50)));
            tvForever30.setText(Html.fromHtml(getString(R.string.dialog_go_premium_plan_full_sale_30_description, priceForever30)));

        }

        // Every text row gets its own listener instance that holds the matching radio button. The
        // sale monthly, lifetime 50 and lifetime 30 buttons each receive listeners from two rows,
        // the main text and its substring. The integer passed to each listener is kept exactly as
        // it is written here.
        tvSaleMonthly.setOnClickListener(new ActionClickListener3(rbSaleMonthly, 3));
        tvSaleMonthlySubstring.setOnClickListener(new ActionClickListener(rbSaleMonthly, 4));
        tvMonthly.setOnClickListener(new NavigationClickListener(rbMonthly, 4));
        tvAnnually.setOnClickListener(new DispatchClickListener3(rbAnnually, 3));
        tvForever.setOnClickListener(new DispatchClickListener4(rbForever, 3));
        tvForever50.setOnClickListener(new MainClickListener(rbForever50, 5));
        tvForever30.setOnClickListener(new MenuClickListener(rbForever30, 3));
        tvForever50Substring.setOnClickListener(new MultiClickListener(rbForever50, 5));
        tvForever30Substring.setOnClickListener(new OnboardingClickListener(rbForever30, 2));
        Context context = getContext();
        // The dialog params take the icon as a Bitmap, so the crown vector drawable is rendered to
        // a bitmap first. This call needs a non-null context.
        Bitmap bitmapCrown = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_dialog_crown));
        builder.customView = innerView;
        builder.setTitle(R.string.dialog_go_premium_title);
        builder.iconBitmap = bitmapCrown;
        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();
        builder.useContentBackground = true;
        // Builds a label made of the price, the slash string and a period word. Example: with a
        // price of "$4.99", priceMonthly2 is "$4.99", then the string_slash text, then the
        // dialog_go_premium_month text. When a SKU is missing, the string_na text takes the
        // price's place.
        String priceMonthly2 = new StringBuilder().append(priceMonthly)
                .append(getString(R.string.string_slash))
                .append(getString(R.string.dialog_go_premium_month))
                .toString();
        String priceAnnually2 = new StringBuilder().append(priceAnnually)
                .append(getString(R.string.string_slash))
                .append(getString(R.string.dialog_go_premium_year))
                .toString();
        String priceForever2 = new StringBuilder().append(priceForever)
                .append(getString(R.string.string_slash))
                .append(getString(R.string.dialog_go_premium_lifetime))
                .toString();
        String priceForever250 = new StringBuilder().append(priceForever50)
                .append(getString(R.string.string_slash))
                .append(getString(R.string.dialog_go_premium_lifetime))
                .toString();
        String priceForever230 = new StringBuilder().append(priceForever30)
                .append(getString(R.string.string_slash))
                .append(getString(R.string.dialog_go_premium_lifetime))
                .toString();
        // priceMonthly4 starts from priceLifetime (lifetimeSku) but ends with the month word. It
        // is the label for the sale monthly row.
        String priceMonthly4 = new StringBuilder().append(priceLifetime)
                .append(getString(R.string.string_slash))
                .append(getString(R.string.dialog_go_premium_month))
                .toString();
        // One listener instance is shared by all six radio buttons, so whichever button changes
        // state, the same handler gets both the purchase button's title and subtitle views and all
        // six price-with-period labels.
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(btnSubtitle, btnTitle, priceMonthly4, rbMonthly, rbAnnually, rbForever, rbForever50, rbForever30, priceMonthly2, rbSaleMonthly, priceAnnually2, priceForever2, priceForever250, priceForever230);
        rbSaleMonthly.setOnCheckedChangeListener(checkedChangeListener);
        rbMonthly.setOnCheckedChangeListener(checkedChangeListener);
        rbAnnually.setOnCheckedChangeListener(checkedChangeListener);
        rbForever.setOnCheckedChangeListener(checkedChangeListener);
        rbForever50.setOnCheckedChangeListener(checkedChangeListener);
        rbForever30.setOnCheckedChangeListener(checkedChangeListener);
        // These two flags are read again a few lines below for the visibility blocks. Both reads
        // go to the same singleton during the same call.
        boolean subscriptionSale = RemoteConfigManager.getInstance().isSale50Active();
        boolean lifetimeSale50 = RemoteConfigManager.getInstance().isLifetimeSale50Active();
        // post queues SaleLayoutPoster on the view's message queue. It runs on the UI thread after
        // this method has returned and the view is attached, and it gets the sale flags and the
        // radio buttons so it can act on them once they exist on screen.
        innerView.post(new SaleLayoutPoster(subscriptionSale, rbSaleMonthly, rbForever, rbForever50, rbForever30, rbMonthly, rbAnnually, lifetimeSale50));
        cancel.setOnClickListener(new ActivityClickListener2(this, 6));
        PremiumPurchaseClickListener purchaseClickListener;
        // The purchase listener gets the dialog and all six radio buttons, so it can see which
        // plan is checked when the button is tapped.
        go.setOnClickListener(purchaseClickListener = new PremiumPurchaseClickListener(this, rbSaleMonthly, rbForever50, rbForever30, rbMonthly, rbAnnually, rbForever));
        boolean isSubscriptionSale = RemoteConfigManager.getInstance().isSale50Active();
        boolean isLifetimeSale50 = RemoteConfigManager.getInstance().isLifetimeSale50Active();
        boolean isLifetimeSale30 = RemoteConfigManager.getInstance().isLifetimeSale30Active();
        // Each of the three sale blocks below follows the same steps: make the section visible,
        // read its title, description, color and icon keys, override the layout text only when the
        // remote value is non-empty, tint the background and icon, and request the icon URL. When
        // its flag is false, the section is set to GONE instead, so it takes up no space.
        if (isSubscriptionSale) {
            clSubscriptionSale.setVisibility(View.VISIBLE);
            // This only checks that the singleton exists. The values are read straight from
            // FirebaseRemoteConfig.getInstance().
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String title = FirebaseRemoteConfig.getInstance().getString("premium_sale_50_title");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String description = FirebaseRemoteConfig.getInstance().getString("premium_sale_50_description");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String color2 = FirebaseRemoteConfig.getInstance().getString("premium_sale_50_color");
            // An empty remote title leaves the text from the layout in place. The lookup is scoped
            // to clSubscriptionSale, so it reaches the same radio button that was already found
            // from innerView.
            if (!title.isEmpty()) {
                ((CompoundButton)clSubscriptionSale.findViewById(R.id.rb_go_pro_subscription_monthly_sale)).setText(title);
            }
            if (!description.isEmpty()) {
                ((TextView)clSubscriptionSale.findViewById(R.id.tv_go_pro_subscription_monthly_sale_substring)).setText(description);
            }
            // validColor is the remote color string turned into a color int by getSafeColor.
            // softColor is that color after withDimAlpha, and it fills the background, while the
            // full color draws a 2-pixel stroke.
            int validColor = ColorUtils.getSafeColor(getContext(), color2);
            int softColor = ColorUtils.withDimAlpha(validColor);
            // The cast needs background_premium_sale to inflate as a GradientDrawable, because
            // setColor and setStroke below are GradientDrawable methods.
            GradientDrawable drawable = (GradientDrawable)ContextCompat.getDrawable(getContext(), R.drawable.background_premium_sale);
            drawable.setColor(softColor);
            drawable.setStroke(2, validColor);
            clSubscriptionSale.setBackground(drawable);
            ImageView imSale = clSubscriptionSale.findViewById(R.id.iv_sale);
            // SRC_IN keeps the icon's own alpha shape and paints it entirely in validColor.
            imSale.setColorFilter(validColor, PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String iconPath = FirebaseRemoteConfig.getInstance().getString("premium_sale_50_icon");
            // getDownloadUrl returns right away with a Task for a path under "/private/sales/".
            // The listeners added next run when it finishes, which may happen after this method
            // has returned.
            Task iconTask = FirebaseStorage.getInstance().getReference().child("/private/sales/" + iconPath).getDownloadUrl();
            // On success, SaleIconLoader gets the dialog and the ImageView to fill. On failure,
            // the shared singleton failure listener runs instead.
            iconTask.addOnSuccessListener(new SaleIconLoader(this, imSale));
            iconTask.addOnFailureListener(SubsSaleIconFailureListener.INSTANCE);
        } else {
            clSubscriptionSale.setVisibility(View.GONE);
        }
        // Same steps as the subscription sale block, using the premium_lifetime_sale_50 keys and
        // the iv_permanent_sale_50 image.
        if (isLifetimeSale50) {
            clLifetimeSale50.setVisibility(View.VISIBLE);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String title = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_50_title");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String description = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_50_description");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String color2 = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_50_color");
            if (!title.isEmpty()) {
                ((CompoundButton)clLifetimeSale50.findViewById(R.id.rb_go_pro_permanent_sale_50)).setText(title);
            }
            if (!description.isEmpty()) {
                ((TextView)clLifetimeSale50.findViewById(R.id.tv_go_pro_permanent_sale_substring_50)).setText(description);
            }
            int validColor = ColorUtils.getSafeColor(getContext(), color2);
            int softColor = ColorUtils.withDimAlpha(validColor);
            GradientDrawable drawable = (GradientDrawable)ContextCompat.getDrawable(getContext(), R.drawable.background_premium_sale);
            drawable.setColor(softColor);
            drawable.setStroke(2, validColor);
            clLifetimeSale50.setBackground(drawable);
            ImageView imSale = clLifetimeSale50.findViewById(R.id.iv_permanent_sale_50);
            imSale.setColorFilter(validColor, PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String iconPath = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_50_icon");
            Task iconTask = FirebaseStorage.getInstance().getReference().child("/private/sales/" + iconPath).getDownloadUrl();
            iconTask.addOnSuccessListener(new SaleIconLoader(this, imSale));
            // The lifetime 30 block below registers this same failure listener instance too.
            iconTask.addOnFailureListener(LifetimeSaleIconFailureListener.INSTANCE);
        } else {
            clLifetimeSale50.setVisibility(View.GONE);
        }
        // Same steps again, using the premium_lifetime_sale_30 keys and the iv_permanent_sale_30
        // image.
        if (isLifetimeSale30) {
            clLifetimeSale30.setVisibility(View.VISIBLE);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String title = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_30_title");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String description = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_30_description");
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String color2 = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_30_color");
            if (!title.isEmpty()) {
                ((CompoundButton)clLifetimeSale30.findViewById(R.id.rb_go_pro_permanent_sale_30)).setText(title);
            }
            if (!description.isEmpty()) {
                ((TextView)clLifetimeSale30.findViewById(R.id.tv_go_pro_permanent_sale_substring_30)).setText(description);
            }
            int validColor = ColorUtils.getSafeColor(getContext(), color2);
            int softColor = ColorUtils.withDimAlpha(validColor);
            GradientDrawable drawable = (GradientDrawable)ContextCompat.getDrawable(getContext(), R.drawable.background_premium_sale);
            drawable.setColor(softColor);
            drawable.setStroke(2, validColor);
            clLifetimeSale30.setBackground(drawable);
            ImageView imSale = clLifetimeSale30.findViewById(R.id.iv_permanent_sale_30);
            imSale.setColorFilter(validColor, PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(RemoteConfigManager.getInstance());
            String iconPath = FirebaseRemoteConfig.getInstance().getString("premium_lifetime_sale_30_icon");
            Task iconTask = FirebaseStorage.getInstance().getReference().child("/private/sales/" + iconPath).getDownloadUrl();
            iconTask.addOnSuccessListener(new SaleIconLoader(this, imSale));
            iconTask.addOnFailureListener(LifetimeSaleIconFailureListener.INSTANCE);
        } else {
            clLifetimeSale30.setVisibility(View.GONE);
        }
        // The screen event is logged every time the builder is configured, which includes each
        // time the dialog is rebuilt.
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_GO_PREMIUM_OFFERS");
        return builder;
    }

    /**
     * Maps a SKU id to the loaded SkuDetails and launches the billing flow for it. Codes other
     * than 0 and 1 are logged and passed to the activity's failure handler. Returns without
     * calling that handler when getActivity() is null.
     */
    public final void startPurchase(String sku) {
        // Returns before any billing work when the dialog is not attached to an activity.
        if (getActivity() == null) return;
        // The cast throws ClassCastException if the host activity is not a GoPremiumActivity.
        GoPremiumActivity activity = (GoPremiumActivity) getActivity();
        Objects.requireNonNull(activity);
        BillingManager billingManager = BillingManager.getInstance();
        // billingClient is read straight from the singleton's field. If it is null, the whole
        // purchase branch is skipped and the code falls through to the failure path with -1.
        BillingClient client = billingManager.billingClient;
        int responseCode;
        if (client != null) {
            SkuDetails skuDetails;
            // A null sku would throw NullPointerException here, because Java's switch on a String
            // calls hashCode. Example: "daylee_premium_subscription_annual" selects monthlySku,
            // following the same pairing as the prices shown in configureBuilder.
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
                // An id that is not listed here gives null, which leads to responseCode -1 below.
                default:
                    skuDetails = null;
                    break;
            }
            if (skuDetails != null) {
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
                    String type = first.getType();
                    for (int i = 0; i < skuList.size(); i++) {
                        if (!type.equals(skuList.get(i).getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                }
                // The flow is launched with the single SkuDetails picked by the switch.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuList.get(0)).build();
                // launchBillingFlow shows the purchase screen from the host activity. Its response
                // code is only about starting the flow; the purchase itself is completed later.
                BillingResult result = client.launchBillingFlow(activity, flowParams);
                responseCode = result.getResponseCode();
            } else {
                // -1 comes from this method when the SKU has no loaded details. It is neither 0
                // nor 1, so it is logged as "other reason" and the activity is told about the
                // failure.
                responseCode = -1;
            }
        } else {
            // The same -1 path is used when billingClient is null.
            responseCode = -1;
        }
        // 0 is OK, 1 is USER_CANCELED
        if (responseCode != 0 && responseCode != 1) {
            // Codes 4 and 7 get their own log messages. Every other failing code, including the
            // local -1, goes to the generic message.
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
            // Called once for every failing code, after the matching log entry has been written.
            activity.handlePurchaseFailure();
        }
    }
}
