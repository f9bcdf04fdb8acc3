/*
 * Forwards a fast-scroll indicator selection to the clip sheet. The third callback argument, named
 * y, is passed to smoothScrollToClip with true, and the indicator and x are unused.
 */
package app.clips;

import com.reddit.indicatorfastscroll.FastScrollItemIndicator;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class FastScrollListener implements FastScrollerView.ItemIndicatorSelectedCallback {

    public final ClipListFragment sheet;

    public FastScrollListener(ClipListFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onItemIndicatorSelected(FastScrollItemIndicator fastScroll, int x, int y) {
        sheet.smoothScrollToClip(y, true);
    }
}
