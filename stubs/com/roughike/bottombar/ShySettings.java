// Stand-in for roughike BottomBar (com.roughike:bottom-bar 2.3.1), which no registry here serves:
// shows or hides a shy bottom bar.
package com.roughike.bottombar;

public class ShySettings {

    private final BottomBar bottomBar;

    ShySettings(BottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    public void showBar() {
        bottomBar.setTranslationY(0);
    }

    public void hideBar() {
        bottomBar.setTranslationY(bottomBar.getHeight());
    }
}
