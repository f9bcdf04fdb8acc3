// Stand-in for reddit indicator-fast-scroll (com.reddit:indicator-fast-scroll 1.3), which no registry here serves:
// a plain view that follows a FastScrollerView; it draws nothing of its own.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FastScrollerThumbView extends FrameLayout {

    private FastScrollerView fastScrollerView;
    private String thumbBackground;

    public FastScrollerThumbView(Context context) {
        this(context, null);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithFastScroller(FastScrollerView fastScrollerView) {
        this.fastScrollerView = fastScrollerView;
    }

    /** As the app calls it: the name of the colour theme the thumb takes. */
    public void setThumbBackground(String thumbBackground) {
        this.thumbBackground = thumbBackground;
    }
}
