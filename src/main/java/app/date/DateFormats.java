/*
 * Hands out date formatters chosen by a locale's language and keeps each one on a per-language
 * holder object, so later calls reuse it. Each lookup method first turns the language code into a
 * small index, where Czech and Slovak share one slot and any other language falls to English. It
 * then returns the holder's field for the requested pattern, creating it on first use. Only the
 * language decides the formatter, so regional variants of one language share an instance; English
 * alone looks at the default locale's country for US-style month-first order. The class also
 * carries lock-free helpers that add to and subtract from an AtomicLong demand counter, treating
 * Long.MAX_VALUE as unbounded.
 */
package app.date;

import io.reactivex.plugins.RxJavaPlugins;
import app.dateformat.CzechDateFormats;
import app.dateformat.EnglishDateFormats;
import app.dateformat.FrenchDateFormats;
import app.dateformat.RussianDateFormats;
import app.dateformat.SpanishDateFormats;
import text.MessageFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class DateFormats {

    /**
     * Filled lazily by getIsoDateTimeFormat; being public and static, any code can replace it, and
     * the next call of that method returns the replacement unless it is null.
     */
    public static SimpleDateFormat isoDateTime;
    public static SimpleDateFormat cachedFormat;

    public DateFormats() {}

    /**
     * Returns the full standalone month name and a four-digit year; the 'L' letter gives the
     * standalone month form, which in languages such as Czech and Russian differs from the form
     * used inside a full date. A null locale fails at getLanguage with a NullPointerException.
     */
    public static SimpleDateFormat getMonthYearLong(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        // The hash only narrows the candidate and the equals check confirms it, so an unlisted
        // language whose hash happened to match still leaves index at -1 and reaches the English
        // default.
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        // Slovak shares the Czech formats
        switch(index) {
        case 0:
        case 4:
            CzechDateFormats czech = CzechDateFormats.getInstance();
            // The formatter is built with a language-only Locale, so a region in the argument
            // never changes the result; the first caller's instance is stored and shared by every
            // later caller, and changing its pattern or time zone affects them all.
            return czech.monthYear == null ? (czech.monthYear = new SimpleDateFormat("LLLL yyyy", new Locale("cs"))) : czech.monthYear;
        case 1:
            SpanishDateFormats spanish = SpanishDateFormats.getInstance();
            return spanish.monthYear == null ? (spanish.monthYear = new SimpleDateFormat("LLLL yyyy", new Locale("es"))) : spanish.monthYear;
        case 2:
            FrenchDateFormats french = FrenchDateFormats.getInstance();
            return french.monthYear == null ? (french.monthYear = new SimpleDateFormat("LLLL yyyy", new Locale("fr"))) : french.monthYear;
        case 3:
            RussianDateFormats russian = RussianDateFormats.getInstance();
            return russian.monthYear == null ? (russian.monthYear = new SimpleDateFormat("LLLL yyyy", new Locale("ru"))) : russian.monthYear;
        // Covers English, every language not listed above and an empty language string.
        default:
            EnglishDateFormats maybe = EnglishDateFormats.getInstance();

            if (maybe.monthYear == null) {
                maybe.monthYear = new SimpleDateFormat("LLLL yyyy", new Locale("en"));
            }

            return maybe.monthYear;
        }
    }

    /**
     * Same language dispatch as getMonthYearLong, but with the abbreviated month in its
     * format-context form ("MMM") followed by the four-digit year.
     */
    public static SimpleDateFormat getMonthYearShort(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        switch(index) {
        case 0:
        case 4:
            CzechDateFormats czech = CzechDateFormats.getInstance();
            return czech.shortMonthYear == null ? (czech.shortMonthYear = new SimpleDateFormat("MMM yyyy", new Locale("cs"))) : czech.shortMonthYear;
        case 1:
            SpanishDateFormats spanish = SpanishDateFormats.getInstance();
            return spanish.shortMonthYear == null ? (spanish.shortMonthYear = new SimpleDateFormat("MMM yyyy", new Locale("es"))) : spanish.shortMonthYear;
        case 2:
            FrenchDateFormats french = FrenchDateFormats.getInstance();
            return french.shortMonthYear == null ? (french.shortMonthYear = new SimpleDateFormat("MMM yyyy", new Locale("fr"))) : french.shortMonthYear;
        case 3:
            RussianDateFormats russian = RussianDateFormats.getInstance();
            return russian.shortMonthYear == null ? (russian.shortMonthYear = new SimpleDateFormat("MMM yyyy", new Locale("ru"))) : russian.shortMonthYear;
        default:
            EnglishDateFormats maybe = EnglishDateFormats.getInstance();
            if (maybe.shortMonthYear == null) {
                maybe.shortMonthYear = new SimpleDateFormat("MMM yyyy", new Locale("en"));
            }

            return maybe.shortMonthYear;
        }
    }

    /**
     * Two-digit day and month separated by a slash; only the English branch can swap to
     * month-first.
     */
    public static SimpleDateFormat getDayMonthNumeric(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        switch(index) {
        case 0:
        case 4:
            CzechDateFormats czech = CzechDateFormats.getInstance();
            return czech.dayMonth == null ? (czech.dayMonth = new SimpleDateFormat("dd/MM", new Locale("cs"))) : czech.dayMonth;
        case 1:
            SpanishDateFormats spanish = SpanishDateFormats.getInstance();
            return spanish.dayMonth == null ? (spanish.dayMonth = new SimpleDateFormat("dd/MM", new Locale("es"))) : spanish.dayMonth;
        case 2:
            FrenchDateFormats french = FrenchDateFormats.getInstance();
            return french.dayMonth == null ? (french.dayMonth = new SimpleDateFormat("dd/MM", new Locale("fr"))) : french.dayMonth;
        case 3:
            RussianDateFormats russian = RussianDateFormats.getInstance();
            return russian.dayMonth == null ? (russian.dayMonth = new SimpleDateFormat("dd/MM", new Locale("ru"))) : russian.dayMonth;
        default:
            EnglishDateFormats maybe = EnglishDateFormats.getInstance();
            if (maybe.dayMonth == null) {
                // The US test reads the JVM default locale, not the argument, and runs only while
                // the field is still null, so a default locale changed after the first call leaves
                // the cached order as it was.
                maybe.dayMonth = "US".equals(Locale.getDefault().getCountry()) ? new SimpleDateFormat("MM/dd", new Locale("en")) : new SimpleDateFormat("dd/MM", new Locale("en"));
            }

            return maybe.dayMonth;
        }
    }

    /**
     * Day, abbreviated month and four-digit year; English gets month first ("MMM dd yyyy") while
     * the four other formats put the day first.
     */
    public static SimpleDateFormat getDayMonthYearShort(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        switch(index) {
        case 0:
        case 4:
            CzechDateFormats czech = CzechDateFormats.getInstance();
            return czech.dayMonthYear == null ? (czech.dayMonthYear = new SimpleDateFormat("dd MMM yyyy", new Locale("cs"))) : czech.dayMonthYear;
        case 1:
            SpanishDateFormats spanish = SpanishDateFormats.getInstance();
            return spanish.dayMonthYear == null ? (spanish.dayMonthYear = new SimpleDateFormat("dd MMM yyyy", new Locale("es"))) : spanish.dayMonthYear;
        case 2:
            FrenchDateFormats french = FrenchDateFormats.getInstance();
            return french.dayMonthYear == null ? (french.dayMonthYear = new SimpleDateFormat("dd MMM yyyy", new Locale("fr"))) : french.dayMonthYear;
        case 3:
            RussianDateFormats russian = RussianDateFormats.getInstance();
            return russian.dayMonthYear == null ? (russian.dayMonthYear = new SimpleDateFormat("dd MMM yyyy", new Locale("ru"))) : russian.dayMonthYear;
        default:
            EnglishDateFormats maybe = EnglishDateFormats.getInstance();
            if (maybe.dayMonthYear == null) {
                maybe.dayMonthYear = new SimpleDateFormat("MMM dd yyyy", new Locale("en"));
            }

            return maybe.dayMonthYear;
        }
    }

    /**
     * Day and month with the month spelled out, for a title that adds the day's ordinal suffix and
     * the year: English puts the day last ("MMMM d"), the other languages first ("d MMMM").
     */
    public static SimpleDateFormat getDayMonthFormat(Locale locale) {
        // Unlike the cached lookups, this builds a new instance on each call and passes the
        // caller's full locale, so its region is kept; any language other than exactly "en",
        // including an empty one, gets the day-first pattern.
        return new SimpleDateFormat("en".equals(locale.getLanguage()) ? "MMMM d" : "d MMMM", locale);
    }

    /**
     * Day of month without zero padding, so the ninth formats as "9" and the nineteenth as "19".
     */
    public static SimpleDateFormat getDayOfMonth(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        switch(index) {
        case 0:
        case 4:
            CzechDateFormats czech = CzechDateFormats.getInstance();
            return czech.dayOfMonth == null ? (czech.dayOfMonth = new SimpleDateFormat("d", new Locale("cs"))) : czech.dayOfMonth;
        case 1:
            SpanishDateFormats spanish = SpanishDateFormats.getInstance();
            return spanish.dayOfMonth == null ? (spanish.dayOfMonth = new SimpleDateFormat("d", new Locale("es"))) : spanish.dayOfMonth;
        case 2:
            FrenchDateFormats french = FrenchDateFormats.getInstance();
            return french.dayOfMonth == null ? (french.dayOfMonth = new SimpleDateFormat("d", new Locale("fr"))) : french.dayOfMonth;
        case 3:
            RussianDateFormats russian = RussianDateFormats.getInstance();
            return russian.dayOfMonth == null ? (russian.dayOfMonth = new SimpleDateFormat("d", new Locale("ru"))) : russian.dayOfMonth;
        default:
            EnglishDateFormats maybe = EnglishDateFormats.getInstance();
            if (maybe.dayOfMonth == null) {
                maybe.dayOfMonth = new SimpleDateFormat("d", new Locale("en"));
            }

            return maybe.dayOfMonth;
        }
    }

    // 1 when the month comes first (US English), otherwise 2
    public static int getDateOrderIndex(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        Object formats;
        switch(index) {
        case 0:
        case 4:
            // All five listed languages land on the final return of 2 after their holder is
            // fetched.
            formats = CzechDateFormats.getInstance();
            break;
        case 1:
            formats = SpanishDateFormats.getInstance();
            break;
        case 2:
            formats = FrenchDateFormats.getInstance();
            break;
        case 3:
            formats = RussianDateFormats.getInstance();
            break;
        default:
            Objects.requireNonNull(EnglishDateFormats.getInstance());
            // Only this branch can yield 1, and only when the JVM default locale's country is US;
            // the argument's own country is never consulted, so an English argument with a British
            // region on a US-default machine still returns 1.
            return "US".equals(Locale.getDefault().getCountry()) ? 1 : 2;
        }
        Objects.requireNonNull(formats);
        return 2;
    }

    /**
     * Four-digit year only, cached per language like the other lookups.
     */
    public static SimpleDateFormat getYearOnly(Locale locale) {
        String language = locale.getLanguage();
        Objects.requireNonNull(language);
        byte index = -1;
        switch(language.hashCode()) {
        case 3184:
            if (language.equals("cs")) {
                index = 0;
            }
            break;
        case 3246:
            if (language.equals("es")) {
                index = 1;
            }
            break;
        case 3276:
            if (language.equals("fr")) {
                index = 2;
            }
            break;
        case 3651:
            if (language.equals("ru")) {
                index = 3;
            }
            break;
        case 3672:
            if (language.equals("sk")) {
                index = 4;
            }
        }

        switch(index) {
        case 0:
        case 4:
            CzechDateFormats czech = CzechDateFormats.getInstance();
            return czech.year == null ? (czech.year = new SimpleDateFormat("yyyy", new Locale("cs"))) : czech.year;
        case 1:
            SpanishDateFormats spanish = SpanishDateFormats.getInstance();
            return spanish.year == null ? (spanish.year = new SimpleDateFormat("yyyy", new Locale("es"))) : spanish.year;
        case 2:
            FrenchDateFormats french = FrenchDateFormats.getInstance();
            return french.year == null ? (french.year = new SimpleDateFormat("yyyy", new Locale("fr"))) : french.year;
        case 3:
            RussianDateFormats russian = RussianDateFormats.getInstance();
            return russian.year == null ? (russian.year = new SimpleDateFormat("yyyy", new Locale("ru"))) : russian.year;
        default:
            EnglishDateFormats maybe = EnglishDateFormats.getInstance();
            if (maybe.year == null) {
                maybe.year = new SimpleDateFormat("yyyy", new Locale("en"));
            }

            return maybe.year;
        }
    }

    /**
     * Removes produced items from the outstanding demand with a compare-and-set retry loop, so a
     * concurrent change between the read and the write makes the loop reread and recompute. For
     * example, 10 requested and 3 produced stores and returns 7.
     */
    public static long subtractRequested(AtomicLong requested, long produced) {
        long current;
        long updated;
        do {
            current = requested.get();
            // Long.MAX_VALUE means unbounded demand; it is returned and left in place, never
            // decremented.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            updated = current - produced;
            // Producing more than was requested is reported to RxJavaPlugins.onError rather than
            // thrown, and the counter is clamped; with 5 requested and 8 produced, the message
            // carries -3, and 0 is stored and returned.
            if (updated < 0L) {
                RxJavaPlugins.onError(new IllegalStateException(MessageFormatter.concat("More produced than requested: ", updated)));
                updated = 0L;
            }
        } while(!requested.compareAndSet(current, updated));

        return updated;
    }

    // Returns the value before the addition
    public static long addRequested(AtomicLong requested, long amount) {
        long current;
        do {
            // Retries until no other thread changed the counter between the read and the
            // compare-and-set; with 5 outstanding and 3 added, 8 is stored and 5 is returned.
            current = requested.get();
            // Once demand is unbounded it stays so, and the amount is ignored.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while(!requested.compareAndSet(current, addCapped(current, amount)));

        return current;
    }

    // Saturates at Long.MAX_VALUE on overflow
    public static long addCapped(long first, long second) {
        // For non-negative arguments, a wrap past Long.MAX_VALUE yields a negative sum, which is
        // replaced by Long.MAX_VALUE; MAX_VALUE - 1 plus 5 therefore returns MAX_VALUE rather than
        // a negative number.
        long sum = first + second;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /**
     * Timestamp with a literal T between date and time and a numeric zone offset from 'Z', such as
     * +0100. Fixing the locale to English keeps the output from depending on the default locale,
     * and the single instance is shared by every caller.
     */
    public static SimpleDateFormat getIsoDateTimeFormat() {
        if (isoDateTime == null) {
            isoDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("en"));
        }

        return isoDateTime;
    }
}
