/*
 * Routes a click to one of four actions by kind, casting target per branch: composing a support
 * email from the about screen, toggling the clip room's length menu, switching the language to
 * Russian, or clicking a radio button on the caller's behalf. kind and target are set once in the
 * constructor, so a mismatched pair fails only when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.github.clans.fab.FloatingActionMenu;

import app.logging.ErrorLogger;
import app.premium.PremiumDialog;
import app.sync.AnalyticsLogger;
import app.sync.LocaleManager;

public final class DispatchClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AboutActivity activity1 = (AboutActivity) target;
                String email = activity1.getString(R.string.app_support_email);
                String subject = activity1.getString(R.string.about_app_contact_email_subject);
                String text = activity1.getString(R.string.about_app_contact_email_text);
                String chooserText = activity1.getString(R.string.about_app_contact_email_chooser_text);
                try {
                    // ACTION_SENDTO with a mailto URI targets email apps. The subject and body
                    // extras are attached only when their strings are non-empty.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
                    if (subject != null && !subject.isEmpty()) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    }
                    if (text != null && !text.isEmpty()) {
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                    }
                    // The chooser is started with request code 612. Any exception while building
                    // or starting it is caught and logged, and the click then does nothing.
                    activity1.startActivityForResult(Intent.createChooser(intent, chooserText), 612);
                } catch (Exception e) {
                    ErrorLogger.logException(e, "Failed to find email client.");
                }
                return;
            case 1:
                ClipRoom1Activity activity1_2 = (ClipRoom1Activity) target;
                // The length menu is marked as the selected fab item before it is toggled.
                activity1_2.selectFabItem(activity1_2.binding.fabMenuLength.getId());
                // Toggle the length menu open or closed
                FloatingActionMenu menu1 = activity1_2.binding.fabMenuLength;
                if (menu1.isOpened()) {
                    menu1.close(true);
                } else {
                    menu1.open(true);
                }
                // Runs after the toggle, so it sees the menu's new open or closed state.
                activity1_2.refreshFabMenu();
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // When Russian is already active, nothing is requested and no event is logged.
                if (!"ru".equals(LocaleManager.instance.language)) {
                    settingsActivity.requestLanguageInstall("ru");
                    AnalyticsLogger.getInstance().logEvent(settingsActivity, "ACTION_SETTINGS_CHANGE_LANGUAGE");
                }
                return;
            // Every other kind expects a RadioButton and performs a click on it, which fires its
            // listeners and check handling.
            default:
                RadioButton activity = (RadioButton) target;
                String tag = PremiumDialog.TAG;
                activity.performClick();
                return;
        }
    }
}
