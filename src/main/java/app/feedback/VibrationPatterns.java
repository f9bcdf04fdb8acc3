package app.feedback;

/**
 * Vibration patterns (off/on durations in ms, starting with the delay) for instant feedback.
 */
public final class VibrationPatterns {

    /**
     * A short double tap when score is gained.
     */
    public static final long[] SCORE_PATTERN = {0L, 40L, 80L, 40L};

    private VibrationPatterns() {
    }
}
