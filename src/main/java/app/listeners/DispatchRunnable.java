/*
 * Executes one action, chosen by kind, against a target of the matching type. It shows a rate
 * dialog, starts a clip export, closes the main drawer, or stops a shimmer. Any other kind marks
 * every stored movie as seen. The default branch reads and writes the database synchronously on
 * whatever thread runs this runnable.
 */
package app.listeners;

import android.app.Application;

import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Movie;

import app.clip.dao.MovieListViewModel;
import app.sync.DialogManager;
import app.sync.MovieCompilationManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Show rate Dialog
                AboutActivity aboutActivity = (AboutActivity) target;
                // The rate dialog is opened with 243 as its second argument, which is passed
                // through unchanged.
                DialogManager.getInstance().showRateDialog(aboutActivity, 243);
                break;
            case 1:
                // Export clip
                ClipRoom1Activity clipRoom1Activity1 = (ClipRoom1Activity) target;
                clipRoom1Activity1.startExportActivity();
                break;
            case 2:
                ((MainActivity) target).binding.drawerLayout.closeDrawers();
                break;
            case 3:
                ((ShimmerLayout) target).stopShimmerAnimation();
                break;
            default:
                // Mark all movies as already seen

                MovieListViewModel stagingViewModel = (MovieListViewModel) target;
                MovieCompilationManager.getInstance();
                Application application = stagingViewModel.getApplication();

                // Each movie is updated one at a time through the DAO. An empty table writes
                // nothing, and a failure partway through leaves the earlier movies already marked
                // seen.
                for (Movie m : DayleeDatabase.getDatabase(application).exportDao().getAll()) {
                    m.setSeen(true);
                    DayleeDatabase.getDatabase(application).exportDao().update(m);
                }
                break;
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
