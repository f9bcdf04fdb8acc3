/*
 * Shows a set of scores and ranks in seven sections (main, app setup, easter egg, loyalty, pro
 * features, community, social) as rows of rank items in one data-bound layout. onCreate inflates
 * the layout into the shared binding field, sets up the toolbar and heading, and queues a listener
 * on the root view when the intent carries a target string. onResume rebuilds every section from
 * ScoreManager scores compared with thresholds read from FirebaseRemoteConfig, and delegates four
 * sections to bindEasterEggRanks, bindLoyaltyRanks, bindCommunityRanks and bindSocialRanks. In
 * each section the first rank is shown as reached, each later rank shows its icon when the score
 * meets its threshold or otherwise a formatted text, and the overlay layout of the last item that
 * passed goes to ViewUtils.runWhenLaidOut with a section-specific listener. The options menu
 * starts an eight-step help sequence over the section views or captures a screenshot for feedback.
 */
package com.pelleria.daylee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import app.base.ThemedActivity;
import com.pelleria.daylee.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.config.RemoteConfigManager;
import app.databinding.DashboardBaseBinding;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.RankHelpCloseListener;
import app.sync.ScoreManager;
import app.sync.ScreenStateListener;
import app.sync.ScreenshotHelper;
import app.sync.ScrollSectionListener;
import java.util.Objects;
import app.listeners.ClipRoomTouchListener;
import app.listeners.LayoutDispatchListener;
import app.listeners.LayoutReadyListener;
import app.listeners.RankScrollLayoutListener;
import app.listeners.RankScrollListener;
import app.listeners.RankScrollOnLayoutListener;
import app.listeners.RankSecondaryScrollListener;
import app.listeners.RankShimmerStartListener;
import app.listeners.RankTertiaryScrollListener;
import app.help.HelpConfig;
import app.help.HelpConstants;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import text.MessageFormatter;
import app.util.ViewUtils;
import widgets.PrefixedText;

/**
 * Every method reads and writes views through the binding field, so onCreate must have run before
 * onResume, the menu callbacks or any bind method. The Android lifecycle orders onCreate before
 * onResume, and the public bind methods depend on that same order.
 */
public class RankActivity extends ThemedActivity {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int NONE = 0;
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Set once in onCreate from DataBindingUtil.setContentView and read by every other method, so
     * it is null before onCreate. Because it is public, any code holding a reference to this
     * activity can reach the same binding.
     */
    public DashboardBaseBinding binding;

    /**
     * Same as newIntent.
     */
    public static Intent createIntent(Context context, String target) {
        return newIntent(context, target);
    }

    /**
     * Builds the explicit intent that starts this screen and stores target under the extra key
     * bundle_dynamic_link_target. onCreate reads the same key, so the two strings must stay
     * identical. A null target is stored as null and read back as null, so onCreate schedules no
     * shimmer listener.
     */
    public static Intent newIntent(Context context, String target) {
        return new Intent(context, RankActivity.class)
                .putExtra("bundle_dynamic_link_target", target);
    }

