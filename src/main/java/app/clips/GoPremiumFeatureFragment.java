/*
 * Shows one premium feature per screen. onCreate reads the feature and its page index from the
 * arguments bundle. onCreateView fills the icon, subtitle and message from the feature's resource
 * ids. Each resume logs a screen name that ends in the page index. The arguments must be set
 * before the fragment is created, because getArguments is used without a null check.
 */
package app.clips;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.GoPremiumFeature;

import app.databinding.ItemHeaderBaseBinding;
import app.sync.AnalyticsLogger;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

/**
 * Screen of the Premium features marketing.
 * Presents a single feature per screen.
 */
public class GoPremiumFeatureFragment extends BaseClipFragment {

    /**
     * Bundle parameters.
     */
    public static final String EXTRA_GO_PREMIUM_FEATURE = GoPremiumFeatureFragment.class.getName()
            + "BUNDLE_GO_PREMIUM_FEATURE";
    /**
     * Each key is the full class name with its suffix appended directly, with no separator between
     * them.
     */
    public static final String EXTRA_GO_PREMIUM_FEATURE_PAGE = GoPremiumFeatureFragment.class.getName()
            + "BUNDLE_GO_PREMIUM_FEATURE_PAGE";

    //  Views
    public ItemHeaderBaseBinding binding;

    //  Input values
    public GoPremiumFeature feature;
    public int pageIndex;

    //  Constructor
    public GoPremiumFeatureFragment() {
        // The default only lasts until onCreate, which overwrites it from the bundle.
        pageIndex = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The feature must be set, because onCreateView reads its icon, title and message ids without a null
        // check.
        feature = bundle.getParcelable(EXTRA_GO_PREMIUM_FEATURE);
        // A missing page index falls back to 0, so the analytics event becomes
        // SCREEN_GO_PREMIUM_FEATURE_0.
        pageIndex = bundle.getInt(EXTRA_GO_PREMIUM_FEATURE_PAGE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //  Views
        binding = (ItemHeaderBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_go_premium_feature,
                container, false);
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                feature.getIconResId()));
        // getText keeps any styled spans in the title resource, while the message below goes
        // through getString, which returns plain text.
        binding.tvSubtitle.setText(getText(feature.getTitleResId()));
        binding.tvMessage.setText(getString(feature.getMessageResId()));
        // The scrolling movement method lets a message longer than the view scroll inside its
        // TextView.
        binding.tvMessage.setMovementMethod(new ScrollingMovementMethod());
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For example, pageIndex 2 logs SCREEN_GO_PREMIUM_FEATURE_2.
        AnalyticsLogger.getInstance().logEvent(getContext(),
                "SCREEN_GO_PREMIUM_FEATURE_" + pageIndex);
    }
}
