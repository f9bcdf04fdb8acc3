package app.dateformat;

/**
 * The shared holder of the date formats for the "es" language.
 */
public final class SpanishDateFormats extends DateFormatHolder {

    private static SpanishDateFormats instance;

    private SpanishDateFormats() {
    }

    public static synchronized SpanishDateFormats getInstance() {
        if (instance == null) {
            instance = new SpanishDateFormats();
        }
        return instance;
    }
}
