/*
 * Orders cookies by name, then domain, then path, and returns 0 only when all three tie; value,
 * expiry and other attributes play no part in the result.
 */
package app.cookies;

import java.io.Serializable;
import java.util.Comparator;

import app.text.PathBuilder;

/**
 * Compares {@link CookieAttributes} for equal order. Only name, domain and path are
 * considered to be equal.
 *
 * */

public final class CookieOrderComparator implements Serializable, Comparator {

    private static final long serialVersionUID = 4466565437490631532L;

    @Override
    public final int compare(final Object obj1, final Object obj2) {
        final CookieAttributes c1 = (CookieAttributes) obj1;
        final CookieAttributes c2 = (CookieAttributes) obj2;
        int result;

        // Names compare case-sensitively, and a null name on either side throws
        // NullPointerException; the domain step runs only on a tie.
        if ((result = c1.getName().compareTo(c2.getName())) == 0) {
            // Domains without a dot are compared as if they ended in ".local"
            String d1 = c1.getDomain();
            // A null domain becomes the empty string, which sorts before every non-empty domain; a
            // domain with no dot is passed through PathBuilder.join with ".local" first.
            if (d1 == null) {
                d1 = "";
            } else if (d1.indexOf('.') == -1) {
                d1 = PathBuilder.join(d1, ".local");
            }
            String d2 = c2.getDomain();
            if (d2 == null) {
                d2 = "";
            } else if (d2.indexOf('.') == -1) {
                d2 = PathBuilder.join(d2, ".local");
            }
            // Case is ignored here, so "Example.COM" ties with "example.com".
            result = d1.compareToIgnoreCase(d2);
        }

        if (result == 0) {
            String p1 = c1.getPath();
            // A null path counts as "/"; no trailing slash is added, so "/a" and "/a/" still
            // differ.
            if (p1 == null) {
                p1 = "/";
            }
            String p2 = c2.getPath();
            if (p2 == null) {
                p2 = "/";
            }
            result = p1.compareTo(p2);
        }
        return result;
    }

}
