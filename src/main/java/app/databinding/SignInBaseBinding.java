/*
 * Holds the views of a sign-in layout as public final fields, set once by the constructor from
 * views that a subclass such as SignInBinding looks up. The llButton parameter is stored only as
 * bottomPanel. Four fields are aliases of others: bottomBar refers to animationSignIn, fabCamera
 * and fabCompileAll both refer to ivUser, and topPanel refers to llTexts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SignInBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationSignIn;
    public final LinearLayout btnSignIn;
    public final ImageView ivUser;
    public final ImageView ivUserCircle;
    public final LinearLayout bottomPanel;
    public final LinearLayout llTexts;
    public final RelativeLayout rootLayout;
    public final TextView tvCopyright;
    public final TextView tvFaq;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTermsConditions;

    public final LottieAnimationView bottomBar;

    public final ImageView fabCamera;

    public final ImageView fabCompileAll;

    public final LinearLayout topPanel;

    public SignInBaseBinding(Object bindingComponent, View root, LottieAnimationView animationSignIn,
            LinearLayout btnSignIn, ImageView ivUser, ImageView ivUserCircle, LinearLayout llButton,
            LinearLayout llTexts, RelativeLayout rootLayout, TextView tvCopyright, TextView tvFaq,
            TextView tvPrivacyPolicy, TextView tvTermsConditions) {
        // 0 means ViewDataBinding tracks no observable fields, which matches SignInBinding's
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.animationSignIn = animationSignIn;
        this.btnSignIn = btnSignIn;
        this.ivUser = ivUser;
        this.ivUserCircle = ivUserCircle;
        this.bottomPanel = llButton;
        this.llTexts = llTexts;
        this.rootLayout = rootLayout;
        this.tvCopyright = tvCopyright;
        this.tvFaq = tvFaq;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsConditions = tvTermsConditions;
        // These alias lines read fields assigned above, so they must stay below them; a final
        // field cannot be read before it is assigned.
        this.bottomBar = this.animationSignIn;
        this.fabCamera = this.ivUser;
        this.fabCompileAll = this.ivUser;
        this.topPanel = this.llTexts;
    }
}
