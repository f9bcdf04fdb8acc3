// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg 4.4), which no registry here serves:
// hands the arguments to the host's /usr/bin/ffmpeg and returns its exit code.
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {

    /**
     * mobile-ffmpeg runs FFmpeg in its bundled native library, but this stub starts the host
     * binary as a separate process.
     */
    static final String FFMPEG_BINARY = "/usr/bin/ffmpeg";

    private static final AtomicLong executionIdCounter = new AtomicLong(3000);
    private static final Map<Long, Process> runningProcesses = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> cancelledExecutions = new ConcurrentHashMap<>();
    private static final ExecutorService asyncExecutor = Executors.newCachedThreadPool();
    private static final Pattern TIME_PATTERN = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        return run(executionIdCounter.incrementAndGet(), arguments);
    }

    public static int execute(String command, String delimiter) {
        return execute(command == null ? new String[]{""} : command.split(delimiter == null ? " " : delimiter));
    }

    /**
     * The command is split on single spaces, so a quoted argument containing spaces becomes
     * several arguments. mobile-ffmpeg parses quotes here.
     */
    public static int execute(String command) {
        return execute(command, " ");
    }

    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = executionIdCounter.incrementAndGet();
        asyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int returnCode = FFmpeg.run(executionId, arguments);
                if (executeCallback != null) {
                    executeCallback.apply(executionId, returnCode);
                }
            }
        });
        return executionId;
    }

    public static long executeAsync(String command, ExecuteCallback executeCallback) {
        return executeAsync(command == null ? new String[]{""} : command.split(" "), executeCallback);
    }

    /** Cancels every running execution. */
    public static void cancel() {
        for (Long executionId : runningProcesses.keySet()) {
            cancel(executionId);
        }
    }

    public static void cancel(long executionId) {
        Process process = runningProcesses.get(executionId);
        if (process != null) {
            cancelledExecutions.put(executionId, Boolean.TRUE);
            process.destroy();
        }
    }

    /**
     * The log level becomes an ffmpeg flag by stripping its prefix, so AV_LOG_WARNING gives
     * -loglevel warning, and AV_LOG_STDERR is mapped to info. A launch failure returns 1, and a
     * cancelled run returns 255 whatever ffmpeg exits with.
     */
    private static int run(long executionId, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG_BINARY);
        command.add("-nostdin");
        command.add("-loglevel");
        command.add(Config.getLogLevel() == Level.AV_LOG_STDERR ? "info"
                : Config.getLogLevel().name().substring("AV_LOG_".length()).toLowerCase(java.util.Locale.ROOT));
        command.add("-stats");
        for (String argument : arguments) {
            if (argument != null && !argument.isEmpty()) {
                command.add(argument);
            }
        }
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (IOException e) {
            Config.log(executionId, Level.AV_LOG_ERROR, e.getMessage() + "\n");
            return 1;
        }
        runningProcesses.put(executionId, process);
        try {
            process.getOutputStream().close();
            readOutput(executionId, process.getInputStream());
            int exitCode = process.waitFor();
            return cancelledExecutions.containsKey(executionId) ? Config.RETURN_CODE_CANCEL : exitCode;
        } catch (IOException e) {
            Config.log(executionId, Level.AV_LOG_ERROR, e.getMessage() + "\n");
            return cancelledExecutions.containsKey(executionId) ? Config.RETURN_CODE_CANCEL : 1;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        } finally {
            runningProcesses.remove(executionId);
            cancelledExecutions.remove(executionId);
        }
    }

    /** Passes each output line to the log callback and each progress line to the statistics callback. */
    private static void readOutput(long executionId, InputStream stream) throws IOException {
        Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) {
                    handleLine(executionId, line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) {
            handleLine(executionId, line.toString());
        }
    }

    /**
     * Progress gives only a time, unlike mobile-ffmpeg's statistics, which also carry frame, size,
     * bitrate and speed. For example, time=00:01:02.50 gives 3600·0 + 60·1 + 2.5 = 62.5 s,
     * reported as 62500.
     */
    private static void handleLine(long executionId, String line) {
        Matcher matcher = TIME_PATTERN.matcher(line);
        if (line.startsWith("frame=") || line.startsWith("size=")) {
            if (matcher.find()) {
                double seconds = Integer.parseInt(matcher.group(1)) * 3600d
                        + Integer.parseInt(matcher.group(2)) * 60d
                        + Double.parseDouble(matcher.group(3));
                Config.statistics(executionId, (int) Math.round(seconds * 1000d));
            }
            return;
        }
        Config.log(executionId, Config.getLogLevel(), line + "\n");
    }
}
