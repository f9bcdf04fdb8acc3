/*
 * Shows clips in a grid list, keeps the toolbar title in step with the header row nearest the top,
 * scrolls to and highlights a chosen clip, and hosts a bottom sheet for a selected clip. Scroll
 * events drive the chrome: scrolling toward the top expands the sheet, any other scroll collapses
 * it, and every scroll refreshes the title. Scroll requests go through pendingPosition:
 * scrollToClip or scrollToPending set it, a delayed task runs the scroll, and smoothScrollToClip
 * shimmers the target once it is in place. openClipsSheet builds the sheet views and sets the
 * activity's menuLocked flag, and the expand, hide and collapse helpers act only while that flag
 * is set.
 */
package app.clips;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.ListHeader;
import com.pelleria.daylee.model.ListItem;
import com.pelleria.daylee.model.Movie;
import com.pelleria.daylee.view.BottomSheetContentClips;
import com.pelleria.daylee.view.BottomSheetHeaderClips;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.adapter.ClipListAdapter;
import app.databinding.ClipsSheetBaseBinding;
import app.listeners.LoadingRunnable;
import app.listeners.MenuItemRunnable;
import app.logging.ErrorLogger;
import app.preview.ClipListLayout;
import app.sync.AnalyticsLogger;
import app.tasks.ClipPostTask;
import app.tasks.ClipScrollTask;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import android.view.MenuInflater;

/**
 * List rows are header rows (view type 0, read as ListHeader) and clip rows; refreshMovies and the
 * span lookup depend on those view types.
 */
