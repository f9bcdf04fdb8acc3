/*
 * Header row of the clip bottom sheet, holding a close button and a drag handle. onFinishInflate
 * finds both views, setData stores the callback and wires the close click, and the last two
 * methods fade or hide the pair together.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ActivityClickListener3;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;

public class BottomSheetClipRoom1Header extends ConstraintLayout {

    public ImageView closeButton, handleView;

    public ClipRoom1Activity.ClipRoom1EdgeVolumeCallback listener;

    public BottomSheetClipRoom1Header(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        closeButton = findViewById(R.id.iv_header_close);
        // Both lookups must finish before setData or the two setters run, since they use these
        // fields without null checks.
        handleView = findViewById(R.id.iv_header_handle);
    }

    public void setData(ClipRoom1Activity.ClipRoom1EdgeVolumeCallback listener) {
        // A null context or callback leaves the close button without a click listener.
        if (getContext() == null || listener == null) {
            return;
        }

        this.listener = listener;

        closeButton.setOnClickListener(new ActivityClickListener3(this, 5));
    }

    public void setNavigationViewsAlpha(float alpha) {
        closeButton.setAlpha(alpha);
        handleView.setAlpha(alpha);
    }

    public void setNavigationViewsVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps both views' space, so the header height stays fixed.
        closeButton.setVisibility(visible ? VISIBLE : INVISIBLE);
        handleView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
