package app.cookies;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import lookup.NameLookup;

/**
 * Cookie specification registry that can be used to obtain the corresponding
 * cookie specification implementation for a given type of cookie.
 */

@Deprecated
public final class CookieSpecRegistry implements NameLookup {

    public final ConcurrentHashMap<String, CookieSpecFactory> specs;

    public CookieSpecRegistry() {
        super();
        this.specs = new ConcurrentHashMap<String, CookieSpecFactory>();
    }

    /**
     * Registers a {@link CookieSpecFactory cookie spec factory} with the given identifier.
     */
    public void register(final String name, final CookieSpecFactory factory) {
        // Keys are lowercased, so lookup ignores case. Registering a name again replaces its
        // factory.
        specs.put(name.toLowerCase(Locale.ENGLISH), factory);
    }

    @Override
    public Object lookup(final String id) {
        // Always returns a new lookup, even for unregistered ids. The failure surfaces later, in
        // createSpec.
        return new CookieSpecLookup(this, id);
    }

}
