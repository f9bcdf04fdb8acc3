package app.dateformat;

/**
 * The shared holder of the date formats for the "fr" language.
 */
public final class FrenchDateFormats extends DateFormatHolder {

    private static FrenchDateFormats instance;

    private FrenchDateFormats() {
    }

    public static synchronized FrenchDateFormats getInstance() {
        if (instance == null) {
            instance = new FrenchDateFormats();
        }
        return instance;
    }
}