    /**
     * Runs once per activity instance, before onResume. It applies the theme, inflates the layout,
     * configures the toolbar and heading, and may queue the target-driven listener. All
     * score-dependent views are left to onResume, so they refresh each time the screen returns to
     * the foreground rather than only at creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and before any view is inflated; views
        // created earlier would keep the attributes of the previous theme. getThemeRes is
        // inherited, since this class does not declare it.
        setTheme(getThemeRes());

        super.onCreate(savedInstanceState);

        // Inflates activity_rank, installs it as the content view and returns the generated
        // binding, whose fields are the views used throughout this class. Every binding access
        // below depends on this line coming first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);

        // Null when the activity was started without the bundle_dynamic_link_target extra, for
        // example by an intent not built with newIntent.
        final String target = getIntent().getStringExtra("bundle_dynamic_link_target");

        // After setSupportActionBar the toolbar backs getSupportActionBar for the calls that
        // follow. The three flags show and enable the home arrow, whose click reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Clears the toolbar's own title, so the visible heading is titleText, which is filled
        // from remote config two lines below.
        getSupportActionBar().setTitle(null);

        // Throws NullPointerException if RemoteConfigManager.getInstance returns null, which stops
        // onCreate before the remote value is read. The returned manager is not used any further.
        Objects.requireNonNull(RemoteConfigManager.getInstance());
        // Reads rank_message from the currently activated remote config values. The heading is set
        // only here, so a later config change appears only when the activity is created again, not
        // on resume.
        binding.titleText.setText(FirebaseRemoteConfig.getInstance().getString("rank_message"));

        // Attaches a touch handler to the large score number, passing this activity and the value
        // 1 directly to ClipRoomTouchListener.
        binding.valueText.setOnTouchListener(new ClipRoomTouchListener(this, 1));

        // Only an intent that carries a target gets the RankShimmerStartListener, built with the
        // target string and queued on the root coordinator through ViewUtils.runWhenLaidOut.
        // Without the extra, nothing is scheduled here.
        if (target != null) {
            ViewUtils.runWhenLaidOut(binding.rootCoordinator,
                    new RankShimmerStartListener(this, target));
        }

        // Logged every time onCreate runs, so an activity recreated after a configuration change
        // logs the screen event again.
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_RANK_AND_SCORE");
    }

    /**
     * Builds the toolbar menu from menu_rank, turns on icons for overflow entries and applies the
     * regular typeface to the items.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflating after super keeps any items the superclass added and appends the menu_rank
        // entries. onOptionsItemSelected compares item ids against nav_show_help and nav_feedback.
        getMenuInflater().inflate(R.menu.menu_rank, menu);

        // show icons of the overflow items
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // applyTypefaceToMenu is inherited and receives the menu after inflation, so items added
        // later would not get the typeface.
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        // Returning true lets Android display the menu; returning false would hide it.
        return true;
    }

    /**
     * Dispatches toolbar clicks. Home acts as back, nav_show_help starts the rank help tour, and
     * nav_feedback takes a screenshot. Any other id falls through to the superclass result
     * returned at the end.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        super.onOptionsItemSelected(item);

        // android.R.id.home is the up arrow enabled in onCreate. It goes through onBackPressed, so
        // it behaves like a normal back press instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.nav_show_help) {
            // Builds a HelpSequence whose eight steps point at section views of the binding, in
            // the order main, overall, app setup, easter egg, loyalty, pro feature, community and
            // social.
            HelpTutorials tutorials = HelpTutorials.getInstance();
            // This local variable refers to the same object as the field. The help steps and the
            // three listener objects below receive this reference.
            DashboardBaseBinding binding = this.binding;
            // Throws NullPointerException if the HelpTutorials singleton is missing, before any
            // help preference is touched.
            Objects.requireNonNull(tutorials);
            int defaultStyle = HelpConstants.DEFAULT_STYLE;
            // Uses the same id "908" that the HelpSequence below is created with. Both calls must
            // be given the same id, so changing one string without the other would split them
            // apart.
            HelpPrefs.reset(this, "908");
            // The style config is built from this activity and the value -100, then set on the
            // sequence before any step is added.
            HelpConfig config = tutorials.buildHelpStyle(this, -100);
            HelpSequence sequence = new HelpSequence(this, "908");
            sequence.setConfig(config);

            // display the help sequence if it is not yet seen
            if (!sequence.hasFired()) {
                // Each addItem call takes a target view, a title, a message and the labels of the
                // close and next buttons. All eight steps share the same close and next labels;
                // only the target view and the title and message strings differ.
                sequence.addItem(binding.mainSection, getString(R.string.score_rank_intro_main_title),
                        getString(R.string.score_rank_intro_main_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.overallSection, getString(R.string.score_rank_intro_daylee_title),
                        getString(R.string.score_rank_intro_daylee_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.appSetupSection, getString(R.string.score_rank_intro_app_setup_title),
                        getString(R.string.score_rank_intro_app_setup_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.easterEggSection, getString(R.string.score_rank_intro_easter_egg_title),
                        getString(R.string.score_rank_intro_easter_egg_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.loyaltySection, getString(R.string.score_rank_intro_loyalty_title),
                        getString(R.string.score_rank_intro_loyalty_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.proFeatureSection, getString(R.string.score_rank_intro_pro_feature_title),
                        getString(R.string.score_rank_intro_pro_feature_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.communitySection, getString(R.string.score_rank_intro_community_title),
                        getString(R.string.score_rank_intro_community_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.socialSection, getString(R.string.score_rank_intro_social_title),
                        getString(R.string.score_rank_intro_social_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                // The three listeners are assigned before start so they are in place from the
                // first step. ScrollSectionListener and ScreenStateListener receive the binding,
                // and RankHelpCloseListener receives the binding and this activity.
                sequence.itemShownListener = new ScrollSectionListener(binding);
                sequence.itemDismissedListener = new ScreenStateListener(binding);
                sequence.closeListener = new RankHelpCloseListener(binding, this);
                sequence.start();
                // Logged only when the sequence was actually started, not when hasFired returned
                // true.
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }

        } else if (item.getItemId() == R.id.nav_feedback) {
            // Passes this activity to the ScreenshotHelper singleton, which captures the current
            // screen for feedback.
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        // Every branch, including the ones handled above, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the whole screen each time the activity comes to the foreground: first the headline
     * rank, then each section in turn. Every section follows one pattern: set the icons and names,
     * show rank 0 as reached, compare the section's score with thresholds key_1 to key_N, and then
     * pass the layout of the last item that passed to ViewUtils.runWhenLaidOut with a listener.
     * Because it runs on every resume, new scores and newly activated remote thresholds appear as
     * soon as the user returns.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // set main score
        binding.bannerImage.setImageDrawable(ScoreManager.getInstance().getRankDrawable(this));
        // The headline banner, rank name and value come straight from ScoreManager with this
        // activity as context. They do not depend on the threshold checks further down.
        binding.subtitleText.setText(ScoreManager.getInstance().getRankName(this));
        // getMainScore2 is called again here and on the following lines instead of being stored,
        // so each call reads the current value. The main threshold checks below use the single
        // snapshot kept in mainScore.
        binding.valueText.setText(String.valueOf(ScoreManager.getInstance().getMainScore2()));
        // getQuantityString picks the plural form of the heart string that matches the score. In
        // English, a score of 1 takes the singular form and 0 or 2 take the plural. The result is
        // inserted into the score_rank_screen_unit format.
        binding.captionText.setText(getString(R.string.score_rank_screen_unit,
                getResources().getQuantityString(R.plurals.heart,
                        ScoreManager.getInstance().getMainScore2()))
        );

        // MAIN RANKS

        // set banner image
        binding.statItem06.checkIcon.setImageResource(R.drawable.rank_main_0_cadet);
        // These calls fix which item holds which rank, and the mapping does not follow the item
        // numbers: statItem06 is rank 0, statItem43 is rank 1, and statItem52 is rank 13. Each
        // threshold block below must use the same item for its rank index.
        binding.statItem43.checkIcon.setImageResource(R.drawable.rank_main_1_private);
        binding.statItem44.checkIcon.setImageResource(R.drawable.rank_main_2_private_first_class);
        binding.statItem15.checkIcon.setImageResource(R.drawable.rank_main_3_corporal);
        binding.statItem49.checkIcon.setImageResource(R.drawable.rank_main_4_sergant);
        binding.statItem58.checkIcon.setImageResource(R.drawable.rank_main_5_staff_sergant);
        binding.statItem50.checkIcon.setImageResource(R.drawable.rank_main_6_sergant_first_class);
        binding.statItem41.checkIcon.setImageResource(R.drawable.rank_main_7_master_sergant);
        binding.statItem42.checkIcon.setImageResource(R.drawable.rank_main_8_master_sergant_2);
        binding.statItem25.checkIcon.setImageResource(R.drawable.rank_main_9_first_sergant);
        binding.statItem26.checkIcon.setImageResource(R.drawable.rank_main_10_first_sergant_2);
        binding.statItem51.checkIcon.setImageResource(R.drawable.rank_main_11_sergant_major);
        binding.statItem07.checkIcon.setImageResource(R.drawable.rank_main_12_command_sergant_major);
        binding.statItem52.checkIcon.setImageResource(R.drawable.rank_main_13_sergant_major_of_the_army);

        // set banner text
        binding.statItem06.rankName.setText(R.string.score_rank_main_0_cadet);
        // Main ranks use their own per-rank name strings, while the other sections share the
        // generic score_rank_0 to score_rank_13 names.
        binding.statItem43.rankName.setText(R.string.score_rank_main_1_private);
        binding.statItem44.rankName.setText(R.string.score_rank_main_2_private_first_class);
        binding.statItem15.rankName.setText(R.string.score_rank_main_3_corporal);
        binding.statItem49.rankName.setText(R.string.score_rank_main_4_sergant);
        binding.statItem58.rankName.setText(R.string.score_rank_main_5_staff_sergant);
        binding.statItem50.rankName.setText(R.string.score_rank_main_6_sergant_first_class);
        binding.statItem41.rankName.setText(R.string.score_rank_main_7_master_sergant);
        binding.statItem42.rankName.setText(R.string.score_rank_main_8_master_sergant_2);
        binding.statItem25.rankName.setText(R.string.score_rank_main_9_first_sergant);
        binding.statItem26.rankName.setText(R.string.score_rank_main_10_first_sergant_2);
        binding.statItem51.rankName.setText(R.string.score_rank_main_11_sergant_major);
        binding.statItem07.rankName.setText(R.string.score_rank_main_12_command_sergant_major);
        binding.statItem52.rankName.setText(R.string.score_rank_main_13_sergant_major_of_the_army);

        // reached ranks show their icon, the others their threshold text;
        // the last reached rank layout is kept for the listener
        final int mainScore = ScoreManager.getInstance().getMainScore2();
        // Holds the overlay layout of the last item whose threshold check passed. It starts at
        // rank 0 and, after all thirteen main checks, goes to LayoutReadyListener together with
        // this activity and 1.
        FrameLayout lastLayout;

        // Rank 0 has no threshold, so it is shown as reached for any score, including zero or a
        // negative one. This also means lastLayout always holds a layout before the checks begin.
        lastLayout = binding.statItem06.overlayLayout;
        binding.statItem06.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem06.scoreText.setVisibility(View.GONE);
        binding.statItem06.overlayView.setVisibility(View.GONE);

        // The checks are independent and do not stop at the first miss, so lastLayout ends at the
        // highest-numbered check that passed. Example: with thresholds 50, 100 and 200 for ranks 1
        // to 3 and a score of 120, ranks 1 and 2 show icons, rank 3 shows text, and lastLayout is
        // statItem44's layout. If rank 3's threshold were 90 instead, it would pass too and
        // lastLayout would be statItem15's.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_1")) {
            lastLayout = binding.statItem43.overlayLayout;
            binding.statItem43.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem43.scoreText.setVisibility(View.GONE);
            binding.statItem43.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem43.rankIcon.setVisibility(View.GONE);
            binding.statItem43.overlayView.setVisibility(View.VISIBLE);

            // An unreached rank gets text from MessageFormatter. It is built from the same config
            // key that was used for the threshold, the current score, and a PrefixedText begun on
            // this item's scoreText with 0 and "+ ".
            String message = MessageFormatter.format("score_rank_main_1", mainScore,
                    PrefixedText.begin(binding.statItem43.scoreText, 0, "+ "));
            binding.statItem43.scoreText.setText(message);
        }

        // The int score is widened to long for the comparison with getLong, so large remote
        // thresholds compare correctly without overflow.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_2")) {
            lastLayout = binding.statItem44.overlayLayout;
            binding.statItem44.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem44.scoreText.setVisibility(View.GONE);
            binding.statItem44.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem44.rankIcon.setVisibility(View.GONE);
            binding.statItem44.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_2", mainScore,
                    PrefixedText.begin(binding.statItem44.scoreText, 0, "+ "));
            binding.statItem44.scoreText.setText(message);
        }

        // Rank 3 follows the same pattern. The reached branch hides both the threshold text and
        // the overlay; the unreached branch hides the icon and shows the overlay with the
        // formatted text.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_3")) {
            lastLayout = binding.statItem15.overlayLayout;
            binding.statItem15.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem15.scoreText.setVisibility(View.GONE);
            binding.statItem15.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem15.rankIcon.setVisibility(View.GONE);
            binding.statItem15.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_3", mainScore,
                    PrefixedText.begin(binding.statItem15.scoreText, 0, "+ "));
            binding.statItem15.scoreText.setText(message);
        }

        // Both branches set the visibility of rankIcon and overlayView, so an item that became
        // reached since the last resume switches over instead of keeping the state from the
        // previous pass.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_4")) {
            lastLayout = binding.statItem49.overlayLayout;
            binding.statItem49.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem49.scoreText.setVisibility(View.GONE);
            binding.statItem49.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem49.rankIcon.setVisibility(View.GONE);
            binding.statItem49.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_4", mainScore,
                    PrefixedText.begin(binding.statItem49.scoreText, 0, "+ "));
            binding.statItem49.scoreText.setText(message);
        }

        // Each comparison calls FirebaseRemoteConfig.getInstance again and reads its own key,
        // score_rank_main_5 here. Renaming a key in remote config has to be matched both here and
        // in the MessageFormatter call below.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_5")) {
            lastLayout = binding.statItem58.overlayLayout;
            binding.statItem58.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem58.scoreText.setVisibility(View.GONE);
            binding.statItem58.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem58.rankIcon.setVisibility(View.GONE);
            binding.statItem58.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_5", mainScore,
                    PrefixedText.begin(binding.statItem58.scoreText, 0, "+ "));
            binding.statItem58.scoreText.setText(message);
        }

        // getLong returns 0 for a key with neither a fetched nor a default value, so a missing
        // threshold counts as reached for any score of 0 or more.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_6")) {
            lastLayout = binding.statItem50.overlayLayout;
            binding.statItem50.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem50.scoreText.setVisibility(View.GONE);
            binding.statItem50.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem50.rankIcon.setVisibility(View.GONE);
            binding.statItem50.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_6", mainScore,
                    PrefixedText.begin(binding.statItem50.scoreText, 0, "+ "));
            binding.statItem50.scoreText.setText(message);
        }

        // Rank 7 is checked against score_rank_main_7 even when rank 6 failed. Thresholds that are
        // not ascending can therefore leave gaps, with an icon shown after a text item.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_7")) {
            lastLayout = binding.statItem41.overlayLayout;
            binding.statItem41.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem41.scoreText.setVisibility(View.GONE);
            binding.statItem41.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem41.rankIcon.setVisibility(View.GONE);
            binding.statItem41.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_7", mainScore,
                    PrefixedText.begin(binding.statItem41.scoreText, 0, "+ "));
            binding.statItem41.scoreText.setText(message);
        }

        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_8")) {
            lastLayout = binding.statItem42.overlayLayout;
            binding.statItem42.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem42.scoreText.setVisibility(View.GONE);
            binding.statItem42.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem42.rankIcon.setVisibility(View.GONE);
            binding.statItem42.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_8", mainScore,
                    PrefixedText.begin(binding.statItem42.scoreText, 0, "+ "));
            binding.statItem42.scoreText.setText(message);
        }

        // Rank 9 is statItem25, which sits between statItem42 (rank 8) and statItem26 (rank 10) in
        // rank order.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_9")) {
            lastLayout = binding.statItem25.overlayLayout;
            binding.statItem25.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem25.scoreText.setVisibility(View.GONE);
            binding.statItem25.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem25.rankIcon.setVisibility(View.GONE);
            binding.statItem25.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_9", mainScore,
                    PrefixedText.begin(binding.statItem25.scoreText, 0, "+ "));
            binding.statItem25.scoreText.setText(message);
        }

        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_10")) {
            lastLayout = binding.statItem26.overlayLayout;
            binding.statItem26.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem26.scoreText.setVisibility(View.GONE);
            binding.statItem26.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem26.rankIcon.setVisibility(View.GONE);
            binding.statItem26.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_10", mainScore,
                    PrefixedText.begin(binding.statItem26.scoreText, 0, "+ "));
            binding.statItem26.scoreText.setText(message);
        }

        // Rank 11 uses statItem51. Its position in the chain, not its item number, decides whether
        // it can become lastLayout.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_11")) {
            lastLayout = binding.statItem51.overlayLayout;
            binding.statItem51.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem51.scoreText.setVisibility(View.GONE);
            binding.statItem51.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem51.rankIcon.setVisibility(View.GONE);
            binding.statItem51.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_11", mainScore,
                    PrefixedText.begin(binding.statItem51.scoreText, 0, "+ "));
            binding.statItem51.scoreText.setText(message);
        }

        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_12")) {
            lastLayout = binding.statItem07.overlayLayout;
            binding.statItem07.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem07.scoreText.setVisibility(View.GONE);
            binding.statItem07.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem07.rankIcon.setVisibility(View.GONE);
            binding.statItem07.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_12", mainScore,
                    PrefixedText.begin(binding.statItem07.scoreText, 0, "+ "));
            binding.statItem07.scoreText.setText(message);
        }

        // This is the last main check. With ascending thresholds, passing it means every main rank
        // shows its icon and statItem52's layout goes to LayoutReadyListener.
        if (mainScore >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_13")) {
            lastLayout = binding.statItem52.overlayLayout;
            binding.statItem52.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem52.scoreText.setVisibility(View.GONE);
            binding.statItem52.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem52.rankIcon.setVisibility(View.GONE);
            binding.statItem52.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("score_rank_main_13", mainScore,
                    PrefixedText.begin(binding.statItem52.scoreText, 0, "+ "));
            binding.statItem52.scoreText.setText(message);
        }

        // set main listener
        ViewUtils.runWhenLaidOut(lastLayout, new LayoutReadyListener(this, lastLayout, 1));

        // APP SETUP RANKS

        // set banner image
        binding.statItem01.checkIcon.setImageResource(R.drawable.rank_app_setup_0);
        // App setup items statItem01 to statItem05 hold ranks 0 to 4, in name order.
        binding.statItem02.checkIcon.setImageResource(R.drawable.rank_app_setup_1);
        binding.statItem03.checkIcon.setImageResource(R.drawable.rank_app_setup_2);
        binding.statItem04.checkIcon.setImageResource(R.drawable.rank_app_setup_3);
        binding.statItem05.checkIcon.setImageResource(R.drawable.rank_app_setup_4);

        // set banner text
        binding.statItem01.rankName.setText(R.string.score_rank_0);
        // Generic rank names: the same score_rank_N ids label the matching rank index in every
        // section except the main one.
        binding.statItem02.rankName.setText(R.string.score_rank_1);
        binding.statItem03.rankName.setText(R.string.score_rank_2);
        binding.statItem04.rankName.setText(R.string.score_rank_3);
        binding.statItem05.rankName.setText(R.string.score_rank_4);

        // compute app setup score
        ScoreManager scoreManager = ScoreManager.getInstance();
        // A negative appSetupScore makes the code call refreshScore(null) before reading the
        // field. A value of 0 or more is used without refreshing.
        if (scoreManager.appSetupScore < 0) {
            scoreManager.refreshScore(null);
        }

        // Read after the possible refresh, so it sees whatever refreshScore stored. A score that
        // is still negative fails every threshold of 0 or more, leaving only rank 0 reached.
        final int appSetupScore = scoreManager.appSetupScore;

        // Reuses lastLayout for this section. The main section's layout was already handed to its
        // listener, so overwriting it here has no effect on that listener.
        lastLayout = binding.statItem01.overlayLayout;
        binding.statItem01.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem01.scoreText.setVisibility(View.GONE);
        binding.statItem01.overlayView.setVisibility(View.GONE);

        // Example: with app_setup_rank_1 at 3, a score of 3 passes because the check uses >=. A
        // score of 2 would show the formatted text on statItem02 and keep lastLayout on
        // statItem01.
        if (appSetupScore >= FirebaseRemoteConfig.getInstance().getLong("app_setup_rank_1")) {
            lastLayout = binding.statItem02.overlayLayout;
            binding.statItem02.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem02.scoreText.setVisibility(View.GONE);
            binding.statItem02.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem02.rankIcon.setVisibility(View.GONE);
            binding.statItem02.overlayView.setVisibility(View.VISIBLE);

            // Same formatting call as in the main section, keyed by app_setup_rank_1 and given
            // appSetupScore.
            String message = MessageFormatter.format("app_setup_rank_1", appSetupScore,
                    PrefixedText.begin(binding.statItem02.scoreText, 0, "+ "));
            binding.statItem02.scoreText.setText(message);
        }

        if (appSetupScore >= FirebaseRemoteConfig.getInstance().getLong("app_setup_rank_2")) {
            lastLayout = binding.statItem03.overlayLayout;
            binding.statItem03.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem03.scoreText.setVisibility(View.GONE);
            binding.statItem03.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem03.rankIcon.setVisibility(View.GONE);
            binding.statItem03.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("app_setup_rank_2", appSetupScore,
                    PrefixedText.begin(binding.statItem03.scoreText, 0, "+ "));
            binding.statItem03.scoreText.setText(message);
        }

        // Rank 3 of app setup, checked independently of rank 2 like every other check in the
        // chain.
        if (appSetupScore >= FirebaseRemoteConfig.getInstance().getLong("app_setup_rank_3")) {
            lastLayout = binding.statItem04.overlayLayout;
            binding.statItem04.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem04.scoreText.setVisibility(View.GONE);
            binding.statItem04.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem04.rankIcon.setVisibility(View.GONE);
            binding.statItem04.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("app_setup_rank_3", appSetupScore,
                    PrefixedText.begin(binding.statItem04.scoreText, 0, "+ "));
            binding.statItem04.scoreText.setText(message);
        }

        // This is the last app setup check. Right after it, lastLayout goes to RankScrollListener
        // through ViewUtils.runWhenLaidOut, and then onResume calls bindEasterEggRanks and
        // bindLoyaltyRanks before handling the pro features section.
        if (appSetupScore >= FirebaseRemoteConfig.getInstance().getLong("app_setup_rank_4")) {
            lastLayout = binding.statItem05.overlayLayout;
            binding.statItem05.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem05.scoreText.setVisibility(View.GONE);
            binding.statItem05.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem05.rankIcon.setVisibility(View.GONE);
            binding.statItem05.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("app_setup_rank_4", appSetupScore,
                    PrefixedText.begin(binding.statItem05.scoreText, 0, "+ "));
            binding.statItem05.scoreText.setText(message);
        }

        // set app setup listener
        ViewUtils.runWhenLaidOut(lastLayout, new RankScrollListener(this, lastLayout));

        // EASTER EGG RANKS
        this.bindEasterEggRanks();

        // LOYALTY RANKS
        this.bindLoyaltyRanks();

        // PRO FEATURES RANKS

        // set banner image
        binding.statItem45.checkIcon.setImageResource(R.drawable.rank_pro_features_0);
        // Pro features items statItem45 to statItem48 hold ranks 0 to 3.
        binding.statItem46.checkIcon.setImageResource(R.drawable.rank_pro_features_1);
        binding.statItem47.checkIcon.setImageResource(R.drawable.rank_pro_features_2);
        binding.statItem48.checkIcon.setImageResource(R.drawable.rank_pro_features_3);

        // set banner text
        binding.statItem45.rankName.setText(R.string.score_rank_0);
        // Pro feature ranks reuse the generic names score_rank_0 to score_rank_3.
        binding.statItem46.rankName.setText(R.string.score_rank_1);
        binding.statItem47.rankName.setText(R.string.score_rank_2);
        binding.statItem48.rankName.setText(R.string.score_rank_3);

        // compute pro features score
        ScoreManager proScoreManager = ScoreManager.getInstance();
        // Same guard as the other sections: a negative proFeaturesScore triggers
        // refreshScore(null) before the field is read again.
        if (proScoreManager.proFeaturesScore < 0) {
            proScoreManager.refreshScore(null);
        }

        final int proFeaturesScore = proScoreManager.proFeaturesScore;

        // Rank 0 of pro features is shown as reached regardless of the score.
        lastLayout = binding.statItem45.overlayLayout;
        binding.statItem45.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem45.scoreText.setVisibility(View.GONE);
        binding.statItem45.overlayView.setVisibility(View.GONE);

        // There are three thresholds, pro_features_rank_1 to pro_features_rank_3. Example: with
        // thresholds 1, 2 and 4 and a score of 2, statItem46 and statItem47 show icons, statItem48
        // shows text, and lastLayout is statItem47's layout.
        if (proFeaturesScore >= FirebaseRemoteConfig.getInstance().getLong("pro_features_rank_1")) {
            lastLayout = binding.statItem46.overlayLayout;
            binding.statItem46.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem46.scoreText.setVisibility(View.GONE);
            binding.statItem46.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem46.rankIcon.setVisibility(View.GONE);
            binding.statItem46.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("pro_features_rank_1", proFeaturesScore,
                    PrefixedText.begin(binding.statItem46.scoreText, 0, "+ "));
            binding.statItem46.scoreText.setText(message);
        }

        if (proFeaturesScore >= FirebaseRemoteConfig.getInstance().getLong("pro_features_rank_2")) {
            lastLayout = binding.statItem47.overlayLayout;
            binding.statItem47.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem47.scoreText.setVisibility(View.GONE);
            binding.statItem47.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem47.rankIcon.setVisibility(View.GONE);
            binding.statItem47.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("pro_features_rank_2", proFeaturesScore,
                    PrefixedText.begin(binding.statItem47.scoreText, 0, "+ "));
            binding.statItem47.scoreText.setText(message);
        }

        // After this last check, lastLayout goes to RankTertiaryScrollListener. onResume then
        // finishes by calling bindCommunityRanks and then bindSocialRanks.
        if (proFeaturesScore >= FirebaseRemoteConfig.getInstance().getLong("pro_features_rank_3")) {
            lastLayout = binding.statItem48.overlayLayout;
            binding.statItem48.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem48.scoreText.setVisibility(View.GONE);
            binding.statItem48.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem48.rankIcon.setVisibility(View.GONE);
            binding.statItem48.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("pro_features_rank_3", proFeaturesScore,
                    PrefixedText.begin(binding.statItem48.scoreText, 0, "+ "));
            binding.statItem48.scoreText.setText(message);
        }

        // set pro features listener
        ViewUtils.runWhenLaidOut(lastLayout, new RankTertiaryScrollListener(this, lastLayout));

        // COMMUNITY RANKS
        this.bindCommunityRanks();

        // SOCIAL NETWORK RANKS
        this.bindSocialRanks();
    }

    /**
     * Fills the community section, ranks 0 to 6 on statItem08 to statItem14, from
     * ScoreManager.communityScore and the remote keys community_rank_1 to community_rank_6. It
     * then hands the last reached item's layout to RankScrollLayoutListener. onResume calls it
     * after the pro features section, and it needs the binding set by onCreate.
     */
    public final void bindCommunityRanks() {
        // set banner image
        binding.statItem08.checkIcon.setImageResource(R.drawable.rank_community_0);
        binding.statItem09.checkIcon.setImageResource(R.drawable.rank_community_1);
        binding.statItem10.checkIcon.setImageResource(R.drawable.rank_community_2);
        binding.statItem11.checkIcon.setImageResource(R.drawable.rank_community_3);
        binding.statItem12.checkIcon.setImageResource(R.drawable.rank_community_4);
        binding.statItem13.checkIcon.setImageResource(R.drawable.rank_community_5);
        binding.statItem14.checkIcon.setImageResource(R.drawable.rank_community_6);

        // set banner text
        binding.statItem08.rankName.setText(R.string.score_rank_0);
        // Names use the generic score_rank_0 to score_rank_6, in the same item order as the
        // drawables above.
        binding.statItem09.rankName.setText(R.string.score_rank_1);
        binding.statItem10.rankName.setText(R.string.score_rank_2);
        binding.statItem11.rankName.setText(R.string.score_rank_3);
        binding.statItem12.rankName.setText(R.string.score_rank_4);
        binding.statItem13.rankName.setText(R.string.score_rank_5);
        binding.statItem14.rankName.setText(R.string.score_rank_6);

        // compute community score
        ScoreManager scoreManager = ScoreManager.getInstance();
        // Only a negative communityScore triggers refreshScore(null); the field is then read on
        // the next statement.
        if (scoreManager.communityScore < 0) {
            scoreManager.refreshScore(null);
        }

        final int communityScore = scoreManager.communityScore;
        FrameLayout lastLayout;

        // Rank 0 starts as lastLayout, so when no threshold is met the listener receives
        // statItem08's layout.
        lastLayout = binding.statItem08.overlayLayout;
        binding.statItem08.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem08.scoreText.setVisibility(View.GONE);
        binding.statItem08.overlayView.setVisibility(View.GONE);

        // Example: with thresholds 5, 15 and 30 for ranks 1 to 3 and a score of 20, statItem09 and
        // statItem10 show icons, statItem11 shows text, and lastLayout stays on statItem10 as long
        // as ranks 4 to 6 need more than 20.
        if (communityScore >= FirebaseRemoteConfig.getInstance().getLong("community_rank_1")) {
            lastLayout = binding.statItem09.overlayLayout;
            binding.statItem09.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem09.scoreText.setVisibility(View.GONE);
            binding.statItem09.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem09.rankIcon.setVisibility(View.GONE);
            binding.statItem09.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("community_rank_1", communityScore,
                    PrefixedText.begin(binding.statItem09.scoreText, 0, "+ "));
            binding.statItem09.scoreText.setText(message);
        }

        if (communityScore >= FirebaseRemoteConfig.getInstance().getLong("community_rank_2")) {
            lastLayout = binding.statItem10.overlayLayout;
            binding.statItem10.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem10.scoreText.setVisibility(View.GONE);
            binding.statItem10.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem10.rankIcon.setVisibility(View.GONE);
            binding.statItem10.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("community_rank_2", communityScore,
                    PrefixedText.begin(binding.statItem10.scoreText, 0, "+ "));
            binding.statItem10.scoreText.setText(message);
        }

        // Community rank 3 is checked even when rank 2 failed, so the order of remote thresholds
        // decides which item ends as lastLayout.
        if (communityScore >= FirebaseRemoteConfig.getInstance().getLong("community_rank_3")) {
            lastLayout = binding.statItem11.overlayLayout;
            binding.statItem11.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem11.scoreText.setVisibility(View.GONE);
            binding.statItem11.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem11.rankIcon.setVisibility(View.GONE);
            binding.statItem11.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("community_rank_3", communityScore,
                    PrefixedText.begin(binding.statItem11.scoreText, 0, "+ "));
            binding.statItem11.scoreText.setText(message);
        }

        if (communityScore >= FirebaseRemoteConfig.getInstance().getLong("community_rank_4")) {
            lastLayout = binding.statItem12.overlayLayout;
            binding.statItem12.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem12.scoreText.setVisibility(View.GONE);
            binding.statItem12.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem12.rankIcon.setVisibility(View.GONE);
            binding.statItem12.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("community_rank_4", communityScore,
                    PrefixedText.begin(binding.statItem12.scoreText, 0, "+ "));
            binding.statItem12.scoreText.setText(message);
        }

        if (communityScore >= FirebaseRemoteConfig.getInstance().getLong("community_rank_5")) {
            lastLayout = binding.statItem13.overlayLayout;
            binding.statItem13.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem13.scoreText.setVisibility(View.GONE);
            binding.statItem13.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem13.rankIcon.setVisibility(View.GONE);
            binding.statItem13.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("community_rank_5", communityScore,
                    PrefixedText.begin(binding.statItem13.scoreText, 0, "+ "));
            binding.statItem13.scoreText.setText(message);
        }

        // This is the last community check. Its outcome decides whether statItem14 or an earlier
        // item is passed to RankScrollLayoutListener.
        if (communityScore >= FirebaseRemoteConfig.getInstance().getLong("community_rank_6")) {
            lastLayout = binding.statItem14.overlayLayout;
            binding.statItem14.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem14.scoreText.setVisibility(View.GONE);
            binding.statItem14.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem14.rankIcon.setVisibility(View.GONE);
            binding.statItem14.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("community_rank_6", communityScore,
                    PrefixedText.begin(binding.statItem14.scoreText, 0, "+ "));
            binding.statItem14.scoreText.setText(message);
        }

        // set community listener
        ViewUtils.runWhenLaidOut(lastLayout, new RankScrollLayoutListener(this, lastLayout));
    }

