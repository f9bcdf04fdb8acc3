/*
 * Plays one clip, taken from the "bundle_clip" intent extra, on a TextureView through a
 * MediaPlayer, and shows its favorite flag, mood, activity, note and location on a map. onCreate
 * binds the layout, reads the clip, builds the progress updater and the toolbar title, then calls
 * refreshUi, which wires the surface, the seek bar, the map request and the property views. The
 * player is created only once the texture surface exists, so every player call first checks for
 * null. Edits come back through onActivityResult and are saved, redrawn and possibly uploaded.
 * Deletion is left to the caller, which gets the clip back with RESULT_OK. Each of the mBinding,
 * mClip, mMediaPlayer and mProgressUpdater fields has a second field holding the same object, and
 * both must be assigned together.
 */
package com.pelleria.daylee.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import com.google.android.gms.maps.model.LatLng;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import app.base.ThemedActivity;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.databinding.ClipDetailBaseBinding;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.listeners.ClipActionClickListener;
import app.listeners.ClipLogCallback;
import app.listeners.ClipPlayErrorListener;
import app.sync.ClipPlayHelpCloseListener;
import app.listeners.ClipPlayLayoutListener;
import app.listeners.ClipPlayPreparedListener;
import app.listeners.ClipPlaybackCompletionListener;
import app.listeners.DarkThemeClickListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ClipLoadRunnable;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.ScreenshotHelper;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.sync.TutorialDismissListener;
import app.listeners.ClipEditCallback;
import app.db.converter.MapUtils;
import app.playback.PlaybackEvents;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.AppInstallChecker;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.io.IOException;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Besides the dialog button callbacks, it receives the map callbacks; these arrive only after the
 * asynchronous map request made in refreshUi.
 */
