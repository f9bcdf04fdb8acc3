/*
 * Lists movies in a RecyclerView with ad rows mixed in. onResume registers a single observer on
 * the activity-scoped MovieListViewModel.movies LiveData. showMovies builds the adapter on first
 * use, marks movies with view type 1, inserts ListAd rows at the remote-config interval, pads the
 * list around the bars, and updates the badge and title. The fragment also answers the
 * storage-permission dialog with request code 702 and rewards a successful share with score.
 */
package app.clips;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.adapter.DelayedAction;
import app.adapter.MainVideoAdapter;
import app.base.ThemedActivity;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.clip.dao.MovieListViewModel;
import app.databinding.MovieListBaseBinding;
import app.logging.ErrorLogger;
import app.listeners.ClipListObserver;
import app.listeners.RunnableDispatcher;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.PermissionHelper;
import app.sync.ScoreManager;
import app.sync.ShareAndRateManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import app.util.AppInstallChecker;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.ListAd;
import com.pelleria.daylee.model.ListItem;
import com.pelleria.daylee.model.Movie;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.roughike.bottombar.BottomBarTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import android.view.MenuInflater;

public class MainMoviesFragment extends MovieListFragment implements
        ConfirmDialogListener, ActivityListener, ActionListener {

    public MainActivity activity;

    public MovieListBaseBinding binding;
    public MainVideoAdapter adapter;

    public ScrollEndListener scrollListener;

    public Handler handler;

    public static final int INITIAL_VALUE;
    public long adsListOffset;

    public Context context;

    public boolean observing = false;
    public long pendingScrollPosition = -1L;

    static {
        INITIAL_VALUE = 0;
    }

    /*
     ************ initialization *****************
     */

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        // Assumes the host context is a MainActivity; the context is captured once here and reused
        // by showMovies.
        activity = (MainActivity) getContext();

        // The no-argument Handler binds to the looper of the current thread, which is the main
        // thread during onCreate.
        handler = new Handler();

        // Number of movies between ads; a value of 0 or below disables ad insertion in showMovies.
        adsListOffset = FirebaseRemoteConfig.getInstance().getLong("movies_ads_list_offset");
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MovieListBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_main_movies, container, false);

        setHasOptionsMenu(true);

        // The adapter is attached once movies are loaded
        binding.rvMovies.setAdapter(null);

        return binding.getRoot();
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        // observing is set in onResume, so a view recreated after the first observation registers
        // fast scroll with the activity again.
        if (observing) {
            // Register again when the view is recreated
            ((MainActivity) getActivity()).observeFastScroll(this);
        }
    }

    @Override public final void onResume() {
        super.onResume();

        // The observer lives on the activity's scope, so the flag stops a second observer being
        // added on every onResume.
        if (!observing) {
            // Observe movies once
            MainActivity mainActivity = activity;
            // The activity owns the observer, so it outlives this fragment's views; the get call
            // creates or retains the view model under the activity.
            new ViewModelProvider(mainActivity).get(MovieListViewModel.class);
            MovieListViewModel.movies.observe(mainActivity, new ClipListObserver(this));
            observing = true;
        }

        // A pending position of 0 or the default -1 skips the restore; larger values are restored
        // once the list has been laid out.
        if (pendingScrollPosition > 0L) {
            ViewUtils.runWhenLaidOut(binding.rvMovies, new ScrollRestoreListener(this));
        }

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_MOVIES");
    }

    /*
     ************ setup *****************
     */

    @Override public final void showMovies(ArrayList<Movie> movies) {
        String.valueOf(movies.size());

        // A list delivered after the fragment has detached is logged and dropped instead of
        // touching a missing binding.
        if (!isAdded() || isDetached() || binding == null) {
            ErrorLogger.logError(new CommonException("Main movies - Screen detached."), "Screen detached.");
            return;
        }

        if (adapter == null) {
            // Setup adapter
            adapter = new MainVideoAdapter(context, new ArrayList<>());
            binding.rvMovies.setAdapter(adapter);

            // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            binding.rvMovies.setLayoutManager(layoutManager);

            int videoItemSpacing = getResources().getDimensionPixelOffset(R.dimen.video_items_spacing);

            // The decoration is added only together with a new adapter; adding it on every call
            // would stack the spacing.
            SpacingDecoration itemDecoration = new SpacingDecoration(videoItemSpacing);
            binding.rvMovies.addItemDecoration(itemDecoration);

            adapter.adRequestHandler = new ClipsDelegate(this);
        }

        // Hide progress indicator
        binding.lottieProgress.cancelAnimation();
        binding.lottieProgress.setVisibility(View.GONE);

        // Removes the previous list's scroll listener before a new one is created for this list.
        if (this.scrollListener != null) {
            binding.rvMovies.removeOnScrollListener(this.scrollListener);
        }

        activity.binding.bottomBar.getShySettings().showBar();

        if (movies.isEmpty()) {
            // No movies available, display empty view
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.tvNoData.setText(R.string.main_movies_load_empty);

            // An empty list clears the adapter but leaves the previous padding in place.
            adapter.clearItems();
        }

        else {
            // Mark movies with their view type
            ArrayList<ListItem> itemsToAdd = new ArrayList<>();

            for (Movie movie : movies) {
                Movie clip = movie;

                // View type 1 marks movie rows; refreshMovies counts only these, so ad rows are
                // not counted.
                clip.setViewType(1);
                itemsToAdd.add(clip);
            }

            // Insert ads at regular intervals if ads can be shown
            if (BillingManager.getInstance().canShowMovieAds(getContext()) && adsListOffset > 0) {
                // Example with offset 3 and 7 movies: the positions are 0, 3 and 6, and they are
                // inserted at 0, 4 and 8 after the shift, so one ad leads each group of three
                // movies.
                int prev = 0;

                // Compose ads positions list
                ArrayList<Integer> positions = new ArrayList<>();
                positions.add(prev);

                // The strict comparison means 6 movies with offset 3 give positions 0 and 3 only,
                // so no ad is placed after the last movie.
                while (adsListOffset + prev < itemsToAdd.size()) {
                    int next = (int) (adsListOffset + prev);
                    positions.add(next);
                    prev = next;
                }

                // Sort in ascending order
                Collections.sort(positions);

                // Iterate ads positions and insert them
                for (int i = 0; i < positions.size(); i++) {
                    // Shift by the number of ads already inserted
                    itemsToAdd.add(positions.get(i) + i, new ListAd());
                }
            }

            // Hide empty view
            binding.tvNoData.setVisibility(View.GONE);

            // Populate recycler view
            adapter.addItems(itemsToAdd);

            // Create scroll listener
            this.scrollListener = new ScrollEndListener(this);

            // Deferred action once the list is populated
            binding.rvMovies.postDelayed(new DelayedAction(this, 1), 250L);

            // Pad the list to clear the top and bottom bars
            int actionToolbarHeight = activity.binding.bottomBar.getHeight();
            int movieSearchControlsHeight = activity.binding.topBar.getHeight();
            int insetToolbar = UiHelpers.getLayoutFlag(getContext());

            binding.rvMovies.setPadding(
                    binding.rvMovies.getPaddingStart(),
                    getResources().getDimensionPixelOffset(R.dimen.padding_smaller) + (movieSearchControlsHeight + insetToolbar),
                    binding.rvMovies.getPaddingEnd(),
                    getResources().getDimensionPixelOffset(R.dimen.padding_normal) + actionToolbarHeight);
        }

        // Update videos badge
        updateVideosBadge(context);

        // Update title with movie count
        this.refreshMovies();
    }

    /*
     *********** callbacks *******************
     */

    // Recycler view item spacing
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {

        public final int spacing;

        public SpacingDecoration(int videoItemSpacing) {
            this.spacing = videoItemSpacing;
        }

        @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Every row except the last gets bottom spacing, so there is no gap after the final
            // item. requireNonNull throws if no adapter is attached.
            int position = holder != null ? holder.getAbsoluteAdapterPosition() : RecyclerView.NO_POSITION;
            boolean isLastItem = position == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1;

            if (!isLastItem) {
                // If item is not last, add offset
                outRect.bottom = spacing;
            }
        }
    }

    // Request storage permission again
    @Override public final void onPositiveButtonClicked(int requestCode) {
        // Code 702 is shared with the permission dialog below; this button asks for storage
        // permission again, but only while the activity is alive.
        if (requestCode == 702 && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            PermissionHelper.getInstance().requestStoragePermission((ThemedActivity) getActivity());
        }
    }

    @Override public final void onNegativeButtonClicked(int requestCode) {}

    // Open app settings
    @Override public final void onNeutralButtonClicked(int requestCode) {
        if (requestCode == 702 && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            AppInstallChecker.openAppSettings(getActivity());
        }
    }

    /*
     *********** ui *******************
     */

    // Update view title with counter and plural
    @Override public final void refreshMovies() {
        // Example: with 7 movies and 3 ads in the adapter, the count is 7, and the quantity string
        // picks the matching plural form.
        if (isDetached() || !isAdded()) {
            ErrorLogger.logError(new CommonException("Main movies - Screen detached."), "Screen detached.");
            return;
        }

        BaseListAdapter listAdapter = adapter;
        int movieCount = 0;
        if (listAdapter != null && listAdapter.items != null) {
            for (ListItem item : (List<ListItem>) listAdapter.items) {
                if (item.getViewType() == 1) {
                    movieCount++;
                }
            }
        }

        String title = movieCount == 0 ? getString(R.string.main_movies_empty)
                : getString(R.string.main_movies_title, String.valueOf(movieCount), getResources().getQuantityString(R.plurals.movie, movieCount));
        activity.setToolbarTitle(title);
    }

    // Fetch count of videos and update the videos tab badge
    public final void updateVideosBadge(Context context) {
        // Reads the row count from the database and casts the context to MainActivity to reach the
        // videos tab.
        int badgeCount = DayleeDatabase.getDatabase(context).exportDao().countRows();
        ((BottomBarTab) ((MainActivity) context).binding.bottomBar.getTabWithId(R.id.tab_videos)).setBadgeCount(badgeCount);
    }

    /*
     ************ menu *****************
     */

    // Setup menu
    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the today and week items and shows mark-all-watched for this screen.
        menu.findItem(R.id.nav_to_today).setVisible(false);
        menu.findItem(R.id.nav_add_week_start).setVisible(false);
        menu.findItem(R.id.nav_add_week_end).setVisible(false);
        menu.findItem(R.id.nav_add_week_end).setVisible(false);
        menu.findItem(R.id.nav_movies_mark_all_watched).setVisible(true);
    }

    /*
     ************ permissions *****************
     */

    // Ask again when storage permission was not granted
    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 702) {
            // Nothing happens when permission is granted. Otherwise the dialog's grant, cancel and
            // settings buttons come back through the button callbacks with code 702.
            if (PermissionHelper.getInstance().isGranted(permissions, grantResults)) {
                return;
            }

            DialogManager.getInstance().showSimpleDialog(getContext(), R.string.dialog_storage_permission_title,
                    R.string.dialog_storage_permission_msg, 702, R.string.dialog_btn_grant, R.string.dialog_btn_cancel,
                    R.string.dialog_btn_open_settings, 504, false, true, "SCREEN_PERMISSION_STORAGE_MISSING");
        }
    }

    /*
     ************ utils *****************
     */

    // Scroll to top, then run the follow-up action
    public final void scrollToTopDelayed(long delay) {
        // Any delay of 0 or more scrolls to the top at once and posts RunnableDispatcher with code
        // 2 after a fixed 300 ms.
        if (delay < 0) {
            return;
        }

        binding.rvMovies.scrollToPosition(0);
        handler.postDelayed(new RunnableDispatcher(this, 2), 300);
    }

    /*
     * Rewards score on successful share
     */
    public final ShareAndRateManager.ShareCallback rewardCallback = new ShareAndRateManager.ShareCallback() {
        @Override public final void onSuccess() {
            // Adds a fixed 1000 points plus an event array in which only entries 4 and 5 are
            // non-zero, both read from remote config.
            long extraScore = 1000;

            int[] eventScores = {
                    0,
                    0,
                    0,
                    0,
                    (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_normal"),
                    (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"),
                    0
            };

            ThemedActivity themedActivity = (ThemedActivity) getActivity();
            ScoreManager.getInstance().addScores(themedActivity, extraScore, eventScores);
        }

        @Override public final void onFailure() {
            // The error toast is skipped when the fragment is no longer showing.
            if (!isScreenActive()) {
                return;
            }

            int duration = Toast.LENGTH_LONG;
            ToastHelper.getInstance().showToastResource(getContext(), 503, duration, R.string.share_movie_error);
        }
    };

    /**
     * The share callback under the name the movie menu passes: the same object as rewardCallback.
     */
    public final ShareAndRateManager.ShareCallback shareTarget = rewardCallback;

    /**
     * Uses the same attached, not-detached and binding checks as showMovies.
     */
    public final boolean isScreenActive() {
        return isAdded() && !isDetached() && binding != null;
    }
}
