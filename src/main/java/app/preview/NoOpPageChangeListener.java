package app.preview;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds no behaviour of its own; it implements the interface without overriding anything.
 */
public final class NoOpPageChangeListener implements ViewPager.k_2 {
}
