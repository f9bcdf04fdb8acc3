// Stand-in for roughike BottomBar (com.roughike:bottom-bar 2.3.1), which no registry here serves:
// one tab: a plain view with a title and a badge count.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class BottomBarTab extends TextView {

    private int badgeCount;

    public BottomBarTab(Context context) {
        super(context);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleTypeface(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setBadgeCount(int count) {
        badgeCount = Math.max(count, 0);
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
