/*
 * A cursor-backed RecyclerView adapter that places date header rows between the cursor's rows.
 * Header positions and dates are fixed in the constructor from a list of entries; each adapter
 * position is either a header, view type -1, or a cursor row whose index is the position minus the
 * number of headers before it. Subclasses supply the two kinds of holder and their binding.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

public abstract class DateHeaderCursorAdapter<VH extends RecyclerView.ViewHolder>
        extends CursorRecyclerAdapter<VH> {

    /**
     * Maps an adapter position to the date shown in the header at that position. SparseArray keeps
     * keys sorted, so the loops below visit headers in ascending position order.
     */
    public final SparseArray<Date> headerDates = new SparseArray<>();

    public abstract RecyclerView.ViewHolder createCursorViewHolder(ViewGroup parent);

    public abstract VH createHeaderViewHolder(ViewGroup parent);

    public abstract void bindCursorItem(VH vh, Cursor cursor);

    public abstract void bindHeader(VH holder, Date date);

    /**
     * A later entry with the same position replaces an earlier one in the map, so duplicate
     * positions give one header.
     */
    public DateHeaderCursorAdapter(Context context, Cursor cursor, List<HeaderEntry> headerEntries) {
        super(context, cursor);
        headerDates.clear();
        for (HeaderEntry entry : headerEntries) {
            headerDates.put(entry.position, entry.date);
        }
    }

    // view type -1 marks a date header row
    @Override
    public int getItemViewType(int position) {
        return headerDates.indexOfKey(position) >= 0 ? -1 : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == -1 ? createHeaderViewHolder(parent) : (VH) createCursorViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        if (viewHolder.getItemViewType() == -1) {
            bindHeader(viewHolder, headerDates.get(position));
        } else {
            // Counts the headers placed before this position and subtracts them to get the cursor
            // row. With headers at 0 and 4, position 5 has both headers before it, so it binds
            // cursor row 3.
            int headersOffset = 0;
            Cursor cursor = this.cursor;
            for (int i = 0; i < headerDates.size(); i++) {
                if (position > headerDates.keyAt(i)) {
                    headersOffset++;
                }
            }
            cursor.moveToPosition(position - headersOffset);
            bindCursorItem(viewHolder, cursor);
        }
    }

    /**
     * Returns the position of the header whose date equals the given one. Otherwise it picks the
     * header nearest in milliseconds; on a tie the lower position wins, because only a strictly
     * smaller distance replaces the best so far. A null date or no headers gives 0.
     */
    public int getPositionForDate(Date date) {
        if (date == null) {
            return 0;
        }
        long diff = Long.MAX_VALUE;
        Date defaultDate = null;
        for (int i = 0; i < headerDates.size(); i++) {
            int pos = headerDates.keyAt(i);
            Date headerDate = headerDates.get(pos);
            if (date.compareTo(headerDate) == 0) {
                return pos;
            }
            long localDiff = Math.abs(headerDate.getTime() - date.getTime());
            if (localDiff < diff) {
                diff = localDiff;
                defaultDate = headerDate;
            }
        }
        return diff < Long.MAX_VALUE
                ? headerDates.keyAt(headerDates.indexOfValue(defaultDate))
                : 0;
    }

    @Override
    public int getItemCount() {
        // The total is the cursor's rows, counted only while the inherited dataValid flag is set
        // and a cursor is present, plus one row per header.
        int size = dataValid && cursor != null ? cursor.getCount() : 0;
        size += headerDates != null ? headerDates.size() : 0;
        return Math.max(size, 0);
    }

    public static final class HeaderEntry {

        public int position;
        public Date date;

        public HeaderEntry(int position, Date date) {
            this.position = position;
            this.date = date;
        }
    }

}
