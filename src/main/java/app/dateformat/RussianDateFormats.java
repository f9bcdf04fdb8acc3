package app.dateformat;

/**
 * The shared holder of the date formats for the "ru" language.
 */
public final class RussianDateFormats extends DateFormatHolder {

    private static RussianDateFormats instance;

    private RussianDateFormats() {
    }

    public static synchronized RussianDateFormats getInstance() {
        if (instance == null) {
            instance = new RussianDateFormats();
        }
        return instance;
    }
}
