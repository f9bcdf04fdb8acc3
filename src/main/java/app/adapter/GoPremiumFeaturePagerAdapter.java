/*
 * Builds the paywall's feature pager: the page count follows the size of the feature list, and
 * each page is a new GoPremiumFeatureFragment that gets its feature and index as arguments.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelleria.daylee.model.GoPremiumFeature;

import java.util.List;

import app.clips.GoPremiumFeatureFragment;

/**
 * One GoPremiumFeatureFragment page per premium feature on the paywall screen.
 */
public final class GoPremiumFeaturePagerAdapter extends FragmentStatePagerAdapter {

    public final List<GoPremiumFeature> features;

    public GoPremiumFeaturePagerAdapter(FragmentManager fragmentManager,
                                        List<GoPremiumFeature> features) {

        super(fragmentManager);

        this.features = features;
    }

    @Override
    public int getCount() {
        return features.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // A fresh fragment is made on each call. Passing the data through arguments rather than
        // fields lets the fragment manager rebuild the page with the same feature after its state
        // is restored.
        Fragment fragment = new GoPremiumFeatureFragment();

        // The fragment reads the feature and its page index back in onCreate().
        Bundle bundle = new Bundle();
        bundle.putParcelable(GoPremiumFeatureFragment.EXTRA_GO_PREMIUM_FEATURE, features.get(position));
        bundle.putInt(GoPremiumFeatureFragment.EXTRA_GO_PREMIUM_FEATURE_PAGE, position);
        fragment.setArguments(bundle);

        return fragment;
    }
}
