/*
 * Redraws the mood line chart for the period picked in its spinner, with the same premium gate,
 * saved preference and tail trimming as the activities pie. Each clip becomes one point at its
 * list index with a mood score from -2 to 2. Icons, circles, x-axis labels and the label formatter
 * all change with the number of clips. The data is then replaced, animated on both axes, and the
 * duration is written back to the fragment.
 */
package app.clips;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.sync.BillingManager;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.ui.helpers.UiHelpers;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Alters the mood cubic chart between different timescales.
 */
public final class MoodCubicSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Held by reference from the fragment. The x value of each point is the clip's index within
     * the trimmed tail of this list.
     */
    public final ArrayList<Clip> clips;
    public final MainMoodsFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int period = 101;

        // Positions map to codes 101 to 105, and any other position is treated like position 0.
        switch (position) {

            // Default week duration.
            default:
            case 0:
                period = 101;
                break;
            case 1:
                period = 102;
                break;
            case 2:
                period = 103;
                break;
            case 3:
                // Without premium or a pending purchase this shows the dialog, moves the spinner
                // back to position 0 and returns before saving or drawing.
                if (BillingManager.getInstance().hasPremiumOrPending()) {
                    period = 104;
                } else {
                    DialogManager.getInstance().showTextDialog((MainActivity) fragment.getActivity(),
                            true, fragment.getString(R.string.premium_feature_all_charts));
                    fragment.binding.moodsPeriodSpinner.setSelection(0);
                    return;
                }
                break;
            case 4:
                if (BillingManager.getInstance().hasPremiumOrPending()) {
                    period = 105;
                } else {
                    DialogManager.getInstance().showTextDialog((MainActivity) fragment.getActivity(),
                            true, fragment.getString(R.string.premium_feature_all_charts));
                    fragment.binding.moodsPeriodSpinner.setSelection(0);
                    return;
                }
                break;
        }

        // Persist the last selected period.
        SharedPreferences.Editor editor = PreferencesManager.getInstance(fragment.getContext())
                .getPrefs().edit();
        // Stored under its own key, so the mood chart and the activities pie each remember their
        // own period.
        editor.putInt("moods_cubic_last_selected_period", period);
        editor.apply();

        List<Clip> periodClips = clips;
        Objects.requireNonNull(fragment);

        // Keep only the most recent clips of the selected period.
        switch (period) {
            case 101:
                // With 20 clips and code 101 this keeps subList(13, 20), the last 7. With fewer
                // than 7 clips all of them are kept.
                if (clips.size() >= 7) {
                    periodClips = clips.subList(clips.size() - 7, clips.size());
                }
                break;
            case 102:
                if (clips.size() >= 14) {
                    periodClips = clips.subList(clips.size() - 14, clips.size());
                }
                break;
            case 103:
                if (clips.size() >= 30) {
                    periodClips = clips.subList(clips.size() - 30, clips.size());
                }
                break;
            case 104:
                if (clips.size() >= 100) {
                    periodClips = clips.subList(clips.size() - 100, clips.size());
                }
                break;
            // Code 105 keeps every clip, and the premium dialog appears again if the premium check
            // now fails.
            case 105:
                if (!BillingManager.getInstance().hasPremiumOrPending()) {
                    DialogManager.getInstance().showTextDialog((MainActivity) fragment.getActivity(),
                            true, fragment.getString(R.string.premium_feature_all_charts));
                    return;
                }
                break;
            default:
                break;
        }

        ArrayList<Entry> entries = new ArrayList<>();
        // The icon size is a dimension in pixels, and every mood icon is scaled to that square.
        int iconSize = fragment.getResources().getDimensionPixelOffset(R.dimen.padding_bigger);

        for (int index = 0; index < periodClips.size(); index++) {

            // Map the mood to a value between -2 and 2.
            float moodValue = 0.0F;
            // Four mood codes map to each of 2, 1, -1 and -2, and any other mood stays 0, so
            // unlisted moods sit on the middle line.
            switch (periodClips.get(index).getMood()) {
                case 100:
                case 111:
                case 112:
                case 119:
                    moodValue = 2.0F;
                    break;
                case 101:
                case 106:
                case 109:
                case 113:
                    moodValue = 1.0F;
                    break;
                case 103:
                case 107:
                case 115:
                case 116:
                    moodValue = -1.0F;
                    break;
                case 104:
                case 108:
                case 110:
                case 117:
                    moodValue = -2.0F;
                    break;
                default:
                    break;
            }

            // The x value is the position in the trimmed list, so points are evenly spaced however
            // far apart the clip dates are.
            Entry entry = new Entry(index, moodValue);
            entry.toString();

            // Mood icons only for short periods.
            if (periodClips.size() <= 20) {
                Context context = fragment.getContext();
                int moodIcon = UiHelpers.getMoodIcon(periodClips.get(index).getMood());
                Bitmap bitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(context, moodIcon));
                Resources resources = fragment.getResources();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true);
                Drawable drawable = new BitmapDrawable(resources, scaledBitmap);
                drawable.setTint(fragment.accentColor);
                entry.setIcon(drawable);
            }
            entries.add(entry);
        }

        // A cubic bezier line with a light fill tinted by the accent color, with the fill line set
        // by MoodsFillFormatter.
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.18F);
        dataSet.setDrawFilled(true);
        // Circles are drawn up to 50 points and dropped above that, the same cutoff as the 16 to
        // 50 label range below.
        if (periodClips.size() <= 50) {
            dataSet.setDrawCircles(true);
            int circleColor = fragment.accentColor;
            dataSet.setCircleColor(circleColor);
            dataSet.setCircleHoleColor(fragment.circleHoleColor);
        } else {
            dataSet.setDrawCircles(false);
        }
        dataSet.setDrawIcons(true);
        // The negative y offset of a small padding lifts each icon above its point.
        MPPointF offset = new MPPointF(0, -fragment.getResources().getDimension(R.dimen.padding_small_mid));
        MPPointF iconsOffset = dataSet.getIconsOffset();
        iconsOffset.x = offset.x;
        iconsOffset.y = offset.y;
        dataSet.setLineWidth(1.0F);
        int lineColor = fragment.lineColor;
        dataSet.setColor(lineColor);
        dataSet.setFillColor(fragment.accentColor);
        dataSet.setFillAlpha(50);
        dataSet.setFillFormatter(new MoodsFillFormatter(fragment));

        ILineDataSet[] dataSets = {dataSet};
        ChartData lineData = new LineData(dataSets);
        // Point values are hidden, since the mood is already shown by the y position and the icon.
        for (IDataSet set : (List<IDataSet>) lineData.getDataSets()) {
            set.setDrawValues(false);
        }

        XAxis xAxis = fragment.binding.moodsCubicChart.getXAxis();
        // The clip dates in point order, so a formatter can find the date of an x value by its
        // index.
        ArrayList dates = new ArrayList<>();
        for (Clip clip : periodClips) {
            dates.add(clip.getDate());
        }
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(fragment.lineColor);
        xAxis.setAxisLineWidth(0.8F);
        xAxis.setCenterAxisLabels(false);
        xAxis.setTextColor(fragment.textColor);
        xAxis.setTypeface(FontProvider.instance.getTypeface());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-45.0F);
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);

        // Pick the label count and the formatter for the period length.
        int labelCount = 0;
        boolean forceLabelCount = true;
        ValueFormatter axisFormatter;
        // Up to 10 clips get one unforced label per day, and 11 to 15 clips (the else branch) get
        // the short day formatter the same way.
        if (periodClips.size() <= 10) {
            xAxis.setGranularityEnabled(true);
            labelCount = periodClips.size();
            axisFormatter = new DayAxisFormatter(fragment, dates);
            forceLabelCount = false;
        } else if (periodClips.size() > 15) {
            if (periodClips.size() <= 50) {
                xAxis.setGranularityEnabled(false);
                axisFormatter = new DateAxisFormatter(fragment, dates);
                labelCount = 15;
            } else {
                // The label count here is the number of changes of week or month between
                // consecutive clips. Because previous starts at -1, the first clip always adds one
                // label.
                int previous = -1;
                if (periodClips.size() <= 100) {
                    xAxis.setGranularityEnabled(false);
                    Objects.requireNonNull(ClipManager.getInstance());
                    Calendar calendar = Calendar.getInstance();

                    // One label per week.
                    for (Clip clip : periodClips) {
                        long time = clip.getDate().getTime();
                        calendar.setTime(new Date(time));
                        int week = calendar.get(Calendar.WEEK_OF_YEAR);
                        // For example, 60 daily clips running Monday to Thursday of the ninth week
                        // give 9 week changes and 9 labels. A week that comes back later counts
                        // again.
                        if (previous != week) {
                            labelCount++;
                        }
                        previous = week;
                    }
                    axisFormatter = new WeekAxisFormatter(fragment, dates);
                } else {
                    xAxis.setGranularityEnabled(false);
                    Objects.requireNonNull(ClipManager.getInstance());
                    Calendar calendar = Calendar.getInstance();

                    // One label per month.
                    for (Clip clip : periodClips) {
                        long time = clip.getDate().getTime();
                        calendar.setTime(new Date(time));
                        int month = calendar.get(Calendar.MONTH);
                        // Over a year of daily clips this counts about 12 or 13 month changes. A
                        // value of 26 or more would be capped at 25 below.
                        if (previous != month) {
                            labelCount++;
                        }
                        previous = month;
                    }
                    axisFormatter = new MonthAxisFormatter(fragment, dates);
                }
                forceLabelCount = true;
            }
        } else {
            xAxis.setGranularityEnabled(true);
            labelCount = periodClips.size();
            axisFormatter = new ShortDayAxisFormatter(fragment, dates);
            forceLabelCount = false;
        }
        if (labelCount > 25) {
            labelCount = 25;
        }
        // The second argument forces the count exactly only for more than 15 clips; otherwise the
        // chart may show fewer labels.
        xAxis.setLabelCount(labelCount >= 2 ? labelCount : 2, forceLabelCount);
        xAxis.setValueFormatter(axisFormatter);

        fragment.binding.moodsCubicChart.setData((LineData) lineData);
        fragment.binding.moodsCubicChart.invalidate();

        // Longer periods animate for longer.
        long duration;
        // For example, 12 clips animate for 1000 ms and 80 clips for 1500 ms.
        if (periodClips.size() <= 10) {
            duration = 800L;
        } else if (periodClips.size() <= 15) {
            duration = 1000L;
        } else if (periodClips.size() <= 50) {
            duration = 1200L;
        } else {
            duration = 1500L;
        }
        // Stored on the fragment before the animation starts so other fragment code can read the
        // last duration.
        fragment.moodsAnimationDuration = duration;
        Chart chart = fragment.binding.moodsCubicChart;
        int animationDuration = (int) duration;
        // The same duration on both axes, so the line grows sideways and upward together.
        chart.animateXY(animationDuration, animationDuration);
    }

    /**
     * Clearing the selection leaves the chart as it is.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The list must already hold the clips when the spinner first reports a selection.
     */
    public MoodCubicSelectionListener(MainMoodsFragment fragment, ArrayList<Clip> clips) {
        this.fragment = fragment;
        this.clips = clips;
    }
}
