package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.activity.ClipRoom1Activity;

import app.sync.BillingManager;

/**
 * Handles page changes in clip room 1. Pages 0 to 2 are the only positions the activity accepts.
 */
public final class ClipPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ClipRoom1Activity activity;

    public ClipPageChangeListener(ClipRoom1Activity activity) {
        this.activity = activity;
    }

    /**
     * Intentionally empty; scroll progress is not used.
     */
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    /**
     * The clamp and stopPreview act on the previous page, the indicator on the new one. activity.position
     * takes the new value only after the old preview is stopped.
     */
    @Override
    public final void onPageSelected(int position) {

        final int previous = activity.position;

        // Check for abnormal page position change from background destruction, etc. Set to first page.
        if (activity.position < 0 || activity.position > 2)
            activity.position = 0;
        activity.currentPosition = activity.position;
        // Update page indicator.
        activity.updatePageIndicator(position);
        // Check for free user to go premium.
        if (position > 0 && !BillingManager.getInstance().hasPremiumOrPending()) {
            // Returning here also skips stopping the preview and updating the position.
            if (!activity.isActivityAlive()) return;
            // Non-premium users moving past page 0 get the deferred action kind 1 after 250 ms,
            // scheduled before canProceed is checked.
            activity.binding.pageContainer.postDelayed(new DeferredActionRunnable2(this, 1), 250L);
        }
        // Do not proceed on close or extreme circumstances.
        if (!activity.canProceed()) return;

        // Stop current preview playback.
        activity.stopPreview(activity.position);


        // Set the position value.
        activity.position = position;
        activity.currentPosition = position;
        activity.processedFileNumber = position;


        // Check for clip parameters validity.
        if (activity.clipViewModel.currentClip.getParametersByPosition(position).hasValidFile()) {
            // Valid file.
            // Schedule initial playback if player not initialized.
            if (activity.getPageFragment(activity.position) != null) {
                // Playback is scheduled only for an existing page fragment that has no player yet.
                if (activity.getPageFragment(activity.position).player == null)
                    activity.schedulePlayback(activity.clipViewModel.currentClip.getParametersByPosition(activity.position));
            }

            // Hide 'Add' button.
            activity.setAddButtonVisible(false);

        } else {
            // Show 'Add' button.
            activity.setAddButtonVisible(true);
        }


        // Set player control states.
        activity.updatePlayerControls(activity.position);


        // Track properties.
        activity.trackProperties();
    }

    /**
     * Intentionally empty; scroll state changes are not used.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
