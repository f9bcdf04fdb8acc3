// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg 4.4), which no registry here serves:
// the return codes and the log and progress callbacks.
package com.arthenica.mobileffmpeg;

public class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile Level activeLogLevel = Level.AV_LOG_INFO;
    private static volatile LogCallback logCallbackFunction;
    private static volatile StatisticsCallback statisticsCallbackFunction;

    private Config() {
    }

    public static void setLogLevel(Level level) {
        if (level != null) {
            activeLogLevel = level;
        }
    }

    public static Level getLogLevel() {
        return activeLogLevel;
    }

    public static void enableLogCallback(LogCallback logCallback) {
        logCallbackFunction = logCallback;
    }

    public static void enableStatisticsCallback(StatisticsCallback statisticsCallback) {
        statisticsCallbackFunction = statisticsCallback;
    }

    /**
     * With no callback set, the line is dropped here, and no level filtering is done.
     * mobile-ffmpeg filters by the active level and otherwise writes the line to the Android log.
     */
    static void log(long executionId, Level level, String text) {
        LogCallback callback = logCallbackFunction;
        if (callback != null) {
            callback.apply(new LogMessage(executionId, level, text));
        }
    }

    static void statistics(long executionId, int time) {
        StatisticsCallback callback = statisticsCallbackFunction;
        if (callback != null) {
            callback.apply(new Statistics(executionId, time));
        }
    }
}
