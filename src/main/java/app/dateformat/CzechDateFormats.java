package app.dateformat;

/**
 * The shared holder of the date formats for the "cs" language.
 */
public final class CzechDateFormats extends DateFormatHolder {

    private static CzechDateFormats instance;

    private CzechDateFormats() {
    }

    public static synchronized CzechDateFormats getInstance() {
        if (instance == null) {
            instance = new CzechDateFormats();
        }
        return instance;
    }
}
