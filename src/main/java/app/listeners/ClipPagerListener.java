/*
 * Keeps the main screen in step with its view pager. While page 0 is scrolling, it shows the clips
 * list's fast-scroll views only once the page rests at zero offset, and only when the list has
 * enough items or the threshold preference is 301. When a page is selected, the bottom bar and
 * action bar are reset. For pages 1 to 3 the clips selection is also reapplied, the clips sheet
 * closed and the fab menu collapsed, and then the chosen fragment becomes currentPage and
 * refreshes its movies.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import app.adapter.BaseListAdapter;
import app.clips.ClipListFragment;
import app.clips.MovieListFragment;
import app.sync.PreferencesManager;
import com.pelleria.daylee.activity.MainActivity;

public final class ClipPagerListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int offsetPixels) {
        // n is the position of the leftmost visible page, so only scrolls that start on page 0
        // affect the fast-scroll views.
        if (n != 0) {
            return;
        }
        final ClipListFragment clipsFragment = this.activity.clipsFragment;
        if (clipsFragment == null) {
            return;
        }
        // The fast scroll views are only shown once the page has settled
        final boolean settled = offsetPixels == 0;
        if (clipsFragment.isScreenAlive()) {
            final BaseListAdapter adapter = clipsFragment.adapter;
            // An adapter is required; a threshold preference of 301 shows the views whatever the
            // item count.
            if (adapter != null && (adapter.getItemCount() >= clipsFragment.fastScrollMinCount
                    || PreferencesManager.getInstance(clipsFragment.getContext()).getFastScrollerThreshold() == 301)) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the views hide during any drag and
                // reappear at offset 0.
                clipsFragment.binding.fastScroller.setVisibility(settled ? 0 : 8);
                clipsFragment.binding.movieNameThumb.setVisibility(settled ? 0 : 8);
            }
        }
    }
    
    @Override
    public final void onPageSelected(final int currentItem) {
        this.activity.binding.bottomBar.selectTabAtPosition(currentItem);
        this.activity.binding.bottomBar.getShySettings().showBar();
        this.activity.binding.actionBar.setExpanded(true, true);
        final MovieListFragment page;
        // Page 0 shows the main views and skips the sheet cleanup that pages 1 to 3 perform.
        if (0 == currentItem) {
            this.activity.showMainViews();
            page = this.activity.clipsFragment;
        }
        else if (1 == currentItem) {
            final ClipListFragment clipsFragment = this.activity.clipsFragment;
            if (clipsFragment != null) {
                clipsFragment.reapplySelection();
                this.activity.clipsFragment.closeClipsSheet();
            }
            this.activity.collapseFabMenu();
            page = this.activity.moviesFragment;
        }
        else if (2 == currentItem) {
            final ClipListFragment clipsFragment2 = this.activity.clipsFragment;
            if (clipsFragment2 != null) {
                clipsFragment2.reapplySelection();
                this.activity.clipsFragment.closeClipsSheet();
            }
            this.activity.collapseFabMenu();
            page = this.activity.mapFragment;
        }
        else if (3 == currentItem) {
            final ClipListFragment clipsFragment3 = this.activity.clipsFragment;
            if (clipsFragment3 != null) {
                clipsFragment3.reapplySelection();
                this.activity.clipsFragment.closeClipsSheet();
            }
            this.activity.collapseFabMenu();
            page = this.activity.moodsFragment;
        }
        else {
            // Positions outside 0 to 3 leave currentPage unchanged and refresh nothing.
            return;
        }
        this.activity.currentPage = page;
        // The matching fragment field must be set by now, or this call throws
        // NullPointerException.
        page.refreshMovies();
    }
    
    public ClipPagerListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
