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
        // Slots 1 to 13 hold the sign-in layout ids; slot 0 stays free for the root. Slot numbers
        // must not repeat and must match the bindings[n] casts in the constructor.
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
        // 14 covers slots 0 to 13 and must exceed the largest slot in viewIdIndex. Slots whose id
        // is missing from the layout stay null.
        final Object[]    bindings      = ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, viewIdIndex);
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
        // This cast requires the layout to inflate an EmojiAppCompatTextView at tv_message; a
        // plain TextView there would throw ClassCastException.
        EmojiAppCompatTextView tvMessage    = (EmojiAppCompatTextView) bindings[3];
        TextView            tvPrivacyPolicy     = (TextView) bindings[12];
        TextView            tvTermsConditions   = (TextView) bindings[13];
        TextView            tvTitle         = (TextView) bindings[2];

        // Order follows the SignInBaseBinding parameters: tvCopyright comes before tvFaq even
        // though their slots are 11 and 10.
        super(
                bindingComponent, rootView, animationSignIn, btnSignIn, ivUser, ivUserCircle, llButton,
                llTexts, root, tvCopyright, tvFaq, tvPrivacyPolicy, tvTermsConditions);

        // Throws NullPointerException if slot 0 came back null. The plain tag cleared here and the
        // keyed tag set next are stored separately.
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Sets the flags to 1 and calls w(), only after both view tags are in place.
        s();

    } //end SignInBinding()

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
            // True from construction until n() clears the flags.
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

} //end class SignInBinding

//######################################################################################################################
