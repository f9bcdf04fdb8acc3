package app.dateformat;

/**
 * The shared holder of the date formats for the "en" language.
 */
public final class EnglishDateFormats extends DateFormatHolder {

    private static EnglishDateFormats instance;

    private EnglishDateFormats() {
    }

    public static synchronized EnglishDateFormats getInstance() {
        if (instance == null) {
            instance = new EnglishDateFormats();
        }
        return instance;
    }
}
