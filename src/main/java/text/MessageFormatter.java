package text;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Small string builders for messages.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    /**
     * Appends to the prefix the points still missing to reach the score threshold that Remote
     * Config holds under the key.
     */
    public static String format(String thresholdKey, long score, CharSequence prefix) {
        long missing = FirebaseRemoteConfig.getInstance().getLong(thresholdKey) - score;
        return prefix.toString() + missing;
    }
}
