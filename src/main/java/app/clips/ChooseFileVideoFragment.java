/*
 * Shows the device's videos in a three-column grid with a header row for each day, loaded through
 * a CursorLoader over the external MediaStore files table. onCreateView calls refreshMovies, which
 * goes through releasePlayer: that checks the permissions and starts loader 601. onLoadFinished
 * then turns the cursor into header positions, builds a VideoPickerAdapter and schedules a scroll
 * to the day of the clip passed in the arguments. A banner ad and its container are set up only
 * when billing allows a single ad; otherwise the container is hidden and the list padding changed.
 * When the user picks a video, loadMedia passes it to the host ChooseFileActivity, and
 * resumePlayer switches the screen to the permission-denied message.
 */
package app.clips;

import android.animation.LayoutTransition;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.ads.AdRequest;

import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher3;
import app.base.ThemedActivity;
import app.adapter.CursorRecyclerAdapter;
import app.adapter.DateHeaderCursorAdapter;
import app.adapter.VideoPickerAdapter;
import app.databinding.FilesAdBaseBinding;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.PermissionHelper;
import app.ui.helpers.UiHelpers;
import app.logging.ErrorLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class ChooseFileVideoFragment extends MediaFragment implements LoaderManager.LoaderCallbacks {
    public static final String TAG = ChooseFileVideoFragment.class.getSimpleName();

    public Context context;
    /**
     * Cached once the first load of loader 601 finishes, so that onCreateLoader hands the same
     * loader back instead of building a new one.
     */
    public Loader<Cursor> loader;
    public Clip clip;
    /**
     * Stays null until a non-empty cursor arrives; the span lookup, createContentView and
     * onLoaderReset all read it.
     */
    public VideoPickerAdapter adapter;
    public FilesAdBaseBinding binding;
    public ChooseFileActivity activity;
    /**
     * onLoadFinished reads DATE_TAKEN, DATE_MODIFIED and DATE_ADDED by column name, so those three
     * must stay in this list or getColumnIndex returns -1.
     */
    public static String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED
    };
    /**
     * Newest first by the date taken, else the date modified, else the date added (the last two in seconds), so each
     * day's files stay under that day's header.
     */
    public static final String DATE_ORDER = "CASE WHEN " + MediaStore.Files.FileColumns.DATE_TAKEN + " > 0 THEN "
            + MediaStore.Files.FileColumns.DATE_TAKEN
            + " WHEN " + MediaStore.Files.FileColumns.DATE_MODIFIED + " > 0 THEN "
            + MediaStore.Files.FileColumns.DATE_MODIFIED + " * 1000 ELSE "
            + MediaStore.Files.FileColumns.DATE_ADDED + " * 1000 END DESC";
    /**
     * The files table holds every media type; selection narrows it to videos.
     */
    public final Uri contentUri = MediaStore.Files.getContentUri("external");
    /**
     * Keeps only rows whose media type is video and whose size is above zero, so zero-byte entries
     * never reach the grid.
     */
    public String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND " + MediaStore.Files.FileColumns.SIZE + " > 0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        // The hosting context must be a ChooseFileActivity, or this throws when the fragment is
        // created.
        activity = (ChooseFileActivity) getContext();
        // The arguments bundle must exist. A missing "bundle_clip" leaves clip null, and then
        // onLoadFinished skips the initial scroll.
        clip = (Clip) getArguments().getParcelable("bundle_clip");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_file, container, false);

        // No adapter is set until the cursor arrives; onLoadFinished attaches the adapter and the
        // grid layout manager together.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While the user drags, the app bar collapses and the floating button hides with
                // its auto-hide cancelled. When scrolling settles, the bar expands and the button
                // comes back with auto-hide scheduled again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)  {
                    activity.binding.appBarLayout.setExpanded(false, true);
                    activity.hideFab();
                    activity.cancelFabAutoHide();
                    activity.fadeLoadingOverlay(1);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE)  {
                    activity.binding.appBarLayout.setExpanded(true, true);
                    activity.showFab();
                    activity.scheduleFabAutoHide();
                    activity.fadeLoadingOverlay(-1);
                }

            }
        });

        // Starts the load before the ad setup. If a permission is missing, this returns without
        // starting the loader and the grid stays empty.
        refreshMovies();

        // With ads allowed, the banner request, its listener, the image click handler, the scroll
        // shadow and the container animations are all set up here; none of them exist in the other
        // branch.
        if (BillingManager.getInstance().canShowSingleAd(getContext())) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            binding.adView.loadAd(adRequest);


            binding.adView.setAdListener(new ChooseFileAdListener2(this));

            binding.imageView.setOnClickListener(new ActionClickListener4(this, 4));

            binding.recyclerView.addOnScrollListener(new ScrollShadowListener(this));

            // Animates children appearing and disappearing in the ad container for 120 ms, and
            // lets the parent layouts animate as well, so the list shifts smoothly when the banner
            // shows or hides.
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.setDuration(120);
            layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
            layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
            layoutTransition.setAnimateParentHierarchy(true);
            binding.listContainer.setLayoutTransition(layoutTransition);
        } else {
            // Without ads, the container is removed from the layout. The list then takes a top
            // padding of padding_normal and a bottom padding of the getFeatureFlag value plus
            // padding_big.
            activity.fadeLoadingOverlay(-1);
            binding.listContainer.setVisibility(View.GONE);

            RecyclerView rv = binding.recyclerView;
            rv.setPadding(
                    rv.getPaddingLeft(),
                    getResources().getDimensionPixelOffset(R.dimen.padding_normal),
                    binding.recyclerView.getPaddingEnd(),
                    UiHelpers.getFeatureFlag(getContext())
                            + getResources().getDimensionPixelOffset(R.dimen.padding_big));
        }
        return binding.getRoot();
    }

    /**
     * For id 601, the cached loader is returned when one exists; otherwise a new CursorLoader
     * queries the video rows sorted by DATE_ORDER. Any other id gets the cached loader, which may
     * be null.
     */
    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // 601 is the id of the video loader
        if (id == 601) {
            if (loader != null) {
                return loader;
            } else {
                return new CursorLoader(context, contentUri, PROJECTION, selection, null, DATE_ORDER);
            }
        }

        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object o) {
        Cursor cursor = (Cursor) o;

        loader.toString();

        // A null cursor is only logged. The progress animation keeps running and no adapter is
        // built.
        if (cursor == null) {
            ErrorLogger.logError(new CommonException("ChooseFileVideoFragment - onLoadFinished - null cursor."),
                    "ChooseFileVideoFragment - onLoadFinished - null cursor.");

            return;
        }

        if (loader.getId() == 601) {
            // Keeps the delivered loader for later onCreateLoader calls.
            this.loader = loader;

            binding.progressAnimation.cancelAnimation();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);

            // Both the header pass and the empty message depend on the row count; the progress
            // animation and empty text were already hidden above, whatever the count.
            if (cursor.getCount() > 0) {
                cursor.getCount();
                cursor.toString();
                // Rewinds to before the first row so the loop below visits every row, even if the
                // cursor was read before.
                cursor.moveToPosition(-1);

                Calendar calendar = Calendar.getInstance();

                TreeMap<Integer, Date> headerEntries = new TreeMap<>();

                // realPos counts adapter positions, headers included, so each header key is the
                // list position where that header will appear.
                int realPos = 0;

                // Example with rows on day A, day A, then day B: A gets a header at 0 and its
                // items sit at 1 and 2, then B gets a header at 3 and its item sits at 4.
                while (cursor.moveToNext()) {
                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                    if (date <= 0) {
                        // DATE_MODIFIED and DATE_ADDED are stored in seconds and scaled to
                        // milliseconds here. This fallback order matches DATE_ORDER, so the rows
                        // stay grouped by the same date their headers use.
                        date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000;
                    }
                    if (date <= 0) {
                        date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000;
                    }

                    calendar.setTime(new Date(date));
                    // Setting every time to 12:00:00.000 makes all moments on the same calendar
                    // day, in the default time zone, equal as Dates, so the contains check below
                    // groups rows by day.
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    Date setDate = calendar.getTime();

                    // The check scans all headers found so far, so a day gets at most one header:
                    // the first time one of its rows appears.
                    if (!headerEntries.values().contains(setDate)) {
                        headerEntries.put(realPos, setDate);
                        realPos++;
                    }

                    realPos++;
                }

                headerEntries.size();
                headerEntries.toString();

                // Leaves the cursor on its first row before the adapter takes it over.
                cursor.moveToFirst();

                ArrayList<DateHeaderCursorAdapter.HeaderEntry> headerEntries2 = new ArrayList<>();

                // TreeMap iterates its keys in ascending order, so the header list is built in
                // list-position order.
                for (Map.Entry<Integer, Date> entry : headerEntries.entrySet()) {
                    int headerPosition = entry.getKey();
                    Date headerDate = entry.getValue();

                    headerEntries2.add(
                            new DateHeaderCursorAdapter.HeaderEntry(
                                    headerPosition,
                                    headerDate
                            )
                    );
                }

                adapter = new VideoPickerAdapter(this, getContext(), cursor, headerEntries2);

                // Three columns. ChooseFileSpanSizeLookup2 gives rows of view type -1 all three
                // spans and every other row one span.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                gridLayoutManager.setSpanSizeLookup(new ChooseFileSpanSizeLookup2(this));

                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(gridLayoutManager);

                // Scroll
                Clip clip = this.clip;

                // The scroll is scheduled only when isAdded() holds, it is not detached and binding exists;
                // otherwise the call is logged as a detached screen.
                if (isAdded()
                        && !isDetached()
                        && binding != null) {

                    if (clip != null && adapter != null) {
                        clip.toString();

                        // A negative result, meaning no match for the clip's date, falls back to
                        // position 0, the top of the list. The scroll runs 200 ms later through
                        // ScrollToPositionTask.
                        int scrollPosition = adapter.getPositionForDate(clip.getDate());
                        scrollPosition = scrollPosition >= 0 ? scrollPosition : 0;
                        new Handler().postDelayed(new ScrollToPositionTask(this, scrollPosition), 200);
                    }
                } else {
                    ErrorLogger.logError(new CommonException("Choose file video - Screen detached."), "Screen detached.");
                }

            } else {
                // A cursor with no rows leaves the grid without an adapter and shows the no-videos
                // text.
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(R.string.choose_file_no_videos);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        loader.toString();

        // Only loader 601 is handled: the progress animation stops, and swapCursor is called on
        // the adapter if one was built.
        if (loader.getId() == 601) {
            binding.progressAnimation.cancelAnimation();
            binding.progressAnimation.setVisibility(View.GONE);

            CursorRecyclerAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.swapCursor();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_CHOOSE_FILE_VIDEO");
    }

    @Override
    public final View createContentView() {
        // Returns null until the first non-empty load has built the adapter.
        if (adapter == null) {
            return null;
        }

        return adapter.pressedView;
    }

    @Override
    public final void loadMedia(Uri uri, int originViewID) {
        // No-op when getActivity() is null or already destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        ((ChooseFileActivity) getActivity()).handlePickedUri(uri, originViewID);
    }

    @Override
    public final void resumePlayer() {
        // Shows the permission-not-granted message and makes it clickable through
        // ClickDispatcher3. releasePlayer removes that click listener again when the permissions
        // are present.
        binding.progressAnimation.cancelAnimation();
        binding.progressAnimation.setVisibility(View.GONE);

        binding.emptyText.setVisibility(View.VISIBLE);
        binding.emptyText.setText(R.string.choose_file_permission_not_granted);
        binding.emptyText.setOnClickListener(new ClickDispatcher3(this, 4));
    }


    /**
     * Same as releasePlayer: (re)loads the videos once the permissions are granted.
     */
    public final void refreshMovies() {
        releasePlayer();
    }

    @Override
    public final void releasePlayer() {
        // Each early return leaves the screen unchanged. The storage check runs first, then the
        // media location check, and the loader starts only when both pass.
        if (isDetached() || getActivity() == null) {
            return;
        }

        if (!PermissionHelper.getInstance().checkStoragePermission(((ThemedActivity) getActivity()))) {
            return;
        }

        if (!PermissionHelper.getInstance().checkMediaLocationPermission(((ThemedActivity) getActivity()))) {
            return;
        }

        // The progress animation shown here is hidden again by onLoadFinished or onLoaderReset.
        binding.progressAnimation.playAnimation();
        binding.progressAnimation.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.emptyText.setOnClickListener(null);

        // Id 601 must match the id checked in onCreateLoader, onLoadFinished and onLoaderReset.
        LoaderManager.getInstance(this).initLoader(601, null, this);
    }
}
