/*
 * Lets the user supply the media for a clip from one of four pager tabs: videos, images, drawing
 * and text. A chosen file can come from a gallery pick (results 619 and 620), a camera capture
 * (621 and 622), a drawn or typed bitmap saved through applyDrawingBitmap, or a remote download
 * that handlePickedUri starts for some content providers. Each local path passes through
 * applyChosenFile or applyDrawingBitmap, which write the path, type, file date and location into
 * the clip parameters slot chosen by processedFileNumber. openClipRoom then either returns the
 * edited clip to the caller or starts ClipRoom1Activity with request 602, and onActivityResult
 * passes that result back. The clip, the slot number, the pending camera file names and
 * currentFragment are shared by all of these steps, so launchCamera must set a pending name before
 * its capture result arrives.
 */
package com.pelleria.daylee.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.FixImageOrientationException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.FFmpegClipParameters;
import com.pelleria.daylee.task.CopyToPublicDirectoryTask;
import com.pelleria.daylee.task.DownloadRemoteFileTask;
import com.pelleria.daylee.task.FixImageFileOrientationTask;
import com.google.android.gms.maps.model.LatLng;

import app.db.converter.MapUtils;

import app.date.DateFormats;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.listeners.ChooseFilePageChangeListener;
import app.listeners.ChooseFilePageLayoutListener;
import app.listeners.DeferredActionRunnable;
import app.listeners.DeferredLayoutRunnable;
import app.listeners.MainClickListener2;
import app.listeners.MultiClickListener2;
import app.listeners.RemoteFileDownloadCallback;

import app.base.ThemedActivity;

import app.storage.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.AppInfo;
import app.util.AppInstallChecker;
import app.util.DateTimeUtils;
import app.util.DeviceStatus;
import app.util.FileUtils;
import app.util.StringResources;
import app.util.ViewUtils;

import app.tasks.ClipPostTask;

import app.databinding.CutScreenBaseBinding;

import app.clips.ChooseFileFragment;
import app.clips.ChooseFileImageFragment;
import app.clips.ChooseFileTextFragment;
import app.clips.ChooseFileVideoFragment;
import app.clips.MediaFragment;

import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.HelpSheetCallback;
import app.sync.HelpTutorials;
import app.sync.LocaleManager;
import app.sync.PermissionHelper;
import app.sync.PreferencesManager;
import app.sync.ScreenshotHelper;
import app.sync.ToastHelper;

import app.ui.helpers.FileWriteRetry;
import app.ui.helpers.UiHelpers;

import app.logging.ErrorLogger;

import app.help.HelpSequence;
import app.help.HelpPrefs;
import app.help.HelpConfig;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Lets the user pick, capture, draw or write the file for a clip and passes it on to the clip room.
 */
