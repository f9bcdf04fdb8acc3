/*
 * Provides six onboarding pages for a view pager, each a fresh OnboardingPageFragment told its
 * index through CURRENT_PAGE_KEY. getItem builds a new fragment on every call, leaving reuse to
 * FragmentStatePagerAdapter.
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.clips.OnboardingPageFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class VideoPagerAdapter extends FragmentStatePagerAdapter {

    public VideoPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public @NonNull
    Fragment getItem(int position) {
        Fragment f;
        Bundle args;
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                f = new OnboardingPageFragment();
                args = new Bundle();
                args.putInt(OnboardingPageFragment.CURRENT_PAGE_KEY, position);
                f.setArguments(args);
                break;
            // Positions outside 0 to 5 get page 0's content, e.g. position 7 would show as the
            // first page.
            default:
                f = new OnboardingPageFragment();
                args = new Bundle();
                args.putInt(OnboardingPageFragment.CURRENT_PAGE_KEY, 0);
                f.setArguments(args);
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        // Must match the number of positions getItem gives their own index.
        return 6;
    }

}
