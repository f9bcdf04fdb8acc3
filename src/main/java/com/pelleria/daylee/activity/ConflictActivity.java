/*
 * Presents the conflicting clips from the bundle_clip extra as pages of a ViewPager and keeps the
 * activity result in step with what has been resolved. onCreate sets a canceled result first;
 * removeClip replaces it with RESULT_OK carrying the removed clip, drops the current page from the
 * adapter and, once clips is empty, requests a new Drive start page token and finishes. Back needs
 * two presses: the first shows a toast and sets backPressedOnce, and a press while it is set opens
 * a leave dialog whose positive answer, request code 501, cancels notifications and finishes.
 */
package com.pelleria.daylee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ClipPagerAdapter;
import app.base.ThemedActivity;
import app.databinding.OnboardingBinding2;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.listeners.ConflictNewsletterClickListener;
import app.listeners.ConflictTokenFailureListener;
import app.listeners.DeferredActionRunnable3;
import app.listeners.DriveStartPageTokenListener;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.ToastHelper;
import tasks.ViewPostRunnable;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.Collections;
import androidx.core.content.ContextCompat;

public class ConflictActivity extends ThemedActivity
        implements ConfirmDialogListener, ActivityListener, ActionListener {

    public static final int NONE = 0;
    public OnboardingBinding2 binding;
    /**
     * Self-reference passed where dialogs, views and ViewUtils need this activity.
     */
    public ConflictActivity activity;
    /**
     * Created in onCreate, so it is bound to the main thread's looper and used for the delayed
     * back-press runnable.
     */
    public Handler handler;
    public ClipPagerAdapter adapter;
    public ArrayList<Clip> clips;
    /**
     * Set by the first back press; while true, the next press opens the leave dialog instead of
     * the toast.
     */
    public boolean backPressedOnce = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conflict);
        activity = this;
        handler = new Handler();

        clips = getIntent().getParcelableArrayListExtra("bundle_clip");
        // With the extra missing or empty there is nothing to resolve: a toast is shown and the
        // activity finishes with RESULT_CANCELED. A single clip needs no page indicator.
        if (clips == null || clips.isEmpty()) {
            ToastHelper.getInstance().showToastOnMainThread(this,
                                                            500,
                                                            0,
                                                            this.getString(R.string.conflict_toast_empty));
            setResult(RESULT_CANCELED, null);
            finish();
        } else if (clips.size() == 1) {
            binding.pageIndicator.setVisibility(View.GONE);
        }

        binding.tvTitle.setOnClickListener(new ConflictNewsletterClickListener(this, 1));

        binding.viewPager.post(new ViewPostRunnable(this, 1));

        // Default result, so leaving by any route reports RESULT_CANCELED unless removeClip has
        // since set RESULT_OK.
        setResult(RESULT_CANCELED, null);

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CONFLICTED_CLIPS");
    }

    @Override
    public final void onBackPressed() {

        // Check if user pressed BACK twice
        if (backPressedOnce) {
            // 501 is the request code onPositiveButtonClicked matches to cancel notifications and
            // finish; the buttons read Leave and Stay.
            DialogManager.getInstance().showSimpleDialog(activity,
                                                                      R.string.dialog_conflict_cancel_title,
                                                                      R.string.dialog_conflict_cancel_message,
                                                                      501,
                                                                      R.string.dialog_btn_leave,
                                                                      R.string.dialog_btn_stay,
                                                                      -1,
                                                                      505,
                                                                      true,
                                                                      false,
                                                                      "SCREEN_CONFLICTED_CLIPS_LEAVE");

            // Show toast and set BACK button as pressed
        } else {
            ToastHelper.getInstance().showToastOnMainThread(this,
                                                            500,
                                                            1,
                                                            this.getString(R.string.conflict_solve_first_toast));
            backPressedOnce = true;
            // DeferredActionRunnable3 receives this activity and runs 1500 ms after the first
            // press on the main-thread handler.
            handler.postDelayed(new DeferredActionRunnable3(this, 0), 1500L);
        }
    }

    /**
     * Mark cloudType as CONFLICT solved/unsolved (hide/show certain views helping to solve conflict).
     *
     * @param conflictSolved True if solved conflict.
     */
    /**
     * While a conflicting clip downloads, input is blocked and the loading state shown.
     */
    public final void showProgress(boolean show) {
        ViewUtils.setInteractionEnabled(this, !show);
    }

    public final void updateSolveState(boolean conflictSolved) {

        // Solved picks the secondary overlay value and unsolved the accent value for the image
        // background and both system bars; the navigation bar's negated test yields the same
        // choice as the status bar.
        int greenColor = getSecondaryOverlayColor();
        int redColor = getAccentColor();

        binding.flContent.setVisibility(conflictSolved ? View.VISIBLE : View.GONE);
        binding.ivImage.setBackgroundColor(ContextCompat.getColor(this, conflictSolved ? greenColor : redColor));

        // Input is disabled once solved and enabled while unsolved.
        ViewUtils.setInteractionEnabled(activity, !conflictSolved);
        ViewUtils.setStatusBarColor(this, conflictSolved ? greenColor : redColor);
        ViewUtils.setNavigationBarColor(this, !conflictSolved ? redColor : greenColor);
    }

    /**
     * Remove clip from conflict checker.
     *
     * @param clip the clip
     */
    public final void removeClip(Clip clip) {

        // The page to drop is the one the pager currently shows, read before the adapter changes.
        int position = binding.viewPager.getCurrentItem();

        Intent intent = new Intent();
        intent.putExtra("bundle_clip", clip);
        // Each call overwrites the result, so the caller receives only the most recently removed
        // clip.
        this.setResult(RESULT_OK, intent);

        // Update adapter
        ClipPagerAdapter adapter = this.adapter;
        adapter.items.remove(position);
        // count is a separate field, so it is set from items after the removal and before
        // notifyDataSetChanged.
        adapter.count = adapter.items.size();
        adapter.notifyDataSetChanged();

        // Solved all conflicted clips (there are no more Clip-s)
        // fetch a new start page token and finish
        if (clips.isEmpty()) {

            // The branches depend on clips, not on adapter.items. With none left, a new start page
            // token is requested and the activity finishes without waiting for the token callback.
            DriveServiceHelper.getInstance(this)
                              .getStartPageToken(this,
                                                 DriveStartPageTokenListener.instance,
                                                 new ConflictTokenFailureListener(this),
                                                 null);
            finish();

            // Only 1 Clip remaining, hide Page indicator
        } else if (clips.size() == 1) {
            binding.pageIndicator.setVisibility(View.GONE);

            // 2 or more Clip-s, refresh Page indicator
        } else {
            // Pointing the indicator at an empty throwaway pager and then back at the real one
            // makes it initialise again against the real pager after the removal, e.g. three pages
            // becoming two.
            final ViewPager fakePager = new ViewPager(activity);
            fakePager.setAdapter(new ClipPagerAdapter(getSupportFragmentManager(), Collections.emptyList(), 0.0f));
            binding.pageIndicator.initViewPager(fakePager);
            binding.pageIndicator.initViewPager(binding.viewPager);

            // In case new updated pager offset doesn't differ from the old one and
            // indicator isn't moving shift it
            binding.pageIndicator.requestLayout();
        }
    }

    @Override
    public final void onPositiveButtonClicked(int requestCode) {
        switch (requestCode) {

            // Cancel conflicting clips and leave
            case 501:
                // AppNotifications.cancelAllNotifications runs before finish; the result stays
                // RESULT_CANCELED unless removeClip has set RESULT_OK.
                AppNotifications.getInstance().cancelAllNotifications(this);

                // Leave
                finish();

                // Log the event
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_CONFLICTS_CANCEL");
                break;

            // 502 only cancels notifications and keeps the activity open.
            case 502:
                AppNotifications.getInstance().cancelAllNotifications(this);
                break;
        }
    }

    @Override
    public final void onNegativeButtonClicked(int requestCode) {

    }

    @Override
    public final void onNeutralButtonClicked(int requestCode) {

    }
}