public class ChooseFileActivity extends ThemedActivity
        implements ConfirmDialogListener, ActivityListener, ActionListener {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int NONE = 0;
    /**
     * Page index the pager returns to when the premium flow ends without a purchase, both in the
     * 606 result branch and in the negative button for dialog 607.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * Set in onCreate right after the content view is inflated; every method that touches views
     * goes through it, so none of them can run before that point.
     */
    public CutScreenBaseBinding binding;

    /**
     * Parallel to fragments: entry i is the tab title for fragment i, and both lists are filled
     * only through TabsAdapter.addFragment so their lengths stay equal.
     */
    public ArrayList<String> tabTitles;
    /**
     * Backing list that TabsAdapter reads for getCount and getItem; its order gives pager
     * positions 0 to 3.
     */
    public ArrayList<Fragment> fragments;

    /**
     * The four tab fragments are either recovered from the fragment manager after recreation or
     * built new in onCreate; the premium result branch checks each one for null before touching
     * it.
     */
    public ChooseFileVideoFragment videosFragment;
    public ChooseFileImageFragment imagesFragment;
    public ChooseFileFragment drawFragment;
    public ChooseFileTextFragment textFragment;

    /**
     * Alpha animators on the navigation bar overlay: fading out takes 300 ms to reach 0 and fading
     * in takes 200 ms to reach 1; fadeLoadingOverlay cancels one before it starts the other.
     */
    public ObjectAnimator fadeOutAnimator;
    public ObjectAnimator fadeInAnimator;

    /**
     * Loaded on the first call to showFab or hideFabAnimated and reused after that, so each
     * animation resource is inflated at most once.
     */
    public Animation fabScaleUpAnimation;
    public Animation fabScaleDownAnimation;

    /**
     * Runnable posted on fabPickClear by scheduleFabAutoHide; one instance is kept so that
     * removeCallbacks in both the cancel and the schedule methods finds the same object.
     */
    public ClipPostTask hideFabTask;

    /**
     * Set to the video tab in onCreate; the help texts, the permission callbacks and the shared
     * element view in openClipRoom all use whichever fragment is stored here.
     */
    public MediaFragment currentFragment;

    /**
     * Read from the "bundle_clip" extra; setChosenFilePath and setChosenLocation change it in
     * place, and openClipRoom passes it on.
     */
    public Clip clip;
    /**
     * Computed once in onCreate; when it is false, fadeLoadingOverlay only hides the overlay and
     * plays no animation.
     */
    public boolean isWideLayout = false;

    // Slot of the clip that receives the chosen file; negative when the clip room should be opened next.
    public int processedFileNumber = -1;

    /**
     * Set by launchCamera before the capture starts, then read in the 621 branch to find the
     * recorded video in the temporary directory.
     */
    public String pendingVideoFileName = null; // Current file name when taking video from camera.
    /**
     * Set by launchCamera for camera photos and reused by applyDrawingBitmap for saved drawings;
     * the 622 branch reads it to find the captured photo.
     */
    public String pendingPhotoFileName = null; // Current file name when taking photo from camera.
    /**
     * Set in handlePickedUri just before fixImageOrientationAndLoad runs, and passed to that task
     * as the name of its output file.
     */
    public String rotatedPhotoName = null; // Name of the rotated copy when fixing the orientation of an image.

    /**
     * Dispatches on the request code: 602 is the clip room, 619 and 620 are gallery picks, 621 and
     * 622 are camera captures, and 606 is the premium screen; any other code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keeps only the low 16 bits so that the default branch still matches 606 when higher bits
        // are set, for example 0x1025E & 0xffff = 0x025E = 606.
        final int code = requestCode & 0xffff;

        switch (requestCode) {
            case 602:
                // Both OK and canceled from the clip room forward the result code and data to this
                // screen's caller and close it; any other result code leaves this screen open.
                if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                    setResult(resultCode, data);
                    finish();
                }
                break;

            // Gallery video pick: the returned uri is handled as type 500, the same type the video
            // camera path uses.
            case 619:
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data != null && data.getData() != null) {
                    // handlePickedUri can finish later through a download or an orientation fix,
                    // so this event is logged before the file is necessarily applied.
                    handlePickedUri(data.getData(), 500);
                    AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_BY_GALLERY");
                    return;
                }
                // Reached only when the result is OK but no uri came back.
                ToastHelper.getInstance().showToastOnMainThread(this, 503,
                        Toast.LENGTH_LONG, getString(R.string.choose_file_toast_pick_error));
                break;

            // Gallery image pick: the same as 619, but with type 501.
            case 620:
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data != null && data.getData() != null) {
                    handlePickedUri(data.getData(), 501);
                    AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_BY_GALLERY");
                    return;
                }
                ToastHelper.getInstance().showToastOnMainThread(this, 503,
                        Toast.LENGTH_LONG, getString(R.string.choose_file_toast_pick_error));
                break;

            // Needs both an OK result and the file named by pendingVideoFileName in the temporary
            // directory; an OK result without that file falls through to the camera error toast.
            case 621:
                if (resultCode == RESULT_OK && StorageManager.getInstance(this).fileExists(pendingVideoFileName, "temporary")) {
                    File video = StorageManager.getInstance(this).getFile("temporary", pendingVideoFileName);
                    String path = video.getAbsolutePath();
                    // The file is waited on before the copy task or applyChosenFile reads it.
                    new FileWriteRetry().waitUntilFileReady(video, 100);
                    // When the preference is on, a timestamped copy goes to DCIM/Daylee through a
                    // task; the clip itself still uses the temporary file's path, not the copy.
                    if (PreferencesManager.getInstance(this).shouldSaveCameraFiles()) {
                        new CopyToPublicDirectoryTask(this,
                                video,
                                DateTimeUtils.formatTimestampWithPattern(
                                        System.currentTimeMillis(),
                                        "daylee_taken_video_",
                                        ".mp4"
                                ),
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Daylee"),
                                false).execute();
                    }
                    // Type 500 makes applyChosenFile read the location from the video's metadata.
                    applyChosenFile(path, 500);
                    AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_BY_CAMERA");
                    return;
                } else if (resultCode == RESULT_CANCELED)
                    return;
                ToastHelper.getInstance().showToastOnMainThread(this, 503,
                        Toast.LENGTH_LONG, getString(R.string.choose_file_toast_camera_error));
                break;

            case 622:
                // Same flow as 621 for photos, except that the JPEG is rotated before it is waited
                // on, copied or applied.
                if (resultCode == RESULT_OK && StorageManager.getInstance(this).fileExists(pendingPhotoFileName, "temporary")) {
                    File photo = StorageManager.getInstance(this).getFile("temporary", pendingPhotoFileName);
                    String path = photo.getAbsolutePath();
                    // Called on the temporary file before the copy task starts and before the path
                    // is applied, so both work on the file after this call.
                    FileUtils.rotateJpegFile(path);
                    new FileWriteRetry().waitUntilFileReady(photo, 50);
                    if (PreferencesManager.getInstance(this).shouldSaveCameraFiles()) {
                        new CopyToPublicDirectoryTask(this,
                                photo,
                                DateTimeUtils.formatTimestampWithPattern(
                                        System.currentTimeMillis(),
                                        "daylee_taken_photo_",
                                        ".jpeg"
                                ),
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Daylee"),
                                false).execute();
                    }
                    // Camera photos go to applyChosenFile directly and skip the EXIF rotation
                    // check that handlePickedUri does for picked files.
                    applyChosenFile(path, 501);
                    AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_BY_CAMERA");
                    return;
                } else if (resultCode == RESULT_CANCELED)
                    return;
                ToastHelper.getInstance().showToastOnMainThread(this, 503,
                        Toast.LENGTH_LONG, getString(R.string.choose_file_toast_camera_error));
                break;

            default:
                // Only 606, the request that onPositiveButtonClicked uses to open the premium
                // screen, is handled here; every other unknown code is ignored.
                if (requestCode != 606 && code != 606) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    // Premium was bought: hide what only non-premium users see.
                    if (videosFragment != null && BillingManager.getInstance().hasPremiumOrPending()) {
                        videosFragment.activity.fadeLoadingOverlay(-1);
                        new Handler().postDelayed(new DeferredActionRunnable(videosFragment, 3), 300L);
                    }
                    if (imagesFragment != null && BillingManager.getInstance().hasPremiumOrPending()) {
                        imagesFragment.activity.fadeLoadingOverlay(-1);
                        new Handler().postDelayed(new DeferredLayoutRunnable(imagesFragment, 2), 300L);
                    }
                    if (drawFragment != null && BillingManager.getInstance().hasPremiumOrPending()) {
                        drawFragment.binding.fabPickClear.setVisibility(View.GONE);
                    }
                    if (textFragment != null && BillingManager.getInstance().hasPremiumOrPending()) {
                        textFragment.binding.flLoading.setVisibility(View.GONE);
                    }
                    return;
                }
                // No purchase: go back to the first page.
                binding.viewPager.setCurrentItem(DEFAULT_PAGE);
                break;
        }
    }

    // Creates the temporary directory when it is missing.
    public final void ensureTempDirectory() {
        // Called before any file is created under "temporary": on camera launch, when a drawing is
        // saved, before a download, and before an orientation fix.
        if (!StorageManager.getInstance(this).fileExists("temporary", null)) {
            StorageManager.getInstance(this).getOrCreateDir(null, "temporary");
        }
    }

    /**
     * Turns a picked uri into a local file path in one of three ways: by document id for known
     * document providers, by a content query, or by the file path of a file uri. The marker
     * "download" sends the uri to a remote download instead, and a resolved path goes through an
     * EXIF rotation check before it is applied.
     */
    public final void handlePickedUri(Uri uri, int type) {
        // A null uri shows the pick error toast and changes no state.
        if (uri == null) {
            ToastHelper.getInstance().showToastOnMainThread(this, 503,
                    Toast.LENGTH_LONG, getString(R.string.choose_file_toast_pick_error));
            return;
        }
        String path = null;
        // Uri and selection to query, when the path is not resolved from the document id directly.
        Uri queryUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        // Cleared by the external storage and downloads branches, which set path directly; media
        // documents keep it true and query the MediaStore uri chosen below.
        boolean queryNeeded = true;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                queryNeeded = false;
                final String docId = DocumentsContract.getDocumentId(uri);
                // For example "primary:DCIM/a.mp4" splits into ["primary", "DCIM/a.mp4"], which
                // gives the external storage directory followed by "/DCIM/a.mp4".
                final String[] split = docId.split(":");
                final String type2 = split[0];

                if ("primary".equalsIgnoreCase(type2)) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    // Non-primary volume: build the path from the volume root.
                    path = "";
                    // Uses the second external media directory and cuts it at "Android" to get the
                    // volume root. For example "/storage/1234-ABCD/Android/media/pkg" becomes
                    // "/storage/1234-ABCD/" + "DCIM/a.jpg". With fewer than two directories, path
                    // stays empty and the pick error toast follows.
                    File[] dirs = getExternalMediaDirs();
                    if (dirs.length > 1) {
                        path = dirs[1].getAbsolutePath();
                        path = path.substring(0, path.indexOf("Android")) + split[1];
                    }
                }
            }
            // DownloadsProvider
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                queryNeeded = false;
                String id = DocumentsContract.getDocumentId(uri);
                // An empty id leaves path null, which ends in the pick error toast.
                if (!TextUtils.isEmpty(id)) {
                    // A "raw:" id carries the file path itself. Otherwise only the prefix is
                    // removed and what remains must parse as a number to be looked up below.
                    if (id.startsWith("raw:")) {
                        path = id.replaceFirst("raw:", "");
                    } else if (id.startsWith("msf:")) {
                        id = id.replaceFirst("msf:", "");
                    }
                    String[] contentUriPrefixes = new String[]{
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads"
                    };
                    Long contentUriId = null;
                    try {
                        // Parsing is tried only when no "raw:" path was taken. For example
                        // "msf:42" becomes "42", and each prefix is tried with "/42" until
                        // getDataColumn returns a path. A non-numeric id is logged and leaves path
                        // null.
                        contentUriId = path == null ? Long.parseLong(id) : null;
                    } catch (NumberFormatException e) {
                        ErrorLogger.logException(e, "Content uri parse failed - unsupported document id.");
                    }
                    if (contentUriId != null) {
                        for (String contentUriPrefix : contentUriPrefixes) {
                            Uri contentUri = ContentUris.withAppendedId(
                                    Uri.parse(contentUriPrefix), contentUriId);
                            path = FileUtils.getDataColumn(this, contentUri, null, null);
                            if (path != null)
                                break;
                        }
                    }
                }
            }
            // MediaProvider
            else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // For example "image:57" switches the query to the Images content uri with
                // selection "_id=?" and argument "57"; any other type keeps the original uri but
                // still gets the selection.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type2 = split[0];

                if ("image".equals(type2)) {
                    queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type2)) {
                    queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type2)) {
                    queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // True for uris that are not document uris and for media documents, whose redirected
        // queryUri is used below.
        if (queryNeeded) {
            // Drive, Photos and Dropbox files have to be downloaded first.
            if ("com.google.android.apps.docs.storage".equals(queryUri.getAuthority()) ||
                    "com.google.android.apps.photos.contentprovider".equals(queryUri.getAuthority()) ||
                    "com.dropbox.android.FileCache".equals(queryUri.getAuthority()) ||
                    "com.dropbox.product.android.dbapp.document_provider.documents".equals(queryUri.getAuthority())) {
                path = "download";
            }
            else if ("content".equalsIgnoreCase(queryUri.getScheme())) {
                // Content uris are queried with the selection built above and file uris use their
                // path directly; any other scheme leaves path null.
                path = FileUtils.getDataColumn(this, queryUri, selection, selectionArgs);
            }
            else if ("file".equalsIgnoreCase(queryUri.getScheme())) {
                path = queryUri.getPath();
            }
        }

        // Covers an unresolved uri, an empty non-primary volume path and a failed content query
        // alike.
        if (path == null || path.isEmpty()) {
            ToastHelper.getInstance().showToastOnMainThread(
                    this, 503, Toast.LENGTH_LONG,
                    getString(R.string.choose_file_toast_pick_error));
            return;
        }
        else if (path.equals("download")) {
            // The download needs a network connection; without one only the connection toast
            // appears and no file is created.
            if (!DeviceStatus.isNetworkConnected(this)) {
                ToastHelper.getInstance().showToastOnMainThread(
                        this, 503, Toast.LENGTH_LONG,
                        getString(R.string.common_toast_error_connection));
                return;
            }

            // Initialize path where file should be downloaded.
            File outputFile = null;
            ensureTempDirectory();

            if (type == 500) {
                // Uses the uri's own extension when there is one, for example "mov" becomes
                // ".mov"; otherwise it falls back to ".mp4", or to ".jpeg" for images below.
                String ext = getExtensionOrDefault(FileUtils.getFileExtension(this, uri), ".mp4");
                getContentResolver().getType(uri);
                outputFile = StorageManager.getInstance(this).createFile(
                        "temporary",
                        "daylee_imported_video_" + DateTimeUtils.formatFileTimestamp(new Date()) + ext);
            }
            else if (type == 501) {
                String ext = getExtensionOrDefault(FileUtils.getFileExtension(this, uri), ".jpeg");
                getContentResolver().getType(uri);
                outputFile = StorageManager.getInstance(this).createFile(
                        "temporary",
                        "daylee_imported_photo_" + DateTimeUtils.formatFileTimestamp(new Date()) + ext);
            }

            // The loading overlay blocks interaction while the task runs; the callback built with
            // this activity and the type receives the downloaded file.
            setLoadingState(true);
            ToastHelper.getInstance().showToastOnMainThread(this, 500, Toast.LENGTH_SHORT,
                    getString(R.string.choose_file_toast_download_start));
            RemoteFileDownloadCallback callback = new RemoteFileDownloadCallback(this, type);
            new DownloadRemoteFileTask(callback, getContentResolver(), uri, outputFile).execute();
            return;
        }

        // A non-zero EXIF rotation first writes a rotated copy whose name ends in "_rotated.jpeg",
        // and that copy is applied once the task succeeds; otherwise the path is applied right
        // away.
        if (FileUtils.getExifRotation(path) != 0) {
            rotatedPhotoName = "daylee_taken_photo_" + DateTimeUtils.formatFileTimestamp(new Date()) + "_rotated" + ".jpeg";
            fixImageOrientationAndLoad(path, rotatedPhotoName, type);
        } else {
            applyChosenFile(path, type);
        }
    }

    /**
     * Adds the leading dot, for example ("png", ".jpeg") gives ".png", while (null, ".jpeg") or
     * ("", ".jpeg") gives ".jpeg".
     */
    public final String getExtensionOrDefault(String extension, String defaultExtension) {
        return extension != null && !extension.isEmpty() ? "." + extension : defaultExtension;
    }

    /**
     * The order of the steps matters: the theme is set before super, the binding is created before
     * any view is touched, and the clip is checked before the fragments that receive it as an
     * argument are built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(getFullscreenThemeRes());
        super.onCreate(savedInstanceState);
        this.binding = (CutScreenBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose_file);

        setLayoutNoLimits(true);
        isWideLayout = ViewUtils.isWideScreen(this);
        this.clip = (Clip) getIntent().getParcelableExtra("bundle_clip");
        // The default of -1 makes openClipRoom launch the clip room instead of returning the clip.
        this.processedFileNumber = getIntent().getIntExtra("bundle_processed_file_number", -1);

        if (clip == null) {
            // The clip is needed by everything that follows.
            ErrorLogger.logException(new CommonException("Choose file - clip null."), "Clip null.");
            finish();
            return;
        }

        this.fragments = new ArrayList<>();
        this.tabTitles = new ArrayList<>();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        // The title date joins the day-month format, an ordinal suffix for the day of the month
        // and the year, for example day 3 gets the suffix for 3 before the year; a null date shows
        // the dash string.
        Locale locale = LocaleManager.instance.getLocale();
        Date date = clip.getDate();
        String readableDate;
        if (date == null) {
            readableDate = StringResources.getLocalizedString(this, R.string.string_dash, locale);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            readableDate = DateFormats.getDayMonthFormat(locale).format(date)
                    + DateTimeUtils.getDayOrdinalSuffix(locale, calendar.get(Calendar.DAY_OF_MONTH))
                    + " " + DateFormats.getYearOnly(locale).format(date);
        }
        getSupportActionBar().setTitle(getString(R.string.choose_file_title, readableDate));
        applyToolbarTypeface(binding.toolbar, Typeface.BOLD);

        // With four pages, a limit of 3 on each side keeps every tab's fragment alive while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(3); // Keep last 3 tabs in memory
        ViewPager viewPager = binding.viewPager;
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager());

        // Reuse the fragments restored by the pager, or create them if missing.
        if (getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0) != null) {
            videosFragment = (ChooseFileVideoFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        } else {
            ChooseFileVideoFragment fragment = new ChooseFileVideoFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("bundle_clip", clip);
            fragment.setArguments(arguments);
            videosFragment = fragment;
        }

        if (getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1) != null) {
            imagesFragment = (ChooseFileImageFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        } else {
            ChooseFileImageFragment fragment = new ChooseFileImageFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("bundle_clip", clip);
            fragment.setArguments(arguments);
            imagesFragment = fragment;
        }

        if (getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2) != null) {
            drawFragment = (ChooseFileFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2);
        } else {
            drawFragment = new ChooseFileFragment();
        }

        if (getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3) != null) {
            textFragment = (ChooseFileTextFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3);
        } else {
            textFragment = new ChooseFileTextFragment();
        }

        // The lists are cleared so that the four additions below give exactly positions 0 to 3,
        // the same indices used by the tag lookups above and by the states in updateFabIcons.
        fragments.clear();
        tabTitles.clear();

        tabsAdapter.addFragment(videosFragment, getString(R.string.choose_file_tab_videos));
        tabsAdapter.addFragment(imagesFragment, getString(R.string.choose_file_tab_images));
        tabsAdapter.addFragment(drawFragment, getString(R.string.choose_file_tab_draw));
        tabsAdapter.addFragment(textFragment, getString(R.string.choose_file_tab_text));

        viewPager.setAdapter(tabsAdapter);

        // Matches page 0, which the pager shows first.
        currentFragment = videosFragment;

        binding.tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ChooseFilePageChangeListener(this, viewPager));

        // On wide screens both FABs move up by the value from UiHelpers.getFeatureFlag, the same
        // value used as the overlay height further down; the cast requires both FABs to sit in a
        // RelativeLayout.
        if (ViewUtils.isWideScreen(this)) {
            int navigationBarHeight = UiHelpers.getFeatureFlag(this);
            ((RelativeLayout.LayoutParams) binding.fabCameraDone.getLayoutParams()).bottomMargin += navigationBarHeight;
            ((RelativeLayout.LayoutParams) binding.fabPickClear.getLayoutParams()).bottomMargin += navigationBarHeight;
        }

        // The listener runs once the pager has been laid out, so it can rely on measured sizes.
        ViewUtils.runWhenLaidOut(binding.viewPager, new ChooseFilePageLayoutListener(this));

        binding.fabCameraDone.setOnClickListener(new MainClickListener2(this, 0));
        binding.fabPickClear.setOnClickListener(new MultiClickListener2(this, 0));

        View root = binding.rootLayout;
        // Only the top padding changes, to the value from UiHelpers.getLayoutFlag; start, end and
        // bottom keep their values.
        root.setPadding(root.getPaddingStart(), UiHelpers.getLayoutFlag(this), binding.rootLayout.getPaddingEnd(), binding.rootLayout.getPaddingBottom());
        binding.navigationBarOverlay.getLayoutParams().height = UiHelpers.getFeatureFlag(this);

        // Set animators:
        fadeOutAnimator = ObjectAnimator.ofFloat(binding.navigationBarOverlay, View.ALPHA, 0.0f).setDuration(300);
        // fadeLoadingOverlay uses both animators without a null check, so it depends on onCreate
        // having reached this point.
        fadeInAnimator = ObjectAnimator.ofFloat(binding.navigationBarOverlay, View.ALPHA, 1.0f).setDuration(200);

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CHOOSE_FILE");
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_choose_file, menu); // Inflate the menu; this adds items to the action bar if it is present.
        if (menu instanceof MenuBuilder) {
            // Show the icons of the menu items.
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.nav_show_help) {
            HelpTutorials tutorial = HelpTutorials.getInstance();
            CutScreenBaseBinding binding = this.binding;
            MediaFragment currentFragment = this.currentFragment;
            // Resets the stored state under "903", the same key the sequence below is built with,
            // before hasFired is checked.
            HelpPrefs.reset(this, "903");
            HelpConfig helpStyle = tutorial.buildHelpStyle(this, 8);
            HelpSequence sequence = new HelpSequence(this, "903");
            sequence.setConfig(helpStyle);
            // If the tutorial was already shown, don't show it again.
            if (!sequence.hasFired()) {
                String titleIntro = "";
                String subtitleIntro = "";
                String titleFab1 = "";
                String subtitleFab1 = "";
                String titleFab2 = "";
                String subtitleFab2 = "";
                // The texts for the intro and the two FABs depend on the current tab's class; if
                // no branch matches, the strings stay empty.
                if (currentFragment instanceof ChooseFileVideoFragment) {
                    titleIntro = getString(R.string.choose_file_intro_content_video_title);
                    subtitleIntro = getString(R.string.choose_file_intro_content_video_msg);
                    titleFab1 = getString(R.string.choose_file_intro_fab_pick_video_title);
                    subtitleFab1 = getString(R.string.choose_file_intro_fab_pick_video_msg);
                    titleFab2 = getString(R.string.choose_file_intro_fab_camera_video_title);
                    subtitleFab2 = getString(R.string.choose_file_intro_fab_camera_video_msg);
                } else if (currentFragment instanceof ChooseFileImageFragment) {
                    titleIntro = getString(R.string.choose_file_intro_content_image_title);
                    subtitleIntro = getString(R.string.choose_file_intro_content_image_msg);
                    titleFab1 = getString(R.string.choose_file_intro_fab_pick_image_title);
                    subtitleFab1 = getString(R.string.choose_file_intro_fab_pick_image_msg);
                    titleFab2 = getString(R.string.choose_file_intro_fab_camera_image_title);
                    subtitleFab2 = getString(R.string.choose_file_intro_fab_camera_image_msg);
                } else if (currentFragment instanceof ChooseFileFragment) {
                    titleIntro = getString(R.string.choose_file_intro_content_draw_title);
                    subtitleIntro = getString(R.string.choose_file_intro_content_draw_msg);
                    titleFab1 = getString(R.string.choose_file_intro_fab_clear_draw_title);
                    subtitleFab1 = getString(R.string.choose_file_intro_fab_clear_draw_msg);
                    titleFab2 = getString(R.string.choose_file_intro_fab_done_draw_title);
                    subtitleFab2 = getString(R.string.choose_file_intro_fab_done_draw_msg);
                } else if (currentFragment instanceof ChooseFileTextFragment) {
                    titleIntro = getString(R.string.choose_file_intro_content_text_title);
                    subtitleIntro = getString(R.string.choose_file_intro_content_text_msg);
                    titleFab1 = getString(R.string.choose_file_intro_fab_clear_text_title);
                    subtitleFab1 = getString(R.string.choose_file_intro_fab_clear_text_msg);
                    titleFab2 = getString(R.string.choose_file_intro_fab_done_text_title);
                    subtitleFab2 = getString(R.string.choose_file_intro_fab_done_text_msg);
                }
                // Four steps in this order: the tabs, the intro helper view, the pick or clear
                // FAB, and the camera or done FAB.
                sequence.addItem(
                        binding.tabLayout,
                        getString(R.string.choose_file_intro_tab_title), // TAB
                        getString(R.string.choose_file_intro_tab_msg),
                        getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(
                        binding.introHelperView,
                        titleIntro, // Intro
                        subtitleIntro,
                        getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(
                        binding.fabPickClear,
                        titleFab1, // FAB 1
                        subtitleFab1,
                        getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(
                        binding.fabCameraDone,
                        titleFab2, // FAB 2
                        subtitleFab2,
                        getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                // The close listener is attached before start so that it is in place for the whole
                // sequence.
                sequence.closeListener = new HelpSheetCallback(this);
                sequence.start();
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }
        } else if (item.getItemId() == R.id.nav_feedback) {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }
        return true;
    }

    /**
     * If the camera or storage permission check fails, this returns without a toast; once camera
     * permission is granted, result 700 clicks fabCameraDone, which leads back here.
     */
    public final void launchCamera(int type) {
        if (!PermissionHelper.getInstance().checkCameraPermission(this)) {
            return;
        }
        if (!PermissionHelper.getInstance().checkStoragePermission(this)) {
            return;
        }

        // Devices with no camera at all get the hardware toast before any file is created.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            ToastHelper.getInstance().showToastOnMainThread(this, 503,
                    Toast.LENGTH_LONG, getString(R.string.choose_file_toast_camera_hw_error));
            return;
        }

        ensureTempDirectory();
        boolean success = false;

        // The name is stored before the capture starts so that the 621 result can find the file;
        // success comes from startVideoCapture.
        if (type == 500) {
            this.pendingVideoFileName = "daylee_taken_video_" + DateTimeUtils.formatFileTimestamp(new Date()) + ".mp4";

            success = AppInstallChecker.startVideoCapture(
                    this,
                    StorageManager.getInstance(this).createFile(
                            "temporary",
                            pendingVideoFileName));
        } else if (type == 501) {
            this.pendingPhotoFileName = "daylee_taken_photo_" + DateTimeUtils.formatFileTimestamp(new Date()) + ".jpeg";

            File file = StorageManager.getInstance(this).createFile(
                    "temporary",
                    pendingPhotoFileName);

            // The intent is built only when the created file exists as a writable regular file;
            // otherwise success stays false and the error toast follows.
            if (file != null && file.isFile() && !file.isDirectory() && file.exists() && file.canWrite()) {
                try {
                    Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (pictureIntent.resolveActivity(getPackageManager()) != null) { // Ensure that there's a camera activity to handle the intent.
                        // On Nougat and later the output is a content uri from FileProvider with
                        // the authority package name + ".provider"; earlier versions pass a file
                        // uri.
                        pictureIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                (AppInfo.isNougatOrLater())
                                        ? FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file)// must match the first part of android:authorities in manifest xml
                                        : Uri.fromFile(file));
                        // The photo comes back through the 622 branch of onActivityResult.
                        startActivityForResult(pictureIntent, 622);

                        success = true;
                    }
                } catch (Exception e) {
                    // Failure is reported by the toast below.
                }
            }
        }
        // Also reached for any type other than 500 or 501, since success is never set for those
        // types.
        if (!success) {
            ToastHelper.getInstance().showToastOnMainThread(this, 503,
                    Toast.LENGTH_LONG, getString(R.string.choose_file_toast_camera_error));
        }
    }

    /**
     * While loading, the overlay is shown, interaction is turned off, the status and navigation
     * bars take the overlay color and the progress animation plays; disabling it restores the
     * accent color and pauses the animation.
     */
    public final void setLoadingState(boolean enabled) {
        int color1 = getSecondaryOverlayColor();
        int color2 = getAccentColor();

        // Loading overlay.
        binding.flLoading.setVisibility((enabled) ? View.VISIBLE : View.GONE);

        // Set background overlay.
        binding.ivCutOverlay.setBackgroundColor(ContextCompat.getColor(this, color1));

        ViewUtils.setInteractionEnabled(this, !enabled);
        ViewUtils.setStatusBarColor(this, (enabled) ? color1 : color2);
        ViewUtils.setNavigationBarColor(this, !enabled ? color2 : color1);

        if (enabled) {
            binding.lottieProgress.playAnimation();
        } else {
            binding.lottieProgress.pauseAnimation();
        }
    }

    /**
     * Stores the path in the current slot, reads the location from video metadata for type 500 or
     * from EXIF for type 501 (other types get none), then opens the clip room with the current
     * tab's shared element view.
     */
    public final void applyChosenFile(String path, int type) {
        setChosenFilePath(type, path);
        LatLng latLng;
        if (type == 500) {
            latLng = MapUtils.readVideoLatLng(this, path);
        } else if (type == 501) {
            latLng = MapUtils.readExifLatLng(path);
        } else {
            latLng = null;
        }
        // setChosenLocation ignores an invalid value, so a file without a location keeps whatever
        // location the slot already had.
        setChosenLocation(latLng);
        openClipRoom((currentFragment != null) ? currentFragment.getSharedElementView() : null);
    }

    /**
     * Saves a drawn bitmap as a jpeg file and uses it as the chosen file.
     */
    public final void applyDrawingBitmap(Bitmap bitmap, int type) {
        if (bitmap == null) {
            ToastHelper.getInstance().showToastOnMainThread(this, 500,
                    Toast.LENGTH_LONG, getString(R.string.choose_file_toast_drawing_pad_bitmap_error));
            return;
        }
        // The drawing is saved under a new timestamped photo name, so pendingPhotoFileName is
        // overwritten just as the photo camera path would overwrite it.
        ensureTempDirectory();

        pendingPhotoFileName = "daylee_taken_photo_" + DateTimeUtils.formatFileTimestamp(new Date()) + ".jpeg";
        File output = StorageManager.getInstance(this).createFile(
                "temporary",
                pendingPhotoFileName);

        // Save bitmap.
        if (!StorageManager.getInstance(this).saveBitmap(output, bitmap)) {
            ToastHelper.getInstance().showToastOnMainThread(this, 503,
                    Toast.LENGTH_LONG, getString(R.string.choose_file_toast_drawing_pad_bitmap_error));
            return;
        }
        // The path is stored before the location is read from the saved JPEG's EXIF and before the
        // clip room is opened.
        setChosenFilePath(type, output.getAbsolutePath());

        if (type == 502) {
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_FROM_DRAW");
        }
        else if (type == 503) {
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_FROM_TEXT");
        }

        if (PreferencesManager.getInstance(this).shouldSaveCameraFiles()) {
            new CopyToPublicDirectoryTask(
                    this,
                    output,
                    DateTimeUtils.formatTimestampWithPattern(
                            System.currentTimeMillis(),
                            "daylee_image_",
                            ".jpeg"
                    ),
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Daylee"),
                    false).execute();
        }

        LatLng latLng = MapUtils.readExifLatLng(output.getAbsolutePath());
        setChosenLocation(latLng);
        openClipRoom((currentFragment == null) ? null : currentFragment.getSharedElementView());
    }

    @Override
    public final void onPositiveButtonClicked(int requestCodes) {
        if (requestCodes == 702) {
            PermissionHelper.getInstance().requestStoragePermission(this);
        }
        else if (requestCodes == 700) {
            binding.fabCameraDone.performClick();
        }
        else if (requestCodes == 607) {
            Intent intent = GoPremiumActivity.createIntent(this, null);
            startActivityForResult(intent, 606);
        }
    }

    @Override
    public final void onNeutralButtonClicked(int requestCodes) {
        // The neutral button of both permission dialogs opens this app's system settings.
        if (requestCodes == 702 || requestCodes == 700) {
            AppInstallChecker.openAppSettings(this);
        }
    }

    @Override
    public final void onNegativeButtonClicked(int requestCodes) {
        // A refused storage dialog is reported to the current tab; a refused premium dialog
        // returns the pager to the first page.
        if (requestCodes == 702) {
            currentFragment.onPermissionDenied();
        }
        else if (requestCodes == 700) {
            // Do nothing.
        }
        else if (requestCodes == 607) {
            // No purchase: go back to the first page.
            binding.viewPager.setCurrentItem(DEFAULT_PAGE);
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isDestroyed()) {
            ErrorLogger.logException(new CommonException("Choose file - Activity destroyed."), "Activity destroyed.");
            return;
        }
        if (requestCode == 702) {
            if (PermissionHelper.getInstance().isStoragePermissionGranted(permissions, grantResults)) {
                if (currentFragment != null) {
                    currentFragment.onPermissionGranted();
                }
            }
            else {
                // The dialog uses request code 702, so its buttons lead back to the 702 branches
                // of the three button callbacks.
                DialogManager.getInstance().showSimpleDialog(
                        this,
                        R.string.dialog_storage_permission_title,
                        R.string.dialog_storage_permission_msg,
                        702,
                        R.string.dialog_btn_grant,
                        R.string.dialog_btn_cancel,
                        R.string.dialog_btn_open_settings,
                        504,
                        false,
                        true,
                        "SCREEN_PERMISSION_STORAGE_MISSING"
                );
            }
        }
        else if (requestCode == 703) {
            if (currentFragment != null) {
                currentFragment.onPermissionGranted();
            }
        }
        else if (requestCode == 700) {
            if (PermissionHelper.getInstance().isPermissionGranted(permissions, grantResults, Manifest.permission.CAMERA)) {
                binding.fabCameraDone.performClick();
            }
            else {
                // Uses request code 700, so a press on grant retries through the FAB and a press
                // on settings opens the app settings.
                DialogManager.getInstance().showSimpleDialog(
                        this,
                        R.string.dialog_camera_permission_title,
                        R.string.dialog_camera_permission_msg,
                        700,
                        R.string.dialog_btn_grant,
                        R.string.dialog_btn_cancel,
                        R.string.dialog_btn_open_settings,
                        504,
                        false,
                        true,
                        "SCREEN_PERMISSION_CAMERA_MISSING"
                );
            }
        }
    }

    // States: 0 videos tab, 1 images tab, 2 draw tab, 3 text tab.
    public final void updateFabIcons(int newState) {
        if (newState == 2) {
            binding.fabCameraDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_done));
            binding.fabPickClear.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_clear_white));
            binding.fabCameraDone.show(true);
            cancelFabAutoHide();
            showFab();
        } else if (newState == 3) {
            binding.fabCameraDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_done));
            binding.fabPickClear.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_clear_white));
            binding.fabCameraDone.show(true);
            cancelFabAutoHide();
            showFab();
        } else if (newState == 1) {
            binding.fabCameraDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_photo_camera));
            binding.fabPickClear.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_gallery));
            binding.fabCameraDone.show(true);
            binding.fabPickClear.setText(R.string.choose_file_fab_pick_photo);
            cancelFabAutoHide();
            showFab();
            scheduleFabAutoHide();
        } else if (newState == 0) {
            binding.fabCameraDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_camera));
            binding.fabPickClear.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_gallery));
            binding.fabCameraDone.show(true);
            binding.fabPickClear.setText(R.string.choose_file_fab_pick_video);
            cancelFabAutoHide();
            showFab();
            scheduleFabAutoHide();
        }
    }

    public final void openClipRoom(View view) {
        // When opened for a slot of the clip, return the clip instead of opening the clip room.
        if (this.processedFileNumber >= 0) {
            Intent intent = new Intent();
            intent.putExtra("bundle_clip", clip);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Without a shared view the clip room opens with no transition; with one, the view is
        // shared under the name "video_panel". Both use request 602.
        if (view == null) {
            Intent intent = ClipRoom1Activity.createIntent(this, clip);
            startActivityForResult(intent, 602);
        }
        else {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "video_panel");
            Intent intent = ClipRoom1Activity.createIntent(this, clip);
            startActivityForResult(intent, 602, options.toBundle());
        }
    }

    /**
     * Slot 1 writes parameters2, slot 2 writes parameters3, and any other value, including the
     * default -1 and 0, writes parameters1; the file date is read before any slot is changed and
     * stored last.
     */
    public final void setChosenFilePath(int type, String path) {
        Date date = FileUtils.getFileDate(path);
        FFmpegClipParameters parameters;
        switch (processedFileNumber) {
            case 1:
                clip.getParameters2().setSourceFilePath(path);
                clip.getParameters2().setFileType(type);
                parameters = clip.getParameters2();
                break;
            case 2:
                clip.getParameters3().setSourceFilePath(path);
                clip.getParameters3().setFileType(type);
                parameters = clip.getParameters3();
                break;
            default:
                clip.getParameters1().setSourceFilePath(path);
                clip.getParameters1().setFileType(type);
                parameters = clip.getParameters1();
                break;
        }
        parameters.setFileDate(date);
    }

    /**
     * Stores a valid location in the clip slot being processed.
     */
    public final void setChosenLocation(LatLng latLng) {
        // An invalid or missing location returns early and keeps the slot's existing location.
        if (!MapUtils.isValidLatLng(latLng)) {
            return;
        }
        // Uses the same slot mapping as setChosenFilePath, so the path and the location land in
        // the same parameters object.
        switch (processedFileNumber) {
            case 1:
                clip.getParameters2().setLocation(latLng);
                break;
            case 2:
                clip.getParameters3().setLocation(latLng);
                break;
            default:
                clip.getParameters1().setLocation(latLng);
                break;
        }
    }

    /**
     * Fades the navigation bar overlay out for a positive state and in for a negative one.
     */
    public final void fadeLoadingOverlay(int state) {
        // On narrow layouts the overlay is hidden and no animation plays; a state of 0 only
        // updates visibility.
        if (!isWideLayout) {
            binding.navigationBarOverlay.setVisibility(View.GONE);
            return;
        } else binding.navigationBarOverlay.setVisibility(View.VISIBLE);

        // For example, state -1 at alpha 0.4 cancels the fade-out and starts the 200 ms fade to 1;
        // an overlay already at the target alpha, or whose animator has already started, is left
        // alone.
        if (state > 0 && binding.navigationBarOverlay.getAlpha() != 0 && !fadeOutAnimator.isStarted()) {
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        } else if (state < 0 && binding.navigationBarOverlay.getAlpha() != 1 && !fadeInAnimator.isStarted()) {
            fadeOutAnimator.cancel();
            fadeInAnimator.start();
        }
    }

    public final void showFab() {
        // An already visible FAB returns at once, so calling this again does not restart the
        // scale-up.
        if (binding.fabPickClear.getVisibility() == View.VISIBLE) {
            return;
        }

        // Cancel any active animation.
        if (binding.fabPickClear.getAnimation() != null) {
            // A running scale animation is cancelled first so the scale-up starts from a clean
            // state.
            binding.fabPickClear.getAnimation().cancel();
        }
        // Init animation.
        if (fabScaleUpAnimation == null) {
            fabScaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_scale_up);
        }
        binding.fabPickClear.setVisibility(View.VISIBLE);
        binding.fabPickClear.startAnimation(fabScaleUpAnimation);
    }

    /**
     * Same as hideFabAnimated.
     */
    public final void hideFab() {
        hideFabAnimated();
    }

    public final void hideFabAnimated() {
        // Premium users get the FAB removed from the layout at once, without animation or
        // cancelling the timer.
        if (BillingManager.getInstance().hasPremiumOrPending()) {
            binding.fabPickClear.setVisibility(View.GONE);
            return;
        }

        // A FAB that is already invisible returns at once, so repeated calls from the timer do
        // nothing.
        if (binding.fabPickClear.getVisibility() == View.INVISIBLE) {
            return;
        }

        // Cancel any active animation.
        if (binding.fabPickClear.getAnimation() != null) {
            binding.fabPickClear.getAnimation().cancel();
        }
        // Init animation.
        if (fabScaleDownAnimation == null) {
            fabScaleDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fab_scale_down);
        }

        // Removes any pending hide task so that it cannot run again after this hide.
        cancelFabAutoHide();

        binding.fabPickClear.startAnimation(fabScaleDownAnimation);
        // INVISIBLE keeps the FAB's space in the layout, and showFab's visibility check sees it as
        // hidden.
        binding.fabPickClear.setVisibility(View.INVISIBLE);
    }

    public final void cancelFabAutoHide() {
        // Skipped once the activity is no longer alive, so no view is touched during teardown.
        if (!isActivityAlive()) {
            return;
        }
        binding.fabPickClear.removeCallbacks(this.hideFabTask);
        // Besides removing the pending hide, the extended FAB is shrunk, which removes its label
        // from view.
        binding.fabPickClear.shrink();
    }

    public final void scheduleFabAutoHide() {
        if (!isActivityAlive()) {
            return;
        }
        if (this.hideFabTask == null) {
            // Created lazily once; the same instance is reused so that the removeCallbacks calls
            // can find it.
            this.hideFabTask = new ClipPostTask(this, 1);
        }
        // Removing before posting leaves only one pending hide, which runs 4000 ms after the
        // latest call.
        binding.fabPickClear.removeCallbacks(this.hideFabTask);
        binding.fabPickClear.postDelayed(this.hideFabTask, 4000);
    }

    public final void fixImageOrientationAndLoad(String path, String rotatedName, final int type) {
        // If the storage permission check fails, this returns before any loading state or file is
        // created.
        if (!PermissionHelper.getInstance().checkStoragePermission(this)) {
            return;
        }
        setLoadingState(true);
        ToastHelper.getInstance().showToastOnMainThread(this, 500, Toast.LENGTH_SHORT,
                getString(R.string.choose_file_toast_load_file));
        ensureTempDirectory();
        // The callback ends the loading state on both paths; on success the rotated file is
        // applied with the type of the original pick.
        FixImageFileOrientationTask.IFixImageOrientation callback = new FixImageFileOrientationTask.IFixImageOrientation() {
            @Override
            public final void onError(FixImageOrientationException e) {
                ErrorLogger.logException(e, "Failed to fix orientation of image file.");
                ToastHelper.getInstance().showToastOnMainThread(ChooseFileActivity.this, 503, Toast.LENGTH_LONG,
                        ChooseFileActivity.this.getString(R.string.choose_file_toast_pick_error));
                ChooseFileActivity.this.setLoadingState(false);
                AnalyticsLogger.getInstance().logEvent(ChooseFileActivity.this.getApplicationContext(), "ERROR_CLIP_CHOOSE_FILE");
            }

            @Override
            public final void onSuccess(File file) {
                ChooseFileActivity.this.setLoadingState(false);
                AnalyticsLogger.getInstance().logEvent(ChooseFileActivity.this.getApplicationContext(), "ACTION_CHOOSE_FILE_IMAGE_FIX_ROTATION");
                ChooseFileActivity.this.applyChosenFile(file.getAbsolutePath(), type);
            }
        };
        // The task writes into the "temporary" folder under the external files directory, given
        // here as an explicit path.
        new FixImageFileOrientationTask(callback, path, rotatedName, getExternalFilesDir(null).getAbsolutePath() + "/temporary")
                .execute();
    }

    /**
     * Pager adapter over the activity's fragment and title lists.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {

        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The pager asks for positions from 0 to getCount() - 1, which are valid indices
            // because both lists grow together.
            return tabTitles.get(position);
        }

        @Override
        public final Fragment getItem(final int position) {
            return fragments.get(position);
        }

        /**
         * Appends to both lists together to keep each title with its fragment; it is only called
         * in onCreate before setAdapter, and the adapter does not notify the pager of later
         * changes itself.
         */
        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            tabTitles.add(title);
        }
    }
}
