/*
 * One click listener shared by many screens: caseId, fixed at construction, picks the branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException.
 * Branches open the terms page, return the edited clip from ClipRoom2Activity, reload the FAQ,
 * open premium, or open cloud settings. Others forward a click to a radio button, retry a
 * conflicting clip upload, call animateViewPagerDrag(false) on onboarding, or rotate the ClipRoom1
 * preview. Clip branches read the static ClipViewModel2.currentClip after checking that the
 * activity's viewModel reference is non-null.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import app.clip.dao.ClipViewModel2;
import app.clips.ClipConflictFragment;
import app.clips.ClipUploadFailureListener;
import app.clips.ConflictSuccessListener;
import app.clips.OnboardingPageFragment;
import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import app.util.DeviceStatus;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.activity.FaqActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;

import java.util.Objects;

public final class MainClickListener implements View.OnClickListener {
    private final int caseId;
    private final Object target;

    public MainClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0: {
                AboutActivity activity = (AboutActivity) target;
                int requestID = AboutActivity.defaultCode;
                // Log event.
                AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_TERMS_OF_USE");
                // Open application's terms of use page.
                UiHelpers.openUrlInChromeTab(activity, activity.getString(R.string.app_website_terms_of_use));
                return;
            }
            case 1: {
                ClipRoom2Activity activity = (ClipRoom2Activity) target;
                // Increment mood and activity usage counters.
                Objects.requireNonNull(activity.viewModel);
                // Only positive mood and activity values are counted; a value of 0 or below leaves
                // the usage counters unchanged.
                if (ClipViewModel2.currentClip.getMood() > 0) {
                    PreferencesManager.getInstance(activity).incrementMoodCount(
                            ClipViewModel2.currentClip.getMood());
                }
                Objects.requireNonNull(activity.viewModel);
                if (ClipViewModel2.currentClip.getActivity() > 0) {
                    PreferencesManager.getInstance(activity).incrementActivityCount(
                            ClipViewModel2.currentClip.getActivity());
                }
                // Return the current clip as the activity's result.
                Intent resultIntent = new Intent();
                Objects.requireNonNull(activity.viewModel);
                // setResult runs before finish, so the caller receives RESULT_OK with the clip
                // under the key bundle_clip.
                resultIntent.putExtra("bundle_clip", ClipViewModel2.currentClip);
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
                return;
            }
            case 2: {
                FaqActivity activity = (FaqActivity) target;
                int requestID = FaqActivity.DEFAULT_CODE;
                activity.loadFaq();
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) target;
                int requestID = MainActivity.NO_FAILURE;
                activity.openGoPremium();
                return;
            }
            case 4: {
                UserProfileActivity activity = (UserProfileActivity) target;
                int requestID = UserProfileActivity.DEFAULT_VALUE;
                activity.startActivity(CloudActivity.createIntent(activity, true));
                return;
            }
            case 5: {
                RadioButton radioButton = (RadioButton) target;
                // performClick runs the radio button's own click handling, which checks it if it
                // is not already checked, and notifies its listeners.
                radioButton.performClick();
                return;
            }
            case 6: {
                ClipConflictFragment fragment = (ClipConflictFragment) target;
                String currentClipKey = ClipConflictFragment.CURRENT_CLIP_KEY;
                // Update Conflict solve state.
                ((ConflictActivity) fragment.getActivity()).updateSolveState(true);
                // Force synchronization between device and the cloud server.
                fragment.clip.setForceSync(true);
                // Pass instance of selected Clip to the load metadata listener.
                Clip selectedClip = fragment.clip;
                // Check device network status. If no network connection is detected show error toast message.
                if (!DeviceStatus.isNetworkConnected(fragment.getContext())) {
                    ToastHelper.getInstance().showToastResource(fragment.getContext(), 503, 1, R.string.common_toast_error_connection);
                    // Disable conflict solve state.
                    ((ConflictActivity) fragment.getActivity()).updateSolveState(false);
                } else {
                    // Load Clip metadata.
                    DriveServiceHelper.getInstance(fragment.getContext()).loadClipMetadata(fragment.getContext(),
                            selectedClip, new ConflictSuccessListener(fragment, selectedClip, 0),
                            new ClipUploadFailureListener(fragment));
                }
                // Log event.
                AnalyticsLogger.getInstance().logEvent(fragment.getContext(), "ACTION_CONFLICTS_SOLVE_UPLOAD");
                return;
            }
            case 7: {
                OnboardingPageFragment fragment = (OnboardingPageFragment) target;
                String activityRequestID = OnboardingPageFragment.CURRENT_PAGE_KEY;
                ((OnBoardingActivity) fragment.getActivity()).animateViewPagerDrag(false);
                return;
            }
            default: {
                BottomSheetClipRoom1Content bottomSheet = (BottomSheetClipRoom1Content) target;
                // The bottom sheet's listener must be a ClipRoom1EdgeVolumeHandler, whose activity
                // field supplies the ClipRoom1Activity to act on.
                ClipRoom1EdgeVolumeHandler fragment = (ClipRoom1EdgeVolumeHandler) bottomSheet.listener;
                int requestID = ClipRoom1Activity.DEFAULT_INDEX;
                // Controls refresh before the rotation check, so they update even when no clip or
                // preview exists.
                fragment.activity.refreshControls();
                ClipRoom1Activity activity = fragment.activity;
                // Rotate current preview.
                Objects.requireNonNull(activity.viewModel);
                // Nothing rotates and no event is logged unless a current clip, a preview wrapper
                // and its player all exist.
                if (ClipViewModel2.currentClip != null && activity.getPreview() != null && activity.getPreview().preview != null) {
                    // Get currently selected clip parameters rotation angle, calculate and assign new value.
                    Objects.requireNonNull(activity.viewModel);
                    // The new angle is applied only to the player; this branch does not write it
                    // back to the parameters' stored rotation.
                    int rotationOrientation = UiHelpers.getFlippedOrientation(ClipViewModel2.currentClip.getParametersByPosition(
                            activity.position).getRotation(), false);
                    // Check currently rendered clip type.
                    Objects.requireNonNull(activity.viewModel);
                    // File type 500 goes through applyOrientation, and every other type goes
                    // through applyRotation, with the same computed angle.
                    if (ClipViewModel2.currentClip.getParametersByPosition(activity.position).
                            getFileType() == 500) {
                        activity.getPreview().preview.applyOrientation(rotationOrientation);
                    } else {
                        activity.getPreview().preview.applyRotation(rotationOrientation);
                    }
                    // Log event.
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_1_ROTATE");
                }
                return;
            }
        }
    }
}
