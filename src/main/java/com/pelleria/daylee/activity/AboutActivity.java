/*
 * Sets up the about screen. onCreate binds the layout and gives each button and animated view its
 * own listener object built from this activity. It also loads sixteen circle-cropped team images
 * with Glide. The toolbar menu can replay a six-step help tour or capture a feedback screenshot.
 * onStart and onStop play and pause the two animation views. startPulseAnimation rescales
 * pulsingView in a cycle that keeps restarting while the shared looping flag stays false. The
 * binding field is public and is read by helpers such as ProgressLoopListener, so it must be
 * assigned in onCreate before any of them run.
 */
package com.pelleria.daylee.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;

import app.base.ThemedActivity;
import androidx.core.content.ContextCompat;
import app.databinding.LayoutBindingBase;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.listeners.ClipLogCallback;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.DispatchClickListener;
import app.listeners.DispatchClickListener3;
import app.listeners.DispatchClickListener4;
import app.listeners.LayoutReadyListener;
import app.listeners.MainClickListener;
import app.listeners.MenuClickListener;
import app.listeners.NavigationClickListener;
import app.sync.AboutHelpCloseListener;
import app.sync.StatisticsProgressCallback;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.ScreenshotHelper;
import app.util.AppInfo;
import app.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import androidx.appcompat.view.menu.MenuBuilder;

public class AboutActivity extends ThemedActivity {

    /**
     * Assigned by DataBindingUtil in onCreate and null before that. It is public because other
     * classes reach into its views, as ProgressLoopListener does.
     */
    public LayoutBindingBase binding;

    /**
     * Read by the pulse animation's end callback. While it is false, each finished cycle starts
     * another; setting it to true lets the current cycle finish without starting a new one.
     */
    public boolean looping = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        // setContentView both inflates the layout and returns the generated binding, so all later
        // view access goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        // Optional extra. When it is absent the value is null and the deferred work at the end of
        // onCreate is skipped.
        String dynamicTarget = getIntent().getStringExtra("bundle_dynamic_link_target");

        setSupportActionBar(binding.toolbar);

        // getSupportActionBar only returns the toolbar's bar after the setSupportActionBar call
        // above, so these calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);

        // Fills the about_app_version_version resource template with the version name and version
        // code that AppInfo supplies.
        binding.versionText.setText(getString(R.string.about_app_version_version, AppInfo.getVersionName(this), AppInfo.getVersionCode(this)));

        // Each clickable view gets a distinct listener instance that holds this activity and an
        // int argument of 0; the click handling lives in those listener classes.
        binding.licenceButton.setOnClickListener(new ClickDispatcher3(this, 0));
        binding.termsButton.setOnClickListener(new DispatchClickListener(this, 0));

        binding.introButton.setOnClickListener(new ActivityClickListener2(this, 0));

        // The theme toggle is hidden here but still receives a listener, so it can only be
        // triggered if something makes it visible again.
        binding.themeToggleButton.setVisibility(View.GONE);
        binding.themeToggleButton.setOnClickListener(new ActivityClickListener(this, 0));

        binding.supportButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.facebookButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.secondSocialButton.setOnClickListener(new DispatchClickListener3(this, 0));

        binding.refreshPremiumButton.setOnClickListener(new DispatchClickListener4(this, 0));

        binding.rateButton.setOnClickListener(new MainClickListener(this, 0));
        binding.shareButton.setOnClickListener(new MenuClickListener(this, 0));
        binding.moreAppsButton.setOnClickListener(new ClickDispatcher2(this, 0));

