/*
 * Static helpers that turn app codes and stored preferences into Android resources and text. Mood,
 * activity, length and orientation codes go through switch tables to drawable or string ids, with
 * a fallback for unknown codes. Theme-dependent lookups first pass the stored color theme through
 * resolveThemeName, where "system" becomes "white" or "dark" from the night-mode bits, and then
 * pick a style, popup style or error background. Other helpers read theme attributes, summarise
 * the session user, open URLs in a Custom Tab, rasterise drawables and throttle clicks through one
 * shared static timestamp. Many methods only delegate to another one.
 */
package app.ui.helpers;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.User;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Locale;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.util.AppInfo;
import app.util.ViewUtils;
import customtabs.CustomTabFallback;
import customtabs.CustomTabOpener;
import customtabs.KeepAliveService;
import app.logging.ErrorLogger;

/**
 * Collection of UI-related static helper methods.
 */
public final class UiHelpers {

    /**
     * Resolves the attribute to the color resource it points at, following references, then loads
     * that color. If the attribute is absent or holds an inline color, resourceId stays 0,
     * getColor throws NotFoundException, and the method logs it and returns -1. That is the same
     * int as opaque white (0xFFFFFFFF), so a caller can't tell the two apart by value.
     */
    public static int getThemeColor(Context context, int id) {
        int authorColor;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        int themedColorId = typedValue.resourceId;
        try {
            authorColor = ContextCompat.getColor(context, themedColorId);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.logError(e, "Not found color resource by id: %s", themedColorId);
            authorColor = -1;
        }
        return authorColor;
    }

    /**
     * Same lookup as getThemeColor, but for a drawable. An absent attribute or an inline value
     * leaves the id at 0, which makes getDrawable throw; the exception is logged and null is
     * returned, so callers must handle null.
     */
    public static Drawable getThemeDrawable(Context context, int id) {
        Drawable authorDrawable;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        int themedDrawableId = typedValue.resourceId;
        try {
            authorDrawable = ContextCompat.getDrawable(context, themedDrawableId);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.logError(e, "Not found drawable resource by id: %s", themedDrawableId);
            authorDrawable = null;
        }
        return authorDrawable;
    }

    /**
     * Builds a pipe-separated "KEY:value" summary with user fields first, then cloud fields, then
     * PLAN, which has no trailing pipe. With no signed-in user the result is
     * "USER:Anonymous|CLOUD_TYPE:None|PLAN:" followed by the billing plan name.
     */
    public static String buildUserInfo() {
        // Read once into a local, so every check below sees the same user object.
        User user = SessionManager.instance.user;
        StringBuilder info = new StringBuilder();
        if (user == null || user.getFirebaseUser() == null) {
            info.append("USER:Anonymous|");
        } else {
            // Values are joined by string concatenation, so a missing name, email or photo URL
            // shows up as the text "null" rather than being skipped.
            info.append("USER_ID:"+user.getFirebaseUser().getUid()+"|");
            info.append("USER_NAME:"+user.getFirebaseUser().getDisplayName()+"|");
            info.append("USER_EMAIL:"+user.getFirebaseUser().getEmail()+"|");
            info.append("USER_PHOTO:"+user.getFirebaseUser().getPhotoUrl()+"|");
        }
        // 101 = Google Drive; 102 = Dropbox appends no cloud details
        if (user != null && user.getCloudType()==101 && user.getGoogleSignInAccount() != null) {
            info.append("CLOUD_TYPE:"+user.getCloudType()+"|");
            // With cloud type 101 the Google sign-in account is read without a null check, so it
            // is checked in the condition above; without one, CLOUD_TYPE:None is appended.
            GoogleSignInAccount gsaUser = user.getGoogleSignInAccount();
            info.append("CLOUD_ACCOUNT_ID:"+gsaUser.getId()+"|");
            info.append("CLOUD_ACCOUNT_NAME:"+gsaUser.getDisplayName()+"|");
            info.append("CLOUD_ACCOUNT_EMAIL:"+gsaUser.getEmail()+"|");
            info.append("CLOUD_ACCOUNT_PHOTO:"+gsaUser.getPhotoUrl()+"|");
        } else if (user == null || user.getCloudType()!=102) {
            info.append("CLOUD_TYPE:None|");
        }
        info.append("PLAN:"+ BillingManager.getInstance().getPlanName());
        return info.toString();
    }

