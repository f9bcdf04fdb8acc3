/*
 * Limits how tall a LinearLayout may measure without changing how it arranges children. The cap is
 * read from the layout attribute at construction and can be replaced with setMaxHeight before the
 * next measure pass. onMeasure adjusts only the height spec and then hands both specs to
 * LinearLayout.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelleria.daylee.R;

/**
 * LinearLayout whose height is capped at maxHeight, read from index 0 of R.styleable.CustomMaxHeight.
 */
public class CustomMaxHeightLinearLayout extends LinearLayout {

    /**
     * Overwritten by the constructor, which falls back to Float.MAX_VALUE when the attribute is
     * missing.
     */
    public float maxHeight = 2.1474836E9F;

    public CustomMaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMaxHeight, 0, 0);
        try {
            // The dimension arrives in pixels, already converted from dp or sp.
            maxHeight = a.getDimension(0, Float.MAX_VALUE);
        } finally {
            // The finally block releases the TypedArray whether or not reading succeeds.
            a.recycle();
        }
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap of zero or less turns limiting off.
        if (maxHeight > 0) {
            final int hSize = MeasureSpec.getSize(heightMeasureSpec);
            final int hMode = MeasureSpec.getMode(heightMeasureSpec);

            switch (hMode) {
                case MeasureSpec.AT_MOST:
                    // The parent bound shrinks to the cap when smaller: AT_MOST 800 with maxHeight
                    // 250 becomes AT_MOST 250.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, (int) maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // An unbounded parent still gets a bound: maxHeight 250 turns into AT_MOST
                    // 250.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // A fixed height larger than the cap is cut to it: EXACTLY 400 with maxHeight
                    // 250 becomes EXACTLY 250.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, (int) maxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
