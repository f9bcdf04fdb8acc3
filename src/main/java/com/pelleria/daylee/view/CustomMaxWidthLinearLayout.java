/*
 * Limits how wide a LinearLayout may measure, leaving height measuring to LinearLayout. The cap is
 * read from the layout attribute at construction and can be replaced with setMaxWidth before the
 * next measure pass. onMeasure rewrites only the width spec before delegating.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelleria.daylee.R;

/**
 * LinearLayout whose width is capped at maxWidth, read from index 0 of R.styleable.CustomMaxWidth.
 */
public class CustomMaxWidthLinearLayout extends LinearLayout {

    /**
     * Replaced in the constructor, where a missing attribute also gives Float.MAX_VALUE.
     */
    public float maxWidth = Float.MAX_VALUE;

    public CustomMaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMaxWidth, 0, 0);
        try {
            // getDimension yields pixels, so dp values are already density-scaled.
            maxWidth = a.getDimension(0, Float.MAX_VALUE);
        } finally {
            // Recycling in finally returns the TypedArray even if the read throws.
            a.recycle();
        }
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap of zero or below the width spec passes through untouched.
        if (maxWidth > 0) {
            final int hSize = MeasureSpec.getSize(widthMeasureSpec);
            final int hMode = MeasureSpec.getMode(widthMeasureSpec);

            switch (hMode) {
                case MeasureSpec.AT_MOST:
                    // The cast drops fractions: maxWidth 320.9 against a parent limit of 600 gives
                    // AT_MOST 320.
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, (int) maxWidth), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // An unbounded width becomes bounded by the cap: maxWidth 320 yields AT_MOST
                    // 320.
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) maxWidth, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // A fixed width over the cap is reduced: EXACTLY 700 with maxWidth 320 becomes
                    // EXACTLY 320.
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, (int) maxWidth), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
