/*
 * Dispatches a click to one of eight screen actions chosen by kind, casting target to the type
 * that action needs: opening a Facebook page from the about screen, applying a premium-only clip
 * length, setting a mood, starting the clip download service, closing onboarding, switching the
 * language to English, dismissing the premium dialog, or forwarding a tap to the moods fragment's
 * mood button. kind and target are fixed in the constructor and never change, so a mismatched pair
 * fails with a ClassCastException only when the view is clicked. Each case returns on its own, and
 * any kind outside 0 to 6 reaches the default branch.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.activity.ProgressAnimationListener;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.FFmpegClipParameters;
import com.pelleria.daylee.service.DownloadClipsService;

import app.clip.dao.ClipViewModel2;
import app.clips.MainMoodsFragment;
import app.logging.ErrorLogger;
import app.preview.PreviewController;
import app.premium.PremiumDialog;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.AppInfo;
import app.util.AppInstallChecker;
import app.util.DeviceStatus;
import app.util.ViewUtils;

import java.util.Objects;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have a case, and every other value reaches the
     * default.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that branch expects, so it must agree with kind.
     */
    public final Object target;

    public ActivityClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final AboutActivity activity = (AboutActivity) target;
                Objects.requireNonNull(activity);
                AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_FACEBOOK");
                Intent intent;
                // Without the Facebook app installed, the plain web URL is used. Otherwise the
                // installed package's enabled flag chooses between the two fb: scheme URIs below.
                if (!AppInstallChecker.isAppInstalled(activity, "com.facebook.katana")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SamplePage"));
                } else {
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        // Prefer the in-app web view when the Facebook app is enabled
                        intent = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled
                                ? new Intent(Intent.ACTION_VIEW,
                                Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/SamplePage"))
                                : new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/SamplePage"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // The package can vanish between the install check and this lookup, so the
                        // web URL is the fallback here as well.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SamplePage"));
                    }
                }
                // If no activity can handle the chosen intent, the failure is logged and the web
                // URL is opened instead.
                try {
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ErrorLogger.logException(e, "Open Facebook app failed.");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SamplePage")));
                    return;
                }
            case 1:
                // Sets the clip parameters at currentPosition to length code 105, but only for
                // users with premium or a pending purchase. Everyone else gets the premium dialog
                // followed by a text dialog explaining the feature.
                ClipRoom1Activity activity1 = (ClipRoom1Activity) target;
                // The length menu is closed before any check, so it closes even when the clip or
                // parameters are missing or the user lacks premium.
                activity1.binding.fabMenuLength.close(true);
                Objects.requireNonNull(activity1.clipHolder);
                // A missing clip or missing parameters are logged here and nothing is changed.
                if (ClipViewModel2.currentClip == null
                        || ClipViewModel2.currentClip == null
                        || ClipViewModel2.currentClip.getParametersByPosition(activity1.currentPosition) == null) {
                    ErrorLogger.logException(new CommonException(), "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
                    return;
                }
                // Every read below goes through the static ClipViewModel2.currentClip, which must
                // still be the clip checked above.
                if (BillingManager.getInstance().hasPremiumOrPending()) {
                    activity1.setLengthIcon(activity1.binding.fabMenuLength, R.mipmap.ic_length_5);
                    Objects.requireNonNull(activity1.clipHolder);
                    ClipViewModel2.currentClip.getParametersByPosition(activity1.currentPosition).setLength(105);
                    AnalyticsLogger.getInstance().logEvent(activity1, "ACTION_CLIP_ROOM_1_LENGTH_5");

                    Objects.requireNonNull(activity1.clipHolder);
                    FFmpegClipParameters parameters1 = ClipViewModel2.currentClip.getParametersByPosition(activity1.currentPosition);
                    Objects.requireNonNull(activity1.clipHolder);
                    // The millisecond length is derived from the stored length code through
                    // Clip.resolveLengthInMillis, so this must follow setLength(105). Reversing
                    // the two would derive it from the old code.
                    parameters1.setLengthMillis(Clip.resolveLengthInMillis(ClipViewModel2.currentClip.getParametersByPosition(activity1.currentPosition).getLength()));
                    Objects.requireNonNull(activity1.clipHolder);
                    // Playback is restarted and the range refitted only for file type 500 with a
                    // live player. Other file types keep just the updated parameters.
                    if (ClipViewModel2.currentClip.getParametersByPosition(activity1.currentPosition).getFileType() == 500 && activity1.getClipFileFragment() != null &&
                            activity1.getClipFileFragment().player != null) {
                        PreviewController previewController1 = activity1.previewController;
                        if (previewController1 != null) {
                            previewController1.restartPlayback((int) activity1.selectionStart, 105, activity1.getClipFileFragment().player.getDuration());
                        }
                        float currentStartMillis = activity1.selectionStart;
                        float currentEndMillis = activity1.selectionEnd;
                        int currentLength = 105;
                        Objects.requireNonNull(activity1.clipHolder);
                        int currentLengthMillis = ClipViewModel2.currentClip.getParametersByPosition(activity1.currentPosition).getLengthMillis();
                        int currentActivity = activity1.getClipFileFragment().player.getDuration();
                        // Hands the activity the current selection, the new length code, its
                        // millisecond value and the player duration so it can refit the selected
                        // range.
                        activity1.applyLengthRange(currentStartMillis, currentEndMillis, currentLength, currentLengthMillis, currentActivity);
                        return;
                    }
                    return;
                }
                // Non-premium path: nothing on the clip changes.
                activity1.showPremiumDialog();
                DialogManager dialogManager = DialogManager.getInstance();
                ClipRoom1Activity contextActivity = activity1;
                dialogManager.showTextDialog(contextActivity, true, activity1.getString(R.string.premium_feature_5s_length_clip));
                return;
            case 2:
                ClipRoom2Activity activity2 = (ClipRoom2Activity) target;
                // The mood is read from the mood view's tag, which must hold an Integer or this
                // cast fails.
                activity2.setMood((Integer) activity2.binding.moodView.getTag());
                AnalyticsLogger.getInstance().logEvent(activity2, "ACTION_CLIP_ROOM_2_SET_MOOD");
                return;
            case 3:
                final DownloadActivity activity3 = (DownloadActivity) target;
                Objects.requireNonNull(activity3);
                // When offline, a connection-error toast is shown, the no-connection view replaces
                // the downloading view, and no service is started.
                if (!DeviceStatus.isNetworkConnected(activity3)) {
                    ToastHelper.getInstance().showToastOnMainThread(activity3, 503, 1, activity3.getString(R.string.common_toast_error_connection));
                    activity3.binding.noConnectionView.setVisibility(View.VISIBLE);
                    activity3.binding.downloadingView.setVisibility(View.GONE);
                    return;
                }
                // The progress listener is attached only when system animations are enabled. The
                // animation is played either way.
                if (ViewUtils.areAnimationsEnabled(activity3)) {
                    activity3.binding.downloadAnimation.addAnimatorListener(new ProgressAnimationListener(activity3));
                }
                activity3.binding.downloadAnimation.playAnimation();
                activity3.binding.noConnectionView.setVisibility(View.GONE);
                // When conflictsAware is set, the downloading view's visibility is left unchanged.
                if (!activity3.conflictsAware) {
                    activity3.binding.downloadingView.setVisibility(View.VISIBLE);
                }
                DialogManager.getInstance().dismissIfShowing();
                // The receiver is registered before the service is started, so it is already in
                // place once the service runs.
                activity3.registerReceiver();
                // The activity's conflictsAware flag travels to the service as the
                // bundle_conflicts_aware extra.
                Intent intent1 = new Intent(activity3, DownloadClipsService.class).putExtra("bundle_conflicts_aware", activity3.conflictsAware);
                // From Android 8.0 on, a service started while the app may be in the background
                // must go through startForegroundService. Older versions use startService.
                if (AppInfo.isOreoOrLater()) {
                    activity3.startForegroundService(intent1);
                } else {
                    activity3.startService(intent1);
                }
                AnalyticsLogger.getInstance().logEvent(activity3, "ACTION_DOWNLOAD_START");
                return;
            case 4:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                Objects.requireNonNull(onBoardingActivity);
                AnalyticsLogger.getInstance().logEvent(onBoardingActivity, "ACTION_ONBOARDING_CLOSE");
                // Closing ends onboarding for the activity's user, passing false.
                onBoardingActivity.finishOnBoarding(onBoardingActivity.user, false);
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // A language install is requested only when English is not already active.
                // Otherwise the click does nothing, and no analytics event is logged.
                if (!"en".equals(LocaleManager.instance.language)) {
                    settingsActivity.requestLanguageInstall("en");
                    AnalyticsLogger.getInstance().logEvent(settingsActivity, "ACTION_SETTINGS_CHANGE_LANGUAGE");
                    return;
                }
                return;
            case 6:
                PremiumDialog dialog = (PremiumDialog) target;
                String tag = PremiumDialog.TAG;
                dialog.dismiss();
                return;
            // Any unmatched kind treats target as a MainMoodsFragment and fires its mood button's
            // click handling.
            default:
                ((MainMoodsFragment) target).binding.moodButton.performClick();
        }
    }
}
