package app.ffmpeg;

import com.pelleria.daylee.model.CompilationBatch;

import java.io.File;

/**
 * Receives the stages of one CompilationRunner command for a batch: start, progress in percent,
 * success with the output file, or failure with a message and a code (300-304).
 */
public interface CompilationCallback {
    void onCompileStart(CompilationBatch batch);

    void onCompileProgress(CompilationBatch batch, int percentage);

    void onCompileSuccess(CompilationBatch batch, File resultFile);

    void onCompileFailure(CompilationBatch batch, String output, int message);
}
