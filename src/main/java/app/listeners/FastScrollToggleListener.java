/*
 * Reacts to the fast scroll switch in settings. It works out a three-way mode, enables or disables
 * the reverse checkbox to match, saves the mode, and tells the caller through the activity result
 * that this setting changed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SettingsActivity;

import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;
import app.ui.helpers.UiHelpers;
import androidx.core.content.ContextCompat;

public final class FastScrollToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public FastScrollToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean on) {
        // Stored mode: 300 for on, 301 for on with reverse, 302 for off.
        int view;
        // For example, with the switch on and reverse already checked the mode is 301, and the
        // reverse label and tint are left as they are.
        if (on && activity.binding.fastScrollReverseCheckBox.isChecked()) {
            view = 301;
            activity.binding.fastScrollReverseCheckBox.setEnabled(true);
        } else if (on) {
            view = 300;
            activity.binding.fastScrollReverseCheckBox.setEnabled(true);
            activity.binding.fastScrollReverseLabel.setTextColor(UiHelpers.getThemeColor(
                    activity, R.attr.text_color));
            activity.binding.fastScrollReverseCheckBox.setButtonTintList(ContextCompat.getColorStateList(
                    activity, UiHelpers.getThemeResourceId(
                            activity, R.attr.text_color)));
        } else {
            // Turning off also unchecks reverse, so switching on again stores 300 until reverse is
            // checked again.
            view = 302;
            activity.binding.fastScrollReverseCheckBox.setChecked(false);
            activity.binding.fastScrollReverseCheckBox.setEnabled(false);
            // The label and the checkbox tint take the disabled theme color, so the greyed state
            // can be seen.
            activity.binding.fastScrollReverseLabel.setTextColor(UiHelpers.getThemeColor(
                    activity, R.attr.clip_text_color_disabled));
            activity.binding.fastScrollReverseCheckBox.setButtonTintList(ContextCompat.getColorStateList(
                    activity, UiHelpers.getThemeResourceId(
                            activity, R.attr.clip_text_color_disabled)));
        }

        // The mode is kept under show_clips_fast_scroller; apply writes the preference in the
        // background.
        PreferencesManager.getInstance(activity)
                .getPrefs().edit().putInt(
                "show_clips_fast_scroller", view).apply();
        Intent intent = new Intent();
        // The bundle_fast_scroll extra marks for the calling screen that this setting changed.
        intent.putExtra("bundle_fast_scroll", true);
        activity.setResult(Activity.RESULT_OK, intent);

        AnalyticsLogger.getInstance().logEvent(
                activity, "ACTION_SETTINGS_CHANGE_CLIPS_SHOW_FAST_SCROLL");
    }
}
