/*
 * Conversion helpers: nullable Date and epoch-millisecond Long converters that map null to null in
 * both directions, a Kotlin KClass to boxed Java class mapper, and a positive-int guard.
 */
package app.db.converter;

import java.util.Date;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class ConverterUtils {
    public static Long toTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }

    public static Date toDate(Long l) {
        return l == null ? null : new Date(l.longValue());
    }

    /**
     * Accepts only a ClassReference-backed KClass and throws ClassCastException for any other;
     * primitive classes are swapped for their wrappers by name, e.g. int.class becomes
     * Integer.class, while reference classes come back unchanged.
     */
    public static final Class<?> javaObjectType(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class<?> cls = ((ClassReference) kClass).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        switch (name) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return cls;
        }
    }

    /**
     * Zero counts as invalid: requirePositive(0, "size") throws with the message "size > 0
     * required but it was 0", and a null name prints as "null".
     */
    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(String.valueOf(name).concat(" > 0 required but it was ").concat(String.valueOf(value)));
    }
}
