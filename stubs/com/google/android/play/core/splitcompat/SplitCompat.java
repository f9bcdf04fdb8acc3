// Stand-in for Play Core's SplitCompat (com.google.android.play:core): the app is one APK, so there are
// no split modules to make available.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    private SplitCompat() {
    }

    public static boolean install(Context context) {
        return true;
    }

    public static boolean installActivity(Context context) {
        return true;
    }
}
