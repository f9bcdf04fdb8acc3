package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

/**
 * Views for the text card screen (fragment_choose_file_text) plus its ad slot. Every field is
 * final and set once in the constructor.
 */
public abstract class TextBinding extends ViewDataBinding {

    public final AdView adView;

    public final FrameLayout adContainer;

    public final ImageView actionButton;

    public final FrameLayout contentContainer;

    public final EditText textInput;

    public final Spinner fontSpinner;

    public final Spinner sizeSpinner;

    public final ImageView pickButton;

    public final LottieAnimationView progressAnimation;

    public final LottieAnimationView flLoading;

    public final LottieAnimationView loadingView;

    public final FrameLayout previewContainer;

    public final FrameLayout textContainer;

    /**
     * Subclasses supply views in this parameter order. fontSpinner and sizeSpinner share a type,
     * so a swapped pair compiles silently. super receives 0 as its third argument.
     */
    public TextBinding(Object _bindingComponent, View _root, AdView adView, FrameLayout adContainer,
            ImageView actionButton, FrameLayout contentContainer, EditText textInput, Spinner fontSpinner,
            Spinner sizeSpinner, ImageView pickButton, LottieAnimationView progressAnimation) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.textInput = textInput;
        this.fontSpinner = fontSpinner;
        this.sizeSpinner = sizeSpinner;
        this.pickButton = pickButton;
        this.progressAnimation = progressAnimation;
        this.flLoading = this.progressAnimation;
        this.loadingView = this.progressAnimation;
        this.previewContainer = this.contentContainer;
        this.textContainer = this.contentContainer;
    }
}
