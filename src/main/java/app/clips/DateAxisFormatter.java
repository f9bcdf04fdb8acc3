package app.clips;

import app.date.DateFormats;
import app.sync.LocaleManager;

import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Chart axis label: finds the date for the axis value and shows its day and month in the app
 * locale.
 */
public final class DateAxisFormatter extends ValueFormatter {

    public final MainMoodsFragment owner;
    public final List<Date> dates;

    public DateAxisFormatter(MainMoodsFragment owner, List<Date> dates) {
        this.owner = owner;
        this.dates = dates;
    }

    @Override
    public final String getFormattedValue(float value) {
        // Values outside the list use its first or last date.
        int index = value > dates.size() - 1 ? dates.size() - 1 : value < 0 ? 0 : (int) value;
        return DateFormats.getDayMonthNumeric(LocaleManager.instance.getLocale()).format(dates.get(index));
    }
}
