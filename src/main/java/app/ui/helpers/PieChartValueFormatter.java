/*
 * Turns pie slice values into label text, choosing the format from the chart's percent setting on
 * each call. getFormattedValue always appends the percent suffix, so it fits only percent values.
 */
package app.ui.helpers;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class PieChartValueFormatter extends ValueFormatter
{
    public PieChart pieChart;
    public DecimalFormat wholeFormat;
    /**
     * One decimal with grouping, e.g. 1234.56 gives "1,234.6" in an English locale.
     */
    public DecimalFormat oneDecimalFormat = new DecimalFormat("###,###,##0.0");

    public PieChartValueFormatter(PieChart chart) {
        super();
        pieChart = chart;
        // Whole-number pattern; DecimalFormat rounds half-even, so 42.5 gives "42" and 43.5 gives
        // "44".
        wholeFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public final String getPieLabel(float value, PieEntry pieEntry) {
        final String displayValue;
        // When percent values are used, getFormattedValue() gives a whole number plus " %", e.g. 42.6 becomes "43 %". Otherwise
        // one decimal with no suffix, "42.6".
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            displayValue = getFormattedValue(value);
        }
        else {
            displayValue = oneDecimalFormat.format(value);
        }
        return displayValue;
    }

    @Override
    public final String getFormattedValue(float value) {
        return wholeFormat.format(value) + " %";
    }
}
