package interpolation;

/**
 * Linear interpolation between two values.
 */
public final class Interpolator {

    private Interpolator() {
    }

    /**
     * (end - start) * fraction + base; with base equal to start this is the value fraction of the
     * way from start to end.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
