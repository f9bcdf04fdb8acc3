/*
 * Wraps one string in a final field set at construction.
 */
package app.db.converter;

public final class StringHolder {
    public final String text;

    public StringHolder(String str) {
        this.text = str;
    }
}
