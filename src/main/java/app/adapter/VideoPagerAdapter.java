package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.clips.OnboardingPageFragment;

public final class VideoPagerAdapter extends androidx.fragment.app.e0_2 {

    public VideoPagerAdapter(@NonNull androidx.fragment.app.z_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public @NonNull
    Fragment m(int position) {
        Fragment f;
        Bundle args;
        // Positions 0 to 5 pass their own index to the page; any other position falls back to
        // index 0, so the page never gets an out-of-range index.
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
                f.E0(args);
                break;
            default:
                f = new OnboardingPageFragment();
                args = new Bundle();
                args.putInt(OnboardingPageFragment.CURRENT_PAGE_KEY, 0);
                f.E0(args);
                break;
        }
        return f;
    }

    @Override
    public int c() {
        // Keep this in step with the six cases above.
        return 6;
    }

}
