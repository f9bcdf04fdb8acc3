package com.pelleria.daylee.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.User;
import com.google.firebase.firestore.FirebaseFirestore;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.base.ThemedActivity;
import app.databinding.ProfileBindingBase;
import app.listeners.ActionClickListener;
import app.listeners.ActivityUpdateRunnable;
import app.listeners.CloudBackupStateListener;
import app.listeners.CloudBackupToggleListener;
import app.listeners.ClipLoadTask;
import app.listeners.DispatchClickListener4;
import app.listeners.LayoutDispatchListener;
import app.listeners.MainClickListener;
import app.listeners.MultiClickListener;
import app.listeners.NavigationClickListener;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.ScoreManager;
import app.sync.ScreenshotHelper;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.sync.UserProfileHelpCloseListener;
import app.util.ViewUtils;

import tutorial.HelpSkipListener;
import app.sync.HelpStepListener;

import com.bumptech.glide.RequestBuilder;

import app.help.HelpSequence;
import app.help.HelpPrefs;
import app.help.HelpConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Activity displaying details of the currently signed-in user.
 *
 * <p>The screen shows the user account, the linked cloud storage, the clip stats and the
 * user score.</p>
 */
public class UserProfileActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int NONE = 0;

    public static final int DEFAULT_VALUE = 0;

    /** Binding object of this activity. */
    public ProfileBindingBase binding;

    /** User object representing the currently logged in user. */
    public User user;

    /**
     * Creates the view objects of the activity.
     *
     * @param savedInstanceState the saved instance bundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Apply the selected theme.
        setTheme(getThemeRes());

        // Create the activity.
        super.onCreate(savedInstanceState);

        // Bind the data of this activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);

        // Load the user object.
        user = SessionManager.instance.user;

        // Get the deeplink target.
        String dynamicLinkTarget = getIntent().getStringExtra("bundle_dynamic_link_target");

        // Declare the toolbar as action bar.
        setSupportActionBar(binding.toolbar);

        // Configure the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);

        // Check if a dynamic link is passed.
        if (dynamicLinkTarget != null) {

            // Handle the deep link target once the layout is ready.
            ViewUtils.runWhenLaidOut(binding.coordinatorLayout, new LayoutDispatchListener(this, dynamicLinkTarget, 1));
        }

        // Log the screen view.
        AnalyticsLogger.getInstance().logEvent(UserProfileActivity.this, "SCREEN_USER_PROFILE");
    }

    /**
     * Method used to inflate the options menu for this activity.
     *
     * @param menu Options menu to be inflated.
     * @return True if the menu is to be displayed, false to suppress it.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Create the menu.
        super.onCreateOptionsMenu(menu);

        // Inflate the user profile menu.
        getMenuInflater().inflate(R.menu.menu_user_profile, menu);

        // Check if the menu object is instance of MenuBuilder class.
        if (menu instanceof MenuBuilder) {

            // Display the menu icons.
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Set the menu typeface as regular.
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        // The menu is always shown. Icons next to the items only appear when the framework passes
        // a MenuBuilder; with any other Menu type they stay hidden.
        return true;
    }

    /**
     * Method executed when an item of the menu is selected.
     *
     * @param item Menu item
     * @return True if handled, false if left unhandled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Let the parent handle the item first.
        super.onOptionsItemSelected(item);

        // check if the item selected is the home.
        if (item.getItemId() == android.R.id.home) {

            // Back to the main activity.
            onBackPressed();
        }

        // check if the item selected is the sign out menu.
        else if (item.getItemId() == R.id.nav_sign_out) {

            // Display the sign out dialog.
            DialogManager.getInstance().showSimpleDialog(UserProfileActivity.this, getString(R.string.dialog_user_profile_sign_out_title), getString(R.string.dialog_user_profile_sign_out_msg), 610, R.string.dialog_btn_sign_out, R.string.dialog_btn_cancel, -1, 505, true, false, "SCREEN_USER_SIGN_OUT_CONFIRMATION");
        }

        // check if the item selected is the show help .
        else if (item.getItemId() == R.id.nav_show_help) {

            HelpTutorials helpTutorials = HelpTutorials.getInstance();

            // Reset the help sequence so it can be shown again.
            HelpPrefs.reset(UserProfileActivity.this, "907");

            // Build the help sequence.
            HelpConfig config = helpTutorials.buildHelpStyle(UserProfileActivity.this, -100);
            // The key must match the one passed to the reset call above. The reset lets the
            // not-yet-shown check below pass again only for that same key.
            HelpSequence sequence = new HelpSequence(UserProfileActivity.this, "907");
            // The config is applied before any step is added and before the sequence starts.
            sequence.setConfig(config);

            // Only start the help if the sequence has not been shown.
            if (!sequence.hasFired()) {

                // Add the user, score, stats and cloud steps.
                sequence.addItem(binding.llUserContainer, getString(R.string.user_profile_intro_user_title), getString(R.string.user_profile_intro_user_message), getString(R.string.help_close_btn), getString(R.string.help_next_btn));
                // The order of these calls is the order of the help steps: user, score, stats,
                // then cloud.
                sequence.addItem(binding.llScoreContainer, getString(R.string.user_profile_intro_score_title), getString(R.string.user_profile_intro_score_message), getString(R.string.help_close_btn), getString(R.string.help_next_btn));
                sequence.addItem(binding.llStatsContainer, getString(R.string.user_profile_intro_stats_title), getString(R.string.user_profile_intro_stats_message), getString(R.string.help_close_btn), getString(R.string.help_next_btn));
                sequence.addItem(binding.llCloudContainer, getString(R.string.user_profile_intro_cloud_title), getString(R.string.user_profile_intro_cloud_message), getString(R.string.help_close_btn), getString(R.string.help_next_btn));

                // Set the help listeners.
                sequence.itemShownListener = new HelpSkipListener(binding);
                // All three listeners are assigned before the sequence is started below. The close
                // listener also gets the activity, not just the binding.
                sequence.itemDismissedListener = new HelpStepListener(binding);
                sequence.closeListener = new UserProfileHelpCloseListener(binding, UserProfileActivity.this);

                // Start the help.
                sequence.start();

                // Log the help shown.
                AnalyticsLogger.getInstance().logEvent(UserProfileActivity.this, "ACTION_SHOW_HELP");
            }
        }

        // check if the item selected is the feedback.
        else if (item.getItemId() == R.id.nav_feedback) {

            // Capture the screen for a better feedback interaction.
            ScreenshotHelper.getInstance().captureScreenshot(UserProfileActivity.this);
        }

        // The value returned comes from the parent, not from whether one of the branches above
        // handled the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Not used by this activity.
     *
     * @param actionCode the action code.
     */
    @Override
    public final void onNeutralButtonClicked(int actionCode) {}

    /**
     * Not used by this activity.
     *
     * @param events the activity event.
     */
    @Override
    public final void onNegativeButtonClicked(int events) {

    }

    /**
     * Executes the logic involved in confirming the action of the dialog when a positive button
     * is clicked.
     *
     * @param requestCode the code of the dialog execute the logic for.
     */
    @Override
    public final void onPositiveButtonClicked(int requestCode) {

        // The user confirmed the sign out.
        if (requestCode == 610) {

            // Sign out toast message.
            ToastHelper.getInstance().showToastOnMainThread(UserProfileActivity.this, 500, Toast.LENGTH_SHORT, getString(R.string.common_toast_signing_out));

            // Cancel all the pending notifications.
            AppNotifications.getInstance().cancelAllNotifications(UserProfileActivity.this);

            // Stop the session services.
            SessionManager.instance.stopAllServices(this, true);

            // Log the app sign out
            AnalyticsLogger.getInstance().logEvent(UserProfileActivity.this, "ACTION_SIGN_OUT");
        }
    }

    /**
     * Executes the logic involved in updating the view components.
     *
     */
    @Override
    public final void onResume() {

        // Resume the activity.
        super.onResume();

        // Retrieve the signed-in user.
        User user = this.user;

        // Check if the user details are present.
        if (user != null && user.getFirebaseUser() != null) {

            // Load the user photo.
            RequestBuilder<Drawable> request = Glide.with(this).load(user.getFirebaseUser().getPhotoUrl());
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.apply(RequestOptions.circleCropTransform()).placeholder(getAccountIconRes()).into(binding.ivUserPhoto);

            // Set the user name.
            binding.tvUserName.setText(user.getFirebaseUser().getDisplayName());

            // Set the user email.
            binding.tvUserEmail.setText(user.getFirebaseUser().getEmail());

            // Display the user provider.
            String userProvider = SessionManager.instance.user.getUserProvider();
            // Maps the sign-in provider id to its icon. Any other value, including null, falls
            // back to the generic account icon. The provider is read from
            // SessionManager.instance.user, not from the local copy.
            binding.ivProvider.setImageResource("google.com".equals(userProvider) ? R.drawable.ic_round_google : "facebook.com".equals(userProvider) ? R.drawable.ic_round_facebook : "twitter.com".equals(userProvider) ? R.drawable.ic_round_twitter : "password".equals(userProvider) ? R.drawable.ic_round_email : R.drawable.ic_account_white);

            // Unset the action for this card.
            binding.llUserContainer.setOnClickListener(null);
        }

        // The user details are missing.
        else {

            // Display that the user profile is not set.
            binding.tvUserName.setText(R.string.user_profile_unknown_user);

            // Display the set up message.
            binding.tvUserEmail.setText(R.string.user_profile_tap_to_set_up);

            // User set the action for this card.
            binding.llUserContainer.setOnClickListener(new DispatchClickListener4(this, 2));
        }

        // Retrieve the cloud added for the signed-in user.
        User cloud = this.user;

        // Check if no cloud is linked to the account.
        if (cloud == null || !cloud.hasCloud()) {

            // The device provider icon is hidden.
            binding.ivCloudType.setVisibility(View.GONE);

            // Hide the frame container.
            binding.flProfileFrame.setVisibility(View.GONE);

            // Set the cloud user name as missing.
            binding.tvCloudUserName.setText(R.string.string_dash);

            // Set the apposite icon for the sync status.
            binding.ivCloudSyncIcon.setImageResource(R.drawable.ic_clear_white);

            // Set the missing cloud title.
            binding.tvCloudSyncTitle.setText(R.string.user_profile_missing_cloud);

            // Set the action to take place.
            binding.tvCloudSyncSubtitle.setText(R.string.user_profile_tap_to_set_up);

            // Hide the preference button.
            binding.swSyncButton.setVisibility(View.GONE);

            // Hide the description of the sync option.
            binding.tvSyncDescription.setVisibility(View.GONE);

            // Hide the status of the sync.
            binding.tvCloudSyncStatus.setVisibility(View.GONE);

            // Card is enabled to set up a cloud.
            binding.llCloudContainer.setOnClickListener(new MainClickListener(this, 4));
        }

        // The user signed in with a cloud.
        else {

            // No actions for the cloud card.
            binding.llCloudContainer.setOnClickListener(null);

            // Set the temporary resource for the user cloud logo.
            int cloudIcon = R.drawable.ic_cloud_circle_white;

            // Set the temporary user name for the cloud.
            String cloudUsername = getString(R.string.string_dash);

            // The user signed in with Google Drive.
            if (cloud.getCloudType() == 101 && cloud.getGoogleSignInAccount() != null) {

                // Set the Google Drive logo.
                cloudIcon = R.drawable.ic_drive_logo;

                // Set the Google Drive user name.
                cloudUsername = cloud.getGoogleSignInAccount().getDisplayName();

                // Load the cloud account photo.
                RequestBuilder<Drawable> request = Glide.with(this).load(cloud.getGoogleSignInAccount().getPhotoUrl());
                request.transition(DrawableTransitionOptions.withCrossFade());
                request.apply(RequestOptions.circleCropTransform()).placeholder(getAccountIconRes()).into(binding.ivCloudUserPhoto);
            }

            // The user signed in with Dropbox.
            else if (cloud.getCloudType() == 102) {

                // Set the Dropbox logo.
                cloudIcon = R.drawable.ic_dropbox_logo;

                // Set the Dropbox user name.
                cloudUsername = "user";
            }

            // Display the cloud provider logo.
            binding.ivCloudType.setImageResource(cloudIcon);

            // Set the cloud user name.
            binding.tvCloudUserName.setText(cloudUsername);

            // Load the clip list.
            AsyncTask.execute(new ClipLoadTask(UserProfileActivity.this));

            // Display the preference button.
            binding.swSyncButton.setVisibility(View.VISIBLE);

            // Display the description of the sync option.
            binding.tvSyncDescription.setVisibility(View.VISIBLE);

            // Display the status of the sync.
            binding.tvCloudSyncStatus.setVisibility(View.VISIBLE);

            // Set the action for the sync description.
            binding.tvSyncDescription.setOnClickListener(new MultiClickListener(UserProfileActivity.this, 4));

            // Read the sync status of this device.
            FirebaseFirestore.getInstance().document(new StringBuilder().append("users").append("/").append(cloud.getFirebaseUser().getUid()).append("/").append("android").append("/").append(cloud.getFirebaseInstanceId()).toString()).get().addOnSuccessListener(new CloudBackupStateListener(UserProfileActivity.this));


            // Set the listener for the sync toggle button.
            binding.swSyncButton.setOnClickListener(new CloudBackupToggleListener(UserProfileActivity.this, cloud));
        }

        // Retrieve the signed-in user.
        User stats = this.user;

        // Check if the user details are present.
        if (stats != null && stats.getFirebaseUser() != null) {

            // Update the stats.
            AsyncTask.execute(new ActivityUpdateRunnable(UserProfileActivity.this, 1));

            // The stats card gets a click action only when the user details are present.
            binding.llStatsContainer.setOnClickListener(new ActionClickListener(UserProfileActivity.this, 3));
        }

        // The user details are missing.
        else {

            // Missing value for the ratio stats.
            String noneValue = getString(R.string.string_dash) + getString(R.string.string_slash) + getString(R.string.string_dash);

            // Display the value of stats components.
            binding.tvStatsClipsValue.setText(R.string.string_dash);
            // Ratio stats show dash, slash, dash, while plain counts show a single dash.
            binding.tvStatsSyncedClipsValue.setText(noneValue);
            binding.tvStatsMissingClipsValue.setText(R.string.string_dash);
            binding.tvStatsMoviesValue.setText(R.string.string_dash);
            binding.tvStatsWatchedMoviesValue.setText(noneValue);
        }

        // Retrieve the signed-in user.
        User score = this.user;

        // Set default values.
        binding.tvScorePoints.setText(R.string.string_dash);

        // Check if the user details are present.
        if (score != null && score.getFirebaseUser() != null) {

            // Rank icon and name come from ScoreManager, not from the user object checked above.
            binding.ivRankIcon.setImageDrawable(ScoreManager.getInstance().getRankDrawable(UserProfileActivity.this));
            binding.tvRankName.setText(ScoreManager.getInstance().getRankName(UserProfileActivity.this));

            // Score of the user.
            int mainScore = ScoreManager.getInstance().getMainScore2();

            // Retrieve the score unit.
            String scoreUnit = getResources().getQuantityString(R.plurals.heart, mainScore);

            // Display the actual score and its unit.
            binding.tvScorePoints.setText(getString(R.string.user_profile_score_points, mainScore, scoreUnit));

            // Activate the score card navigation.
            binding.llScoreContainer.setOnClickListener(new NavigationClickListener(UserProfileActivity.this, 3));
        }
    }

    /**
     * Creates an intent with the fields needed for this activity.
     *
     * @param context context used to build the intent.
     * @param source the dynamic link target, may be null.
     * @return the intent to launch this activity.
     */
    public static Intent createIntent(Context context, String source) {

        // Return the intent for this activity.
        return new Intent(context, UserProfileActivity.class).putExtra("bundle_dynamic_link_target", source);
    }
}
