/*
 * Runs one of several click behaviours, chosen by the integer action code, on a target object that
 * each branch casts to the type it expects. Code 0 opens an Instagram profile, preferring the
 * installed app and otherwise using the web page. Code 1 sets a room activity from the first
 * option's tag, and code 2 switches the language to Spanish. Code 3 shows a stats description
 * dialog, and any other code forwards the click to a RadioButton. Analytics events are logged for
 * codes 0 to 2.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.LocaleManager;
import app.util.AppInstallChecker;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The action selects the branch in onClick, and that branch casts target to its own type, so a
     * mismatched pair only fails, with a ClassCastException, when the view is clicked.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { // AboutActivity: open Instagram
                Context about = (AboutActivity) target;
                AnalyticsLogger.getInstance().logEvent(about, "SCREEN_INSTAGRAM");
                Intent intent;
                // If the app is not installed, the https profile page is opened directly.
                if (!AppInstallChecker.isAppInstalled(about, "com.instagram.android")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/exampleapp"));
                } else {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which sends this path back to the https page.
                        about.getPackageManager().getPackageInfo("com.instagram.android", 0);
                        // Opens the profile in the Instagram app
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/exampleapp"));
                        // NEW_TASK lets the profile link start in its own task rather than in the
                        // caller's.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (PackageManager.NameNotFoundException e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/exampleapp"));
                    }
                }
                // If no activity can handle the chosen intent, the error is logged and the https
                // profile page is started instead.
                try {
                    about.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ErrorLogger.logError(e, "Open Instagram app failed.");
                    about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/exampleapp")));
                }
                break;
            }
            case 1: { // ClipRoom2Activity: set activity
                ClipRoom2Activity room = (ClipRoom2Activity) target;
                // The option view's tag is unboxed as an Integer, so the tag must be set to one;
                // ThemeActionClickListener reads activityOptionTwo the same way.
                room.setRoomActivity((Integer) room.binding.activityOptionOne.getTag());
                AnalyticsLogger.getInstance().logEvent(room, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 2: { // SettingsActivity: Spanish language
                SettingsActivity settings = (SettingsActivity) target;
                // "es".equals also treats a null current language as "not Spanish", so the change
                // runs; if Spanish is already selected, nothing happens and no event is logged.
                if (!"es".equals(LocaleManager.instance.language)) {
                    settings.changeLanguage("es");
                    AnalyticsLogger.getInstance().logEvent(settings, "ACTION_SETTINGS_CHANGE_LANGUAGE");
                }
                break;
            }
            case 3: { // UserProfileActivity: Stats
                Context profile = (UserProfileActivity) target;
                // The title and message are resolved from string resources, and the remaining
                // arguments go unchanged to DialogManager.
                DialogManager.getInstance()
                        .showSimpleDialog(profile, profile.getString(R.string.dialog_stats_description_title),
                        profile.getString(R.string.dialog_stats_description_message), 609, R.string.dialog_btn_ok, -1, -1,
                        502, true, false, "SCREEN_STATS_DESCRIPTION");
                break;
            }
            default: { // RadioButton: forward the click
                // performClick fires the RadioButton's own click handling, so clicking v behaves
                // like clicking the button.
                View radioButton = (RadioButton) target;
                radioButton.performClick();
                break;
            }
        }
    }

}
