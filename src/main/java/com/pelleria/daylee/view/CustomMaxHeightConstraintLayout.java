/*
 * Caps the height a FrameLayout may take while keeping the rest of its measuring unchanged. The
 * cap is read in the constructor and can be changed with setMaxHeight, which takes effect at the
 * next measure pass. onMeasure rewrites only the height spec before delegating.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelleria.daylee.R;

/**
 * Measures like a FrameLayout, but caps its height at maxHeight, which is read from index 0 of
 * R.styleable.CustomMaxHeight.
 */
public class CustomMaxHeightConstraintLayout extends FrameLayout {

    /**
     * Replaced in the constructor: an absent attribute yields Float.MAX_VALUE.
     */
    public float maxHeight = 2.1474836E9F;

    public CustomMaxHeightConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMaxHeight, 0, 0);
        try {
            // getDimension returns pixels, so a dp value is already scaled by screen density.
            maxHeight = a.getDimension(0, Float.MAX_VALUE);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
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
        // A cap of zero or below disables limiting and passes the parent's spec unchanged.
        if (maxHeight > 0) {
            final int hSize = MeasureSpec.getSize(heightMeasureSpec);
            final int hMode = MeasureSpec.getMode(heightMeasureSpec);

            switch (hMode) {
                case MeasureSpec.AT_MOST:
                    // The int cast truncates: maxHeight 300.6 with a parent limit of 500 gives
                    // AT_MOST 300; Float.MAX_VALUE casts to Integer.MAX_VALUE, so min keeps the
                    // parent size.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, (int) maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // With no parent limit the cap becomes the upper bound: maxHeight 300 gives
                    // AT_MOST 300.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // An exact height above the cap is cut down: EXACTLY 500 with maxHeight 300
                    // becomes EXACTLY 300.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(hSize, (int) maxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
