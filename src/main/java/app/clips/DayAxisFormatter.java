/*
 * Turns a chart axis value into a weekday label. MainMoodsFragment.getDateAt maps the value to a
 * date from the shared list, and DateTimeUtils formats it in the locale LocaleManager holds at
 * call time.
 */
package app.clips;

import app.sync.LocaleManager;
import app.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DayAxisFormatter extends ValueFormatter {

    public final MainMoodsFragment owner;
    public final List<Date> dates;

    public DayAxisFormatter(MainMoodsFragment owner, List<Date> dates) {
        this.owner = owner;
        this.dates = dates;
    }

    @Override
    public final String getFormattedValue(float value) {
        Date date = MainMoodsFragment.getDateAt(owner, dates, value);
        return DateTimeUtils.formatWeekday(LocaleManager.instance.getLocale(), date);
    }
}
