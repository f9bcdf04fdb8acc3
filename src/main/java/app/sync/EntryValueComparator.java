/*
 * Orders map entries by their Double value from highest to lowest by comparing rhs against lhs; a
 * null value throws NullPointerException. One shared INSTANCE serves all sorts.
 */
package app.sync;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator<Map.Entry<String, Double>> {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    @Override
    public int compare(Map.Entry<String, Double> lhs, Map.Entry<String, Double> rhs) {
        return rhs.getValue().compareTo(lhs.getValue());
    }
}
