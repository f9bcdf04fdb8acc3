package app.clips;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.pelleria.daylee.R;

import logging.ErrorLogger;

/**
 * An item selected listener for font spinner.
 */
public final class FontSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ChooseFileTextFragment fragment;

    public FontSpinnerListener(ChooseFileTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Typeface typeface = null;
        try {
            // Positions follow the adapter's name order: poppins, unkempt, atma. Any other
            // position leaves the typeface null, and null is still applied.
            switch (position) {
                case 0:
                    typeface = g0.g_2.a(fragment.v(), R.font.poppins);
                    break;
                case 1:
                    typeface = g0.g_2.a(fragment.v(), R.font.unkempt);
                    break;
                case 2:
                    typeface = g0.g_2.a(fragment.v(), R.font.atma);
                    break;
            }
            fragment.binding.textInput.setTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.log(e, "Can't load font for the adapter of ChooseFileText screen.");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
