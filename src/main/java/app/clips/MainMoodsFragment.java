/*
 * Runs the moods screen. When the view is created it reads the theme colors into fields, and
 * refreshMovies sets the toolbar title from the sizes of three clip lists that are assigned
 * elsewhere. It hides four menu items, registers with the MainActivity for fast scrolling on the
 * first resume, and replays the chart animations on later resumes. The two inner ArrayAdapters
 * label range spinners for the line chart and the pie chart.
 */
package app.clips;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Movie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.ChartsBaseBinding;
import app.sync.AnalyticsLogger;
import app.ui.helpers.UiHelpers;
import app.logging.ErrorLogger;
import androidx.core.content.ContextCompat;
import android.view.MenuInflater;

public class MainMoodsFragment extends MovieListFragment {
    /**
     * These stay 0 until onCreateView resolves them from the current theme.
     */
    public int mainColor, chartDarkColor, secondaryColor, textColor, textSecondaryColor, transparentColor;
    /**
     * The chart colors under the names the chart listeners use: accent is the main color, the
     * circle holes the dark chart color, lines the secondary color and pie values the secondary
     * text color. Set together with the colors above.
     */
    public int accentColor, circleHoleColor, lineColor, valueTextColor;
    /**
     * Animation lengths of the last mood and activity chart builds.
     */
    public long moodsAnimationDuration, activitiesAnimationDuration;
    public ChartsBaseBinding binding;
    public MainActivity activity;

    /**
     * refreshMovies counts a null list as zero clips.
     */
    public ArrayList<Clip> allClips, recentClips, partialClips;

    /**
     * onResume uses these as animation durations in milliseconds, cast to int.
     */
    public long chartPosition = 0;
    public long listPosition = 0;
    /**
     * Set by the first onResume. onViewCreated checks it so that a recreated view registers for
     * fast scrolling again.
     */
    public boolean activityRegistered = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hosting context must be a MainActivity or this cast throws.
        activity = ((MainActivity) getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_moods, container, false);

        // Without this call onCreateOptionsMenu is never invoked and the four items below stay
        // visible.
        setHasOptionsMenu(true);

        mainColor = UiHelpers.getStyledAttrColor(getContext(), R.attr.main_color);
        chartDarkColor = UiHelpers.getStyledAttrColor(getContext(), R.attr.chart_dark_color);
        secondaryColor = UiHelpers.getStyledAttrColor(getContext(), R.attr.secondary_color);
        textColor = UiHelpers.getStyledAttrColor(getContext(), R.attr.text_color);
        textSecondaryColor = UiHelpers.getStyledAttrColor(getContext(), R.attr.text_secondary_color);
        transparentColor = ContextCompat.getColor(getContext(), R.color.colorAppTransparentFull);
        // The alias fields copy the resolved colors, so they must be set after the lines above.
        accentColor = mainColor;
        circleHoleColor = chartDarkColor;
        lineColor = secondaryColor;
        valueTextColor = textSecondaryColor;

