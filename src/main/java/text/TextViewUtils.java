package text;

import android.widget.TextView;

/**
 * Static helpers for reading text views.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * The view's text as a string; "" when it has none.
     */
    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
