package slider;

import com.google.android.material.slider.LabelFormatter;
import com.pelleria.daylee.activity.ClipRoom1Activity;

import java.util.Locale;

/**
 * Labels the sound range slider's thumbs, whose values are milliseconds, as seconds and
 * hundredths ("05.42"), like the time label of the cut screen.
 */
public final class SliderLabelFormatter implements LabelFormatter {
    public final ClipRoom1Activity activity;

    public SliderLabelFormatter(ClipRoom1Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value) {
        long millis = (long) value;
        if (millis < 0L) {
            return "";
        }
        return String.format(Locale.ENGLISH, "%02d.%02d", millis / 1000L, (millis % 1000L) / 10L);
    }
}
