package app.text;

/**
 * String joining helpers for paths, file names and messages.
 */
public final class PathBuilder {

    private PathBuilder() {
    }

    /**
     * first followed by second, as one string ("users" and "/" give "users/").
     */
    public static String join(String first, Object second) {
        return first + second;
    }

    /**
     * A builder holding first followed by second, for callers that go on appending
     * (start("users", "/").append(uid) ...).
     */
    public static StringBuilder start(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
