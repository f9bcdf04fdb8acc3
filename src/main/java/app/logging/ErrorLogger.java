package app.logging;

import timber.log.Timber;

/**
 * Static facade over Timber for the app's error logging. The trees planted here decide where the
 * entries go (the ProductionTree sends them to Crashlytics).
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static void log(Throwable t) {
        Timber.e(t);
    }

    public static void log(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void log(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logException(Throwable t) {
        Timber.e(t);
    }

    public static void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logMessage(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void report(Throwable t, String message) {
        Timber.e(t, message);
    }
}