public class ClipListFragment extends MovieListFragment {
  //================================================================================================
  //<editor-fold desc="Constants">
  public static final int ZERO = 0;
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Views">
  public ClipsSheetBaseBinding binding;
  @Nullable
  public BottomSheetBehavior sheetBehavior;
  @Nullable
  public BottomSheetContentClips contentSheet;
  @Nullable
  public BottomSheetHeaderClips headerSheet;
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Variables">
  public ClipListAdapter adapter;
  public GridLayoutManager layoutManager;
  @Nullable
  public ArrayList<Clip> selectedClips;
  public long adsListOffset = 4;
  public long fastScrollMinCount = 50;
  public String title;
  public Handler handler;
  /**
   * Adapter position the next delayed scroll targets; -1 means none, and scrollToPending does
   * nothing while it is negative.
   */
  public int pendingPosition = -1;
  /**
   * Created on first use by weekOfMonth and reused on later calls.
   */
  public Calendar calendar;
  public Calendar otherCalendar;
  @Nullable
  public ClipsCallback callback;
  @Nullable
  private BottomSheetBehavior.BottomSheetCallback sheetCallback;
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Initialization">
  @Nullable
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned root view.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_clips, container, false);
    binding.clipsList.setAdapter(null);
    binding.clipsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Scroll events can still arrive after the fragment leaves its activity, so they are
        // ignored then.
        if (!isScreenAlive() || getMainActivity() == null) {
          return;
        }
        MainActivity activity = getMainActivity();
        // A negative dy means the content moved down, i.e. the user is scrolling back toward the
        // top of the list.
        if (dy < 0) {
          activity.updateProgressVisibility();
          expandSheet();
        } else {
          // A dy of 0, which RecyclerView reports after a layout pass, also lands here and
          // collapses the sheet.
          activity.collapseFabMenu();
          collapseBottomSheet(ClipListFragment.this);
          getMainActivity().scheduleRefresh();
        }
        // Runs on every scroll event, so the toolbar title follows whichever header is at the top.
        refreshMovies();
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false only at the bottom of the list; the shy bottom bar is
        // shown there even if scrolling had hidden it.
        if (isScreenAlive() && getMainActivity() != null && !recyclerView.canScrollVertically(1)) {
          getMainActivity().updateProgressVisibility();
          getMainActivity().binding.bottomBar.getShySettings().showBar();
        }
      }
    });
    return binding.getRoot();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created on the main thread, so runnables posted through it run on the UI thread.
    handler = new Handler();
    // These replace the field defaults, so anything that reads them before onCreate sees 4 and 50.
    adsListOffset = FirebaseRemoteConfig.getInstance().getLong("clips_ads_list_offset");
    fastScrollMinCount = FirebaseRemoteConfig.getInstance().getLong("clips_fast_scroll_minimum_visibility_count");
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    if (!isScreenAlive() || getMainActivity() == null) {
      return;
    }
    // Posting to the decor view delays ClipPostTask until after the current layout pass.
    getMainActivity().getWindow().getDecorView().post(new ClipPostTask(this, 3));
    if (!isScreenAlive() || getMainActivity() == null) {
      return;
    }
    getMainActivity().observeFastScroll(this);
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Lifecycle">
  @Override
  public final void onResume() {
    super.onResume();
    AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_CLIPS");
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The mark-all-watched item stays hidden while this screen supplies the menu.
    menu.findItem(R.id.nav_movies_mark_all_watched).setVisible(false);
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Content">
  @Override
  public final void showMovies(ArrayList<Movie> movies) {

  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Header">
  @Override
  public final void refreshMovies() {
    // getString below needs an attached fragment, so a detached call is reported and skipped.
    if (isDetached() || !isAdded()) {
      ErrorLogger.report(new CommonException("Main clips - Screen detached."), "Screen detached.");
      return;
    }
    if (this.adapter == null) {
      title = getString(R.string.main_clips_title_empty);
    } else {
      // Example: if position 0 is a header titled with a month and fully visible, that becomes the
      // title. If the first fully visible row is a clip, or none is fully visible (-1), the
      // previous title is kept.
      int position = layoutManager.findFirstCompletelyVisibleItemPosition();
      if (position >= 0 && adapter.getItemViewType(position) == 0) {
        title = ((ListHeader) adapter.getItem(position)).getTitle();
      }
    }
    if (getMainActivity() != null) {
      getMainActivity().setToolbarTitle(title);
    }
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Scroll">
  public final void smoothScrollToClip(int p, boolean repeat) {
    if (!isScreenAlive() || getMainActivity() == null) {
      ErrorLogger.report(new CommonException("Main clips - Screen detached."), "Screen detached.");
      return;
    }
    // With SNAP_TO_START plus the header cell height, the target comes to rest one header-cell
    // height below the top edge instead of flush with it.
    RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(getContext()) {

      @Override
      public int getVerticalSnapPreference() {
        return SNAP_TO_START;
      }

      @Override
      public int calculateDyToMakeVisible(View viewStart, int snapPreference) {
        return super.calculateDyToMakeVisible(viewStart, snapPreference) + ClipListFragment.this.getResources().getDimensionPixelOffset(R.dimen.clips_header_cell_height);
      }
    };
    scroller.setTargetPosition(p);
    // startSmoothScroll can throw for an out-of-range target; the error is reported and the
    // follow-up steps are skipped.
    try {
      binding.clipsList.getLayoutManager().startSmoothScroll(scroller);
    } catch (Exception e) {
      ErrorLogger.report(e, "Smooth scroll to clip - invalid target position.");
      return;
    }
    // A repeated call only re-issues the scroll and skips the shimmer, listener and delayed task.
    if (repeat) {
      return;
    }
    // Shimmer targets pendingPosition, not p, so the two should match when a shimmer is wanted.
    int position = pendingPosition;
    // If the first completely visible position already equals the target, shimmer now; otherwise ClipScrollListener handles it
    // after scrolling.
    if (((GridLayoutManager) binding.clipsList.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == position) {
      shimmerItem(position);
    } else {
      binding.clipsList.addOnScrollListener(new ClipScrollListener(this, position));
    }
    getMainActivity().updateProgressVisibility();
    getMainActivity().enableShyToolbar();
    // ClipScrollTask runs 200 ms after the scroll starts.
    binding.clipsList.postDelayed(new ClipScrollTask(this, 2), 200L);
  }

  public final void scrollToClip(@Nullable final Clip clip, final long delay) {
    if (!isScreenAlive()) {
      ErrorLogger.report(new CommonException("Main clips - Screen detached."), "Screen detached.");
      return;
    }
    if (clip == null || adapter == null) {
      return;
    }
    // The delayed MenuItemRunnable acts on this position after delay milliseconds.
    pendingPosition = adapter.indexOfClip(clip);
    handler.postDelayed(new MenuItemRunnable(this, 1), delay);
  }

  public final void scrollToPending(int offset, final long delaySelection) {
    // Negative offsets are sentinels. -600 targets position 1, -601 uses adapter.getItemCount(), and -602
    // uses the first clip dated today. Other values leave pendingPosition as it was.
    if (offset == -600) {
      offset = 1;
      pendingPosition = offset;
    } else if (offset == -601) {
      offset = adapter.getItemCount();
      pendingPosition = offset;
    } else if (offset == -602) {
      // first clip dated today
      Clip clipToday = null;
      // Scans in adapter order and keeps the first clip whose date is today; with no match
      // pendingPosition keeps its earlier value.
      if (adapter.items != null && !adapter.items.isEmpty()) {
        for (ListItem clip : adapter.items) {
          if (clip instanceof Clip) {
            final Clip endClip = (Clip) clip;
            if (endClip.getDate() != null && DateUtils.isToday(endClip.getDate().getTime())) {
              clipToday = endClip;
              break;
            }
          }
        }
      }
      if (clipToday != null) {
        offset = adapter.indexOfClip(clipToday);
        pendingPosition = offset;
      }
    }
    // Example: with pendingPosition -1 and offset 5, nothing is scheduled, because non-sentinel
    // offsets never set it.
    if (pendingPosition < 0) {
      return;
    }
    handler.postDelayed(new ClipScrollTask(this, 3), delaySelection);
  }

  /**
   * With a minimum of one day, the week holding the 1st always counts as week 1. Example: in a
   * month starting on the last weekday of the locale's week, the 1st is week 1 and the next day is
   * week 2.
   */
  public final int weekOfMonth(Date d) {
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    calendar.setTime(d);
    calendar.setMinimalDaysInFirstWeek(1);
    return calendar.get(Calendar.WEEK_OF_MONTH);
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Selection">
  public final void reapplySelection() {
    // Passes false, so the stored clips are cleared along with every other clip rather than shown
    // as selected.
    setSelectedClips(selectedClips, false);
  }

  public final void setSelectedClips(@Nullable ArrayList<Clip> clips, boolean visible) {
    if (!isScreenAlive() || getMainActivity() == null || adapter == null || adapter.getItemCount() <= 0) {
      return;
    }
    selectClips(clips, visible);
  }

  @SuppressWarnings("unchecked")
  private void selectClips(@Nullable ArrayList<Clip> clips, boolean visible) {
    // Every clip is deselected and the list rebound first. A null or empty list therefore leaves
    // nothing selected and selectedClips unchanged.
    for (ListItem item : adapter.items) {
      if (item instanceof Clip) {
        ((Clip) item).setSelected(false);
      }
    }
    adapter.notifyDataSetChanged();
    if (clips == null || clips.isEmpty()) {
      return;
    }
    selectedClips = clips;
    for (final Clip clip : clips) {
      try {
        clip.setSelected(visible);
        final int position = adapter.indexOfClip(clip);
        // Only rows currently laid out have a holder; clips that are off screen just keep their
        // selected flag.
        final ClipListAdapter.ClipViewHolder holder = (ClipListAdapter.ClipViewHolder) (binding.clipsList).findViewHolderForLayoutPosition(position);
        if (holder != null) {
          getMainActivity().runOnUiThread(new ShowHideRunnable(visible, holder));
        }
      } catch (Exception e) {
        ErrorLogger.report(e, "Show clip overlay failed.");
        AnalyticsLogger.getInstance().logEvent(getContext(), "ERROR_MOVIE_CUSTOM_LENGTH");
      }
    }
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Bottom sheet">
  public final void closeClipsSheet() {
    if (!isScreenAlive() || getMainActivity() == null || contentSheet == null) {
      return;
    }
    hideSheet();
    // The static ClipListLayout state is reset so a later sheet does not see the previous
    // controller, clips or date range.
    ClipListLayout.controller = null;
    ClipListLayout.clips = null;
    ClipListLayout.rangeStart = null;
    ClipListLayout.rangeEnd = null;
    contentSheet.clips2 = new ArrayList<>();
    binding.bottomSheetLayout.setVisibility(View.GONE);
    getMainActivity().showMainViews();
    contentSheet = null;
    selectedClips = null;
  }

  public final void openClipsSheet(Clip clip) {
    // Sheet views are inflated without a parent; setupHeaderAndContent adds them to the sheet
    // containers.
    contentSheet = (BottomSheetContentClips) LayoutInflater.from(getContext()).inflate(R.layout.layout_clips_content_bts, null);
    headerSheet = (BottomSheetHeaderClips) LayoutInflater.from(getContext()).inflate(R.layout.layout_clips_header_bts, null);
    sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout);
    callback = new ClipFragmentBridge(this);
    // BottomSheetLayoutListener runs once the coordinator has been laid out.
    ViewUtils.runWhenLaidOut(binding.contentCoordinator, new BottomSheetLayoutListener(this));
    // Removing the old callback first keeps a second open from adding a duplicate listener.
    if (sheetCallback != null) {
      sheetBehavior.removeBottomSheetCallback(sheetCallback);
    }
    sheetCallback = new ClipBottomSheetCallback(this);
    sheetBehavior.addBottomSheetCallback(sheetCallback);
    // Hideable with collapse allowed makes hidden, collapsed and expanded all reachable states.
    sheetBehavior.setHideable(true);
    sheetBehavior.setSkipCollapsed(false);
    binding.bottomSheetLayout.requestLayout();
    // hideSheet acts here only if menuLocked is already true; setupHeaderAndContent sets it below,
    // and expandSheet then opens the sheet.
    hideSheet();
    AnalyticsLogger.getInstance().logEvent(getContext(), "ACTION_CREATE_MOVIE");
    contentSheet.bindClips(this, clip, callback);
    headerSheet.setData(callback);
    setupHeaderAndContent(contentSheet,headerSheet, callback);
    expandSheet();
  }

  void setupHeaderAndContent(@Nullable BottomSheetContentClips contentSheet, @Nullable BottomSheetHeaderClips headerSheet, @Nullable ClipsCallback callback) {
    if (!isScreenAlive() || getMainActivity() == null) {
      return;
    }
    if (callback != null) {
      // A null callback keeps the one already stored.
      this.callback = callback;
    }
    // Each container is emptied first, so it holds only the newly built sheet view.
    binding.bottomSheetHeader.removeAllViews();
    if (headerSheet != null) {
      binding.bottomSheetHeader.addView(headerSheet);
    }
    binding.bottomSheetContent.removeAllViews();
    if (contentSheet != null) {
      binding.bottomSheetContent.addView(contentSheet);
    }
    binding.bottomSheetLayout.setVisibility(View.VISIBLE);
    final MainActivity activity = getMainActivity();
    if (!activity.isActivityAlive() || activity.binding == null) {
      return;
    }
    // The floating buttons (camera, compile menu, premium) leave the sheet's foot, as closeClipsSheet's
    // showMainViews brings them back; hideMainViews does nothing once the menu is locked.
    activity.hideMainViews();
    // Setting menuLocked is what allows expandSheet, hideSheet and collapseBottomSheet to act.
    activity.menuLocked = true;
    activity.collapseFabMenu();
    activity.binding.bottomBar.setVisibility(View.GONE);
    activity.binding.bottomBar.getShySettings().hideBar();
    activity.binding.actionButton.setVisibility(View.GONE);
    activity.binding.bottomPanel.setVisibility(View.GONE);
    activity.binding.topPanel.setVisibility(View.GONE);
  }

  public final void expandSheet() {
    if (!isScreenAlive() || getMainActivity() == null || !getMainActivity().menuLocked || sheetBehavior == null) {
      return;
    }
    // Calls setState only when the state differs from the target.
    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
      sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  public final void hideSheet() {
    if (!isScreenAlive() || getMainActivity() == null || !getMainActivity().menuLocked || sheetBehavior == null) {
      return;
    }
    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
      sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  /**
   * Static so the anonymous scroll listener can pass ClipListFragment.this; it needs the same
   * conditions as expandSheet and hideSheet.
   */
  public static void collapseBottomSheet(@NonNull ClipListFragment fragment) {
    if (!fragment.isScreenAlive() || fragment.getMainActivity() == null || !fragment.getMainActivity().menuLocked || fragment.sheetBehavior == null) {
      return;
    }
    if (fragment.sheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
      fragment.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Shimmer">
  public final void shimmerItem(int position) {
    try {
      RecyclerView.ViewHolder t = binding.clipsList.findViewHolderForAdapterPosition(position);
      // No holder exists for rows that are not laid out, and header rows have a different holder
      // type; both are skipped.
      if (t == null || !(t instanceof ClipListAdapter.ClipViewHolder)) {
        return;
      }
      ClipListAdapter.ClipViewHolder holder = (ClipListAdapter.ClipViewHolder) t;
      holder.shimmerLayout.startShimmerAnimation();
      // LoadingRunnable is posted on the shimmer layout to run 3000 ms after the animation starts.
      holder.shimmerLayout.postDelayed(new LoadingRunnable(holder, 3), 3000L);
    } catch (Exception e) {
      ErrorLogger.report(e, "Shimmer failed.");
      AnalyticsLogger.getInstance().logEvent(getContext(), "ERROR_SHIMMER");
    }
  }
  //</editor-fold>
  //================================================================================================
  //<editor-fold desc="Inner classes">
  public interface ClipsCallback {

  }
  //</editor-fold>
}
