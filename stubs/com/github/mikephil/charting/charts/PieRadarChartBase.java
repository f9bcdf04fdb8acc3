// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves:
// the rotation settings of round charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {

    protected float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Kept as given, unlike the library, which normalises it into 0 to 360 degrees.
     */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }
}
