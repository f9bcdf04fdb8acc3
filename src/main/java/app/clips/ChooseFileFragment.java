package app.clips;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.google.android.gms.ads.AdRequest;

import app.databinding.SignatureBaseBinding;
import app.listeners.RouterClickListener;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.util.ViewUtils;

// Draw fragment of the choose file screen
public class ChooseFileFragment extends MediaFragment {

    public static final String TAG = ChooseFileFragment.class.getSimpleName();

    // View binding
    public SignatureBaseBinding binding;
    // App context
    public Context context;
    // Parent activity for this fragment
    public ChooseFileActivity activity;

    /**
     * The preview height depends on its measured width, so it is set from a layout listener.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize view
        binding = (SignatureBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_file_draw, container, false);
        // Resize the preview once it is laid out.
        ViewUtils.runWhenLaidOut(binding.previewView, new PreviewLayoutListener(this));
        // Register ad, if this is needed, if not then remove ad frame
        if (BillingManager.getInstance().canShowSingleAd(getContext())) {
            // The ad and its close icon are wired only when a single ad may be shown. Otherwise
            // the whole ad frame is removed from layout.
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            binding.adView.setAdListener(new AdStatusListener(this));
            binding.closeIcon.setOnClickListener(new RouterClickListener(this, 3));
        } else {
            binding.adFrame.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        // Logs the screen event after the superclass call, every time it runs.
        super.onResume();
        // Log tracking screen
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_CHOOSE_FILE_DRAW");
    }

    @Override
    public final View createContentView() {
        return binding.previewView;
    }

    /**
     * The draw screen plays no media, so the load and player hooks are no-ops.
     */
    @Override
    public final void loadMedia(Uri mediaUri, int i) {
        // Empty for draw.
    }

    @Override
    public final void resumePlayer() {
        // Empty for draw.
    }

    @Override
    public final void releasePlayer() {
        // Empty for draw.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both fields hold the same object. The cast fails unless the host is a
        // ChooseFileActivity.
        super.onCreate(savedInstanceState);
        // Force some variables so that it is not needed to keep checking that.
        context = getContext();
        // Hard-cast for activity variable.
        activity = (ChooseFileActivity) getContext();
    }
}
