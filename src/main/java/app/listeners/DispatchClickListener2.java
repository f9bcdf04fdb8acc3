/*
 * Casts the target to the type matching actionId and runs one action. Id 0 sets the clip-room
 * activity from a view tag. Id 1 switches to the purple theme or shows the premium notice. Id 2
 * forwards a neutral-button click and closes the compilation dialog. Id 3 stores the release-notes
 * marker and closes the what's-new dialog. Any other id runs the map fragment's bottom-sheet
 * action.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.view.BottomSheetMap;

import app.clips.ConflictFragmentBridge;
import app.clips.MapSheetBridge;
import listeners.ActionListener;
import app.premium.CompilationContinueDialog;
import app.premium.WhatsNewDialog;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.PreferencesManager;

import java.util.Objects;

/** Click listener shared by several screens; {@code actionId} selects what a click does on {@code target}. */
public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Ids 0 to 3 have their own branches; any other value goes to the bottom-sheet branch.
     */
    public final int actionId;

    public final Object target;

    @Override
    public final void onClick(View v) {
        switch(this.actionId) {
            // The activity view's tag must hold an Integer; that value is passed to setActivity.
            case 0:
                ((ClipRoom2Activity)this.target).setActivity((Integer) ((ClipRoom2Activity)this.target).binding.activityView.getTag());
                AnalyticsLogger.getInstance().logEvent(((ClipRoom2Activity)this.target), "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            case 1:
                SettingsActivity activity = (SettingsActivity)this.target;
                int DEFAULT_VALUE = SettingsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // Without premium or a pending purchase, a dialog shows the all-themes premium
                // text and syncThemeRadios is called; no theme is stored.
                if (!BillingManager.getInstance().hasPremiumOrPending()) {
                    DialogManager.getInstance().showTextDialog(activity, true, activity.getString(R.string.premium_feature_all_themes));
                    activity.syncThemeRadios();
                } else if (activity.themeResId != R.style.ThemePurple) {
                    PreferencesManager.getInstance(activity).setColorTheme("purple");
                    // The FontProvider flag is set before the restart. The activity then finishes
                    // and starts again with its own intent, so it is created anew after the
                    // preference change.
                    FontProvider.instance.initialized = true;
                    activity.finish();
                    activity.startActivity(activity.getIntent());
                    activity.overridePendingTransition(17432576, 17432577);
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_CHANGE_THEME");
                }
                break;
            case 2:
                CompilationContinueDialog continueDialog = (CompilationContinueDialog)this.target;
                String continueTag = CompilationContinueDialog.TAG;
                // Only the first neutral listener is notified, and only when the list and that
                // entry are non-null. The dialog is dismissed either way.
                if (continueDialog.getNeutralListeners() != null && continueDialog.getNeutralListeners().get(0) != null) {
                    ((ActionListener)continueDialog.getNeutralListeners().get(0)).onNeutralButtonClicked(628);
                }

                continueDialog.dismiss();
                break;
            case 3:
                WhatsNewDialog whatsNewDialog = (WhatsNewDialog)this.target;
                String whatsNewTag = WhatsNewDialog.TAG;
                SharedPreferences.Editor editor = PreferencesManager.getInstance(whatsNewDialog.getContext()).getPrefs().edit();
                // Stores 118 under last_seen_release_notes. apply() writes asynchronously, so the
                // dialog closes without waiting for the disk.
                editor.putInt("last_seen_release_notes", 118);
                editor.apply();
                whatsNewDialog.dismiss();
                break;
            // The map's changeListener must be a MapSheetBridge; its fragment receives the
            // bottom-sheet action.
            default:
                ((MapSheetBridge)((BottomSheetMap)this.target).changeListener).fragment.onBottomSheetAction();
        }

    }

    public DispatchClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
