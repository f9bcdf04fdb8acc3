package app.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelleria.daylee.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.date.DateFormats;

/**
 * Static helpers that turn dates into names, stored values and display texts, and back.
 * Names and stored values use fixed English patterns; display texts use the given locale.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * The clip name and file name of a day: "yyyy-MM-dd" (2021-03-05).
     */
    public static String formatYearMonthDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * A file-name stamp: "yyyyMMdd_HHmmss" (20210305_142301).
     */
    public static String formatFileTimestamp(Date date) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date);
    }

    /**
     * prefix, the file-name stamp of millis, then suffix ("daylee_taken_video_20210305_142301.mp4").
     */
    public static String formatTimestampWithPattern(long millis, String prefix, String suffix) {
        return prefix + formatFileTimestamp(new Date(millis)) + suffix;
    }

    /**
     * The stored form of a moment ("2021-03-05T14:23:01+0100"), as written to Firestore and to
     * the clips' metadata.
     */
    public static String formatIsoDateTime(long millis) {
        return DateFormats.getIsoDateTimeFormat().format(new Date(millis));
    }

    /**
     * The stored form of date; a null date gives the current time.
     */
    public static String formatDateOrNow(Date date) {
        return formatIsoDateTime(date == null ? System.currentTimeMillis() : date.getTime());
    }

    /**
     * Reads the stored form back; null when text is null or not in that form.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return DateFormats.getIsoDateTimeFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The days of a range for file names: "2021-03-01_2021-03-31".
     */
    public static String formatDateRangeCompact(Date first, Date last) {
        return formatYearMonthDay(first) + "_" + formatYearMonthDay(last);
    }

    /**
     * The days of a range for display: "Mar 01 2021 - Mar 31 2021"; one day when both are the
     * same day.
     */
    public static String formatDateRangeText(Locale locale, Date first, Date last) {
        String firstText = formatFullDate(locale, first);
        String lastText = formatFullDate(locale, last);
        return firstText.equals(lastText) ? firstText : firstText + " - " + lastText;
    }

    /**
     * Day, abbreviated month and year in the locale's order ("Mar 05 2021", "05 mars 2021").
     */
    public static String formatFullDate(Locale locale, Date date) {
        return DateFormats.getDayMonthYearShort(locale).format(date);
    }

    /**
     * The weekday's name, starting upper-case ("Friday", "Vendredi").
     */
    public static String formatWeekday(Locale locale, Date date) {
        return capitalize(new SimpleDateFormat("EEEE", locale).format(date), locale);
    }

    /**
     * The month's abbreviated standalone name, starting upper-case ("Mar").
     */
    public static String formatMonthAbbrev(Locale locale, Date date) {
        return capitalize(new SimpleDateFormat("LLL", locale).format(date), locale);
    }

    /**
     * The weekday followed by the full date ("Friday, Mar 05 2021").
     */
    public static String formatWeekdayAndDay(Context context, Locale locale, Date date) {
        return formatWeekday(locale, date) + ", " + formatFullDate(locale, date);
    }

    /**
     * "Today", "Yesterday" or "Tomorrow" in the locale when date is one of those days, otherwise
     * the full date.
     */
    public static String formatRelativeDay(Context context, Locale locale, Date date) {
        if (DateUtils.isToday(date.getTime())) {
            return StringResources.getString(context, R.string.choose_file_today, locale);
        } else if (DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
            return StringResources.getString(context, R.string.choose_file_yesterday, locale);
        } else if (DateUtils.isToday(date.getTime() - DateUtils.DAY_IN_MILLIS)) {
            return StringResources.getString(context, R.string.choose_file_tomorrow, locale);
        }
        return formatFullDate(locale, date);
    }

    /**
     * The date in the device's own short date format.
     */
    public static String formatDateTimeLocal(Context context, Date date) {
        return android.text.format.DateFormat.getDateFormat(context).format(date);
    }

    /**
     * What follows the day number: English "st", "nd", "rd", "th"; Czech and Slovak "."; French
     * "er" on the 1st; nothing in other languages.
     */
    public static String getDayOrdinalSuffix(Locale locale, int dayOfMonth) {
        switch (locale.getLanguage()) {
            case "cs":
            case "sk":
                return ".";
            case "fr":
                return dayOfMonth == 1 ? "er" : "";
            case "es":
            case "ru":
                return "";
            default:
                if (dayOfMonth >= 11 && dayOfMonth <= 13) {
                    return "th";
                }
                switch (dayOfMonth % 10) {
                    case 1:
                        return "st";
                    case 2:
                        return "nd";
                    case 3:
                        return "rd";
                    default:
                        return "th";
                }
        }
    }

    private static String capitalize(String text, Locale locale) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }
}
