package app.dateformat;

import java.text.SimpleDateFormat;

/**
 * The shared holder of the date formats for the "en" language. Each field starts null; the first
 * user creates its SimpleDateFormat with the "en" locale and stores it here for everyone else.
 */
public final class EnglishDateFormats {

    private static EnglishDateFormats instance;

    public SimpleDateFormat monthYear;
    public SimpleDateFormat shortMonthYear;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat dayMonth;
    public SimpleDateFormat dayMonthYear;
    public SimpleDateFormat dayOfMonth;
    public SimpleDateFormat year;
    public SimpleDateFormat fullDateFormat;
    public SimpleDateFormat weekFormat;

    private EnglishDateFormats() {
    }

    public static synchronized EnglishDateFormats getInstance() {
        if (instance == null) {
            instance = new EnglishDateFormats();
        }
        return instance;
    }
}
