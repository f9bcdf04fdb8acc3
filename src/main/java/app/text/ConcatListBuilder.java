package app.text;

/**
 * Appends the parts of one line to a builder, in order.
 */
public final class ConcatListBuilder {

    private ConcatListBuilder() {
    }

    public static StringBuilder append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
