/*
 * Stores nine passed-in views and then points further fields at the same objects. avatarImage and
 * profilePhoto share ivIcon2, rankIcon and scoreIcon share ivIcon3, rankName and scoreText share
 * tvSubtitle, userName is tvTitle and headerContent is flRoot. Only accountButton is not passed
 * in; it is looked up under the root after the other fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.R;

public abstract class ItemRowBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final FrameLayout flRoot;
    public final ImageView headerExtra;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final ConstraintLayout clRoot;
    public final LinearLayout accountButton;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final View vSeparator;

    public final ImageView avatarImage;

    public final ImageView profilePhoto;

    public final FrameLayout headerContent;

    public final ImageView rankIcon;

    public final TextView rankName;

    public final LinearLayout scoreButton;

    public final ImageView scoreIcon;

    public final TextView scoreText;

    public final TextView userName;

  public ItemRowBindingBase(Object bindingComponent, android.view.View root, FrameLayout flRootArg, ImageView ivIcon1Arg, ImageView ivIcon2Arg, ImageView ivIcon3Arg, ConstraintLayout clRootArg, LinearLayout llContainerArg, TextView tvTitleArg, TextView tvSubtitleArg, View vSeparatorArg) {
    super(bindingComponent, root, 0);
    this.flRoot = flRootArg;
    this.headerExtra = ivIcon1Arg;
    this.ivIcon2 = ivIcon2Arg;
    this.ivIcon3 = ivIcon3Arg;
    this.clRoot = clRootArg;
    // The llContainerArg view is stored as scoreButton; accountButton is filled separately below.
    this.scoreButton = llContainerArg;
    this.tvTitle = tvTitleArg;
    this.tvSubtitle = tvSubtitleArg;
    this.vSeparator = vSeparatorArg;
        this.avatarImage = this.ivIcon2;
        this.profilePhoto = this.ivIcon2;
        this.headerContent = this.flRoot;
        this.rankIcon = this.ivIcon3;
        this.rankName = this.tvSubtitle;
        // findViewById searches the root's subtree and returns null when no view has the
        // ll_account id, so accountButton may be null.
        this.accountButton = root.findViewById(R.id.ll_account);
        this.scoreIcon = this.ivIcon3;
        this.scoreText = this.tvSubtitle;
        this.userName = this.tvTitle;
  }
}
