/*
 * Page transformer that leaves every page untouched, so pages slide without extra effects.
 */
package app.preview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class NoOpPageChangeListener implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
