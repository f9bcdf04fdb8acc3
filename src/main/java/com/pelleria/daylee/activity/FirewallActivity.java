/*
 * Shows a blocking screen that names the account email and a security reason, both taken from the
 * launching intent, and offers a click target that sends feedback with those two values; back
 * presses are ignored.
 */
package com.pelleria.daylee.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;

import app.listeners.FeedbackSendClickListener;

import app.databinding.ComplaintBaseBinding;

import app.sync.AnalyticsLogger;

import app.base.ThemedActivity;

public class FirewallActivity extends ThemedActivity {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int DEFAULT_CODE = 0;

    public ComplaintBaseBinding binding;

    @Override
    public final void onCreate(Bundle instance) {
        setTheme(this.getThemeRes());
        super.onCreate(instance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_firewall);

        String email = getIntent().getStringExtra("bundle_email");
        String reason = getIntent().getStringExtra("bundle_security_exception");

        binding.messageText.setText(getString(R.string.firewall_activity_message, email));
        // A missing or empty reason falls back to the general security string, so both the label
        // and the feedback listener get a non-empty reason.
        if (reason == null || reason.isEmpty()) {
            reason = getString(R.string.security_general);
        }

        binding.reasonText.setText(getString(R.string.firewall_activity_reason, reason));
        binding.llHolder.setOnClickListener(new FeedbackSendClickListener(this, email, reason));

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_FIREWALL");
    }

    @Override
    public final void onBackPressed() {
        // Do not close this activity by hardware back button.
    }
}
