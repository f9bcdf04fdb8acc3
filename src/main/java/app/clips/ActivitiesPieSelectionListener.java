/*
 * Redraws the activities pie chart whenever a period is picked in its spinner. Positions 3 and 4
 * are only allowed with premium, and without it the spinner is moved back to position 0. The
 * chosen period code is saved to preferences. The tail of the shared clip list is then cut to the
 * period length and the clips of each activity are counted into icon-labelled slices. Finally the
 * chart data is replaced and animated, and the duration used is written back to the fragment.
 */
package app.clips;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.ui.helpers.PieChartValueFormatter;
import app.ui.helpers.UiHelpers;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import androidx.core.content.ContextCompat;

/**
 * Switches the activities pie chart between different periods.
 */
public final class ActivitiesPieSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Shared with the fragment and never copied. Each trimmed period is a subList view of its last
     * entries, so the list's order decides which clips fall into a period.
     */
    public final ArrayList<Clip> clips;
    public final MainMoodsFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int period = 101;

        // Turns the spinner position into a period code from 101 to 105. Any position outside 0 to
        // 4 falls through to the default case and is treated like position 0.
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
                // Without premium or a pending purchase this shows the premium dialog and moves
                // the spinner back to position 0. It returns before anything is saved or drawn, so
                // the chart only changes through the selection of position 0.
                if (BillingManager.getInstance().hasPremiumOrPending()) {
                    period = 104;
                } else {
                    DialogManager.getInstance().showTextDialog((MainActivity) fragment.getActivity(),
                            true, fragment.getString(R.string.premium_feature_all_charts));
                    fragment.binding.activitiesPeriodSpinner.setSelection(0);
                    return;
                }
                break;
            case 4:

                if (BillingManager.getInstance().hasPremiumOrPending()) {
                    period = 105;
                } else {
                    DialogManager.getInstance().showTextDialog((MainActivity) fragment.getActivity(),
                            true, fragment.getString(R.string.premium_feature_all_charts));
                    fragment.binding.activitiesPeriodSpinner.setSelection(0);
                    return;
                }
                break;
        }

        // Persist the last selected period.
        SharedPreferences.Editor editor = PreferencesManager.getInstance(fragment.getContext())
                .getPrefs().edit();
        // The code is saved before the per-period premium check below, so code 105 is stored even
        // when that check then stops the redraw.
        editor.putInt("activities_pie_last_selected_period", period);
        editor.apply();

        List<Clip> periodClips = clips;
        Objects.requireNonNull(fragment);

        // Keep only the most recent clips of the selected period.
        switch (period) {
            case 101:
                // With 10 clips and code 101 this takes subList(3, 10), the last 7 clips. With 5
                // clips the condition fails and all 5 are kept, so a short list is shown whole
                // rather than failing.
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
            // Code 105 keeps the whole list with no trimming, and the premium dialog is shown
            // again here if the premium check now fails.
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

        // Count the clips of each activity.
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Maps each activity value to the number of its clips, for example three clips of one
        // activity and one of another give {a: 3, b: 1}. An empty period leaves the map empty and
        // the chart gets no slices.
        HashMap<Integer, Integer> activityCounts = new HashMap<>();

        for (Clip clip : periodClips) {
            if (activityCounts.containsKey(clip.getActivity())) {
                activityCounts.put(clip.getActivity(),
                        activityCounts.get(clip.getActivity()).intValue() + 1);
                continue;
            }
            activityCounts.put(clip.getActivity(), 1);
        }

        // One pixel size for every slice icon, so all icons are scaled to the same square whatever
        // their source dimensions.
        int iconSize = fragment.getResources().getDimensionPixelOffset(R.dimen.padding_huge);

        // HashMap iteration order is unspecified, so the slice order, and therefore which color
        // each activity gets, is not fixed per activity.
        for (Map.Entry<Integer, Integer> entry : activityCounts.entrySet()) {
            Context context = fragment.getContext();
            int iconResource = UiHelpers.getActivityIcon(entry.getKey());
            Bitmap bitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(context, iconResource));
            Drawable drawable = new BitmapDrawable(fragment.getResources(),
                    Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true));
            drawable.setTint(fragment.accentColor);
            // The slice value is the clip count, so slice angles are proportional to how often
            // each activity occurs in the period.
            entries.add(new PieEntry(entry.getValue().intValue(), drawable));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(true);
        dataSet.setSliceSpace(3.0F);
        // Writes into the point returned by getIconsOffset instead of replacing it, shifting the
        // icons 50 units along y from their default position.
        MPPointF offset = new MPPointF(0, 50.0F);
        MPPointF iconsOffset = dataSet.getIconsOffset();
        iconsOffset.x = offset.x;
        iconsOffset.y = offset.y;
        dataSet.setSelectionShift(5.0F);

        Context context = fragment.getContext();
        // Nine shades are set as the data set's colors, and the chart library cycles through them
        // by slice index, so a tenth activity reuses the first shade.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple100)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple200)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple300)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple400)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple500)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple600)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple700)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple800)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.colorAppPurple900)));
        dataSet.setColors(colors);

        ChartData pieData = new PieData(dataSet);
        PieChartValueFormatter formatter =
                new PieChartValueFormatter(fragment.binding.activitiesPieChart);

        // The value formatter is given the chart view itself, and each data set gets the
        // formatter, value drawing and the app typeface in separate passes.
        for (IDataSet set : (List<IDataSet>) pieData.getDataSets()) {
            set.setValueFormatter(formatter);
        }
        for (IDataSet set : (List<IDataSet>) pieData.getDataSets()) {
            set.setDrawValues(true);
        }
        pieData.setValueTextColor(fragment.valueTextColor);
        pieData.setValueTextColor(fragment.valueTextColor);

        Typeface typeface = FontProvider.instance.getTypeface();
        for (IDataSet set : (List<IDataSet>) pieData.getDataSets()) {
            set.setValueTypeface(typeface);
        }

        // New data is set and invalidate is called before the animation starts, so animateY runs
        // on the current period's slices.
        fragment.binding.activitiesPieChart.setData((PieData) pieData);
        fragment.binding.activitiesPieChart.invalidate();

        // Longer periods animate for longer.
        long duration;
        // The duration steps up with the clip count, for example 25 clips give 1200 ms and 60 give
        // 2000 ms.
        if (periodClips.size() <= 10) {
            duration = 800L;
        } else if (periodClips.size() <= 30) {
            duration = 1200L;
        } else if (periodClips.size() <= 50) {
            duration = 1800L;
        } else {
            duration = 2000L;
        }
        // Kept on the fragment so other code there can read how long the last pie animation runs.
        fragment.activitiesAnimationDuration = duration;
        fragment.binding.activitiesPieChart.animateY((int) duration);
    }

    /**
     * Nothing is redrawn when the selection is cleared, and the chart keeps its last data.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The clip list is held by reference, so it must be filled before the first selection callback
     * for the chart to show anything.
     */
    public ActivitiesPieSelectionListener(MainMoodsFragment fragment, ArrayList<Clip> clips) {
        this.fragment = fragment;
        this.clips = clips;
    }
}
