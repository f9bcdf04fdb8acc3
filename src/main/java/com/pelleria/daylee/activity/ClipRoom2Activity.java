/*
 * Lets the user attach a mood, an activity, a map location, a note and a label to the clip held in
 * the static ClipViewModel2.currentClip, then either start a cut or confirm edits, depending on
 * the request code it was launched with. onCreate reads the clip from the intent and builds the
 * mood and activity option rows from weights stored in preferences. It wires the buttons and, if a
 * cut is already running, shows the cutting overlay and registers for the cutting broadcasts.
 * Those broadcasts reach handleCuttingSuccess, which drives the progress ring, shows error dialogs
 * or finishes the activity with a result. Dialog buttons, permission results and child-activity
 * results come back as integer codes that the handler methods match. The map shows the clip's
 * location, falling back to the first valid parameter location, and placeMarker writes the marker
 * position back into the clip.
 */
package com.pelleria.daylee.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.User;
import com.pelleria.daylee.service.ClipCuttingService;
import com.pelleria.daylee.view.CustomMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.base.ThemedActivity;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.databinding.MainLayoutBinding;
import app.listeners.ActionButtonClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClipActionClickListener;
import app.listeners.ClipNoteWatcher;
import app.listeners.ClipRoom2LabelWatcher;
import app.listeners.ClipRoom2ScrollListener;
import app.listeners.ClipRoomRefreshTask;
import app.listeners.ClipRoomSettingsClickListener;
import app.listeners.ConflictNewsletterClickListener;
import app.listeners.DarkThemeClickListener;
import app.listeners.DeferredUiTask;
import app.listeners.DispatchClickListener;
import app.listeners.DispatchClickListener2;
import app.listeners.FavoriteClickListener;
import app.listeners.MainClickListener;
import app.listeners.MainClickListener2;
import app.listeners.MenuClickListener;
import app.listeners.MultiClickListener2;
import app.listeners.NavClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.NoteTouchInterceptListener;
import app.listeners.ReminderWorkStarter;
import app.listeners.RouterClickListener;
import app.listeners.ThemeActionClickListener;
import app.listeners.ToolbarClickListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.LocationManager;
import app.sync.PermissionHelper;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.sync.ScreenshotHelper;
import app.sync.SessionManager;
import app.sync.SnackbarHelper;
import app.sync.ToastHelper;
import app.db.converter.MapUtils;
import app.storage.StorageManager;
import app.ui.helpers.UiHelpers;
import app.util.AppInstallChecker;
import app.util.FileUtils;
import app.util.ViewUtils;
import app.clip.dao.ClipViewModel2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Set;

/**
 * Serves as its own dialog, map and camera-idle listener, so the codes passed to showSimpleDialog
 * are matched in onPositiveButtonClicked and onNeutralButtonClicked. The map callbacks set the map
 * and marker fields that placeMarker and onCameraIdle depend on.
 */
