package tasks;

import com.pelleria.daylee.activity.ConflictActivity;

import app.adapter.ClipPagerAdapter;

/**
 * Fills the conflict screen's pager with its clips, one full-width page each, once the pager is
 * laid out. The page indicator follows the pager when there is more than one clip. Nothing is
 * shown without clips, as the screen is then finishing.
 */
public final class ViewPostRunnable implements Runnable {
    public final ConflictActivity activity;
    public final int kind;

    public ViewPostRunnable(ConflictActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.clips == null || activity.clips.isEmpty()) {
            return;
        }
        activity.adapter = new ClipPagerAdapter(activity.getSupportFragmentManager(), activity.clips, 1.0f);
        activity.binding.viewPager.setAdapter(activity.adapter);
        if (activity.clips.size() > 1) {
            activity.binding.pageIndicator.initViewPager(activity.binding.viewPager);
        }
    }
}
