package app.text;

/**
 * Appends first and second to the builder and returns the builder's whole text.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
