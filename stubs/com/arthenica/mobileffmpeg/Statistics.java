// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg 4.4), which no registry here serves:
// the progress FFmpeg reports while it runs.
package com.arthenica.mobileffmpeg;

public class Statistics {

    private final long executionId;
    private final int time;

    public Statistics(long executionId, int time) {
        this.executionId = executionId;
        this.time = time;
    }

    public long getExecutionId() {
        return executionId;
    }

    /** Position reached in the output, in milliseconds. */
    public int getTime() {
        return time;
    }
}
