/*
 * Bottom-sheet content for choosing a date range of clips and starting a compile. Each bindClips
 * call with a clip fills the start of the range first and the end on later calls, showing each
 * date. Once both ends exist, non-premium users are limited by a count of movies between the two
 * dates. A permitted range then starts a ClipFilterTask in the background for the given list
 * fragment. The static controller it sets is shared with BottomSheetHeaderClips.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clips.ClipListFragment;
import app.clips.MovieListFragment;
import app.listeners.MainClickListener2;
import app.preview.ClipFilterTask;
import app.preview.ClipListLayout;
import app.sync.BillingManager;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.util.DateTimeUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class BottomSheetContentClips extends ClipListLayout {

    public static final int DEFAULT_VALUE = 0;

    // <editor-fold desc="Fields">
    public ArrayList<Clip> clips2 = new ArrayList<>();
    // </editor-fold>

    // <editor-fold desc="View">
    public TextView startDateView, endDateView, lengthView;
    public LinearLayout compileButton;
    // </editor-fold>

    public BottomSheetContentClips(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The sheet must be inflated in a MainActivity or this cast throws ClassCastException.
        this.activity = (MainActivity) context;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        startDateView = findViewById(R.id.tv_bts_start_date);
        endDateView = findViewById(R.id.tv_bts_end_date);
        lengthView = findViewById(R.id.tv_bts_length);
        compileButton = findViewById(R.id.btn_compile);
    }

    /**
     * Same as bindClips.
     */
    public final void show(MovieListFragment fragmentClips, Clip clip, ClipListFragment.ClipsCallback controller) {
        bindClips(fragmentClips, clip, controller);
    }

    public final void bindClips(MovieListFragment fragmentClips, Clip clip, ClipListFragment.ClipsCallback controller) {
        // A missing or destroyed activity or a null controller aborts before the range changes.
        if (activity == null || activity.isDestroyed() || controller == null) {
            return;
        }

        // Static, so this replaces whatever controller another ClipListLayout set last.
        ClipListLayout.controller = controller;

        if (clip != null) {
            // The first clip becomes the start; every later clip replaces the end, while the start
            // stays fixed.
            if (rangeStart == null) {
                rangeStart = clip;
                startDateView.setText(DateTimeUtils.formatDateTimeLocal(getContext(), rangeStart.getDate()));
            } else {
                rangeEnd = clip;
                endDateView.setText(DateTimeUtils.formatDateTimeLocal(getContext(), rangeEnd.getDate()));
            }
        }

        // Premium and pending-premium users skip the length check entirely.
        if (rangeStart != null && rangeEnd != null && !BillingManager.getInstance().hasPremiumOrPending()) {
            // Sorting first gives ascending query bounds whichever clip was picked first.
            final Object[] dates = orderDates(rangeStart, rangeEnd);
            // Throws NullPointerException at once if ClipManager has no instance.
            Objects.requireNonNull(ClipManager.getInstance());

            // ranges above 62 need premium
            if (DayleeDatabase.getDatabase(getContext()).movieDao().countBetween((Date) dates[0], (Date) dates[1]) > 62) {
                // On rejection only the end is cleared, so the next picked clip becomes a new end
                // against the same start; the compile listener is not installed on this path.
                DialogManager.getInstance().showTextDialog(activity, true, activity.getString(R.string.premium_feature_longer_movie));
                rangeEnd = null;
                endDateView.setText(activity.getString(R.string.string_dash));
                lengthView.setText(activity.getString(R.string.string_dash));
                return;
            }
        }

        // Filtering needs a fragment and both ends; AsyncTask.execute runs the task off the main
        // thread.
        if (fragmentClips != null && rangeStart != null && rangeEnd != null) {
            AsyncTask.execute(new ClipFilterTask(this, rangeStart, rangeEnd, fragmentClips));
        }

        // Installed on every call that gets this far, replacing the previous listener.
        compileButton.setOnClickListener(new MainClickListener2(this, 4));
    }

    /**
     * Returns the earlier date, the later date and a flag that is 1 only when a is strictly
     * earlier. With a at 200 ms and b at 100 ms it gives b's date, a's date and 0; equal times
     * also give 0, with b's date first.
     */
    public final Object[] orderDates(Clip a, Clip b) {
        final Object[] result = new Object[3];

        final Date dateA = a.getDate();
        final Date dateB = b.getDate();
        final long timeA = dateA.getTime();
        final long timeB = dateB.getTime();

        if (timeA < timeB) {
            result[0] = dateA;
            result[1] = dateB;
            result[2] = 1;
        } else {
            result[0] = dateB;
            result[1] = dateA;
            result[2] = 0;
        }

        return result;
    }
}
