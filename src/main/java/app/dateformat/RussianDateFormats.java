package app.dateformat;

import java.text.SimpleDateFormat;

/**
 * The shared holder of the date formats for the "ru" language. Each field starts null; the first
 * user creates its SimpleDateFormat with the "ru" locale and stores it here for everyone else.
 */
public final class RussianDateFormats {

    private static RussianDateFormats instance;

    public SimpleDateFormat monthYear;
    public SimpleDateFormat shortMonthYear;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat dayMonth;
    public SimpleDateFormat dayMonthYear;
    public SimpleDateFormat dayOfMonth;
    public SimpleDateFormat year;
    public SimpleDateFormat fullDateFormat;
    public SimpleDateFormat weekFormat;

    private RussianDateFormats() {
    }

    public static synchronized RussianDateFormats getInstance() {
        if (instance == null) {
            instance = new RussianDateFormats();
        }
        return instance;
    }
}
