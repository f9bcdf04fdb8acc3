/*
 * Holds a MainActivity reference and tags it as a ClipManager.ClipBaseMarker; it declares no
 * methods of its own.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;

import app.sync.ClipManager;

public final class MainActivityCallback implements ClipManager.ClipBaseMarker {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
