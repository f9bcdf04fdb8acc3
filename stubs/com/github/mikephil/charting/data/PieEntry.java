// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves:
// one slice value with an optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {

    public PieEntry(float value, Drawable icon) {
        super(0f, value);
        setIcon(icon);
    }

    public float getValue() {
        return getY();
    }
}
