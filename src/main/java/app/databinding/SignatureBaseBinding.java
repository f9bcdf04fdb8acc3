/*
 * Holds final references to a signature-drawing screen's views: an ad banner and its frame, a
 * drawing container, a close icon, a progress animation and a SignaturePad. fabPickClear and
 * loadingView alias closeIcon and progressAnimation rather than naming extra views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.ads.AdView;

public abstract class SignatureBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final AdView adView;

    public final FrameLayout adFrame;

    public final FrameLayout previewView;

    public final ImageView closeIcon;

    public final LottieAnimationView progressAnimation;

    public final SignaturePad signaturePad;

    public final ImageView fabPickClear;

    public final LottieAnimationView loadingView;

    /**
     * The drawContainer argument is stored as previewView.
     */
    public SignatureBaseBinding(Object _bindingComponent, View _root, AdView adView, FrameLayout adFrame, FrameLayout drawContainer, ImageView closeIcon, LottieAnimationView progressAnimation, SignaturePad signaturePad) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.adFrame = adFrame;
        this.previewView = drawContainer;
        this.closeIcon = closeIcon;
        this.progressAnimation = progressAnimation;
        this.signaturePad = signaturePad;
        // These aliases read fields assigned above, so they must stay after them.
        this.fabPickClear = this.closeIcon;
        this.loadingView = this.progressAnimation;
    }

}
