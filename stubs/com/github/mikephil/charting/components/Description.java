// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves:
// the chart's description label, kept only.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
