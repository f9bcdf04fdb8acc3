package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import app.util.AppInfo;

import java.util.Locale;

public final class LocaleManager {

    public static LocaleManager instance;

    /**
     * The language code
     */
    public String language;

    /**
     * The country code from locale
     */
    public final String country;

    /**
     * Initialize an instance of the class
     *
     * @param context a context
     */
    public LocaleManager(@NonNull Context context) {
        // Defaults to "en" when nothing is stored. resolveLocale uses a null default instead, to
        // detect that case.
        this.language = PreferencesManager.getInstance(context).getPrefs().getString("language", "en");
        // Captured once at construction. getLocale keeps using it even after the default locale
        // changes.
        this.country = Locale.getDefault().getCountry();
    }

    /**
     * Resolve the suitable locale for the app. Resolve automatically if no language is stored yet.
     *
     * @param context current context
     * @return resolved locale
     */
    @NonNull
    public final Locale resolveLocale(@NonNull Context context) {
        // this.language is updated only when nothing was stored. A stored value is returned
        // without touching the field.
        String language = PreferencesManager.getInstance(context).getPrefs().getString("language", null);

        if(language == null) {
            switch (Locale.getDefault().getLanguage()) {
                case "es":
                    language = "es";
                    break;
                case "fr":
                    language = "fr";
                    break;
                case "ru":
                    language = "ru";
                    break;
                case "cs":
                // Slovak devices get the "cs" language.
                case "sk":
                    language = "cs";
                    break;
                default:
                    language = "en";
            }

            SharedPreferences.Editor editor = PreferencesManager.getInstance(context).getPrefs().edit();
            editor.putString("language", language);
            // commit writes synchronously, so the choice is stored before the locale is returned.
            editor.commit();

            this.language = language;
        }

        return new Locale(language, Locale.getDefault().getCountry());
    }

    /**
     * Apply the defined locale
     *
     * @param context a context
     * @param locale  the locale to set
     * @return context with updated resources
     */
    @NonNull
    public final Context applyLocale(@NonNull Context context, @NonNull Locale locale) {
        // Changes the default for the whole process, not only this context.
        Locale.setDefault(locale);

        if (AppInfo.isNougatOrLater()) {
            android.content.res.Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);

            // Callers must use the returned context. The passed one keeps its old resources on
            // this path.
            return context.createConfigurationContext(config);
        } else {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());

            // This path updates the resources in place and returns the same context.
            return context;
        }
    }

    @NonNull
    public final Locale getLocale() {
        // Combines the current language with the country captured in the constructor.
        return new Locale(language, country);
    }

    /**
     * The locale saved in the preferences, resolved and saved first if no language is stored yet.
     * Same as resolveLocale.
     *
     * @param context current context
     * @return saved locale
     */
    @NonNull
    public final Locale getSavedLocale(@NonNull Context context) {
        return resolveLocale(context);
    }
}
