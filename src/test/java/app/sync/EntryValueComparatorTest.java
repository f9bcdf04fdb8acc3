/*
 * Checks that EntryValueComparator.INSTANCE orders map entries by their Double value from largest
 * to smallest, using three entries added out of order.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class EntryValueComparatorTest {

    @Test
    public void sortsLargestValueFirst() {
        List<Map.Entry<String, Double>> entries = new ArrayList<>();
        entries.add(new AbstractMap.SimpleEntry<>("sad", 1.0));
        entries.add(new AbstractMap.SimpleEntry<>("happy", 5.0));
        entries.add(new AbstractMap.SimpleEntry<>("calm", 3.0));
        // The input order sad 1.0, happy 5.0, calm 3.0 should become happy 5.0, calm 3.0, sad 1.0,
        // so no entry starts in its final place.
        Collections.sort(entries, EntryValueComparator.INSTANCE);
        assertEquals("happy", entries.get(0).getKey());
        assertEquals("calm", entries.get(1).getKey());
        assertEquals("sad", entries.get(2).getKey());
    }
}
