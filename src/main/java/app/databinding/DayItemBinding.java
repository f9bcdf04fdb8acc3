/*
 * Binds a row layout holding two matching day cells, each with a container, a thumbnail, date and
 * weekday text and an error icon, plus one shared Lottie progress view. The public constructor
 * maps the root and eleven listed ids into twelve slots. The private one casts them into the base
 * class, tags the root with this binding and marks it dirty. With no variables, executeBindings()
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

public final class DayItemBinding extends PromoCardBinding {
    
    public static final SparseIntArray sViewIds;
    
    public long dirtyFlags = -1L;

    static {
        // Slots follow the cells: 1 to 5 are the first cell's views, 6 is the progress view and 7
        // to 11 are the second cell's; slot 0 is the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fl_container_1, 1);
        sViewIds.put(R.id.iv_thumbnail_1, 2);
        sViewIds.put(R.id.tv_date_1, 3);
        sViewIds.put(R.id.tv_day_of_week_1, 4);
        sViewIds.put(R.id.iv_error_1, 5);
        sViewIds.put(R.id.lottie_progress, 6);
        sViewIds.put(R.id.fl_container_2, 7);
        sViewIds.put(R.id.iv_thumbnail_2, 8);
        sViewIds.put(R.id.tv_date_2, 9);
        sViewIds.put(R.id.tv_day_of_week_2, 10);
        sViewIds.put(R.id.iv_error_2, 11);
    }

    public DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one root slot plus the eleven ids above; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    // Views are mapped once and then handed to the base binding.
    private DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind, not by cell: containers (slots 1, 7), error icons (5,
        // 11), thumbnails (2, 8), progress (6), dates (3, 9), weekdays (4, 10), with the first
        // cell before the second each time.
        super(bindingComponent, root,
                (RelativeLayout) bindings[1],

                (RelativeLayout) bindings[7],

                (ImageView) bindings[5],

                (ImageView) bindings[11],

                (ImageView) bindings[2],

                (ImageView) bindings[8],

                (LottieAnimationView) bindings[6],

                (TextView) bindings[3],

                (TextView) bindings[9],

                (TextView) bindings[4],

                (TextView) bindings[10]
        );
        LinearLayout oldroot = (LinearLayout) bindings[0];
        ((LinearLayout) oldroot).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores 1, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
                requestRebind();
    }

    /**
     * This layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
