package app.enums;

/**
 * Ordinal lookups for enum switches.
 */
public final class EnumOrdinals {

    // The position of the constant in its enum declaration, starting at 0.
    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
