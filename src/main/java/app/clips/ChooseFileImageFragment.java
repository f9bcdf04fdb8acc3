/*
 * Queries MediaStore's external files table for non-empty images through a CursorLoader and shows
 * them in a grid, with a header slot before the first image of each calendar day. releasePlayer
 * starts the load once both permissions are granted, and resumePlayer shows the permission
 * message. onLoadFinished builds the header positions and the adapter, then scrolls to the clip's
 * day. loadMedia passes a picked uri to the activity. Scrolling and the ad banner also drive the
 * host activity's app bar, button and overlay.
 */
package app.clips;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import app.adapter.DateHeaderCursorAdapter;
import app.adapter.ImageChooserAdapter;
import app.base.ThemedActivity;
import app.databinding.FilesAdBaseBinding;
import app.listeners.ClickDispatcher;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.PermissionHelper;
import app.ui.helpers.UiHelpers;

/**
 * Lists device images from MediaStore in a 3-column grid with one date header row per day, and
 * passes the picked uri to ChooseFileActivity. The image page of the chooser; it works like
 * ChooseFileVideoFragment on image rows.
 */
public class ChooseFileImageFragment extends MediaFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final String TAG = ChooseFileImageFragment.class.getSimpleName();

    /**
     * Loader id of the image query.
     */
    public static final int LOADER_ID = 602;

    public Context context;
    /**
     * Kept after the first delivery, so onCreateLoader hands back the same loader instead of
     * building a new query.
     */
    public Loader<Cursor> loader;
    public Clip clip;
    public ImageChooserAdapter adapter;
    public FilesAdBaseBinding binding;
    public ChooseFileActivity activity;
    /**
     * The three date columns give each row its day in onLoadFinished.
     */
    public static String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED
    };
    public final Uri contentUri = MediaStore.Files.getContentUri("external");
    /**
     * Only image rows with a size above 0 are queried, so empty files never reach the grid.
     */
    public String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " + MediaStore.Files.FileColumns.SIZE + " > 0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        // The fragment must be hosted by ChooseFileActivity; any other host fails this cast.
        activity = (ChooseFileActivity) getContext();
        // The clip is optional; without it the grid opens at the top.
        clip = getArguments() == null ? null : (Clip) getArguments().getParcelable("bundle_clip");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_file, container, false);

        // The grid has no adapter until the cursor arrives in onLoadFinished.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Same pairing as the video page: dragging hides the chrome, idle brings it back.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    activity.binding.appBarLayout.setExpanded(false, true);
                    activity.hideFabAnimated();
                    activity.cancelFabAutoHide();
                    activity.fadeLoadingOverlay(1);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    activity.binding.appBarLayout.setExpanded(true, true);
                    activity.showFab();
                    activity.scheduleFabAutoHide();
                    activity.fadeLoadingOverlay(-1);
                }
            }
        });

        // Without permissions the load returns early and the grid stays empty.
        releasePlayer();

        if (BillingManager.getInstance().canShowSingleAd(getContext())) {
            binding.adView.loadAd(new AdRequest.Builder().build());
        } else {
            // Without an ad the banner container is gone, and the grid gets top and bottom padding
            // instead.
            activity.fadeLoadingOverlay(-1);
            binding.listContainer.setVisibility(View.GONE);

            RecyclerView rv = binding.recyclerView;
            // The top padding becomes padding_normal, and the bottom padding adds the value of
            // UiHelpers.getFeatureFlag to padding_big.
            rv.setPadding(
                    rv.getPaddingLeft(),
                    getResources().getDimensionPixelOffset(R.dimen.padding_normal),
                    rv.getPaddingEnd(),
                    UiHelpers.getFeatureFlag(getContext())
                            + getResources().getDimensionPixelOffset(R.dimen.padding_big));
        }
        return binding.getRoot();
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A loader kept from an earlier delivery is reused, so its cursor is not queried again.
        if (loader != null) {
            return loader;
        }
        // Sort order is ChooseFileVideoFragment.DATE_ORDER; the header loop gives each day its
        // header at that day's first row in this order.
        return new CursorLoader(context, contentUri, PROJECTION, selection, null, ChooseFileVideoFragment.DATE_ORDER);
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor is logged and the spinner keeps running.
        if (cursor == null) {
            ErrorLogger.logError(new CommonException("ChooseFileImageFragment - onLoadFinished - null cursor."),
                    "ChooseFileImageFragment - onLoadFinished - null cursor.");
            return;
        }
        if (loader.getId() != LOADER_ID) {
            return;
        }
        this.loader = loader;

        binding.progressAnimation.cancelAnimation();
        binding.progressAnimation.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);

        // With no rows, the adapter stays unset and the empty text says there are no images.
        if (cursor.getCount() <= 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(R.string.choose_file_no_images);
            return;
        }

        // One header slot goes before the first image of each day, as on the video page.
        cursor.moveToPosition(-1);
        Calendar calendar = Calendar.getInstance();
        TreeMap<Integer, Date> headerEntries = new TreeMap<>();
        // realPos counts adapter positions, headers included: images on days A, A and B give
        // headers at 0 and 3 and images at 1, 2 and 4.
        int realPos = 0;
        // The cursor was rewound to before its first row, so this loop visits every row, whatever
        // position an earlier delivery left it at.
        while (cursor.moveToNext()) {
            // DATE_TAKEN is in milliseconds; DATE_MODIFIED and DATE_ADDED are in seconds.
            long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
            if (date <= 0) {
                date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000;
            }
            if (date <= 0) {
                date = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000;
            }
            calendar.setTime(new Date(date));
            // Setting every item to noon of its day makes all items of one calendar day yield an
            // equal Date, so they share one header.
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date day = calendar.getTime();
            // values().contains scans every header so far, so a day that comes up again later,
            // away from its first rows, still gets no second header.
            if (!headerEntries.values().contains(day)) {
                headerEntries.put(realPos, day);
                realPos++;
            }
            realPos++;
        }
        // The cursor is left on its first row for the adapter.
        cursor.moveToFirst();

        ArrayList<DateHeaderCursorAdapter.HeaderEntry> headers = new ArrayList<>();
        for (Map.Entry<Integer, Date> entry : headerEntries.entrySet()) {
            // TreeMap keys are ascending positions, so the headers are listed in adapter order.
            headers.add(new DateHeaderCursorAdapter.HeaderEntry(entry.getKey(), entry.getValue()));
        }

        adapter = new ImageChooserAdapter(this, getContext(), cursor, headers);

        // Header rows (view type -1) span all 3 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == -1 ? 3 : 1;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // The grid opens at the clip's day; an unknown day falls back to the top.
        if (isAdded() && !isDetached() && clip != null && clip.getDate() != null) {
            // A negative position is clamped to 0, the top of the grid.
            int scrollPosition = adapter.getPositionForDate(clip.getDate());
            binding.recyclerView.scrollToPosition(Math.max(scrollPosition, 0));
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        if (loader.getId() != LOADER_ID) {
            return;
        }
        // A reset stops the spinner and calls the adapter's swapCursor; that call is skipped when
        // no load ever finished.
        binding.progressAnimation.cancelAnimation();
        binding.progressAnimation.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.swapCursor();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Logged on every resume, so each return to the page counts again.
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_CHOOSE_FILE_IMAGE");
    }

    /**
     * The cell last pressed, for the shared element transition.
     */
    @Override
    public final View createContentView() {
        if (adapter == null) {
            return null;
        }
        // Null until the adapter exists, and after that whatever view the adapter last stored.
        return adapter.selectedView;
    }

    @Override
    public final void loadMedia(Uri uri, int originViewID) {
        // A pick that arrives after the activity is gone or destroyed is dropped.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        ((ChooseFileActivity) getActivity()).handlePickedUri(uri, originViewID);
    }

    /**
     * Storage permission is missing: the grid stays empty and a tap on the text asks again.
     */
    @Override
    public final void resumePlayer() {
        binding.progressAnimation.cancelAnimation();
        binding.progressAnimation.setVisibility(View.GONE);

        binding.emptyText.setVisibility(View.VISIBLE);
        binding.emptyText.setText(R.string.choose_file_permission_not_granted);
        // The empty text becomes the retry control; releasePlayer clears this listener again once
        // loading starts.
        binding.emptyText.setOnClickListener(new ClickDispatcher(this, 4));
    }

    /**
     * (Re)loads the image grid once storage and media location permissions are granted.
     */
    @Override
    public final void releasePlayer() {
        // Nothing happens while the fragment is detached or has no activity, because the
        // permission checks need the activity.
        if (isDetached() || getActivity() == null) {
            return;
        }
        if (!PermissionHelper.getInstance().checkStoragePermission((ThemedActivity) getActivity())) {
            return;
        }
        if (!PermissionHelper.getInstance().checkMediaLocationPermission((ThemedActivity) getActivity())) {
            return;
        }

        binding.progressAnimation.playAnimation();
        binding.progressAnimation.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.emptyText.setOnClickListener(null);

        // initLoader reuses an existing loader with this id, so calling this again redelivers its
        // last cursor rather than starting a new query.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }
}
