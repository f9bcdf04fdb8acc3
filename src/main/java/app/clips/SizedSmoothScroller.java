/*
 * Smooth scroller for a RecyclerView that gets faster as the scrolled length grows, aligns the
 * target to the start of the list, and overshoots the standard offset by one pixel.
 */
package app.clips;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SizedSmoothScroller extends LinearSmoothScroller {

    /**
     * The size passed in by the caller. It only chooses the speed band in calculateSpeedPerPixel.
     */
    public final int length;

    @Override
    public final int calculateDyToMakeVisible(View v, int snapPref) {

        // Adds one pixel to the offset that LinearSmoothScroller computes for its snap preference,
        // so the target ends one pixel past the standard alignment.
        return super.calculateDyToMakeVisible(v, snapPref) + 1;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics d) {

        int factor;

        // Below 100 uses 10 dp, below 200 uses 20 dp, and anything else uses 30 dp, so longer
        // lengths scroll faster.
        if (length < 100) {

            factor = 10;
        } else if (length < 200) {

            factor = 20;
        } else {

            factor = 30;
        }

        // Milliseconds per pixel. At density 2 with length 150, 20 dp is 40 px, giving 0.025 ms
        // per px, so 1000 px take 25 ms.
        return 1f / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, factor, d);
    }

    @Override
    public final int getVerticalSnapPreference() {

        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item's top edge lines up with
        // the top of the list.
        return -1;
    }

    public SizedSmoothScroller(Context c, int length) {
        super(c);
        this.length = length;
    }
}
