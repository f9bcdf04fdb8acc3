package app.clips;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.PromoCardBinding;
import app.images.ImageLoader;
import app.listeners.DispatchClickListener4;
import app.listeners.MainClickListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DriveFindFileListener;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.ui.helpers.ImageRequest;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.tasks.Task;

import java.io.File;

/**
 * Shows the cloud and the local version of a conflicting clip.
 */
public class ClipConflictFragment extends BaseClipFragment {

    public Clip clip;
    public s4.e_2 requestOptions;
    public PromoCardBinding binding;

    /**
     * The class name prefix keeps this key apart from other keys in the same arguments bundle.
     */
    public static final String CURRENT_CLIP_KEY = ClipConflictFragment.class.getName() +
            "BUNDLE_CURRENT_CLIP";

    /**
     * Loads the cloud copy from a downloaded file into cloudImage. On both success and failure the
     * loading view is stopped and hidden. A failure also shows cloudErrorView and logs an
     * ERROR_IMAGE_LOAD event.
     */
    public final void loadCloudImage(File file) {

        g_2 glideRequest = ImageLoader.with(v())
                .l();
        glideRequest.T(file);
        ImageRequest requestBuilder = (ImageRequest) glideRequest;
        requestBuilder
                .f0(new s4.d_2<Drawable>() {

                    @Override
                    public final boolean a(GlideException e) {

                        ErrorLogger.log(e, "Clip cloud image load failed.");
                        binding.cloudErrorView.setVisibility(View.VISIBLE);
                        binding.loadingView.d();
                        binding.loadingView.setVisibility(View.GONE);
                        AnalyticsLogger.getInstance().logEvent(v(), "ERROR_IMAGE_LOAD");

                        return false;
                    }

                    @Override
                    public final boolean b(Drawable drawable) {

                        binding.cloudErrorView.setVisibility(View.GONE);
                        binding.loadingView.d();
                        binding.loadingView.setVisibility(View.GONE);

                        return false;
                    }
                });
        requestBuilder.l0(l4.c_2.b());
        requestBuilder
                .Z(requestOptions)
                .z(new v4.d_2(System.currentTimeMillis()))
                .k(getErrorBackground())
                .O(binding.cloudImage);
    }

    @Override
    public final void c0(Bundle savedInstanceState) {
        super.c0(savedInstanceState);

        // e0 reads clip with no null check, so this fragment must be created with a clip stored
        // under CURRENT_CLIP_KEY.
        clip = l.getParcelable(CURRENT_CLIP_KEY);

        requestOptions = new s4.e_2();
        // The second transformation gets 5 dp converted to pixels, for example 10 px at density 2.
        // Both the cloud and the local image reuse these options.
        requestOptions = (s4.e_2) requestOptions.H(new j4.g_2(),
                new j4.v_2((int) ViewUtils.dpToPx(v(), 5)));
    }

    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // Inflate the layout for this fragment.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        binding = (PromoCardBinding) androidx.databinding.c_2.a(null,
                inflater.inflate(R.layout.fragment_clip_conflict, container, false),
                R.layout.fragment_clip_conflict);

        binding.cloudWeekdayText.setText(DateTimeUtils.weekday(LocaleManager.instance
                .getLocale(), clip.getDate()));
        binding.cloudDateText.setText(DateTimeUtils.fullDate(LocaleManager.instance
                .getLocale(), clip.getDate()));

        // The cached cloud image is named after the clip plus ".jpeg" and lives in "temporary"
        // under the external cache directory.
        String fileName = clip.getName() + ".jpeg";
        File file = new File(v().getExternalCacheDir().getAbsolutePath() + "/temporary",
                fileName);

        // A zero-length file counts as missing, so an empty leftover is downloaded again instead
        // of being shown.
        if (file.exists() && file.length() > 0) {
            loadCloudImage(file);
        } else {
            ClipImageDownloadFailureListener failureListener = new ClipImageDownloadFailureListener
                    (this);
            CloudSyncSuccessListener successListener = new CloudSyncSuccessListener(this,
                    fileName, 0);
            DriveServiceHelper helper = DriveServiceHelper.getInstance(v());
            String driveFileName = clip.getName() + ".jpeg";

            // Any status of 200 or below is treated as not initialized. In that case the failure
            // listener is called directly, so the screen takes the same path as a failed search.
            if (helper.status <= 200) {
                ErrorLogger.log(new DriveException("Drive not initialized."),
                        "Drive not initialized.");
                failureListener.b(new DriveException("Drive not initialized."));
            } else {
                Task task = helper.findFile(driveFileName, helper.driveService);
                // DriveFindFileListener also receives failureListener, so a search that finds
                // nothing can end in the same failure handling.
                task.f(failureListener);
                task.c(new DriveFindFileListener(failureListener, successListener));
            }
        }

        binding.localWeekdayText.setText(DateTimeUtils.weekday(LocaleManager.instance
                .getLocale(), clip.getDate()));
        binding.localDateText.setText(DateTimeUtils.fullDate(LocaleManager.instance
                .getLocale(), clip.getDate()));

        // The local copy loads from the clip's thumbnail URL with the same options and error
        // background as the cloud copy, but its outcome is handled by LocalImageLoadListener.
        ImageRequest requestBuilder1 = ImageLoader.with(v())
                .y(clip.getThumbUrl());
        requestBuilder1.f0(new LocalImageLoadListener(this));
        requestBuilder1.J = l4.c_2.b();
        requestBuilder1
                .Z(requestOptions)
                .z(new v4.d_2(System.currentTimeMillis()))
                .k(getErrorBackground())
                .O(binding.localImage);

        binding.primaryButton.setOnClickListener(new DispatchClickListener4(this, 4));
        binding.secondaryButton.setOnClickListener(new MainClickListener(this, 6));

        return binding.c;
    }

    public final Drawable getErrorBackground() {

        String resolvedThemeName =
                PreferencesManager.getInstance(v()).getColorTheme();
        String resolvedThemeName1 = UiHelpers.resolveThemeName(v(), resolvedThemeName);

        int backgroundResource;

        switch (resolvedThemeName1) {
            // Any theme name other than dark or white, including an unknown one, falls through to
            // the purple background.
            default:
            case "purple":
                backgroundResource = R.drawable.background_clip_video_error_purple;
                break;
            case "dark":
                backgroundResource = R.drawable.background_clip_video_error_dark;
                break;
            case "white":
                backgroundResource = R.drawable.background_clip_video_error_white;
                break;
        }

        Object lock = e0.b_2.a;
        return e0.b_2.c_2.b(v(),
                backgroundResource);
    }
}
