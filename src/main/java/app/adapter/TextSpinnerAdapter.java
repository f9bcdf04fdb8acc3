/*
 * Spinner adapter over a fixed string array where each position is drawn at its own text size: 0
 * uses text_pre_big, 1 text_bigger, 2 text_huge, and any other position falls back to
 * text_pre_big. The closed spinner view is inflated here and also gets the given colour and no
 * font padding. Dropdown rows reuse ArrayAdapter's view and only have their size changed.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.pelleria.daylee.R;

public final class TextSpinnerAdapter extends ArrayAdapter<String> {
    public final String[] items;
    /**
     * A resolved colour value, not a resource id.
     */
    public final int textColor;

    public TextSpinnerAdapter(Context context, @ColorInt int textColor, String[] items) {
        super(context, R.layout.item_custom_spinner_textview, R.id.tv_custom_spinner, items);
        this.items = items;
        this.textColor = textColor;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // Default for positions past 2, e.g. position 3 is drawn at text_pre_big.
        int textSize = R.dimen.text_pre_big;
        switch (position) {
            case 0:
                textSize = R.dimen.text_pre_big;
                break;
            case 1:
                textSize = R.dimen.text_bigger;
                break;
            case 2:
                textSize = R.dimen.text_huge;
                break;
        }
        // getDimensionPixelSize already yields pixels, so the size is set in COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelSize(textSize));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, since its size, text and colour are all reset below.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_custom_spinner_textview, parent, false);
        }
        String item = items[position];
        int textSize = R.dimen.text_pre_big;
        switch (position) {
            case 0:
                textSize = R.dimen.text_pre_big;
                break;
            case 1:
                textSize = R.dimen.text_bigger;
                break;
            case 2:
                textSize = R.dimen.text_huge;
                break;
        }
        TextView txt = (TextView) view.findViewById(R.id.tv_custom_spinner);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelSize(textSize));
        txt.setText(item);
        txt.setTextColor(textColor);
        // Trims the extra space the font adds above and below the text.
        txt.setIncludeFontPadding(false);
        return view;
    }
}
