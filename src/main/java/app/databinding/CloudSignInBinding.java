/*
 * Binds a cloud sign-in layout that declares no data variables. The public constructor runs
 * mapBindings with viewIdIndex to collect the layout's views into an array. The private
 * constructor casts those slots into CloudSignInBaseBinding's fields, tags the root view with this
 * binding and then calls invalidateAll(). After construction mDirtyFlags is the only state that
 * changes: invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

/**
 * CloudSignInBinding.java
 */
@SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
public final class CloudSignInBinding extends CloudSignInBaseBinding {

    //**********************************************************************************************
    //
    // Class Variables
    //
    //**********************************************************************************************

    public final static SparseIntArray viewIdIndex;

    static {
        // Maps each view resource id to the slot its view takes in the bindings array. Slot 0 is
        // not listed here, and the constructor reads the root RelativeLayout from bindings[0]. The
        // slots run from 1 to 14 with no gaps, and each key must be distinct, because putting a
        // repeated key would overwrite the earlier slot.
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.ll_texts, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.tv_message, 3);
        viewIdIndex.put(R.id.iv_user_circle, 4);
        viewIdIndex.put(R.id.iv_cloud_user, 5);
        viewIdIndex.put(R.id.animation_cloud, 6);
        viewIdIndex.put(R.id.ll_buttons, 7);
        viewIdIndex.put(R.id.layout_holder1, 8);
        viewIdIndex.put(R.id.btn_drive, 9);
        viewIdIndex.put(R.id.btn_drive_icon, 10);
        viewIdIndex.put(R.id.btn_take_drive_text, 11);
        viewIdIndex.put(R.id.ll_links, 12);
        viewIdIndex.put(R.id.tv_faq, 13);
        viewIdIndex.put(R.id.tv_later, 14);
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

    public CloudSignInBinding(DataBindingComponent bindingComponent, View rootView) {
        // The 15 passed here is the array length, which is one more than the highest slot (14, for
        // tv_later). Giving a new view slot 15 means this value must become 16.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, null, viewIdIndex));
    }

    private CloudSignInBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The arguments are matched to CloudSignInBaseBinding's constructor by position, not in
        // slot order. For example, bindings[6] (animation_cloud) comes first as animationCloud and
        // bindings[9] (btn_drive) comes second, while the last argument, bindings[12] from
        // ll_links, becomes footer. Each cast must match the class the layout inflates for that
        // id, or construction fails with ClassCastException.
        super(
                bindingComponent, rootView, (LottieAnimationView) bindings[6], (LinearLayout) bindings[9], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[7],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[14],
                (android.widget.LinearLayout) bindings[12]);
        LottieAnimationView animationCloud = (LottieAnimationView) bindings[6];
        LinearLayout        btnDrive       = (LinearLayout) bindings[9];
        ImageView           buttonDriveIcon = (ImageView) bindings[10];
        TextView            btnTakeDriveText  = (TextView) bindings[11];
        ImageView           ivCloudUser    = (ImageView) bindings[5];
        ImageView           ivUserCircle   = (ImageView) bindings[4];
        LinearLayout        layoutHolder   = (LinearLayout) bindings[8];
        LinearLayout        llButtons      = (LinearLayout) bindings[7];
        LinearLayout        llLinks        = (LinearLayout) bindings[12];
        LinearLayout        llTexts        = (LinearLayout) bindings[1];
        RelativeLayout      root           = (RelativeLayout) bindings[0];
        TextView            tvFaq          = (TextView) bindings[13];
        TextView            tvLater        = (TextView) bindings[14];
        EmojiAppCompatTextView tvMessage   = (EmojiAppCompatTextView) bindings[3];
        TextView            tvTitle        = (TextView) bindings[2];



        // Clears the root view's plain tag once mapping is done. The binding is stored under the
        // separate R.id.dataBinding key on the next line, so clearing the plain tag does not
        // remove it.
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Sets the flags to 1 and calls requestRebind(), after both tags are set.
        invalidateAll();

    } //end CloudSignInBinding()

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
        // No view properties are set here because the layout has no bound expressions. The only
        // effect is to clear mDirtyFlags, so hasPendingBindings() becomes false.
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
            // Non-zero means pending, so this is true from construction until executeBindings() sets the flags
            // to 0.
            return mDirtyFlags != 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // invalidateAll()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the initial -1, with the single bit 1.
            mDirtyFlags = 0x1L;
        }
        // Called only after the synchronized block ends, so the monitor is not held while the
        // rebind is requested.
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

} //end class CloudSignInBinding

//######################################################################################################################
