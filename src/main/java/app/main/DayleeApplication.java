/*
 * Sets up the whole app process once, before any screen opens, in a fixed order. Firebase starts
 * first because every later analytics, Remote Config and Crashlytics call uses it. The crash
 * handler goes in next, then the font, session, locale and billing singletons; later steps read
 * them through their static instance fields and getters. Analytics user properties and default
 * event parameters come next, then the ads SDK, emoji support, and Remote Config defaults chosen
 * by the resolved language. Crashlytics collection is then switched on inside its arbiter, and
 * custom keys that copy the analytics properties are set. The app-open counter and event come
 * last.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.utils.ProductionTree;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.app.Application;
import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.FontProvider;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.DateTimeUtils;
import app.util.DeviceStatus;
import app.util.StringResources;

import java.util.Locale;

/**
 * Application subclass whose onCreate runs before any activity of the process; the inner
 * CrashHandler holds a reference to this instance.
 */
public class DayleeApplication extends Application {

    @Override
    public void onCreate() {

        super.onCreate();

        // Must stay first: FirebaseAnalytics, FirebaseRemoteConfig and FirebaseCrashlytics below
        // all need the default FirebaseApp to exist.
        FirebaseApp.initializeApp(this);

        // Lets compat widgets load vector drawables from resources on API levels without native
        // support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Registers the shared observer with the process-wide lifecycle, so it gets foreground and
        // background changes for the whole app rather than for one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                AppLifecycleObserver.getInstance()
        );

