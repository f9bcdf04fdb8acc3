/*
 * Runs the settings screen: onCreate fills the controls from saved preferences, the billing state
 * and three separate reads of the signed-in user's Firestore document, and hands each control to a
 * listener class built with this activity and an int. Language changes go through
 * requestLanguageInstall, which shows the loading state and registers a split-install listener. On
 * failure, showLanguageFailure hides the loading state and raises dialog 644, whose buttons come
 * back through the dialog callbacks here. The premium screen is opened with request code 606, and
 * onActivityResult updates the premium row when it returns OK. The shared state is binding,
 * splitInstallManager, splitStateListener and pendingLanguage.
 */
package com.pelleria.daylee.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.listeners.ActionButtonClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClipActionClickListener;
import app.listeners.ClipRoomSettingsClickListener;
import app.listeners.ConflictNewsletterClickListener;
import app.listeners.DarkThemeClickListener;
import app.listeners.DispatchClickListener2;
import app.listeners.DispatchClickListener3;
import app.listeners.FastScrollToggleListener;
import app.listeners.FastScrollToggleListener2;
import app.listeners.FeedbackUploader;
import app.listeners.LanguageInstallListener;
import app.listeners.LanguageRequestFailureListener;
import app.listeners.ModeSuccessListener;
import app.listeners.MovieEndingListener;
import app.listeners.MultiClickListener2;
import app.listeners.NavClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.RouterClickListener;
import app.listeners.SettingsReminderListener;
import app.listeners.SettingsScrollListener;
import app.listeners.ThemeActionClickListener;
import app.listeners.ToolbarClickListener;

import app.base.ThemedActivity;
import app.clips.ScrollSectionHandler;
import app.databinding.SettingsBaseBinding;
import app.help.HelpSequence;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.PreferencesManager;
import app.sync.ScreenshotHelper;
import app.sync.ScrollToTopListener;
import app.sync.SessionManager;
import app.sync.SettingsHelpCloseListener;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import app.util.ViewUtils;

import java.util.Locale;
import java.util.Objects;

/**
 * Receives the positive, negative and neutral button callbacks of the dialogs this screen shows,
 * each identified by its request code (607, 642 or 644).
 */
