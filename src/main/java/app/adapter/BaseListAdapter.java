/*
 * A base for RecyclerView adapters that keep a plain list of items, the context they were built
 * with and the layout id for ordinary rows. Subclasses create their own holders; bindItem fetches
 * the item at a position with getItem and hands it to the holder's bind method. A missing list
 * counts as empty, so getItemCount gives 0 and getItem gives null. Each DataViewHolder is an inner
 * object of its adapter: it reads the adapter's context and list, stores the item it was bound to
 * and sets itself as the row's click listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.DataViewHolder> {

    public int layoutResId;
    /**
     * The list passed to the constructor is kept as given, not copied, so clearItems and addItems
     * also change the caller's list, and the caller must not change it behind the adapter without
     * notifying.
     */
    public List<T> items;
    public Context context;

    public BaseListAdapter(Context context,
                           List<T> items,
                           int itemLayoutResId) {
        this.context = context;
        this.items = items;
        this.layoutResId = itemLayoutResId;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Bridges a position to the holder: getItem reads the list, so a position outside the list
     * makes List.get throw, while a null list binds null.
     */
    public void bindItem(DataViewHolder holder,
                         int position) {
        holder.bind(getItem(position));
    }

    @CallSuper
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Nullable
    public final T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @CallSuper
    public void addItems(List<? extends T> values) {
        int startIndex;
        if (items != null) {
            startIndex = items.size();
            items.clear();
            notifyItemRangeRemoved(0, startIndex);
        } else {
            items = new ArrayList<>();
        }
        int itemCount = items == null ? 0 : items.size();
        if (items != null) {
            items.addAll(itemCount, values);
            notifyDataSetChanged();
        } else {
            addItems(values);
        }
    }

    public final BaseListAdapter<T>.LoadingViewHolder createLoadingViewHolder(ViewGroup parent) {
        return new LoadingViewHolder(
                inflateItemView(parent, R.layout.layout_choose_loading_item, -1));
    }

    @MainThread
    public final View inflateItemView(ViewGroup parent,
                                      @LayoutRes int resId,
                                      int minHeight) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches item views itself. A minHeight of zero or less, such as the -1 used for loading
        // rows, leaves the layout's own height.
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        if (minHeight > 0) {
            view.setMinimumHeight(minHeight);
        }
        return view;
    }

    public final class LoadingViewHolder extends BaseListAdapter<T>.DataViewHolder<T> {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * D, the type of the bound data, is separate from the adapter's T, so one adapter can hold
     * rows of different data types, such as movies and ads in a list of ListItem.
     */
    public class DataViewHolder<D> extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public View itemView;
        public D data;
        /**
         * The adapter that made this holder; its context is the screen showing the list.
         */
        public final BaseListAdapter<T> adapter = BaseListAdapter.this;

        public DataViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public final String getContextString(@StringRes int resId) {
            return context.getString(resId);
        }

        @CallSuper
        public void bind(D data) {
            this.data = data;
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (getAdapterPosition() >= 0 &&
                    getAdapterPosition() < items.size()) {
                // plain items have no click action
            }
        }

    }
}
