/*
 * Swaps the typeface of the text-choice fragment's input when an entry is picked in the font
 * spinner.
 */
package app.clips;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.pelleria.daylee.R;

import app.logging.ErrorLogger;
import androidx.core.content.res.ResourcesCompat;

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
            // Positions 0 to 2 follow the label order built in ChooseFileTextFragment. Any other
            // position leaves typeface null, and that null is then passed to setTypeface.
            switch (position) {
                case 0:
                    typeface = ResourcesCompat.getFont(fragment.getContext(), R.font.poppins);
                    break;
                case 1:
                    typeface = ResourcesCompat.getFont(fragment.getContext(), R.font.unkempt);
                    break;
                case 2:
                    typeface = ResourcesCompat.getFont(fragment.getContext(), R.font.atma);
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
