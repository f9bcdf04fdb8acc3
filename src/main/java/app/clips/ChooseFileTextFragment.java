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

import androidx.databinding.ViewDataBinding;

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
import logging.ErrorLogger;

/**
 * Text step of the file chooser. The user styles the text with font and size spinners, and the
 * player hooks do nothing.
 */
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
    public final void c0(Bundle savedInstanceState) {
        super.c0(savedInstanceState);

        //  Input values
        context = v();
        // This cast means the fragment only works inside ChooseFileActivity; any other host throws
        // ClassCastException.
        activity = (ChooseFileActivity) v();
    }

    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //  Views
        binding = (TextBinding) ViewDataBinding.r(inflater, R.layout.fragment_choose_file_text,
                container);
        ViewUtils.setupAspectRatio(binding.contentContainer,
                new AspectRatioLayoutListener(this));
        binding.textInput.setMovementMethod(null);
        // The initial size is text_big, which no spinner entry uses, so picking an entry replaces
        // it.
        binding.textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                K().getDimensionPixelSize(R.dimen.text_big));
        // Poppins matches spinner position 0. If the font is missing, the error is logged and the
        // default typeface stays.
        try {
            Typeface typeface = g0.g_2.a(v(), R.font.poppins);
            binding.textInput.setTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.log(e, "Can't load font for the input view of ChooseFileText screen.");
        }

        //  Font spinner
        FontSpinnerAdapter adapter = new FontSpinnerAdapter(q(), activity.getTextColor(),
                new String[]{
                O(R.string.font_poppins), O(R.string.font_unkempt),
                O(R.string.font_atma),
        });
        binding.fontSpinner.setAdapter(adapter);
        binding.fontSpinner.setOnItemSelectedListener(new FontSpinnerListener(this));

        //  Text size spinner
        TextSpinnerAdapter textSizeAdapter = new TextSpinnerAdapter(q(),
                activity.getTextColor(),
                new String[]{
                O(R.string.font_normal), O(R.string.font_big),
                O(R.string.font_large),
        });
        binding.sizeSpinner.setAdapter(textSizeAdapter);
        binding.sizeSpinner.setOnItemSelectedListener(new TextSizeSpinnerListener(this));

        //  Admob
        if (BillingManager.getInstance().canShowSingleAd(v())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.b(adRequest);
            binding.adView.setAdListener(new AdEventListener(this));
            binding.actionButton.setOnClickListener(new ActionClickListener2(this, 5));
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }
        binding.pickButton.setOnClickListener(ViewUtils::onPickClick);
        return binding.c;
    }

    /**
     * Only valid after e0, because binding is null before the view is created.
     */
    @Override
    public final View createContentView() {
        return binding.contentContainer;
    }

    @Override
    public final void n0() {
        K = true;
        AnalyticsLogger.getInstance().logEvent(v(), "SCREEN_CHOOSE_FILE_TEXT");
    }

    /**
     * Text content has no media, so the player hooks are empty.
     */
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
