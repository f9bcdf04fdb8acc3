/*
 * Smooth scroller whose speed falls into three tiers chosen by the speed value, and which stops
 * one pixel past the target's start snap.
 */
package app.clips;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ClipSmoothScroller extends LinearSmoothScroller {
  public final int speed;
  public ClipSmoothScroller(final Context context, final int speed) {super(context); this.speed = speed;}
  @Override
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Example: speed 150 selects 20 dp; at density 3 that is 60 px, so each pixel takes 1/60 ms.
    // Values below 100 give the slowest tier and values of 200 or more the fastest.
    final int density = speed < 100 ? 10 : (speed < 200 ? 20 : 30);
    return 1f / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, density, displayMetrics);
  }
  @Override
  public int getVerticalSnapPreference() {
    return SNAP_TO_START;
  }
  @Override
  public int calculateDyToMakeVisible(View viewStart, int snapPreference) {
    // Adds one pixel to the start snap.
    return super.calculateDyToMakeVisible(viewStart, snapPreference) + 1;
  }
}
