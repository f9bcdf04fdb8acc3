/*
 * Carries out the actions chosen from a movie's popup menu (delete, save a copy to the public DCIM
 * folder, share) and reacts to help-sequence steps in the clip recording screen. The owner and
 * item fields are plain Objects, and each callback casts them to the types it needs. Every menu
 * action reaches its context and activity through the delegate's fragment.
 */
package app.clips;

import android.os.Environment;
import android.view.MenuItem;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Movie;
import com.pelleria.daylee.task.CopyToPublicDirectoryTask;

import java.io.File;

import app.base.ThemedActivity;
import app.databinding.FilesBaseBinding;

import app.sync.AnalyticsLogger;
import app.sync.MovieCompilationManager;
import app.sync.PermissionHelper;
import app.sync.ShareAndRateManager;
import app.sync.ToastHelper;
import androidx.appcompat.widget.PopupMenu;

/**
 * One class serves two owners. As a menu listener, owner is a ClipsDelegate and item a Movie; as a
 * dialog listener, owner is a ClipRoom1Activity and item a FilesBaseBinding. Any other pairing
 * fails at the cast.
 */
public final class ClipOptionsListener implements PopupMenu.OnMenuItemClickListener, app.help.HelpSequence.DialogItemListener {
    public final Object owner;
    public final Object item;

    public ClipOptionsListener(Object owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ClipsDelegate delegate = (ClipsDelegate) owner;
        Movie movie = (Movie) this.item;

        // Each action runs on the movie captured when the listener was built, not on the menu
        // item.
        switch (item.getItemId()) {
            case R.id.movie_delete:
                MovieCompilationManager.getInstance().deleteMovie(delegate.fragment.getContext(), movie);
                AnalyticsLogger.getInstance().logEvent(delegate.fragment.getContext(), "ACTION_DELETE_MOVIE");
                break;
            case R.id.movie_save: {
                // Without storage permission nothing is copied and no toast appears.
                if (!PermissionHelper.getInstance().checkStoragePermission((ThemedActivity) delegate.fragment.getActivity())) {
                    break;
                }

                // The copy keeps the source file's name inside the "Daylee/Daylee Movie" folder
                // under the public DCIM directory.
                File file = new File(movie.getVideoUrl());
                String name = file.getName();
                new CopyToPublicDirectoryTask(delegate.fragment.getContext(), file, name,
                        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                + "/Daylee/Daylee Movie"), true).execute(new Void[0]);
                // The toast is shown right after the task is handed its work, without waiting for
                // the copy result.
                ToastHelper.getInstance().showToast(delegate.fragment.getContext(), 502, 1, R.string.movie_play_save_toast);
                break;
            }
            case R.id.movie_share:
                ShareAndRateManager.getInstance().shareMovie(delegate.fragment.getContext(), movie, delegate.fragment.shareTarget);
                break;
            default:
                break;
        }
        // Returns true for every item, unknown ids included, so the menu always counts the click
        // as handled.
        return true;
    }

    @Override
    public final void onStep(final int id) {
        ClipRoom1Activity activity = (ClipRoom1Activity) owner;
        FilesBaseBinding binding = (FilesBaseBinding) this.item;

        // The help step is cleared before any action runs, and it is cleared even for ids that
        // trigger no action.
        activity.setHelpStep(-1);

        // Id 1 selects a clip length, id 2 presses the record button and id 5 opens the length
        // selector; every other id only clears the help step.
        if (id == 1) {
            activity.selectClipLength(0, Clip.resolveLengthInMillis(103));
        } else if (id == 2) {
            binding.recordButton.performClick();
        } else if (id == 5) {
            binding.lengthSelector.open(true);
        }
    }
}
