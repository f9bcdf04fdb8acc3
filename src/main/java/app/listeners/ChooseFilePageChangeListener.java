/*
 * Keeps the file chooser's screen in step with its ViewPager. A drag collapses the app bar with
 * animation and hides the FAB, and when scrolling settles or stops the FAB icons are refreshed for
 * the page then current. Selecting a page points the activity's currentFragment at the matching
 * media fragment, so later code acting on the current fragment follows the visible tab.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.activity.ChooseFileActivity;

import app.clips.MediaFragment;

public final class ChooseFilePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChooseFileActivity activity;
    public final ViewPager pager;

    public ChooseFilePageChangeListener(ChooseFileActivity chooseFileActivity, ViewPager viewPager) {
        this.activity = chooseFileActivity;
        this.pager = viewPager;
    }

    // Scroll state: 1 while dragging, 2 while settling, 0 when idle
    @Override
    public final void onPageScrollStateChanged(int i) {
        // Dragging has started, so the app bar collapses (setExpanded(false, true) animates it)
        // and the FAB hides while the pages move.
        if (i == 1) {
            this.activity.binding.appBarLayout.setExpanded(false, true);
            this.activity.hideFabAnimated();
        } else if (i != 2 && i != 0) {
        } else {
            // Settling and idle both refresh from getCurrentItem(). A settle toward page 2 already
            // shows page 2's icons, and idle then repeats the same call.
            ChooseFileActivity chooseFileActivity = this.activity;
            int currentItem = this.pager.getCurrentItem();
            int i1 = ChooseFileActivity.NONE;
            chooseFileActivity.updateFabIcons(currentItem);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    // Selected page index
    @Override
    public final void onPageSelected(int i) {
        ChooseFileActivity chooseFileActivity;
        MediaFragment mediaFragment;
        // Pages map as 0 videos, 1 images, 2 draw and 3 text. Any other index returns early and
        // leaves currentFragment as it was.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    chooseFileActivity = this.activity;
                    mediaFragment = chooseFileActivity.textFragment;
                } else {
                    chooseFileActivity = this.activity;
                    mediaFragment = chooseFileActivity.drawFragment;
                }
            } else {
                chooseFileActivity = this.activity;
                mediaFragment = chooseFileActivity.imagesFragment;
            }
        } else {
            chooseFileActivity = this.activity;
            mediaFragment = chooseFileActivity.videosFragment;
        }
        chooseFileActivity.currentFragment = mediaFragment;
    }
}