public class SettingsActivity extends ThemedActivity
        implements ConfirmDialogListener, ActivityListener, ActionListener {

    /**
     * The listener registered on splitInstallManager. It is kept so that onDestroy and
     * showLanguageFailure can unregister the same instance.
     */
    public LanguageInstallListener splitStateListener;

    /**
     * Theme resource taken from getThemeRes at the start of onCreate and applied before
     * super.onCreate.
     */
    public int themeResId;

    /**
     * Starting value for languageIndex.
     */
    public static final int DEFAULT_VALUE = 0;
    public SettingsBaseBinding binding;
    public int languageIndex = DEFAULT_VALUE;

    /**
     * Null until the first requestLanguageInstall call, which replaces it on every call; this is
     * why onDestroy and showLanguageFailure check it for null.
     */
    public SplitInstallManager splitInstallManager;
    /**
     * Last language code passed to requestLanguageInstall, replayed by the "Try Again" button of
     * dialog 644.
     */
    public String pendingLanguage;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is also accepted with its upper 16 bits masked off
        if ((requestCode == 606 || (0xffff & requestCode) == 606) && resultCode == -1) {
            // Premium purchase returned OK: both crown rows switch to the checked drawable, the
            // same one onCreate picks when hasPremiumOrPending is true.
            final Drawable crownDrawable = UiHelpers.getThemeDrawable(this, R.attr.crown_check_drawable);
            binding.labelText4.setCompoundDrawablesWithIntrinsicBounds(null, null, crownDrawable, null);
            binding.langRuRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, crownDrawable, null);
            binding.subtitleText.setText(R.string.settings_section_ads_already_premium);
            // An open dialog with request code 642 is closed, because its negative button only
            // leads to the premium screen the user has just completed.
            if (DialogManager.getInstance().currentDialog != null
                    && DialogManager.getInstance().currentDialog.requestCode == 642) {
                DialogManager.getInstance().dismissIfShowing();
            }
        }
    }

    @Override
    public final void onCreate(Bundle instance) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // resolve theme attributes such as crown_drawable against it.
        themeResId = getThemeRes();
        // For example, a saved color theme "system" gives -1, and "dark" gives 0.
        nightMode = "system".equals(PreferencesManager.getInstance(this).getColorTheme()) ? -1 : 0;
        setTheme(themeResId);
        super.onCreate(instance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);


        // Read before the sign-in check; when present, the screen scrolls toward this target once
        // helpSection is laid out, near the end of onCreate.
        String openConsentTarget = getIntent().getStringExtra("bundle_dynamic_link_target");
        // Without a live activity and a signed-in user, the screen closes and none of the
        // Firestore reads below run; they all dereference getFirebaseUser().getUid().
        if (!isActivityAlive() || SessionManager.instance.user.isSignedIn() == false) {
            finish();
        } else {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setTitle(R.string.nav_drawer_settings);
            applyToolbarTypeface(binding.toolbar, Typeface.BOLD);
            // Radios are synced before their click listeners are attached further down.
            syncThemeRadios();
            // Gives the toolbar a 10 px elevation shadow as soon as the content scrolls, and
            // removes it again at scrollY 0.
            binding.settingsScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > 0) {
                    binding.toolbar.setElevation(10f);
                } else {
                    binding.toolbar.setElevation(0f);
                }
            });


            // The users/{uid} document is fetched three times here and below, each fetch with its
            // own success listener, so the reminder, mode and movie-ending rows fill in
            // independently as each read completes.
            DocumentReference docRef = FirebaseFirestore.getInstance().
                    collection("users").
                    document(SessionManager.instance.user.getFirebaseUser().getUid());
            docRef.get().addOnSuccessListener
            (new SettingsReminderListener(this));
            //Reminders
            binding.notifyCheck.setOnClickListener
                    (new ButtonClickListener(this, 1));
            binding.aboutRow.setOnClickListener(new RouterClickListener(this, 1));
            //Newsletters
            DocumentReference isMovieEnding
                    = FirebaseFirestore.getInstance().
                    collection("users").
                    document(SessionManager.instance.user.getFirebaseUser().getUid());
            isMovieEnding.get().addOnSuccessListener
                    (new ModeSuccessListener(this, 1));
            binding.soundCheck.setOnClickListener
                    (new ConflictNewsletterClickListener(this, 2));
            binding.privacyRow.setOnClickListener
                    (new NavClickListener(this, 2));
            // The camera-save preference is applied to autoSyncCheck before its click dispatcher
            // is attached.
            boolean saveFilesFromCamera = PreferencesManager.getInstance(this).shouldSaveCameraFiles();
            binding.autoSyncCheck.setChecked(saveFilesFromCamera);
            binding.autoSyncCheck.setOnClickListener(new ClickDispatcher(this, 2));
            binding.notificationsRow.setOnClickListener((new ToolbarClickListener(this, 3)));

            // The stored threshold selects the state of both switches: 300 gives premiumSwitch on
            // and darkModeCheck off, and 301 gives both on.
            final int fastScrollerState = PreferencesManager.getInstance(this).getFastScrollerThreshold();

            if (fastScrollerState == 300) {
                binding.premiumSwitch.setChecked(true);
                binding.darkModeCheck.setChecked(false);
            } else if (fastScrollerState == 301) {
                binding.premiumSwitch.setChecked(true);
                binding.darkModeCheck.setChecked(true);
            } else {
                binding.premiumSwitch.setChecked(false);
                binding.darkModeCheck.setChecked(false);
                binding.darkModeCheck.setEnabled(false);
                binding.labelText1.setTextColor
                        (UiHelpers.getThemeColor
                                (this, R.attr.clip_text_color_disabled));
                binding.darkModeCheck.setButtonTintList
                        (ContextCompat.getColorStateList
                                (this, UiHelpers.getThemeResourceId
                                        (this, R.attr.clip_text_color_disabled)));
            }
            // The change listeners are attached only after setChecked above, so the initial states
            // do not trigger them.
            final FastScrollToggleListener fastScrollToggle = new FastScrollToggleListener(this);
            binding.premiumSwitch.setOnCheckedChangeListener(fastScrollToggle);
            final FastScrollToggleListener2 darkModeToggle = new FastScrollToggleListener2(this);
            binding.darkModeCheck.setOnCheckedChangeListener(darkModeToggle);
            binding.nameText.setOnClickListener(new ActionButtonClickListener(this, 4));
            binding.labelText1.setOnClickListener((new ActivityClickListener3(this, 4)));

            final FirebaseFirestore db2 = FirebaseFirestore.getInstance();
            final DocumentReference docRefj = db2.collection("users").
                    document(SessionManager.instance.user.getFirebaseUser().getUid());
            docRefj.get().addOnSuccessListener
            (new MovieEndingListener(this));

            binding.vibrateCheck.setOnClickListener
                    (new MultiClickListener2(this, 3));
            binding.unitsRow.setOnClickListener(new ClipRoomSettingsClickListener(this, 1));
            // The checked crown is shown when premium is owned or pending, and the plain crown
            // otherwise; onActivityResult later swaps in the checked one after a purchase.
            final Drawable crownDrawable = UiHelpers.getThemeDrawable
                    (this, BillingManager.getInstance().hasPremiumOrPending() ?
                            R.attr.crown_check_drawable : R.attr.crown_drawable);
            binding.labelText4.setCompoundDrawablesWithIntrinsicBounds(null, null, crownDrawable, null);
            binding.langRuRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, crownDrawable, null);

            binding.langEsRadio.setOnClickListener
                    (new ThemeActionClickListener(this, 1));
            binding.langItRadio.setOnClickListener
                    (new ClipActionClickListener(this, 3));
            binding.themeDarkRadio.setOnClickListener
                    (new DarkThemeClickListener(this, 3));
            binding.langRuRadio.setOnClickListener
                    (new DispatchClickListener2(this, 1));

            // Objects.requireNonNull throws NullPointerException when no "language" preference is
            // stored. Each known code checks one radio as named here, for example "es" checks
            // langFrRadio and "cs" checks themeLightRadio; any other code leaves all of them
            // unchecked.
            final String langCode = PreferencesManager.getInstance(this)
                    .getPrefs().getString("language", null);
            switch (Objects.requireNonNull(langCode)) {
                case "es":
                    binding.langFrRadio.setChecked(true);
                    break;
                case "fr":
                    binding.langEnRadio.setChecked(true);
                    break;
                case "ru":
                    binding.langDeRadio.setChecked(true);
                    break;
                case "en":
                    binding.themeSystemRadio.setChecked(true);
                    break;
                case "cs":
                    binding.themeLightRadio.setChecked(true);
                    break;
            }
            binding.themeSystemRadio.setOnClickListener
                    (new ActivityClickListener2(this, 5));
            binding.themeLightRadio.setOnClickListener
                    (new ActivityClickListener(this, 3));
            binding.langFrRadio.setOnClickListener
                    (new ActionClickListener(this, 2));
            binding.langEnRadio.setOnClickListener
                    (new NavigationClickListener(this, 2));
            binding.langDeRadio.setOnClickListener
                    (new DispatchClickListener3(this, 2));
            // The subtitle text follows the same billing check as the crown drawable above.
            if (BillingManager.getInstance().hasPremiumOrPending()) {
                binding.subtitleText
                        .setText(R.string.settings_section_ads_already_premium);
            } else {
                binding.subtitleText
                        .setText(R.string.settings_section_ads_get_premium);
            }
            // Opens the premium screen with request code 606 so that onActivityResult can update
            // the premium row when the screen returns.
            binding.subtitleText.setOnClickListener(v -> {
                this.startActivityForResult(GoPremiumActivity.createIntent
                        (this, null), 606);
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SETTINGS_OPEN_PREMIUM_FROM_ADS");
            });
            binding.titleText
                    .setOnClickListener(v -> {
                        // The consent form is requested with true, the same argument used by the
                        // 642 positive button through showConsentForm.
                        this.requestConsentUpdate(true);
                        AnalyticsLogger.getInstance().
                                logEvent(this, "ACTION_SETTINGS_OPEN_CONSENT_FROM_ADS");
                    });

            // Scrolling waits until helpSection has been laid out, because view positions are not
            // known before layout.
            if (openConsentTarget != null) {
                ViewUtils.runWhenLaidOut(
                        binding.helpSection, new SettingsScrollListener(this, openConsentTarget));
            }

            AnalyticsLogger.getInstance().logEvent(this, "SCREEN_SETTINGS");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_settings, menu);

        // Show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // The menu items take the regular typeface from FontProvider.
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Handle the Up button (back arrow)
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Handle Help
        else if (item.getItemId() == R.id.nav_show_help) {

            // Build the help sequence for this screen

            final HelpTutorials helpStyle = HelpTutorials.getInstance();

            // The saved help state under key "909" is reset before a HelpSequence with the same
            // key is built.
            HelpPrefs.reset(this, "909");
            final HelpConfig hsb = helpStyle.buildHelpStyle(this, -188);

            final HelpSequence helpSequence = new HelpSequence(this, "909");
            helpSequence.setConfig(hsb);

            // An already-fired sequence returns before any items are added, so start is never
            // called for it.
            if (helpSequence.hasFired()) {
                return super.onOptionsItemSelected(item);
            }
            // Items run in the order added: theme, language, reminders (aboutRow), newsletters
            // (privacyRow), movie ending (unitsRow), camera files (notificationsRow), and ads
            // (accountSection).
            helpSequence.addItem(
                    binding.themeGroup,
                    getString(R.string.settings_intro_theme_title),
                    getString(R.string.settings_intro_theme_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            helpSequence.addItem(
                    binding.langGroup,
                    getString(R.string.settings_intro_language_title),
                    getString(R.string.settings_intro_language_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            helpSequence.addItem(
                    binding.aboutRow,
                    getString(R.string.settings_intro_reminders_title),
                    getString(R.string.settings_intro_reminders_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            helpSequence.addItem(
                    binding.privacyRow,
                    getString(R.string.settings_intro_newsletters_title),
                    getString(R.string.settings_intro_newsletters_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            helpSequence.addItem(
                    binding.unitsRow,
                    getString(R.string.settings_intro_movie_ending_title),
                    getString(R.string.settings_intro_movie_ending_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            helpSequence.addItem(
                    binding.notificationsRow,
                    getString(R.string.settings_intro_save_files_from_camera_title),
                    getString(R.string.settings_intro_save_files_from_camera_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            helpSequence.addItem(
                    binding.accountSection,
                    getString(R.string.settings_intro_ads_title),
                    getString(R.string.settings_intro_ads_message),
                    getString(R.string.help_close_btn),
                    getString(R.string.help_next_btn)
            );

            // All three listeners get the binding and are set before start, so they apply from the
            // first item onward.
            helpSequence.itemShownListener = new ScrollSectionHandler(binding);

            helpSequence.itemDismissedListener = new ScrollToTopListener(binding);

            helpSequence.closeListener = new SettingsHelpCloseListener(binding, this);

            helpSequence.start();
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");

        } else if (item.getItemId() == R.id.nav_feedback) {
            // The feedback item captures a screenshot of this activity.
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        // Every path, including help and feedback, ends in the superclass result.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Same as requestLanguageInstall.
     */
    public final void setLanguage(String languageCode) {
        requestLanguageInstall(languageCode);
    }

    /**
     * Same as requestLanguageInstall.
     */
    public final void changeLanguage(String languageCode) {
        requestLanguageInstall(languageCode);
    }

    /**
     * -1 while the saved theme follows the system, so the system option has nothing to change.
     */
    public int nightMode;

    /**
     * A null code returns before any state or UI changes, so "Try Again" does nothing if no
     * language was ever requested. Otherwise the code is stored, the loading state and a toast are
     * shown, a fresh manager and listener are registered, and the install is started.
     */
    public final void requestLanguageInstall(String languageCode) {
        if (languageCode == null) return;
        this.pendingLanguage = languageCode;

        setLoading(true);
        ToastHelper.getInstance().showToastOnMainThread(
                this,
                500,
                1,
                getString(R.string.settings_toast_request_language_loading));

        splitInstallManager =
                SplitInstallManagerFactory.create(this);
        // Kept in a field so it can be unregistered later
        splitStateListener = new LanguageInstallListener(this);
        splitInstallManager.registerListener(this.splitStateListener);


        // The code is turned into a Locale by BCP 47 tag, so "es" requests the Spanish language
        // resources and "pt-BR" requests Brazilian Portuguese.
        final SplitInstallRequest request =
                SplitInstallRequest
                        .newBuilder()
                        .addLanguage(Locale.forLanguageTag(languageCode))
                        .build();

        // Success goes to FeedbackUploader and failure goes to LanguageRequestFailureListener,
        // both built with this activity.
        splitInstallManager.startInstall(request)
                .addOnSuccessListener(new FeedbackUploader(this))
                .addOnFailureListener(new LanguageRequestFailureListener(this));

    }

    // Helper method to toggle loading state
    public final void setLoading(boolean isLoading) {
        // Both values are passed to ContextCompat.getColor, so they are color resource ids.
        final int colorA = getSecondaryOverlayColor();
        final int colorB = getAccentColor();
        // Loading shows adContainer, blocks interaction, tints both system bars with the overlay
        // color and plays the animation. Not loading reverses each step and restores the bars to
        // the accent color; avatarImage keeps the overlay background in both cases.
        if (isLoading) {
            binding.adContainer.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundColor(ContextCompat.getColor(this, colorA));
            ViewUtils.setInteractionEnabled(this, false);
            ViewUtils.setStatusBarColor(this, colorA);
            ViewUtils.setNavigationBarColor(this, colorA);
            binding.loadingAnimation.playAnimation();
        } else {
            binding.adContainer.setVisibility(View.GONE);
            binding.avatarImage.setBackgroundColor(ContextCompat.getColor(this, colorA));
            ViewUtils.setInteractionEnabled(this, true);
            ViewUtils.setStatusBarColor(this, colorB);
            ViewUtils.setNavigationBarColor(this, colorB);
            binding.loadingAnimation.pauseAnimation();
        }
    }
    /**
     * Handles the positive click of the dialogs shown by this screen.
     */
    @Override
    public final void onPositiveButtonClicked(int requestCode) {
        // 607 opens the premium screen with request code 606, 642 shows the consent form, and 644
        // retries the last language. Other codes are ignored.
        if (requestCode == 607) {
            startActivityForResult(GoPremiumActivity.createIntent
                    (this, null), 606);
        } else if (requestCode == 642) {
            showConsentForm(true);
        } else if (requestCode == 644) {
            // This is the "Try Again" button
            requestLanguageInstall(pendingLanguage);
        }
    }

    @Override
    public final void onNegativeButtonClicked(int requestCode) {
        // On dialog 642, the negative button opens the premium screen with the same 606 request
        // and analytics event as the ads subtitle. On dialog 644, it opens the localized help page
        // instead.
        if (requestCode == 642) {
            final Intent intent = GoPremiumActivity.createIntent(this, null);
            startActivityForResult(intent, 606);
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_SETTINGS_OPEN_PREMIUM_FROM_ADS");
        } else if (requestCode == 644) {
            AnalyticsLogger.getInstance().logEvent(this, "SCREEN_GOOGLE_HELP");

            // Get the localized URL from strings.xml
            final String url = getString(R.string.request_language_failed_google_help);
            UiHelpers.openUrlInChromeTab(this, url);
        }
    }

    /**
     * Handles the neutral click of the dialogs shown by this screen; nothing to do.
     */
    @Override
    public final void onNeutralButtonClicked(int requestCode) {
    }

    @Override
    public final void onDestroy() {
        // The listener is unregistered only if a language install was ever requested.
        super.onDestroy();
        if (splitInstallManager != null) {
            splitInstallManager.unregisterListener(splitStateListener);
        }
    }

    /**
     * Hides loading UI and shows the error dialog.
     */
    public final void showLanguageFailure() {
        // Unregister listener on failure
        if (splitInstallManager != null) {
            // The listener is removed before the dialog appears, so the "Try Again" path in
            // requestLanguageInstall registers a new one on a new manager.
            splitInstallManager.unregisterListener(splitStateListener);
        }
        setLoading(false);
        // Dialog 644 maps "Try Again" to the positive button, "Help" to the negative button and
        // "Cancel" to the neutral button, which onNeutralButtonClicked leaves empty.
        DialogManager.getInstance().showSimpleDialog
                (this,
                        R.string.dialog_request_language_failed_title,
                        R.string.dialog_request_language_failed_message,
                        644,
                        R.string.dialog_btn_try_again,
                        R.string.dialog_btn_help,
                        R.string.dialog_btn_cancel,
                        504,
                        false,
                        true,
                        "SCREEN_REQUEST_LANGUAGE_FAILED");
    }

    /**
     * Helper to sync all theme radio buttons to their saved state.
     */
    public final void syncThemeRadios() {
        // Exactly one of the four theme radios ends up checked for a known theme: "dark" checks
        // themeDarkRadio, "purple" checks langRuRadio, "white" checks langItRadio and "system"
        // checks langEsRadio.
        final PreferencesManager prefs = PreferencesManager.getInstance(this);
        final String theme = prefs.getColorTheme();

        switch (theme) {
            case "dark":
                binding.langEsRadio.setChecked(false);
                binding.langItRadio.setChecked(false);
                binding.themeDarkRadio.setChecked(true);
                binding.langRuRadio.setChecked(false);
                break;
            case "purple":
                binding.langEsRadio.setChecked(false);
                binding.langItRadio.setChecked(false);
                binding.themeDarkRadio.setChecked(false);
                binding.langRuRadio.setChecked(true);
                break;
            case "white":
                binding.langEsRadio.setChecked(false);
                binding.langItRadio.setChecked(true);
                binding.themeDarkRadio.setChecked(false);
                binding.langRuRadio.setChecked(false);
                break;
            case "system":
                binding.langEsRadio.setChecked(true);
                binding.langItRadio.setChecked(false);
                binding.themeDarkRadio.setChecked(false);
                binding.langRuRadio.setChecked(false);
                break;
            // An unrecognized theme leaves all four radios as they were. A null theme would throw
            // NullPointerException in the string switch.
            default:
                break;
        }
    }
}
