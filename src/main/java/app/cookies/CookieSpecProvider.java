package app.cookies;

import protocol.RequestContext;

/**
 * Cookie specification provider.
 *
 * This is a factory interface for {@link CookieSpec cookie specs}.
 *
 * */

public interface CookieSpecProvider {

    /**
     * Builds a spec for the request held in the given context.
     */
    CookieSpec createSpec(RequestContext context);

}
