/*
 * Saves the clips fast-scroller switch to preferences and sets the settings screen's result, so
 * the caller learns the option changed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pelleria.daylee.activity.SettingsActivity;

import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;

import java.util.Objects;

public final class FastScrollToggleListener2 implements CompoundButton.OnCheckedChangeListener
{
    public final SettingsActivity activity;

    public FastScrollToggleListener2(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Save the fast scroll setting and tell the main activity to refresh.
        SettingsActivity activity = this.activity;
        int defaultValue = SettingsActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);

        PreferencesManager pref = PreferencesManager.getInstance(activity);
        // Stored as an int code under show_clips_fast_scroller: 301 when checked, 300 when not.
        int value = isChecked ? 301 : 300;
        SharedPreferences.Editor editor = pref.getPreferences().edit();
        editor.putInt("show_clips_fast_scroller", value);
        // apply writes in the background and reports no failure to the caller.
        editor.apply();

        Intent intent = new Intent();
        intent.putExtra("bundle_fast_scroll", true);
        // Each toggle replaces the pending result, so toggling twice still returns RESULT_OK with
        // the fast-scroll extra, even though the value ends where it started.
        activity.setResult(Activity.RESULT_OK, intent);

        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_CHANGE_CLIPS_SHOW_FAST_SCROLL");
    }
}
