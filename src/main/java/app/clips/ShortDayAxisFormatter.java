package app.clips;

import app.sync.LocaleManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Chart axis label: finds the date for the axis value and shows its abbreviated weekday in the
 * app locale, starting upper-case ("Fri").
 */
public final class ShortDayAxisFormatter extends ValueFormatter {

    public final MainMoodsFragment owner;
    public final List<Date> dates;

    public ShortDayAxisFormatter(MainMoodsFragment owner, List<Date> dates) {
        this.owner = owner;
        this.dates = dates;
    }

    @Override
    public final String getFormattedValue(float value) {
        // Values outside the list use its first or last date.
        int index = value > dates.size() - 1 ? dates.size() - 1 : value < 0 ? 0 : (int) value;
        Locale locale = LocaleManager.instance.getLocale();
        String day = new SimpleDateFormat("EEE", locale).format(dates.get(index));
        return day.isEmpty() ? day : day.substring(0, 1).toUpperCase(locale) + day.substring(1);
    }
}
