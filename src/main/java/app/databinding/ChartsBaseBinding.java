package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Final view references for the charts layout. Each field is set once, in the constructor.
 */
public abstract class ChartsBaseBinding extends ViewDataBinding {
    public final PieChart pieChart;
    public final LineChart lineChart;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final LinearLayout chartsLayout;
    public final ScrollView chartsScroll;
    public final AppCompatSpinner periodSpinner;
    public final AppCompatSpinner unitSpinner;
    public final EmojiAppCompatTextView valueText;
    public final EmojiAppCompatTextView captionText;

    /**
     * Views are matched by position. Pairs of the same type (two ImageViews, two spinners, two
     * text views) can be swapped without a compile error, so keep the caller's order matched.
     */
    public ChartsBaseBinding(Object _bindingComponent, View _root, PieChart pieChart,
                             LineChart lineChart, ImageView iconImage, ImageView logoImage,
                             LinearLayout chartsLayout, ScrollView chartsScroll,
                             AppCompatSpinner periodSpinner, AppCompatSpinner unitSpinner,
                             EmojiAppCompatTextView valueText,
                             EmojiAppCompatTextView captionText) {
        // The superclass call must come before the field assignments.
        super(_bindingComponent, _root, 0);

        this.pieChart = pieChart;
        this.lineChart = lineChart;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.chartsLayout = chartsLayout;
        this.chartsScroll = chartsScroll;
        this.periodSpinner = periodSpinner;
        this.unitSpinner = unitSpinner;
        this.valueText = valueText;
        this.captionText = captionText;
    }
}
