/*
 * Sorts cookies so that one whose path lies beneath another's comes first, testing prefixes on
 * paths that always end in a slash; when neither path contains the other, the result is 0.
 */
package app.cookies;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Compares {@link CookieAttributes} for path order. More specific paths come first.
 *
 * */

public final class CookiePathLengthComparator implements Serializable, Comparator {

    private static final long serialVersionUID = 7523645369616405818L;

    /**
     * The comparator keeps no state, so this one shared instance can serve every caller.
     */
    public static final CookiePathLengthComparator INSTANCE = new CookiePathLengthComparator();

    /**
     * Null becomes "/" and a missing trailing slash is added, so "/a/b" becomes "/a/b/"; this
     * stops "/ab" from counting as beneath "/a".
     */
    public final String normalizedPath(CookieAttributes cookie) {
        String path = cookie.getPath();
        if (path == null) {
            path = "/";
        }
        if (!path.endsWith("/")) {
            path = path + '/';
        }
        return path;
    }

    public final int compare(final Object obj1, final Object obj2) {
        final CookieAttributes c1 = (CookieAttributes) obj1;
        final CookieAttributes c2 = (CookieAttributes) obj2;
        final String path1 = normalizedPath(c1);
        final String path2 = normalizedPath(c2);
        final boolean p1Equalsp2 = path1.equals(path2);
        if (!p1Equalsp2) {
            // Example: "/a/b/" against "/a/" gives -1, the reverse gives 1, and "/a/" against
            // "/b/" gives 0.
            if (path1.startsWith(path2)) {
                return -1;
            } else if (path2.startsWith(path1)) {
                return 1;
            }
        }
        return 0;
    }
}
