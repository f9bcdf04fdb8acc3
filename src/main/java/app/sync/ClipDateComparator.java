/*
 * Orders clips newest first by comparing the second clip's date to the first's. One shared,
 * stateless INSTANCE is provided.
 */
package app.sync;

import com.pelleria.daylee.model.Clip;

import java.util.Comparator;

public final class ClipDateComparator implements Comparator
{
    @Override
    public final int compare(Object object, Object object2)
    {
        Clip clip1 = (Clip) object;
        Clip clip2 = (Clip) object2;
        return clip2.getDate().compareTo(clip1.getDate());
    }

    public static final ClipDateComparator INSTANCE = new ClipDateComparator();
}
