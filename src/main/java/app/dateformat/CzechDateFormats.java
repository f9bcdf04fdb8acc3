package app.dateformat;

import java.text.SimpleDateFormat;

/**
 * The shared holder of the date formats for the "cs" language. Each field starts null; the first
 * user creates its SimpleDateFormat with the "cs" locale and stores it here for everyone else.
 */
public final class CzechDateFormats {

    private static CzechDateFormats instance;

    public SimpleDateFormat monthYear;
    public SimpleDateFormat shortMonthYear;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat dayMonth;
    public SimpleDateFormat dayMonthYear;
    public SimpleDateFormat dayOfMonth;
    public SimpleDateFormat year;
    public SimpleDateFormat fullDateFormat;
    public SimpleDateFormat weekFormat;

    private CzechDateFormats() {
    }

    public static synchronized CzechDateFormats getInstance() {
        if (instance == null) {
            instance = new CzechDateFormats();
        }
        return instance;
    }
}
