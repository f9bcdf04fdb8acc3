package app.constants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The lists the root check runs against. They are RootBeer's own lists
 * (com.scottyab.rootbeer.Const, which the library keeps package-private), read from the library
 * once.
 */
public final class RootConstants {

    /** Packages of root management apps. */
    public static final String[] ROOT_PACKAGES = read("knownRootAppsPackages");

    /** Packages of apps that need or hide root. */
    public static final String[] ROOT_BINARIES = read("knownDangerousAppsPackages");

    /** Mount points that must not be mounted read-write. */
    public static final String[] MOUNT_POINTS = read("pathsThatShouldNotBeWritable");

    private RootConstants() {
    }

    /**
     * Folders where an su or magisk binary is looked for, each ending with "/".
     */
    public static String[] getBinaryPrefixes() {
        try {
            Method method = constants().getDeclaredMethod("getPaths");
            method.setAccessible(true);
            return (String[]) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RootBeer paths not readable.", e);
        }
    }

    private static Class<?> constants() throws ClassNotFoundException {
        return Class.forName("com.scottyab.rootbeer.Const");
    }

    private static String[] read(String name) {
        try {
            Field field = constants().getDeclaredField(name);
            field.setAccessible(true);
            return ((String[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RootBeer list " + name + " not readable.", e);
        }
    }
}
