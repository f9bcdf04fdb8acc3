/*
 * Lazily loads and caches the Poppins regular and bold typefaces from resources for the context it
 * was built with. A load failure is logged and a platform default typeface is returned instead.
 * The cached field then stays null, so the next call tries the load again.
 */
package app.sync;

import android.content.Context;
import android.graphics.Typeface;

import com.pelleria.daylee.R;

import androidx.core.content.res.ResourcesCompat;
import app.logging.ErrorLogger;

public final class FontProvider {
    /**
     * Used only for font resource lookups and kept for the life of this object.
     */
    public final Context context;
    public Typeface regularFont;
    public Typeface boldFont;
    public Typeface fallbackBold;
    public Typeface fallbackRegular;
    public boolean initialized = false;
    public static FontProvider instance;
    /**
     * Roboto and Roboto bold, loaded by the clip cutting on first use for the label and date
     * images.
     */
    public Typeface robotoFont;
    public Typeface robotoBoldFont;
    public FontProvider(Context context) {
        this.context = context;
    }
    public final Typeface getRegularTypeface() {
        if (this.regularFont == null) {
            try {
                // ResourcesCompat.getFont loads synchronously, so the first call does resource I/O
                // on the calling thread.
                this.regularFont = ResourcesCompat.getFont(this.context, R.font.poppins);
            } catch (Exception e) {
                ErrorLogger.logError(e, "Font load failed.");
            }
        }
        Typeface typeface = this.regularFont;
        return typeface == null ? Typeface.DEFAULT : typeface;
    }
    /**
     * Same as getRegularTypeface.
     */
    public final Typeface getTypeface() {
        return getRegularTypeface();
    }
    public final Typeface getBoldTypeface() {
        if (this.boldFont == null) {
            try {
                this.boldFont = ResourcesCompat.getFont(this.context, R.font.poppins_bold);
            } catch (Exception e) {
                ErrorLogger.logError(e, "Font load failed.");
            }
        }
        Typeface typeface = this.boldFont;
        // Falls back to Typeface.DEFAULT_BOLD rather than DEFAULT, so bold text stays bold when
        // Poppins bold cannot load.
        return typeface == null ? Typeface.DEFAULT_BOLD : typeface;
    }
}
