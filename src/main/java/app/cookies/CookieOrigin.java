/*
 * Holds the host, port, path and secure flag that cookies are checked against, normalizing them
 * once in the constructor so readers of the public final fields always see a lower-cased host and
 * a path.
 */
package app.cookies;

import java.util.Locale;

import util.StringChecks;
import org.apache.http.util.Args;

public final class CookieOrigin {

    public final String host;
    public final int port;
    public final String path;
    public final boolean secure;

    public CookieOrigin(final String host, int port, final String path, final boolean secure) {
        super();
        Args.notBlank(host, "Host");
        // Locale.ROOT keeps the lower-casing the same whatever the default locale is.
        this.host = host.toLowerCase(Locale.ROOT);
        Args.notNegative(port, "Port");
        this.port = port;
        Args.notNull(path, "Path");
        // A null path has already thrown above; a path StringChecks.isBlank accepts is stored as
        // "/".
        if (StringChecks.isBlank(path)) {
            this.path = "/";
        } else {
            this.path = path;
        }
        this.secure = secure;
    }

    @Override
    public String toString() {
        // Example: secure, host "example.com", port 443, path "/a" prints
        // "[(secure)example.com:443/a]".
        final StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        if (this.secure) {
            buffer.append("(secure)");
        }
        buffer.append(this.host);
        buffer.append(':');
        buffer.append(Integer.toString(this.port));
        buffer.append(this.path);
        buffer.append(']');
        return buffer.toString();
    }
}
