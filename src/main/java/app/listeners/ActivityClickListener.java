/*
 * Routes clicks from several unrelated screens through one listener class. The `action` value
 * fixed at construction picks a branch, and that branch casts the untyped `host` to the one screen
 * or view holder it expects. Branch 0 opens a social profile, 1 sets a custom clip length in the
 * first clip room, 2 opens mood selection, 3 asks for the Czech language, and any other value
 * opens the premium screen from an ad row. The host must match the action, because a mismatched
 * host fails with a ClassCastException on the first click.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ChooseMoodActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import app.adapter.MainVideoAdapter;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.LocaleManager;
import app.util.AppInstallChecker;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every click; it never changes after construction.
     */
    public final int action;
    public final Object host;

    public ActivityClickListener(final Object host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0: {
                final AboutActivity aboutActivity = (AboutActivity)this.host;
                AnalyticsLogger.getInstance().logEvent(aboutActivity, "SCREEN_TWITTER");
                Intent intent;

                // Without the Twitter app the profile opens as a web page. With it, the package is
                // looked up again, and a NameNotFoundException falls back to the same web page, so
                // the code always has an intent to start.
                if (!AppInstallChecker.isAppInstalled(aboutActivity, "com.twitter.android")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_app"));
                } else {
                    try {
                        aboutActivity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=example_app"));
                        // Only the app-scheme intent gets NEW_TASK; the web fallback is started as
                        // a normal activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (PackageManager.NameNotFoundException ignore) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_app"));
                    }
                }

                aboutActivity.startActivity(intent);
                break;
            }

            case 1: {
                final ClipRoom1Activity clipRoom1Activity = (ClipRoom1Activity)this.host;
                // The length menu is closed before the guard below, so it closes even when the
                // click ends early.
                clipRoom1Activity.binding.fabLengthMenu.close(true);

                // A missing clip or missing parameters at the current position is reported and
                // nothing else changes.
                if (clipRoom1Activity.viewModel.currentClip == null
                        || clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position) == null) {
                    ErrorLogger.report(new CommonException(), "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
                    return;
                }

                // A pending purchase unlocks the custom length just like active premium.
                if (BillingManager.getInstance().hasPremiumOrPending()) {
                    clipRoom1Activity.setFabIcon(clipRoom1Activity.binding.fabLengthMenu, R.mipmap.ic_length_custom);
                    // The same length code 106 is passed to restartPlayback and updateTrimRange
                    // below, so these three values must stay in step.
                    clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position).setLength(106);
                    AnalyticsLogger.getInstance().logEvent(clipRoom1Activity, "ACTION_CLIP_ROOM_1_LENGTH_CUSTOM");

                    // Milliseconds are recomputed only when a player exists, from the new length
                    // code, the previous millis and the player's duration. Without a player, only
                    // the length code is stored.
                    if (clipRoom1Activity.getPlayerFragment() != null && clipRoom1Activity.getPlayerFragment().player != null) {
                        clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position).setLengthMillis(Clip.resolveLengthInMillis(clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position).getLength(),
                                clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position).getLengthMillis(), clipRoom1Activity.getPlayerFragment().player.getDuration()));

                        // Only parameters of file type 500 restart the preview and update the trim
                        // range; other types keep the current preview.
                        if (clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position).getFileType() == 500) {
                            if (clipRoom1Activity.previewController != null) {
                                // rangeStart is narrowed to int here, while updateTrimRange below
                                // receives it without conversion.
                                clipRoom1Activity.previewController.restartPlayback((int)clipRoom1Activity.rangeStart, 106, clipRoom1Activity.getPlayerFragment().player.getDuration());
                            }
                            clipRoom1Activity.updateTrimRange(clipRoom1Activity.rangeStart, clipRoom1Activity.rangeEnd, 106,
                                    clipRoom1Activity.viewModel.currentClip.getParametersByPosition(clipRoom1Activity.position).getLengthMillis(),
                                    clipRoom1Activity.getPlayerFragment().player.getDuration());
                        }
                    }
                } else {
                    // For users without premium the selection is reset before the dialog, so the
                    // custom length does not stay highlighted.
                    clipRoom1Activity.resetLengthSelection();
                    DialogManager.getInstance().showTextDialog(clipRoom1Activity, true, clipRoom1Activity.getString(R.string.premium_feature_custom_length_clip));
                }
                break;
            }

            case 2: {
                final ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity)this.host;
                // The currently selected mood ids go to the chooser so it can preselect them;
                // request code 600 identifies the result when it returns to this activity.
                final int[] moodIds = clipRoom2Activity.moodIds;
                clipRoom2Activity.startActivityForResult(new Intent(clipRoom2Activity, ChooseMoodActivity.class).putExtra("bundle_selected_moods", moodIds), 600);
                clipRoom2Activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                AnalyticsLogger.getInstance().logEvent(clipRoom2Activity, "ACTION_CLIP_ROOM_2_GET_NEXT_MOOD");
                break;
            }

            case 3: {
                final SettingsActivity activity = (SettingsActivity)this.host;
                // Nothing happens when the current language is already "cs", and the analytics
                // event is logged only when an install is actually requested.
                if (!"cs".equals(LocaleManager.instance.language)) {
                    activity.requestLanguageInstall("cs");
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_CHANGE_LANGUAGE");
                }
                break;
            }

            default: {
                final MainVideoAdapter.AdViewHolder adViewHolder = (MainVideoAdapter.AdViewHolder)this.host;
                ((MainActivity)adViewHolder.adapter.context).openGoPremium();
                break;
            }
        }
    }
}
