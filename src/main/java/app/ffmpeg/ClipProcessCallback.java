package app.ffmpeg;

import java.io.File;

import app.sync.FFmpegClipProcessor;

/**
 * Receives the stages of one FFmpegClipProcessor run: start, progress in percent, cancel, success
 * with the output file, or failure with the FFmpeg log output.
 */
public interface ClipProcessCallback {
    void onExecStart();

    void onExecProgress(int percentage);

    void onExecCancel();

    void onExecSuccess(FFmpegClipProcessor videoCutter, File resultFile);

    void onExecFailure(String output);
}
