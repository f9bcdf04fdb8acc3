package app.cookies;

/**
 * Cookie extension for updating cookie attributes.
 *
 * */

public interface MutableCookie extends WritableCookie {
    /**
     * Sets the cookie's port list.
     */
    void setPorts(int[] ports);

    /**
     * No-argument mutators; their effect belongs to the implementing cookie.
     */
    void discard();

    void markSecure();
}
