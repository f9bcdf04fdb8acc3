/*
 * Orders clips newest first by comparing the second clip's date against the first, reversing the
 * dates' natural ascending order.
 */
package app.clip.dao;

import com.pelleria.daylee.model.Clip;

import java.util.Comparator;

public final class ClipDateDescComparator implements Comparator<Clip> {

    public static final ClipDateDescComparator INSTANCE = new ClipDateDescComparator();

    @Override
    public final int compare(Clip a, Clip b) {
        return b.getDate().compareTo(a.getDate());
    }
}