    /**
     * Fills the easter egg section, ranks 0 to 8 on statItem16 to statItem24, from easterEggScore
     * and the keys easter_egg_rank_1 to easter_egg_rank_8. It then hands the last reached layout
     * to RankSecondaryScrollListener. onResume calls it right after the app setup section.
     */
    public final void bindEasterEggRanks() {
        // set banner image
        binding.statItem16.checkIcon.setImageResource(R.drawable.rank_easter_egg_0);
        binding.statItem17.checkIcon.setImageResource(R.drawable.rank_easter_egg_1);
        binding.statItem18.checkIcon.setImageResource(R.drawable.rank_easter_egg_2);
        binding.statItem19.checkIcon.setImageResource(R.drawable.rank_easter_egg_3);
        binding.statItem20.checkIcon.setImageResource(R.drawable.rank_easter_egg_4);
        binding.statItem21.checkIcon.setImageResource(R.drawable.rank_easter_egg_5);
        binding.statItem22.checkIcon.setImageResource(R.drawable.rank_easter_egg_6);
        binding.statItem23.checkIcon.setImageResource(R.drawable.rank_easter_egg_7);
        binding.statItem24.checkIcon.setImageResource(R.drawable.rank_easter_egg_8);

        // set banner text
        binding.statItem16.rankName.setText(R.string.score_rank_0);
        // Easter egg names run from score_rank_0 to score_rank_8, one per item in name order.
        binding.statItem17.rankName.setText(R.string.score_rank_1);
        binding.statItem18.rankName.setText(R.string.score_rank_2);
        binding.statItem19.rankName.setText(R.string.score_rank_3);
        binding.statItem20.rankName.setText(R.string.score_rank_4);
        binding.statItem21.rankName.setText(R.string.score_rank_5);
        binding.statItem22.rankName.setText(R.string.score_rank_6);
        binding.statItem23.rankName.setText(R.string.score_rank_7);
        binding.statItem24.rankName.setText(R.string.score_rank_8);

        // compute easter egg score
        ScoreManager scoreManager = ScoreManager.getInstance();
        // A negative easterEggScore triggers refreshScore(null); a value of 0 or more is used as
        // it is.
        if (scoreManager.easterEggScore < 0) {
            scoreManager.refreshScore(null);
        }

        // The score is read once, so all eight comparisons and formatted texts below use the same
        // value.
        final int easterEggScore = scoreManager.easterEggScore;
        FrameLayout lastLayout;

        // Rank 0 has no threshold key; statItem16 always shows its icon and is the fallback for
        // lastLayout.
        lastLayout = binding.statItem16.overlayLayout;
        binding.statItem16.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem16.scoreText.setVisibility(View.GONE);
        binding.statItem16.overlayView.setVisibility(View.GONE);

        // Example: with easter_egg_rank_1 at 1 and a score of 0, statItem17 shows its formatted
        // text and lastLayout stays on statItem16.
        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_1")) {
            lastLayout = binding.statItem17.overlayLayout;
            binding.statItem17.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem17.scoreText.setVisibility(View.GONE);
            binding.statItem17.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem17.rankIcon.setVisibility(View.GONE);
            binding.statItem17.overlayView.setVisibility(View.VISIBLE);

            // The text for an unreached easter egg rank is built from its own key
            // easter_egg_rank_1, the score, and a "+ " PrefixedText on statItem17's scoreText.
            String message = MessageFormatter.format("easter_egg_rank_1", easterEggScore,
                    PrefixedText.begin(binding.statItem17.scoreText, 0, "+ "));
            binding.statItem17.scoreText.setText(message);
        }

        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_2")) {
            lastLayout = binding.statItem18.overlayLayout;
            binding.statItem18.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem18.scoreText.setVisibility(View.GONE);
            binding.statItem18.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem18.rankIcon.setVisibility(View.GONE);
            binding.statItem18.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_2", easterEggScore,
                    PrefixedText.begin(binding.statItem18.scoreText, 0, "+ "));
            binding.statItem18.scoreText.setText(message);
        }

        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_3")) {
            lastLayout = binding.statItem19.overlayLayout;
            binding.statItem19.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem19.scoreText.setVisibility(View.GONE);
            binding.statItem19.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem19.rankIcon.setVisibility(View.GONE);
            binding.statItem19.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_3", easterEggScore,
                    PrefixedText.begin(binding.statItem19.scoreText, 0, "+ "));
            binding.statItem19.scoreText.setText(message);
        }

        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_4")) {
            lastLayout = binding.statItem20.overlayLayout;
            binding.statItem20.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem20.scoreText.setVisibility(View.GONE);
            binding.statItem20.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem20.rankIcon.setVisibility(View.GONE);
            binding.statItem20.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_4", easterEggScore,
                    PrefixedText.begin(binding.statItem20.scoreText, 0, "+ "));
            binding.statItem20.scoreText.setText(message);
        }

        // Rank 5 is statItem21. If it passes while ranks 6 to 8 fail, statItem21's layout goes to
        // the listener.
        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_5")) {
            lastLayout = binding.statItem21.overlayLayout;
            binding.statItem21.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem21.scoreText.setVisibility(View.GONE);
            binding.statItem21.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem21.rankIcon.setVisibility(View.GONE);
            binding.statItem21.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_5", easterEggScore,
                    PrefixedText.begin(binding.statItem21.scoreText, 0, "+ "));
            binding.statItem21.scoreText.setText(message);
        }

        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_6")) {
            lastLayout = binding.statItem22.overlayLayout;
            binding.statItem22.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem22.scoreText.setVisibility(View.GONE);
            binding.statItem22.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem22.rankIcon.setVisibility(View.GONE);
            binding.statItem22.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_6", easterEggScore,
                    PrefixedText.begin(binding.statItem22.scoreText, 0, "+ "));
            binding.statItem22.scoreText.setText(message);
        }

        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_7")) {
            lastLayout = binding.statItem23.overlayLayout;
            binding.statItem23.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem23.scoreText.setVisibility(View.GONE);
            binding.statItem23.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem23.rankIcon.setVisibility(View.GONE);
            binding.statItem23.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_7", easterEggScore,
                    PrefixedText.begin(binding.statItem23.scoreText, 0, "+ "));
            binding.statItem23.scoreText.setText(message);
        }

        // This is the last easter egg check. The layout chosen after it goes to
        // RankSecondaryScrollListener, built with this activity.
        if (easterEggScore >= FirebaseRemoteConfig.getInstance().getLong("easter_egg_rank_8")) {
            lastLayout = binding.statItem24.overlayLayout;
            binding.statItem24.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem24.scoreText.setVisibility(View.GONE);
            binding.statItem24.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem24.rankIcon.setVisibility(View.GONE);
            binding.statItem24.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("easter_egg_rank_8", easterEggScore,
                    PrefixedText.begin(binding.statItem24.scoreText, 0, "+ "));
            binding.statItem24.scoreText.setText(message);
        }

        // set easter egg listener
        ViewUtils.runWhenLaidOut(lastLayout, new RankSecondaryScrollListener(this, lastLayout));
    }

    /**
     * Fills the loyalty section, fourteen ranks from loyaltyScore and the keys loyalty_rank_1 to
     * loyalty_rank_13, then hands the last reached layout to RankScrollOnLayoutListener. onResume
     * calls it right after bindEasterEggRanks.
     */
    public final void bindLoyaltyRanks() {
        // set banner image
        binding.statItem27.checkIcon.setImageResource(R.drawable.rank_loyalty_0);
        // Item numbers are out of rank order here: ranks 0 and 1 are statItem27 and statItem28,
        // ranks 2 to 9 are statItem33 to statItem40, and ranks 10 to 13 are statItem29 to
        // statItem32. Each threshold block below uses the item paired with its rank in these
        // calls.
        binding.statItem28.checkIcon.setImageResource(R.drawable.rank_loyalty_1);
        binding.statItem33.checkIcon.setImageResource(R.drawable.rank_loyalty_2);
        binding.statItem34.checkIcon.setImageResource(R.drawable.rank_loyalty_3);
        binding.statItem35.checkIcon.setImageResource(R.drawable.rank_loyalty_4);
        binding.statItem36.checkIcon.setImageResource(R.drawable.rank_loyalty_5);
        binding.statItem37.checkIcon.setImageResource(R.drawable.rank_loyalty_6);
        binding.statItem38.checkIcon.setImageResource(R.drawable.rank_loyalty_7);
        binding.statItem39.checkIcon.setImageResource(R.drawable.rank_loyalty_8);
        binding.statItem40.checkIcon.setImageResource(R.drawable.rank_loyalty_9);
        // Ranks 10 to 13 use the lower-numbered items statItem29 to statItem32, which come after
        // statItem40 in rank order.
        binding.statItem29.checkIcon.setImageResource(R.drawable.rank_loyalty_10);
        binding.statItem30.checkIcon.setImageResource(R.drawable.rank_loyalty_11);
        binding.statItem31.checkIcon.setImageResource(R.drawable.rank_loyalty_12);
        binding.statItem32.checkIcon.setImageResource(R.drawable.rank_loyalty_13);

        // set banner text
        binding.statItem27.rankName.setText(R.string.score_rank_0);
        binding.statItem28.rankName.setText(R.string.score_rank_1);
        binding.statItem33.rankName.setText(R.string.score_rank_2);
        binding.statItem34.rankName.setText(R.string.score_rank_3);
        binding.statItem35.rankName.setText(R.string.score_rank_4);
        binding.statItem36.rankName.setText(R.string.score_rank_5);
        binding.statItem37.rankName.setText(R.string.score_rank_6);
        binding.statItem38.rankName.setText(R.string.score_rank_7);
        binding.statItem39.rankName.setText(R.string.score_rank_8);
        binding.statItem40.rankName.setText(R.string.score_rank_9);
        // Rank 10 is named score_rank_10 on statItem29, matching the drawable rank_loyalty_10
        // assigned above.
        binding.statItem29.rankName.setText(R.string.score_rank_10);
        binding.statItem30.rankName.setText(R.string.score_rank_11);
        binding.statItem31.rankName.setText(R.string.score_rank_12);
        binding.statItem32.rankName.setText(R.string.score_rank_13);

        // compute loyalty score
        ScoreManager scoreManager = ScoreManager.getInstance();
        // A negative loyaltyScore triggers refreshScore(null) before the value is read.
        if (scoreManager.loyaltyScore < 0) {
            scoreManager.refreshScore(null);
        }

        // A single snapshot of the score is used for all thirteen loyalty comparisons.
        final int loyaltyScore = scoreManager.loyaltyScore;
        FrameLayout lastLayout;

        // Rank 0 of loyalty is statItem27, shown as reached and used as the starting lastLayout.
        lastLayout = binding.statItem27.overlayLayout;
        binding.statItem27.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem27.scoreText.setVisibility(View.GONE);
        binding.statItem27.overlayView.setVisibility(View.GONE);

        // Example: with loyalty_rank_1 at 7 and loyalty_rank_2 at 30, a score of 10 gives an icon
        // on statItem28 and text on statItem33, and lastLayout stays on statItem28 unless a later
        // rank's threshold is 10 or less.
        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_1")) {
            lastLayout = binding.statItem28.overlayLayout;
            binding.statItem28.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem28.scoreText.setVisibility(View.GONE);
            binding.statItem28.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem28.rankIcon.setVisibility(View.GONE);
            binding.statItem28.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_1", loyaltyScore,
                    PrefixedText.begin(binding.statItem28.scoreText, 0, "+ "));
            binding.statItem28.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_2")) {
            lastLayout = binding.statItem33.overlayLayout;
            binding.statItem33.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem33.scoreText.setVisibility(View.GONE);
            binding.statItem33.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem33.rankIcon.setVisibility(View.GONE);
            binding.statItem33.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_2", loyaltyScore,
                    PrefixedText.begin(binding.statItem33.scoreText, 0, "+ "));
            binding.statItem33.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_3")) {
            lastLayout = binding.statItem34.overlayLayout;
            binding.statItem34.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem34.scoreText.setVisibility(View.GONE);
            binding.statItem34.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem34.rankIcon.setVisibility(View.GONE);
            binding.statItem34.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_3", loyaltyScore,
                    PrefixedText.begin(binding.statItem34.scoreText, 0, "+ "));
            binding.statItem34.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_4")) {
            lastLayout = binding.statItem35.overlayLayout;
            binding.statItem35.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem35.scoreText.setVisibility(View.GONE);
            binding.statItem35.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem35.rankIcon.setVisibility(View.GONE);
            binding.statItem35.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_4", loyaltyScore,
                    PrefixedText.begin(binding.statItem35.scoreText, 0, "+ "));
            binding.statItem35.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_5")) {
            lastLayout = binding.statItem36.overlayLayout;
            binding.statItem36.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem36.scoreText.setVisibility(View.GONE);
            binding.statItem36.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem36.rankIcon.setVisibility(View.GONE);
            binding.statItem36.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_5", loyaltyScore,
                    PrefixedText.begin(binding.statItem36.scoreText, 0, "+ "));
            binding.statItem36.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_6")) {
            lastLayout = binding.statItem37.overlayLayout;
            binding.statItem37.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem37.scoreText.setVisibility(View.GONE);
            binding.statItem37.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem37.rankIcon.setVisibility(View.GONE);
            binding.statItem37.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_6", loyaltyScore,
                    PrefixedText.begin(binding.statItem37.scoreText, 0, "+ "));
            binding.statItem37.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_7")) {
            lastLayout = binding.statItem38.overlayLayout;
            binding.statItem38.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem38.scoreText.setVisibility(View.GONE);
            binding.statItem38.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem38.rankIcon.setVisibility(View.GONE);
            binding.statItem38.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_7", loyaltyScore,
                    PrefixedText.begin(binding.statItem38.scoreText, 0, "+ "));
            binding.statItem38.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_8")) {
            lastLayout = binding.statItem39.overlayLayout;
            binding.statItem39.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem39.scoreText.setVisibility(View.GONE);
            binding.statItem39.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem39.rankIcon.setVisibility(View.GONE);
            binding.statItem39.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_8", loyaltyScore,
                    PrefixedText.begin(binding.statItem39.scoreText, 0, "+ "));
            binding.statItem39.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_9")) {
            lastLayout = binding.statItem40.overlayLayout;
            binding.statItem40.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem40.scoreText.setVisibility(View.GONE);
            binding.statItem40.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem40.rankIcon.setVisibility(View.GONE);
            binding.statItem40.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_9", loyaltyScore,
                    PrefixedText.begin(binding.statItem40.scoreText, 0, "+ "));
            binding.statItem40.scoreText.setText(message);
        }

        // Rank 10 checks loyalty_rank_10 against statItem29, the item that follows statItem40 in
        // rank order rather than in name order.
        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_10")) {
            lastLayout = binding.statItem29.overlayLayout;
            binding.statItem29.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem29.scoreText.setVisibility(View.GONE);
            binding.statItem29.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem29.rankIcon.setVisibility(View.GONE);
            binding.statItem29.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_10", loyaltyScore,
                    PrefixedText.begin(binding.statItem29.scoreText, 0, "+ "));
            binding.statItem29.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_11")) {
            lastLayout = binding.statItem30.overlayLayout;
            binding.statItem30.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem30.scoreText.setVisibility(View.GONE);
            binding.statItem30.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem30.rankIcon.setVisibility(View.GONE);
            binding.statItem30.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_11", loyaltyScore,
                    PrefixedText.begin(binding.statItem30.scoreText, 0, "+ "));
            binding.statItem30.scoreText.setText(message);
        }

        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_12")) {
            lastLayout = binding.statItem31.overlayLayout;
            binding.statItem31.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem31.scoreText.setVisibility(View.GONE);
            binding.statItem31.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem31.rankIcon.setVisibility(View.GONE);
            binding.statItem31.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_12", loyaltyScore,
                    PrefixedText.begin(binding.statItem31.scoreText, 0, "+ "));
            binding.statItem31.scoreText.setText(message);
        }

        // This is the last loyalty check, on statItem32. Its result decides the layout passed to
        // RankScrollOnLayoutListener.
        if (loyaltyScore >= FirebaseRemoteConfig.getInstance().getLong("loyalty_rank_13")) {
            lastLayout = binding.statItem32.overlayLayout;
            binding.statItem32.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem32.scoreText.setVisibility(View.GONE);
            binding.statItem32.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem32.rankIcon.setVisibility(View.GONE);
            binding.statItem32.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("loyalty_rank_13", loyaltyScore,
                    PrefixedText.begin(binding.statItem32.scoreText, 0, "+ "));
            binding.statItem32.scoreText.setText(message);
        }

        // set loyalty listener
        ViewUtils.runWhenLaidOut(lastLayout, new RankScrollOnLayoutListener(this, lastLayout));
    }

    /**
     * Fills the social section, ranks 0 to 4 on statItem53 to statItem57, from socialScore and the
     * keys social_rank_1 to social_rank_4. It then hands the last reached layout to
     * LayoutDispatchListener together with this activity and 0. onResume calls it last, after
     * bindCommunityRanks.
     */
    public final void bindSocialRanks() {
        // set banner image
        binding.statItem53.checkIcon.setImageResource(R.drawable.rank_social_0);
        binding.statItem54.checkIcon.setImageResource(R.drawable.rank_social_1);
        binding.statItem55.checkIcon.setImageResource(R.drawable.rank_social_2);
        binding.statItem56.checkIcon.setImageResource(R.drawable.rank_social_3);
        binding.statItem57.checkIcon.setImageResource(R.drawable.rank_social_4);

        // set banner text
        binding.statItem53.rankName.setText(R.string.score_rank_0);
        // Social names use score_rank_0 to score_rank_4, in item order.
        binding.statItem54.rankName.setText(R.string.score_rank_1);
        binding.statItem55.rankName.setText(R.string.score_rank_2);
        binding.statItem56.rankName.setText(R.string.score_rank_3);
        binding.statItem57.rankName.setText(R.string.score_rank_4);

        // compute social score
        ScoreManager scoreManager = ScoreManager.getInstance();
        // A negative socialScore triggers refreshScore(null) before the field is read again.
        if (scoreManager.socialScore < 0) {
            scoreManager.refreshScore(null);
        }

        final int socialScore = scoreManager.socialScore;
        FrameLayout lastLayout;

        // Rank 0 is statItem53, shown as reached for any score and the fallback layout for the
        // listener.
        lastLayout = binding.statItem53.overlayLayout;
        binding.statItem53.rankIcon.setVisibility(View.VISIBLE);
        binding.statItem53.scoreText.setVisibility(View.GONE);
        binding.statItem53.overlayView.setVisibility(View.GONE);

        // Example: with social_rank_1 at 1 and a score of 1, the check passes because of >=,
        // statItem54 shows its icon, and it becomes lastLayout unless a later check also passes.
        if (socialScore >= FirebaseRemoteConfig.getInstance().getLong("social_rank_1")) {
            lastLayout = binding.statItem54.overlayLayout;
            binding.statItem54.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem54.scoreText.setVisibility(View.GONE);
            binding.statItem54.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem54.rankIcon.setVisibility(View.GONE);
            binding.statItem54.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("social_rank_1", socialScore,
                    PrefixedText.begin(binding.statItem54.scoreText, 0, "+ "));
            binding.statItem54.scoreText.setText(message);
        }

        if (socialScore >= FirebaseRemoteConfig.getInstance().getLong("social_rank_2")) {
            lastLayout = binding.statItem55.overlayLayout;
            binding.statItem55.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem55.scoreText.setVisibility(View.GONE);
            binding.statItem55.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem55.rankIcon.setVisibility(View.GONE);
            binding.statItem55.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("social_rank_2", socialScore,
                    PrefixedText.begin(binding.statItem55.scoreText, 0, "+ "));
            binding.statItem55.scoreText.setText(message);
        }

        if (socialScore >= FirebaseRemoteConfig.getInstance().getLong("social_rank_3")) {
            lastLayout = binding.statItem56.overlayLayout;
            binding.statItem56.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem56.scoreText.setVisibility(View.GONE);
            binding.statItem56.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem56.rankIcon.setVisibility(View.GONE);
            binding.statItem56.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("social_rank_3", socialScore,
                    PrefixedText.begin(binding.statItem56.scoreText, 0, "+ "));
            binding.statItem56.scoreText.setText(message);
        }

        // This is the last social check. Whichever item holds lastLayout after it goes to
        // LayoutDispatchListener.
        if (socialScore >= FirebaseRemoteConfig.getInstance().getLong("social_rank_4")) {
            lastLayout = binding.statItem57.overlayLayout;
            binding.statItem57.rankIcon.setVisibility(View.VISIBLE);
            binding.statItem57.scoreText.setVisibility(View.GONE);
            binding.statItem57.overlayView.setVisibility(View.GONE);

        } else {
            binding.statItem57.rankIcon.setVisibility(View.GONE);
            binding.statItem57.overlayView.setVisibility(View.VISIBLE);

            String message = MessageFormatter.format("social_rank_4", socialScore,
                    PrefixedText.begin(binding.statItem57.scoreText, 0, "+ "));
            binding.statItem57.scoreText.setText(message);
        }

        // set social listener
        ViewUtils.runWhenLaidOut(lastLayout, new LayoutDispatchListener(this, lastLayout, 0));
    }
}
