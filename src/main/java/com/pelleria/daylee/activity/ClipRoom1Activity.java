/*
 * Runs the editing screen for a clip whose files are shown one per page in a view pager. The clip
 * comes from the intent or from ClipViewModel2, and setupControls turns the page's parameters into
 * the seek bar or range slider, the length buttons and the bottom sheet. The listeners call back
 * into applyRange, setPlaybackPosition and the many alias methods, and persistRange writes the
 * chosen window back and syncs the view model. The page player is built once per page in
 * loadClipFile, while the floating preview is rebuilt by createPreviewLayout and dropped by
 * releasePreview. Much state is held under several field names for the listeners, and every alias
 * is written beside its original, so a change to one must change the others too.
 */
package com.pelleria.daylee.activity;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.FFmpegClipParameters;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;
import com.pelleria.daylee.view.BottomSheetClipRoom1Header;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.adapter.ClipRoomPagerAdapter;
import app.base.ThemedActivity;
import app.clips.ClipFileFragment;
import app.clips.ClipPreviewLayoutListener;
import app.clips.ClipSurfaceListener;
import app.clips.ClipOptionsListener;
import app.databinding.FilesBaseBinding;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClipActionClickListener2;
import app.listeners.ClipPageChangeListener;
import app.listeners.ClipRangeSliderListener;
import app.listeners.ClipRoom1ClipObserver;
import app.listeners.ClipRoom1LayoutListener;
import app.listeners.ClipRoom1TouchListener;
import app.listeners.ClipRoomSheetCallback;
import app.listeners.ClipRoomTouchListener;
import app.listeners.ClipRotationRunnable;
import app.listeners.DispatchClickListener;
import app.listeners.FixedSizeDrawable;
import listeners.LengthMenuClickListener;
import app.listeners.MultiClickListener;
import app.listeners.ToolbarClickListener;
import app.logging.ErrorLogger;
import app.preview.PreviewController;
import slider.SliderLabelFormatter;
import app.storage.StorageManager;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.ClipRoomActionListener;
import app.sync.ClipRoomDialogListener;
import app.sync.PreferencesManager;
import app.sync.ScreenshotHelper;
import app.sync.ToastHelper;
import app.sync.ClipRoom1ActionListener;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.FileUtils;
import app.util.ViewUtils;
import app.clip.dao.ClipViewModel2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ClipRoom1Activity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {

    /**
     * Starting page: currentPosition is set to it before onCreate, so the input checks and
     * prepareClip in onCreate read the parameters at this index.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Fetched from ViewModelProvider under ClipViewModel2.TAG, so a recreated activity gets the
     * same instance and its clip; createPreviewLayout fetches the same instance for the preview.
     */
    public ClipViewModel2 viewModel;
    public StorageManager storage;

    /**
     * Pages are looked up through this adapter; getFragment and getCurrentFragment return null
     * while it is unset.
     */
    public ClipRoomPagerAdapter pagerAdapter;

    /**
     * Made new by createPreviewLayout and released and set to null, together with its alias
     * preview, by releasePreview, onDestroy and createPreviewLayout itself.
     */
    public PreviewController previewController;

    /**
     * Index of the page shown; parameter lookups, page lookups and the window stored in onPause
     * all use it.
     */
    public int currentPosition;

    public List<Float> sliderValues;
    /**
     * Window of the current page in milliseconds, written by applyRange, setupControls and
     * applyPlaybackRange, each of which ends in rangeChanged so the alias fields follow;
     * persistRange takes rangeStart as the start it stores.
     */
    public float rangeStart;
    public float rangeEnd;
    public float spareStart;
    public float spareEnd;
    public DragRunnable dragRunnable;

    /**
     * Made in setupControls; until then it is null, which collapseBottomSheet, onBackPressed and
     * onBottomSheetHeaderClick check for.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Inflated anew on each setupControls call; navigationTop, navigationBottom and
     * bottomSheetContent point at the same views.
     */
    public BottomSheetClipRoom1Header sheetHeader;
    public BottomSheetClipRoom1Content sheetContent;

    /**
     * Refreshes the slider and time label every 10 ms while its running flag is set; ticker is the
     * same object.
     */
    public ProgressTicker progressTicker;
    /**
     * Last position and range length passed to updateProgress; both start at 0.
     */
    public int lastProgress;
    public int lastLength;

    /**
     * Views of activity_clip_room_1, set first thing in onCreate; every view access in this class
     * goes through it.
     */
    public FilesBaseBinding binding;

    /**
     * Created in setupControls and given to both sheet views for edge and volume changes.
     */
    public ClipRoom1EdgeVolumeCallback edgeVolumeCallback;

    /*
     * Names the listeners use for the state above. position is the page shown, kept in step with
     * currentPosition by ClipPageChangeListener. preview is the floating preview, kept in step with
     * previewController. clipHolder and clipViewModel are the view model. navigationTop,
     * navigationBottom and bottomSheetContent are the sheet header and content views.
     */
    public int position;
    public PreviewController preview;
    public ClipViewModel2 clipHolder;
    public ClipViewModel2 clipViewModel;
    public BottomSheetClipRoom1Header navigationTop;
    public BottomSheetClipRoom1Content navigationBottom;
    public BottomSheetClipRoom1Content bottomSheetContent;

    /**
     * Slider window as last read by ClipRangeSliderListener, and the window of the event before.
     */
    public float selectionStart, selectionEnd;
    public float previousStart, previousEnd;

    /**
     * Bottom sheet peek height and the content padding below it, measured by
     * ClipRoom1LayoutListener.
     */
    public int peekHeight;
    public int contentPadding;

    /**
     * Height of the bottom bar that the floating preview must stay above; set with peekHeight.
     */
    public int bottomBarHeight;

    /**
     * Current help tutorial step; -1 while no help runs.
     */
    public int helpStep = -1;

    /**
     * The progress ticker under the name the play/pause listener uses.
     */
    public ProgressTicker ticker;

    /**
     * The storage under the name the check button uses, and the page being processed, kept in step
     * with currentPosition by ClipPageChangeListener.
     */
    public StorageManager storageManager;
    public int processedFileNumber;

    /**
     * rangeStart and rangeEnd under the names the length buttons use. rangeChanged copies them
     * after every change of the range.
     */
    public float fromPosition, toPosition;
    /**
     * More copies of rangeStart and rangeEnd, first and second of each pair, set together by
     * rangeChanged.
     */
    public float touchX, touchY;
    public float trimStart, trimEnd;
    public float videoX, videoY;

    /**
     * Sets the starting page and zeroes the range and progress fields before any lifecycle call.
     */
    public ClipRoom1Activity() {
        super();
        currentPosition = DEFAULT_INDEX;
        rangeStart = rangeEnd = 0.0F;
        spareStart = spareEnd = 0.0F;
        lastProgress = lastLength = 0;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before the content view is inflated, or
        // the views take the default theme.
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_clip_room_1);

        // The enter transition waits for a page view named video_panel: loadClipFile starts it
        // once the texture view or image is added, and the failure path below starts it when no
        // view will come.
        postponeEnterTransition();

        // Every alias of the view model, storage and ticker is filled here in one place.
        viewModel = new ViewModelProvider(this).get(ClipViewModel2.TAG, ClipViewModel2.class);
        clipHolder = clipViewModel = viewModel;
        storage = StorageManager.getInstance(this);
        storageManager = storage;
        progressTicker = new ProgressTicker();
        ticker = progressTicker;

        pagerAdapter = new ClipRoomPagerAdapter(this);
        binding.filesPager.setAdapter(pagerAdapter);
        // Two pages on each side stay alive, so neighbouring fragments and their players are kept
        // across swipes.
        binding.filesPager.setOffscreenPageLimit(2);

        binding.tabLayout.setupWithViewPager(binding.filesPager);
        binding.filesPager.addOnPageChangeListener(new ClipPageChangeListener(this));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);

        binding.checkFab.setOnClickListener(new ToolbarClickListener(this, 0));

        // The menu starts folded, closed without animation.
        binding.lengthMenu.close(false);
        binding.length05Fab.setOnClickListener(new ClickDispatcher3(this, 1));
        binding.length1Fab.setOnClickListener(new ClickDispatcher2(this, 1));
        binding.length15Fab.setOnClickListener(new ActionClickListener4(this, 1));
        binding.length2Fab.setOnClickListener(new ActionClickListener3(this, 1));
        binding.length3Fab.setOnClickListener(new DispatchClickListener(this, 1));
        binding.length5Fab.setOnClickListener(new ActivityClickListener2(this, 1));
        binding.lengthCustomFab.setOnClickListener(new ActivityClickListener(this, 1));

        binding.backFab.setOnTouchListener(new ClipRoom1TouchListener(this));
        binding.forwardFab.setOnTouchListener(new ClipRoomTouchListener(this, 0));

        binding.headerMenuFab.setOnClickListener(new ActionClickListener2(this, 0));

        final ClipActionClickListener2 listener = new ClipActionClickListener2(this, 0);
        // Title, subtitle and animation share one listener, so a tap anywhere on the missing-file
        // text or animation does the same.
        binding.missingFileTitle.setOnClickListener(listener);
        binding.missingFileSubtitle.setOnClickListener(listener);
        binding.missingFileAnimation.setOnClickListener(listener);

        boolean isOk = true;
        // The intent is read only while the view model holds no clip; after a configuration change
        // the view model keeps its clip and this block is skipped.
        if(viewModel.currentClip == null) {

            final Clip clip = getIntent().getParcelableExtra("bundle_clip");

            // The clip is refused when it is absent, its page at currentPosition has a null or
            // empty source path, or it has no date; the dialog's positive button id 613 leads to
            // setMissingFileVisible(true) in onPositiveButtonClicked.
            if (clip == null
                || clip.getParametersByPosition(currentPosition).getSourceFilePath() == null
                || clip.getParametersByPosition(currentPosition).getSourceFilePath().isEmpty()
                || clip.getDate() == null) {

                ErrorLogger.log(new CommonException("CR1 - Incorrect input data"), "CR1 - Incorrect input data");
                DialogManager.getInstance().showSimpleDialog(this,
                    R.string.dialog_cut_input_data_error, R.string.dialog_cut_input_data_error_msg,
                    613, R.string.dialog_btn_ok, -1, -1,
                    504, false, false, "SCREEN_CLIP_ROOM_1_INCORRECT_FILE");

                isOk = false;
            } else {

                // The path must name an existing regular file of at least one byte; a directory or
                // an empty file gets the same dialog as bad input.
                final File file = new File(clip.getParametersByPosition(currentPosition).getSourceFilePath());
                if (!file.exists() || !file.isFile() || file.length() == 0) {

                    ErrorLogger.log(new CommonException("CR1 - Incorrect file data"), "CR1 - Incorrect file data");
                    DialogManager.getInstance().showSimpleDialog(this,
                        R.string.dialog_cut_input_data_error, R.string.dialog_cut_input_data_error_msg,
                        613, R.string.dialog_btn_ok, -1, -1,
                        504, false, false, "SCREEN_CLIP_ROOM_1_INCORRECT_FILE");

                    isOk = false;
                } else {

                    prepareClip(clip);
                }
            }

            // On failure the postponed transition is started here, since no page view will start
            // it, and the screen stays open under the dialog.
            if(!isOk) {

                startPostponedEnterTransition();
                return;
            }
        }

        // Without live data there is nothing to observe and the screen closes; otherwise
        // ClipRoom1ClipObserver receives each clip update while this activity lives.
        if(viewModel.clipLiveData == null) {

            finish();
            return;
        }
        viewModel.clipLiveData.observe(this, new ClipRoom1ClipObserver(this));

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CLIP_ROOM_1");
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_clip_room_1, menu);
        // Support menus hide item icons in the overflow unless setOptionalIconsVisible asks for
        // them.
        if(menu instanceof MenuBuilder) {

            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        super.onOptionsItemSelected(item);

        // Any menu item first closes the length menu and collapses the sheet, so help or a
        // screenshot starts from the plain screen.
        closeMenuIfOpen(-1);
        collapseBottomSheet();
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        } else if (item.getItemId() == R.id.nav_show_help) {

            // Help needs a clip; without one the item goes to super and nothing is shown.
            if(viewModel.currentClip == null) {

                return super.onOptionsItemSelected(item);
            }

            showHelp(true, viewModel.currentClip);
        } else if (item.getItemId() == R.id.nav_feedback) {

            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if(viewModel != null && viewModel.currentClip != null) {

            // When not one file path of the clip is valid, the clip is cleared and synced and no
            // window is stored; otherwise the current page's window goes back through
            // persistRange.
            if(!viewModel.currentClip.hasValidAtLeastOneFilePath()) {

                viewModel.currentClip.clearData();
                viewModel.syncCurrentClip();
                return;
            }
            persistRange(currentPosition);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Brings back or rebuilds the floating preview that onStop released.
        resumePreview();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Nothing is released when the activity is already going away or the pager was never set
        // up; otherwise the page pauses and the preview is dropped for onResume to rebuild.
        if(!isActivityAlive()) return;

        if(pagerAdapter == null) return;

        releasePreview(currentPosition);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Covers the case where onStop returned early and left a preview alive.
        if(previewController != null) {

            previewController.release();
            previewController = null;
            preview = null;
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();

        // Any touch or key on the screen brings the page's playback controls back for a while
        // through its controlsHider.
        if(getCurrentFragment() != null && getCurrentFragment().controlsHider != null) {

            getCurrentFragment().controlsHider.showTemporarily();
        }
    }

    @Override
    public final void onBackPressed() {

        // Back unwinds one layer per press: an open length menu, then an open or half-open sheet,
        // then any page after the first; only on the first page with nothing open does it ask to
        // cancel, through dialog id 644.
        boolean exit = false;
        if(binding.lengthMenu.isOpened()) {

            binding.lengthMenu.close(true);
        } else if(bottomSheetBehavior != null
            && (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)) {

            collapseBottomSheet();
        } else if(currentPosition > 0) {

            scrollToFirstPage();
        } else {

            exit = true;
        }

        if(exit) {

            DialogManager.getInstance().showSimpleDialog(this,
                R.string.dialog_cancel_clip_preparing_title, R.string.dialog_cancel_clip_preparing_msg,
                644, R.string.dialog_btn_cancel, R.string.dialog_btn_no, -1,
                505, true, false, "SCREEN_CLIP_PREPARE_CANCEL");
        }
    }

    @Override
    public final void onPositiveButtonClicked(final int id) {
        // Ids match the dialogs that raised the callback: 613 from the input checks in onCreate,
        // 644 from onBackPressed, and 607 leads to the premium screen under request 606.
        switch (id) {

            case 613: {

                AnalyticsLogger.getInstance().logEvent(this, "ERROR_CLIP_INCORRECT_FILE");
                setMissingFileVisible(true);
                return;
            }

            case 607:

                startActivityForResult(GoPremiumActivity.createIntent(this, null), 606);
                return;

            case 644: {

                // The clip is saved through the view model while the activity can still serve as
                // context, then the screen closes.
                viewModel.saveClip(this);
                finish();
                return;
            }
        }
    }

    @Override
    public final void onNegativeButtonClicked(final int id) {
        // Declining the premium offer returns to the first page.
        if (id == 607) {

            scrollToFirstPage();
        }
    }

    @Override
    public final void onNeutralButtonClicked(final int id) {
        //no-op
    }

    /**
     * The clip travels under bundle_clip, the key onCreate reads; a result for request 643 carries
     * the next clip under the same key.
     */
    public static Intent createIntent(final Context context, final Clip clip) {

        return new Intent(context, ClipRoom1Activity.class).putExtra("bundle_clip", clip);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 602 ends this screen on RESULT_OK or result 1: the view model is released and
        // the result and data are handed on to the caller unchanged; other results keep the screen
        // open.
        if (requestCode == 602) {

            if (resultCode == Activity.RESULT_OK || resultCode == 1) {

                if (viewModel != null) {

                    viewModel.release(this);
                }

                setResult(resultCode, data);
                finish();
            }
        } else if (requestCode == 606) {

            // Coming back from the premium screen without RESULT_OK shows the message that more
            // files need premium.
            if (resultCode != Activity.RESULT_OK) {

                DialogManager.getInstance().showTextDialog(this,
                    false, getString(R.string.premium_feature_more_files_to_clip));
            }
        } else if (requestCode == 643 && resultCode == Activity.RESULT_OK) {

            // A returned clip goes through prepareClip, so it gets the same edge and length
            // defaults as a clip from the intent; missing extras or a clip that cannot be read are
            // logged and change nothing.
            if (data != null && data.getExtras() != null) {
                final Clip clip = data.getParcelableExtra("bundle_clip");

                if (clip == null) {

                    ErrorLogger.log(new CommonException("Failed to parse clip data for next file."), "Failed to parse clip data for next file.");
                    return;
                }

                prepareClip(clip);
            } else {

                ErrorLogger.log(new CommonException("Failed to parse clip data for next file."), "Failed to parse clip data for next file.");
            }
        }
    }

    /** LOGIC **/

    public final ClipFileFragment getCurrentFragment() {

        // Null while the activity is not alive or has no adapter; callers check for null before
        // reaching the page's player.
        if(!isActivityAlive()) return null;

        final ClipRoomPagerAdapter adapter = pagerAdapter;
        if(adapter == null) return null;

        return (ClipFileFragment) adapter.getFragmentAt(currentPosition);
    }

    /**
     * Same lookup for any index, used where the page may differ from currentPosition, as in
     * persistRange and releasePreview.
     */
    public final ClipFileFragment getFragment(final int position) {

        if(!isActivityAlive()) return null;

        final ClipRoomPagerAdapter adapter = pagerAdapter;
        if(adapter == null) return null;

        return (ClipFileFragment) adapter.getFragmentAt(position);
    }

    public final void collapseBottomSheet() {

        // Expanded, half-expanded and hidden sheets are collapsed; a collapsed, dragging or
        // settling sheet is left as it is.
        if(bottomSheetBehavior == null) return;

        final int state = bottomSheetBehavior.getState();
        if(state == BottomSheetBehavior.STATE_EXPANDED
            || state == BottomSheetBehavior.STATE_HALF_EXPANDED
            || state == BottomSheetBehavior.STATE_HIDDEN) {

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public final void releasePreview(final int position) {

        // The page player pauses and shows its controls before the preview goes, so nothing keeps
        // playing after the release.
        final ClipFileFragment fragment = getFragment(position);
        if(fragment != null && fragment.player != null) {

            fragment.player.pausePlayback();
            fragment.showControls();
        }

        if(previewController != null) {

            previewController.release();
            previewController = null;
            preview = null;
        }
    }

    public final void resumePreview() {

        // An existing preview with a playback runner and player is reused and nothing new is
        // built: a hidden one is moved to its page's stored from, or to 1 ms when that page has no
        // parameters, and faded in, and a playing one is paused.
        if(previewController != null) {

            if(previewController.playback != null && previewController.player != null) {

                if (previewController.isPreviewHidden()) {

                    final int position = viewModel.currentClip != null && viewModel.currentClip.getParametersByPosition(previewController.position) != null
                        ? (int) viewModel.currentClip.getParametersByPosition(previewController.position).getFrom() : 1;
                    previewController.seekTo(position);
                    previewController.fadeIn();
                }

                if (previewController.isPlaying()) {

                    previewController.pausePlayback();
                }
                return;
            }
        }

        // A new preview is built only for a live screen whose current page has a player,
        // parameters of file type 500 and a valid file; it opens at the page's from with its
        // lengthMillis.
        if(!isActivityAlive()) return;
        if(getCurrentFragment() == null || getCurrentFragment().player == null) return;
        if(viewModel == null || viewModel.currentClip == null) return;
        if(viewModel.currentClip.getParametersByPosition(currentPosition) == null) return;

        if(viewModel.currentClip.getParametersByPosition(currentPosition).getFileType() == 500
            && viewModel.currentClip.getParametersByPosition(currentPosition).hasValidFile()) {

            final ViewGroup previewLayout = createPreviewLayout(currentPosition);
            if(previewLayout != null) {

                final int rangeLength = viewModel.currentClip.getParametersByPosition(currentPosition).getLengthMillis();
                // This local rangeStart hides the field of the same name; the field is not read or
                // changed here.
                final int rangeStart = (int) viewModel.currentClip.getParametersByPosition(currentPosition).getFrom();
                previewController.openSurface(rangeStart, rangeLength, false);
            }
        }
    }

    public final void pausePreview() {

        // The page player is paused only when it plays, while togglePlayback is called on any
        // existing preview.
        if(getCurrentFragment() != null && getCurrentFragment().player != null) {

            if(getCurrentFragment().player.isPlaying()) {

                getCurrentFragment().player.pausePlayback();
            }
        }

        if(previewController != null) previewController.togglePlayback();
    }

    public final void updatePreview(final int position, final int duration) {

        if(previewController == null) return;

        previewController.showPreview(position, duration);
    }

    public final void setMenuIcon(final FloatingActionMenu menu, final int icon) {
        // A null menu is ignored; the icon resource is resolved through ContextCompat and set on
        // the menu's icon view.
        if(menu != null) {

            final Drawable drawable = ContextCompat.getDrawable(this, icon);

            menu.getMenuIconView().setImageDrawable(drawable);
        }
    }

    /**
     * The length icon and the menu's click listener are refreshed on every call, even for a page
     * that already has a player; only after that does the method return early, so each page builds
     * its player once.
     */
    public final void loadClipFile(final FFmpegClipParameters parameters) {

        if(!isActivityAlive()) return;

        if(parameters == null) return;

        final Drawable icon = ContextCompat.getDrawable(this, UiHelpers.getLengthIcon(parameters.getLength()));
        binding.lengthMenu.getMenuIconView().setImageDrawable(icon);
        binding.lengthMenu.setOnMenuButtonClickListener(new LengthMenuClickListener(this, 1));

        final ClipFileFragment fragment = getCurrentFragment();
        if(fragment == null) return;

        //Player of this page is already created
        if(fragment.player != null) return;

        if(parameters.hasValidFile()) {

            // An unreadable path shows the page's file error and leaves player unset, so a later
            // call tries again.
            if(!FileUtils.isReadableFilePath(parameters.getSourceFilePath())) {

                ErrorLogger.log(new CommonException(), "CR1 Fragment - Clip from image failed - invalid input file");
                fragment.showFileError();
            } else {

                // The player is stored on the fragment before its fields are filled, so the next
                // call sees it and returns early.
                final ClipFileFragment.VideoPlayer player = fragment.new VideoPlayer();
                fragment.player = player;

                final ClipRoom1Activity activity = fragment.getClipActivity();
                if(activity != null && parameters.getSourceFilePath() != null && !parameters.getSourceFilePath().isEmpty()) {

                    player.context = activity;
                    player.file = new File(parameters.getSourceFilePath());
                    player.fileType = parameters.getFileType();

                    // Both branches give their view the transition name video_panel and start the
                    // postponed enter transition once the view exists.
                    if(player.fileType == 500) {

                        //Video is rendered into a texture view
                        player.textureView = new TextureView(player.context);
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        player.textureView.setLayoutParams(params);
                        player.textureView.setTransitionName("video_panel");
                        if(fragment.getClipActivity() != null) {

                            fragment.getClipActivity().startPostponedEnterTransition();
                        }
                        // Playback setup waits for the texture's surface, which
                        // ClipSurfaceListener receives together with this player.
                        player.textureView.setSurfaceTextureListener(new ClipSurfaceListener(player));
                        fragment.binding.previewContainer.addView(player.textureView);
                    } else {

                        //Image is decoded and shown in an image view
                        fragment.binding.loadingView.setVisibility(View.GONE);
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        // ARGB_8888 keeps full colour and alpha at four bytes per pixel.
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                        // try-with-resources closes the stream whether decoding works or not; a
                        // FileNotFoundException is an IOException and lands in the same catch.
                        try (FileInputStream stream = new FileInputStream(player.file)) {

                            // decodeStream returns null for data it cannot decode instead of
                            // throwing, which the else branch reports as a file error.
                            player.thumbnailBitmap = BitmapFactory.decodeStream(stream, null, options);
                            if(player.thumbnailBitmap != null) {

                                player.thumbnail = new ImageView(player.context);
                                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                player.thumbnail.setLayoutParams(params);
                                player.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                player.thumbnail.setTransitionName("video_panel");
                                fragment.binding.previewContainer.addView(player.thumbnail);
                                if(fragment.getClipActivity() != null) {

                                    fragment.getClipActivity().startPostponedEnterTransition();
                                }
                                // Work that needs the image's measured size runs in
                                // ClipPreviewLayoutListener once the view is laid out.
                                ViewUtils.runWhenLaidOut(player.thumbnail, new ClipPreviewLayoutListener(player));
                            } else {

                                ErrorLogger.log(new CommonException(), "CR1 Fragment - Clip from image failed - invalid input bitmap");
                                fragment.showFileError();
                            }
                        } catch(final IOException exception) {

                            ErrorLogger.log(exception, "CR1 Fragment - Clip from image failed - error while getting bitmap.");
                            fragment.showFileError();
                        }
                    }
                }
            }
        }

        // On every path that reaches here the missing-file layout follows the file's validity,
        // whatever became of the player above.
        setMissingFileVisible(!parameters.hasValidFile());
    }

    /**
     * Fits a window to the chosen length and shows it. Length 106 uses the range slider, every
     * other length the seek bar with a thumb as wide as the length; both end by storing the
     * window, copying it to the aliases and showing its start in the label.
     */
    public final void applyRange(float start, float end, final int length, final int rangeLength, final int duration) {

        if(length == 106) {

            //Show slider, hide seek bar
            binding.soundSeekBar.setVisibility(View.INVISIBLE);
            binding.soundRangeSlider.setVisibility(View.VISIBLE);

            // The window keeps rangeLength and is moved inside 0..duration: with rangeLength 3000
            // and duration 10000, start 8000 becomes 7000 with end 10000, and start -200 becomes 0
            // with end 3000. When duration is below rangeLength, start stays 0 and end is cut to
            // duration. The end passed in is not used in this branch.
            if(start < 0) {

                start = 0;
            } else if(start + rangeLength > duration) {

                start = duration - rangeLength;
                if(start < 0) start = 0;
            }

            end = start + rangeLength;
            if(end > duration) end = duration;
            // An empty window, as with duration 0, returns before the slider or the range fields
            // change, so rangeStart, rangeEnd and the label keep their old values.
            if(start == end) return;

            // The bounds are set before the values; an exception from the slider is logged and the
            // window below is still stored.
            try {

                binding.soundRangeSlider.setValueFrom(0);
                binding.soundRangeSlider.setValueTo(duration);
                binding.soundRangeSlider.setValues(start, end);
            } catch(final Exception exception) {

                ErrorLogger.log(exception, "RC1 Range slider - Problem while setting values.");
            }
        } else {

            //Show seek bar, hide slider
            binding.soundSeekBar.setVisibility(View.VISIBLE);
            binding.soundRangeSlider.setVisibility(View.INVISIBLE);

            // The start is clamped so start plus rangeLength fits the duration, and end is passed
            // on as given.
            if(start < 0) start = 0;
            if(start + rangeLength > duration) start = duration - rangeLength;

            if(AppInfo.isNougatOrLater()) {

                binding.soundSeekBar.setProgress((int) start, true);
            } else {

                binding.soundSeekBar.setProgress((int) start);
            }

            // The thumb covers the share of the video the length takes, at least 2%: a length
            // resolving to 3000 ms of a 60000 ms video gives 0.05, so a 1000 px bar gets a 50 px
            // thumb; 500 ms of 60000 ms gives 0.008, raised to 0.02, or 20 px. Before the bar is
            // laid out its width is 0 and so is the thumb.
            final float percentage = Clip.resolveLengthInMillis(length) / (float) duration;
            final float finalPercentage = percentage < 0.02f ? 0.02f : percentage;
            final int thumbWidth = (int) (binding.soundSeekBar.getWidth() * finalPercentage);

            final Drawable d = ContextCompat.getDrawable(this, R.drawable.video_edit_thumb);
            final FixedSizeDrawable fixedSizeDrawable = new FixedSizeDrawable(d, thumbWidth);
            binding.soundSeekBar.setThumb(fixedSizeDrawable);
            binding.soundSeekBar.setThumbOffset(-(thumbWidth / 1000));
        }

        rangeStart = start;
        rangeEnd = end;
        rangeChanged();
        updateTimeLabel((int) start);
    }

    /**
     * Moves the visible window to follow a playback position and never writes rangeStart or
     * rangeEnd. For length 106 the slider start is the position, held at 0 when negative and
     * pulled back so a window of the length resolved from 101, the page's lengthMillis and the
     * duration still fits; other lengths just move the seek bar.
     */
    public final void updateRangeSlider(final int position, final int duration) {

        if(viewModel.currentClip == null || viewModel.currentClip.getParametersByPosition(currentPosition) == null) return;

        if(viewModel.currentClip.getParametersByPosition(currentPosition).getLength() == 106) {

            final float start = position < 0
                ? 0
                : position + Clip.resolveLengthInMillis(101, viewModel.currentClip.getParametersByPosition(currentPosition).getLengthMillis(), duration) > duration
                    ? duration - Clip.resolveLengthInMillis(101, viewModel.currentClip.getParametersByPosition(currentPosition).getLengthMillis(), duration)
                    : position;
            // With lengthMillis 3000 and duration 10000, position 2000 ends at 5000 and position
            // 9000 ends at 10000.
            final float end = Math.min(viewModel.currentClip.getParametersByPosition(currentPosition).getLengthMillis() + position, duration);

            try {

                binding.soundRangeSlider.setValues(start, end);
            } catch(final Exception exception) {

                ErrorLogger.log(exception, "RC1 Range slider - Problem while setting values.");
            }
        } else {

            binding.soundSeekBar.setProgress(position);
        }
    }

    /**
     * Clamps into 0..duration, so -50 becomes 0 and 12000 with duration 10000 becomes 10000. The
     * page player then seeks, the label and slider follow, and a playing preview shows the new
     * spot; without a page player nothing happens at all, the label included.
     */
    public final void setPlaybackPosition(final int position, final int duration) {

        int positionToSet = position;

        if(position < 0) {

            positionToSet = 0;
        } else if(position > duration) {

            positionToSet = duration;
        }

        if(getCurrentFragment() != null && getCurrentFragment().player != null) {

            getCurrentFragment().player.seekTo(positionToSet);

            updateTimeLabel(positionToSet);
            updateRangeSlider(positionToSet, duration);

            if(previewController != null && previewController.isPlaying()) {

                previewController.showPreview(positionToSet, duration);
            }
        }
    }

    public final void updateTimeLabel(final int position) {

        final long millis = position;
        final String label;
        // Negative positions leave the label empty.
        if(millis < 0L) {

            label = "";
        } else {

            //Seconds and hundredths of a second, e.g. "05.42"
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            // 12345 ms gives 12 seconds and a rest of 345; a three-digit rest keeps its first two
            // digits, so the label reads 12.34. Rests below 100 are divided by 10, so 7 gives 00
            // and 99 gives 09. Seconds above 99 print in full: 125000 reads 125.00.
            final long seconds = unit.toSeconds(millis);
            final long rest = unit.toMillis(millis) % 1000L;
            final long hundredths = rest > 99L ? Long.parseLong(Long.toString(rest).substring(0, 2)) : rest / 10L;
            label = String.format(Locale.ENGLISH, "%02d.%02d", seconds, hundredths);
        }

        binding.timeText.setText(label);
    }

    /**
     * Seeks the page to rangeStart plus offset every 50 ms while running is set; each run posts
     * itself again, so clearing running ends the loop at its next run. The seek is skipped while
     * the window is empty or there is no page player, but the loop goes on. The Handler belongs to
     * the looper of the thread that builds the runnable.
     */
    public final class DragRunnable implements Runnable {

        public final int offset;
        public final Handler handler;
        public boolean running;

        public DragRunnable(final int offset) {

            this.offset = offset;
            this.handler = new Handler();
            this.running = false;
        }

        @Override
        public final void run() {

            if(!running) return;

            if(getCurrentFragment() != null && getCurrentFragment().player != null && rangeStart != rangeEnd) {

                setPlaybackPosition((int) rangeStart + offset, getCurrentFragment().player.getDuration());
            }

            handler.postDelayed(this, 50);
        }
    }

    /**
     * While running, reads the page player's position and feeds it to updateRangeSlider and
     * updateTimeLabel; it reposts itself on the seek bar every 10 ms rather than on its own
     * handler.
     */
    public final class ProgressTicker implements Runnable {

        public final Handler handler;
        public boolean running;

        public ProgressTicker() {

            this.handler = new Handler();
            this.running = false;
        }

        @Override
        public final void run() {

            if(!running) return;

            if(getCurrentFragment() != null && getCurrentFragment().player != null
                && viewModel.currentClip != null && viewModel.currentClip.getParametersByPosition(currentPosition) != null) {

                updateRangeSlider(getCurrentFragment().player.getPosition(), getCurrentFragment().player.getDuration());
                updateTimeLabel(getCurrentFragment().player.getPosition());
            }

            binding.soundSeekBar.postDelayed(this, 10);
        }

        /**
         * Posts are removed from both the handler and the seek bar, as the ticker may have been
         * posted on either.
         */
        public final void stop() {

            running = false;
            handler.removeCallbacks(this);
            binding.soundSeekBar.removeCallbacks(this);
        }
    }

    /**
     * Passes when a clip exists and either its length is not 106 or the window is at least 500 ms:
     * with length 106, 1000 to 1400 is 400 ms and fails, 1000 to 1500 passes. A null clip fails
     * too, and each failure logs and shows a toast.
     */
    public final boolean validateRange() {

        if(viewModel.currentClip != null) {

            if(viewModel.currentClip.getParametersByPosition(currentPosition).getLength() != 106 || !(rangeEnd - rangeStart < 500)) {

                return true;
            }
        }

        ErrorLogger.log(new CommonException("CR1 range slider values are equal."), "CR1 range slider values are equal.");
        ToastHelper.getInstance().showToastOnMainThread(this,
            503, 0, getString(R.string.clip_room_toasts_error_custom_length));
        return false;
    }

    /**
     * The length menu's own id leaves it open, so a tap on the menu itself does not close it; -1
     * closes it whenever it is open.
     */
    public final void closeMenuIfOpen(final int selectedId) {

        if(selectedId != binding.lengthMenu.getId() && binding.lengthMenu.isOpened()) {

            binding.lengthMenu.close(true);
        }
    }

    /**
     * The system bars take the overlay colour while the layout shows and the accent colour
     * otherwise, and the overlay strips take the overlay colour in both cases. The animation plays
     * up to frame 36 when shown and is cancelled when hidden.
     */
    public final void setMissingFileVisible(final boolean allow) {

        final int colorPrimary = getSecondaryOverlayColor();
        final int colorAccent = getAccentColor();

        binding.missingFileLayout.setVisibility(allow ? View.VISIBLE : View.GONE);
        binding.missingFileOverlayTop.setBackgroundColor(ContextCompat.getColor(this, colorPrimary));
        binding.missingFileOverlayBottom.setBackgroundColor(ContextCompat.getColor(this, colorPrimary));
        ViewUtils.setStatusBarColor(this, allow ? colorPrimary : colorAccent);
        ViewUtils.setNavigationBarColor(this, allow ? colorPrimary : colorAccent);
        if(allow) {

            binding.missingFileAnimation.setMaxFrame(36);
            binding.missingFileAnimation.playAnimation();
        } else {

            binding.missingFileAnimation.cancelAnimation();
        }
    }

    public final void scrollToFirstPage() {

        // Used by back and by a declined premium offer to leave later pages.
        if(!isActivityAlive()) return;

        binding.filesPager.setCurrentItem(0);
    }

    /**
     * Writes a window for the page at position into the clip and syncs the view model; without a
     * player or a valid file for that page nothing is written or synced. File type and length are
     * read from the current page, and for file type 500 the window is rebuilt from rangeStart.
     */
    public final void persistRange(final int position) {
        if(getFragment(position) == null || getFragment(position).player == null) return;
        if(viewModel.currentClip == null) return;
        if(viewModel.currentClip.getParametersByPosition(position) == null) return;
        if(!viewModel.currentClip.getParametersByPosition(position).hasValidFile()) return;

        if(getFragment(position) != null) {

            if(viewModel.currentClip.getParametersByPosition(currentPosition).getFileType() == 500) {

                float start = rangeStart;
                final int duration = getFragment(position).player.getDuration();
                final int length = viewModel.currentClip.getParametersByPosition(currentPosition).getLength();
                float rangeMillis = Clip.resolveLengthInMillis(length,
                    viewModel.currentClip.getParametersByPosition(currentPosition).getLengthMillis(), duration);

                // The window length is held between 500 and 10000 ms, and start is pulled back so
                // at least 500 ms remain before the end of the video.
                if (rangeMillis < 500.0F) {

                    rangeMillis = 500.0F;
                } else if (rangeMillis > 10000.0F) {

                    rangeMillis = 10000.0F;
                }

                if (start < 0.0F) {

                    start = 0.0F;
                } else if (500.0F + start > duration) {

                    start = duration - 500L;
                }

                // A window running past the end moves back: duration 8000, start 7000 and a 3000
                // ms window give end 10000, so start becomes 5000 and end 8000.
                float end = start + rangeMillis;
                if (end > duration) {

                    start = duration - rangeMillis;
                    end = duration;
                }

                viewModel.currentClip.getParametersByPosition(position).setFrom(start);
                viewModel.currentClip.getParametersByPosition(position).setTo(end);
            }
        }
        // The persistence flag is set and the clip synced for other file types too, whose from and
        // to stay as they were.
        viewModel.currentClip.getParametersByPosition(position).setFromPersistence(true);
        viewModel.syncCurrentClip();
    }

    /**
     * Builds the floating preview in the root layout: a frame at the page's stored preview X and Y
     * holding a card with a texture view and an equally sized clickable touch view over it, plus a
     * seek overlay along the bottom. Any old preview is released first, so at most one controller
     * lives at a time. Returns the frame, or null when the screen is gone, there is no page player
     * or the page is not of file type 500.
     */
    public final ViewGroup createPreviewLayout(final int position) {

        if(!isActivityAlive()) return null;

        if(previewController != null) {

            previewController.release();
            previewController = null;
            preview = null;
        }

        if(getCurrentFragment() == null || getCurrentFragment().player == null) return null;
        if(viewModel.currentClip.getParametersByPosition(position).getFileType() != 500) return null;

        final ConstraintLayout rootView = binding.rootLayout;

        previewController = new PreviewController(this, rootView);
        preview = previewController;
        previewController.playback = previewController.new PlaybackRunner();
        previewController.position = position;
        // The controller gets the same view model from the provider, under both clipSource and
        // clipViewModel.
        previewController.clipSource = new ViewModelProvider(this).get(ClipViewModel2.TAG, ClipViewModel2.class);
        previewController.clipViewModel = previewController.clipSource;
        previewController.animatorSet = new AnimatorSet();

        if(previewController.clipSource.currentClip == null || previewController.clipSource.currentClip.getParametersByPosition(position) == null) {

            return null;
        }
        previewController.previewFrame = new FrameLayout(this);
        previewController.previewFrame.setX(previewController.clipSource.currentClip.getParametersByPosition(position).getPreviewX());
        previewController.previewFrame.setY(previewController.clipSource.currentClip.getParametersByPosition(position).getPreviewY());
        // The frame starts gone and fully transparent; resumePreview fades a hidden preview in
        // through the controller.
        previewController.previewFrame.setAlpha(0.0f);
        previewController.previewFrame.setVisibility(View.GONE);

        final int screenWidth = previewController.clipSource.currentClip.getParametersByPosition(position).getPreviewWidth();
        final int screenHeight = previewController.clipSource.currentClip.getParametersByPosition(position).getPreviewHeight();
        // Texture view and touch view share one LayoutParams sized to the page's stored preview
        // width and height, so the touch area covers the video exactly.
        final FrameLayout.LayoutParams previewParams = new FrameLayout.LayoutParams(screenWidth, screenHeight);

        final CardView cardView = new CardView(this, null);
        cardView.setCardElevation(10);
        cardView.setRadius(24f);
        cardView.setUseCompatPadding(true);

        previewController.previewFrame.addView(cardView);

        previewController.textureView = new TextureView(this);
        previewController.textureView.setLayoutParams(previewParams);
        cardView.addView(previewController.textureView);

        previewController.touchView = new View(this);
        previewController.touchView.setLayoutParams(previewParams);
        previewController.touchView.setClickable(true);
        previewController.touchView.setBackgroundResource(R.drawable.preview_background_selector);
        cardView.addView(previewController.touchView);

        if(previewController.touchListener == null) {

            previewController.touchListener = previewController.new PreviewTouchListener(previewController.previewFrame);
        }
        previewController.touchView.setOnTouchListener(previewController.touchListener);

        final int padding = getResources().getDimensionPixelOffset(R.dimen.preview_seek_pad);
        // The seek overlay is the preview width less 2.4 paddings: width 600 with padding 20 gives
        // 552, centred at the bottom with one padding below it.
        previewController.spareOffset = previewController.clipSource.currentClip.getParametersByPosition(position).getPreviewWidth() - (int)(padding * 2.4f);

        previewController.overlayView = LayoutInflater.from(rootView.getContext())
            .inflate(R.layout.layout_preview_seek, rootView, false);

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            previewController.spareOffset,
            getResources().getDimensionPixelOffset(R.dimen.preview_seek_height));
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        params.bottomMargin = padding;
        previewController.overlayView.setLayoutParams(params);
        previewController.overlayView.setVisibility(View.GONE);

        previewController.previewFrame.addView(previewController.overlayView);
        rootView.addView(previewController.previewFrame);
        // Runs after the frame and all its children are in the root layout.
        previewController.layoutPreview(position);

        return previewController.previewFrame;
    }

    /**
     * Starts the guided help with id 901 and returns whether it started. It returns false when the
     * screen is gone, the page has no parameters, the help is not forced and remote config flag
     * help_cut_room_1 is off, or the sequence already fired. Pages of file type 500 get eight
     * steps with playback paused first; other pages get five steps: result, more options, length,
     * files and cut.
     */
    public final boolean showHelp(final boolean forced, final Clip clip) {

        if(!isActivityAlive()) return false;

        if(clip == null || clip.getParametersByPosition(currentPosition) == null) return false;

        if(!forced && !FirebaseRemoteConfig.getInstance().getBoolean("help_cut_room_1")) return false;

        if(clip.getFileTypeByPosition(currentPosition) == 500) {

            // Playback stops for the tour: the page shows its controls, its player pauses if
            // playing, and an existing preview gets togglePlayback.
            if(getCurrentFragment() != null) {

                getCurrentFragment().showControls();
                final ClipFileFragment fragment = getCurrentFragment();
                if(fragment.player != null && fragment.player.isPlaying()) {

                    fragment.player.pausePlayback();
                }
            }

            if(previewController != null) {

                previewController.togglePlayback();
            }

            final HelpTutorials helpTutorials = HelpTutorials.getInstance();
            final PreviewController controller = previewController;

            //A forced start shows the help again even if it was already seen
            if(forced) {

                // Resetting the seen mark lets hasFired below report false, so a forced start
                // shows the help again.
                HelpPrefs.reset(this, "901");
            }

            final HelpConfig config = helpTutorials.buildHelpStyle(this, 28);
            final HelpSequence sequence = new HelpSequence(this, "901");
            sequence.setConfig(config);

            if(sequence.hasFired()) return false;

            final View menuView = binding.lengthMenu;
            final ViewGroup.LayoutParams layoutParams = menuView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            menuView.setLayoutParams(layoutParams);

            sequence.closeListener = () -> helpTutorials.resetClipRoom1HelpAndPlay(this, binding, forced);

            // The result step points at the floating preview when one exists, else at the toolbar.
            final ViewGroup resultView = controller != null ? controller.previewFrame : binding.toolbar;
            final String closeText = getString(R.string.help_close_btn);
            final String nextText = getString(R.string.help_next_btn);

            sequence.addItem(binding.filesPager.findViewById(R.id.fl_play_pause),
                getString(R.string.clip_room_1_intro_play_pause_title),
                getString(R.string.clip_room_1_intro_play_pause_msg), closeText, nextText);
            sequence.addItem(resultView, getString(R.string.clip_room_1_intro_result_title),
                getString(R.string.clip_room_1_intro_result_msg), closeText, nextText);
            sequence.addItem(binding.headerMenuFab, getString(R.string.clip_room_1_intro_more_options_title),
                getString(R.string.clip_room_1_intro_more_options_msg), closeText, nextText);
            sequence.addItem(binding.soundBarFrame, getString(R.string.clip_room_1_intro_before_next_title),
                getString(R.string.clip_room_1_intro_before_next_msg, 50), closeText, nextText);
            sequence.addItem(binding.soundBarRelativeLayout, getString(R.string.clip_room_1_intro_slider_title),
                getString(R.string.clip_room_1_intro_slider_msg), closeText, nextText);
            sequence.addItem(binding.lengthMenu, getString(R.string.clip_room_1_intro_length_title),
                getString(R.string.clip_room_1_intro_length_msg), closeText, nextText);
            sequence.addItem(binding.tabLayout, getString(R.string.clip_room_1_intro_files_title),
                getString(R.string.clip_room_1_intro_files_msg), closeText, nextText);
            sequence.addItem(binding.checkFab, getString(R.string.clip_room_1_intro_cut_title),
                getString(R.string.clip_room_1_intro_cut_msg), closeText, nextText);

            sequence.itemShownListener = new ClipOptionsListener(this, binding);
            sequence.itemDismissedListener = new ClipRoom1ActionListener(helpTutorials, this, binding, forced);
            sequence.start();

            AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            return true;
        }

        // Other file types repeat the same setup with the shorter tour, and their close action
        // does not receive forced.
        final HelpTutorials helpTutorials = HelpTutorials.getInstance();

        //A forced start shows the help again even if it was already seen
        if(forced) {

            HelpPrefs.reset(this, "901");
        }

        final HelpConfig config = helpTutorials.buildHelpStyle(this, 28);
        final HelpSequence sequence = new HelpSequence(this, "901");
        sequence.setConfig(config);

        if(sequence.hasFired()) return false;

        final View menuView = binding.lengthMenu;
        final ViewGroup.LayoutParams layoutParams = menuView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        menuView.setLayoutParams(layoutParams);

        sequence.closeListener = () -> helpTutorials.resetClipRoom1Help(this, binding);

        final String closeText = getString(R.string.help_close_btn);
        final String nextText = getString(R.string.help_next_btn);

        sequence.addItem(binding.filesPager.findViewById(R.id.iv_main_black_background),
            getString(R.string.clip_room_1_intro_result_title),
            getString(R.string.clip_room_1_intro_result_msg), closeText, nextText);
        sequence.addItem(binding.headerMenuFab, getString(R.string.clip_room_1_intro_more_options_title),
            getString(R.string.clip_room_1_intro_more_options_msg), closeText, nextText);
        sequence.addItem(binding.lengthMenu, getString(R.string.clip_room_1_intro_length_title),
            getString(R.string.clip_room_1_intro_length_msg), closeText, nextText);
        sequence.addItem(binding.tabLayout, getString(R.string.clip_room_1_intro_files_title),
            getString(R.string.clip_room_1_intro_files_msg), closeText, nextText);
        sequence.addItem(binding.checkFab, getString(R.string.clip_room_1_intro_cut_title),
            getString(R.string.clip_room_1_intro_cut_msg), closeText, nextText);

        sequence.itemShownListener = new ClipRoomDialogListener(this, binding);
        sequence.itemDismissedListener = new ClipRoomActionListener(helpTutorials, binding, this);
        sequence.start();

        AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
        return true;
    }

    /**
     * Binds the bottom controls to the page at position and builds the bottom sheet. It needs the
     * current page's player and the page's parameters, else nothing happens; the player's duration
     * sizes the seek bar, the window and the length buttons. Slider listeners are cleared before
     * new ones are added, and the sheet containers are emptied before the new views go in.
     */
    public final void setupControls(final int position) {

        if(getCurrentFragment() == null) return;
        if(getCurrentFragment().player == null) return;
        if(viewModel.currentClip == null) return;
        if(viewModel.currentClip.getParametersByPosition(position) == null) return;

        final FFmpegClipParameters parameters = viewModel.currentClip.getParametersByPosition(position);
        final int fileType = parameters.getFileType();

        //GLOBAL SEEK BAR
        if(getCurrentFragment() != null && getCurrentFragment().player != null && fileType == 500) {

            binding.soundSeekBar.setMax(getCurrentFragment().player.getDuration());
            binding.soundSeekBar.setOnSeekBarChangeListener(new ClipRoom1SeekBarListener(this));
        }

        //SLIDER
        if(getCurrentFragment() != null && getCurrentFragment().player != null && fileType == 500) {

            binding.soundRangeSlider.setLabelFormatter(new SliderLabelFormatter(this));
            // Clearing first keeps repeated calls from stacking change and touch listeners on the
            // slider.
            binding.soundRangeSlider.clearOnChangeListeners();
            binding.soundRangeSlider.clearOnSliderTouchListeners();
            binding.soundRangeSlider.addOnChangeListener(new ClipRangeSliderListener(this));
            binding.soundRangeSlider.addOnSliderTouchListener(new ClipRoom1SliderTouchListener(this));
        }

        //APPLY RANGE
        rangeStart = (int) parameters.getFrom();
        rangeEnd = (int) parameters.getTo();

        applyRange(rangeStart, rangeEnd, parameters.getLength(), parameters.getLengthMillis(), getCurrentFragment().player.getDuration());

        //TOOLBAR
        final int videoDurationMillis = getCurrentFragment().player.getDuration();

        binding.lengthMenu.setIconAnimated(false);
        binding.lengthMenu.setClosedOnTouchOutside(true);

        // With premium or a pending purchase, length3Fab, length5Fab and lengthCustomFab show the
        // checked crown after their label; otherwise the plain crown.
        final int drawableRes = BillingManager.getInstance().hasPremiumOrPending()
            ? R.attr.crown_check_drawable_reverse : R.attr.crown_drawable_reverse;
        final Drawable d = UiHelpers.getThemeDrawable(this, drawableRes);
        setLabelDrawableEnd(binding.length3Fab, d);
        setLabelDrawableEnd(binding.length5Fab, d);
        setLabelDrawableEnd(binding.lengthCustomFab, d);

        // Every button is shown first and then hidden by file type and duration, so what the
        // previous page hid does not carry over.
        binding.length5Fab.setVisibility(View.VISIBLE);
        binding.length3Fab.setVisibility(View.VISIBLE);
        binding.length2Fab.setVisibility(View.VISIBLE);
        binding.length15Fab.setVisibility(View.VISIBLE);
        binding.length1Fab.setVisibility(View.VISIBLE);
        binding.lengthCustomFab.setVisibility(View.VISIBLE);
        if(fileType != 500) binding.lengthCustomFab.setVisibility(View.GONE);
        //Hide the lengths the video is too short for
        if(fileType == 500 && videoDurationMillis <= Clip.resolveLengthInMillis(105)) {

            if(videoDurationMillis > Clip.resolveLengthInMillis(104)) {

                binding.length5Fab.setVisibility(View.GONE);
            } else if(videoDurationMillis > Clip.resolveLengthInMillis(103)) {

                binding.length5Fab.setVisibility(View.GONE);
                binding.length3Fab.setVisibility(View.GONE);
            } else if(videoDurationMillis > Clip.resolveLengthInMillis(102)) {

                binding.length5Fab.setVisibility(View.GONE);
                binding.length3Fab.setVisibility(View.GONE);
                binding.length2Fab.setVisibility(View.GONE);
            } else if(videoDurationMillis > Clip.resolveLengthInMillis(101)) {

                binding.length5Fab.setVisibility(View.GONE);
                binding.length3Fab.setVisibility(View.GONE);
                binding.length2Fab.setVisibility(View.GONE);
                binding.length15Fab.setVisibility(View.GONE);
            } else {

                binding.length5Fab.setVisibility(View.GONE);
                binding.length3Fab.setVisibility(View.GONE);
                binding.length2Fab.setVisibility(View.GONE);
                binding.length15Fab.setVisibility(View.GONE);
                binding.length1Fab.setVisibility(View.GONE);
                binding.lengthCustomFab.setVisibility(View.GONE);
            }
        }

        final Drawable drawable = ContextCompat.getDrawable(this, UiHelpers.getLengthIcon(parameters.getLength()));

        binding.lengthMenu.getMenuIconView().setImageDrawable(drawable);

        //SOUND BAR
        if(parameters.getFileType() == 500) {

            binding.soundBarFrame.setVisibility(View.VISIBLE);
            binding.soundBarRelativeLayout.setVisibility(View.VISIBLE);
        } else {

            binding.soundBarFrame.setVisibility(View.GONE);
            binding.soundBarRelativeLayout.setVisibility(View.GONE);
        }

        //BOTTOM SHEET DIM
        binding.bottomSheetDim.setOnClickListener(new MultiClickListener(this, 0));

        //INIT BOTTOM SHEET
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent on each call; the alias fields below point at the same new
        // views.
        sheetHeader = (BottomSheetClipRoom1Header) inflater.inflate(R.layout.layout_cr1_header_bts, null);
        sheetContent = (BottomSheetClipRoom1Content) inflater.inflate(R.layout.layout_cr1_content_bts, null);
        navigationTop = sheetHeader;
        navigationBottom = bottomSheetContent = sheetContent;
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout);
        edgeVolumeCallback = new ClipRoom1EdgeVolumeHandler(this);

        // Peek height, padding and bar height are measured once the content frame is laid out;
        // until then the peek height stays 0, so the collapsed sheet shows nothing.
        ViewUtils.runWhenLaidOut(binding.contentFrame, new ClipRoom1LayoutListener(this));

        bottomSheetBehavior.addBottomSheetCallback(new ClipRoomSheetCallback(this));
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setSkipCollapsed(false);
        binding.bottomSheetLayout.requestLayout();
        bottomSheetBehavior.setPeekHeight(0, false);

        // Both sheet views get the same edge and volume callback; the content also gets the page
        // index.
        sheetContent.bindParameters(currentPosition, edgeVolumeCallback);
        sheetHeader.setData(edgeVolumeCallback);

        final BottomSheetClipRoom1Header header = sheetHeader;
        final BottomSheetClipRoom1Content content = sheetContent;
        if(isActivityAlive() && binding != null) {

            binding.sheetHeaderContainer.removeAllViews();
            binding.sheetContentContainer.removeAllViews();
            if(header != null) binding.sheetHeaderContainer.addView(header);
            if(content != null) binding.sheetContentContainer.addView(content);
        }

        // A rotation other than 300 is applied 50 ms later through ClipRotationRunnable on the
        // page's preview container.
        if(parameters.getRotation() != 300) {

            getCurrentFragment().binding.previewContainer.postDelayed(new ClipRotationRunnable(this, parameters, position), 50);
        }
    }

    /**
     * Fills the current page's defaults from preferences and hands the clip to the view model with
     * true. Edges default to black and length to 101; without premium or a pending purchase,
     * lengths 104, 105 and 106 fall back to 103. Pages of file type 500 take that length, other
     * pages are fixed at 101, and lengthMillis is resolved from whichever length was set.
     */
    public final void prepareClip(final Clip clip) {

        clip.setInProgress(true);
        clip.getParametersByPosition(currentPosition).setEdges(PreferencesManager.getInstance(this).getPrefs().getString("clip_edges", "black"));

        int length = PreferencesManager.getInstance(this).getPrefs().getInt("video_length", 101);
        //Longer and custom lengths are premium only
        if(!BillingManager.getInstance().hasPremiumOrPending()) {

            if(length == 106 || length == 105 || length == 104) {

                length = 103;
            }
        }

        if(clip.getParametersByPosition(currentPosition).getFileType() == 500) {

            clip.getParametersByPosition(currentPosition).setLength(length);
        } else {

            clip.getParametersByPosition(currentPosition).setLength(101);
        }
        clip.getParametersByPosition(currentPosition).setLengthMillis(Clip.resolveLengthInMillis(clip.getParametersByPosition(currentPosition).getLength()));

        viewModel.setClip(clip, true);
    }

    /*
     ************ names the listeners and pages use *****************
     */

    /**
     * The current page's player, under the two names the listeners use for it. A new holder is
     * made on every call, so it always holds the page's player of that moment.
     */
    public static final class PlayerHolder {

        public final ClipFileFragment.VideoPlayer controller;
        public final ClipFileFragment.VideoPlayer preview;
        public final ClipFileFragment.VideoPlayer timeline;

        public PlayerHolder(final ClipFileFragment.VideoPlayer player) {

            this.controller = player;
            this.preview = player;
            this.timeline = player;
        }
    }

    public final PlayerHolder getCurrentClipItem() {

        return getCurrentHolder();
    }

    /**
     * Null when there is no current page.
     */
    public final PlayerHolder getCurrentHolder() {

        final ClipFileFragment fragment = getCurrentFragment();
        if(fragment == null) return null;

        return new PlayerHolder(fragment.player);
    }

    public final PlayerHolder getPreview() {

        return getCurrentHolder();
    }

    /**
     * These five getters each return the current page through getCurrentFragment, for callers that
     * use other names.
     */
    public final ClipFileFragment getClipFileFragment() {

        return getCurrentFragment();
    }

    public final ClipFileFragment getPlaybackHolder() {

        return getCurrentFragment();
    }

    public final ClipFileFragment getCurrentPageFragment() {

        return getCurrentFragment();
    }

    public final ClipFileFragment getVideoFragment() {

        return getCurrentFragment();
    }

    public final ClipFileFragment getPlayerFragment() {

        return getCurrentFragment();
    }

    public final ClipFileFragment getPageFragment(final int position) {

        return getFragment(position);
    }

    /**
     * The screen is alive and its views and view model exist.
     */
    public final boolean isReady() {

        return isActivityAlive() && binding != null && viewModel != null;
    }

    /**
     * A page change may go on only while the screen is alive and holds a clip.
     */
    public final boolean canProceed() {

        return isActivityAlive() && viewModel != null && viewModel.currentClip != null;
    }

    /**
     * The editing controls over the pages. Its overlay panel is the length menu.
     */
    public final class Editor {

        public final OverlayPanel overlayPanel = new OverlayPanel();
    }

    /**
     * Reads and closes the length menu through the activity's binding, held through the
     * inner-class link to the activity.
     */
    public final class OverlayPanel {

        public final boolean isOpen() {

            return binding.lengthMenu.isOpened();
        }

        public final void close() {

            binding.lengthMenu.close(true);
        }
    }

    public final Editor getEditor() {

        // Null before onCreate has set the binding; each call makes a new Editor.
        if(binding == null) return null;

        return new Editor();
    }

    /**
     * Rebinds the page for the given parameters: its length icon and, once, its player. The pager
     * adds its pages on its first layout; a clip that comes from the database before then waits
     * for it, as a page the adapter hands out earlier has no activity or views yet, and a player
     * made for it would never show or set up the controls.
     */
    public final void bindParameters(final FFmpegClipParameters parameters) {

        if(!binding.filesPager.isLaidOut()) {

            ViewUtils.runWhenLaidOut(binding.filesPager, () -> loadClipFile(parameters));
            return;
        }
        loadClipFile(parameters);
    }

    /**
     * Loads at once, without waiting for the pager's first layout as bindParameters does.
     */
    public final void schedulePlayback(final FFmpegClipParameters parameters) {

        loadClipFile(parameters);
    }

    /**
     * Reloads the current page after its parameters were reset: the page's views come back and
     * its player is built again.
     */
    public final void applyParameters(final boolean reload) {

        if(!isActivityAlive() || viewModel == null || viewModel.currentClip == null) return;

        final ClipFileFragment fragment = getCurrentFragment();
        if(fragment != null && fragment.binding != null) {

            fragment.binding.previewContainer.setVisibility(View.VISIBLE);
        }

        // Without reload only the preview container is made visible; with reload, loadClipFile
        // still returns early when the page keeps its player.
        if(reload) {

            loadClipFile(viewModel.currentClip.getParametersByPosition(currentPosition));
        }
    }

    /**
     * Stops the page's playback and drops its floating preview before the page is reloaded.
     */
    public final void reloadClip(final int position) {

        releasePreview(position);
    }

    public final void stopPreview(final int position) {

        releasePreview(position);
    }

    /**
     * Pauses the page player and toggles the preview, as pausePreview.
     */
    public final void stopPlayback() {

        pausePreview();
    }

    /**
     * Binds the controls for the page at position, as setupControls.
     */
    public final void updatePlayerControls(final int position) {

        setupControls(position);
    }

    /**
     * The tab strip is bound to the pager and follows it by itself, so nothing is left to do.
     */
    public final void updatePageIndicator(final int position) {

    }

    /**
     * Builds the floating preview for the page now shown.
     */
    public final void trackProperties() {

        resumePreview();
    }

    /**
     * Refreshes the slider and time label once from the current page's player.
     */
    public final void refreshControls() {

        final ClipFileFragment fragment = getCurrentFragment();
        if(fragment == null || fragment.player == null) return;
        if(viewModel == null || viewModel.currentClip == null || viewModel.currentClip.getParametersByPosition(currentPosition) == null) return;

        updateRangeSlider(fragment.player.getPosition(), fragment.player.getDuration());
        updateTimeLabel(fragment.player.getPosition());
    }

    public final void updateControls() {

        refreshControls();
    }

    /**
     * Any edit made elsewhere closes the open length menu.
     */
    public final void refreshClipState() {

        closeMenuIfOpen(-1);
    }

    public final void refreshFabMenu() {

        closeMenuIfOpen(-1);
    }

    /**
     * Playback is paused before a premium prompt is shown.
     */
    public final void prepareForPremiumPrompt() {

        pausePreview();
    }

    /**
     * The time label follows the seek bar while it is dragged, and a playing preview jumps there.
     */
    public final void applySeekProgress(final int progress) {

        updateTimeLabel(progress);
        if(previewController != null && previewController.isPlaying()) {

            previewController.seekTo(progress);
        }
    }

    public final void updateStartMarker(final int start) {

        updateTimeLabel(start);
    }

    public final void setStartPosition(final int position, final int duration) {

        setPlaybackPosition(position, duration);
    }

    /**
     * Keeps the last playback position and range length and shows the position.
     */
    public final void updateProgress(final int position, final int length) {

        lastProgress = position;
        lastLength = length;
        updateTimeLabel(position);
    }

    /**
     * Shows the preview of the window from position with the given length.
     */
    public final void selectClipLength(final int position, final int length) {

        updatePreview(position, length);
    }

    /**
     * Stores from and to of the current page for a window starting at from, and shows it in the
     * preview.
     */
    public final void applyPlaybackRange(final int from, final int length) {

        // Nothing is clamped: from 2000 with length 3000 stores 2000 and 5000 as from and to. The
        // clip changes in memory without a sync; persistRange syncs it later.
        if(viewModel == null || viewModel.currentClip == null || viewModel.currentClip.getParametersByPosition(currentPosition) == null) return;

        rangeStart = from;
        rangeEnd = from + length;
        rangeChanged();
        viewModel.currentClip.getParametersByPosition(currentPosition).setFrom(rangeStart);
        viewModel.currentClip.getParametersByPosition(currentPosition).setTo(rangeEnd);
        updatePreview(from, length);
    }

    /**
     * The add-file layout shows while the page has no valid file.
     */
    public final void setAddButtonVisible(final boolean visible) {

        setMissingFileVisible(visible);
    }

    /**
     * Puts a drawable at the end of a length button's label. The menu keeps each button's label
     * under the fab_label tag.
     */
    public final void setLabelDrawableEnd(final FloatingActionButton button, final Drawable drawable) {

        final Object label = button.getTag(com.github.clans.fab.R.id.fab_label);
        if(label instanceof TextView) {

            ((TextView) label).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Copies rangeStart and rangeEnd to the names the length buttons read.
     */
    public final void rangeChanged() {

        fromPosition = touchX = trimStart = videoX = rangeStart;
        toPosition = touchY = trimEnd = videoY = rangeEnd;
    }

    /*
     * The length buttons set the length icon and then fit the range to the new length, as
     * setMenuIcon and applyRange.
     */

    public final void selectLengthIcon(final FloatingActionMenu menu, final int icon) {

        setMenuIcon(menu, icon);
    }

    public final void setFabIcon(final FloatingActionMenu menu, final int icon) {

        setMenuIcon(menu, icon);
    }

    public final void setLengthIcon(final FloatingActionMenu menu, final int icon) {

        setMenuIcon(menu, icon);
    }

    public final void setLengthSelected(final FloatingActionButton button, final int icon) {

        setMenuIcon(binding.lengthMenu, icon);
    }

    public final void showSegmentPreview(final float start, final float end, final int length, final int rangeLength, final int duration) {

        applyRange(start, end, length, rangeLength, duration);
    }

    public final void resizePreview(final float start, final float end, final int length, final int rangeLength, final int duration) {

        applyRange(start, end, length, rangeLength, duration);
    }

    public final void updateTrim(final float start, final float end, final int length, final int rangeLength, final int duration) {

        applyRange(start, end, length, rangeLength, duration);
    }

    public final void updateTrimRange(final float start, final float end, final int length, final int rangeLength, final int duration) {

        applyRange(start, end, length, rangeLength, duration);
    }

    public final void applyLength(final float start, final float end, final int length, final int rangeLength, final int duration) {

        applyRange(start, end, length, rangeLength, duration);
    }

    public final void applyLengthRange(final float start, final float end, final int length, final int rangeLength, final int duration) {

        applyRange(start, end, length, rangeLength, duration);
    }

    /**
     * A refused length leaves the menu showing the page's current length.
     */
    public final void resetLengthSelection() {

        closeMenuIfOpen(-1);
        if(viewModel != null && viewModel.currentClip != null && viewModel.currentClip.getParametersByPosition(currentPosition) != null) {

            setMenuIcon(binding.lengthMenu, UiHelpers.getLengthIcon(viewModel.currentClip.getParametersByPosition(currentPosition).getLength()));
        }
    }

    public final void collapseMenu() {

        closeMenuIfOpen(-1);
    }

    /**
     * The length menu closes and playback pauses before the premium message shows.
     */
    public final void showPremiumDialog() {

        closeMenuIfOpen(-1);
        prepareForPremiumPrompt();
    }

    public final void selectFabItem(final int selectedId) {

        closeMenuIfOpen(selectedId);
    }

    public final boolean hasValidLengthBoundaries() {

        return validateRange();
    }

    public final void hideBottomSheet() {

        collapseBottomSheet();
    }

    public final void onExpandedSheetClick() {

        collapseBottomSheet();
    }

    /**
     * A tap on the sheet header opens a collapsed sheet and collapses an open one.
     */
    public final void onBottomSheetHeaderClick() {

        // Every state other than collapsed, dragging included, goes through collapseBottomSheet,
        // which acts on expanded, half-expanded and hidden sheets.
        if(bottomSheetBehavior == null) return;

        if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {

            collapseBottomSheet();
        }
    }

    /**
     * Runs once the sheet is sized: builds the floating preview of the result, whose touch
     * listener reads the bottom bar's height when it is made. The user goes on with the check.
     */
    public final void startExportActivity() {

        resumePreview();
    }

    public final void updateClip(final int position) {

        // Stores and syncs that page's window, as persistRange.
        persistRange(position);
    }

    /**
     * Stops the progress ticker and pauses the page's player. -1 means the current page.
     */
    public final void stopPlayback(final int position) {

        // The ticker is stopped whichever page is named, since it reads whatever page is current.
        if(progressTicker != null) progressTicker.stop();

        final ClipFileFragment fragment = position < 0 ? getCurrentFragment() : getFragment(position);
        if(fragment != null && fragment.player != null) {

            fragment.player.pausePlayback();
        }
    }

    public final void setHelpStep(final int step) {

        helpStep = step;
    }

    /** LISTENERS **/

    public interface ClipRoom1EdgeVolumeCallback {

        void onEdgesChanged(String edges);

        void onVolumeChanged(int progress);
    }
}
