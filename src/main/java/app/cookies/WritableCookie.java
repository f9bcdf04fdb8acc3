package app.cookies;

/**
 * Writable cookie attributes.
 *
 * */
public interface WritableCookie extends CookieAttributes {
}
