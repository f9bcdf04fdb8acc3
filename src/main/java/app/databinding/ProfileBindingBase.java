/*
 * Holds the profile screen's views as final fields. The constructor stores its 32 view arguments
 * one per field, then assigns sixteen more fields that name the same views again. Two names can
 * point at one view: for example, actionButton and cloudBackupSwitch both hold swSyncButton, so a
 * listener set through either lands on the same switch. Every field is final and set here, so the
 * set of views is fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ProfileBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout flCloudTypeContainer;
    public final FrameLayout flProfileFrame;
    public final ImageView ivCloudSyncIcon;
    public final ImageView ivCloudType;
    public final ImageView ivCloudUserPhoto;
    public final ImageView ivUserPhoto;
    public final ImageView ivProvider;
    public final ImageView ivRankIcon;
    public final LinearLayout llCloudContainer;
    public final LinearLayout llScoreContainer;
    public final LinearLayout llStatsContainer;
    public final LinearLayout llUserContainer;
    public final NestedScrollView scrollView;
    public final ShimmerLayout shimmerLayout;
    public final SwitchMaterial swSyncButton;
    public final Toolbar toolbar;
    public final TextView tvCloudSyncSubtitle;
    public final TextView tvCloudSyncTitle;
    public final TextView tvCloudUserName;
    public final TextView tvRankName;
    public final EmojiAppCompatTextView tvScorePoints;
    public final TextView tvStatsClipsValue;
    public final TextView tvStatsMissingClipsValue;
    public final TextView tvStatsMoviesValue;
    public final TextView tvStatsSyncedClipsValue;
    public final TextView tvStatsTitle;
    public final TextView tvStatsWatchedMoviesValue;
    public final TextView tvSyncDescription;
    public final TextView tvUserEmail;
    public final TextView tvUserName;
    public final View vSeparator;

    public final SwitchMaterial actionButton;

    public final SwitchMaterial cloudBackupSwitch;

    public final TextView count1Text;

    public final TextView count2Text;

    public final TextView count3Text;

    public final TextView labelText;

    public final TextView subtitleText;

    public final ImageView rankIcon;

    public final TextView rankName;

    public final EmojiAppCompatTextView score;

    public final LinearLayout statsSection;

    public final ImageView syncIcon;

    public final LinearLayout syncRow;

    public final TextView syncSubtitle;

    public final TextView syncTitle;

    public final TextView tvCloudSyncStatus;

  /**
   * Parameter order must match the subclass's casts exactly. Long runs of neighbouring parameters
   * share the TextView type, so a reordering would compile but bind the wrong views.
   */
  public ProfileBindingBase(Object bindingComponent, android.view.View root, CoordinatorLayout coordinatorLayoutArg, FrameLayout flCloudTypeContainerArg, FrameLayout flCloudUserArg, ImageView ivCloudSyncIconArg, ImageView ivCloudTypeArg, ImageView ivCloudUserPhotoArg, ImageView ivProfilePhotoArg, ImageView ivProviderArg, ImageView ivRankIconArg, LinearLayout llCloudContainerArg, LinearLayout llScoreContainerArg, LinearLayout llStatsContainerArg, LinearLayout llUserContainerArg, NestedScrollView scrollViewArg, ShimmerLayout shimmerLayoutStatsArg, SwitchMaterial swSyncButtonArg, Toolbar toolbarArg, TextView tvCloudSyncSubtitleArg, TextView tvCloudSyncTitleArg, TextView tvCloudUserNameArg, TextView tvRankNameArg, EmojiAppCompatTextView tvScorePointsArg, TextView tvStatsClipsValueArg, TextView tvStatsMissingClipsValueArg, TextView tvStatsMoviesValueArg, TextView tvStatsSyncedClipsValueArg, TextView tvStatsTitleArg, TextView tvStatsWatchedMoviesValueArg, TextView tvSyncDescriptionArg, TextView tvUserEmailArg, TextView tvUserNameArg, View vSeparatorArg) {
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayoutArg;
    this.flCloudTypeContainer = flCloudTypeContainerArg;
    // The flCloudUserArg view is kept under the name flProfileFrame.
    this.flProfileFrame = flCloudUserArg;
    this.ivCloudSyncIcon = ivCloudSyncIconArg;
    this.ivCloudType = ivCloudTypeArg;
    this.ivCloudUserPhoto = ivCloudUserPhotoArg;
    // ivProfilePhotoArg is kept as ivUserPhoto, and no alias below points at it.
    this.ivUserPhoto = ivProfilePhotoArg;
    this.ivProvider = ivProviderArg;
    this.ivRankIcon = ivRankIconArg;
    this.llCloudContainer = llCloudContainerArg;
    this.llScoreContainer = llScoreContainerArg;
    this.llStatsContainer = llStatsContainerArg;
    this.llUserContainer = llUserContainerArg;
    this.scrollView = scrollViewArg;
    // shimmerLayoutStatsArg is kept as shimmerLayout.
    this.shimmerLayout = shimmerLayoutStatsArg;
    this.swSyncButton = swSyncButtonArg;
    this.toolbar = toolbarArg;
    this.tvCloudSyncSubtitle = tvCloudSyncSubtitleArg;
    this.tvCloudSyncTitle = tvCloudSyncTitleArg;
    this.tvCloudUserName = tvCloudUserNameArg;
    this.tvRankName = tvRankNameArg;
    this.tvScorePoints = tvScorePointsArg;
    this.tvStatsClipsValue = tvStatsClipsValueArg;
    this.tvStatsMissingClipsValue = tvStatsMissingClipsValueArg;
    this.tvStatsMoviesValue = tvStatsMoviesValueArg;
    this.tvStatsSyncedClipsValue = tvStatsSyncedClipsValueArg;
    this.tvStatsTitle = tvStatsTitleArg;
    this.tvStatsWatchedMoviesValue = tvStatsWatchedMoviesValueArg;
    this.tvSyncDescription = tvSyncDescriptionArg;
    this.tvUserEmail = tvUserEmailArg;
    this.tvUserName = tvUserNameArg;
    this.vSeparator = vSeparatorArg;
        // From here on, each field is a second name for a field set above, so it must follow that
        // assignment. swSyncButton ends up with three names: itself, actionButton and
        // cloudBackupSwitch.
        this.actionButton = this.swSyncButton;
        this.cloudBackupSwitch = this.swSyncButton;
        // count1Text, count2Text and count3Text map to the clips, movies and synced-clips values
        // in that order; labelText takes the missing-clips value.
        this.count1Text = this.tvStatsClipsValue;
        this.count2Text = this.tvStatsMoviesValue;
        this.count3Text = this.tvStatsSyncedClipsValue;
        this.labelText = this.tvStatsMissingClipsValue;
        // subtitleText is tvStatsWatchedMoviesValue, not tvCloudSyncSubtitle; the latter's alias
        // is syncSubtitle.
        this.subtitleText = this.tvStatsWatchedMoviesValue;
        this.rankIcon = this.ivRankIcon;
        this.rankName = this.tvRankName;
        // score is the EmojiAppCompatTextView from tvScorePointsArg, so it keeps that type rather
        // than TextView.
        this.score = this.tvScorePoints;
        // statsSection is llStatsContainer, not shimmerLayout.
        this.statsSection = this.llStatsContainer;
        this.syncIcon = this.ivCloudSyncIcon;
        this.syncRow = this.llCloudContainer;
        this.syncSubtitle = this.tvCloudSyncSubtitle;
        this.syncTitle = this.tvCloudSyncTitle;
        // tvCloudSyncStatus is another field name for tvSyncDescription, not a separate view.
        this.tvCloudSyncStatus = this.tvSyncDescription;
  }
}
