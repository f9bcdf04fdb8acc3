package app.dateformat;

import java.text.SimpleDateFormat;

/**
 * The shared holder of the date formats for the "es" language. Each field starts null; the first
 * user creates its SimpleDateFormat with the "es" locale and stores it here for everyone else.
 */
public final class SpanishDateFormats {

    private static SpanishDateFormats instance;

    public SimpleDateFormat monthYear;
    public SimpleDateFormat shortMonthYear;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat dayMonth;
    public SimpleDateFormat dayMonthYear;
    public SimpleDateFormat dayOfMonth;
    public SimpleDateFormat year;
    public SimpleDateFormat fullDateFormat;
    public SimpleDateFormat weekFormat;

    private SpanishDateFormats() {
    }

    public static synchronized SpanishDateFormats getInstance() {
        if (instance == null) {
            instance = new SpanishDateFormats();
        }
        return instance;
    }
}
