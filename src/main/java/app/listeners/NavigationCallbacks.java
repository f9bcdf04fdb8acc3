package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FaqActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.roughike.bottombar.OnTabSelectListener;

import app.databinding.OnboardingBinding;
import app.help.HelpSequence;
import app.sync.AnalyticsLogger;
import androidx.core.view.GravityCompat;

/**
 * One class serves three callbacks and casts owner separately in each method. owner must be a
 * MainActivity for onTabSelected, a FaqActivity for onFaqClosed and an OnboardingBinding for
 * onPageSelected, or the cast throws.
 */
public final class NavigationCallbacks implements OnTabSelectListener, HelpSequence.HelpCloseListener, HelpSequence.DialogItemListener {
    public final Object owner;

    public NavigationCallbacks(Object obj) {
        this.owner = obj;
    }

    @Override // com.roughike.bottombar.OnTabSelectListener
    public final void onTabSelected(int i) {
        MainActivity mainActivity = (MainActivity) this.owner;
        int i1 = MainActivity.NO_FAILURE;
        ViewPager pager;
        int page;
        // Page indexes don't follow the case order: clips 0, videos 1, map 2, moods 3. tab_more
        // opens the drawer and leaves the pager alone. Unknown ids do nothing.
        switch (i) {
            case R.id.tab_clips:
                pager = mainActivity.binding.viewPager;
                page = 0;
                break;
            case R.id.tab_map:
                pager = mainActivity.binding.viewPager;
                page = 2;
                break;
            case R.id.tab_moods:
                pager = mainActivity.binding.viewPager;
                page = 3;
                break;
            case R.id.tab_more:
                mainActivity.binding.drawer.openDrawer(GravityCompat.START);
                return;
            case R.id.tab_videos:
                pager = mainActivity.binding.viewPager;
                page = 1;
                break;
            default:
                return;
        }
        pager.setCurrentItem(page);
    }

    @Override // app.help.HelpSequence.HelpCloseListener
    public final void onHelpClosed() {
        FaqActivity faqActivity = (FaqActivity) this.owner;
        AnalyticsLogger.getInstance().logEvent(faqActivity, "ACTION_CLOSE_HELP");
    }

    @Override // app.help.HelpSequence.DialogItemListener
    public final void onStep(int i) {
        OnboardingBinding onboardingBinding = (OnboardingBinding) this.owner;
        // Only index 0 is acted on.
        if (i == 0) {
            onboardingBinding.viewPager.setCurrentItem(0);
        }
    }
}
