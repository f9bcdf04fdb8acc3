// Stand-in for reddit indicator-fast-scroll (com.reddit:indicator-fast-scroll 1.3), which no registry here serves:
// a plain vertical bar that keeps the indicators of its RecyclerView's items and tells its callbacks
// when one is selected; it draws nothing of its own.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class FastScrollerView extends LinearLayout {

    public static final Companion Companion = new Companion();

    private final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();
    private final List<FastScrollItemIndicator> itemIndicators = new ArrayList<>();
    private final List<Integer> itemIndicatorPositions = new ArrayList<>();
    private Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator;
    private float textPadding;
    private boolean useDefaultScroller = true;

    // Library internals that the app's copy of the view's update runnable (DeferredUiTask) uses.
    public RecyclerView recyclerView;
    public boolean isUpdateItemIndicatorsPosted;

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface ItemIndicatorSelectedCallback {

        void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition);
    }

    public static final class Companion {

        private Companion() {
        }
    }

    public void setupWithRecyclerView(RecyclerView recyclerView,
            Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator) {
        this.recyclerView = recyclerView;
        this.getItemIndicator = getItemIndicator;
        bindItemIndicators();
    }

    /** Reads the indicators of the RecyclerView's items again (one per run of equal indicators). */
    public void bindItemIndicators() {
        itemIndicators.clear();
        itemIndicatorPositions.clear();
        if (recyclerView == null || recyclerView.getAdapter() == null || getItemIndicator == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            FastScrollItemIndicator indicator = getItemIndicator.invoke(position);
            if (indicator != null && !itemIndicators.contains(indicator)) {
                itemIndicators.add(indicator);
                itemIndicatorPositions.add(position);
            }
        }
    }

    /** Selects the indicator at the index as a touch on it would. */
    public void selectItemIndicator(int index) {
        if (index < 0 || index >= itemIndicators.size()) {
            return;
        }
        int position = itemIndicatorPositions.get(index);
        if (useDefaultScroller && recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
        for (ItemIndicatorSelectedCallback callback : itemIndicatorSelectedCallbacks) {
            callback.onItemIndicatorSelected(itemIndicators.get(index), 0, position);
        }
    }

    public List<FastScrollItemIndicator> getItemIndicators() {
        return itemIndicators;
    }

    public List<ItemIndicatorSelectedCallback> getItemIndicatorSelectedCallbacks() {
        return itemIndicatorSelectedCallbacks;
    }

    public void setTextPadding(float textPadding) {
        this.textPadding = textPadding;
    }

    public float getTextPadding() {
        return textPadding;
    }

    public void setUseDefaultScroller(boolean useDefaultScroller) {
        this.useDefaultScroller = useDefaultScroller;
    }

    public boolean getUseDefaultScroller() {
        return useDefaultScroller;
    }
}
