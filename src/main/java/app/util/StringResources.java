package app.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Static helpers for string resources read in the app's chosen locale (which may differ from the
 * device locale), and for values handed to Firebase.
 */
public final class StringResources {

    private StringResources() {
    }

    /**
     * The string resource resId in the given locale, formatted with formatArgs when any are given.
     */
    public static String getString(Context context, int resId, Locale locale, Object... formatArgs) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localized = context.createConfigurationContext(configuration);
        if (formatArgs == null || formatArgs.length == 0) {
            return localized.getResources().getString(resId);
        }
        return localized.getResources().getString(resId, formatArgs);
    }

    public static String getLocalized(Context context, int resId, Locale locale) {
        return getString(context, resId, locale);
    }

    public static String getLocalizedString(Context context, int resId, Locale locale) {
        return getString(context, resId, locale);
    }

    public static String getStringForLocale(Context context, int resId, Locale locale) {
        return getString(context, resId, locale);
    }

    /**
     * A value Firebase accepts as a custom key or user property: never null, never empty.
     */
    public static String toFirebaseValue(String value) {
        if (value == null || value.isEmpty()) {
            return "unknown";
        }
        return value;
    }

    /**
     * The plan name as reported to Crashlytics ("free", "premium(...)", ...).
     */
    public static String formatPlan(String planName) {
        return toFirebaseValue(planName);
    }
}
