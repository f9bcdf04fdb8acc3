package app.cookies;

import java.util.Date;

/**
 * Readable cookie attributes.
 *
 * */

public interface CookieAttributes {

    /**
     * Returns the version of the cookie specification to which this
     * cookie conforms.
     */
    int getVersion();

    /**
     * Returns expiration {@link Date} associated with the cookie.
     *
     * @see #isExpired(Date)
     */
    Date getExpiryDate();

    /**
     * Returns {@code true} if this cookie specifies persistent expiration time.
     */
    boolean isPersistent();

    /**
     * Returns cookie name's domain attribute value
     * or {@code null} if not specified.
     */
    String getDomain();

    /**
     * Returns cookie name's path attribute value
     * or {@code null} if not specified.
     */
    String getPath();

    /**
     * Returns the cookie's port list.
     */
    int[] getPorts();

    /**
     * Returns cookie name.
     */
    String getName();

    /**
     * Returns cookie value.
     */
    String getValue();

    /**
     * Returns {@code true} if the specified date is past expiration.
     */
    boolean isExpired(Date date);
}
