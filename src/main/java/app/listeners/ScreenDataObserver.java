/*
 * Redraws the main screens each time a new list of clips is observed. A null or empty list only
 * asks the clips view model to replace its data with ClipManager's recent clips. A non-empty list
 * first adds one placeholder clip per day from the last stored clip up to today, then runs the
 * Drive backup check. The runtime type of the fragment passed in picks a branch, but each branch
 * draws into the matching fragment held by the activity: the clips list gets week headers and ads
 * in a two-column grid, the map rebuilds its marker clusters, and the moods screen rebuilds its
 * line and pie charts. The clips, map and moods branches first check that their fragment's view
 * still exists and log a detached-screen error otherwise.
 */
package app.listeners;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ClipListAdapter;
import app.clips.ActivitiesPieSelectionListener;
import app.clips.ClipItemMenuHandler;
import app.clips.ClipListFragment;
import app.clips.ClipsSpanSizeLookup;
import app.clips.FastScrollListener;
import app.clips.FastScrollTextProvider;
import app.clips.MainMapFragment;
import app.clips.MainMoodsFragment;
import app.clips.MainMoviesFragment;
import app.clips.MoodCubicSelectionListener;
import app.clips.MovieListFragment;
import app.clips.ShyScrollRunnable;
import app.clips.SheetTouchListener;
import app.date.DateFormats;
import app.dateformat.CzechDateFormats;
import app.dateformat.EnglishDateFormats;
import app.dateformat.FrenchDateFormats;
import app.dateformat.RussianDateFormats;
import app.dateformat.SpanishDateFormats;
import app.db.converter.MapUtils;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.ClipDateComparator2;
import app.sync.ClipManager;
import app.sync.LocaleManager;
import app.sync.LocationManager;
import app.sync.PreferencesManager;
import app.text.StringBuilderHelper;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.ListAd;
import com.pelleria.daylee.model.ListHeader;
import com.pelleria.daylee.model.ListItem;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.ClusterManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Observer tied to one activity and one fragment; the fragment is only used to choose which screen
 * to redraw, while all drawing goes through the activity's own fragment fields.
 */
public final class ScreenDataObserver implements Observer {
    public final MainActivity mainActivity;
    public final MovieListFragment screen;

