package app.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.pelleria.daylee.R;

/**
 * Static helpers for colours that arrive as text (remote config, push messages).
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour written in colorString ("#RRGGBB" or "#AARRGGBB"); the app's purple when it is
     * null, empty or not a colour.
     */
    public static int getSafeColor(Context context, String colorString) {
        if (colorString != null && !colorString.isEmpty()) {
            try {
                return Color.parseColor(colorString);
            } catch (IllegalArgumentException ignored) {
                // Falls through to the app colour.
            }
        }
        return ContextCompat.getColor(context, R.color.colorAppPurple500);
    }

    /**
     * The same colour at about a fifth of full opacity, for a soft background under it.
     */
    public static int withDimAlpha(int color) {
        return Color.argb(51, Color.red(color), Color.green(color), Color.blue(color));
    }
}
