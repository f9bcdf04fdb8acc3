// Stand-in for roughike BottomBar (com.roughike:bottom-bar 2.3.1), which no registry here serves:
// told when a tab is selected.
package com.roughike.bottombar;

public interface OnTabSelectListener {

    void onTabSelected(int tabId);
}
