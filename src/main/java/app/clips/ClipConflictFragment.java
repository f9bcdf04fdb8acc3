/*
 * Shows the cloud copy and the local copy of one clip side by side, each with its weekday and full
 * date. The cloud image is read from a cached JPEG when a non-empty one exists. Otherwise it is
 * looked up on Drive, and the download listeners later call loadCloudImage. The local image is
 * loaded from the clip's thumbnail URL. Both loads share the rounded center-crop options from
 * onCreate and the theme-based error background.
 */
package app.clips;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.databinding.PromoCardBinding;
import app.listeners.DispatchClickListener4;
import app.listeners.MainClickListener;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DriveFindFileListener;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.tasks.Task;

import java.io.File;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;

/**
 * Shows the cloud and the local version of a conflicting clip.
 */
public class ClipConflictFragment extends BaseClipFragment {

    /**
     * Read from the arguments in onCreate and used in onCreateView for both dates, the cached file
     * name and the thumbnail URL.
     */
    public Clip clip;
    /**
     * Built once in onCreate and applied to both image loads, so the two previews are cropped and
     * rounded the same way.
     */
    public RequestOptions requestOptions;
    public PromoCardBinding binding;

    /**
     * The class name prefix gives the key a name specific to this fragment inside the arguments
     * bundle.
     */
    public static final String CURRENT_CLIP_KEY = ClipConflictFragment.class.getName() +
            "BUNDLE_CURRENT_CLIP";

    /**
     * Loads a local JPEG into the cloud image view. It is used both for an already cached file and
     * from the download listeners, and it hides the shared loading view whether the load fails or
     * succeeds.
     */
    public final void loadCloudImage(File file) {

        RequestBuilder glideRequest = Glide.with(getContext())
                .asDrawable();
        glideRequest.load(file);
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) glideRequest;
        requestBuilder
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // On failure the cloud error view is shown, the spinner is stopped and an
                        // analytics event is logged.
                        ErrorLogger.log(e, "Clip cloud image load failed.");
                        binding.cloudErrorView.setVisibility(View.VISIBLE);
                        binding.loadingView.cancelAnimation();
                        binding.loadingView.setVisibility(View.GONE);
                        AnalyticsLogger.getInstance().logEvent(getContext(), "ERROR_IMAGE_LOAD");

                        // Returning false lets Glide go on with its own failure handling, so the
                        // error drawable set below is still shown.
                        return false;
                    }

                    @Override
                    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        binding.cloudErrorView.setVisibility(View.GONE);
                        binding.loadingView.cancelAnimation();
                        binding.loadingView.setVisibility(View.GONE);

                        return false;
                    }
                });
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        // A time-based signature gives every load its own cache key, so Glide does not reuse an
        // earlier cached result for the same file.
        requestBuilder
                .apply(requestOptions)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .error(getErrorBackground())
                .into(binding.cloudImage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateView reads clip with no null check, so this fragment must be created with a clip stored
        // under CURRENT_CLIP_KEY.
        clip = getArguments().getParcelable(CURRENT_CLIP_KEY);

        // Corners are rounded by 5 dp converted to pixels, so the radius looks the same on screens
        // of different densities.
        requestOptions = new RequestOptions();
        requestOptions = (RequestOptions) requestOptions.transform(new CenterCrop(),
                new RoundedCorners((int) ViewUtils.dpToPx(getContext(), 5)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // Inflate the layout for this fragment.
        binding = (PromoCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_clip_conflict,
                container, false);

        binding.cloudWeekdayText.setText(DateTimeUtils.formatWeekday(LocaleManager.instance
                .getLocale(), clip.getDate()));
        binding.cloudDateText.setText(DateTimeUtils.formatFullDate(LocaleManager.instance
                .getLocale(), clip.getDate()));

        String fileName = clip.getName() + ".jpeg";
        // The cloud copy is expected at <external cache>/temporary/<clip name>.jpeg, the same name
        // passed to the success listener for the download.
        File file = new File(getContext().getExternalCacheDir().getAbsolutePath() + "/temporary",
                fileName);

        // A zero-length file counts as missing, so an empty file left from an earlier failed
        // download is fetched again instead of being shown.
        if (file.exists() && file.length() > 0) {
            loadCloudImage(file);
        } else {
            ClipImageDownloadFailureListener failureListener = new ClipImageDownloadFailureListener
                    (this);
            // The success listener gets the file name so it can save the download under the path
            // checked above and then display it.
            CloudSyncSuccessListener successListener = new CloudSyncSuccessListener(this,
                    fileName, 0);
            DriveServiceHelper helper = DriveServiceHelper.getInstance(getContext());
            String driveFileName = clip.getName() + ".jpeg";

            // A helper state of 200 or lower is handled as Drive not being ready. The failure
            // listener is then called directly, so the screen shows the same error as a failed
            // download.
            if (helper.state <= 200) {
                ErrorLogger.log(new DriveException("Drive not initialized."),
                        "Drive not initialized.");
                failureListener.onFailure(new DriveException("Drive not initialized."));
            } else {
                // The failure listener is attached both to the task and inside the completion
                // listener, which passes control to the success or the failure path based on the
                // lookup result.
                Task task = helper.findFile(driveFileName, helper.driveService);
                task.addOnFailureListener(failureListener);
                task.addOnCompleteListener(new DriveFindFileListener(failureListener, successListener));
            }
        }

        // Both sides show the date of the same clip, so the cloud and local headers always carry
        // the same weekday and date.
        binding.localWeekdayText.setText(DateTimeUtils.formatWeekday(LocaleManager.instance
                .getLocale(), clip.getDate()));
        binding.localDateText.setText(DateTimeUtils.formatFullDate(LocaleManager.instance
                .getLocale(), clip.getDate()));

        // The local preview comes from the clip's thumbnail URL, not from the cached cloud file,
        // and its error handling is in LocalImageLoadListener.
        RequestBuilder<Drawable> requestBuilder1 = Glide.with(getContext())
                .load(clip.getThumbUrl());
        requestBuilder1.listener(new LocalImageLoadListener(this));
        requestBuilder1.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder1
                .apply(requestOptions)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .error(getErrorBackground())
                .into(binding.localImage);

        binding.primaryButton.setOnClickListener(new DispatchClickListener4(this, 4));
        binding.secondaryButton.setOnClickListener(new MainClickListener(this, 6));

        return binding.getRoot();
    }

    /**
     * Picks the error drawable matching the resolved color theme, so a failed image keeps the
     * current theme's look.
     */
    public final Drawable getErrorBackground() {

        String resolvedThemeName =
                PreferencesManager.getInstance(getContext()).getColorTheme();
        String resolvedThemeName1 = UiHelpers.resolveThemeName(getContext(), resolvedThemeName);

        int backgroundResource;

        switch (resolvedThemeName1) {
            // Any theme name other than dark or white, including unknown ones, falls back to the
            // purple background.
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

        return ContextCompat.getDrawable(getContext(),
                backgroundResource);
    }
}
