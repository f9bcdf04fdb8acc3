/*
 * Sets the pixel text size of the text-choice fragment's input from the position picked in the
 * size spinner.
 */
package app.clips;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import com.pelleria.daylee.R;

/**
 * An item selected listener for text size spinner.
 */
public final class TextSizeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ChooseFileTextFragment fragment;

    public TextSizeSpinnerListener(ChooseFileTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // text_pre_big is also the fallback for any position other than 0 to 2. It is a different
        // dimen from text_big, which ChooseFileTextFragment sets at start.
        int textPixelResId = R.dimen.text_pre_big;
        switch (position) {
            case 0:
                textPixelResId = R.dimen.text_pre_big;
                break;
            case 1:
                textPixelResId = R.dimen.text_bigger;
                break;
            case 2:
                textPixelResId = R.dimen.text_huge;
                break;
        }
        // getDimensionPixelSize already returns whole pixels, so COMPLEX_UNIT_PX keeps setTextSize
        // from scaling the value a second time.
        fragment.binding.textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                fragment.getResources().getDimensionPixelSize(textPixelResId));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