    /**
     * Exact, case-sensitive comparison of the session user's email with the string resource. It
     * returns false when there is no user or the user has no email, so it never throws for a
     * missing session.
     */
    public static boolean isRoboTester(Context context) {
        final User user = SessionManager.instance.user;
        if (user == null) return false;
        String email = user.getEmail();
        if (email == null) return false;

        String roboTesterEmail = context.getString(R.string.robo_tester_email_address);
        return roboTesterEmail.equals(email);
    }

    /**
     * Builds a Custom Tabs intent by hand and merges it into one made by the library builder, then
     * hands it to CustomTabOpener with a fallback for when it can't be shown as a tab. The url
     * must be non-null, because Uri.parse throws on null and only ActivityNotFoundException is
     * caught here.
     */
    public static void openUrlInChromeTab(final ThemedActivity activity, final String url) {
        try {
            Intent customTabIntent = new Intent(Intent.ACTION_VIEW);

            {
                // The Custom Tabs protocol recognises a tab request by the presence of the SESSION
                // extra, so the extra is put even though its binder is null.
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabIntent.putExtras(extras);
            }

            // Toolbar and secondary toolbar colors come from fixed color resources, not from the
            // current theme, so the tab looks the same under every app theme.
            customTabIntent.putExtra(
                "android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(activity, R.color.colorAppPurple500));
            customTabIntent.putExtra(
                "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
                ContextCompat.getColor(activity, R.color.colorAppWhite));
            // 1 is the Custom Tabs value for showing the page title in the toolbar.
            customTabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // The back-arrow drawable goes through drawableToBitmap because the extra must be a
            // Bitmap. A vector drawable is rasterised at its intrinsic size.
            customTabIntent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                UiHelpers.drawableToBitmap(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back_white)));

            final Bundle startAnimation = ActivityOptions
                .makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_left)
                .toBundle();
            final Bundle endAnimation = ActivityOptions
                .makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_right)
                .toBundle();

            // The browser plays this bundle when the tab is closed.
            customTabIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", endAnimation);
            // Passing false stops the browser from opening the link as an Instant App.
            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false);

            final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setStartAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_left).build();
            // The extras set by hand above are copied over the ones the builder set; the builder
            // makes the same start animation bundle as startAnimation.
            customTabsIntent.intent.putExtras(customTabIntent);
            // The KEEP_ALIVE extra names this app's KeepAliveService by package and canonical
            // class name. It is added after the merge, so the hand-built extras can't overwrite
            // it.
            customTabsIntent.intent.putExtra(
                "android.support.customtabs.extra.KEEP_ALIVE",
                new Intent().setClassName(activity.getPackageName(), KeepAliveService.class.getCanonicalName()));

            CustomTabOpener.openCustomTab(
                activity,
                customTabsIntent,
                Uri.parse(url),
                new CustomTabFallback());
        } catch (ActivityNotFoundException e) {
            // The user sees the connection-error toast, posted on the main thread, and the failure
            // is logged and recorded as an ERROR_OPEN_URL analytics event. The method then returns
            // normally.
            ToastHelper.getInstance().showToastOnMainThread(activity, 503, 0,
                activity.getString(R.string.common_toast_error_connection));
            ErrorLogger.logError(e, "Failed to open url in Chrome tabs.");
            AnalyticsLogger.getInstance().logEvent(activity, "ERROR_OPEN_URL");
        }
    }

    /**
     * Only the exact string "system" is resolved. Every other value passes through unchanged,
     * including "purple" and unknown names. For "system", the night bits of uiMode decide:
     * NIGHT_YES gives "dark", while NIGHT_NO and NIGHT_UNDEFINED both give "white". themeDetails
     * must be non-null because equals is called on it.
     */
    public static String resolveThemeName(Context context, String themeDetails) {
        final String resolvedThemeName;
        if (themeDetails.equals("system")) {
            Configuration configuration = context.getResources().getConfiguration();
            // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode flags,
            // such as the device type, don't affect the switch.
            int currentNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    resolvedThemeName = "white";
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    resolvedThemeName = "dark";
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    resolvedThemeName = "white";
                    break;
                // Reached only for masked bits outside the three defined values. The result stays
                // "system", which getThemeStyle turns into ThemePurple, while getPopupMenuStyle
                // and getErrorBackgroundRes turn it into their white variants.
                default:
                    resolvedThemeName = themeDetails;
                    break;
            }
        } else {
            resolvedThemeName = themeDetails;
        }
        return resolvedThemeName;
    }

    /**
     * A BitmapDrawable hands back its own bitmap, so the caller shares it rather than getting a
     * copy. Any other drawable is drawn once onto a new ARGB_8888 bitmap at its intrinsic size. A
     * drawable with no intrinsic size reports -1, as a ColorDrawable does, and createBitmap then
     * throws because width and height must be positive. A null drawable fails at
     * getIntrinsicWidth.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints only inside the drawable's bounds, so without this call it would paint into
        // an empty rectangle and the bitmap would stay transparent.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Maps each activity code from 200 to 233 to its filled icon. Code 211 and every unknown code
     * share the love icon, so this lookup can't tell an unknown code from 211. For example, 250
     * gives activity_love_full here but the select placeholder in getActivityOutlineIcon.
     */
    public static int getActivityFullIcon(int activityCode) {
        int iconResId;
        switch (activityCode) {
            case 201: iconResId = R.drawable.activity_chat_full; break;
            case 214: iconResId = R.drawable.activity_music_full; break;
            case 203: iconResId = R.drawable.activity_cleaning_full; break;
            case 217: iconResId = R.drawable.activity_party_full; break;
            case 200: iconResId = R.drawable.activity_celebrate_full; break;
            case 230: iconResId = R.drawable.activity_weather_full; break;
            case 228: iconResId = R.drawable.activity_sun_full; break;
            case 215: iconResId = R.drawable.activity_nothing_full; break;
            case 210: iconResId = R.drawable.activity_idea_full; break;
            case 233: iconResId = R.drawable.activity_drinking_full; break;
            case 205: iconResId = R.drawable.activity_food_full; break;
            case 212: iconResId = R.drawable.activity_meal_full; break;
            case 232: iconResId = R.drawable.activity_work_full; break;
            case 218: iconResId = R.drawable.activity_pc_full; break;
            case 207: iconResId = R.drawable.activity_garden_full; break;
            case 216: iconResId = R.drawable.activity_paint_full; break;
            case 213: iconResId = R.drawable.activity_movie_full; break;
            case 231: iconResId = R.drawable.activity_win_full; break;
            case 209: iconResId = R.drawable.activity_home_full; break;
            case 224: iconResId = R.drawable.activity_rules_full; break;
            case 202: iconResId = R.drawable.activity_city_full; break;
            case 206: iconResId = R.drawable.activity_friends_family_full; break;
            case 208: iconResId = R.drawable.activity_health_full; break;
            case 220: iconResId = R.drawable.activity_play_full; break;
            case 222: iconResId = R.drawable.activity_read_full; break;
            case 225: iconResId = R.drawable.activity_school_full; break;
            case 223: iconResId = R.drawable.activity_relax_full; break;
            case 226: iconResId = R.drawable.activity_shopping_full; break;
            case 204: iconResId = R.drawable.activity_diy_full; break;
            case 227: iconResId = R.drawable.activity_sport_full; break;
            case 221: iconResId = R.drawable.activity_pray_full; break;
            case 229: iconResId = R.drawable.activity_travel_full; break;
            case 219: iconResId = R.drawable.activity_pet_full; break;
            case 211:
            default:
                iconResId = R.drawable.activity_love_full;
                break;
        }
        return iconResId;
    }

    /**
     * Covers the same 34 codes as getActivityFullIcon, but 211 has its own case. Unknown codes
     * give the ic_activity_select mipmap, for example 250 gives ic_activity_select, which lets a
     * screen show an unchosen state.
     */
    public static int getActivityOutlineIcon(int activityCode) {
        int iconResId;
        switch (activityCode) {
            case 201: iconResId = R.drawable.activity_chat_outline; break;
            case 214: iconResId = R.drawable.activity_music_outline; break;
            case 203: iconResId = R.drawable.activity_cleaning_outline; break;
            case 217: iconResId = R.drawable.activity_party_outline; break;
            case 200: iconResId = R.drawable.activity_celebrate_outline; break;
            case 230: iconResId = R.drawable.activity_weather_outline; break;
            case 228: iconResId = R.drawable.activity_sun_outline; break;
            case 215: iconResId = R.drawable.activity_nothing_outline; break;
            case 210: iconResId = R.drawable.activity_idea_outline; break;
            case 233: iconResId = R.drawable.activity_drinking_outline; break;
            case 205: iconResId = R.drawable.activity_food_outline; break;
            case 212: iconResId = R.drawable.activity_meal_outline; break;
            case 232: iconResId = R.drawable.activity_work_outline; break;
            case 218: iconResId = R.drawable.activity_pc_outline; break;
            case 207: iconResId = R.drawable.activity_garden_outline; break;
            case 216: iconResId = R.drawable.activity_paint_outline; break;
            case 213: iconResId = R.drawable.activity_movie_outline; break;
            case 231: iconResId = R.drawable.activity_win_outline; break;
            case 209: iconResId = R.drawable.activity_home_outline; break;
            case 224: iconResId = R.drawable.activity_rules_outline; break;
            case 202: iconResId = R.drawable.activity_city_outline; break;
            case 206: iconResId = R.drawable.activity_friends_family_outline; break;
            case 208: iconResId = R.drawable.activity_health_outline; break;
            case 220: iconResId = R.drawable.activity_play_outline; break;
            case 222: iconResId = R.drawable.activity_read_outline; break;
            case 225: iconResId = R.drawable.activity_school_outline; break;
            case 223: iconResId = R.drawable.activity_relax_outline; break;
            case 226: iconResId = R.drawable.activity_shopping_outline; break;
            case 204: iconResId = R.drawable.activity_diy_outline; break;
            case 227: iconResId = R.drawable.activity_sport_outline; break;
            case 221: iconResId = R.drawable.activity_pray_outline; break;
            case 229: iconResId = R.drawable.activity_travel_outline; break;
            case 219: iconResId = R.drawable.activity_pet_outline; break;
            case 211: iconResId = R.drawable.activity_love_outline; break;
            default:
                iconResId = R.mipmap.ic_activity_select;
                break;
        }
        return iconResId;
    }

    /**
     * Title string for the same 34 activity codes. An unknown code gives the
     * clip_play_activity_select prompt instead of any activity title.
     */
    public static int getActivityTitleRes(int activityCode) {
        int titleResId;
        switch (activityCode) {
            case 201: titleResId = R.string.clip_room_2_activity_chat_title; break;
            case 214: titleResId = R.string.clip_room_2_activity_music_title; break;
            case 203: titleResId = R.string.clip_room_2_activity_cleaning_title; break;
            case 217: titleResId = R.string.clip_room_2_activity_party_title; break;
            case 200: titleResId = R.string.clip_room_2_activity_celebrate_title; break;
            case 230: titleResId = R.string.clip_room_2_activity_weather_title; break;
            case 228: titleResId = R.string.clip_room_2_activity_sun_title; break;
            case 215: titleResId = R.string.clip_room_2_activity_nothing_title; break;
            case 210: titleResId = R.string.clip_room_2_activity_idea_title; break;
            case 233: titleResId = R.string.clip_room_2_activity_drinking_title; break;
            case 205: titleResId = R.string.clip_room_2_activity_food_title; break;
            case 212: titleResId = R.string.clip_room_2_activity_meal_title; break;
            case 232: titleResId = R.string.clip_room_2_activity_work_title; break;
            case 218: titleResId = R.string.clip_room_2_activity_pc_title; break;
            case 207: titleResId = R.string.clip_room_2_activity_garden_title; break;
            case 216: titleResId = R.string.clip_room_2_activity_paint_title; break;
            case 213: titleResId = R.string.clip_room_2_activity_movie_title; break;
            case 231: titleResId = R.string.clip_room_2_activity_win_title; break;
            case 209: titleResId = R.string.clip_room_2_activity_home_title; break;
            case 224: titleResId = R.string.clip_room_2_activity_rules_title; break;
            case 202: titleResId = R.string.clip_room_2_activity_city_title; break;
            case 206: titleResId = R.string.clip_room_2_activity_friends_family_title; break;
            case 208: titleResId = R.string.clip_room_2_activity_health_title; break;
            case 220: titleResId = R.string.clip_room_2_activity_play_title; break;
            case 222: titleResId = R.string.clip_room_2_activity_read_title; break;
            case 225: titleResId = R.string.clip_room_2_activity_school_title; break;
            case 223: titleResId = R.string.clip_room_2_activity_relax_title; break;
            case 226: titleResId = R.string.clip_room_2_activity_shopping_title; break;
            case 204: titleResId = R.string.clip_room_2_activity_diy_title; break;
            case 227: titleResId = R.string.clip_room_2_activity_sport_title; break;
            case 221: titleResId = R.string.clip_room_2_activity_pray_title; break;
            case 229: titleResId = R.string.clip_room_2_activity_travel_title; break;
            case 219: titleResId = R.string.clip_room_2_activity_pet_title; break;
            case 211: titleResId = R.string.clip_room_2_activity_love_title; break;
            default:
                titleResId = R.string.clip_play_activity_select;
                break;
        }
        return titleResId;
    }

    /**
     * Resolves the stored theme first, so "system" follows the device night mode; for example, a
     * stored "system" in night mode gives the dark background. "white", unknown names and an
     * unresolved "system" all fall back to the white variant.
     */
    public static int getErrorBackgroundRes(Context context) {
        int resId;
        String themeName = resolveThemeName(context, PreferencesManager.getInstance(context).getColorTheme());
        switch (themeName) {
            case "white": resId = R.drawable.choose_file_item_error_background_white; break;
            case "purple": resId = R.drawable.choose_file_item_error_background_purple; break;
            case "dark": resId = R.drawable.choose_file_item_error_background_dark; break;
            default: resId = R.drawable.choose_file_item_error_background_white; break;
        }
        return resId;
    }

    /**
     * 101 gives "drive", 102 "dropbox" and 103 "icloud". Every other code, including 0 and
     * negative values, gives "none". buildUserInfo writes the numeric code, not this name.
     */
    public static String getCloudTypeName(int cloudType) {
        String cloudName = "none";
        switch (cloudType) {
            case 102: { cloudName = "dropbox"; break; }
            case 101: { cloudName = "drive"; break; }
            case 103: { cloudName = "icloud"; break; }
            default: {
            cloudName = "none";
            break;
        }
        }
        return cloudName;
    }

    /**
     * Returns the raw resource id the theme attribute resolves to, following references. It
     * returns 0 when the attribute is absent or holds an inline value, because resourceId keeps
     * its default.
     */
    public static int getThemeResourceId(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Reads the attribute from the style chosen by the stored theme preference (getThemeStyle),
     * not from whatever theme the context carries, so the result follows the preference even in a
     * context themed otherwise.
     */
    public static int getStyledAttrColor(Context context, int id) {
        int resourceId = getThemeStyle(context);
        int[] attrs = new int[] {id};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(resourceId, attrs);
        int defaultResId = 0;
        // The 0 does two jobs: it is the index of the only attribute in attrs and the fallback
        // when the style doesn't define it. A fallback of 0 makes getColor below throw
        // NotFoundException.
        int attrColorResId = typedArray.getResourceId(defaultResId, defaultResId);
        // The id is already copied out as an int, so the pooled TypedArray can be recycled before
        // the color is loaded.
        typedArray.recycle();
        return ContextCompat.getColor(context, attrColorResId);
    }

    /**
     * Same lookup as getStyledAttrColor, but the caller supplies the style resource, and the color
     * is loaded through Resources rather than ContextCompat. An attribute missing from that style
     * yields id 0, which makes getColor throw NotFoundException.
     */
    public static int getStyledColor(Context context, int resourceId, int id) {
        int[] attrs = new int[] {id};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(resourceId, attrs);
        int defaultResId = 0;
        int attrColorResId = typedArray.getResourceId(defaultResId, defaultResId);
        typedArray.recycle();
        return context.getResources().getColor(attrColorResId);
    }

    /**
     * Same as getStyledColor: the color an attribute holds in the given theme style.
     */
    public static int getThemeAttrColor(Context context, int themeRes, int id) {
        return getStyledColor(context, themeRes, id);
    }

    /**
     * Joins the localization string resource with the default locale's language and country using
     * underscores. A French (France) default locale gives "<localization>_fr_FR", and a locale
     * with no country leaves a trailing underscore, e.g. "<localization>_de_".
     */
    public static String getLocaleTag(Context context) {
        return context.getString(R.string.localization) + "_" + Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    }

    /**
     * Maps mood codes 100 to 119 to filled icons. Code 100 and every unknown code share the smile
     * icon.
     */
    public static int getMoodFullIcon(int moodCode) {
        int iconResId;
        switch (moodCode) {
            case 101: iconResId = R.drawable.mood_happy_full; break;
            case 102: iconResId = R.drawable.mood_neutral_full; break;
            case 103: iconResId = R.drawable.mood_sad_full; break;
            case 104: iconResId = R.drawable.mood_angry_full; break;
            case 105: iconResId = R.drawable.mood_confused_full; break;
            case 106: iconResId = R.drawable.mood_cool_full; break;
            case 107: iconResId = R.drawable.mood_cry_full; break;
            case 108: iconResId = R.drawable.mood_dead_full; break;
            case 109: iconResId = R.drawable.mood_devil_full; break;
            case 110: iconResId = R.drawable.mood_frown_full; break;
            case 111: iconResId = R.drawable.mood_kiss_full; break;
            case 112: iconResId = R.drawable.mood_lol_full; break;
            case 113: iconResId = R.drawable.mood_tongue_full; break;
            case 114: iconResId = R.drawable.mood_wink_full; break;
            case 115: iconResId = R.drawable.mood_poop_full; break;
            case 116: iconResId = R.drawable.mood_alien_full; break;
            case 117: iconResId = R.drawable.mood_skull_full; break;
            case 118: iconResId = R.drawable.mood_baby_full; break;
            case 119: iconResId = R.drawable.mood_heart_full; break;
            case 100:
            default:
                iconResId = R.drawable.mood_smile_full;
                break;
        }
        return iconResId;
    }

    /**
     * Same 20 mood codes as getMoodFullIcon, but 100 has its own case and unknown codes give the
     * ic_mood_select placeholder mipmap.
     */
    public static int getMoodOutlineIcon(int moodCode) {
        int iconResId;
        switch (moodCode) {
            case 101: iconResId = R.drawable.mood_happy_outline; break;
            case 102: iconResId = R.drawable.mood_neutral_outline; break;
            case 103: iconResId = R.drawable.mood_sad_outline; break;
            case 104: iconResId = R.drawable.mood_angry_outline; break;
            case 105: iconResId = R.drawable.mood_confused_outline; break;
            case 106: iconResId = R.drawable.mood_cool_outline; break;
            case 107: iconResId = R.drawable.mood_cry_outline; break;
            case 108: iconResId = R.drawable.mood_dead_outline; break;
            case 109: iconResId = R.drawable.mood_devil_outline; break;
            case 110: iconResId = R.drawable.mood_frown_outline; break;
            case 111: iconResId = R.drawable.mood_kiss_outline; break;
            case 112: iconResId = R.drawable.mood_lol_outline; break;
            case 113: iconResId = R.drawable.mood_tongue_outline; break;
            case 114: iconResId = R.drawable.mood_wink_outline; break;
            case 115: iconResId = R.drawable.mood_poop_outline; break;
            case 116: iconResId = R.drawable.mood_alien_outline; break;
            case 117: iconResId = R.drawable.mood_skull_outline; break;
            case 118: iconResId = R.drawable.mood_baby_outline; break;
            case 119: iconResId = R.drawable.mood_heart_outline; break;
            case 100: iconResId = R.drawable.mood_smile_outline; break;
            default:
                iconResId = R.mipmap.ic_mood_select;
                break;
        }
        return iconResId;
    }

    /**
     * Title string for the 20 mood codes. Unknown codes give the clip_play_mood_select prompt.
     */
    public static int getMoodTitleRes(int moodCode) {
        int titleResId;
        switch (moodCode) {
            case 100: titleResId = R.string.clip_room_2_mood_smile_title; break;
            case 101: titleResId = R.string.clip_room_2_mood_happy_title; break;
            case 102: titleResId = R.string.clip_room_2_mood_neutral_title; break;
            case 103: titleResId = R.string.clip_room_2_mood_sad_title; break;
            case 104: titleResId = R.string.clip_room_2_mood_angry_title; break;
            case 105: titleResId = R.string.clip_room_2_mood_confused_title; break;
            case 106: titleResId = R.string.clip_room_2_mood_cool_title; break;
            case 107: titleResId = R.string.clip_room_2_mood_cry_title; break;
            case 108: titleResId = R.string.clip_room_2_mood_dead_title; break;
            case 109: titleResId = R.string.clip_room_2_mood_devil_title; break;
            case 110: titleResId = R.string.clip_room_2_mood_frown_title; break;
            case 111: titleResId = R.string.clip_room_2_mood_kiss_title; break;
            case 112: titleResId = R.string.clip_room_2_mood_lol_title; break;
            case 113: titleResId = R.string.clip_room_2_mood_tongue_title; break;
            case 114: titleResId = R.string.clip_room_2_mood_wink_title; break;
            case 115: titleResId = R.string.clip_room_2_mood_poop_title; break;
            case 116: titleResId = R.string.clip_room_2_mood_alien_title; break;
            case 117: titleResId = R.string.clip_room_2_mood_skull_title; break;
            case 118: titleResId = R.string.clip_room_2_mood_baby_title; break;
            case 119: titleResId = R.string.clip_room_2_mood_heart_title; break;
            default:
                titleResId = R.string.clip_play_mood_select;
                break;
        }
        return titleResId;
    }

    /**
     * Returns 0 when ViewUtils reports no navigation bar or AppInfo reports an emulator, and
     * otherwise the height from ViewUtils.getNavigationBarHeight. The navigation bar check runs
     * first, so the emulator check is made only on devices that have one. The context is passed
     * straight on and is not null-checked here, unlike getLayoutFlag.
     */
    public static int getFeatureFlag(Context context) {
        if ( !ViewUtils.hasNavigationBar(context) ) {
            return 0;
        }
        if ( AppInfo.isEmulator() ) {
            return 0;
        }
        return ViewUtils.getNavigationBarHeight(context);
    }

    /**
     * Maps the resolved theme to a popup menu style. The initial value makes unknown names and an
     * unresolved "system" fall back to PopupMenuWhite, and "dark" maps to PopupMenuBlack.
     */
    public static int getPopupMenuStyle(Context context) {
        String themeName = resolveThemeName(context, PreferencesManager.getInstance(context).getColorTheme());
        int popupMenuStyle = R.style.PopupMenuWhite;
        switch (themeName) {
            case "white": {
                popupMenuStyle = R.style.PopupMenuWhite;
                break;
            }
            case "purple": {
                popupMenuStyle = R.style.PopupMenuPurple;
                break;
            }
            case "dark": {
                popupMenuStyle = R.style.PopupMenuBlack;
                break;
            }
        }
        return popupMenuStyle;
    }

    /**
     * Same style lookup as getStyledAttrColor, but the attribute must point to a string resource.
     * A missing attribute yields id 0, and getString then throws NotFoundException.
     */
    public static String getThemeString(Context context, int id) {
        int resourceId = getThemeStyle(context);
        int[] attrs = new int[] {id};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(resourceId, attrs);
        int defaultResId = 0;
        int attrStringResId = typedArray.getResourceId(defaultResId, defaultResId);
        typedArray.recycle();
        return context.getResources().getString(attrStringResId);
    }

    /**
     * Returns 0 for a null context or an emulator, and otherwise the status bar height from
     * ViewUtils. A null context is checked first, so the AppInfo and ViewUtils calls never see it.
     */
    public static int getLayoutFlag(Context context) {
        int layoutFlag;
        if (context == null) {
            layoutFlag = 0;
        }
        else if ( AppInfo.isEmulator() ) {
            layoutFlag = 0;
        }
        else {
            layoutFlag = ViewUtils.getStatusBarHeight(context);
        }
        return layoutFlag;
    }

    /**
     * Maps the resolved theme to an app theme style. Unlike getPopupMenuStyle and
     * getErrorBackgroundRes, unknown names and an unresolved "system" fall back to ThemePurple
     * here, not to a white variant.
     */
    public static int getThemeStyle(Context context) {
        String themeName = resolveThemeName(context, PreferencesManager.getInstance(context).getColorTheme());
        int themeStyle = R.style.ThemePurple;
        switch (themeName) {
            case "white": {
                themeStyle = R.style.ThemeWhite;
                break;
            }
            case "purple": {
                themeStyle = R.style.ThemePurple;
                break;
            }
            case "dark": {
                themeStyle = R.style.ThemeDark;
                break;
            }
        }
        return themeStyle;
    }

    /**
     * Maps length codes to icons. 101 has no case, so 101 and every unknown code both get
     * ic_length_1; for example, getLengthIcon(101) and getLengthIcon(999) return the same icon.
     */
    public static int getLengthIcon(int length) {
        int lengthIcon;
        switch (length) {
            case 100: {
                lengthIcon = R.mipmap.ic_length_05;
                break;
            }
            case 102: {
                lengthIcon = R.mipmap.ic_length_15;
                break;
            }
            case 103: {
                lengthIcon = R.mipmap.ic_length_2;
                break;
            }
            case 104: {
                lengthIcon = R.mipmap.ic_length_3;
                break;
            }
            case 105: {
                lengthIcon = R.mipmap.ic_length_5;
                break;
            }
            case 106: {
                lengthIcon = R.mipmap.ic_length_custom;
                break;
            }
            default: {
                lengthIcon = R.mipmap.ic_length_1;
                break;
            }
        }
        return lengthIcon;
    }

    // Orientation codes: 300 = 0°, 301 = 90°, 303 = 180°, 302 = 270°
    public static int getFlippedOrientation(int startingOrientation, boolean isCameraFacingFront) {
        // Turns the orientation a quarter step using the table above: +90° for the back camera
        // (0→90→180→270→0) and -90° for the front camera (0→270→180→90→0). For example, 301 (90°)
        // gives 300 (0°) with the front camera and 303 (180°) with the back camera. Any unknown
        // code resets to 300.
        int resultingOrientation;
        switch (startingOrientation) {
            case 300: {
                resultingOrientation = (isCameraFacingFront) ? 302 : 301;
                break;
            }
            case 301: {
                resultingOrientation = (isCameraFacingFront) ? 300 : 303;
                break;
            }
            case 303: {
                resultingOrientation = (isCameraFacingFront) ? 301 : 302;
                break;
            }
            case 302: {
                resultingOrientation = (isCameraFacingFront) ? 303 : 300;
                break;
            }
            default: {
                resultingOrientation = 300;
            }
        }
        return resultingOrientation;
    }

    /**
     * Converts an orientation code to degrees using the same table as getFlippedOrientation. 300
     * and every unknown code give 0, so a bad code can't be told apart from 0°.
     */
    public static int getOrientationDegrees(int orientation) {
        int degrees;
        switch (orientation) {
            case 301: {
                degrees = 90;
                break;
            }
            case 303: {
                degrees = 180;
                break;
            }
            case 302: {
                degrees = 270;
                break;
            }
            default: {
                degrees = 0;
                break;
            }
        }
        return degrees;
    }

    /**
     * Same as getCloudTypeName.
     */
    public static String getProviderName(int cloudType) {
        return getCloudTypeName(cloudType);
    }

    /**
     * The drawable of getErrorBackgroundRes.
     */
    public static Drawable getErrorDrawable(Context context) {
        return ContextCompat.getDrawable(context, getErrorBackgroundRes(context));
    }

    /**
     * Same as getActivityFullIcon.
     */
    public static int getActivityIcon(Integer activityCode) {
        // The parameter is a boxed Integer, so passing null throws a NullPointerException when it
        // is unboxed for the call.
        return getActivityFullIcon(activityCode);
    }

    /**
     * Same as getMoodFullIcon.
     */
    public static int getMoodIcon(int moodCode) {
        return getMoodFullIcon(moodCode);
    }

    /**
     * Same as getMoodFullIcon.
     */
    public static int getMoodIconRes(int moodCode) {
        return getMoodFullIcon(moodCode);
    }

    /**
     * Same as getActivityFullIcon.
     */
    public static int getActivityIconRes(int activityCode) {
        return getActivityFullIcon(activityCode);
    }

    /**
     * Same as getFeatureFlag: the navigation bar height, or 0.
     */
    public static int getNavigationBarHeight(Context context) {
        return getFeatureFlag(context);
    }

    /**
     * Same as getFeatureFlag: the navigation bar height, or 0.
     */
    public static int getBottomInset(Context context) {
        return getFeatureFlag(context);
    }

    /**
     * Same as getPopupMenuStyle.
     */
    public static int getPopupTheme(Context context) {
        return getPopupMenuStyle(context);
    }

    /**
     * Same as getLocaleTag.
     */
    public static String getLocale(Context context) {
        return getLocaleTag(context);
    }

    /**
     * Same as resolveThemeName.
     */
    public static String getThemeName(Context context, String themeDetails) {
        return resolveThemeName(context, themeDetails);
    }

    /**
     * Same as openUrlInChromeTab.
     */
    public static void openUrl(final ThemedActivity activity, final String url) {
        openUrlInChromeTab(activity, url);
    }

    /**
     * Time of the last click let through by isClickThrottled.
     */
    public static long lastClickTime;

    /**
     * True when a click came less than a second after the last one let through; otherwise the
     * click is let through and its time kept.
     */
    public static boolean isClickThrottled(Context context) {
        // elapsedRealtime counts from boot and isn't affected by wall-clock changes, so setting
        // the device clock can't shorten or stretch the one-second window. lastClickTime starts at
        // 0, so the first check passes once the device has been up for more than a second.
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000L) {
            return true;
        }
        // Only clicks that are let through move the timestamp, so repeated taps can't keep
        // extending the block; a tap at 1.5 s after a let-through click passes. All four throttle
        // methods share this one static field, so a click checked through any of them blocks the
        // others for a second, across every screen.
        lastClickTime = now;
        return false;
    }

    /**
     * Same as isClickThrottled.
     */
    public static boolean isClickLocked(Context context) {
        return isClickThrottled(context);
    }

    /**
     * Same as isClickThrottled.
     */
    public static boolean isClickBlocked(Context context) {
        return isClickThrottled(context);
    }

    /**
     * Same as isClickThrottled.
     */
    public static boolean isBlocked(Context context) {
        return isClickThrottled(context);
    }

    /**
     * Puts the drawable at the start of a clans FAB's label (the label is kept as the button's
     * fab_label tag once the button sits in a FloatingActionMenu).
     */
    public static void setLabelDrawableStart(com.github.clans.fab.FloatingActionButton fab, Drawable drawable) {
        Object label = fab.getTag(com.github.clans.fab.R.id.fab_label);
        // If no label has been attached, the tag is null and the method does nothing.
        if (label instanceof android.widget.TextView) {
            ((android.widget.TextView) label).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
