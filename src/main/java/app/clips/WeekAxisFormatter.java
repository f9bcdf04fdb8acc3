/*
 * Labels chart axis values with the week of the year. The value is mapped to a date through
 * MainMoodsFragment.getDateAt, a week-number format is chosen by the current locale's language,
 * and the number is put into the main_moods_week string. Each language's SimpleDateFormat with
 * pattern w is created on first use and stored in that language's date-formats singleton, so later
 * calls reuse it.
 */
package app.clips;

import com.pelleria.daylee.R;

import app.dateformat.CzechDateFormats;
import app.dateformat.EnglishDateFormats;
import app.dateformat.FrenchDateFormats;
import app.dateformat.RussianDateFormats;
import app.dateformat.SpanishDateFormats;

import app.sync.LocaleManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WeekAxisFormatter extends ValueFormatter {

    public final MainMoodsFragment owner;
    public final List<Date> dates;

    public WeekAxisFormatter(MainMoodsFragment owner, List<Date> dates) {
        this.owner = owner;
        this.dates = dates;
    }

    @Override
    public final String getFormattedValue(float value) {
        Date date = MainMoodsFragment.getDateAt(owner, dates, value);
        Locale locale = LocaleManager.instance.getLocale();
        // A null date falls back to the current time, so the label shows the current week instead
        // of failing in format.
        if (date == null) {
            date = new Date();
        }
        DateFormat weekFormat;
        // Only the language code is compared, not the country. Any language other than es, fr, ru,
        // cs or sk uses the English formatter.
        switch (locale.getLanguage()) {
            case "es": {
                SpanishDateFormats formats = SpanishDateFormats.getInstance();
                if (formats.weekFormat == null) {
                    // The week number depends on the locale's calendar rules for the first day of
                    // the week, so each language keeps its own formatter.
                    formats.weekFormat = new SimpleDateFormat("w", new Locale("es"));
                }
                weekFormat = formats.weekFormat;
                break;
            }
            case "fr": {
                FrenchDateFormats formats = FrenchDateFormats.getInstance();
                if (formats.weekFormat == null) {
                    formats.weekFormat = new SimpleDateFormat("w", new Locale("fr"));
                }
                weekFormat = formats.weekFormat;
                break;
            }
            case "ru": {
                RussianDateFormats formats = RussianDateFormats.getInstance();
                if (formats.weekFormat == null) {
                    formats.weekFormat = new SimpleDateFormat("w", new Locale("ru"));
                }
                weekFormat = formats.weekFormat;
                break;
            }
            //  Slovak shares the Czech week format.
            case "cs":
            case "sk": {
                CzechDateFormats formats = CzechDateFormats.getInstance();
                if (formats.weekFormat == null) {
                    // cs and sk both read and fill the same cached field, so whichever comes first
                    // creates the Czech-locale instance for both.
                    formats.weekFormat = new SimpleDateFormat("w", new Locale("cs"));
                }
                weekFormat = formats.weekFormat;
                break;
            }
            default: {
                EnglishDateFormats formats = EnglishDateFormats.getInstance();
                if (formats.weekFormat == null) {
                    formats.weekFormat = new SimpleDateFormat("w", new Locale("en"));
                }
                weekFormat = formats.weekFormat;
                break;
            }
        }
        // Pattern w has no padding, so a date in week 7 passes "7" as the format argument of
        // main_moods_week.
        return owner.getString(R.string.main_moods_week, weekFormat.format(date));
    }
}
