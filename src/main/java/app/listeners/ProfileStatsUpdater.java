/*
 * Runnable that copies three counts and two strings, captured at construction, into the profile
 * screen's text views. Because it touches views, it must run on the UI thread.
 */
package app.listeners;

import com.pelleria.daylee.activity.UserProfileActivity;

public final class ProfileStatsUpdater implements Runnable
{
    public final UserProfileActivity activity;
    public final int count1;
    public final String label;
    public final int count2;
    public final int count3;
    public final String subtitle;

    /**
     * Values are fixed when the runnable is built, so the screen shows a snapshot taken at that
     * moment.
     */
    public ProfileStatsUpdater(UserProfileActivity activity, int count1, String label, int count2, int count3, String subtitle)
    {
        this.activity = activity;
        this.count1 = count1;
        this.label = label;
        this.count2 = count2;
        this.count3 = count3;
        this.subtitle = subtitle;
    }

    @Override
    public final void run()
    {
        final UserProfileActivity activity = this.activity;
        final int count1 = this.count1;
        final String label = this.label;
        final int count2 = this.count2;
        final int count3 = this.count3;
        final String subtitle = this.subtitle;

        // Counts go through String.valueOf, so 12 shows as "12" and does not hit the setText(int)
        // overload, which treats its argument as a resource id.
        activity.binding.count1Text.setText(String.valueOf(count1));
        activity.binding.labelText.setText(label);
        activity.binding.count2Text.setText(String.valueOf(count2));
        activity.binding.count3Text.setText(String.valueOf(count3));
        activity.binding.subtitleText.setText(subtitle);
    }
}
