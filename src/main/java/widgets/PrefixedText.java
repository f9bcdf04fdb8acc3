package widgets;

import android.view.View;

/**
 * Starts a prefixed text for a view: shows the view with the given visibility and hands back
 * the prefix ("+ ") the caller's text begins with.
 */
public final class PrefixedText {

    private PrefixedText() {
    }

    public static String begin(View view, int visibility, String prefix) {
        view.setVisibility(visibility);
        return prefix;
    }
}
