/*
 * Runs a movie compilation as a foreground service: each start command reads a Compilation from
 * the intent, holds a 60 second partial wake lock and starts or resumes it. On the first run the
 * compilation gets a Movie and a database id; if no batch is pending, movie creation is handed to
 * MovieCompilationManager, otherwise the pending batch is compiled. A batch is compiled by writing
 * its clip paths, an optional ending video and the latest finished batch's output into a list
 * file, filling an FFmpeg command template and passing it to CompilationRunner. failCompilation
 * marks states, notifies, broadcasts and stops the service, and onDestroy cancels FFmpeg and the
 * runner's task.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.PowerManager;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.model.Movie;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.MovieCompilationListener;
import app.callback.MovieCompilationListener2;
import app.callback.MovieThumbnailListener;
import app.logging.ErrorLogger;
import app.storage.StorageManager;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.ClipManager;
import app.sync.CompilationRunner;
import app.sync.LocaleManager;
import app.sync.MovieCompilationManager;
import app.sync.ToastHelper;
import app.util.FileUtils;
import app.util.StringResources;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public class MovieCompilationService extends Service {
    // Wake Lock Fields
    @SuppressWarnings("FieldCanBeLocal")
    public static final String cpuWakeLockTag = MovieCompilationService.class.getPackage().getName() + "cpu_wake_lock";
    // --
    public static MovieCompilationService instance;
    // Set by each start command and cleared in onDestroy; isCompilationRunning also checks the
    // runner's own flag.
    public static boolean isRunning = false;
    // Replaced by every start command that carries an intent; failCompilation reads it for state,
    // name and batch order.
    public Compilation compilation;
    // --
    public MovieCompilationListener compilationNotifier;
    public MovieThumbnailListener progressHandler;
    // --
    public PowerManager.WakeLock cpuWakeLock = null;

    // --
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // -- Create CPU Wake Lock
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        this.cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, cpuWakeLockTag);
        // -- Acquire Locks
        if (!this.cpuWakeLock.isHeld()) this.cpuWakeLock.acquire(60000);
    }

    // --
    @Override
    public final void onDestroy() {
        // Stop possibly running compilation
        CompilationRunner runner = CompilationRunner.getInstance();
        // Cancels FFmpeg, interrupts the runner's AsyncTask and clears the running flag, so
        // isCompilationRunning turns false once isRunning is also cleared below.
        FFmpeg.cancel();
        AsyncTask task = runner.task;
        if (task != null) task.cancel(true);
        if (CompilationRunner.running) CompilationRunner.running = false;
        // --
        stopForeground(true);
        // -- Release CPU Wake Lock
        if (this.cpuWakeLock != null) if (this.cpuWakeLock.isHeld()) this.cpuWakeLock.release();
        // --
        isRunning = false;
        stopSelf();
        super.onDestroy();
    }

    // --
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        // --
        if (intent != null) {
            // Read given compilation
            try {
                // A missing extras bundle throws here and falls into the catch, which logs, stops
                // the service and returns without compiling.
                compilation = intent.getExtras().getParcelable("bundle_compilation");
            } catch (Exception any) {
                ErrorLogger.logError(any, "Failed to get Compilation object when service started.");
                stopSelf();
                return START_STICKY;
            }
            // -- Acquire CPU Wake Lock
            if(!cpuWakeLock.isHeld()) cpuWakeLock.acquire(60000L);
            // -- Set State
            isRunning = true;
            // -- Set service to foreground
            Notification notification = AppNotifications.getInstance().buildMovieProgressNotification(getApplicationContext(), compilation.getName(), -1);
            startForeground(notification.extras.getInt("bundle_notification_id"), notification);
            // -- Initiate new compilation
            startCompilation(compilation);
        }
        // With START_STICKY the system may restart the service with a null intent, in which case
        // nothing is started.
        return START_STICKY;
    }

    // --
    public final void startCompilation(Compilation compilation) {
        // If needed, prepare folders
        Context context = getApplicationContext();
        StorageManager storageManager = StorageManager.getInstance(context);
        // Both output directories are created only when missing.
        if (!storageManager.fileExists("/compilations_temporary/", null))
            storageManager.getOrCreateDir(null, "/compilations_temporary/");
        if (!storageManager.fileExists("movies", null))
            storageManager.getOrCreateDir(null, "movies");
        // Set Movie to compilation
        if (compilation.getMovie() == null) {
            compilation.setMovie(Movie.initialize(compilation.getLength(), compilation.getClipsIds(), compilation.getFfmpegMovieParameters()));
            // Set Compilation Id
            compilation.setId(DayleeDatabase.getDatabase(getApplicationContext()).compilationDao().insert(compilation));
        }
        // Find pending batches
        CompilationBatch batch = MovieCompilationManager.getInstance().findPendingBatch(compilation);
        if (batch == null) {
            // Instantiate new listener
            MovieCompilationListener2 listener = new MovieCompilationListener2(MovieCompilationService.this, compilation);
            // Start creation
            MovieCompilationManager.getInstance().createMovie(getApplicationContext(), listener, compilation);
        } else {
            // Set running state
            compilation.setState(101);
            batch.setState(101);
            MovieCompilationManager.getInstance().updateCompilation(getApplicationContext(), compilation);
            // If enough space to run command
            boolean freeSpacePassed = MovieCompilationManager.getInstance().hasEnoughStorage(this, batch.getClipsIds());
            // If not, send no free space and stop this service
            if (!freeSpacePassed) failCompilation(batch, 305, "movie_compilation_failure");
            else {
                // Get CompilationRunner Instance
                CompilationRunner runner = CompilationRunner.getInstance();
                // Get or create compilation listener
                MovieCompilationListener listener = compilationNotifier;
                if (listener == null) compilationNotifier = listener = new MovieCompilationListener(this);
                // If another command is already running, report failure
                if (CompilationRunner.running) {
                    listener.onCompileFailure(batch, "Failed due to already running command!", 300);
                    return;
                }
                // Prepare output video file (set by reference)
                File outputVideo = runner.getOutputFile(context, batch, "daylee_movie_", ".mp4");
                batch.setResultVideoFile(outputVideo);
                // Set state
                batch.setState(101);
                MovieCompilationManager.getInstance().updateCompilation(context, compilation);
                // Get clips for movie
                List<Long> movieClipsIds = batch.getClipsIds();
                // Get paths for those clips that can be found in device.
                ArrayList<String> result_paths = new ArrayList<>();
                // Clips that cannot be loaded or have an empty url are skipped, so the list may
                // hold fewer paths than the batch has ids.
                for (Long id : movieClipsIds) {
                    Clip clip = ClipManager.getInstance().getClip(context, id);
                    if (clip != null && clip.getClipUrl() != null && !clip.getClipUrl().isEmpty())
                        result_paths.add(clip.getClipUrl());
                }
                // --
                long parent_length = compilation.getLength();
                long current_length = batch.getBatchLength();
                // Add ending if parameter is on and if this is the last batch
                if (compilation.getFfmpegMovieParameters().getShowMovieEnding()
                        && compilation.getBatches().indexOf(batch) == compilation.getBatches().size() - 1) {
                    StorageManager storage = StorageManager.getInstance(context);
                    File endFile = storage.getFile(null, "videos/daylee_end_v2.mp4");
                    // If missing movie ending file
                    boolean invalidFile = endFile == null || !endFile.exists() || !endFile.canRead() || endFile.length() <= 0;
                    // Load from assets
                    if (invalidFile) {
                        storage.getOrCreateDir("", "videos");
                        storage.copyAsset("videos/daylee_end_v2.mp4");
                    }
                    // Get copied video again and add to result paths
                    File newEndFile = storage.getFile(null, "videos/daylee_end_v2.mp4");
                    String endingPath = newEndFile.exists() && newEndFile.canRead() && newEndFile.length() > 0 ? newEndFile.getAbsolutePath() : "";
                    // Inserting at index size appends the ending after all clips; if the copy
                    // still is not readable, no ending is added.
                    if (!endingPath.isEmpty()) result_paths.add(result_paths.size(), endingPath);
                }
                // If a completed batch's result is ready, add it to the start of the batch paths
                File existingBatchFile = null;
                if (compilation.getBatches() != null && !compilation.getBatches().isEmpty()) {
                    // Scans from the last batch backwards and takes the first readable result with
                    // state 104, so with batches A(104), B(104), C(pending) the output of B is
                    // used.
                    for (int batchInx = compilation.getBatches().size() - 1; batchInx >= 0; batchInx--) {
                        CompilationBatch previousBatch = (CompilationBatch) compilation.getBatches().get(batchInx);
                        if (FileUtils.isReadableFile(previousBatch.getResultVideoFile()) && previousBatch.getState() == 104) {
                            existingBatchFile = previousBatch.getResultVideoFile();
                            break;
                        }
                    }
                }
                boolean invalidBatchFile = existingBatchFile == null || !existingBatchFile.exists() || existingBatchFile.length() <= 0;
                String existingBatchPath = invalidBatchFile ? "" : existingBatchFile.getAbsolutePath();
                if (!existingBatchPath.isEmpty()) {
                    // Add completed batch's result to this batch's inputs
                    result_paths.add(0, existingBatchPath);
                }
                // --
                StringBuilder sb = new StringBuilder();
                // Each input becomes a line of the form "file <path>", in the order built above.
                for (String path : result_paths) {
                    sb.append("file")
                      .append(" ")
                      .append(path)
                      .append("\n");
                }
                // Get storage manager (for disk operations)
                StorageManager storage = StorageManager.getInstance(context);
                // Check for existence of temporary dir
                boolean cacheDirExists = false;
                File cacheDir = storage.getFile(null, "/compilations_temporary/");
                // An exception from exists() is logged and treated as a missing directory, which
                // is then created.
                try {
                    cacheDirExists = cacheDir.exists();
                } catch (Exception any) {
                    ErrorLogger.logException(any);
                }
                // If not exists, create that dir
                if(!cacheDirExists) {
                    storage.getOrCreateDir(null, "/compilations_temporary/");
                }
                // Get reference to the compilation path list file
                File inputPathsFile = storage.getFile("/compilations_temporary/", "clips_paths_temp.txt");
                // If already exists, delete first
                if(inputPathsFile.exists()) {
                    // A leftover list from an earlier run is deleted so its content is not reused.
                    inputPathsFile.delete();
                }
                // Write inputs content to disk
                storage.writeText(inputPathsFile, sb.toString());
                // If written or not, check file
                boolean invalidFile = !inputPathsFile.exists() || !inputPathsFile.canRead() || inputPathsFile.length() <= 0;
                if (invalidFile) inputPathsFile = null;
                // Default command
                String command = null;
                // Make sure file is valid
                if (FileUtils.isReadableFile(inputPathsFile)) {
                    // Save input file to batch
                    batch.setInputPathsFile(inputPathsFile);
                    // Get ffmpeg command for concatenating given files
                    CManager cm = CManager.getInstance();
                    // Replace parameters with real ones
                    command = cm.getCompile()
                            .replace("@paths", inputPathsFile.getAbsolutePath())
                            .replace("@output", batch.getResultVideoFile().getPath());
                }
                // If command is null at this point then it means, one or more input files might be missing.
                // Simply notify listener without running the command.
                if (command == null)
                    listener.onCompileFailure(batch, "Failed due to bad input files!", 304);
                else runner.start(batch, listener, command, parent_length, current_length, 0);
            }
        }
    }

    // --
    public final void failCompilation(final CompilationBatch batch, int reason, String action) {
        // --
        compilation.setState(103);
        // --
        if (batch != null) batch.setState(103);
        // --
        MovieCompilationManager.getInstance().updateCompilation(getApplicationContext(), this.compilation);
        // --
        boolean causedByUserUseSuccessful = false;
        // True when a batch is given and is not first in the compilation's batch list; indexOf
        // returns -1 for a batch not in the list, which also sets it.
        if (compilation != null
        && compilation.getBatches() != null
        && !compilation.getBatches().isEmpty()
        && batch != null
        && compilation.getBatches().indexOf(batch) != 0) causedByUserUseSuccessful = true;
        // --
        if (reason != 301 && reason != 300) {
            // Show notification
            NotificationManager manager = (NotificationManager) (getSystemService(Context.NOTIFICATION_SERVICE));
            Notification failedNotification = AppNotifications.getInstance().buildMovieFailedNotification(getApplicationContext(), compilation.getName(), causedByUserUseSuccessful);
            manager.notify(failedNotification.extras.getInt("bundle_notification_id"), failedNotification);
            // --
            ToastHelper.getInstance().showToastOnMainThread(getApplicationContext(), 503, 1, StringResources.getString(getApplicationContext(), R.string.main_compile_toast_failure, LocaleManager.instance.getLocale()));
        }
        // --
        final Intent reasonIntent = new Intent(action);
        reasonIntent.putExtra("bundle_failure_reason", reason);
        reasonIntent.putExtra("bundle_failure_cau_use_successful", causedByUserUseSuccessful);
        reasonIntent.putExtra("bundle_failure_compilation_name", this.compilation.getName());
        // --
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(reasonIntent);
        AnalyticsLogger.getInstance().logEvent(getApplicationContext(), "ERROR_FFMPEG_MOVIE");
        // --
        stopSelf();

    }

    // --
    @Override
    public final IBinder onBind(Intent intent) {
        // Not bindable; it is controlled only through start commands and the static fields.
        return null;
    }

    // --
    /**
     * Same as isCompilationRunning.
     */
    public static boolean isRunning() {
        return isCompilationRunning();
    }

    public static boolean isCompilationRunning() {
        // True while either this service's flag or CompilationRunner's flag is set, so a runner
        // still busy after the service stops still counts.
        return isRunning || CompilationRunner.running;
    }

    // --

}
