package app.clips;

import com.reddit.indicatorfastscroll.FastScrollerView;

public final class FastScrollListener implements FastScrollerView.b_2 {

    public final ClipsFragment sheet;

    public FastScrollListener(ClipsFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void b(n7.a_2 fastScroll, int x, int y) {
        // Only y is passed on as the scroll target; x is ignored.
        sheet.smoothScrollToClip(y, true);
    }
}
