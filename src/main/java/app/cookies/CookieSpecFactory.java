package app.cookies;

import params.RequestParams;

/**
 * Factory for {@link CookieSpec cookie specs}.
 */

@Deprecated
public interface CookieSpecFactory {
    /**
     * Creates an instance of {@link CookieSpec} using the given {@link RequestParams}.
     */
    CookieSpec create(RequestParams params);
}
