/*
 * Fills a bottom-sheet panel with the settings of one clip item: rotation controls, a volume
 * slider shown only for videos, a choice of black, white or blurred edges, and a reset action.
 * onFinishInflate resolves the child views. bindParameters is called afterwards with an item
 * position and a callback; it reads that item's parameters from the static
 * ClipViewModel2.currentClip and wires listeners that receive this view and the position. The
 * frame helpers at the end let the hosting sheet fade, hide or pad the panel.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import app.clip.dao.ClipViewModel2;
import app.listeners.DispatchClickListener4;
import app.listeners.MainClickListener;
import app.preview.BlackFilterClickListener;
import app.preview.BlurredFilterClickListener;
import app.preview.ResetParamClickListener;
import app.preview.SliderChangeListener;
import app.preview.WhiteFilterClickListener;
import app.sync.BillingManager;
import app.sync.HelpSheetCallback;
import app.sync.LocaleManager;
import app.ui.helpers.UiHelpers;
import app.util.StringResources;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.google.android.material.slider.Slider;

public class BottomSheetClipRoom1Content extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Obtained in bindParameters from the hosting activity's ViewModelProvider under
     * ClipViewModel2.TAG, so every caller using that key in the same activity gets the same
     * instance.
     */
    public ClipViewModel2 viewModel;

    public ConstraintLayout frame;
    public TextView rotationTitle, rotationLeftView, rotationRightView, audioControlTitle, resetParametersView;
    public Slider audioSlider;
    /**
     * Kept for the listeners created in bindParameters; stays null until a bind gets past its
     * guard.
     */
    public ClipRoom1Activity.ClipRoom1EdgeVolumeCallback listener;

    public RadioButton blackRadio, whiteRadio, blurredRadio;

    public BottomSheetClipRoom1Content(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        // bindParameters relies on these lookups; calling it before inflation finishes
        // dereferences null views.
        super.onFinishInflate();

        frame = findViewById(R.id.cl_frame);
        rotationTitle = findViewById(R.id.tv_rotation_title);
        rotationLeftView = findViewById(R.id.tv_rotation_left);
        rotationRightView = findViewById(R.id.tv_rotation_right);
        audioControlTitle = findViewById(R.id.tv_audio_control_title);
        audioSlider = findViewById(R.id.s_audio_control);
        blackRadio = findViewById(R.id.rb_black);
        whiteRadio = findViewById(R.id.rb_white);
        blurredRadio = findViewById(R.id.rb_blurred);
        resetParametersView = findViewById(R.id.tv_reset_parameters);
    }

    public final void bindParameters(int position, ClipRoom1Activity.ClipRoom1EdgeVolumeCallback listener) {
        // A null context or listener returns before any view changes, leaving whatever a previous
        // bind set up.
        if (getContext() == null || listener == null) {
            return;
        }

        this.listener = listener;

        // The context must be a ThemedActivity or the cast throws ClassCastException; on rebinds
        // the provider returns the existing model.
        this.viewModel = new ViewModelProvider((ThemedActivity) getContext()).get(ClipViewModel2.TAG, ClipViewModel2.class);

        // file type 500 marks a video
        rotationTitle.setText(ClipViewModel2.currentClip.getParametersByPosition(position).getFileType() == 500 ? R.string.clip_room_1_rotate_video : R.string.clip_room_1_rotate_image);
        rotationLeftView.setOnClickListener(new DispatchClickListener4(this, 5));
        rotationRightView.setOnClickListener(new MainClickListener(this, 8));

        if (ClipViewModel2.currentClip.getParametersByPosition(position).getFileType() == 500) {
            audioSlider.setVisibility(VISIBLE);
            audioControlTitle.setVisibility(VISIBLE);

            // The percent label follows the locale held by LocaleManager rather than the system
            // default.
            final String labelFormat = StringResources.getLocalizedString(getContext(), R.string.string_percent, LocaleManager.instance.getLocale());

            audioSlider.setLabelFormatter(new HelpSheetCallback(labelFormat));
            audioSlider.addOnChangeListener(new SliderChangeListener(this));
            // Volume is stored as a fraction and shown as a percentage: 0.75 becomes a slider
            // value of 75.
            audioSlider.setValue(ClipViewModel2.currentClip.getParametersByPosition(position).getVolume() * 100);

            if (this.listener != null) {
                ((ClipRoom1EdgeVolumeHandler) this.listener).onVolumeChanged((int) (ClipViewModel2.currentClip.getParametersByPosition(position).getVolume() * 100));
            }
        } else {
            // For images the slider and its title are removed from the layout with GONE, not just
            // hidden.
            audioSlider.setVisibility(GONE);
            audioControlTitle.setVisibility(GONE);
        }

        // An edges value other than these three leaves the radio states from the previous bind; a
        // null value makes the string switch throw NullPointerException.
        switch (ClipViewModel2.currentClip.getParametersByPosition(position).getEdges()) {
            case "black":
                blackRadio.setChecked(true);
                whiteRadio.setChecked(false);
                blurredRadio.setChecked(false);
                break;
            case "white":
                blackRadio.setChecked(false);
                whiteRadio.setChecked(true);
                blurredRadio.setChecked(false);
                break;
            case "blurred":
                blackRadio.setChecked(false);
                whiteRadio.setChecked(false);
                blurredRadio.setChecked(true);
                break;
        }

        // Each radio listener captures the position, which is why every bind installs new ones.
        blackRadio.setOnClickListener(new BlackFilterClickListener(this, position));
        whiteRadio.setOnClickListener(new WhiteFilterClickListener(this, position));
        blurredRadio.setOnClickListener(new BlurredFilterClickListener(this, position));

        // The crown icon variant reflects premium status at bind time only; a purchase made while
        // the sheet is open shows after the next bind.
        final Drawable blurredRadioIcon = BillingManager.getInstance().hasPremiumOrPending() ?
                UiHelpers.getThemeDrawable(getContext(), R.attr.crown_check_drawable) :
                UiHelpers.getThemeDrawable(getContext(), R.attr.crown_drawable);
        blurredRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, blurredRadioIcon, null);

        // Positions are zero-based while the label is one-based: position 0 reads as file 1.
        resetParametersView.setText(getContext().getString(R.string.clip_room_1_reset_file, position + 1));
        resetParametersView.setOnClickListener(new ResetParamClickListener(this, listener));
    }

    public void setContentBottomPadding(int padding) {
        // Only the bottom padding changes; the other three sides keep their current values.
        frame.setPadding(frame.getPaddingLeft(), frame.getPaddingTop(), frame.getPaddingRight(), padding);
    }

    public void setNavigationViewsAlpha(float alpha) {
        // Alpha applies to the whole frame, content included.
        frame.setAlpha(alpha);
    }

    public void setNavigationViewsVisibility(boolean visible) {
        // INVISIBLE keeps the frame's space in the layout, so hiding it does not change the
        // sheet's size.
        frame.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