        // Each of the sixteen blocks below runs the same Glide chain: fetch a drawable with
        // ContextCompat, circle-crop it, cross-fade it in and place it in one member image view.
        // Only the resource and the target view differ, so adding a member needs both a layout
        // view and a matching block.
        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_honza))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.firstMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.drawable.ic_man))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.secondMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.drawable.ic_designer))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.thirdMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_mike_2))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fourthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.drawable.ic_doctor))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fifthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.drawable.ic_pastor))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.sixthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_vitek))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.seventhMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_palo))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.eighthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_filty))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ninthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_leo))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.tenthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_eliska))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.eleventhMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_adel))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.twelfthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_vera))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.thirteenthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_peta))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fourteenthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_radim))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fifteenthMemberPhoto);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(ContextCompat.getDrawable(this, R.mipmap.daylee_profile_512_tom))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.sixteenthMemberPhoto);

        // Limits playback of clickableAnimationView to the progress window 0.085 to 0.180.
        // ProgressLoopListener later raises the lower bound to 0.600 for its endless loop.
        binding.clickableAnimationView.setMinProgress(0.085f);
        binding.clickableAnimationView.setMaxProgress(0.180f);
        binding.clickableAnimationView.setOnClickListener(new ActionClickListener4(this, 0));

        binding.pulsingView.setOnClickListener(new ActionClickListener3(this, 0));

        // Handle dynamic link
        if (dynamicTarget != null) {
            // Only runs when the extra was present. The target string goes to a
            // LayoutReadyListener, which ViewUtils.runWhenLaidOut attaches to contentContainer.
            ViewUtils.runWhenLaidOut(binding.contentContainer, new LayoutReadyListener(this, dynamicTarget, 0));
        }

        // Logged once per onCreate, so a recreated activity, for example after a rotation, logs
        // the screen again.
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_ABOUT_APP");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Returning true at the end of this method is what makes the inflated menu_about items
        // show.
        getMenuInflater().inflate(R.menu.menu_about, menu);

        // Show icons on overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Apply fonts
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.nav_show_help) {
            HelpTutorials helpTutorials = HelpTutorials.getInstance();
            // The same key "912" goes to HelpPrefs.reset and to the HelpSequence, so both must
            // change together. The tour is built and started only if hasFired reports false after
            // that reset.
            HelpPrefs.reset(this, "912");
            HelpConfig config = helpTutorials.buildHelpStyle(this, -140);
            HelpSequence sequence = new HelpSequence(this, "912");
            sequence.setConfig(config);
            if (!sequence.hasFired()) {
                // The six steps are added in the order public, contact, version, legal, team,
                // story, and each uses the same close and next button labels.
                sequence.addItem(binding.publicSection, getString(R.string.about_app_intro_public_title),
                        getString(R.string.about_app_intro_public_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.contactSection, getString(R.string.about_app_intro_contact_title),
                        getString(R.string.about_app_intro_contact_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.versionSection, getString(R.string.about_app_intro_version_title),
                        getString(R.string.about_app_intro_version_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.legalSection, getString(R.string.about_app_intro_legal_title),
                        getString(R.string.about_app_intro_legal_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.teamSection, getString(R.string.about_app_intro_team_title),
                        getString(R.string.about_app_intro_team_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.storySection, getString(R.string.about_app_intro_story_title),
                        getString(R.string.about_app_intro_story_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                // The three callbacks are set before start so that the first shown item already
                // reports to them. Each callback gets the binding, and the close listener also
                // gets this activity.
                sequence.itemShownListener = new ClipLogCallback(binding);
                sequence.itemDismissedListener = new StatisticsProgressCallback(binding);
                sequence.closeListener = new AboutHelpCloseListener(binding, this);
                sequence.start();
                // Logged inside the hasFired check, so the help event is recorded only when the
                // sequence actually starts.
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }

        } else if (item.getItemId() == R.id.nav_feedback) {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Both animations resume on every onStart and are paused in onStop, so they only run while
        // the screen is visible.
        binding.animationView.playAnimation();

        binding.clickableAnimationView.playAnimation();
    }

    @Override
    public final void onStop() {
        super.onStop();

        binding.animationView.pauseAnimation();

        binding.clickableAnimationView.pauseAnimation();
    }

    // Repeats the scale pulse until looping is set
    public final void startPulseAnimation() {
        // A fresh AnimatorSet is built for every cycle. The end listener calls this method again
        // from onAnimationEnd, after the previous start call has returned, so each cycle schedules
        // a new set instead of deepening the call stack.
        AnimatorSet bouncer = new AnimatorSet();

        bouncer.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Checked only when a cycle ends, so a change to looping takes effect after at
                // most one full 500 ms cycle.
                if (!looping) {
                    startPulseAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // One cycle shrinks X and Y together to 0.85 over 250 ms, then grows them back to 1.0 over
        // another 250 ms, 500 ms in total. The grow animators give only an end value, so they
        // start from whatever scale the view has when they begin.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.pulsingView, View.SCALE_X, 0.85f).setDuration(250);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.pulsingView, View.SCALE_Y, 0.85f).setDuration(250);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(binding.pulsingView, View.SCALE_X, 1.0f).setDuration(250);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(binding.pulsingView, View.SCALE_Y, 1.0f).setDuration(250);

        // play().with() pairs the X and Y animators so they run together, and after(anim1) holds
        // the grow pair until the shrink pair ends.
        bouncer.play(anim1).with(anim2);
        bouncer.play(anim3).with(anim4).after(anim1);

        bouncer.start();
    }

    public static final int defaultCode = 0;
}
