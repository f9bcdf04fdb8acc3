package app.cookies;

import org.apache.http.cookie.MalformedCookieException;

/**
 * Cookie attribute handler.
 *
 * */

public interface CookieAttributeHandler {

    /**
     * Parse cookie attribute value, set the appropriate information
     * in the given {@link WritableCookie} instance.
     */
    void parse(WritableCookie cookie, String name) throws MalformedCookieException;

    /**
     * Perform the cookie validation.
     *
     * @throws MalformedCookieException if cookie inconsistency is detected.
     */
    void validate(CookieAttributes cookie, CookieOrigin origin) throws MalformedCookieException;

    /**
     * Match the cookie attribute value from the specified origin with the
     * value defined by the cookie.
     *
     * @return {@code true} if cookie's attribute value matches the origin
     */
    boolean match(CookieAttributes cookie, CookieOrigin origin);
}
