// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg 4.4), which no registry here serves:
// told when an asynchronous FFmpeg run ends.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {

    void apply(long executionId, int returnCode);
}