        return binding.getRoot();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each findItem result is used without a null check, so the menu shown with this fragment
        // must contain all four ids.
        menu.findItem(R.id.nav_to_today).setVisible(false);
        menu.findItem(R.id.nav_add_week_start).setVisible(false);
        menu.findItem(R.id.nav_add_week_end).setVisible(false);
        menu.findItem(R.id.nav_movies_mark_all_watched).setVisible(false);
    }

    @Override
    public final void refreshMovies() {
        // When detached or not added, the title is left unchanged and the call is logged as a
        // detached screen.
        if (isDetached() || !isAdded()) {
            ErrorLogger.logError(new CommonException("Main moods - Screen detached."), "Screen detached.");

            return;
        }

        // Example: with 10 clips in all, 10 recent and 3 partial, the title is the full form with
        // "10" and the plural for 10. With 10 in all, 4 recent and 6 partial, it is the partial
        // form "6" of "10".
        int allClipCount = allClips == null ? 0 : allClips.size();
        int recentClipCount = recentClips == null ? 0 : recentClips.size();
        int partialClipCount = partialClips == null ? 0 : partialClips.size();

        String barTitle = getString(R.string.app_name);

        if (allClipCount > 0) {
            // If neither list matches the total but one of them is larger than it, for instance 12
            // recent out of 10, neither branch applies and the title stays the app name.
            if (recentClipCount == allClipCount || partialClipCount == allClipCount) {
                barTitle = getString(R.string.main_moods_title_full,
                        String.valueOf(Math.max(recentClipCount, partialClipCount)), getResources().getQuantityString(R.plurals.clip, Math.max(recentClipCount, partialClipCount)));
            } else if (recentClipCount < allClipCount && partialClipCount < allClipCount) {
                barTitle = getString(R.string.main_moods_title_partial, String.valueOf(Math.max(recentClipCount, partialClipCount)), String.valueOf(allClipCount));
            }
        } else {
            // Reached when all three lists are empty or null.
            barTitle = getString(R.string.main_moods_title_empty);
        }

        activity.setToolbarTitle(barTitle);
    }

    /**
     * Ignores the movies it is given; this screen works from the clip lists.
     */
    @Override
    public final void showMovies(ArrayList<Movie> movies) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The line chart uses chartPosition as the duration on both axes and the pie chart uses
        // listPosition for its Y animation. A value above the int range would wrap when cast.
        if (!activityRegistered) {
            activity.observeFastScroll(this);
            activityRegistered = true;
        } else {
            // Restoring happens only from the second onResume call on, because the first call registers
            // instead.
            binding.lineChart.animateXY((int) chartPosition, (int) chartPosition);

            binding.pieChart.animateY((int) listPosition);
        }

        // Logging
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_MOODS");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A new view registers again only after onResume has registered once; until then the first
        // registration is left to onResume.
        if (activityRegistered) {
            ((MainActivity) getActivity()).observeFastScroll(this);
        }
    }

    /**
     * Same as getDateAt on the given fragment.
     */
    public static Date getDateAt(MainMoodsFragment fragment, List<Date> dates, float posXAbsolute) {
        return fragment.getDateAt(dates, posXAbsolute);
    }

    private Date getDateAt(List<Date> dates, float posXAbsolute) {
        // Clamps the position to the list. For 5 dates, 7.3 gives index 4, -1 gives 0 and 2.8
        // truncates to 2. An empty list throws either way.
        return dates.get(posXAbsolute > dates.size() - 1 ? dates.size() - 1 : posXAbsolute < 0 ? 0 : (int) posXAbsolute);
    }

    /**
     * Labels the line-chart range spinner. The open dropdown picks its label by position, while
     * the closed view picks it by the item's range code.
     */
    public final class CubicChartRangeAdapter extends ArrayAdapter<Integer> {
        public Integer[] items;

        public CubicChartRangeAdapter(Context context, Integer[] items) {
            super(context, R.layout.item_custom_spinner_textview, R.id.tv_custom_spinner, items);

            this.items = items;
        }

        @Override
        public final View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView dropDownChartTitle = (TextView) super.getDropDownView(position, convertView, parent);

            int titleId;

            // Positions 0 to 4 map to 7, 14, 30, 100 and all clips; any other position falls
            // through to the 7-clip label.
            switch (position) {
                default:
                case 0:
                    titleId = R.string.main_moods_cubic_chart_last_7_clips;
                    break;
                case 1:
                    titleId = R.string.main_moods_cubic_chart_last_14_clips;
                    break;
                case 2:
                    titleId = R.string.main_moods_cubic_chart_last_30_clips;
                    break;
                case 3:
                    titleId = R.string.main_moods_cubic_chart_last_100_clips;
                    break;
                case 4:
                    titleId = R.string.main_moods_cubic_chart_all_clips;
                    break;
            }

            dropDownChartTitle.setText(titleId);

            return dropDownChartTitle;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused, and its text is rewritten below.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_spinner_textview, parent, false);
            }

            int titleId;

            // Range codes 102..105 select a longer range; any other code shows the last 7 clips
            switch (items[position]) {
                // Because the dropdown uses positions and this view uses codes, the two labels
                // agree only when the items array lists its codes in the order 7, 14, 30, 100,
                // all.
                default:
                    titleId = R.string.main_moods_cubic_chart_last_7_clips;
                    break;
                case 102:
                    titleId = R.string.main_moods_cubic_chart_last_14_clips;
                    break;
                case 103:
                    titleId = R.string.main_moods_cubic_chart_last_30_clips;
                    break;
                case 104:
                    titleId = R.string.main_moods_cubic_chart_last_100_clips;
                    break;
                case 105:
                    titleId = R.string.main_moods_cubic_chart_all_clips;
                    break;
            }

            TextView chartTitle = (TextView) convertView.findViewById(R.id.tv_custom_spinner);
            chartTitle.setText(getString(titleId));
            // The outer fragment's activity must be a MainActivity for this cast.
            chartTitle.setTextColor(((MainActivity) getActivity()).getTextColor());
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            chartTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal));
            chartTitle.setIncludeFontPadding(false);

            return convertView;
        }
    }

    /**
     * Same scheme as CubicChartRangeAdapter, with the pie-chart strings: labels by position in the
     * dropdown and by range code in the closed view, so the items must follow the same order.
     */
    public final class PieChartRangeAdapter extends ArrayAdapter<Integer> {
        public Integer[] items;

        public PieChartRangeAdapter(Context context, Integer[] items) {
            super(context, R.layout.item_custom_spinner_textview, R.id.tv_custom_spinner, items);

            this.items = items;
        }

        @Override
        public final View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView dropDownChartTitle = (TextView) super.getDropDownView(position, convertView, parent);

            int titleId;

            switch (position) {
                default:
                case 0:
                    titleId = R.string.main_moods_pie_chart_last_7_clips;
                    break;
                case 1:
                    titleId = R.string.main_moods_pie_chart_last_14_clips;
                    break;
                case 2:
                    titleId = R.string.main_moods_pie_chart_last_30_clips;
                    break;
                case 3:
                    titleId = R.string.main_moods_pie_chart_last_100_clips;
                    break;
                case 4:
                    titleId = R.string.main_moods_pie_chart_all_clips;
                    break;
            }

            dropDownChartTitle.setText(titleId);

            return dropDownChartTitle;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_spinner_textview, parent, false);
            }

            int titleId;

            // Range codes 102..105 select a longer range; any other code shows the last 7 clips
            switch (items[position]) {
                default:
                    titleId = R.string.main_moods_pie_chart_last_7_clips;
                    break;
                case 102:
                    titleId = R.string.main_moods_pie_chart_last_14_clips;
                    break;
                case 103:
                    titleId = R.string.main_moods_pie_chart_last_30_clips;
                    break;
                case 104:
                    titleId = R.string.main_moods_pie_chart_last_100_clips;
                    break;
                case 105:
                    titleId = R.string.main_moods_pie_chart_all_clips;
                    break;
            }

            TextView chartTitle = (TextView) convertView.findViewById(R.id.tv_custom_spinner);
            chartTitle.setText(getString(titleId));
            chartTitle.setTextColor(((MainActivity) getActivity()).getTextColor());
            chartTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal));
            chartTitle.setIncludeFontPadding(false);

            return convertView;
        }
    }
}
