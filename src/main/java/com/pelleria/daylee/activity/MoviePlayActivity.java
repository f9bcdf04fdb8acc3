package com.pelleria.daylee.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.SeekBar;

import androidx.annotation.AttrRes;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Movie;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;
import app.databinding.VideoPreviewBaseBinding;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.help.HelpConstants;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.help.HelpConfig;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClipActionClickListener2;
import app.listeners.DeferredUiRunnable;
import app.listeners.MovieLayoutListener;
import app.listeners.MoviePlaybackCompletionListener;
import app.listeners.MoviePlaybackErrorListener;
import app.listeners.MoviePreparedListener;
import app.listeners.RewardAdListener;
import app.logging.ErrorLogger;
import app.playback.PlaybackEvents;
import app.sync.BillingManager;
import app.sync.ClearHolderListener;
import app.sync.DialogManager;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.CacheHolderDialogListener;
import app.sync.HelpTutorials;
import app.sync.LocaleManager;
import app.sync.MovieCompilationManager;
import app.sync.MoviePlayHelpCloseListener;
import app.sync.PermissionHelper;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.sync.ScreenshotHelper;
import app.sync.ShareAndRateManager;
import app.sync.ToastHelper;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.AppInstallChecker;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

import java.io.IOException;
import java.util.Date;

/**
 * Plays a stored movie on a TextureView through MediaPlayer and offers share, save, delete, mute
 * and help. Opening the screen marks the movie as seen. Users without premium may also get a
 * rewarded ad, if remote config allows it.
 */
public class MoviePlayActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {

    public static final int DEFAULT_FLAG = 0;

    public VideoPreviewBaseBinding binding;

    // Data
    public MoviePlayActivity activity;
    public Movie movie;

    // Video
    public Surface surface;
    public MediaPlayer mediaPlayer;
    public ProgressUpdater progressUpdater;
    public MenuItem muteMenuItem;
    public PlaybackEvents playButtonController;
    public ControlsAutoHider controlsHider;

    // Ads
    public RewardedVideoAd rewardedVideoAd;
    public RewardAdListener rewardedAdListener;

