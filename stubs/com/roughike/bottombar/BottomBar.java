// Stand-in for roughike BottomBar (com.roughike:bottom-bar 2.3.1), which no registry here serves:
// a plain horizontal bar of tabs. Its tabs come from the xml resource named by the bb_tabXmlResource
// attribute (<tabs><tab id="@+id/.." title=".." icon=".."/></tabs>); selecting one tells the listener.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout implements View.OnClickListener {

    private final ShySettings shySettings;
    private OnTabSelectListener onTabSelectListener;
    private int currentTabPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        shySettings = new ShySettings(this);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                setItems(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    /** Adds one tab for each tab element of the xml resource. */
    public void setItems(int xmlRes) {
        removeAllViews();
        try (XmlResourceParser parser = getContext().getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                // Only the tab's id and title are read here, so the icon attribute is ignored and
                // each tab is plain centred text, unlike the library's tabs, which show their
                // icon.
                BottomBarTab tab = new BottomBarTab(getContext());
                tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                tab.setText(titleRes != 0 ? getContext().getString(titleRes) : parser.getAttributeValue(null, "title"));
                tab.setGravity(Gravity.CENTER);
                tab.setOnClickListener(this);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (Exception e) {
            throw new RuntimeException("BottomBar tabs could not be read from the xml resource.", e);
        }
    }

    @Override
    public void onClick(View view) {
        selectTabAtPosition(indexOfChild(view));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && getTabCount() > 0) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        // Selecting the tab that is already current still calls onTabSelected in this stub,
        // whereas the library's bar calls that listener only when the tab changes and reports a
        // reselection to its reselect listener instead.
        currentTabPosition = position;
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getCurrentTabId());
        }
    }

    public void selectTabWithId(int tabId) {
        selectTabAtPosition(indexOfChild(findViewById(tabId)));
    }

    public int getTabCount() {
        return getChildCount();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public BottomBarTab getTabWithId(int tabId) {
        return (BottomBarTab) findViewById(tabId);
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public int getCurrentTabId() {
        return getTabAtPosition(currentTabPosition).getId();
    }

    public void setTabTitleTypeface(Typeface typeface) {
        for (int i = 0; i < getTabCount(); i++) {
            getTabAtPosition(i).setTitleTypeface(typeface);
        }
    }

    public ShySettings getShySettings() {
        return shySettings;
    }
}
