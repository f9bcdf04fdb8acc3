/*
 * Runs layout or navigation work picked by the `action` value. Action 0 re-enables interaction on
 * the cloud screen and moves on to downloads when the user has cloud. Action 1 positions the
 * splash logo line. Any other value hides the image picker's loading view and pads its tab frame.
 * Branch 1 reads measured view heights, which are zero before layout, so it has to run after
 * layout has happened.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.SplashActivity;

import app.clips.ChooseFileImageFragment;
import app.ui.helpers.UiHelpers;
import app.util.ViewUtils;

public final class DeferredLayoutRunnable implements Runnable {

    public final int action;
    public final Object host;

    public DeferredLayoutRunnable(final Object host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                final CloudActivity activity = (CloudActivity)this.host;
                // Interaction is re-enabled first, so the cloud screen responds again even when no
                // download screen follows.
                ViewUtils.setInteractionEnabled(activity, true);

                // Users without cloud stay on this screen; the later-setup flag is passed through
                // to the download intent.
                if (activity.user.hasCloud()) {
                    activity.startActivity(DownloadActivity.createIntent(activity, activity.fromLaterSetup));
                }
                break;
            }

            case 1: {
                final SplashActivity activity = (SplashActivity)this.host;

                // Pinning the line to the top centre makes the top padding computed below the only
                // thing that sets its vertical position.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)activity.binding.logoLine.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                activity.binding.logoLine.setLayoutParams(layoutParams);

                // Center the logo line vertically, taking the system bars into account.
                final View logoLine = activity.binding.logoLine;
                final int startX = logoLine.getPaddingStart();
                final int startY = (activity.binding.backgroundView.getHeight() + ViewUtils.getNavigationBarHeight(activity) + ViewUtils.getStatusBarHeight(activity) - activity.binding.logoLine.getHeight()) / 2 - ViewUtils.getStatusBarHeight(activity);
                final int endX = activity.binding.logoLine.getPaddingEnd();
                // Start, end and bottom padding keep their current values; only the top changes.
                final int endY = activity.binding.logoLine.getPaddingBottom();
                logoLine.setPadding(startX, startY, endX, endY);
                break;
            }

            default: {
                final ChooseFileImageFragment chooseFileImageFragment = (ChooseFileImageFragment)this.host;
                // The loading view is hidden before padding is applied, in the same run.
                chooseFileImageFragment.binding.loadingView.setVisibility(View.GONE);

                final View tabLayoutFrame = chooseFileImageFragment.binding.tabLayoutFrame;

                final int startX = chooseFileImageFragment.getResources().getDimensionPixelOffset(R.dimen.padding_small);
                final int startY = chooseFileImageFragment.getResources().getDimensionPixelOffset(R.dimen.padding_normal);
                final int endX = chooseFileImageFragment.getResources().getDimensionPixelOffset(R.dimen.padding_small);
                // Bottom padding is the int from UiHelpers.getFeatureFlag plus padding_big; when
                // that int is 0 it is padding_big alone.
                final int endY = UiHelpers.getFeatureFlag(chooseFileImageFragment.getContext()) + chooseFileImageFragment.getResources().getDimensionPixelOffset(R.dimen.padding_big);

                tabLayoutFrame.setPadding(startX, startY, endX, endY);
                break;
            }
        }
    }
}
