package app.cookies;

/**
 * Cookie attributes plus a domain check and a comment URL.
 */
public interface CookieWithCommentUrl extends CookieAttributes {
    /**
     * Checks if this cookie can be used with the specified domain.
     *
     * @param domain The domain to perform the check for.
     */
    boolean matchesDomain(String domain);

    /**
     * Returns the comment URL.
     */
    String getCommentUrl();
}
