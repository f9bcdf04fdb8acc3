package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

/**
 * MovieListBinding.java
 */
@SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
public final class MovieListBinding extends MovieListBaseBinding {

    //**********************************************************************************************
    //
    // Class Variables
    //
    //**********************************************************************************************

    public final static SparseIntArray viewIdIndex;

    static {
        // Three ids use slots 1 to 3. Slot 0 is the root, so the array passed to mapBindings needs
        // 4 entries.
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.rv_movies, 1);
        viewIdIndex.put(R.id.tv_no_data, 2);
        viewIdIndex.put(R.id.lottie_progress, 3);
    }

    //**********************************************************************************************
    //
    // Variables
    //
    //**********************************************************************************************

    // pending rebind flags, -1 until the first invalidation
    public long mDirtyFlags = -1L;

    //**********************************************************************************************
    //
    // Constructor
    //
    //**********************************************************************************************

    public MovieListBinding(DataBindingComponent bindingComponent, View rootView) {
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdIndex);

        // The casts are inline, so each slot number here must match viewIdIndex: 3 is
        // lottie_progress, 1 is rv_movies and 2 is tv_no_data. They are passed in the base
        // constructor's order, not in slot order.
        super(
                bindingComponent, rootView,
                (RelativeLayout) bindings[0],
                (LottieAnimationView) bindings[3],
                (RecyclerView) bindings[1],
                (TextView) bindings[2]);

        // Uses the rootLayout field, which is set only once super() has returned. This line throws
        // NullPointerException if slot 0 was null.
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Called last so the dataBinding tag is already on rootView. It sets the flags to 1 before
        // calling w().
        s();

    } //end MovieListBinding()

    //**********************************************************************************************
    //
    // Overriden Methods
    //
    //**********************************************************************************************

    //----------------------------------------------------------------------------------------------
    // n()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // q()
    //----------------------------------------------------------------------------------------------

    @Override
    public final boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // s()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void s() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        w();
    }

} //end class MovieListBinding

//######################################################################################################################
