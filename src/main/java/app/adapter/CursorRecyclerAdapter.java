/*
 * Abstract RecyclerView adapter base that holds a Cursor and keeps the dataValid flag in step with
 * it through a registered DataSetObserver. Stable item IDs are read from the cursor's "_id"
 * column. swapCursor detaches the current cursor and hands it back to the caller rather than
 * replacing it.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cursor adapter for [RecyclerView].
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final Context context;
    public Cursor cursor;
    public boolean dataValid;
    public int rowIdColumn;
    public final CursorChangeObserver changeObserver;

    public CursorRecyclerAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
        this.dataValid = cursor != null;
        // Set to -1 when there is no cursor or the cursor has no "_id" column.
        this.rowIdColumn = this.dataValid ? cursor.getColumnIndex("_id") : -1;
        this.changeObserver = new CursorChangeObserver();
        if (this.cursor != null) {
            this.cursor.registerDataSetObserver(this.changeObserver);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Returns 0 when the data is invalid, there is no cursor, or the position cannot be
        // reached.
        if (!this.dataValid || this.cursor == null || !this.cursor.moveToPosition(position)) {
            return 0;
        }
        return this.cursor.getLong(this.rowIdColumn);
    }

    /**
     * Takes no new cursor: it only detaches and clears the current one. It returns null if nothing
     * is attached, and otherwise returns the old cursor without closing it, so the caller stays
     * responsible for it.
     */
    public final Cursor swapCursor() {
        if (this.cursor == null) {
            return null;
        }
        Cursor oldCursor = this.cursor;
        if (!(this.cursor == null || this.changeObserver == null)) {
            this.cursor.unregisterDataSetObserver(this.changeObserver);
        }
        this.cursor = null;
        this.rowIdColumn = -1;
        this.dataValid = false;
        // Notifies the list so it re-reads the now-empty state rather than showing rows from the
        // detached cursor.
        notifyDataSetChanged();
        return oldCursor;
    }

    public final class CursorChangeObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            // The data is marked valid again when the cursor reports a change, and marked invalid
            // when the cursor is invalidated, for example on close. Each case triggers a full
            // refresh.
            CursorRecyclerAdapter.this.dataValid = true;
            CursorRecyclerAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            CursorRecyclerAdapter.this.dataValid = false;
            CursorRecyclerAdapter.this.notifyDataSetChanged();
        }
    }
}
