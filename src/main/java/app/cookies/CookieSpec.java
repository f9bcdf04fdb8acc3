package app.cookies;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.cookie.MalformedCookieException;

/**
 * This interface represents a cookie management specification.
 *
 * */

public interface CookieSpec {

    /**
     * Validates the cookie according to the specification.
     *
     * @throws MalformedCookieException if cookie is invalid.
     */
    void validate(CookieAttributes cookie, CookieOrigin origin) throws MalformedCookieException;

    /**
     * Returns the version of the cookie specification.
     */
    int getVersion();

    /**
     * Returns {@code true} if the cookie should be submitted with a
     * request with given attributes, {@code false} otherwise.
     */
    boolean match(CookieAttributes cookie, CookieOrigin origin);

    /**
     * Parses the given header into a list of cookies.
     */
    List<CookieAttributes> parse(Header header, CookieOrigin origin) throws MalformedCookieException;

    /**
     * Formats the given list of {@link CookieAttributes cookies} into request headers.
     */
    List<Header> formatCookies(List<CookieAttributes> cookies);

    /**
     * Returns a request header identifying the version of the state management specification.
     */
    Header getVersionHeader();

}
