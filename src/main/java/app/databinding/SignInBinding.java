/*
 * Binds a sign-in layout that declares no data variables. The public constructor runs mapBindings
 * with viewIdIndex to collect the views into a 14-slot array. The private constructor casts them
 * into SignInBaseBinding's fields, tags the root view with this binding and calls invalidateAll().
 * From then on mDirtyFlags is the shared state: invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() sets it to 0, and hasPendingBindings() reports any non-zero value as
 * pending.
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
 * SignInBinding.java
 */
@SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
public final class SignInBinding extends SignInBaseBinding {

    //**********************************************************************************************
    //
    // Class Variables
    //
    //**********************************************************************************************

    public final static SparseIntArray viewIdIndex;

    static {
        // Each view id maps to a fixed slot from 1 to 13, in the order listed. Slot 0 is not
        // listed and holds the root RelativeLayout. Adding a view means giving it slot 14 and
        // raising the array size passed to mapBindings to 15.
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.ll_texts, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.tv_message, 3);
        viewIdIndex.put(R.id.iv_user_circle, 4);
        viewIdIndex.put(R.id.iv_user, 5);
        viewIdIndex.put(R.id.animation_sign_in, 6);
        viewIdIndex.put(R.id.ll_button, 7);
        viewIdIndex.put(R.id.btn_sign_in, 8);
        viewIdIndex.put(R.id.ll_links, 9);
        viewIdIndex.put(R.id.tv_faq, 10);
        viewIdIndex.put(R.id.tv_copyright, 11);
        viewIdIndex.put(R.id.tv_privacy_policy, 12);
        viewIdIndex.put(R.id.tv_terms_conditions, 13);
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

    public SignInBinding(DataBindingComponent bindingComponent, View rootView) {
        // 14 is the array length, one more than the highest slot, which is 13 for
        // tv_terms_conditions.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, viewIdIndex));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The parent receives these arguments by position, and the order does not follow slot
        // numbers. For example, tvCopyright gets bindings[11], while tvFaq, which comes after it,
        // gets bindings[10]. bindings[7], the ll_button layout, is passed as llButton and ends up
        // in bottomPanel. A view whose class does not match its cast fails here with
        // ClassCastException.
        super(
                bindingComponent, rootView, (LottieAnimationView) bindings[6], (LinearLayout) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[7],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[13]);
        LottieAnimationView animationSignIn = (LottieAnimationView) bindings[6];
        LinearLayout        btnSignIn       = (LinearLayout) bindings[8];
        ImageView           ivUser          = (ImageView) bindings[5];
        ImageView           ivUserCircle    = (ImageView) bindings[4];
        LinearLayout        llButton        = (LinearLayout) bindings[7];
        LinearLayout        llLinks         = (LinearLayout) bindings[9];
        LinearLayout        llTexts         = (LinearLayout) bindings[1];
        RelativeLayout      root            = (RelativeLayout) bindings[0];
        TextView            tvCopyright     = (TextView) bindings[11];
        TextView            tvFaq           = (TextView) bindings[10];
        EmojiAppCompatTextView tvMessage    = (EmojiAppCompatTextView) bindings[3];
        TextView            tvPrivacyPolicy     = (TextView) bindings[12];
        TextView            tvTermsConditions   = (TextView) bindings[13];
        TextView            tvTitle         = (TextView) bindings[2];



        // Clears the root view's plain tag once mapping is done. The binding is stored under the
        // separate R.id.dataBinding key on the next line, so it stays reachable from the view.
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Sets the flags to 1 and calls requestRebind(), only after both view tags are in place.
        invalidateAll();

    } //end SignInBinding()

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
        synchronized (this) {
            // With no bound expressions, clearing the flags is all that happens and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // hasPendingBindings()
    //----------------------------------------------------------------------------------------------

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() clears the flags.
            return mDirtyFlags != 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // invalidateAll()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the initial -1, with 1.
            mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released, so the monitor is not held during the call.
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

} //end class SignInBinding

//######################################################################################################################
