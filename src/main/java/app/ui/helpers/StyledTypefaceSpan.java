package app.ui.helpers;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Text span that applies a typeface, faking bold and italic where the typeface lacks them.
 *
 */
public final class StyledTypefaceSpan extends TypefaceSpan
{
    //region member variables and constants

    // the type face to be applied on the text
    public final Typeface typeface;

    //endregion

    //region constructor

    /**
     * Constructor of the class.
     *
     * @param typeface          Type face to be used on the text.
     */
    public StyledTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    //endregion

    //region implementation

    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Styles the old typeface had but the new one lacks are simulated. Example: old
        // BOLD_ITALIC (3), new BOLD (1): 3 & ~1 = 2, so only italic is faked with a skew.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override public final void updateDrawState(TextPaint tp) {
        applyTypeface(tp, typeface);
    }

    /**
     * Measuring applies the same typeface as drawing, so measured widths include the faked styles.
     */
    @Override public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    //endregion
}