        // The current default handler is read before the new one is installed, so CrashHandler can
        // pass every crash on to it. Installing it this early means a crash in the rest of
        // onCreate also reaches it.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(
                        Thread.getDefaultUncaughtExceptionHandler()
                )
        );

        Context appContext = getApplicationContext();

        /**
         *  Set up the font provider and the session and locale managers.
         */

        FontProvider.instance = new FontProvider(appContext);
        // Must run before setAnalyticsAndProductionLogging and the Crashlytics keys, which all
        // read SessionManager.instance.user.
        SessionManager.init(getApplicationContext());

        LocaleManager localeManager = new LocaleManager(this);
        // Published before any later step reads LocaleManager.instance.language, including the
        // switch in setRemoteConfigAndFetchValues.
        LocaleManager.instance = localeManager;
        // The locale chosen by resolveLocale is applied to this application context, so resources
        // loaded later use that language.
        localeManager.applyLocale(this, localeManager.resolveLocale(this));

        // Must come before the analytics and Crashlytics steps, which call
        // BillingManager.getInstance() for isPremium and getPlanName.
        BillingManager.init(this);

        /**
         *  Initialize and log analytics user and device data.
         */

        AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();

        // Sets the analytics user id, user properties and default event parameters. It runs after
        // the session, locale and billing setup because it reads all three.
        setAnalyticsAndProductionLogging(appContext, analyticsLogger);

        /**
         *  Initialize the ads SDK.
         */

        MobileAds.initialize(this);

        /**
         *  Create the compat singleton once, guarded by its instance lock.
         */

        EmojiCompat.Config compatConfig = new BundledEmojiCompatConfig(this);
        // With replace-all on, EmojiCompat draws every emoji it supports from the bundled font,
        // and not only the ones the system font lacks.
        compatConfig.setReplaceAll(true);

        // init creates the instance once; a later call keeps the existing one.
        EmojiCompat.init(compatConfig);

        EmojiCompat compatManager = EmojiCompat.get();

        /**
         *  Update Firebase configuration defaults and reload the configuration.
         */

        setRemoteConfigAndFetchValues();

        /**
         *  Enable Crashlytics data collection and store the choice.
         */

        Boolean collectionEnabled = Boolean.TRUE;

        // Works on the arbiter's fields directly. Locking on the arbiter keeps its flag and stored
        // preference consistent with other code that locks the same object.
        DataCollectionArbiter dataCollectionArbiter = FirebaseCrashlytics.getInstance().core.dataCollectionArbiter;

        synchronized (dataCollectionArbiter) {

            // collectionEnabled is the non-null TRUE set above, so each of the three null checks
            // takes its first branch: the manifest flag is cleared, enabled becomes TRUE, and the
            // preference is written as true.
            if (collectionEnabled != null) {

                dataCollectionArbiter.setInManifest = false;
            }

            Boolean enabled;

            if (collectionEnabled != null) {

                enabled = collectionEnabled;
            }
            else {

                FirebaseApp firebaseApp = dataCollectionArbiter.firebaseApp;
                enabled = dataCollectionArbiter.getDataCollectionValueFromManifest(firebaseApp.getApplicationContext());
            }

            // The in-memory flag the arbiter consults; the stored preference written next keeps
            // the same choice for later launches.
            dataCollectionArbiter.crashlyticsDataCollectionEnabled = enabled;

            // The arbiter's own SharedPreferences are edited, so the key must match the one the
            // arbiter reads back.
            SharedPreferences.Editor arbiterEditor = dataCollectionArbiter.sharedPreferences.edit();

            if (collectionEnabled != null) {

                arbiterEditor.putBoolean("firebase_crashlytics_collection_enabled", true);
            }
            else {

                arbiterEditor.remove("firebase_crashlytics_collection_enabled");
            }

            // commit() writes synchronously, so the stored choice is on disk before the task state
            // below is updated.
            arbiterEditor.commit();

            // taskLock guards dataCollectionEnabledTask and taskResolved, which must change
            // together so that waiters see one consistent state.
            synchronized (dataCollectionArbiter.taskLock) {

                // When collection is enabled, the pending task is completed once and anything
                // waiting on it continues. When it is disabled, a completed task is swapped for a
                // fresh pending one, so later waiters block again.
                if (dataCollectionArbiter.isAutomaticDataCollectionEnabled()) {

                    // taskResolved is flipped only when isAutomaticDataCollectionEnabled() disagrees
                    // with it, so repeating this block with the same result leaves
                    // dataCollectionEnabledTask untouched.

                    if (!dataCollectionArbiter.taskResolved) {

                        // trySetResult does not throw if the task is already complete; here it
                        // only runs while taskResolved is false.
                        dataCollectionArbiter.dataCollectionEnabledTask.trySetResult(null);
                        dataCollectionArbiter.taskResolved = true;
                    }
                }
                else if (dataCollectionArbiter.taskResolved) {

                    // A new, uncompleted source makes later waits on dataCollectionEnabledTask
                    // block until collection is enabled again.
                    dataCollectionArbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
                    dataCollectionArbiter.taskResolved = false;
                }
            }
        }

        /**
         *  Crashlytics user Id
         */

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The same preferred id that setAnalyticsAndProductionLogging gives analytics, so crash
        // reports and analytics can be matched by user.
        crashlytics.setUserId(SessionManager.instance.user.getPreferredId());

        /**
         *  User login properties
         */

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_USER_ID",
                StringResources.toFirebaseValue(SessionManager.instance.user.getPreferredId())
        );

        // Each custom key from here down reuses the key name of an analytics user property. Values
        // go through StringResources.toFirebaseValue here, not through truncateEventName.
        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_USER_LOCALE",
                StringResources.toFirebaseValue(LocaleManager.instance.language)
        );

        /**
         *  Device properties
         */

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_OS",
                StringResources.toFirebaseValue("android")
        );

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_OS_VERSION",
                StringResources.toFirebaseValue(String.valueOf(Build.VERSION.SDK_INT))
        );

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_DEVICE_TYPE",
                StringResources.toFirebaseValue(AppInfo.isEmulator() ? "emulator" : "real")
        );

        // isLargeScreen true gives "tablet", false gives "smartphone"; the analytics property is
        // derived the same way.
        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_DEVICE_SIZE",
                StringResources.toFirebaseValue(DeviceStatus.isLargeScreen(this) ? "tablet" : "smartphone")
        );

        // Device name is read again from AppInfo here, not taken from the value computed in
        // setAnalyticsAndProductionLogging.
        FirebaseCrashlytics.getInstance().setCustomKey("PAR_DEVICE_NAME", StringResources.toFirebaseValue(AppInfo.getDeviceName()));

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_DISPLAY_DPI",
                StringResources.toFirebaseValue(String.valueOf(getResources().getDisplayMetrics().densityDpi))
        );

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_DISPLAY_DENSITY",
                StringResources.toFirebaseValue(String.valueOf(getResources().getDisplayMetrics().density))
        );

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_DEVICE_LANGUAGE",
                StringResources.toFirebaseValue(Locale.getDefault().getLanguage())
        );

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_DEVICE_COUNTRY",
                StringResources.toFirebaseValue(Locale.getDefault().getCountry())
        );

        /**
         *  App version
         */

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_APP_VERSION_NAME",
                StringResources.toFirebaseValue(AppInfo.getVersionName(this))
        );

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_APP_VERSION_CODE",
                StringResources.toFirebaseValue(String.valueOf(AppInfo.getVersionCode(this)))
        );

        /**
         *  App preferences
         */

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_APP_THEME",
                StringResources.toFirebaseValue(PreferencesManager.getInstance(this).getColorTheme())
        );

        // Here the plan comes from getPlanName, while the analytics property of the same name is
        // "premium" or "free" from isPremium, so the two can hold different strings.
        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_APP_PLAN",
                StringResources.toFirebaseValue(BillingManager.getInstance().getPlanName())
        );

        /**
         *  Cloud type
         */

        FirebaseCrashlytics.getInstance().setCustomKey(
                "PAR_CLOUD_TYPE",
                StringResources.toFirebaseValue(UiHelpers.getCloudTypeName(SessionManager.instance.user.getCloudType()))
        );

        /**
         *  Use the {@link ProductionTree} for error logging.
         */

        ErrorLogger.plant(new ProductionTree());

        // The counter is increased and stored once per process start. For example, if
        // getAdsDelayCounter() returns 4, then 5 is written under "app_open_counter".
        PreferencesManager pm =  PreferencesManager.getInstance(this);
        SharedPreferences.Editor editor = pm.getPrefs().edit();
        editor.putInt("app_open_counter", pm.getAdsDelayCounter() + 1);
        // apply() writes to disk in the background and does not block onCreate.
        editor.apply();

        // Logged last, after setDefaultEventParameters has run, so this event carries all the
        // default parameters.
        analyticsLogger.logEvent(this, "ACTION_APP_OPEN");
    }

    /**
     *
     * Enables analytics collection and sets the analytics user Id,
     * the user properties and the default event parameters.
     *
     * @param context The application context
     * @param analyticsLogger The {@link AnalyticsLogger}
     *
     */

    private void setAnalyticsAndProductionLogging(Context context,
                                                  AnalyticsLogger analyticsLogger) {

        // The same key strings name the analytics user properties, the default event parameters
        // and the Crashlytics custom keys, so a key can be looked up in all three.
        String keyUserId = "PAR_USER_ID";
        String keyAppPlan = "PAR_APP_PLAN";
        String keyAppTheme = "PAR_APP_THEME";

        /**
         *  User login and device properties
         */

        String keyUserLocale = "PAR_USER_LOCALE";

        String keyDeviceType = "PAR_DEVICE_TYPE";
        String keyDeviceSize = "PAR_DEVICE_SIZE";
        String keyDeviceName = "PAR_DEVICE_NAME";
        String keyDisplayDpi = "PAR_DISPLAY_DPI";
        String keyDisplayDensity = "PAR_DISPLAY_DENSITY";
        String keyDeviceLanguage = "PAR_DEVICE_LANGUAGE";
        String keyDeviceCountry = "PAR_DEVICE_COUNTRY";

        String keyOs = "PAR_OS";
        String keyOsVersion = "PAR_OS_VERSION";

        /**
         *  App version
         */

        String keyAppVersionName = "PAR_APP_VERSION_NAME";
        String keyAppVersionCode = "PAR_APP_VERSION_CODE";

        /**
         *  Cloud type
         */

        String keyCloudType = "PAR_CLOUD_TYPE";

        /**
         *  Analytics
         */

        FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);

        // Turns collection on at runtime, whatever default the manifest sets.
        analyticsInstance.setAnalyticsCollectionEnabled(Boolean.TRUE);

        /**
         *  User Id
         */

        if (SessionManager.instance.user != null) {

            analyticsInstance.setUserId(SessionManager.instance.user.getPreferredId());

        }

        /**
         *  Retrieve user device data.
         */

        String stringValueUserId = SessionManager.instance.user.getPreferredId();
        String stringValueUserLocale = LocaleManager.instance.language;

        String stringValueDeviceType = AppInfo.isEmulator() ? "emulator" : "real";
        String stringValueDeviceSize = DeviceStatus.isLargeScreen(context) ? "tablet" : "smartphone";
        String stringValueDeviceName = AppInfo.getDeviceName();
        String stringValueDisplayDpi = String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
        // Display density as a float string, for example "2.0" or "2.75"; densityDpi above is the
        // matching integer.
        String stringValueDentity = String.valueOf(context.getResources().getDisplayMetrics().density);
        String stringValueDeviceLanguage = Locale.getDefault().getLanguage();
        String stringValueDeviceCountry = Locale.getDefault().getCountry();

        String stringValueOs = "android";
        String stringValueOsVersion = String.valueOf(Build.VERSION.SDK_INT);


        /**
         *  Retrieve app version data.
         */

        String stringValueAppVersionName = AppInfo.getVersionName(context);
        String stringValueAppVersionCode = String.valueOf(AppInfo.getVersionCode(context));
        String stringValueAppTheme = PreferencesManager.getInstance(context).getColorTheme();

        // Mapped to "premium" when true and "free" when false, both for the user property and for
        // the bundle.
        boolean booleanValueIsPremium = BillingManager.getInstance().isPremium();

        String stringValueCloudType = UiHelpers.getCloudTypeName(SessionManager.instance.user.getCloudType());

        /**
         *  User login properties
         */

        analyticsInstance.setUserProperty(
                keyUserId,
                analyticsLogger.truncateEventName(stringValueUserId)
        );

        analyticsInstance.setUserProperty(
                keyUserLocale,
                analyticsLogger.truncateEventName(stringValueUserLocale)
        );

        /**
         *  Device properties
         */

        analyticsInstance.setUserProperty(keyOs, analyticsLogger.truncateEventName(stringValueOs));

        analyticsInstance.setUserProperty(
                keyOsVersion,
                analyticsLogger.truncateEventName(stringValueOsVersion)
        );

        analyticsInstance.setUserProperty(
                keyDeviceType,
                analyticsLogger.truncateEventName(stringValueDeviceType)
        );

        analyticsInstance.setUserProperty(
                keyDeviceSize,
                analyticsLogger.truncateEventName(stringValueDeviceSize)
        );

        analyticsInstance.setUserProperty(
                keyDeviceName,
                analyticsLogger.truncateEventName(stringValueDeviceName)
        );

        analyticsInstance.setUserProperty(
                keyDisplayDpi,
                analyticsLogger.truncateEventName(stringValueDisplayDpi)
        );

        analyticsInstance.setUserProperty(
                keyDisplayDensity,
                analyticsLogger.truncateEventName(stringValueDentity)
        );

        analyticsInstance.setUserProperty(
                keyDeviceLanguage,
                analyticsLogger.truncateEventName(stringValueDeviceLanguage)
        );

        analyticsInstance.setUserProperty(
                keyDeviceCountry,
                analyticsLogger.truncateEventName(stringValueDeviceCountry)
        );

        /**
         *  App version
         */

        analyticsInstance.setUserProperty(
                keyAppVersionName,
                analyticsLogger.truncateEventName(stringValueAppVersionName)
        );

        analyticsInstance.setUserProperty(
                keyAppVersionCode,
                analyticsLogger.truncateEventName(stringValueAppVersionCode)
        );

        /**
         *  App preferences
         */

        analyticsInstance.setUserProperty(
                keyAppTheme,
                analyticsLogger.truncateEventName(stringValueAppTheme)
        );

        // The plan is derived here, not stored: a premium user gets "premium", anyone else "free".
        analyticsInstance.setUserProperty(
                keyAppPlan,
                analyticsLogger.truncateEventName(booleanValueIsPremium ? "premium" : "free")
        );

        /**
         *  Cloud type
         */

        analyticsInstance.setUserProperty(
                keyCloudType,
                analyticsLogger.truncateEventName(stringValueCloudType)
        );

        /**
         *  Default event parameters
         */

        Bundle initParams = new Bundle();
        // The bundle holds the same 16 keys and values as the user properties set above.
        initParams.putString(keyUserId, analyticsLogger.truncateEventName(stringValueUserId));
        initParams.putString(keyUserLocale, analyticsLogger.truncateEventName(stringValueUserLocale));
        initParams.putString(keyOs, analyticsLogger.truncateEventName(stringValueOs));
        initParams.putString(keyOsVersion, analyticsLogger.truncateEventName(stringValueOsVersion));
        initParams.putString(keyDeviceType, analyticsLogger.truncateEventName(stringValueDeviceType));
        initParams.putString(keyDeviceSize, analyticsLogger.truncateEventName(stringValueDeviceSize));
        initParams.putString(keyDeviceName, analyticsLogger.truncateEventName(stringValueDeviceName));
        initParams.putString(keyDisplayDpi, analyticsLogger.truncateEventName(stringValueDisplayDpi));
        initParams.putString(keyDisplayDensity, analyticsLogger.truncateEventName(stringValueDentity));
        initParams.putString(keyDeviceLanguage, analyticsLogger.truncateEventName(stringValueDeviceLanguage));
        initParams.putString(keyDeviceCountry, analyticsLogger.truncateEventName(stringValueDeviceCountry));
        initParams.putString(keyAppVersionName, analyticsLogger.truncateEventName(stringValueAppVersionName));
        initParams.putString(keyAppVersionCode, analyticsLogger.truncateEventName(stringValueAppVersionCode));
        initParams.putString(keyAppTheme, analyticsLogger.truncateEventName(stringValueAppTheme));
        initParams.putString(keyAppPlan, analyticsLogger.truncateEventName(booleanValueIsPremium ? "premium" : "free"));
        initParams.putString(keyCloudType, analyticsLogger.truncateEventName(stringValueCloudType));

        // Default event parameters are attached to every event this analytics instance logs
        // afterwards, such as ACTION_APP_OPEN.
        analyticsInstance.setDefaultEventParameters(initParams);

    }

    /**
     *
     * Sets the Firebase Remote Config defaults for the app language
     * and the Remote Config settings.
     *
     */

    private void setRemoteConfigAndFetchValues() {

        // Set in every branch of the switch, default included, so it is always assigned before
        // use.
        int remoteConfigValuesId;

        // LocaleManager.instance.language must be non-null, since a switch on a null String throws
        // NullPointerException. Any language without a case, for example "de", falls to the
        // English defaults.
        switch (LocaleManager.instance.language) {

            case "cs":

                remoteConfigValuesId = R.xml.remote_config_defaults_cs;
                break;

            case "es":

                remoteConfigValuesId = R.xml.remote_config_defaults_es;
                break;

            case "fr":

                remoteConfigValuesId = R.xml.remote_config_defaults_fr;
                break;

            case "ru":

                remoteConfigValuesId = R.xml.remote_config_defaults_ru;
                break;

            case "sk":

                // Slovak uses the Czech defaults.
                remoteConfigValuesId = R.xml.remote_config_defaults_cs;
                break;

            default:

                remoteConfigValuesId = R.xml.remote_config_defaults_en;
                break;

        }

        // The XML defaults are what the getters return until fetched values are activated, so the
        // chosen language file controls the first launch offline.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfigValuesId);

        FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();

        // 3600 seconds is one hour. A fetch within an hour of the last successful one is served
        // from cached values and does not reach the backend.
        remoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L);

        FirebaseRemoteConfigSettings remoteConfigSettings = remoteConfigSettingsBuilder.build();

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(remoteConfigSettings);

        // The returned task is not awaited, so onCreate does not block; fetched values become
        // active when the task completes.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     *
     * Catches uncaught exceptions, logs them, opens the {@link CrashActivity}
     * and passes the exception on to the previous handler.
     *
     */

    public final class CrashHandler implements Thread.UncaughtExceptionHandler {

        /**
         * The handler that was the process default before this one was installed; every crash is
         * passed on to it.
         */
        public final Thread.UncaughtExceptionHandler   defaultHandler;

        public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {

            this.defaultHandler = defaultHandler;
        }

        /**
         *  Logs the exception, opens the crash screen and exits.
         *
         *  @param throwable of {@link Thread}
         *  @param e of {@link Throwable}
         */

        @Override
        public final void uncaughtException(Thread throwable, Throwable e) {

            // CrashHandler is an inner class, so it reaches the running application through the
            // outer instance.
            DayleeApplication app = DayleeApplication.this;

            // In this method the parameter named throwable is the crashing Thread and e is the
            // exception; both are logged as strings.
            ErrorLogger.logError(e, "App crashed in %s with %s", throwable.toString(), e.toString());
            AnalyticsLogger.getInstance().logEvent(app, "ERROR_APP_CRASH");

            Context context = app.getApplicationContext();
            String extraBundleCrash = e.toString();
            // The crash time is taken here, at the moment of the crash, and sent to the crash
            // screen as a formatted string.
            String extraBundleCrashTime = DateTimeUtils.formatIsoDateTime(System.currentTimeMillis());
            int flags = CrashActivity.NONE;
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
            // clears the task first, so the crash screen is opened without the previous activities
            // behind it.
            Intent intent = new Intent(context, CrashActivity.class)
                    .putExtra("bundle_crash", extraBundleCrash)
                    .putExtra("bundle_crash_time", extraBundleCrashTime)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The crash screen is started before the previous handler runs, because that handler
            // may end the process.
            app.startActivity(intent);

            try {

                // The previous handler runs first and the process then exits with status 1. Any
                // Exception thrown by either call is caught and dropped, so this method itself
                // does not throw.
                this.defaultHandler.uncaughtException(throwable, e);
                System.exit(1);
            }
            catch(Exception ex) {}
        }
    }

    /**
     * Only forwards the trim level to the superclass; the app releases nothing of its own here.
     */
    @Override
    public final void onTrimMemory(int level) {

        super.onTrimMemory(level);
    }

    /**
     * Only forwards to the superclass; no app caches are cleared here.
     */
    @Override
    public final void onLowMemory() {

        super.onLowMemory();
    }
}
