/*
 * Carries out the action for a navigation drawer item, chosen by the item id given at
 * construction, and then closes the drawers. The id is compared in an if/else chain, so an id that
 * matches none of the branches only closes the drawers. Some branches start activities with
 * shared-element transitions from the drawer header, one starts Settings for a result, and others
 * hand the work to helper singletons.
 */
package app.listeners;

import android.content.Intent;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.FaqActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.activity.RankActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.activity.UserProfileActivity;

import app.databinding.ItemRowBindingBase;
import app.sync.ScreenshotHelper;
import app.sync.SessionManager;
import app.sync.ShareAndRateManager;
import app.ui.helpers.UiHelpers;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

public final class MainNavigationRunnable implements Runnable {
  public final MainActivity activity;
  public final int itemId;

  public MainNavigationRunnable(MainActivity activity, int itemId) {
    this.activity = activity;
    this.itemId = itemId;
  }

  @Override
  public final void run() {
    MainActivity activity = this.activity;
    int itemId = this.itemId;
    int requestCode = MainActivity.NO_FAILURE;
    // Both outcomes animate the header icon under the transition name "profile_photo"; the
    // Firebase user decides only whether the profile screen or the sign-in screen opens.
    if (itemId == R.id.nav_user_profile) {
      Intent userProfileIntent;
      ActivityOptionsCompat bundle;
      if (SessionManager.instance.user.getFirebaseUser() != null) {
        ItemRowBindingBase drawerItemBinding = activity.binding.navHeader;
        bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, drawerItemBinding.ivIcon2, "profile_photo");
        userProfileIntent = UserProfileActivity.createIntent(activity, null);
      } else {
        ItemRowBindingBase drawerItemBinding = activity.binding.navHeader;
        bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, drawerItemBinding.ivIcon2, "profile_photo");
        userProfileIntent = SignInActivity.createIntent(activity);
      }
      activity.startActivity(userProfileIntent, bundle.toBundle());
    } else if (itemId == R.id.nav_rank_and_score) {
      ItemRowBindingBase drawerItemBinding = activity.binding.navHeader;
      // Two shared elements are passed, the rank icon and the subtitle text, and their names must
      // match the transition names used by RankActivity.
      ActivityOptionsCompat bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<>(drawerItemBinding.ivIcon3, "rank_icon"), new Pair<>(drawerItemBinding.tvSubtitle, "rank_name"));
      Intent intent = RankActivity.newIntent(activity, null);
      activity.startActivity(intent, bundle.toBundle());
      // A MainActivityDeferredTask is posted 250 ms after the rank screen is started.
      activity.handler.postDelayed(new MainActivityDeferredTask(activity, 1), 250L);
    } else if (itemId == R.id.nav_settings) {
      Intent settingsIntent = new Intent(activity, SettingsActivity.class);
      // Started for a result with code 624, so MainActivity can respond when Settings closes.
      activity.startActivityForResult(settingsIntent, 624);
    } else if (itemId == R.id.nav_go_pro) {
      activity.openGoPremium();
    } else if (itemId == R.id.nav_about) {
      // A null String is put under the dynamic-link key, so AboutActivity receives that key with
      // no target.
      Intent aboutIntent = new Intent(activity, AboutActivity.class).putExtra("bundle_dynamic_link_target", (String) null);
      activity.startActivity(aboutIntent);
    } else if (itemId == R.id.nav_onboardig) {
      Intent onboardingIntent = new Intent(activity, OnBoardingActivity.class);
      activity.startActivity(onboardingIntent);
    } else if (itemId == R.id.nav_send_feedback) {
      ScreenshotHelper.getInstance().captureScreenshot(activity);
    } else if (itemId == R.id.nav_rate_us) {
      ShareAndRateManager.getInstance().rateApp(activity);
    } else if (itemId == R.id.nav_share_us) {
      ShareAndRateManager.getInstance().shareApp(activity);
    } else if (itemId == R.id.nav_faq) {
      // As with the other FAQ entry, FAQ is not opened for a robo tester.
      if (!UiHelpers.isRoboTester(activity)) {
        Intent faqIntent = FaqActivity.createIntent(activity);
        activity.startActivity(faqIntent);
      }
    } else if (itemId == R.id.nav_setup_cloud) {
      // The true argument to createIntent is what sets this launch apart from others made
      // elsewhere.
      Intent cloudIntent = CloudActivity.createIntent(activity, true);
      activity.startActivity(cloudIntent);
    }
    // Runs after every branch, including ids that match nothing, so the drawer is always closed.
    activity.binding.drawerLayout.closeDrawers();
  }
}
