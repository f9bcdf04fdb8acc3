package app.sync;

import com.pelleria.daylee.model.Clip;

import java.util.Comparator;

/**
 * We use this comparator for sorting clips in descending order. Latest clips goes to first.
 * */
public final class ClipDateComparator2 implements Comparator {

    public static final ClipDateComparator2 INSTANCE = new ClipDateComparator2();

    @Override
    public final int compare(Object first, Object second) {
        Clip clip1 = (Clip) first;
        // Arguments are swapped so later dates come first; every clip must have a date.
        return ((Clip) second).getDate().compareTo(clip1.getDate());
    }
}
