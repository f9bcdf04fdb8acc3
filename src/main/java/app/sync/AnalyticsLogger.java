/*
 * Sends named events to Firebase Analytics through one lazily created shared logger. Events are
 * dropped when there is no context or the device is a Robo test runner.
 */
package app.sync;

import android.content.Context;

import app.ui.helpers.UiHelpers;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger
{
    public static AnalyticsLogger instance;

    public static AnalyticsLogger getInstance()
    {
        if (instance == null)
        {
            instance = new AnalyticsLogger();
        }
        return instance;
    }

    public String truncateEventName(String name)
    {
        // max size of 40 chars
        if (name.length() > 40)
        {
            // A 45-character name comes back as its first 40 characters, and shorter names are
            // returned unchanged.
            return name.substring(0, 40);
        }
        return name;
    }

    public void logEvent(Context context, String name)
    {
        if (context == null)
        {
            return;
        }
        // don't log robo tester events
        if (UiHelpers.isRoboTester(context))
        {
            return;
        }
        // Events are sent with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(name, null);

    }
}
