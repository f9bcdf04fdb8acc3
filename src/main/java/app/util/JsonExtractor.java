/*
 * Null-tolerant getters over a Gson JsonObject. hasValue gates most of them, and missing members
 * or conversion failures become a fallback value instead of an exception. A member holding JSON
 * null is a JsonNull, so hasValue reports it present. The getter then throws
 * UnsupportedOperationException, which is caught, and the default is returned.
 */
package app.util;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Objects;

public final class JsonExtractor {
    public static boolean hasValue(JsonObject json, String memberName) {
        // The Object cast lets the JsonNull test compile, since a JsonObject reference cannot
        // otherwise be tested against JsonNull.
        if (json == null || (Object) json instanceof JsonNull) {
            return false;
        }

        return json.get(memberName) != null;
    }

    public static String getString(JsonObject json, String memberName) {
        try {
            // A null json throws here and is caught, so the method returns null.
            Objects.requireNonNull(json);
            if ((Object) json instanceof JsonNull) {
                return null;
            }
            if (json.get(memberName) == null) {
                return null;
            }
            return json.get(memberName).getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    public static double getDouble(JsonObject json, String memberName) {
        try {
            if (hasValue(json, memberName)) {
                return json.get(memberName).getAsDouble();
            }
        } catch (Exception e) {
        }

        // Double.MIN_VALUE is the smallest positive double, not a negative number, so a 0.0 member
        // and a missing one give different results.
        return Double.MIN_VALUE;
    }

    public static float getFloat(JsonObject json, String memberName, float defaultVal) {
        try {
            if (hasValue(json, memberName)) {
                return json.get(memberName).getAsFloat();
            }
        } catch (Exception e) {
        }

        return defaultVal;
    }

    public static int getInt(JsonObject json, String memberName, int defaultVal) {
        try {
            if (hasValue(json, memberName)) {
                // A numeric string converts too: "5" gives 5. A non-numeric string throws
                // NumberFormatException and the default is returned.
                return json.get(memberName).getAsInt();
            }
        } catch (Exception e) {
        }

        return defaultVal;
    }

    public static String getStringOrDefault(JsonObject json, String memberName, String defaultVal) {
        try {
            if (hasValue(json, memberName)) {
                return json.get(memberName).getAsString();
            }
        } catch (Exception e) {
        }

        return defaultVal;
    }
}
