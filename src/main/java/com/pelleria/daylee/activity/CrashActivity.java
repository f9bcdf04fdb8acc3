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
import dialogs.ActionListener;
import dialogs.ActivityListener;
import dialogs.ConfirmDialogListener;
import app.ui.helpers.UiHelpers;
import app.listeners.ClickDispatcher3;
import listeners.CrashCloseClickListener;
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

import vb.h_2;
import vb.m_2;
import vb.n_2;

/**
 * Shown after a crash. The stack comes from "bundle_crash" and the time from "bundle_crash_time".
 * Either is null if its extra is missing, and both are passed to the report as is.
 */
public class CrashActivity extends ThemedActivity implements ConfirmDialogListener, ActivityListener, ActionListener {
    public static final int NONE = 0;
    public FeedbackBindingBase binding;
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
        Y(binding.toolbar);
        W().m(true);
        W().n();
        W().q();
        W().u(null);
        W().t(R.string.crash_activity_screen_title);
        applyToolbarTypeface(binding.toolbar, 1);
        
        binding.llButtonsContainer.setOnClickListener(new CrashCloseClickListener(this, 1));
        
        binding.tvClearRestart.setOnClickListener(new ClickDispatcher3(this, 2));
        
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_APP_CRASH");
    }
    
    /**
     * The report is queued before the toast. The delayed LoadingRunnable runs 1000 ms later.
     */
    @Override
    public final void onDialogPositive(int requestCode) {

        // Send crash report
        sendCrashReport(crashStack, crashTime);

        // Inform user about clearing data
        ToastHelper.getInstance().showToastOnMainThread(this,
                                                        500,
                                                        0,
                                                        this.getString(R.string.common_toast_signing_out));

        binding.clRoot.postDelayed(new LoadingRunnable(this, 0), 1000L);

        AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLEAR_DATA_AND_RESTART_APP");
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_crash, menu);
    
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());
        return true;
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the splash screen is started with the application
        // context.
        startActivity(SplashActivity.createIntent(getApplicationContext()));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
    
        } else if (item.getItemId() == R.id.nav_show_help) {
            HelpTutorials helpTutorials = HelpTutorials.getInstance();
            FeedbackBindingBase localBinding = binding;
    
            // Show hints now, set sequence id
            m_2.b(this, "911");
            n_2 style = helpTutorials.buildHelpStyle(this, -120);
            h_2 helpFlow = new h_2(this, "911");
            
            helpFlow.c(style);
            // When b() reports true, no steps are added and the flow is not started.
            if (helpFlow.b()) {
                return super.onOptionsItemSelected(item);
            }
            
            // Tutorials for views
            helpFlow.a(localBinding.tvMessage,
                       this.getString(R.string.crash_activity_intro_text_title),
                       this.getString(R.string.crash_activity_intro_text_message),
                       this.getString(R.string.help_close_btn),
                       this.getString(R.string.help_next_btn));
    
            helpFlow.a(localBinding.llButtonsContainer,
                       this.getString(R.string.crash_activity_intro_buttons_title),
                       this.getString(R.string.crash_activity_intro_buttons_message),
                       this.getString(R.string.help_close_btn),
                       this.getString(R.string.help_next_btn));
            
            // Set listeners and execute
            helpFlow.i = new ScrollPositionListener(localBinding, 1);
            helpFlow.j = new ScrollToTopListener2(localBinding);
            helpFlow.k = new ActivityActionHandler(localBinding, this);
    
            helpFlow.e();
    
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
    
        } else if (item.getItemId() == R.id.nav_feedback) {
            // Screenshot feedback is skipped when running under the robo tester.
            if (!UiHelpers.isRoboTester(this)) {
                ScreenshotHelper.getInstance().captureScreenshot(this);
            }
        }
        
        // super.onOptionsItemSelected is called once at the top and again for the return value,
        // including on the early return inside the help branch.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public final void onDialogNegative(int requestCode) {
    
    }
    
    @Override
    public final void onDialogNeutral(int requestCode) {
    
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

        // The report is handed to FeedbackWorker as queued work carrying the data above, so
        // sending does not depend on this activity staying open.
        y1.l_2 work =
                new y1.l_2.a_2(FeedbackWorker.class)
                              // Add constraints
                              .d(new y1.b_2(new y1.b_2.a_2()))
                              .e(0L)
                              .c()
                              // Set input data
                              .f(data)
                              .b();
    
        // Add task
        z1.l_2.d(this).b(work);
        
        AnalyticsLogger.getInstance().logEvent(this, "ACTION_SEND_CRASH");
    }
}
