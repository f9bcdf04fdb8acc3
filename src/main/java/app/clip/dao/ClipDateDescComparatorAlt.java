/*
 * Orders clips by date, latest first, by swapping the operands of compareTo; the single stateless
 * INSTANCE can be shared.
 */
package app.clip.dao;

import com.pelleria.daylee.model.Clip;

import java.util.Comparator;

public final class ClipDateDescComparatorAlt implements Comparator<Clip> {

    public static final ClipDateDescComparatorAlt INSTANCE = new ClipDateDescComparatorAlt();

    @Override
    public final int compare(Clip a, Clip b) {
        return b.getDate().compareTo(a.getDate());
    }
}
