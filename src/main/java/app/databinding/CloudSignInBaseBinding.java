/*
 * Holds the views of a cloud sign-in layout as public final fields, each set once by the
 * constructor from views that a subclass such as CloudSignInBinding has already looked up. Four
 * fields are aliases rather than extra views: contentLayout and header both refer to llTexts,
 * driveButton refers to btnDrive and noAccountView refers to tvLater.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CloudSignInBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationCloud;
    public final LinearLayout btnDrive;
    public final ImageView ivCloudUser;
    public final ImageView ivUserCircle;
    public final LinearLayout llButtons;
    public final LinearLayout llTexts;
    public final RelativeLayout rootLayout;
    public final TextView tvFaq;
    public final TextView tvLater;

    public final android.widget.LinearLayout footer;

    public final LinearLayout contentLayout;

    public final LinearLayout driveButton;

    public final LinearLayout header;

    public final TextView noAccountView;

    public CloudSignInBaseBinding(Object bindingComponent, View root, LottieAnimationView animationCloud,
            LinearLayout btnDrive, ImageView ivCloudUser, ImageView ivUserCircle, LinearLayout llButtons,
            LinearLayout llTexts, RelativeLayout rootLayout, TextView tvFaq, TextView tvLater, android.widget.LinearLayout footer) {
        // A local field count of 0 means ViewDataBinding watches no observable fields, which is
        // why CloudSignInBinding's onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.animationCloud = animationCloud;
        this.btnDrive = btnDrive;
        this.ivCloudUser = ivCloudUser;
        this.ivUserCircle = ivUserCircle;
        this.llButtons = llButtons;
        this.llTexts = llTexts;
        this.rootLayout = rootLayout;
        this.tvFaq = tvFaq;
        this.tvLater = tvLater;
        this.footer = footer;
        // These alias lines read fields assigned above, so they must stay below those assignments;
        // a final field cannot be read before it is assigned.
        this.contentLayout = this.llTexts;
        this.driveButton = this.btnDrive;
        this.header = this.llTexts;
        this.noAccountView = this.tvLater;
    }
}
