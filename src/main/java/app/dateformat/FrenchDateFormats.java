package app.dateformat;

import java.text.SimpleDateFormat;

/**
 * The shared holder of the date formats for the "fr" language. Each field starts null; the first
 * user creates its SimpleDateFormat with the "fr" locale and stores it here for everyone else.
 */
public final class FrenchDateFormats {

    private static FrenchDateFormats instance;

    public SimpleDateFormat monthYear;
    public SimpleDateFormat shortMonthYear;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat dayMonth;
    public SimpleDateFormat dayMonthYear;
    public SimpleDateFormat dayOfMonth;
    public SimpleDateFormat year;
    public SimpleDateFormat fullDateFormat;
    public SimpleDateFormat weekFormat;

    private FrenchDateFormats() {
    }

    public static synchronized FrenchDateFormats getInstance() {
        if (instance == null) {
            instance = new FrenchDateFormats();
        }
        return instance;
    }
}
