/*
 * Resolves a cookie spec by name only when one is needed: it takes the request out of the context,
 * finds the factory registered under the name, and has it build a spec from that request's params.
 */
package app.cookies;

import java.util.Locale;
import java.util.Objects;

import org.apache.http.HttpRequest;

import params.RequestParams;
import protocol.BasicRequestContext;
import protocol.RequestContext;
import app.text.PathBuilder;
import org.apache.http.util.Args;

/**
 * Lookup for {@link CookieSpec cookie specs} by name.
 *
 * */

public final class CookieSpecLookup implements CookieSpecProvider {

    public final CookieSpecRegistry registry;
    public final String name;

    public CookieSpecLookup(final CookieSpecRegistry registry, final String name) {
        super();
        this.registry = registry;
        this.name = name;
    }

    @Override
    public final CookieSpec createSpec(final RequestContext context) {
        // The context must be a BasicRequestContext holding an HttpRequest under "http.request",
        // or a cast here throws ClassCastException.
        final HttpRequest request = (HttpRequest) ((BasicRequestContext) context).getAttribute("http.request");
        final RequestParams params = request.getParams();
        Objects.requireNonNull(registry);
        Args.notNull(name, "Name");
        // Lower-cased with Locale.ENGLISH as CookieSpecRegistry.register does, so the name
        // "Standard" finds a factory registered as "standard".
        final CookieSpecFactory factory = registry.specs.get(name.toLowerCase(Locale.ENGLISH));
        // An unknown name throws instead of returning null.
        if (factory == null) {
            throw new IllegalStateException(PathBuilder.join("Unsupported cookie spec: ", name));
        }
        return factory.create(params);
    }

}
