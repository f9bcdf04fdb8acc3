package app.ui.helpers;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public final class PieChartValueFormatter extends z6.d_2
{
    public PieChart pieChart;
    public DecimalFormat wholeFormat;
    public DecimalFormat oneDecimalFormat = new DecimalFormat("###,###,##0.0");

    public PieChartValueFormatter(PieChart chart) {
        super();
        pieChart = chart;
        wholeFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public final String b(float value) {
        final String displayValue;
        // When V is set, a() gives a whole number plus " %", e.g. 42.6 becomes "43 %". Otherwise
        // one decimal with no suffix, "42.6".
        if (pieChart != null && pieChart.V) {
            displayValue = a(value);
        }
        else {
            displayValue = oneDecimalFormat.format(value);
        }
        return displayValue;
    }

    @Override
    public final String a(float value) {
        return wholeFormat.format(value) + " %";
    }
}
