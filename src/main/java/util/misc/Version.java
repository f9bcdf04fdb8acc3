/*
 * Describes one fixed version, shared as CURRENT; major, minor and patch only build the dotted
 * string, while ordering, equality and hashing use build alone.
 */
package util.misc;

import kotlin.jvm.internal.Intrinsics;

/** Version with major, minor and patch parts; ordering and equality use the packed build value. */
public final class Version implements Comparable {

    public static final Version CURRENT = new Version();

    public Version() {}

    public final int major = 1;
    public final int minor = 6;
    public final int patch = 10;
    public final int build = 67082;

    @Override
    public int compareTo(Object other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The sign of the build difference gives the order; instances here all share one build, so
        // this yields 0.
        return this.build - ((Version)other).build;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof Version) ? false : this.build == ((Version)other).build;
        }
    }
    public int hashCode() {
        return this.build;
    }
    public String toString() {
        // Gives "1.6.10"; the build number is left out.
        return this.major + "." + this.minor + "." + this.patch;
    }
}
