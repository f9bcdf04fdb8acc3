/*
 * A spinner adapter that draws each of its text items in its own font: positions 0, 1 and 2 each
 * get a different bundled font. The closed view also gets the given color, a size taken from a
 * dimension resource, and no font padding. Font loading errors are logged, and the text keeps its
 * current typeface.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleria.daylee.R;

import androidx.core.content.res.ResourcesCompat;
import app.logging.ErrorLogger;

public final class FontSpinnerAdapter extends ArrayAdapter<String> {

    public final String[] items;
    public final int textColor;

    public FontSpinnerAdapter(@NonNull Context context,
                              @ColorInt int textColor,
                              @NonNull String[] items) {
        // The same layout and TextView id serve both the closed view and the dropdown rows.
        super(context, R.layout.item_custom_spinner_textview, R.id.tv_custom_spinner, items);
        this.items = items;
        this.textColor = textColor;
    }

    @Override
    public View getDropDownView(int position,
                                @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast requires the root view of the item layout to be the TextView itself.
        TextView spinnerText = (TextView) view;
        int fontRes;
        switch (position) {
            case 0:
                fontRes = R.font.poppins;
                break;
            case 1:
                fontRes = R.font.unkempt;
                break;
            case 2:
                fontRes = R.font.atma;
                break;
            // Positions past 2 get id 0, which names no font, so getFont fails; the catch below
            // logs the error and the text keeps its current typeface.
            default:
                fontRes = 0;
        }
        try {
            spinnerText.setTypeface(ResourcesCompat.getFont(getContext(), (fontRes)));
        } catch (Exception e) {
            ErrorLogger.logError(e, "Could not load font.");
        }
        return view;
    }

    @Override
    public View getView(int position,
                        @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        // Recycled views are reused as they are; the font, text, color and size are all set again
        // below, so nothing is left over from the item shown there before.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_custom_spinner_textview, parent, false);
        }
        String val = items[position];
        int fontRes;
        switch (position) {
            case 0:
                fontRes = R.font.poppins;
                break;
            case 1:
                fontRes = R.font.unkempt;
                break;
            case 2:
                fontRes = R.font.atma;
                break;
            default:
                fontRes = 0;
        }
        TextView spinnerText = convertView.findViewById(R.id.tv_custom_spinner);
        try {
            spinnerText.setTypeface(ResourcesCompat.getFont(getContext(), (fontRes)));
        } catch (Exception e) {
            ErrorLogger.logError(e, "Could not load font.");
        }
        spinnerText.setText(val);
        spinnerText.setTextColor(textColor);
        // getDimension returns pixels, so the size is applied in pixels to avoid scaling it a
        // second time.
        spinnerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_pre_big));
        spinnerText.setIncludeFontPadding(false);
        return convertView;
    }

}
