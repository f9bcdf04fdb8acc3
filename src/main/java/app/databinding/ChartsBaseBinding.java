/*
 * Holds final references to the views of a charts screen, which a concrete subclass passes in and
 * which stay fixed for the binding's lifetime. The constructor stores each argument in a field by
 * position. It then points further fields at views it has already stored, so one chart, text view
 * or spinner can be reached under more than one name. The superclass is told there are zero
 * observable fields, so nothing here is watched or rebound.
 */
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

public abstract class ChartsBaseBinding extends ViewDataBinding {
    public final PieChart pieChart;
    public final LineChart lineChart;
    public final ImageView fastScrollerThumb;
    public final ImageView fastScroller;
    public final LinearLayout contentCoordinator;
    public final ScrollView scrollView;
    public final AppCompatSpinner activitiesPeriodSpinner;
    public final AppCompatSpinner moodsPeriodSpinner;
    public final EmojiAppCompatTextView valueText;
    public final EmojiAppCompatTextView captionText;

    public final android.widget.LinearLayout rootLayout;

    public final LineChart cardView;

    public final AppCompatSpinner bottomSheetHeader;

    public final PieChart bottomSheetLayout;

    public final AppCompatSpinner bottomSheetContent;

    public final PieChart activitiesPieChart;

    public final LineChart moodsCubicChart;

    public final EmojiAppCompatTextView progressView;

    public final EmojiAppCompatTextView maxHeightLayout;

    public final AppCompatSpinner moodButton;

    public final AppCompatSpinner moodsButton;

    /**
     * Arguments are matched to fields by position, not by name. For example, the third view
     * argument, iconImage, ends up in fastScrollerThumb. The eighth, unitSpinner, ends up in
     * moodsPeriodSpinner.
     */
    public ChartsBaseBinding(Object _bindingComponent, View _root, PieChart pieChart,
                             LineChart lineChart, ImageView iconImage, ImageView logoImage,
                             LinearLayout chartsLayout, ScrollView chartsScroll,
                             AppCompatSpinner periodSpinner, AppCompatSpinner unitSpinner,
                             EmojiAppCompatTextView valueText,
                             EmojiAppCompatTextView captionText, android.widget.LinearLayout rootLayout, LineChart cardView, AppCompatSpinner bottomSheetHeader, PieChart bottomSheetLayout, AppCompatSpinner bottomSheetContent) {
        // The third argument is the count of observable local fields. Zero means no field changes
        // are tracked for this layout.
        super(_bindingComponent, _root, 0);

        this.pieChart = pieChart;
        this.lineChart = lineChart;
        this.fastScrollerThumb = iconImage;
        this.fastScroller = logoImage;
        this.contentCoordinator = chartsLayout;
        this.scrollView = chartsScroll;
        this.activitiesPeriodSpinner = periodSpinner;
        this.moodsPeriodSpinner = unitSpinner;
        this.valueText = valueText;
        this.captionText = captionText;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.bottomSheetLayout = bottomSheetLayout;
        this.bottomSheetContent = bottomSheetContent;
        // The remaining assignments copy references to views stored above, so they must come after
        // those assignments. A change made through either name affects the same view.
        this.activitiesPieChart = this.pieChart;
        this.moodsCubicChart = this.lineChart;
        this.progressView = this.captionText;
        this.maxHeightLayout = this.valueText;
        // moodButton and moodsButton both hold the same spinner as moodsPeriodSpinner, which came
        // from the unitSpinner argument.
        this.moodButton = this.moodsPeriodSpinner;
        this.moodsButton = this.moodsPeriodSpinner;
    }
}
