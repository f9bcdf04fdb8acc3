/*
 * Binds a movie list layout that declares no data variables. The public constructor lets
 * mapBindings fill a four-slot array using viewIdIndex. The private constructor hands those views
 * to MovieListBaseBinding, tags the root view with this binding and calls invalidateAll(). After
 * that mDirtyFlags is the only state: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() is true while it is non-zero.
 */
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
        // Slots 1 to 3 go to rv_movies, tv_no_data and lottie_progress. Slot 0 is not listed and
        // holds the root RelativeLayout.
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
        // 4 is one more than the highest slot, which is 3 for lottie_progress.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdIndex));
    }

    private MovieListBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The parent's parameters do not follow slot order: rootLayout gets bindings[0],
        // lottieProgress gets bindings[3], rvMovies gets bindings[1] and tvNoData gets
        // bindings[2]. Renumbering viewIdIndex means updating these indexes as well.
        super(
                bindingComponent, rootView,
                (RelativeLayout) bindings[0],
                (LottieAnimationView) bindings[3],
                (RecyclerView) bindings[1],
                (TextView) bindings[2]);



        // Reads the inherited rootLayout field, which holds bindings[0] once super() has returned,
        // and clears that view's plain tag. The binding itself is stored under R.id.dataBinding on
        // the next line.
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Called last so the dataBinding tag is already on rootView. It sets the flags to 1 before
        // calling requestRebind().
        invalidateAll();

    } //end MovieListBinding()

    //**********************************************************************************************
    //
    // Overriden Methods
    //
    //**********************************************************************************************

    //----------------------------------------------------------------------------------------------
    // executeBindings()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void executeBindings() {
        // Only resets the flags, because there are no bound expressions and so no view properties
        // to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // hasPendingBindings()
    //----------------------------------------------------------------------------------------------

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // invalidateAll()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the monitor is not held while the rebind is
        // requested.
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

} //end class MovieListBinding

//######################################################################################################################
