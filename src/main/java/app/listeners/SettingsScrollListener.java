/*
 * Runs on a global layout pass of the settings screen to bring one section into view. The section
 * key string maps to an index, and the index picks a row's top offset and its shimmer layout. The
 * scroll view then smooth-scrolls to that offset, the row shimmers, and a DeferredUiTask is posted
 * on the row for three seconds later. Child positions are only valid after layout, which is why
 * this runs as a layout listener.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.SettingsActivity;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Objects;

public final class SettingsScrollListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final SettingsActivity activity;
    /**
     * One of seven known keys, such as theme or camera; any other string leaves the view at the
     * top.
     */
    public final String sectionKey;

    public SettingsScrollListener(SettingsActivity activity, String sectionKey)
    {
        this.activity = activity;
        this.sectionKey = sectionKey;
    }

    @Override
    public final void onGlobalLayout()
    {
        SettingsActivity activity = this.activity;
        String sectionKey = this.sectionKey;
        int defaultValue = SettingsActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);

        // Scroll to the right setting.
        int key = -1;
        // A switch on a String needs a non-null value, so a null key throws NullPointerException
        // here.
        Objects.requireNonNull(sectionKey);
        // key stays -1 when no case matches; for example "privacy" sends the second switch to its
        // default branch.
        switch (sectionKey)
        {
            case "ads-consent":
            {
                key = 0;
                break;
            }

            case "movie":
            {
                key = 1;
                break;
            }

            case "theme":
            {
                key = 2;
                break;
            }

            case "camera":
            {
                key = 3;
                break;
            }

            case "language":
            {
                key = 4;
                break;
            }

            case "reminders":
            {
                key = 5;
                break;
            }

            case "newsletters":
            {
                key = 6;
                break;
            }
        }

        int top = 0;
        ShimmerLayout shimmerLayout = null;
        // Each index maps to the top of one anchor view and one shimmer row; for example
        // "reminders" gives key 5, the top of labelText6 and shimmerRow6.
        switch (key)
        {
            case 0:
            {
                // Ads consent.
                top = activity.binding.versionText.getTop();
                shimmerLayout = activity.binding.shimmerRow1;
                break;
            }

            case 1:
            {
                // Movie.
                top = activity.binding.labelText3.getTop();
                shimmerLayout = activity.binding.shimmerRow4;
                break;
            }

            case 2:
            {
                // Theme option.
                top = activity.binding.labelText7.getTop();
                shimmerLayout = activity.binding.shimmerRow7;
                break;
            }

            case 3:
            {
                // Camera.
                top = activity.binding.emailText.getTop();
                shimmerLayout = activity.binding.shimmerRow2;
                break;
            }

            case 4:
            {
                // Language.
                top = activity.binding.labelText2.getTop();
                shimmerLayout = activity.binding.shimmerRow3;
                break;
            }

            case 5:
            {
                // Reminders.
                top = activity.binding.labelText6.getTop();
                shimmerLayout = activity.binding.shimmerRow6;
                break;
            }

            case 6:
            {
                // Email newsletters.
                top = activity.binding.labelText5.getTop();
                shimmerLayout = activity.binding.shimmerRow5;
                break;
            }

            // An unknown key scrolls to 0 but still shimmers shimmerRow7, the same row used for
            // the theme section.
            default:
            {
                // Unknown section: stay at the top.
                shimmerLayout = activity.binding.shimmerRow7;
                top = 0;
                break;
            }
        }

        // Scroll to the setting, shimmer it and run a follow-up task after 3 seconds.
        int finalTop = top;
        // Only the vertical position changes; the horizontal scroll stays at 0.
        activity.binding.settingsScroll.smoothScrollTo(0, finalTop);
        // shimmerLayout is non-null on every path, because each case, including default, assigns
        // one.
        shimmerLayout.startShimmerAnimation();
        // Posting on the shimmer layout runs the task, of kind 1, on that view's UI-thread
        // handler.
        shimmerLayout.postDelayed(new DeferredUiTask(shimmerLayout, 1), 3000);
    }
}