    // ==============================================================================================
    // Activity LifeCycle
    // ==============================================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // BEFORE super-method is called in order to run theme correctly.
        setTheme(getThemeRes());

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_play);
        setLayoutNoLimits(true);

        activity = this;
        progressUpdater = new ProgressUpdater();


        // Get the movie from bundle,
        // if there is no movie it is loaded by its id.
        boolean isAnimationPrepared;

        // The movie comes either as a parcelable in "bundle_video" or by id in "bundle_item_id"
        // (default -1). Only the parcelable path postpones the enter transition.
        // isAnimationPrepared tells the layout listener whether a postponed transition is pending.
        if ((movie = getIntent().getParcelableExtra("bundle_video")) == null) {

            long movieId = getIntent().getLongExtra("bundle_item_id", -1);
            String eventPlayVideoAction = getIntent().getStringExtra("bundle_action");

            // An id that matches no movie, including the -1 default, closes the screen before any
            // view or player setup.
            if ((movie = DayleeDatabase.getDatabase(activity).exportDao().getById(movieId)) == null) {
                finish();
                return;
            }

            if ("custom_action_share_movie".equals(eventPlayVideoAction)) {
                // The share-on-open action is honoured only on the lookup-by-id path. It is
                // delayed 500 ms so it runs after onCreate has finished building the screen.
                new Handler().postDelayed(new DeferredUiRunnable(this, 1), 500);
            }

            isAnimationPrepared = false;
        } else {
            postponeEnterTransition();
            isAnimationPrepared = true;
        }

        // Set the Toolbar.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);

        // Toolbar titles.
        try {
            // Find first clip and last clip in order to display start-end date.
            Date firstDate = DayleeDatabase.getDatabase(this).movieDao().getById(movie.getClipsIds().get(0)).getDate();
            // An empty clip list or a missing clip throws here. The broad catch then falls back to
            // a dash title instead of failing the screen.
            Date lastDate = DayleeDatabase.getDatabase(this).movieDao().getById(movie.getClipsIds().get(movie.getClipsIds().size() - 1)).getDate();

            getSupportActionBar().setTitle(getString(R.string.movie_play_title));
            getSupportActionBar().setSubtitle(DateTimeUtils.formatDateRangeText(LocaleManager.instance.getLocale(), firstDate, lastDate));
            applyToolbarTypeface(binding.toolbar, 1);
            applyToolbarTypeface(binding.toolbar, 2);
        } catch (Exception ex) {
            ErrorLogger.logException(ex, "Movie Play titles error.");
            getSupportActionBar().setTitle(getString(R.string.string_dash));
        }

        // Animate play button icon.
        AccelerateDecelerateInterpolator defaultInterpolator = PlaybackEvents.DEFAULT_INTERPOLATOR;
        PlaybackEvents.Builder transitionConfig = new PlaybackEvents.Builder();
        transitionConfig.color = -1;
        transitionConfig.interpolator = new FastOutSlowInInterpolator();
        transitionConfig.duration = 200;
        transitionConfig.state = PlaybackEvents.PlaybackState.PLAY;
        playButtonController = transitionConfig.build(binding.ivPreview);

        // Play button click.
        binding.ivPreview.setOnClickListener(new ActionClickListener2(this, 3));

        // Movie seeking and pause if user moves seek bar.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (mediaPlayer == null) return;

                // Only user drags seek. The setProgress calls from ProgressUpdater report fromUser
                // false and are ignored here.
                if (fromUser) {
                    // Seek bar progress uses the 0–1000 scale that ProgressUpdater writes.
                    // Duration in seconds times progress gives milliseconds. Example: 120000
                    // ms gives 120 s, and progress 500 gives 60000 ms, the midpoint. Sub-second
                    // parts of the duration are kept, so a short movie reaches its end.
                    float durationSecond = mediaPlayer.getDuration() / 1000f;
                    int seekTime = (int) (durationSecond * progress);

                    // SEEK_CLOSEST exists only from API 26. The plain seekTo used elsewhere may
                    // land on a nearby sync frame rather than the exact position.
                    if (AppInfo.isOreoOrLater()) {
                        // Seek to the closest frame where supported.
                        mediaPlayer.seekTo(seekTime, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo(seekTime);
                    }
                }
            }

            // Dragging pauses playback and stops progress updates so the updater does not move the
            // thumb under the finger. Releasing the thumb does not resume playback.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Animate drawable to "Play" icon.
                playButtonController.animateTo(PlaybackEvents.PlaybackState.PLAY);

                // Pause player.
                if (mediaPlayer != null) mediaPlayer.pause();

                // Stop updating progress.
                progressUpdater.stop();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Share button click.
        binding.fabSecondary.setOnClickListener(new ClipActionClickListener2(this, 2));

        // Save button click.
        binding.fabPrimary.setOnClickListener(new ClickDispatcher3(this, 3));

        // Prepare the player once the surface is available.
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                // The player is built only once a surface exists, because setSurface needs it.
                // prepare() is synchronous, so the player is ready when this method returns.
                surface = new Surface(st);

                Surface s = surface;

                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(movie.getVideoUrl());
                    mediaPlayer.setSurface(s);
                    mediaPlayer.prepare();
                } catch (IllegalArgumentException | IllegalStateException | SecurityException | IOException ex) {
                    // The error dialog uses action 601, and confirming it in onDialogAction
                    // finishes the activity.
                    ErrorLogger.logException(ex, "Movie play failed.");
                    DialogManager.getInstance().showSimpleDialog(activity,
                            R.string.dialog_play_movie_error,
                            R.string.dialog_play_movie_error_msg,
                            601,
                            R.string.dialog_btn_ok,
                            -1,
                            -1,
                            504,
                            false, false,
                            "SCREEN_MOVIE_PLAY_ERROR");

                    AnalyticsLogger.getInstance().logEvent(MoviePlayActivity.this, "ERROR_MOVIE_PLAY");
                    return;
                }
                mediaPlayer.setOnErrorListener(new MoviePlaybackErrorListener(MoviePlayActivity.this));
                mediaPlayer.setOnCompletionListener(new MoviePlaybackCompletionListener(MoviePlayActivity.this));
                mediaPlayer.setOnPreparedListener(new MoviePreparedListener(MoviePlayActivity.this));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                // Returning true means the TextureView releases the SurfaceTexture itself.
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });

        // Video sizing waits for the first layout so the view has real dimensions.
        // onConfigurationChanged repeats it for the new orientation.
        final int orientation = getResources().getConfiguration().orientation;
        ViewUtils.runWhenLaidOut(binding.textureView, new MovieLayoutListener(this, orientation, isAnimationPrepared));

        // ========================================
        // Advertisement video.
        // ========================================
        if (!BillingManager.getInstance().hasPremiumOrPending()
                && FirebaseRemoteConfig.getInstance().getBoolean("video_rewarded_ad")) {

            // Use an activity context to get the rewarded video instance.
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

            // The listener is created once and reused if this code path runs again.
            if (rewardedAdListener == null) {
                rewardedAdListener = new RewardAdListener(this);
            }
            rewardedVideoAd.setRewardedVideoAdListener(rewardedAdListener);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            rewardedVideoAd.loadAd(getString(R.string.rewarded_video_ad_unit_id), adRequest);
        }

        // Mark movie as seen.
        movie.setSeen(true);
        // The seen flag is written to the database as soon as the screen opens, before any
        // playback starts.
        DayleeDatabase.getDatabase(activity).exportDao().update(movie);

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_MOVIE_PLAY");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_movie_play, menu);

        // Force icons to be visible in the menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // The regular typeface is applied to every item of the inflated menu.
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        // Update Mute Icon.
        muteMenuItem = menu.findItem(R.id.nav_mute);
        // The mute item is kept so the mute toggle can refresh its icon later.
        updateMuteIcon(muteMenuItem);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Delete the movie.
        else if (item.getItemId() == R.id.nav_delete) {
            MovieCompilationManager.getInstance().deleteMovie(this, movie);
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_DELETE_MOVIE");
            finish();
        }

        // Display help if needed.
        else if (item.getItemId() == R.id.nav_show_help) {
            final HelpTutorials helper = HelpTutorials.getInstance();
            final int helpType = HelpConstants.TUTORIAL_MOVIE_PLAY;

            // Help sequence "906" runs only if it has not been shown before. Choosing help again
            // afterwards does nothing.
            HelpPrefs.reset(this, "906");
            HelpConfig helpStyle = helper.buildHelpStyle(this, 8);
            HelpSequence sequence = new HelpSequence(this, "906");
            sequence.setConfig(helpStyle);

            // Init help if needed.
            if (!sequence.hasFired()) {
                sequence.addItem(binding.overlayView, getString(R.string.movie_play_video_intro_title),
                        getString(R.string.movie_play_video_intro_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.fabSecondary, getString(R.string.movie_play_share_intro_title),
                        getString(R.string.movie_play_share_intro_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.fabPrimary, getString(R.string.movie_play_save_intro_title),
                        getString(R.string.movie_play_save_intro_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));

                sequence.itemShownListener = new CacheHolderDialogListener(helper, sequence);
                sequence.itemDismissedListener = new ClearHolderListener(helper);
                sequence.closeListener = new MoviePlayHelpCloseListener(this);
                sequence.start();
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }
        }

        // Send Feedback.
        else if (item.getItemId() == R.id.nav_feedback) {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        // Mute Video.
        else if (item.getItemId() == R.id.nav_mute) {
            // isMuteVideo holds the value from before the toggle. commit() writes synchronously,
            // so updateMuteIcon already reads the new value. The volume is derived from the old
            // value: muted before gives 1, unmuted before gives 0.
            boolean isMuteVideo = PreferencesManager.getInstance(this).isMuteVideo();
            SharedPreferences.Editor editor = PreferencesManager.getInstance(this).getPrefs().edit();
            editor.putBoolean("mute_video", !isMuteVideo);
            editor.commit();
            updateMuteIcon(muteMenuItem);

            // Update player volume.
            if (mediaPlayer != null) {
                float volume = isMuteVideo ? 1 : 0;
                mediaPlayer.setVolume(volume, volume);
            }

            AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SOUND_MUTE_CHANGE");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The icon shows the action that is available: unmute while muted, mute otherwise.
     */
    public final void updateMuteIcon(MenuItem item) {
        boolean isMuteVideo = PreferencesManager.getInstance(this).isMuteVideo();
        @AttrRes int attr = isMuteVideo ?
                R.attr.menu_unmute_drawable
                : R.attr.menu_mute_drawable;
        item.setIcon(UiHelpers.getThemeDrawable(this, attr));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result can arrive after the activity is gone, and then no dialog may be shown.
        if (isDestroyed()) {
            ErrorLogger.logException(new CommonException("Movie Play - Activity destroyed."), "Activity destroyed.");
            return;
        }
        if (requestCode == 702) {
            if (PermissionHelper.getInstance().isStoragePermissionGranted(permissions, grantResults)) {
                // Do nothing
            } else {
                // Dialog code 702 routes back here. onDialogConfirmed opens app settings, and
                // onDialogAction asks for the permission again.
                DialogManager.getInstance().showSimpleDialog(this,
                        R.string.dialog_storage_permission_title,
                        R.string.dialog_storage_permission_msg,
                        702,
                        R.string.dialog_btn_grant,
                        R.string.dialog_btn_cancel, R.string.dialog_btn_open_settings,
                        504,
                        false, true,
                        "SCREEN_PERMISSION_STORAGE_MISSING");
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final int orientation = newConfig.orientation;
        // No enter transition is pending after a rotation, so false is passed.
        ViewUtils.runWhenLaidOut(binding.textureView, new MovieLayoutListener(this, orientation, false));
    }

    // ==============================================================================================
    // Dialog callbacks
    // ==============================================================================================

    @Override
    public final void onPositiveButtonClicked(int actionType) {
        if (actionType == 602) {
            startActivity(GoPremiumActivity.createIntent(this, null));
        } else if (actionType == 702) {
            AppInstallChecker.openAppSettings(this);
        }
    }

    @Override
    public final void onNeutralButtonClicked(int actionType) {
        // 601 is the playback-error dialog. Without a playable video the screen closes.
        if (actionType == 601) {
            finish();
        } else if (actionType == 602) {
            // Do nothing
        } else if (actionType == 702) {
            PermissionHelper.getInstance().requestStoragePermission(this);
        }
    }

    @Override
    public final void onNegativeButtonClicked(int actionType) {
        if (actionType == 602) {
            // The rewarded ad exists only when onCreate requested it, hence the null check.
            if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }


    // ==============================================================================================
    // Activity Cycle
    // ==============================================================================================

    @Override
    public final void onStart() {
        super.onStart();
        if (movie != null) movie.toString();
    }

    @Override
    public final void onPause() {
        // The ad object receives lifecycle calls only when it was created in onCreate.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(this);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(this);
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        // Stopping leaves a consistent paused state. The player is paused, progress polling ends,
        // the icon shows Play, and the controls stay visible with no hide timer pending.
        super.onStop();

        // Pause the player.
        if (mediaPlayer != null) mediaPlayer.pause();

        // Stop progress UI.
        if (progressUpdater != null) progressUpdater.stop();

        // Stop animations.
        if (playButtonController != null) playButtonController.animateTo(PlaybackEvents.PlaybackState.PLAY);

        // Stop auto hiding controls.
        if (controlsHider != null) {
            // hide() only cancels the pending timer, so visibility is set explicitly on the next
            // line.
            controlsHider.hide();
            binding.flControlsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);

        }

        super.onDestroy();

        // The player cannot be used again after release().
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // Stop progress updates.
        if (progressUpdater != null) {
            progressUpdater.stop();
            progressUpdater = null;
        }
    }

    @Override
    public final void onUserInteraction() {
        // Any touch shows the controls again and restarts their 2 s hide timer.
        super.onUserInteraction();

        // Restore hidden controls.
        if (controlsHider != null) controlsHider.show();
    }

    @Override
    public final void onBackPressed() {

        // Hide help if showing it
        HelpSequence pendingHelpTutorial = HelpTutorials.getInstance().pendingTutorial;
        // While a help tutorial is showing, Back dismisses it and leaves the screen open.
        if (pendingHelpTutorial != null && pendingHelpTutorial.isShowing) {
            HelpSequence tutorial = HelpTutorials.getInstance().pendingTutorial;
            if (tutorial != null && tutorial.isShowing) {
                tutorial.dismiss();
            }
            return;
        }

        super.onBackPressed();
    }

    public final void shareMovie() {
        if (movie != null && activity != null) {

            ShareAndRateManager.ShareCallback callback = new ShareAndRateManager.ShareCallback() {

                @Override
                public void onSuccess() {
                    // Add scores.
                    int[] scores = {0, 0, 0, 0, (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_normal"),
                            (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"), 0};
                    ScoreManager.getInstance().addScores(MoviePlayActivity.this, 1000L, scores);
                }

                @Override
                public void onFailure() {
                    // The share result can arrive after the activity has closed, so the toast is
                    // shown only while it is alive.
                    if (isActivityAlive())
                        ToastHelper.getInstance().showToastResource(MoviePlayActivity.this, 503, 1, R.string.share_movie_error);
                }
            };

            ShareAndRateManager.getInstance().shareMovieThroughSystem(activity, movie, callback);
        }
    }

    // Interactions
    // =========================================================

    public final class ProgressUpdater implements Runnable {

        /**
         * Polls the player and writes its position to the seek bar on a 0–1000 scale.
         */
        public final Handler handler = new Handler();
        public boolean running = false;

        @Override
        public final void run() {
            // Once running is cleared, an already queued tick exits here and does not reschedule,
            // so the loop ends.
            if (!running) return;

            if (binding.seekBar != null && mediaPlayer != null) {
                // Position over duration is scaled to 1000. Example: 30000 ms of 120000 ms gives
                // 250.
                int progress = (int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 1000.0F);
                binding.seekBar.setProgress(progress);
            }
            // Reposts itself every 10 ms while running.
            binding.seekBar.postDelayed(this, 10);
        }

        public final void stop() {
            running = false;
            handler.removeCallbacks(this);
            binding.seekBar.removeCallbacks(this);
        }
    }

    /**
     * Hides the playback controls 2 s after the last show().
     */
    public final class ControlsAutoHider implements Runnable {

        public boolean visible = false;

        /**
         * Cancelling first keeps only one hide pending, so each call restarts the full 2000 ms
         * delay.
         */
        public final void show() {
            hide();
            visible = true;
            binding.flControlsContainer.setVisibility(View.VISIBLE);
            binding.seekBar.postDelayed(this, 2000);
        }

        /**
         * This does not touch the view; it only clears the flag and cancels the pending hide.
         */
        public final void hide() {
            visible = false;
            binding.seekBar.removeCallbacks(this);
        }

        @Override
        public final void run() {
            // The visible check stops a run that was already dequeued from hiding the controls
            // after hide().
            if (visible) binding.flControlsContainer.setVisibility(View.GONE);
        }
    }
}
