/*
 * Reacts to a finished Task in one of two ways chosen by type. Type 0 reads the user's
 * movie_ending setting from the fetched document and builds a Compilation over the given clip list
 * with its total length. It splits the clips into batches of the compilation manager's batch size
 * with running length limits, then starts MovieCompilationService if MainActivity accepts the
 * compilation. Any other type deletes the file at the given path once the task completes, but only
 * when the paired MIME type is text/plain.
 */
package app.listeners;

import android.content.Intent;

import app.sync.LocaleManager;
import app.sync.MovieCompilationManager;
import app.util.AppInfo;
import app.util.DateTimeUtils;
import app.util.FileUtils;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.model.FFmpegMovieParameters;
import com.pelleria.daylee.service.MovieCompilationService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class CompilationCompleteListener implements OnCompleteListener {
    /**
     * With type 0, target1 must be a MainActivity and target2 a List of Clip; with any other type,
     * target1 is the MIME type string and target2 the file path.
     */
    public final int type;
    public final Object target1;
    public final Object target2;

    public CompilationCompleteListener(Object target1, Object target2, int type) {
        this.type = type;
        this.target1 = target1;
        this.target2 = target2;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target1;
                List list = (List) this.target2;
                int noFailure = MainActivity.NO_FAILURE;
                Objects.requireNonNull(mainActivity);
                // Without a readable user document the movie ending stays on
                boolean movieEnding = task.isSuccessful() && task.getException() == null && task.getResult() != null
                        ? !Boolean.FALSE.equals((Boolean) ((DocumentSnapshot) task.getResult()).get("movie_ending")) : true;

                // A missing or null movie_ending counts as on; only an explicit false turns the
                // ending off.
                FFmpegMovieParameters fFmpegMovieParameters = new FFmpegMovieParameters(201, movieEnding);
                MovieCompilationManager movieCompilationManager = MovieCompilationManager.getInstance();
                Objects.requireNonNull(movieCompilationManager);
                Objects.requireNonNull(MovieCompilationManager.getInstance());
                int totalLength = 0;
                // A clip without parameters counts as 1000 ms toward the total, so a 3000 ms clip
                // plus one without parameters gives 4000.
                for (Clip clip : (List<Clip>) list) {
                    totalLength += clip.getParameters1() != null
                            ? Clip.resolveLengthInMillis(clip.getParameters1().getLength(), clip.getParameters1().getLengthMillis()) : 1000;
                }
                Objects.requireNonNull(MovieCompilationManager.getInstance());
                // An empty list gives an empty name; otherwise the name is the date range
                // formatted in LocaleManager's locale, from the first clip's date to the last
                // clip's date.
                Compilation compilation = Compilation.initialize(list.isEmpty() ? "" : DateTimeUtils.formatDateRangeText(LocaleManager.instance.getLocale(), ((Clip) list.get(0)).getDate(), ((Clip) list.get(list.size() - 1)).getDate()), list, totalLength, fFmpegMovieParameters);
                // The first batch is created over the compilation's full length and added before
                // any clip is placed in it.
                CompilationBatch batch = CompilationBatch.initialize(compilation.getLength());
                compilation.getBatches().add(batch);
                int elapsedLength = 0;
                // With batchSize 2 and clips of 1000, 2000 and 1500 ms, the first two clips fill
                // batch one. At the third clip, batch one closes with length and upper limit 3000,
                // and batch two starts at lower limit 3000 and takes the third clip. The last
                // batch is not closed in this loop, so its upper limit keeps whatever initialize
                // gave it.
                for (int index = 0; index < list.size(); index++) {
                    Clip clip = (Clip) list.get(index);
                    // A full batch is closed and the next one starts at its upper limit
                    if (batch.getClipsIds().size() == movieCompilationManager.batchSize) {
                        batch.setBatchLength(elapsedLength);
                        batch.setUpperLimit(elapsedLength);
                        batch.setLimitDifference(batch.getUpperLimit() - batch.getLowerLimit());
                        CompilationBatch nextBatch = CompilationBatch.initialize(compilation.getLength());
                        compilation.getBatches().add(nextBatch);
                        // indexOf finds the batch that was just appended, so the lower limit
                        // becomes the previous batch's upper limit; the 0 fallback applies only
                        // when no batch precedes it.
                        nextBatch.setLowerLimit((compilation.getBatches().indexOf(nextBatch) + -1) >= 0 ? ((CompilationBatch) compilation.getBatches().get(compilation.getBatches().indexOf(nextBatch) - 1)).getUpperLimit() : 0L);
                        nextBatch.setLimitDifference(nextBatch.getUpperLimit() - nextBatch.getLowerLimit());
                        batch = nextBatch;
                    }
                    elapsedLength += Clip.resolveLengthInMillis(clip.getParameters1().getLength(), clip.getParameters1().getLengthMillis());
                    batch.getClipsIds().add(clip.getId());
                }
                // When prepareCompilation returns false, the service is not started and nothing
                // further happens.
                if (mainActivity.prepareCompilation(compilation.getName(), list)) {
                    Intent putExtra = new Intent(mainActivity, MovieCompilationService.class).putExtra("bundle_compilation", compilation);
                    // From Oreo on, the service is started with startForegroundService, which
                    // requires it to call startForeground shortly after it starts.
                    if (AppInfo.isOreoOrLater()) {
                        mainActivity.startForegroundService(putExtra);
                    } else {
                        mainActivity.startService(putExtra);
                    }
                }
                break;

            default:
                String mimeType = (String) this.target1;
                String path = (String) this.target2;
                if ("text/plain".equals(mimeType)) {
                    // Files of any other MIME type are left in place.
                    FileUtils.deleteFile(new File(path));
                }
                break;
        }
    }
}