    public ScreenDataObserver(MainActivity mainActivity, MovieListFragment movieListFragment) {
        this.mainActivity = mainActivity;
        this.screen = movieListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.mainActivity;
        MovieListFragment movieListFragment = this.screen;
        List list = (List) obj;
        int u2 = MainActivity.NO_FAILURE;
        // A null or empty list skips all rendering and falls through to the recent-clips
        // replacement at the end.
        if (list != null && !list.isEmpty()) {
            // Reads the newest stored clip through the movie DAO; with no stored clip, no
            // placeholders are added but rendering still goes on.
            Clip last = DayleeDatabase.getDatabase(mainActivity).movieDao().getLast();
            if (last != null) {
                Date date = last.getDate();
                // Placeholders are only considered when the last clip is dated before noon today.
                // Example: a last clip from today at 09:00 passes this test, but the loop below
                // adds nothing because the date is already today, so replaceClips receives an
                // empty list.
                Calendar noon = Calendar.getInstance();
                noon.set(Calendar.HOUR_OF_DAY, 12);
                noon.set(Calendar.MINUTE, 0);
                noon.set(Calendar.SECOND, 0);
                noon.set(Calendar.MILLISECOND, 0);
                if (date.before(noon.getTime())) {
                    // Add placeholder clips for the days after the last clip up to today.
                    Objects.requireNonNull(ClipManager.getInstance());
                    ArrayList<Clip> list11 = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // time2 is today's noon, the upper bound for placeholder dates; calendar is
                    // then reused as the day counter starting at the last clip's date.
                    Date time2 = calendar.getTime();
                    calendar.setTime(date);
                    // Only the day advances, so every placeholder keeps the time of day of the
                    // last clip. Example: a last clip three days ago at 12:00 gives placeholders
                    // for two days ago, yesterday and today. The loop stops once the date reaches
                    // today or today's noon.
                    while (date.before(time2) && !DateUtils.isToday(date.getTime())) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        date = calendar.getTime();
                        Clip clip3 = new Clip();
                        clip3.setDate(date);
                        // Each placeholder is named by its year-month-day string and carries no
                        // other data.
                        clip3.setName(DateTimeUtils.formatYearMonthDay(clip3.getDate()));
                        list11.add(clip3);
                    }
                    // The loop already yields ascending dates; the final order is whatever
                    // ClipDateComparator2 defines.
                    Collections.sort(list11, ClipDateComparator2.INSTANCE);
                    mainActivity.clipsViewModel.replaceClips(list11);
                }
            }
            // The Drive backup check runs on every non-empty update, before any screen-specific
            // drawing.
            mainActivity.checkDriveBackup();
            if (movieListFragment instanceof ClipListFragment) {
                ClipListFragment clipsFragment = mainActivity.clipsFragment;
                // Cast to ArrayList, so a list of any other implementation throws
                // ClassCastException here.
                List list12 = (ArrayList) list;
                // The view state is checked before the adapter is built and again before rows are
                // drawn; either failing check only logs, and no rows are drawn.
                if (!clipsFragment.isScreenAlive()) {
                    ErrorLogger.log(new CommonException("Main clips - Screen detached."), "Screen detached.");
                } else {
                    boolean adapterCreated;
                    // The adapter, grid layout manager and item menu handler are created only
                    // once, on the first update that finds no adapter; adapterCreated then
                    // triggers the single initial scroll at the end of this branch.
                    if (clipsFragment.adapter == null) {
                        ClipListAdapter clipListAdapter = new ClipListAdapter(clipsFragment.getContext(), new ArrayList<>());
                        clipsFragment.adapter = clipListAdapter;
                        clipsFragment.binding.clipsList.setAdapter(clipListAdapter);
                        // Two columns; ClipsSpanSizeLookup decides how many columns each row
                        // takes.
                        clipsFragment.layoutManager = new GridLayoutManager(clipsFragment.getContext(), 2);
                        clipsFragment.layoutManager.setSpanSizeLookup(new ClipsSpanSizeLookup(clipsFragment));
                        clipsFragment.binding.clipsList.setLayoutManager(clipsFragment.layoutManager);
                        clipsFragment.adapter.listener = new ClipItemMenuHandler(clipsFragment);
                        adapterCreated = true;
                    } else {
                        adapterCreated = false;
                    }
                    if (!clipsFragment.isScreenAlive()) {
                        ErrorLogger.log(new CommonException("Main clips - Screen detached."), "Screen detached.");
                    } else {
                        clipsFragment.binding.progressView.cancelAnimation();
                        clipsFragment.binding.progressView.setVisibility(8);
                        if (list12.isEmpty()) {
                            clipsFragment.binding.noDataText.setVisibility(0);
                            clipsFragment.binding.noDataText.setText(R.string.main_clips_load_empty);
                            clipsFragment.adapter.clearItems();
                        } else {
                            list12.size();
                            // arrayList collects the rows to show (headers, clips and later ads)
                            // in order; arrayList2 records the position of every header inside
                            // arrayList.
                            ArrayList arrayList = new ArrayList<>();
                            ArrayList arrayList2 = new ArrayList<>();
                            // Holds the week number of the previous clip; starting at -1
                            // guarantees a header before the first clip, since WEEK_OF_YEAR is
                            // never negative.
                            int i2 = -1;
                            for (Clip clip : (List<Clip>) list12) {
                                Date date2 = clip.getDate();
                                // One Calendar is created lazily on the fragment and reused for
                                // every clip and every later update.
                                if (clipsFragment.otherCalendar == null) {
                                    clipsFragment.otherCalendar = Calendar.getInstance();
                                }
                                clipsFragment.otherCalendar.setTime(date2);
                                // With seven minimal days, week 1 is the first full week of the
                                // year, so days before it count in the last week of the previous
                                // year. The week settings are applied after setTime, and Calendar
                                // recomputes the week field when it is read below.
                                clipsFragment.otherCalendar.setMinimalDaysInFirstWeek(7);
                                clipsFragment.otherCalendar.setFirstDayOfWeek(DateFormats.getDateOrderIndex(LocaleManager.instance.getLocale()));
                                int i3 = clipsFragment.otherCalendar.get(Calendar.WEEK_OF_YEAR);
                                // A header is added whenever a clip's week number differs from the
                                // one before it, so headers assume the clips arrive grouped by
                                // week.
                                if (i3 != i2) {
                                    StringBuilder sb = new StringBuilder();
                                    Locale locale = LocaleManager.instance.getLocale();
                                    Date date3 = clip.getDate();
                                    String language = locale.getLanguage();
                                    DateFormat simpleDateFormat;
                                    // The month-year pattern is picked by language: Spanish,
                                    // French, Russian, Czech (shared with Slovak), and English for
                                    // any other language. Each language's singleton caches its
                                    // SimpleDateFormat on first use and reuses it after that.
                                    switch (language) {
                                        case "es": {
                                            SpanishDateFormats formats = SpanishDateFormats.getInstance();
                                            if (formats.monthYearFormat == null) {
                                                formats.monthYearFormat = new SimpleDateFormat("LLL yyyy", new Locale("es"));
                                            }
                                            simpleDateFormat = formats.monthYearFormat;
                                            break;
                                        }
                                        case "fr": {
                                            FrenchDateFormats formats = FrenchDateFormats.getInstance();
                                            if (formats.monthYearFormat == null) {
                                                formats.monthYearFormat = new SimpleDateFormat("LLL yyyy", new Locale("fr"));
                                            }
                                            simpleDateFormat = formats.monthYearFormat;
                                            break;
                                        }
                                        case "ru": {
                                            RussianDateFormats formats = RussianDateFormats.getInstance();
                                            if (formats.monthYearFormat == null) {
                                                formats.monthYearFormat = new SimpleDateFormat("LLL yyyy", new Locale("ru"));
                                            }
                                            simpleDateFormat = formats.monthYearFormat;
                                            break;
                                        }
                                        case "cs":
                                        case "sk": {
                                            CzechDateFormats formats = CzechDateFormats.getInstance();
                                            if (formats.monthYearFormat == null) {
                                                formats.monthYearFormat = new SimpleDateFormat("LLL yyyy", new Locale("cs"));
                                            }
                                            simpleDateFormat = formats.monthYearFormat;
                                            break;
                                        }
                                        default: {
                                            EnglishDateFormats formats = EnglishDateFormats.getInstance();
                                            if (formats.monthYearFormat == null) {
                                                formats.monthYearFormat = new SimpleDateFormat("LLL yyyy", new Locale("en"));
                                            }
                                            simpleDateFormat = formats.monthYearFormat;
                                            break;
                                        }
                                    }
                                    String format = simpleDateFormat.format(date3);
                                    // Only the first character of the formatted month-year is
                                    // upper-cased before the comma separator is added, since
                                    // standalone month names are lowercase in some locales.
                                    String a3 = StringBuilderHelper.concat(sb, format.substring(0, 1).toUpperCase() + format.substring(1), ", ");
                                    // The short and the longer header texts share the same
                                    // month-year prefix and differ only in which week string
                                    // resource is filled with the week of month.
                                    String sb2 = new StringBuilder().append(a3)
                                            .append(clipsFragment.getString(R.string.main_clips_week,
                                            Integer.valueOf(clipsFragment.weekOfMonth(clip.getDate())))).toString();
                                    String sb3 = new StringBuilder().append(a3)
                                            .append(clipsFragment.getString(R.string.main_clips_week_longer,
                                            Integer.valueOf(clipsFragment.weekOfMonth(clip.getDate())))).toString();
                                    // The three extra header texts are the abbreviated month, the
                                    // year and the short week label.
                                    String[] headerTexts = new String[3];
                                    headerTexts[0] = DateTimeUtils.formatMonthAbbrev(LocaleManager.instance.getLocale(), clip.getDate());
                                    Locale yearLocale = LocaleManager.instance.getLocale();
                                    Date yearDate = clip.getDate();
                                    // A missing date falls back to now, but only for the year
                                    // text; the other calls receive the clip's date as it is.
                                    if (yearDate == null) {
                                        yearDate = new Date();
                                    }
                                    headerTexts[1] = DateFormats.getYearOnly(yearLocale).format(yearDate);
                                    headerTexts[2] = clipsFragment.getString(R.string.main_clips_week, clipsFragment.weekOfMonth(clip.getDate()));
                                    ListHeader listHeader = new ListHeader(sb2, sb3, headerTexts);
                                    arrayList.add(listHeader);
                                    // Records where the new header sits in arrayList so that ads
                                    // can later be placed in front of chosen headers.
                                    arrayList2.add(Integer.valueOf(arrayList.indexOf(listHeader)));
                                }
                                // Each clip row is marked with view type 1 before it is added.
                                clip.setViewType(1);
                                arrayList.add(clip);
                                i2 = i3;
                            }
                            // Ads are placed only when billing allows clip ads and adsListOffset,
                            // the step counted in headers between two ads, is positive.
                            if (BillingManager.getInstance().canShowClipAds(clipsFragment.getContext()) && clipsFragment.adsListOffset > 0L) {
                                // Finds the row index of the first clip dated today, or -1 when no
                                // clip is from today.
                                int todayIndex = 0;
                                try {
                                    while (true) {
                                        if (todayIndex >= arrayList.size()) {
                                            todayIndex = -1;
                                            break;
                                        }
                                        ListItem listItem = (ListItem) arrayList.get(todayIndex);
                                        if (listItem instanceof Clip && DateUtils.isToday(((Clip) listItem).getDate().getTime())) {
                                            break;
                                        }
                                        todayIndex++;
                                    }
                                    // The anchor is the first header positioned after today's
                                    // clip. With todayIndex at -1 this is the first header at any
                                    // position; with no header after it, anchorHeader is -1.
                                    int i5 = 0;
                                    int anchorHeader;
                                    while (true) {
                                        if (i5 >= arrayList2.size()) {
                                            anchorHeader = -1;
                                            break;
                                        }
                                        if (((Integer) arrayList2.get(i5)).intValue() > todayIndex) {
                                            anchorHeader = (Integer) arrayList2.get(i5);
                                            break;
                                        }
                                        i5++;
                                    }
                                    ArrayList arrayList3 = new ArrayList<>();
                                    // Walks back from the anchor's index in arrayList2 in steps of
                                    // adsListOffset. Example: ten headers, anchor at index 5 and
                                    // an offset of 2 collect the headers at indices 3 and 1; the
                                    // forward walk below adds 7 and 9.
                                    int indexOf = arrayList2.indexOf(anchorHeader);
                                    while (true) {
                                        // The difference is taken as long because adsListOffset is
                                        // a long; the walk stops before the index goes negative.
                                        long previous = indexOf - clipsFragment.adsListOffset;
                                        if (previous < 0L) {
                                            break;
                                        }
                                        indexOf = (int) previous;
                                        arrayList3.add((Integer) arrayList2.get(indexOf));
                                    }
                                    arrayList3.add(Integer.valueOf(anchorHeader));
                                    int indexOf2 = arrayList2.indexOf(anchorHeader);
                                    while (true) {
                                        long current = indexOf2;
                                        // Stops once the next index would pass the last header.
                                        if (clipsFragment.adsListOffset + current >= arrayList2.size()) {
                                            break;
                                        }
                                        indexOf2 = (int) (current + clipsFragment.adsListOffset);
                                        arrayList3.add((Integer) arrayList2.get(indexOf2));
                                    }
                                    // Sorting ascending is needed for the shift below. Example:
                                    // header positions 3 and 10 put ads at 3 and then at 11, each
                                    // ad landing just before its header.
                                    Collections.sort(arrayList3);
                                    // Each inserted ad shifts the following positions by one.
                                    for (int i8 = 0; i8 < arrayList3.size(); i8++) {
                                        arrayList.add(((Integer) arrayList3.get(i8)).intValue() + i8, new ListAd());
                                    }
                                } catch (Exception e2) {
                                    ErrorLogger.log(e2, "Failed to add ad to clips.");
                                    AnalyticsLogger.getInstance().logEvent(clipsFragment.getContext(), "ERROR_CLIPS_LOAD_AND_DRAW");
                                }
                            }
                            clipsFragment.binding.noDataText.setVisibility(8);
                            // The adapter receives the finished rows including headers and ads;
                            // the hidden empty-text view is set just before.
                            clipsFragment.adapter.addItems(arrayList);
                            if (clipsFragment.getMainActivity() != null) {
                                // The bottom padding of the list is set to the bottom bar height
                                // plus the bottom navigation height plus padding_normal, leaving
                                // room for the last rows above both bars.
                                int height = clipsFragment.getMainActivity().binding.bottomBar.getHeight();
                                int height2 = clipsFragment.getMainActivity().binding.bottomNavigation.getHeight();
                                View clipsList = clipsFragment.binding.clipsList;
                                clipsList.setPadding(clipsList.getPaddingStart(), clipsFragment.binding.clipsList.getPaddingTop(),
                                        clipsFragment.binding.clipsList.getPaddingEnd(),
                                        height + height2 + (int) clipsFragment.getResources().getDimension(R.dimen.padding_normal));
                                // Mode 302 always hides the fast scroller and mode 301 always
                                // shows it; any other value shows it only when the adapter holds
                                // at least fastScrollMinCount items.
                                int scrollerMode = PreferencesManager.getInstance(clipsFragment.getContext()).getFastScrollerThreshold();
                                if (clipsFragment.adapter.getItemCount() < clipsFragment.fastScrollMinCount && scrollerMode != 301 || scrollerMode == 302) {
                                    clipsFragment.binding.clipsList.getAdapter().getItemCount();
                                    clipsFragment.binding.fastScroller.setVisibility(8);
                                    clipsFragment.binding.fastScrollerThumb.setVisibility(8);
                                } else if (clipsFragment.adapter.getItemCount() >= clipsFragment.fastScrollMinCount || scrollerMode == 301) {
                                    clipsFragment.binding.clipsList.getAdapter().getItemCount();
                                    clipsFragment.binding.fastScroller.setVisibility(0);
                                    clipsFragment.binding.fastScrollerThumb.setVisibility(0);
                                    // The "already_set" tag makes the scroller setup run once;
                                    // later updates only refresh the adapter. The text provider is
                                    // therefore given the row list of the first setup only.
                                    if ("already_set".equals(clipsFragment.binding.fastScroller.getTag())) {
                                        clipsFragment.adapter.notifyDataSetChanged();
                                    } else {
                                        clipsFragment.binding.fastScroller.setTag("already_set");
                                        // Text padding is a pixel offset spread over the item
                                        // count. Example: an offset of 400 px and 200 items give
                                        // 2.0.
                                        float dimensionPixelOffset = (float) clipsFragment.getResources()
                                                .getDimensionPixelOffset(R.dimen.fast_scroll_items_padding_ratio)
                                                / clipsFragment.adapter.getItemCount();
                                        clipsFragment.binding.fastScroller.setTextPadding(dimensionPixelOffset);
                                        clipsFragment.binding.fastScroller.setOnTouchListener(new SheetTouchListener(clipsFragment));
                                        clipsFragment.binding.fastScroller.setupWithRecyclerView(clipsFragment.binding.clipsList, new FastScrollTextProvider(arrayList));
                                        clipsFragment.binding.fastScroller.setUseDefaultScroller(false);
                                        clipsFragment.binding.fastScroller.getItemIndicatorSelectedCallbacks().add(new FastScrollListener(clipsFragment));
                                        clipsFragment.binding.fastScrollerThumb.setupWithFastScroller(clipsFragment.binding.fastScroller);
                                        String colorTheme = PreferencesManager.getInstance(clipsFragment.getContext()).getColorTheme();
                                        String resolveThemeName = UiHelpers.resolveThemeName(clipsFragment.getContext(), colorTheme);
                                        clipsFragment.binding.fastScrollerThumb.setThumbBackground(resolveThemeName);
                                    }
                                }
                            }
                        }
                    }
                    if (adapterCreated) {
                        // Runs only on the update that created the adapter, even if the second
                        // view check failed.
                        clipsFragment.scrollToPending(-602, 200L);
                    }
                }
            } else if (movieListFragment instanceof MainMapFragment) {
                MainMapFragment mainMapFragment = mainActivity.mapFragment;
                ArrayList list4 = (ArrayList) list;
                // The map is only redrawn when the fragment is added, not detached and still has a
                // binding; with a null map nothing happens and nothing is logged.
                if (mainMapFragment.isAdded() && !mainMapFragment.isDetached() && mainMapFragment.binding != null) {
                    if (mainMapFragment.map != null) {
                        ClusterManager clusterManager = mainMapFragment.clusterManager;
                        // All items are cleared here and re-added below.
                        clusterManager.clearItems();
                        mainMapFragment.clusterManager.cluster();
                        // The clip lists are cleared together with the clusters, so no stale clips
                        // remain if the reload below fails.
                        mainMapFragment.allClips = null;
                        mainMapFragment.visibleClips = null;
                        BottomSheetBehavior bottomSheetBehavior = mainMapFragment.sheetBehavior;
                        // State 3 is BottomSheetBehavior's expanded state; an expanded sheet is
                        // collapsed before the data is replaced.
                        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3) {
                            mainMapFragment.collapseSheet();
                        }
                        // allClips keeps what ClipManager.filterClipsWithData returns for this
                        // update.
                        mainMapFragment.allClips = ClipManager.getInstance().filterClipsWithData(list4);
                        ClipManager instance = ClipManager.getInstance();
                        ArrayList<Clip> list13 = mainMapFragment.allClips;
                        Objects.requireNonNull(instance);
                        ArrayList<Clip> list14 = new ArrayList<>();
                        // visibleClips keeps, in order, only the clips that
                        // MapUtils.hasValidLocation accepts; it is an empty list when none match
                        // or allClips is null or empty.
                        if (list13 != null && !list13.isEmpty()) {
                            for (Clip clip2 : list13) {
                                if (MapUtils.hasValidLocation(clip2)) {
                                    list14.add(clip2);
                                }
                            }
                        }
                        mainMapFragment.visibleClips = list14;
                        // refreshMovies runs after both lists are set and before the markers are
                        // added back.
                        mainMapFragment.refreshMovies();
                        ClusterManager clusterManager2 = mainMapFragment.clusterManager;
                        ArrayList<Clip> list2 = mainMapFragment.visibleClips;
                        // Only clips with a valid location become cluster items, and cluster()
                        // redraws them.
                        clusterManager2.addItems(list2);
                        mainMapFragment.clusterManager.cluster();
                        // The device location is then requested with the fragment's location
                        // callback.
                        LocationManager.getInstance().fetchLocation(mainMapFragment.activity, mainMapFragment.locationCallback, false, false);
                    }
                } else {
                    ErrorLogger.log(new CommonException("Main map - Screen detached."), "Screen detached.");
                }
            } else if (movieListFragment instanceof MainMoviesFragment) {
                MainMoviesFragment mainMoviesFragment = mainActivity.moviesFragment;
                ArrayList list6 = (ArrayList) list;
                Objects.requireNonNull(mainMoviesFragment);
            } else if (movieListFragment instanceof MainMoodsFragment) {
                MainMoodsFragment mainMoodsFragment = mainActivity.moodsFragment;
                ArrayList list5 = (ArrayList) list;
                // The moods screen is only redrawn when the fragment is added, not detached and
                // still has a binding.
                if (mainMoodsFragment.isAdded() && !mainMoodsFragment.isDetached() && mainMoodsFragment.binding != null) {
                    mainMoodsFragment.allClips = ClipManager.getInstance().filterClipsWithData(list5);
                    ClipManager moodsManager = ClipManager.getInstance();
                    ArrayList<Clip> allClips = mainMoodsFragment.allClips;
                    Objects.requireNonNull(moodsManager);
                    ArrayList<Clip> list15 = new ArrayList<>();
                    if (allClips != null && !allClips.isEmpty()) {
                        for (Clip clip : allClips) {
                            // recentClips holds the clips with a mood, reversed from the order of
                            // allClips.
                            if (clip.hasMood()) {
                                list15.add(clip);
                            }
                        }
                        Collections.reverse(list15);
                    }
                    mainMoodsFragment.recentClips = list15;
                    ClipManager activitiesManager = ClipManager.getInstance();
                    ArrayList<Clip> allClips2 = mainMoodsFragment.allClips;
                    Objects.requireNonNull(activitiesManager);
                    ArrayList<Clip> list16 = new ArrayList<>();
                    if (allClips2 != null && !allClips2.isEmpty()) {
                        for (Clip clip : allClips2) {
                            // partialClips holds the clips with an activity, kept in the order of
                            // allClips.
                            if (clip.hasActivity()) {
                                list16.add(clip);
                            }
                        }
                    }
                    mainMoodsFragment.partialClips = list16;
                    // refreshMovies runs only after allClips, recentClips and partialClips are all
                    // set.
                    mainMoodsFragment.refreshMovies();
                    ArrayList<Clip> recentClips = mainMoodsFragment.recentClips;
                    // The mood line chart, its period selector and the scroller are shown only
                    // when at least one clip has a mood; otherwise all are hidden and progressView
                    // shows the no-mood text.
                    if (recentClips != null && !recentClips.isEmpty()) {
                        mainMoodsFragment.binding.cardView.setVisibility(0);
                        mainMoodsFragment.binding.bottomSheetHeader.setVisibility(0);
                        mainMoodsFragment.binding.contentCoordinator.setVisibility(0);
                        mainMoodsFragment.binding.fastScroller.setVisibility(0);
                        mainMoodsFragment.binding.progressView.setVisibility(8);
                        // Left, right and top offsets use padding_pre_medium and the bottom uses
                        // padding_upper_max; the fast scroller gets the same top and bottom
                        // margins so it spans the same height as the plot area.
                        float dimension2 = mainMoodsFragment.getResources().getDimension(R.dimen.padding_pre_medium);
                        float dimension3 = mainMoodsFragment.getResources().getDimension(R.dimen.padding_pre_medium);
                        float dimension4 = mainMoodsFragment.getResources().getDimension(R.dimen.padding_upper_max);
                        LineChart lineChart = mainMoodsFragment.binding.cardView;
                        // The chart posts the offsets, so they are applied after this method returns
                        // rather than during it.
                        lineChart.setViewPortOffsets(dimension3, dimension2, dimension3, dimension4);
                        ((ConstraintLayout.LayoutParams) mainMoodsFragment.binding.fastScroller.getLayoutParams()).topMargin = (int) dimension2;
                        ((ConstraintLayout.LayoutParams) mainMoodsFragment.binding.fastScroller.getLayoutParams()).bottomMargin = (int) dimension4;
                        // The line chart is display-only: touch, drag, scale and pinch are off,
                        // along with the description, grid background, borders and markers.
                        mainMoodsFragment.binding.cardView.getDescription().setEnabled(false);
                        mainMoodsFragment.binding.cardView.setTouchEnabled(false);
                        mainMoodsFragment.binding.cardView.setDragEnabled(false);
                        mainMoodsFragment.binding.cardView.setScaleEnabled(false);
                        mainMoodsFragment.binding.cardView.setPinchZoom(false);
                        mainMoodsFragment.binding.cardView.setDrawGridBackground(false);
                        mainMoodsFragment.binding.cardView.setDrawBorders(false);
                        mainMoodsFragment.binding.cardView.setDrawMarkers(false);
                        // The left axis stays enabled only to fix the vertical range; its line,
                        // grid, zero line and labels are not drawn, and seven label steps are
                        // forced.
                        YAxis axisLeft = mainMoodsFragment.binding.cardView.getAxisLeft();
                        axisLeft.setEnabled(true);
                        axisLeft.setDrawGridLines(false);
                        axisLeft.setDrawAxisLine(false);
                        axisLeft.setDrawZeroLine(false);
                        axisLeft.setDrawLabels(false);
                        axisLeft.setGranularity(1.0f);
                        axisLeft.setGranularityEnabled(true);
                        axisLeft.setLabelCount(7, true);
                        // The range is computed at each bound and only the last one stands: |2.5 -
                        // min| = 5.0, with the minimum set to -2.5 first.
                        axisLeft.setAxisMinimum(-2.5f);
                        axisLeft.setAxisMaximum(2.5f);
                        mainMoodsFragment.binding.cardView.getAxisRight().setEnabled(false);
                        mainMoodsFragment.binding.cardView.getLegend().setEnabled(false);
                        // The period spinner offers the five codes 101 to 105; the choice saved
                        // under "moods_cubic_last_selected_period", 101 when none is saved, is
                        // selected again.
                        Integer[] entries2 = {101, 102, 103, 104, 105};
                        ArrayAdapter adapter = mainMoodsFragment.new CubicChartRangeAdapter(mainMoodsFragment.getContext(), entries2);
                        mainMoodsFragment.binding.contentCoordinator.setOnClickListener(new ActivityClickListener2(mainMoodsFragment, 7));
                        mainMoodsFragment.binding.bottomSheetHeader.setAdapter(adapter);
                        // The selection listener is given this update's recentClips.
                        mainMoodsFragment.binding.bottomSheetHeader.setOnItemSelectedListener(new MoodCubicSelectionListener(mainMoodsFragment, recentClips));
                        mainMoodsFragment.binding.bottomSheetHeader.setSelection(adapter.getPosition(Integer.valueOf(PreferencesManager.getInstance(mainMoodsFragment.getContext()).getPrefs()
                                .getInt("moods_cubic_last_selected_period", 101))));
                    } else {
                        mainMoodsFragment.binding.cardView.setVisibility(8);
                        mainMoodsFragment.binding.bottomSheetHeader.setVisibility(8);
                        mainMoodsFragment.binding.fastScroller.setVisibility(8);
                        mainMoodsFragment.binding.contentCoordinator.setVisibility(8);
                        mainMoodsFragment.binding.progressView.setVisibility(0);
                        mainMoodsFragment.binding.progressView.setText(mainMoodsFragment.getString(R.string.main_moods_moods_no_data));
                    }
                    ArrayList<Clip> partialClips = mainMoodsFragment.partialClips;
                    // The activity pie chart, its period selector and the clickable root are shown
                    // only when at least one clip has an activity; otherwise they are hidden and
                    // maxHeightLayout shows the no-activity text.
                    if (partialClips != null && !partialClips.isEmpty()) {
                        mainMoodsFragment.binding.bottomSheetLayout.setVisibility(0);
                        mainMoodsFragment.binding.bottomSheetContent.setVisibility(0);
                        mainMoodsFragment.binding.rootLayout.setVisibility(0);
                        mainMoodsFragment.binding.maxHeightLayout.setVisibility(8);
                        float offset = mainMoodsFragment.getResources().getDimension(R.dimen.padding_small_mid);
                        // The pie chart uses percent values, a hole filled with the fragment's
                        // transparent color, no centre text or legend, and rotation without tap
                        // highlighting.
                        mainMoodsFragment.binding.bottomSheetLayout.setUsePercentValues(true);
                        mainMoodsFragment.binding.bottomSheetLayout.getDescription().setEnabled(false);
                        mainMoodsFragment.binding.bottomSheetLayout.setExtraLeftOffset(offset);
                        mainMoodsFragment.binding.bottomSheetLayout.setExtraTopOffset(offset);
                        mainMoodsFragment.binding.bottomSheetLayout.setExtraRightOffset(offset);
                        mainMoodsFragment.binding.bottomSheetLayout.setExtraBottomOffset(offset);
                        mainMoodsFragment.binding.bottomSheetLayout.setDragDecelerationEnabled(true);
                        mainMoodsFragment.binding.bottomSheetLayout.setDrawHoleEnabled(true);
                        mainMoodsFragment.binding.bottomSheetLayout.setHoleColor(mainMoodsFragment.transparentColor);
                        mainMoodsFragment.binding.bottomSheetLayout.setHoleRadius(28.0f);
                        mainMoodsFragment.binding.bottomSheetLayout.setTransparentCircleRadius(0.0f);
                        mainMoodsFragment.binding.bottomSheetLayout.setDrawCenterText(false);
                        mainMoodsFragment.binding.bottomSheetLayout.setRotationAngle(0.0f);
                        mainMoodsFragment.binding.bottomSheetLayout.setRotationEnabled(true);
                        mainMoodsFragment.binding.bottomSheetLayout.setHighlightPerTapEnabled(false);
                        mainMoodsFragment.binding.bottomSheetLayout.getLegend().setEnabled(false);
                        // Same five period codes as the mood chart; the pie's choice is stored
                        // separately under "activities_pie_last_selected_period", with 101 as
                        // default.
                        Integer[] entries = {101, 102, 103, 104, 105};
                        ArrayAdapter pieAdapter = mainMoodsFragment.new PieChartRangeAdapter(mainMoodsFragment.getContext(), entries);
                        mainMoodsFragment.binding.rootLayout.setOnClickListener(new DispatchClickListener(mainMoodsFragment, 5));
                        mainMoodsFragment.binding.bottomSheetContent.setAdapter(pieAdapter);
                        // The pie selection listener is given this update's partialClips.
                        mainMoodsFragment.binding.bottomSheetContent.setOnItemSelectedListener(new ActivitiesPieSelectionListener(mainMoodsFragment, partialClips));
                        mainMoodsFragment.binding.bottomSheetContent.setSelection(pieAdapter.getPosition(Integer.valueOf(PreferencesManager.getInstance(mainMoodsFragment.getContext()).getPrefs()
                                .getInt("activities_pie_last_selected_period", 101))));
                    } else {
                        mainMoodsFragment.binding.bottomSheetLayout.setVisibility(8);
                        mainMoodsFragment.binding.bottomSheetContent.setVisibility(8);
                        mainMoodsFragment.binding.rootLayout.setVisibility(8);
                        mainMoodsFragment.binding.maxHeightLayout.setVisibility(0);
                        mainMoodsFragment.binding.maxHeightLayout.setText(mainMoodsFragment.getString(R.string.main_moods_activity_no_data));
                    }
                    // The fast-scroller thumb's bottom padding is set to the bottom navigation
                    // height plus padding_normal on every update.
                    int navigationHeight = mainMoodsFragment.activity.binding.bottomNavigation.getHeight();
                    View fastScrollerThumb = mainMoodsFragment.binding.fastScrollerThumb;
                    fastScrollerThumb.setPadding(fastScrollerThumb.getPaddingStart(), mainMoodsFragment.binding.fastScrollerThumb.getPaddingTop(),
                            mainMoodsFragment.binding.fastScrollerThumb.getPaddingEnd(),
                            mainMoodsFragment.getResources().getDimensionPixelOffset(R.dimen.padding_normal) + navigationHeight);
                    // post queues the runnable on the thumb's message queue, so it runs after this
                    // method returns.
                    mainMoodsFragment.binding.fastScrollerThumb.post(new ShyScrollRunnable(mainMoodsFragment));
                } else {
                    ErrorLogger.log(new CommonException("Main moods - Screen detached."), "Screen detached.");
                }
            }
        } else {
            // With a null or empty list, the view model's clips are replaced with ClipManager's
            // recent clips and nothing is drawn in this call.
            mainActivity.clipsViewModel.replaceClips(ClipManager.getInstance().createRecentClips());
        }
    }
}