public class ClipPlayActivity extends ThemedActivity
    implements ConfirmDialogListener,
    ActivityListener,
    ActionListener,
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener
{

    /**
     * Set as the default result in onCreate. Its value equals Activity.RESULT_CANCELED, so a
     * caller sees a plain cancel unless delete replaces it with RESULT_OK.
     */
    public static final int NO_RESULT = 0;

    /**
     * Assigned once in onCreate, before refreshUi or any listener reads it.
     */
    public ClipDetailBaseBinding mBinding;

    /**
     * The same objects as mBinding, mClip, mMediaPlayer and mProgressUpdater, under the names the
     * listeners read; assigned together with them.
     */
    public ClipDetailBaseBinding binding;
    /**
     * Replaced together with mClip when an edit result arrives.
     */
    public Clip clip;
    /**
     * Stays null until the texture surface becomes available.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Cleared together with mProgressUpdater in onDestroy.
     */
    public ProgressUpdater progressUpdater;

    /**
     * Clip being played.
     */
    public Clip mClip;

    /**
     * Media player for clip playback.
     */
    public MediaPlayer mMediaPlayer;

    /**
     * TextureView surface
     */
    public Surface mSurface;

    /**
     * Play pause icon animator.
     */
    public PlaybackEvents mPlayButton;

    /**
     * Clip progress updater.
     */
    public ProgressUpdater mProgressUpdater;

    /**
     * Icons/buttons dim and hide.
     */
    public ControlsAutoHider mControlsHider;

    /**
     * Sync loading item.
     */
    public MenuItem mSyncItem;

    /**
     * Mute play icon.
     */
    public MenuItem mMuteItem;

    /**
     * Location marker.
     */
    public Marker mMarker;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and before inflation, or the views would not
        // pick up its attributes.
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_clip_play);
        binding = mBinding;

        // layout animations
        postponeEnterTransition();

        // The intent must carry this extra: the title code below catches any exception from a null
        // clip, but refreshUi reads the clip with no guard.
        mClip = getIntent().getParcelableExtra("bundle_clip");
        clip = mClip;
        // Built here on the main thread, so the no-argument Handler inside it binds to the main
        // looper.
        mProgressUpdater = new ProgressUpdater();
        progressUpdater = mProgressUpdater;

        // set toolbar
        setSupportActionBar(mBinding.toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null)
        {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
            bar.setHomeButtonEnabled(true);
            bar.setTitle(null);

            // Any exception thrown while formatting the date, including a bad date value, falls
            // back to a dash title instead of crashing the screen.
            try
            {
                // set title label
                String date = DateTimeUtils.formatWeekdayAndDay(this, LocaleManager.instance.getLocale(), mClip.getDate());
                getSupportActionBar().setTitle(getString(R.string.clip_play_title, date));
                applyToolbarTypeface(mBinding.toolbar, 1);
            }
            catch (Exception ex)
            {
                // clip with invalid date format
                ErrorLogger.log(ex, "Clip Play title error.");
                getSupportActionBar().setTitle(getString(R.string.string_dash));
            }
        }

        // Must run after mClip and mProgressUpdater are set, because the listeners it installs
        // read both.
        refreshUi();

        // set default nav result.
        setResult(ClipPlayActivity.NO_RESULT);
        // Logged once per creation. A recreated activity logs the screen again.
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CLIP_PLAY");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_clip_play, menu);
        // setOptionalIconsVisible is a MenuBuilder-only call, so icons appear in the overflow menu
        // only when the framework hands over that class.
        if (menu instanceof MenuBuilder)
        {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        // Kept in fields because the upload callbacks show and hide mSyncItem, and the mute toggle
        // redraws mMuteItem.
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        // sync progress
        mSyncItem = menu.findItem(R.id.nav_sync_in_progress);

        // mute icon setup
        mMuteItem = menu.findItem(R.id.nav_mute);
        // Assumes menu_clip_play contains nav_mute, since findItem returns null for an unknown id
        // and updateMuteIcon dereferences the item.
        updateMuteIcon(mMuteItem);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == android.R.id.home)
        {
            // Goes through onBackPressed, so an open tutorial is dismissed instead of the screen
            // closing.
            onBackPressed();
        }
        else if (item.getItemId() == R.id.nav_show_help)
        {
            HelpTutorials helpTutorials = HelpTutorials.getInstance();
            ClipDetailBaseBinding binding = mBinding;

            // help is shown again on every request
            HelpPrefs.reset(this, "905");
            HelpConfig config = helpTutorials.buildHelpStyle(this, 0);
            HelpSequence sequence = new HelpSequence(this, "905");
            sequence.setConfig(config);
            // Because the prefs for "905" were just reset, this check normally passes. The three
            // steps walk the clip view, the properties block and the edit button, in that order.
            if (!sequence.hasFired())
            {
                sequence.addItem(binding.clipContainer, getString(R.string.clip_play_clip_intro_title),
                        getString(R.string.clip_play_clip_intro_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.propertiesContainer, getString(R.string.clip_play_properties_intro_title),
                        getString(R.string.clip_play_properties_intro_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.editFab, getString(R.string.clip_play_edit_intro_title),
                        getString(R.string.clip_play_edit_intro_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.itemShownListener = new TutorialDismissListener(helpTutorials, sequence);
                sequence.itemDismissedListener = new ClipEditCallback(helpTutorials);
                sequence.closeListener = new ClipPlayHelpCloseListener(helpTutorials, this);
                sequence.start();
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }
        }
        else if (item.getItemId() == R.id.nav_feedback)
        {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }
        else if (item.getItemId() == R.id.nav_mute)
        {
            // mute / un mute
            boolean mute = !PreferencesManager.getInstance(this).isMuteVideo();
            PreferencesManager preferences = PreferencesManager.getInstance(this);
            SharedPreferences.Editor editor = preferences.getPreferences().edit();
            editor.putBoolean("mute_video", mute);
            editor.commit();
            updateMuteIcon(mMuteItem);

            // set volume in place
            if (mMediaPlayer != null)
            {
                // Applies the change to a running player at once. If the player does not exist
                // yet, only the saved preference changes.
                float vol = mute ? 0.0f : 1f;
                mMediaPlayer.setVolume(vol, vol);
            }

            AnalyticsLogger.getInstance().logEvent(this, "ACTION_SOUND_MUTE_CHANGE");
        }
        else if (item.getItemId() == R.id.nav_delete)
        {
            // Deletion does not happen here. The clip goes back to the caller with RESULT_OK, and
            // the caller is expected to remove it.
            Intent intent = new Intent();
            intent.putExtra("bundle_clip", mClip);
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A tap on the map shares the clip's location.
     */
    @Override
    public void onMapClick(LatLng latLng)
    {
        // Does nothing when the clip has no marker.
        shareClip();
    }

    /**
     * Clip editing waits while a clip is being processed.
     */
    public final boolean isProcessing()
    {
        // Delegates to the check inherited from ThemedActivity.
        return isClipServiceActive();
    }

    /**
     * Landscape playback hides the system bars; portrait shows them again.
     */
    public final void setFullScreen(boolean fullScreen)
    {
        if (fullScreen)
        {
            hideSystemUi(getWindow());
        }
        else
        {
            // Undoes hideSystemUi: content is laid out inside the system bars again, and the bars
            // are shown.
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
            new androidx.core.view.WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                    .show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        }
    }

    public void shareClip()
    {
        // mMarker is null until onMapReady has placed a marker, and it stays null when the clip
        // has no valid location.
        if (mMarker == null)
            return;

        String date = DateTimeUtils.formatWeekdayAndDay(this, LocaleManager.instance.getLocale(), mClip.getDate());
        AppInstallChecker.share(this, mMarker.getPosition(), date);
    }

    /**
     * Update UI elements for all {@code Clip} sub-elements.
     */
    public void refreshUi()
    {
        // set up the surface
        mBinding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener()
        {
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
            {
                // Wraps the texture so MediaPlayer can render frames into it.
                mSurface = new Surface(surface);

                try
                {
                    // set up player and prepare for play
                    mMediaPlayer = new MediaPlayer();
                    mediaPlayer = mMediaPlayer;
                    mMediaPlayer.setDataSource(mClip.getClipUrl());
                    mMediaPlayer.setSurface(mSurface);
                    // prepare is synchronous and blocks until the source is ready or fails. Any
                    // failure is caught below.
                    mMediaPlayer.prepare();
                }
                catch (IllegalArgumentException | IllegalStateException | SecurityException | IOException ex)
                {
                    // media player error
                    ErrorLogger.log(ex, "Clip play failed.");
                    AnalyticsLogger.getInstance().logEvent(getApplicationContext(), "ERROR_CLIP_PLAY");
                    // The dialog's positive code 601 reaches onPositiveButtonClicked, which
                    // finishes the activity, so a clip that cannot play closes the screen.
                    DialogManager.getInstance().showSimpleDialog(ClipPlayActivity.this, R.string.dialog_play_clip_error, R.string.dialog_play_clip_error_msg, 601, R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_CLIP_PLAY_ERROR");
                    // Returning here leaves the error, completion and prepared listeners unset on
                    // the failed player.
                    return;
                }

                mMediaPlayer.setOnErrorListener(new ClipPlayErrorListener(ClipPlayActivity.this));

                //
                // clip video completion
                //
                mMediaPlayer.setOnCompletionListener(new ClipPlaybackCompletionListener(ClipPlayActivity.this));

                //
                // move past the loading
                //
                mMediaPlayer.setOnPreparedListener(new ClipPlayPreparedListener(ClipPlayActivity.this));
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
            {}

            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
            {
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture surface)
            {}
        });

        // play pause clip icon animation
        PlaybackEvents.Builder builder = new PlaybackEvents.Builder();
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white. The icon starts in the PLAY state,
        // and the change between states animates over 200 ms.
        builder.color = -1;
        builder.interpolator = new FastOutSlowInInterpolator();
        builder.duration = 200;
        builder.state = PlaybackEvents.PlaybackState.PLAY;
        mPlayButton = builder.build(mBinding.playPauseIcon);

        mBinding.playPauseIcon.setOnClickListener(new ClipActionClickListener(this, 0));

        // drag time progress around
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (mMediaPlayer == null)
                    return;

                if (fromUser)
                {
                    // Progress is read as per mille, matching ProgressUpdater's scale. For
                    // example, a 30000 ms clip at progress 250 gives 30000 * 250 / 1000 = 7500 ms.
                    // The int product stays in range only while the duration is at most 2147483
                    // ms.
                    int seek = mMediaPlayer.getDuration() * progress / 1000;

                    // version check
                    if (AppInfo.isOreoOrLater())
                    {
                        // exact milliseconds
                        mMediaPlayer.seekTo(seek, MediaPlayer.SEEK_CLOSEST);
                    }
                    else
                    {
                        // approximate in legacy os
                        mMediaPlayer.seekTo(seek);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                // pause video
                mPlayButton.setState(PlaybackEvents.PlaybackState.PLAY);
                if (mMediaPlayer != null)
                {
                    mMediaPlayer.pause();
                }

                // pause progress updater
                if (mProgressUpdater != null)
                {
                    mProgressUpdater.stop();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar){}
        });

        // location map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_clip_map);
        if (mapFragment != null)
        {
            mapFragment.getMapAsync(this);
        }

        // disabled color tint
        int accent = UiHelpers.getThemeColor(this, R.attr.clip_text_color_disabled);
        int textTint = UiHelpers.getThemeColor(this, R.attr.text_color);

        mBinding.favoriteIcon.setImageResource(mClip.getFavorite() ? R.drawable.clip_favorite_full : R.drawable.clip_favorite_outline);
        mBinding.favoriteText.setText(mClip.getFavorite() ? R.string.clip_play_favorite : R.string.clip_play_not_favorite);
        if (mClip.getFavorite())
        {
            mBinding.favoriteText.setTextColor(UiHelpers.getThemeColor(this, R.attr.text_color));
            mBinding.favoriteIcon.setColorFilter(textTint, PorterDuff.Mode.SRC_IN);
        }
        else
        {
            mBinding. favoriteText.setTextColor(UiHelpers.getThemeColor(this, R.attr.clip_text_color_disabled));
            mBinding.favoriteIcon.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        }

        mBinding.moodText.setText(UiHelpers.getMoodTitleRes(mClip.getMood()));
        mBinding.moodIcon.setImageResource(UiHelpers.getMoodOutlineIcon(mClip.getMood()));
        // A mood of zero or below is drawn with the disabled color. Any positive value uses the
        // normal text color.
        if (mClip.getMood() <= 0)
        {
            mBinding.moodText.setTextColor(UiHelpers.getThemeColor(this, R.attr.clip_text_color_disabled));
            mBinding.moodIcon.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        }
        else
        {
            mBinding.moodText.setTextColor(UiHelpers.getThemeColor(this, R.attr.text_color));
            mBinding.moodIcon.setColorFilter(textTint, PorterDuff.Mode.SRC_IN);
        }

        mBinding.activityText.setText(UiHelpers.getActivityTitleRes(mClip.getActivity()));
        mBinding.activityIcon.setImageResource(UiHelpers.getActivityOutlineIcon(mClip.getActivity()));
        // The same zero-or-below rule as mood decides whether the activity row is drawn disabled.
        if (mClip.getActivity() <= 0)
        {
            mBinding.activityText.setTextColor(UiHelpers.getThemeColor(this, R.attr.clip_text_color_disabled));
            mBinding.activityIcon.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        }
        else
        {
            mBinding.activityText.setTextColor(UiHelpers.getThemeColor(this, R.attr.text_color));
            mBinding.activityIcon.setColorFilter(textTint, PorterDuff.Mode.SRC_IN);
        }

        // A null or empty note shows the placeholder string in the disabled color.
        if (mClip.getNote() == null || mClip.getNote().isEmpty())
        {
            mBinding.noteText.setText(getString(R.string.clip_play_note));
            mBinding.noteText.setTextColor(UiHelpers.getThemeColor(this, R.attr.clip_text_color_disabled));
        }
        else
        {
            mBinding.noteText.setText(mClip.getNote());
            mBinding.noteText.setTextColor(UiHelpers.getThemeColor(this, R.attr.text_color));
        }

        //
        // edit clip button
        //
        mBinding.editFab.setOnClickListener(new DarkThemeClickListener(this, 0));

        // visual preparation for video frame and rotating behavior
        ViewUtils.runWhenLaidOut(mBinding.videoTexture, new ClipPlayLayoutListener(this, getResources().getConfiguration().orientation, true));
    }

    @Override
    public void onActivityResult(int request, int result, Intent intent)
    {
        super.onActivityResult(request, result, intent);

        if (request == 603)
        {
            // Only results for request 603 are handled. The result must be RESULT_OK, with an
            // intent that carries a clip differing from the current one by Clip.equals.
            if (result != RESULT_OK)
                return;

            // clip object changes
            if (intent == null)
                return;

            Clip changed = intent.getParcelableExtra("bundle_clip");
            if (changed == null)
                return;

            // nothing changed
            if (Objects.equals(mClip, changed))
                return;

            // update local database
            mClip = changed;
            clip = changed;
            ClipManager.getInstance().mergeClipInDb(DayleeDatabase.getDatabase(this), changed);

            // update UI, draw clip changes
            refreshUi();

            // non authenticated user
            if (!SessionManager.instance.user.hasCloud())
                return;

            // update metadata access for synchronized clips
            if (changed.isSynced())
            {
                ClipManager.getInstance().uploadClipMetadata(this, new ClipManager.ClipLoadCallback()
                {
                    @Override
                    public void onStart()
                    {
                        // mSyncItem is null until the options menu exists, so the spinner toggles
                        // are skipped before then.
                        if (mSyncItem != null)
                        {
                            mSyncItem.setVisible(true);
                        }
                    }

                    @Override
                    public void onError()
                    {
                        ErrorLogger.log(new CommonException("Upload changes failed."), "Upload changes failed.");
                        ToastHelper.getInstance().showToastResource(getApplicationContext(), 503, 1, R.string.main_clips_toast_synchronization_failed);
                        AnalyticsLogger.getInstance().logEvent(getApplicationContext(), "ERROR_CLIP_METADATA_UPDATE");
                    }

                    @Override
                    public void onFinish()
                    {
                        if (mSyncItem != null)
                        {
                            mSyncItem.setVisible(false);
                        }
                    }
                }, changed);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // set custom styles
        try
        {
            // A missing style resource is logged, and the map keeps its default style.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, getMapStyleRes()));
        }
        catch (Resources.NotFoundException ex)
        {
            ErrorLogger.log(ex, "Map custom style failed.");
            AnalyticsLogger.getInstance().logEvent(this, "ERROR_MAP_FAILED");
        }

        googleMap.setOnMapClickListener(this);
        googleMap.setOnMarkerClickListener(this);

        UiSettings settings = googleMap.getUiSettings();
        Objects.requireNonNull(settings);
        // Turns off the map's own toolbar; taps on the map or marker share the location instead.
        settings.setMapToolbarEnabled(false);

        // reset map view
        // Clears what an earlier call drew. refreshUi runs again after an edit and asks for
        // the map again, so without this a second marker would be added.
        googleMap.clear();

        // map location marker
        if (MapUtils.hasValidLocation(mClip))
        {
            // The marker is drawn from a bitmap made from the drawable, and anchored at its center
            // so that center sits on the clip's point.
            MarkerOptions locationMarker = new MarkerOptions();
            locationMarker.position(mClip.getLocation());

            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.clip_marker_point);
            locationMarker.icon(BitmapDescriptorFactory.fromBitmap(UiHelpers.drawableToBitmap(drawable)));
            locationMarker.anchor(0.5f, 0.5f);
            mMarker = googleMap.addMarker(locationMarker);

            // center the marker
            MapUtils.moveCamera(googleMap, mClip.getLocation(), 15.0f);
        }
        else
        {
            // no location
            MapUtils.zoomToUserCountry(googleMap, this);
        }
    }

    /**
     * Share the current clip location when its marker is clicked.
     *
     * @param marker        Clicked marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Only the clip's own marker is handled. Returning false for any other marker leaves the
        // map's default marker behavior in place.
        if (mMarker == null)
            return false;

        // compare current marker
        if (!mMarker.equals(marker))
            return false;

        // share location coordinates
        String date = DateTimeUtils.formatWeekdayAndDay(this, LocaleManager.instance.getLocale(), mClip.getDate());
        AppInstallChecker.share(this, mMarker.getPosition(), date);
        // Returning true consumes the click, so the map skips its default behavior of centering
        // and showing an info window.
        return true;
    }

    @Override
    public void onPositiveButtonClicked(int code)
    {
        // 601 comes from the playback error dialog and closes the screen. 645 is the only other
        // code handled.
        if (code == 601)
        {
            finish();
        }
        else if (code == 645)
        {
            // upload local clips
            ClipManager.getInstance();
            // AsyncTask.execute runs the upload runnable off the main thread on AsyncTask's serial
            // executor.
            AsyncTask.execute(new ClipLoadRunnable(new ClipLogCallback(this), this));
        }
    }

    @Override
    public void onNegativeButtonClicked(int code)
    {
        if (code == 645)
        {
            // refresh with latest cloud data.
            ClipManager.getInstance().clearClips(this);
        }
    }

    @Override
    public void onNeutralButtonClicked(int i){}

    /**
     * Activities can opt out of system configuration changes and handle them manually.
     *
     * @param newConfig New system configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Called only for changes this activity declares it handles, so the activity is not
        // recreated and the same player keeps going.
        super.onConfigurationChanged(newConfig);

        // layout configuration changes
        ViewUtils.runWhenLaidOut(mBinding.videoTexture, new ClipPlayLayoutListener(this, newConfig.orientation, false));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // release referenced listener, service, receiver, resources
        if (mMediaPlayer != null)
        {
            // stop and release media player resources
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }

        // Stopping cancels any pending progress post before the references are dropped.
        if (mProgressUpdater != null)
        {
            mProgressUpdater.stop();
            mProgressUpdater = null;
            progressUpdater = null;
        }
    }

    @Override
    public void onBackPressed()
    {
        // handling for tutorial prompts
        HelpSequence currentTutorial = HelpTutorials.getInstance().currentTutorial;
        // An open tutorial takes the back press: it is dismissed, and the screen stays.
        boolean showingTutorial = currentTutorial != null && currentTutorial.isShowing? true : false;
        if (showingTutorial)
        {
            if (currentTutorial != null && currentTutorial.isShowing)
            {
                currentTutorial.dismiss();
            }
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (mClip != null)
        {
            mClip.toString();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Leaving the screen pauses playback, stops the progress loop and resets the icon to PLAY,
        // so nothing advances while the screen is hidden.
        if (mMediaPlayer != null)
        {
            // pause media player if playing
            mMediaPlayer.pause();
        }

        if (mProgressUpdater != null)
        {
            // clip progress updates
            mProgressUpdater.stop();
        }

        if (mPlayButton != null)
        {
            mPlayButton.setState(PlaybackEvents.PlaybackState.PLAY);
        }

        if (mControlsHider != null)
        {
            // hide only cancels the pending dim, so the play/pause frame is made visible here
            // explicitly. The user then finds a play control on return.
            mControlsHider.hide();
            mBinding.playPauseFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();

        // Each touch or key press restarts the two-second countdown before the controls dim.
        if (mControlsHider != null)
        {
            // show play / pause and media controls
            mControlsHider.show();
        }
    }

    public void updateMuteIcon(MenuItem item)
    {
        // The icon shows the opposite action: while muted it offers unmute, and otherwise it
        // offers mute.
        int mute = PreferencesManager.getInstance(this).isMuteVideo() ? R.attr.menu_unmute_drawable : R.attr.menu_mute_drawable;
        item.setIcon(UiHelpers.getThemeDrawable(this, mute));
    }

    /**
     * Dim play icon and progress bar automatically
     */
    public final class ControlsAutoHider implements Runnable
    {
        /**
         * A pending run hides the frame only while this is still true, so clearing it cancels a
         * dim already queued.
         */
        public boolean mVisible = false;

        /**
         * Hide previously shown views and show all for a period of time.
         */
        public void show()
        {
            // reset hide runnable time
            hide();

            mVisible = true;
            mBinding.playPauseFrame.setVisibility(View.VISIBLE);

            // start the dim time
            mBinding.seekBar.postDelayed(this, 2000);
        }

        /**
         * Cancel the pending hide.
         */
        public void hide()
        {
            mVisible = false;
            // Removes this runnable from the seek bar's queue, so the views stay as they are.
            mBinding.seekBar.removeCallbacks(this);
        }

        @Override
        public void run()
        {
            // hide controls
            if (mVisible)
            {
                // GONE also removes the frame from layout, not just from sight.
                mBinding.playPauseFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates the seek bar with the clip playback progress.
     */
    public final class ProgressUpdater implements Runnable
    {
        /**
         * The screen whose seek bar this updater moves.
         */
        public final ClipPlayActivity activity = ClipPlayActivity.this;
        public final Handler handler;
        /**
         * Starts false, and run does nothing until someone sets it to true and posts the runnable.
         */
        public boolean running;

        public ProgressUpdater()
        {
            handler = new Handler();
            running = false;
        }

        @Override
        public void run()
        {
            if (running)
            {
                if (mBinding.seekBar != null)
                {
                    if (mMediaPlayer != null)
                    {
                        // update seek bar
                        int percent = (int) ((mMediaPlayer.getCurrentPosition() / (float) mMediaPlayer.getDuration()) * 1000);
                        mBinding.seekBar.setProgress(percent);
                    }
                }

                // fixed time delay
                mBinding.seekBar.postDelayed(this, 10);
            }
        }

        /**
         * Same as stop.
         */
        public void cancel()
        {
            // Kept as a second entry point that does the same as stop.
            stop();
        }

        public void stop()
        {
            // Clearing running first means a run already in progress will not repost. Both queues
            // are then purged, because posts may sit on the handler as well as on the seek bar.
            running = false;
            handler.removeCallbacksAndMessages(null);
            mBinding.seekBar.removeCallbacks(this);
        }
    }
}