public class ClipRoom2Activity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    public static final int NO_ACTION = 0;

    /**
     * Null until onCreate sets the content view; handleCuttingSuccess checks it because broadcasts
     * are delivered independently of the layout's lifetime.
     */
    public MainLayoutBinding binding;
    public ClipViewModel2 viewModel;
    /**
     * Read by onCameraIdle: while true, each camera stop moves the marker to the camera centre.
     */
    public boolean locationPending = false;
    /**
     * Set by locationListener; while it is null, moveToLastLocation asks for a fresh fetch instead
     * of moving the camera.
     */
    public LatLng lastLocation;
    /**
     * Null until onMapReady runs; placeMarker and onCameraIdle do nothing before then.
     */
    public GoogleMap map;
    /**
     * The map holds at most this one clip marker; placeMarker removes it before adding its
     * replacement.
     */
    public Marker marker;
    /**
     * Five mood ids, highest stored weight first; bindMoodOptions may overwrite the last slot with
     * a chosen mood that is not among them.
     */
    public int[] moodIds;
    /**
     * Ten activity ids, highest stored weight first; bindActivityOptions may overwrite the last
     * slot the same way.
     */
    public int[] activityIds;
    /**
     * Taken from the launch intent, -1 when absent; 603 switches the screen to edit mode and 602
     * makes onPause sync the clip.
     */
    public int requestCode;
    /**
     * Created once in showControls and reused, so removeCallbacks in stopHideTimer can cancel the
     * exact instance that was posted.
     */
    public DeferredUiTask hideControlsTask;
    /**
     * Registered by registerCuttingReceiver and unregistered in onDestroy; kept in a field so a
     * second registration can remove the first.
     */
    public BroadcastReceiver cuttingReceiver;

    /**
     * Handles every cutting broadcast, not only success: failures hide the overlay, cancellations
     * finish the screen, progress animates the ring and thumbnail success finishes with the
     * produced clip. Intents without an action are ignored. So are intents that arrive while the
     * activity is finishing or destroyed, or before the binding exists.
     */
    private void handleCuttingSuccess(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // Broadcasts can still arrive after finish(); touching views or showing a dialog then
            // would act on a window that is going away.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (this.binding == null) {
                return;
            }
            String action = intent.getAction();
            Clip clip;
            String screenName;
            int failure;
            switch (action) {
                case "clip_cutting_thumbnail_failure":
                case "clip_cutting_failure":
                    // A plain cutting or thumbnail failure only removes the overlay; the activity
                    // stays open with its edits in place.
                    this.hideControls();
                    break;
                case "movie_canceled_from_notification":
                case "clip_cutting_canceled":
                    // Cancellation from the service or from its notification closes any open
                    // dialog and leaves through finishWithResult, which reports the current clip
                    // rather than a produced one.
                    DialogManager.getInstance().dismissIfShowing();
                    this.hideControls();
                    this.finishWithResult();
                    break;
                case "clip_cutting_prepare_failure":
                case "clip_cutting_run_failure":
                case "clip_cutting_process_failure":
                    this.hideControls();
                    // The failure type defaults to -1 when the extra is missing. Only 308 to 311
                    // map to a screen name, and any other value hides the overlay without showing
                    // a dialog.
                    failure = intent.getIntExtra("bundle_failure_type", -1);
                    screenName = null;
                    if (failure == 308) {
                        screenName = "SCREEN_COMPILE_CLIP_FAILED";
                    } else if (failure == 309) {
                        screenName = "SCREEN_COMPILE_CLIP_VIDEO_FAILED";
                    } else if (failure == 310) {
                        screenName = "SCREEN_COMPILE_CLIP_IMAGE_FAILED";
                    } else if (failure == 311) {
                        screenName = "SCREEN_COMPILE_CLIP_THUMBNAIL_FAILED";
                    }
                    if (screenName != null) {
                        // Uses dialog code 635, which onPositiveButtonClicked treats like 613: the
                        // screen closes with RESULT_CANCELED, or restarts the main screen when it
                        // is the task root.
                        DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_something_went_wrong_title, R.string.dialog_something_went_wrong_msg, 635, R.string.dialog_btn_ok, -1, -1, 504, false, false, screenName);
                    }
                    break;
                case "clip_cutting_success":
                    // Fills the ring to 100 over 300 ms; the activity only finishes later, when
                    // the thumbnail success broadcast arrives.
                    this.binding.cutProgressBar.setProgressWithAnimation(100.0F, 300L);
                    break;
                case "clip_cutting_thumbnail_success":
                    this.hideControls();
                    // The produced clip arrives in the "bundle_clip" extra; without it the overlay
                    // is hidden and the activity stays open.
                    clip = intent.getParcelableExtra("bundle_clip");
                    if (clip == null) {
                        return;
                    }
                    this.finishWithClip(clip);
                    break;
                case "clip_cutting_progress":
                    // The failure variable is reused to hold the percentage, which defaults to 0
                    // when the extra is absent.
                    failure = intent.getIntExtra("bundle_percentage", 0);
                    CircularProgressBar progressBar = this.binding.cutProgressBar;
                    float progress = failure;
                    // Requires ClipViewModel2.currentClip and its first parameters to be non-null;
                    // both the length code and the length in milliseconds are read from them.
                    int clipLength = ClipViewModel2.currentClip.getParameters1().getLength();
                    int clipDuration = ClipViewModel2.currentClip.getParameters1().getLengthMillis();
                    // animation duration depends on the selected clip length
                    long minimumTime = 1000L;
                    // Picks the animation time from the length code: 103 gives 1500 ms, 104 gives
                    // 2000 ms and 105 gives 3000 ms. 106 depends on the duration, so 3500 ms falls
                    // in the under-5000 branch and gives 3000 ms. Any other code keeps 1000 ms.
                    switch (clipLength) {
                        case 103:
                            minimumTime = 1500L;
                            break;
                        case 104:
                            minimumTime = 2000L;
                            break;
                        case 105:
                            minimumTime = 3000L;
                            break;
                        case 106:
                            if (clipDuration < 2000L) {
                                minimumTime = 1000L;
                            } else if (clipDuration < 5000L) {
                                minimumTime = 3000L;
                            } else {
                                minimumTime = 5000L;
                            }
                            break;
                        default:
                            break;
                    }
                    // The narrowing through int leaves these durations unchanged; the longest is
                    // 5000 ms.
                    progressBar.setProgressWithAnimation(progress, (long) (int) minimumTime);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any earlier receiver is unregistered first. So calling this twice, from onCreate when a cut
     * is already running and again from onClipCuttingRequested, leaves exactly one receiver.
     * LocalBroadcastManager only carries broadcasts sent inside this app process.
     */
    public final void registerCuttingReceiver() {
        if (this.cuttingReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.cuttingReceiver);
        }
        // The receiver only forwards to handleCuttingSuccess, which holds all the action handling.
        this.cuttingReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                handleCuttingSuccess(intent);
            }
        };
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // Thirteen actions are registered. The start, thumbnail start and thumbnail progress
        // actions reach handleCuttingSuccess but fall into its default branch and change nothing.
        intentFilter.addAction("clip_cutting_prepare_failure");
        intentFilter.addAction("clip_cutting_run_failure");
        intentFilter.addAction("clip_cutting_process_failure");
        intentFilter.addAction("clip_cutting_success");
        intentFilter.addAction("clip_cutting_thumbnail_success");
        intentFilter.addAction("clip_cutting_failure");
        intentFilter.addAction("clip_cutting_thumbnail_failure");
        intentFilter.addAction("clip_cutting_start");
        intentFilter.addAction("clip_cutting_thumbnail_start");
        intentFilter.addAction("clip_cutting_progress");
        intentFilter.addAction("clip_cutting_thumbnail_progress");
        intentFilter.addAction("clip_cutting_canceled");
        intentFilter.addAction("movie_canceled_from_notification");
        broadcastManager.registerReceiver(this.cuttingReceiver, intentFilter);
    }

    /**
     * Starts the cut icon's animation and shows the overlay, animation and action button.
     * stopHideTimer runs before the new post so that only one hideControlsTask is pending, due
     * 4000 ms later. It ends by recolouring the bars for the overlay.
     */
    public final void showControls() {
        if (this.binding.cutButton.getIconDrawable() instanceof Animatable) {
            ((Animatable) this.binding.cutButton.getIconDrawable()).start();
        }
        this.binding.cuttingAnimation.setVisibility(View.VISIBLE);
        this.binding.cuttingOverlay.setVisibility(View.VISIBLE);
        this.binding.cuttingActionButton.setVisibility(View.VISIBLE);
        this.stopHideTimer();
        if (this.isActivityAlive()) {
            if (this.hideControlsTask == null) {
                // The same instance is kept for later calls, so removeCallbacks can match it.
                this.hideControlsTask = new DeferredUiTask(this, 0);
            }
            // Removes any copy still queued before posting, so repeated calls restart the 4000 ms
            // delay instead of stacking tasks.
            this.binding.cuttingActionButton.removeCallbacks(this.hideControlsTask);
            this.binding.cuttingActionButton.postDelayed(this.hideControlsTask, 4000L);
        }
        this.setControlsVisible(true);
    }

    /**
     * Does nothing once the activity is no longer alive. Otherwise it cancels the pending
     * hideControlsTask and shrinks the extended action button.
     */
    public final void stopHideTimer() {
        if (!this.isActivityAlive()) {
            return;
        }
        this.binding.cuttingActionButton.removeCallbacks(this.hideControlsTask);
        this.binding.cuttingActionButton.shrink();
    }

    /**
     * Undoes showControls. The icon animation is stopped and rewound: an AnimatedVectorDrawable is
     * reset to its first frame, and any other Animatable is replaced with a fresh ic_animated_cut
     * drawable.
     */
    public final void hideControls() {
        if (this.binding.cutButton.getIconDrawable() instanceof Animatable) {
            ((Animatable) this.binding.cutButton.getIconDrawable()).stop();
            if (this.binding.cutButton.getIconDrawable() instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) this.binding.cutButton.getIconDrawable()).reset();
            } else {
                this.binding.cutButton.setImageDrawable(null);
                this.binding.cutButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_animated_cut));
            }
        }
        this.binding.cuttingAnimation.setVisibility(View.GONE);
        this.binding.cuttingOverlay.setVisibility(View.GONE);
        this.binding.cuttingActionButton.setVisibility(View.GONE);
        this.stopHideTimer();
        // Clears the ring so the next cut's progress animation starts from zero.
        this.binding.cutProgressBar.setProgress(0.0F);
        this.setControlsVisible(false);
    }

    /**
     * Colour resource of the cutting overlay; the same as the secondary overlay colour.
     */
    public final int getOverlayColorRes() {
        return this.getSecondaryOverlayColor();
    }

    /**
     * Colour resource of the status and navigation bars while no overlay shows; the accent colour.
     */
    public final int getStatusBarColorRes() {
        return this.getAccentColor();
    }

    /**
     * While the controls are visible, both system bars take the overlay colour; otherwise they
     * take the accent colour. The overlay background is set on every call, and the cutting
     * animation plays or pauses to match.
     */
    public final void setControlsVisible(boolean visible) {
        int overlayColor = this.getOverlayColorRes();
        int barColor = this.getStatusBarColorRes();
        this.binding.cuttingOverlay.setBackgroundColor(ContextCompat.getColor(this, overlayColor));
        ViewUtils.setStatusBarColor(this, visible ? overlayColor : barColor);
        ViewUtils.setNavigationBarColor(this, !visible ? barColor : overlayColor);
        if (visible) {
            this.binding.cuttingAnimation.playAnimation();
        } else {
            this.binding.cuttingAnimation.pauseAnimation();
        }
    }

    /**
     * The exit used when a cut is cancelled. The notification is cancelled before the liveness
     * check, so it is removed even when nothing else runs. As task root there is no caller to
     * receive a result, so the main screen is started instead. Otherwise the current clip is
     * returned with RESULT_FIRST_USER and saved through the view model.
     */
    public final void finishWithResult() {
        AppNotifications.getInstance().cancelNotification(this, 507);
        if (!this.isActivityAlive()) {
            return;
        }
        if (isTaskRoot()) {
            startActivity(MainActivity.getRestartIntent(this));
        } else {
            Intent intent = new Intent();
            intent.putExtra("bundle_clip", ClipViewModel2.currentClip);
            setResult(RESULT_FIRST_USER, intent);
            this.viewModel.saveClip(this);
        }
        finish();
    }

    /**
     * The exit after the thumbnail succeeds. It awards the remote-config "score_gain_tiny" value,
     * which sits in the third of seven score slots with the others at zero. For a valid user it
     * writes the local clip count to Firestore and bumps the ads delay counter. It then returns
     * the clip with RESULT_OK, or restarts the main screen when it is the task root.
     */
    public final void finishWithClip(@NonNull Clip clip) {
        AppNotifications.getInstance().cancelNotification(this, 507);
        int[] scores = new int[]{
                0,
                0,
                (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"),
                0,
                0,
                0,
                0
        };
        ScoreManager.getInstance().addScores(this, 1000L, scores);
        // Firestore is only touched for a user that User.isValid accepts, because the document
        // path needs the Firebase uid and the instance id.
        User user = SessionManager.instance.user;
        if (User.isValid(user)) {
            // The document path is users/<uid>/android/<instance id>; for uid "u1" and instance
            // "i1" it becomes "users/u1/android/i1". Its "clips_count" field receives the row
            // count of the movie table.
            FirebaseFirestore.getInstance()
                    .document(new StringBuilder().append("users").append("/").append(user.getFirebaseUser().getUid()).append("/").append("android").append("/").append(user.getFirebaseInstanceId()).toString())
                    .update("clips_count", DayleeDatabase
.getDatabase(this).movieDao().countAll());
        }
        PreferencesManager preferences = PreferencesManager.getInstance(this);
        SharedPreferences.Editor editor = preferences.getPrefs().edit();
        // Adds one to the stored counter for each finished clip; apply() writes the preferences to
        // disk asynchronously.
        editor.putInt("app_ads_delay_counter", preferences.getAdsDelayCounter() + 1);
        editor.apply();
        if (isTaskRoot()) {
            startActivity(MainActivity.getRestartIntent(this));
        } else {
            Intent intent = new Intent();
            intent.putExtra("bundle_clip", clip);
            setResult(RESULT_OK, intent);
            // On this path the view model is released, whereas finishWithResult saves the clip
            // instead.
            this.viewModel.release(this);
        }
        finish();
    }

    /**
     * Codes handled: 607 opens the premium screen for result 606, and 701 repeats the location
     * button's click. 613 and 635 cancel the notification and leave with RESULT_CANCELED. 636
     * stops ClipCuttingService, hides the overlay and leaves through finishWithResult. Any other
     * code does nothing.
     */
    @Override
    public final void onPositiveButtonClicked(int code) {
        // The nesting routes 613 and 635 to the cancel block further down, while 701 and 636
        // return early.
        if (code != 607) {
            if (code != 613) {
                if (code == 701) {
                    this.binding.locationButton.performClick();
                    return;
                }
                if (code != 635) {
                    if (code == 636) {
                        this.stopService(new Intent(this, ClipCuttingService.class));
                        this.hideControls();
                        this.finishWithResult();
                    }
                    return;
                }
            }
            AppNotifications.getInstance().cancelNotification(this, 507);
            if (this.isTaskRoot()) {
                this.startActivity(MainActivity.getRestartIntent(this));
            } else {
                // A null data intent means the caller receives RESULT_CANCELED with no clip.
                this.setResult(RESULT_CANCELED, null);
            }
            this.finish();
        } else {
            // Whatever comes back ends in onActivityResult, whose last step swaps in the check
            // crown once premium is owned or pending.
            this.startActivityForResult(GoPremiumActivity.createIntent(this, null), 606);
        }
    }

    /**
     * No dialog shown here needs an action on its negative button.
     */
    @Override
    public final void onNegativeButtonClicked(int code) {

    }

    /**
     * For code 701, the location permission dialog, the neutral button opens this app's system
     * settings so the user can grant the permission there.
     */
    @Override
    public final void onNeutralButtonClicked(int code) {
        if (code == 701) {
            AppInstallChecker.openAppSettings(this);
        }
    }

    /**
     * Stores the map and applies the themed style; a missing style resource is logged and reported
     * rather than thrown. A clip without a valid location takes the first valid location from
     * parameter positions 0, 1 and 2. The camera then centres on that location at zoom 15, or
     * zooms to the user's country when there is none.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        try {
            int mapStyle = this.getMapStyleRes();
            this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, mapStyle));
        } catch (Resources.NotFoundException e) {
            ErrorLogger.logError(e, "Map custom style failed.");
            AnalyticsLogger.getInstance().logEvent(this, "ERROR_MAP_FAILED");
        }
        this.map.setOnCameraIdleListener(this);
        // Checked again on every map callback because currentClip is static and can be null.
        if (this.viewModel != null && ClipViewModel2.currentClip != null && !MapUtils.hasValidLocation(ClipViewModel2.currentClip)) {
            LatLng clipLocation = null;
            if (ClipViewModel2.currentClip.getParametersByPosition(0) != null && MapUtils.isValidLatLng(ClipViewModel2.currentClip.getParametersByPosition(0).getLocation())) {
                clipLocation = ClipViewModel2.currentClip.getParametersByPosition(0).getLocation();
            } else if (ClipViewModel2.currentClip.getParametersByPosition(1) != null && MapUtils.isValidLatLng(ClipViewModel2.currentClip.getParametersByPosition(1).getLocation())) {
                clipLocation = ClipViewModel2.currentClip.getParametersByPosition(1).getLocation();
            } else if (ClipViewModel2.currentClip.getParametersByPosition(2) != null && MapUtils.isValidLatLng(ClipViewModel2.currentClip.getParametersByPosition(2).getLocation())) {
                clipLocation = ClipViewModel2.currentClip.getParametersByPosition(2).getLocation();
            }
            // Example: if position 0 is null and position 1 has a valid location, position 1's
            // location is used. With no valid location at all, the clip's location is set to null.
            ClipViewModel2.currentClip.setLocation(clipLocation);
        }
        if (MapUtils.hasValidLocation(ClipViewModel2.currentClip)) {
            this.placeMarker(ClipViewModel2.currentClip.getLocation());
            MapUtils.moveCamera(this.map, ClipViewModel2.currentClip.getLocation(), 15.0F);
        } else {
            MapUtils.zoomToUserCountry(this.map, this);
        }
        CustomMapFragment mapFragment = (CustomMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragment_clip_map);
        if (mapFragment != null) {
            // Touches on the map fragment are forwarded to this listener.
            mapFragment.touchListener = new ReminderWorkStarter(this);
        }
        // The result goes to locationListener, which stores it and calls moveToLastLocation. That
        // moves the camera to the device location at zoom 17, even after the clip's own position
        // was shown.
        LocationManager.getInstance().fetchLocation(this, this.locationListener, false, false);
    }

    /**
     * The marker follows the camera centre only while locationPending is set and the map exists.
     */
    @Override
    public final void onCameraIdle() {
        if (this.map != null && this.locationPending) {
            this.placeMarker(this.map.getCameraPosition().target);
        }
    }

    /**
     * Replaces the single marker with one drawn from clip_marker_point. The icon is anchored at
     * its centre so the point sits on the position. The marker's position is written into the
     * clip, and an analytics event is logged for every call.
     */
    public final void placeMarker(LatLng position) {
        if (this.map == null) {
            return;
        }
        if (this.marker != null) {
            this.marker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        Bitmap bitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.clip_marker_point));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.anchor(0.5f, 0.5f);
        this.marker = this.map.addMarker(markerOptions);
        if (this.viewModel != null && ClipViewModel2.currentClip != null) {
            ClipViewModel2.currentClip.setLocation(this.marker.getPosition());
        }
        AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLIP_ROOM_2_SET_LOCATION");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and before the layout is inflated, or
        // the views would take the default theme.
        this.setTheme(this.getThemeRes());
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_clip_room_2);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setTitle(R.string.clip_room_2_title);
        this.applyToolbarTypeface(this.binding.toolbar, 1);
        // The model is keyed by ClipViewModel2.TAG, so the same instance is returned across
        // recreation of this activity.
        this.viewModel = new ViewModelProvider(this).get(ClipViewModel2.TAG, ClipViewModel2.class);
        Clip clip = this.getIntent().getParcelableExtra("bundle_clip");
        this.requestCode = this.getIntent().getIntExtra("bundle_request_code", -1);
        // With neither a static clip nor an intent clip, dialog 613 appears and its positive
        // button closes the screen. Returning here leaves moodIds, activityIds and every listener
        // unset.
        if (ClipViewModel2.currentClip == null && clip == null) {
            DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_cut_input_data_error, R.string.dialog_cut_input_data_error_msg, 613, R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_CLIP_ROOM_2_INCORRECT_FILE");
            return;
        }
        // A clip passed in the intent replaces the static one; without it the existing static clip
        // is kept.
        if (clip != null) {
            this.viewModel.setClip(clip, false);
        }
        PreferencesManager preferencesManager = PreferencesManager.getInstance(this);
        // Mood weights are stored as JSON, or the defaults are used, and then sorted by value from
        // highest to lowest. The first five keys are parsed as ints. Gson reads JSON numbers into
        // a plain Map as Double, which matches the cast. Fewer than five entries throws an index
        // error, and a non-numeric key throws NumberFormatException.
        String moodsString = preferencesManager.getPrefs().getString("clip_room_moods", null);
        Map<?, ?> moodsMap = moodsString == null ? preferencesManager.getDefaultMoodWeights() : preferencesManager.getGson().fromJson(moodsString, Map.class);
        moodsMap = PreferencesManager.sortMapByValueDesc((Map<String, Double>) moodsMap);
        Set<?> moodsSet = moodsMap.keySet();
        Object[] moods = moodsSet.toArray();
        // Example: weights {"3":0.9,"1":0.7,"7":0.5,"2":0.4,"9":0.1} give moodIds [3, 1, 7, 2, 9].
        this.moodIds = new int[]{
                Integer.parseInt((String) moods[0]),
                Integer.parseInt((String) moods[1]),
                Integer.parseInt((String) moods[2]),
                Integer.parseInt((String) moods[3]),
                Integer.parseInt((String) moods[4])
        };
        PreferencesManager preferencesManager2 = PreferencesManager.getInstance(this);
        // Same steps as the moods, but ten keys are taken, so at least ten stored or default
        // activity weights are needed.
        String activitiesString = preferencesManager2.getPrefs().getString("clip_room_activities", null);
        Map<?, ?> activitiesMap = activitiesString == null ? preferencesManager2.getDefaultActivityWeights() : preferencesManager2.getGson().fromJson(activitiesString, Map.class);
        activitiesMap = PreferencesManager.sortMapByValueDesc((Map<String, Double>) activitiesMap);
        Set<?> activitiesSet = activitiesMap.keySet();
        Object[] activities = activitiesSet.toArray();
        this.activityIds = new int[]{
                Integer.parseInt((String) activities[0]),
                Integer.parseInt((String) activities[1]),
                Integer.parseInt((String) activities[2]),
                Integer.parseInt((String) activities[3]),
                Integer.parseInt((String) activities[4]),
                Integer.parseInt((String) activities[5]),
                Integer.parseInt((String) activities[6]),
                Integer.parseInt((String) activities[7]),
                Integer.parseInt((String) activities[8]),
                Integer.parseInt((String) activities[9])
        };
        // The screen event is still logged when there is no clip to bind.
        if (this.viewModel == null || ClipViewModel2.currentClip == null) {
            AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CLIP_ROOM_2");
            return;
        }
        // When the activity opens while a cut is running, the overlay is shown again and the
        // receiver re-registered, so progress and the outcome still reach this screen.
        if (this.isClipServiceActive()) {
            ViewUtils.hideKeyboard(this.getCurrentFocus());
            ToastHelper.getInstance().showToastOnMainThread(this, 502, Toast.LENGTH_SHORT, this.getString(R.string.clip_room_toasts_wait_for_finish));
            this.showControls();
            this.registerCuttingReceiver();
        }
        // In edit mode, further down, this listener is replaced and the icon becomes a check mark.
        this.binding.cutButton.setOnClickListener(new MenuClickListener(this, 1));
        this.binding.cuttingActionButton.setOnClickListener(new ActionButtonClickListener(this, 0));
        this.binding.favoriteIcon.setImageResource(ClipViewModel2.currentClip.getFavorite() ? R.drawable.clip_favorite_full : R.drawable.clip_favorite_outline);
        this.binding.favoriteButton.setOnClickListener(new FavoriteClickListener(this, 0));
        // mood
        this.setMood(ClipViewModel2.currentClip.getMood());
        // bindMoodOptions tags each of these items with the mood id it currently shows.
        this.binding.moodItem1.setOnClickListener(new ClickDispatcher2(this, 2));
        this.binding.moodItem2.setOnClickListener(new ActionClickListener4(this, 2));
        this.binding.moodItem3.setOnClickListener(new ActionClickListener3(this, 2));
        this.binding.moodItem4.setOnClickListener(new DispatchClickListener(this, 2));
        this.binding.moodItem5.setOnClickListener(new ActivityClickListener2(this, 2));
        // The premium-or-pending state picks the crown drawable for both "more" buttons;
        // onActivityResult swaps it to the check crown once that state becomes true.
        Drawable crownIcon = UiHelpers.getThemeDrawable(this, (BillingManager.getInstance().hasPremiumOrPending() ? R.attr.crown_check_drawable : R.attr.crown_drawable));
        this.binding.moreMoodsButton.setCompoundDrawablesWithIntrinsicBounds(crownIcon, null, null, null);
        this.binding.moreMoodsButton.setOnClickListener(new ActivityClickListener(this, 2));
        // activity
        this.setActivity(ClipViewModel2.currentClip.getActivity());
        this.binding.activityItem1.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.activityItem2.setOnClickListener(new NavigationClickListener(this, 1));
        this.binding.activityItem3.setOnClickListener(new ActivityClickListener3(this, 0));
        this.binding.activityItem4.setOnClickListener(new MainClickListener2(this, 1));
        this.binding.activityItem5.setOnClickListener(new MultiClickListener2(this, 1));
        this.binding.activityItem6.setOnClickListener(new ClipRoomSettingsClickListener(this, 0));
        this.binding.activityItem7.setOnClickListener(new ThemeActionClickListener(this, 0));
        this.binding.activityItem8.setOnClickListener(new ClipActionClickListener(this, 1));
        this.binding.activityItem9.setOnClickListener(new DarkThemeClickListener(this, 1));
        this.binding.activityItem10.setOnClickListener(new DispatchClickListener2(this, 0));
        this.binding.moreActivitiesButton.setCompoundDrawablesWithIntrinsicBounds(crownIcon, null, null, null);
        this.binding.moreActivitiesButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.binding.locationButton.setOnClickListener(new RouterClickListener(this, 0));
        this.binding.actionButtonThird.setOnClickListener(new ConflictNewsletterClickListener(this, 0));
        this.binding.actionButtonSecond.setOnClickListener(new NavClickListener(this, 0));
        this.binding.actionButtonFirst.setOnClickListener(new ClickDispatcher(this, 0));
        this.binding.actionButtonFourth.setOnClickListener(new ToolbarClickListener(this, 1));
        this.binding.actionButtonFifth.setOnClickListener(new ActionClickListener2(this, 1));
        // location
        if (!MapUtils.hasValidLocation(ClipViewModel2.currentClip) && !PermissionHelper.getInstance().hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            this.binding.scrollView.setOnScrollChangeListener(new ClipRoom2ScrollListener(this));
        }
        SupportMapFragment mapFragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragment_clip_map);
        if (mapFragment != null) {
            // Leads to onMapReady once the map is available.
            mapFragment.getMapAsync(this);
        }
        // text note
        if (ClipViewModel2.currentClip.getNote() != null && !ClipViewModel2.currentClip.getNote().isEmpty()) {
            this.binding.noteText.setText(ClipViewModel2.currentClip.getNote());
        }
        this.binding.noteText.setText(ClipViewModel2.currentClip.getNote());
        this.binding.noteText.setOnTouchListener(NoteTouchInterceptListener.INSTANCE);
        // Added after the initial text is set, so filling the field from the clip does not reach
        // the watcher.
        this.binding.noteText.addTextChangedListener(new ClipNoteWatcher(this));
        // label
        if (ClipViewModel2.currentClip.getLabel() != null && !ClipViewModel2.currentClip.getLabel().isEmpty()) {
            this.binding.labelText.setText(ClipViewModel2.currentClip.getLabel());
        }
        // Attached after the label is filled in, for the same reason as the note watcher.
        this.binding.labelText.addTextChangedListener(new ClipRoom2LabelWatcher(this));
        // Request code 603 is edit mode: edit title, check icon, a different confirm listener and
        // the creation-only views hidden. Any other code is create mode, which checks the source
        // files.
        if (this.requestCode == 603) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.clip_room_2_edit_title);
            }
            this.binding.cutButton.setImageResource(R.drawable.ic_check_white);
            this.binding.cutButton.setOnClickListener(new MainClickListener(this, 1));
            this.binding.createModeView.setVisibility(View.GONE);
            this.binding.createModeSecondaryView.setVisibility(View.GONE);
        } else {
            boolean clipHasValidFiles = false;
            Clip workingClip = ClipViewModel2.currentClip;
            if (workingClip != null) {
                // Create mode needs at least one of the three parameters to point at an existing,
                // non-empty regular file. Example: parameters1 has no valid file and parameters2
                // points at an existing 1200-byte file, so the check passes. Otherwise dialog 613
                // offers only closing the screen.
                if (workingClip.hasValidAtLeastOneFilePath() && workingClip.hasValidAtLeastOneFileDate()) {
                    File sourceFile;
                    if (workingClip.getParameters1().hasValidFile() && (sourceFile = new File(workingClip.getParameters1().getSourceFilePath())).exists() && sourceFile.isFile() && sourceFile.length() > 0) {
                        clipHasValidFiles = true;
                    } else if (workingClip.getParameters2().hasValidFile() && (sourceFile = new File(workingClip.getParameters2().getSourceFilePath())).exists() && sourceFile.isFile() && sourceFile.length() > 0) {
                        clipHasValidFiles = true;
                    } else if (workingClip.getParameters3().hasValidFile() && (sourceFile = new File(workingClip.getParameters3().getSourceFilePath())).exists() && sourceFile.isFile() && sourceFile.length() > 0) {
                        clipHasValidFiles = true;
                    }
                }
            }
            if (!clipHasValidFiles) {
                DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_cut_input_data_error, R.string.dialog_cut_input_data_error_msg, 613, R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_CLIP_ROOM_2_INCORRECT_FILE");
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("help_cut_room_2")) {
                // Posting to the decor view runs the task later on the main thread, after onCreate
                // has returned.
                this.getWindow().getDecorView().post(new ClipRoomRefreshTask(this));
            }
        }
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CLIP_ROOM_2");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // AppCompat's MenuBuilder is the only menu type that can show icons in the overflow list;
        // other menu types skip that step.
        getMenuInflater().inflate(R.menu.menu_clip_room_2, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder include = (MenuBuilder) menu;
            include.setOptionalIconsVisible(true);
        }
        this.applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar's up arrow through onBackPressed, so the same wait-for-cut and
            // task-root rules apply.
            this.onBackPressed();
        } else if (item.getItemId() == R.id.nav_show_help) {
            // Passes whether creation views are hidden, which is true in edit mode, so the help
            // can match the visible layout.
            HelpTutorials.getInstance().showClipRoom2Help(this, this.binding, this.binding.createModeView.getVisibility() == View.GONE, true);
        } else if (item.getItemId() == R.id.nav_feedback) {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request, code 701, is handled here. If fine location is granted, the
        // location button's click is repeated. If not, dialog 701 offers a retry through its
        // positive button or the app settings through its neutral button.
        if (requestCode == 701) {
            if (PermissionHelper.getInstance().isPermissionGranted(permissions, grantResults, "android.permission.ACCESS_FINE_LOCATION")) {
                this.binding.locationButton.performClick();
            } else {
                DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_location_permission_title, R.string.dialog_location_permission_msg, 701, R.string.dialog_btn_grant, R.string.dialog_btn_cancel, R.string.dialog_btn_open_settings, 502, false, true, "SCREEN_PERMISSION_LOCATION_MISSING");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 600 returns a mood and request 601 an activity. A missing extra yields
        // Integer.MIN_VALUE, which setMood and setActivity treat as no selection and leave the
        // clip unchanged.
        if (requestCode == 600) {
            if (resultCode == RESULT_OK && data != null) {
                int newMoodId = data.getIntExtra("bundle_selected_moods", Integer.MIN_VALUE);
                this.setMood(newMoodId);
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLIP_ROOM_2_SET_MOOD");
            }
        } else if (requestCode == 601) {
            if (resultCode == RESULT_OK && data != null) {
                int newActivity = data.getIntExtra("bundle_selected_activities", Integer.MIN_VALUE);
                this.setActivity(newActivity);
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
            }
        }
        // Runs for every returned request, including the premium screen's 606, so the crowns
        // update after a purchase.
        if (BillingManager.getInstance().hasPremiumOrPending()) {
            Drawable crownIcon = UiHelpers.getThemeDrawable(this, (R.attr.crown_check_drawable));
            this.binding.moreMoodsButton.setCompoundDrawablesWithIntrinsicBounds(crownIcon, null, null, null);
            this.binding.moreActivitiesButton.setCompoundDrawablesWithIntrinsicBounds(crownIcon, null, null, null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a launch through createIntent carries request code 602, so only those launches sync
        // the clip when the screen pauses.
        if (this.viewModel != null && ClipViewModel2.currentClip != null && this.requestCode == 602) {
            this.viewModel.syncCurrentClip();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // setMyLocationEnabled requires the location permission and throws without it, hence the
        // permission check first.
        if (this.map != null && PermissionHelper.getInstance().hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            this.map.setMyLocationEnabled(false);
        }
        if (this.cuttingReceiver != null) {
            // Matches the registration in registerCuttingReceiver so the local broadcast manager
            // stops holding this activity.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.cuttingReceiver);
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaving is blocked while the cutting service runs; the user gets a toast instead.
        if (this.isClipServiceActive()) {
            ToastHelper toast = ToastHelper.getInstance();
            toast.showToastOnMainThread(this, 502, Toast.LENGTH_SHORT, this.getString(R.string.clip_room_toasts_wait_for_finish));
        } else {
            AppNotifications.getInstance().cancelNotification(this, 507);
            // As task root there is no screen underneath, so the main screen is started before
            // finishing.
            if (this.isTaskRoot()) {
                this.startActivity(MainActivity.getRestartIntent(this));
                this.finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, Clip clip) {
        return new Intent(context, ClipRoom2Activity.class)
                .putExtra("bundle_clip", clip)
                .putExtra("bundle_request_code", 602)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * A positive id is highlighted and stored in the clip, which must then be non-null; any other
     * value only clears the highlight.
     */
    public final void setMood(int moodId) {
        if (moodId > 0) {
            this.bindMoodOptions(this.moodIds, moodId);
            ClipViewModel2.currentClip.setMood(moodId);
        } else {
            this.bindMoodOptions(this.moodIds, Integer.MIN_VALUE);
        }
    }

    /**
     * The cutting overlay shows before the cutting service starts.
     */
    public final void onBeforeClipCutting() {
        this.showControls();
    }

    /**
     * Progress of the requested cut arrives through the cutting receiver.
     */
    public final void onClipCuttingRequested() {
        this.registerCuttingReceiver();
    }

    /**
     * The day's activity chosen from one of the activity options, as setActivity.
     */
    public final void setRoomActivity(Integer activityId) {
        this.setActivity(activityId);
    }

    /**
     * Mirrors setMood for the ten activity options.
     */
    public final void setActivity(int activityId) {
        if (activityId > 0) {
            this.bindActivityOptions(this.activityIds, activityId);
            ClipViewModel2.currentClip.setActivity(activityId);
        } else {
            this.bindActivityOptions(this.activityIds, Integer.MIN_VALUE);
        }
    }

    /**
     * Changes the array it is given, which is this.moodIds, so a chosen mood outside the five
     * stays in the fifth slot for later calls until another one replaces it. Example: moodIds [3,
     * 1, 7, 2, 9] with choice 12 becomes [3, 1, 7, 2, 12] and the fifth item is bold. Choosing 7
     * leaves the array unchanged and bolds the third item.
     */
    public final void bindMoodOptions(int[] moodsArray, int theSelectedId) {
        if (theSelectedId > 0) {
            if (theSelectedId != moodsArray[0] && theSelectedId != moodsArray[1] && theSelectedId != moodsArray[2] && theSelectedId != moodsArray[3] && theSelectedId != moodsArray[4]) {
                // put the custom selected mood in the last slot
                moodsArray[4] = theSelectedId;
            }
        }
        // Every slot is first reset to its outline icon and regular type, so the previous
        // selection loses its highlight.
        this.binding.moodIcon1.setImageResource(UiHelpers.getMoodOutlineIcon(moodsArray[0]));
        this.binding.moodTitle1.setText(UiHelpers.getMoodTitleRes(moodsArray[0]));
        this.binding.moodTitle1.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.moodItem1.setTag(moodsArray[0]);
        this.binding.moodIcon2.setImageResource(UiHelpers.getMoodOutlineIcon(moodsArray[1]));
        this.binding.moodTitle2.setText(UiHelpers.getMoodTitleRes(moodsArray[1]));
        this.binding.moodTitle2.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.moodItem2.setTag(moodsArray[1]);
        this.binding.moodIcon3.setImageResource(UiHelpers.getMoodOutlineIcon(moodsArray[2]));
        this.binding.moodTitle3.setText(UiHelpers.getMoodTitleRes(moodsArray[2]));
        this.binding.moodTitle3.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.moodItem3.setTag(moodsArray[2]);
        this.binding.moodIcon4.setImageResource(UiHelpers.getMoodOutlineIcon(moodsArray[3]));
        this.binding.moodTitle4.setText(UiHelpers.getMoodTitleRes(moodsArray[3]));
        this.binding.moodTitle4.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.moodItem4.setTag(moodsArray[3]);
        this.binding.moodIcon5.setImageResource(UiHelpers.getMoodOutlineIcon(moodsArray[4]));
        this.binding.moodTitle5.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.moodTitle5.setText(UiHelpers.getMoodTitleRes(moodsArray[4]));
        this.binding.moodItem5.setTag(moodsArray[4]);
        // The first matching slot wins, so a duplicated id is highlighted only once.
        if (theSelectedId == moodsArray[0]) {
            this.binding.moodIcon1.setImageResource(UiHelpers.getMoodFullIcon(moodsArray[0]));
            this.binding.moodTitle1.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == moodsArray[1]) {
            this.binding.moodIcon2.setImageResource(UiHelpers.getMoodFullIcon(moodsArray[1]));
            this.binding.moodTitle2.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == moodsArray[2]) {
            this.binding.moodIcon3.setImageResource(UiHelpers.getMoodFullIcon(moodsArray[2]));
            this.binding.moodTitle3.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == moodsArray[3]) {
            this.binding.moodIcon4.setImageResource(UiHelpers.getMoodFullIcon(moodsArray[3]));
            this.binding.moodTitle4.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == moodsArray[4]) {
            this.binding.moodIcon5.setImageResource(UiHelpers.getMoodFullIcon(moodsArray[4]));
            this.binding.moodTitle5.setTypeface(FontProvider.instance.getBoldTypeface());
        }
    }

    /**
     * Same scheme as bindMoodOptions with ten slots; a chosen activity outside them replaces the
     * tenth id in this.activityIds.
     */
    public final void bindActivityOptions(int[] activityArray, int theSelectedId) {
        if (theSelectedId > 0) {
            if (theSelectedId != activityArray[0] && theSelectedId != activityArray[1] && theSelectedId != activityArray[2] && theSelectedId != activityArray[3]
                    && theSelectedId != activityArray[4] && theSelectedId != activityArray[5] && theSelectedId != activityArray[6] && theSelectedId != activityArray[7]
                    && theSelectedId != activityArray[8] && theSelectedId != activityArray[9]) {
                // put the custom selected activity in the last slot
                activityArray[9] = theSelectedId;
            }
        }
        // All ten slots are reset to outline and regular type before the selected one is made
        // bold.
        this.binding.activityIcon1.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[0]));
        this.binding.activityTitle1.setText(UiHelpers.getActivityTitleRes(activityArray[0]));
        this.binding.activityTitle1.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem1.setTag(activityArray[0]);
        this.binding.activityIcon2.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[1]));
        this.binding.activityTitle2.setText(UiHelpers.getActivityTitleRes(activityArray[1]));
        this.binding.activityTitle2.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem2.setTag(activityArray[1]);
        this.binding.activityIcon3.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[2]));
        this.binding.activityTitle3.setText(UiHelpers.getActivityTitleRes(activityArray[2]));
        this.binding.activityTitle3.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem3.setTag(activityArray[2]);
        this.binding.activityIcon4.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[3]));
        this.binding.activityTitle4.setText(UiHelpers.getActivityTitleRes(activityArray[3]));
        this.binding.activityTitle4.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem4.setTag(activityArray[3]);
        this.binding.activityIcon5.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[4]));
        this.binding.activityTitle5.setText(UiHelpers.getActivityTitleRes(activityArray[4]));
        this.binding.activityTitle5.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem5.setTag(activityArray[4]);
        this.binding.activityIcon6.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[5]));
        this.binding.activityTitle6.setText(UiHelpers.getActivityTitleRes(activityArray[5]));
        this.binding.activityTitle6.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem6.setTag(activityArray[5]);
        this.binding.activityIcon7.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[6]));
        this.binding.activityTitle7.setText(UiHelpers.getActivityTitleRes(activityArray[6]));
        this.binding.activityTitle7.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem7.setTag(activityArray[6]);
        this.binding.activityIcon8.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[7]));
        this.binding.activityTitle8.setText(UiHelpers.getActivityTitleRes(activityArray[7]));
        this.binding.activityTitle8.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem8.setTag(activityArray[7]);
        this.binding.activityIcon9.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[8]));
        this.binding.activityTitle9.setText(UiHelpers.getActivityTitleRes(activityArray[8]));
        this.binding.activityTitle9.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem9.setTag(activityArray[8]);
        this.binding.activityIcon10.setImageResource(UiHelpers.getActivityOutlineIcon(activityArray[9]));
        this.binding.activityTitle10.setText(UiHelpers.getActivityTitleRes(activityArray[9]));
        this.binding.activityTitle10.setTypeface(FontProvider.instance.getRegularTypeface());
        this.binding.activityItem10.setTag(activityArray[9]);
        // The first slot whose id matches gets the full icon and bold title.
        if (theSelectedId == activityArray[0]) {
            this.binding.activityIcon1.setImageResource(UiHelpers.getActivityFullIcon(activityArray[0]));
            this.binding.activityTitle1.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[1]) {
            this.binding.activityIcon2.setImageResource(UiHelpers.getActivityFullIcon(activityArray[1]));
            this.binding.activityTitle2.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[2]) {
            this.binding.activityIcon3.setImageResource(UiHelpers.getActivityFullIcon(activityArray[2]));
            this.binding.activityTitle3.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[3]) {
            this.binding.activityIcon4.setImageResource(UiHelpers.getActivityFullIcon(activityArray[3]));
            this.binding.activityTitle4.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[4]) {
            this.binding.activityIcon5.setImageResource(UiHelpers.getActivityFullIcon(activityArray[4]));
            this.binding.activityTitle5.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[5]) {
            this.binding.activityIcon6.setImageResource(UiHelpers.getActivityFullIcon(activityArray[5]));
            this.binding.activityTitle6.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[6]) {
            this.binding.activityIcon7.setImageResource(UiHelpers.getActivityFullIcon(activityArray[6]));
            this.binding.activityTitle7.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[7]) {
            this.binding.activityIcon8.setImageResource(UiHelpers.getActivityFullIcon(activityArray[7]));
            this.binding.activityTitle8.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[8]) {
            this.binding.activityIcon9.setImageResource(UiHelpers.getActivityFullIcon(activityArray[8]));
            this.binding.activityTitle9.setTypeface(FontProvider.instance.getBoldTypeface());
        } else if (theSelectedId == activityArray[9]) {
            this.binding.activityIcon10.setImageResource(UiHelpers.getActivityFullIcon(activityArray[9]));
            this.binding.activityTitle10.setTypeface(FontProvider.instance.getBoldTypeface());
        }
    }

    /**
     * Creates an image from the passed text.
     *
     * @return the path of the created image
     */
    @Nullable
    public final String createLabelImage(@NonNull String text, @NonNull String textImageName, @NonNull Typeface typeface, int textSize) {
        // Returns null when the activity is no longer alive, so no file is written then.
        if (!this.isActivityAlive()) {
            return null;
        }
        // The strip is a fixed 1920 by 75 pixels, so text wider than 1920 px at the given size is
        // cut off at the right edge.
        int width = 1920;
        int height = 75;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap bmp = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        int initialTextSize = textSize;
        // textSize is applied directly as the paint size in pixels.
        paint.setTextSize(initialTextSize);
        // draw the text onto the canvas
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        Rect rect = new Rect();
        // bounds
        paint.getTextBounds(text, 0, text.length(), rect);
        int xPos = 0;
        // The text is drawn in white, left-aligned, with its baseline 55 px down the 75 px strip.
        int yPos = 55;
        canvas.drawText(text, xPos, yPos, paint);
        // create bitmap file and write it
        if (bmp == null) {
            ErrorLogger.logError(new CommonException("ClipRoom2Activity - createLabelOrDateImage - null bitmap."), "ClipRoom2Activity - createLabelOrDateImage - null bitmap.");
            return null;
        }
        boolean isWritten = true;
        // now save the image
        StorageManager storageManager = StorageManager.getInstance(this);
        // The "temporary" directory is created when missing, before any file is created inside it.
        boolean directoryExists = storageManager.fileExists("temporary", null);
        if (!directoryExists) {
            storageManager.getOrCreateDir(null, "temporary");
        }
        // first delete the existing file
        if (storageManager.fileExists(textImageName, "temporary")) {
            String imageDir = storageManager.withTrailingSeparator("temporary");
            String storagePath = storageManager.getRootPath(storageManager.storageManagerSelectedStorage);
            String filePath = storageManager.joinPath(storagePath, imageDir);
            try {
                new File(filePath, textImageName).delete();
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
        // save the file
        File file = storageManager.createFile("temporary", textImageName);
        if (file != null) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                ErrorLogger.logError(e, "%s - writeBitmapToFile - failed in saving the bitmap.", "ClipRoom2Activity");
                isWritten = false;
            }
        } else {
            isWritten = false;
        }
        if (isWritten) {
            if (!FileUtils.isReadableFile(file)) {
                ErrorLogger.logError(new CommonException("ClipRoom2Activity - createLabelOrDateImage - bad result file."), "ClipRoom2Activity - createLabelOrDateImage - bad result file.");
                return null;
            }
        } else {
            ErrorLogger.logError(new CommonException("ClipRoom2Activity - createLabelOrDateImage - bitmap can't be saved to file."), "ClipRoom2Activity - createLabelOrDateImage - bitmap can't be saved to file.");
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Receives results of both fetches. onLocation ignores a null location, and otherwise stores
     * it and moves the camera. onLocationStart turns on the map's my-location dot but hides the
     * built-in button. It requires map to be set, which holds for the fetch started in onMapReady.
     * Failures are ignored.
     */
    public final LocationManager.LocationCallback locationListener = new LocationManager.LocationCallback() {
        @Override
        public final void onLocation(Location location) {
            if (location == null) {
                return;
            }
            ClipRoom2Activity.this.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
            ClipRoom2Activity.this.moveToLastLocation();
        }

        @Override
        public final void onLocationStart() {
            ClipRoom2Activity.this.map.setMyLocationEnabled(true);
            UiSettings uiSettings = ClipRoom2Activity.this.map.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
        }

        @Override
        public final void onLocationFailed() {
        }
    };

    /**
     * Without a known location, it fetches one using the opposite flag values to onMapReady's
     * fetch. The result comes back through onLocation, which calls this method again with
     * lastLocation set. With a location, the camera moves there at zoom 17, any snackbar is
     * dismissed and the scroll listener from onCreate is removed.
     */
    public final void moveToLastLocation() {
        if (this.lastLocation == null) {
            LocationManager.getInstance().fetchLocation(this, this.locationListener, true, true);
        } else {
            MapUtils.moveCamera(this.map, this.lastLocation, 17.0F);
            BaseTransientBottomBar<?> snackbar = SnackbarHelper.getInstance().snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
            this.binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
    }
}
