package app.dateformat;

import java.text.SimpleDateFormat;

/**
 * The date formats one language's holder shares. Each field starts null; the first user creates its
 * SimpleDateFormat with that language's locale and stores it here for everyone else.
 */
public abstract class DateFormatHolder {

    public SimpleDateFormat monthYear;
    public SimpleDateFormat shortMonthYear;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat dayMonth;
    public SimpleDateFormat dayMonthYear;
    public SimpleDateFormat dayOfMonth;
    public SimpleDateFormat year;
    public SimpleDateFormat fullDateFormat;
    public SimpleDateFormat weekFormat;
}
