/*
 * Collects a crash report from the user. onCreate reads the stack trace and crash time from the
 * bundle_crash and bundle_crash_time extras, shows a crash toast, sets up the toolbar and wires
 * two click listeners. A positive dialog answer reaches onPositiveButtonClicked, which passes
 * those two values, with the email and feedback typed into the form, to sendCrashReport as a
 * one-time FeedbackWorker job, then posts LoadingRunnable one second later. The options menu
 * offers a two-step help tour and a screenshot-based feedback capture, and back starts
 * SplashActivity.
 */
package com.pelleria.daylee.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.work.Data;

import app.base.ThemedActivity;
import app.databinding.FeedbackBindingBase;
import app.clips.ActivityActionHandler;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.ui.helpers.UiHelpers;
import app.listeners.ClickDispatcher3;
import app.listeners.ClipActionClickListener2;
import app.listeners.LoadingRunnable;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.ScreenshotHelper;
import app.sync.ScrollPositionListener;
import app.sync.ScrollToTopListener2;
import app.sync.ToastHelper;

import com.pelleria.daylee.R;
import com.pelleria.daylee.worker.FeedbackWorker;

import app.help.HelpSequence;
import app.help.HelpPrefs;
import app.help.HelpConfig;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import java.util.concurrent.TimeUnit;

public class CrashActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {
    public static final int NONE = 0;
    public FeedbackBindingBase binding;
    /**
     * Stack trace from the launching intent, null if the extra is absent, passed unchanged into
     * the feedback data.
     */
    public String crashStack;
    public String crashTime;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crash);
        
        // Get crash stack trace
        crashStack = getIntent().getStringExtra("bundle_crash");
        crashTime = getIntent().getStringExtra("bundle_crash_time");
        
        ToastHelper.getInstance().showToastResource(getApplicationContext(),
                                                    503,
                                                    0,
                                                    R.string.common_toast_error_app_crashed);
        
        // Set toolbar etc.
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() returns the toolbar just installed, so these calls must stay after
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setTitle(R.string.crash_activity_screen_title);
        applyToolbarTypeface(binding.toolbar, 1);
        
        binding.llButtonsContainer.setOnClickListener(new ClipActionClickListener2(this, 1));
        
        binding.tvClearRestart.setOnClickListener(new ClickDispatcher3(this, 2));
        
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_APP_CRASH");
    }
    
    /**
     * The request code is not checked, so any confirmed dialog triggers the report, the toast and
     * the delayed LoadingRunnable.
     */
    @Override
    public final void onPositiveButtonClicked(int requestCode) {

        // Send crash report
        sendCrashReport(crashStack, crashTime);

        // Inform user about clearing data
        ToastHelper.getInstance().showToastOnMainThread(this,
                                                        500,
                                                        0,
                                                        this.getString(R.string.common_toast_signing_out));

        // LoadingRunnable receives this activity and runs one second later on the root view, after
        // the toast has been shown.
        binding.clRoot.postDelayed(new LoadingRunnable(this, 0), 1000L);

        AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLEAR_DATA_AND_RESTART_APP");
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_crash, menu);
    
        // MenuBuilder is the AppCompat menu implementation; enabling optional icons makes item
        // icons appear in the overflow list too.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());
        return true;
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then SplashActivity is started from the application
        // context.
        startActivity(SplashActivity.createIntent(getApplicationContext()));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The superclass is called here and again on return; only the final call's value is
        // returned.
        super.onOptionsItemSelected(item);
        
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
    
        } else if (item.getItemId() == R.id.nav_show_help) {
            HelpTutorials helpTutorials = HelpTutorials.getInstance();
            FeedbackBindingBase localBinding = binding;
    
            // Show hints now, set sequence id
            HelpPrefs.reset(this, "911");
            // The help state is reset under id "911" before a sequence with the same id is built,
            // ahead of the hasFired check.
            HelpConfig style = helpTutorials.buildHelpStyle(this, -120);
            HelpSequence helpFlow = new HelpSequence(this, "911");
            
            helpFlow.setConfig(style);
            // If hasFired still reports true, the tour is skipped and the superclass result
            // returned.
            if (helpFlow.hasFired()) {
                return super.onOptionsItemSelected(item);
            }
            
            // Tutorials for views
            helpFlow.addItem(localBinding.tvMessage,
                       this.getString(R.string.crash_activity_intro_text_title),
                       this.getString(R.string.crash_activity_intro_text_message),
                       this.getString(R.string.help_close_btn),
                       this.getString(R.string.help_next_btn));
    
            // Items are added in tour order: the message text first, then the button row.
            helpFlow.addItem(localBinding.llButtonsContainer,
                       this.getString(R.string.crash_activity_intro_buttons_title),
                       this.getString(R.string.crash_activity_intro_buttons_message),
                       this.getString(R.string.help_close_btn),
                       this.getString(R.string.help_next_btn));
            
            // Set listeners and execute
            helpFlow.itemShownListener = new ScrollPositionListener(localBinding, 1);
            // All three listeners receive the binding; closeListener also receives this activity.
            helpFlow.itemDismissedListener = new ScrollToTopListener2(localBinding);
            helpFlow.closeListener = new ActivityActionHandler(localBinding, this);
    
            helpFlow.start();
    
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
    
        } else if (item.getItemId() == R.id.nav_feedback) {
            // Screenshot capture is skipped when the Robo tester check returns true.
            if (!UiHelpers.isRoboTester(this)) {
                ScreenshotHelper.getInstance().captureScreenshot(this);
            }
        }
        
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public final void onNegativeButtonClicked(int requestCode) {
    
    }
    
    @Override
    public final void onNeutralButtonClicked(int requestCode) {
    
    }
    
    /**
     * Send Crash REPORT to Support Email.
     *
     * @param error crash StackTrace
     * @param time  the time
     */
    public final void sendCrashReport(String error, String time) {

        // Get essential crash email info as data
        Data data = FeedbackWorker.buildFeedbackData(this,
                                                     binding.etEmail.getText().toString(),
                                                     binding.etFeedback.getText().toString(),
                                                     null,
                                                     "crash",
                                                     error,
                                                     time,
                                                     null);

        // Empty constraints and a zero delay put no network or charging requirement on the job, so
        // WorkManager may run it as soon as it can; the Data built above is its only input.
        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(FeedbackWorker.class)
                              // Add constraints
                              .setConstraints(new Constraints.Builder().build())
                              .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                              // Set input data
                              .setInputData(data)
                              .build();
    
        // Add task
        WorkManager.getInstance(this).enqueue(work);
        
        // Logged when the job is enqueued, not when it finishes.
        AnalyticsLogger.getInstance().logEvent(this, "ACTION_SEND_CRASH");
    }
}
