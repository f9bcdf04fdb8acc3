/*
 * Builds the screen where the user enters text instead of picking a file. It inflates the layout,
 * styles the text input, and wires two spinners whose listeners change the input's font and size.
 * When billing allows a single ad, a banner is loaded with an AdEventListener and the action
 * button gets its click listener; otherwise the ad container is hidden. The media callbacks
 * inherited from MediaFragment are empty here. createContentView returns the content container
 * from the binding.
 */
package app.clips;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.google.android.gms.ads.AdRequest;

import app.adapter.FontSpinnerAdapter;
import app.adapter.TextSpinnerAdapter;
import app.databinding.TextBinding;
import app.listeners.ActionClickListener2;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.util.ViewUtils;
import app.logging.ErrorLogger;
import androidx.core.content.res.ResourcesCompat;

public class ChooseFileTextFragment extends MediaFragment {

    /**
     * Class info.
     */
    public static final String TAG = ChooseFileTextFragment.class.getSimpleName();

    /**
     * Views.
     */
    public TextBinding binding;

    /**
     * State.
     */
    public Context context;
    public ChooseFileActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  Input values
        context = getContext();
        // The context is cast to ChooseFileActivity, so attaching this fragment to any other host
        // throws ClassCastException here; activity is later read for the spinner text colour.
        activity = (ChooseFileActivity) getContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //  Views
        binding = (TextBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_file_text,
                container, false);
        // The aspect ratio listener gets this fragment and is run through ViewUtils once the
        // content container has been laid out.
        ViewUtils.runWhenLaidOut(binding.contentContainer,
                new AspectRatioLayoutListener(this));
        binding.textInput.setMovementMethod(null);
        // The size comes from getDimensionPixelSize, which is already in pixels, so
        // COMPLEX_UNIT_PX keeps it from being scaled again; text_big is only the starting size,
        // and the size spinner replaces it with one of three other dimens.
        binding.textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_big));
        // If the font resource is missing, the error is logged and the input keeps its default
        // typeface; poppins matches position 0 of the font spinner.
        try {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.poppins);
            binding.textInput.setTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.log(e, "Can't load font for the input view of ChooseFileText screen.");
        }

        //  Font spinner
        FontSpinnerAdapter adapter = new FontSpinnerAdapter(getActivity(), activity.getTextColor(),
                new String[]{
                getString(R.string.font_poppins), getString(R.string.font_unkempt),
                getString(R.string.font_atma),
        });
        // The label order must match the cases in FontSpinnerListener: 0 poppins, 1 unkempt, 2
        // atma. Reordering one without the other applies the wrong font.
        binding.fontSpinner.setAdapter(adapter);
        binding.fontSpinner.setOnItemSelectedListener(new FontSpinnerListener(this));

        //  Text size spinner
        TextSpinnerAdapter textSizeAdapter = new TextSpinnerAdapter(getActivity(),
                activity.getTextColor(),
                new String[]{
                getString(R.string.font_normal), getString(R.string.font_big),
                getString(R.string.font_large),
        });
        // By position these labels map to text_pre_big, text_bigger and text_huge in
        // TextSizeSpinnerListener.
        binding.sizeSpinner.setAdapter(textSizeAdapter);
        binding.sizeSpinner.setOnItemSelectedListener(new TextSizeSpinnerListener(this));

        //  Admob
        if (BillingManager.getInstance().canShowSingleAd(getContext())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            binding.adView.setAdListener(new AdEventListener(this));
            // The action button gets its listener only on this ad branch; when ads are not
            // allowed, this method leaves it without one.
            binding.actionButton.setOnClickListener(new ActionClickListener2(this, 5));
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }
        binding.pickButton.setOnClickListener(ViewUtils::onPickClick);
        return binding.getRoot();
    }

    @Override
    public final View createContentView() {
        // This reads binding, which onCreateView sets, so calling it before the view exists
        // returns from a null binding and fails.
        return binding.contentContainer;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen event is logged on every resume, not only on first display.
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_CHOOSE_FILE_TEXT");
    }

    @Override
    public final void loadMedia(Uri mediaUri, int startPositionMillis) {
    }

    @Override
    public final void releasePlayer() {
    }

    @Override
    public final void resumePlayer() {
    }
}
