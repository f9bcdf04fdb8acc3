package app.clips;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Fills the mood line down to the bottom of the mood axis, which runs from -2.5 to 2.5.
 */
public final class MoodsFillFormatter implements IFillFormatter {

    public final MainMoodsFragment fragment;

    public MoodsFillFormatter(MainMoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return -2.5f;
    }
}
