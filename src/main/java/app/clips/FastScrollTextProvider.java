/*
 * Supplies the fast-scroll indicator for a list position. A header row gets a text indicator made
 * by joining its fast-scroll title lines with newlines, while any other row, or a position past
 * the end of the list, gets null.
 */
package app.clips;

import android.text.TextUtils;

import com.pelleria.daylee.model.ListHeader;
import com.pelleria.daylee.model.ListItem;
import com.reddit.indicatorfastscroll.FastScrollItemIndicator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FastScrollTextProvider implements Function1 {
    public final ArrayList items;

    public FastScrollTextProvider(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        // The input must be an Integer or this cast throws.
        Integer index = (Integer) input;

        // Positions at or past the list size give null. A negative position is not checked and
        // would throw in get.
        if (items.size() > index) {
            ListItem item = (ListItem) items.get(index);

            // View type 0 marks a header row
            if (item.getViewType() == 0) {
                return new FastScrollItemIndicator.Text(
                        TextUtils.join("\n", ((ListHeader) item).getFastScrollTitle()));
            }
        }

        return null;
    }
}
