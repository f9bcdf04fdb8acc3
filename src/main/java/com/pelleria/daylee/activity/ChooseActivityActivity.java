/*
 * Lets the user pick an activity from a four-column grid of 34 entries, ids 200 to 233, whose
 * titles come from UiHelpers. Typing in the toolbar SearchView filters the grid by a
 * case-insensitive substring match, swapping the adapter's items between a filtered copy and the
 * full list. Without premium or a pending purchase, a text dialog appears at start. Dialog
 * callbacks with code 607 either open GoPremiumActivity for request 606 or leave the screen, and a
 * non-OK result for 606 also leaves. Each exit path runs the overridden onBackPressed with its
 * slide-out transition.
 */
package com.pelleria.daylee.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.adapter.ChooseMoodOrActivityAdapter;
import com.pelleria.daylee.model.MoodOrActivityWrapper;

import app.base.ThemedActivity;
import app.databinding.ListScreenBinding;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.ChooseActivityHelpCloseListener;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.ScreenshotHelper;
import app.sync.SearchBarListener;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.appcompat.view.menu.MenuBuilder;

public class ChooseActivityActivity extends ThemedActivity
        implements androidx.appcompat.widget.SearchView.OnQueryTextListener, ConfirmDialogListener, ActivityListener, ActionListener {

    /**
     * Set in onCreate; the help tour and its listeners reach the toolbar and the icons container
     * through it.
     */
    public ListScreenBinding binding;

    /**
     * Master list, filled once in onCreate and never filtered in place; searches work on shallow
     * copies of it.
     */
    public ArrayList<MoodOrActivityWrapper> moodOrActivityItems = new ArrayList<>();
    /**
     * Its public items field is reassigned by onQueryTextChange, so the grid shows whichever list
     * was assigned last.
     */
    public ChooseMoodOrActivityAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_activity);

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        // The title is cleared and then replaced by the screen title resource, so only the second
        // call is visible.
        getSupportActionBar().setTitle(R.string.choose_activity_screen_title);

        applyToolbarTypeface(binding.toolbar, 1);

        // Ids 200 to 233 are added in order, each with -1 as the second argument and the title
        // from the string resource that UiHelpers maps to that id. The grid shows the entries in
        // this order.
        moodOrActivityItems.add(new MoodOrActivityWrapper(200, -1, getString(UiHelpers.getActivityTitleRes(200))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(201, -1, getString(UiHelpers.getActivityTitleRes(201))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(202, -1, getString(UiHelpers.getActivityTitleRes(202))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(203, -1, getString(UiHelpers.getActivityTitleRes(203))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(204, -1, getString(UiHelpers.getActivityTitleRes(204))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(205, -1, getString(UiHelpers.getActivityTitleRes(205))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(206, -1, getString(UiHelpers.getActivityTitleRes(206))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(207, -1, getString(UiHelpers.getActivityTitleRes(207))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(208, -1, getString(UiHelpers.getActivityTitleRes(208))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(209, -1, getString(UiHelpers.getActivityTitleRes(209))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(210, -1, getString(UiHelpers.getActivityTitleRes(210))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(211, -1, getString(UiHelpers.getActivityTitleRes(211))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(212, -1, getString(UiHelpers.getActivityTitleRes(212))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(213, -1, getString(UiHelpers.getActivityTitleRes(213))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(214, -1, getString(UiHelpers.getActivityTitleRes(214))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(215, -1, getString(UiHelpers.getActivityTitleRes(215))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(216, -1, getString(UiHelpers.getActivityTitleRes(216))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(217, -1, getString(UiHelpers.getActivityTitleRes(217))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(218, -1, getString(UiHelpers.getActivityTitleRes(218))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(219, -1, getString(UiHelpers.getActivityTitleRes(219))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(220, -1, getString(UiHelpers.getActivityTitleRes(220))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(221, -1, getString(UiHelpers.getActivityTitleRes(221))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(222, -1, getString(UiHelpers.getActivityTitleRes(222))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(223, -1, getString(UiHelpers.getActivityTitleRes(223))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(224, -1, getString(UiHelpers.getActivityTitleRes(224))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(225, -1, getString(UiHelpers.getActivityTitleRes(225))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(226, -1, getString(UiHelpers.getActivityTitleRes(226))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(227, -1, getString(UiHelpers.getActivityTitleRes(227))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(228, -1, getString(UiHelpers.getActivityTitleRes(228))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(229, -1, getString(UiHelpers.getActivityTitleRes(229))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(230, -1, getString(UiHelpers.getActivityTitleRes(230))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(231, -1, getString(UiHelpers.getActivityTitleRes(231))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(232, -1, getString(UiHelpers.getActivityTitleRes(232))));
        moodOrActivityItems.add(new MoodOrActivityWrapper(233, -1, getString(UiHelpers.getActivityTitleRes(233))));

        // Grid
        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the master list itself, so until a search happens adapter.items and
        // moodOrActivityItems are the same object.
        adapter = new ChooseMoodOrActivityAdapter(this, moodOrActivityItems, "bundle_selected_activities");
        binding.recyclerView.setAdapter(adapter);

        // Dialogs
        if (!BillingManager.getInstance().hasPremiumOrPending()) {
            DialogManager.getInstance().showTextDialog(this, false, getString(R.string.premium_feature_activities));
        }

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CHOOSE_ACTIVITY");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_choose_activity, menu);

        // Show icons on overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Apply fonts
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        // Setup search
        MenuItem searchItem = menu.findItem(R.id.action_search);

        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.choose_activity_menu_title_search));
        searchView.setOnQueryTextListener(this);
        // setIconified(false) expands the search field straight away instead of showing only the
        // search icon.
        searchView.setIconified(false);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.nav_show_help) {
            HelpTutorials helpTutorials = HelpTutorials.getInstance();
            HelpPrefs.reset(this, "914");
            // The key "914" must match between HelpPrefs.reset and the HelpSequence, or the reset
            // will not apply to this tour.
            HelpConfig config = helpTutorials.buildHelpStyle(this, 8);
            HelpSequence sequence = new HelpSequence(this, "914");
            sequence.setConfig(config);
            if (!sequence.hasFired()) {
                // The first step points at the search action view found in the toolbar, and the
                // second points at iconsContainer.
                sequence.addItem(binding.toolbar.findViewById(R.id.action_search), getString(R.string.choose_activity_intro_search_title),
                        getString(R.string.choose_activity_intro_search_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(binding.iconsContainer, getString(R.string.choose_activity_intro_icons_title),
                        getString(R.string.choose_activity_intro_icons_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                // Only the shown and close callbacks are set here, with no dismissed callback as
                // the about screen uses.
                sequence.itemShownListener = new SearchBarListener(binding);
                sequence.closeListener = new ChooseActivityHelpCloseListener(this);
                sequence.start();
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }

        } else if (item.getItemId() == R.id.nav_feedback) {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling, since filtering
        // already happens in onQueryTextChange on each keystroke.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (newText != null && !newText.isEmpty()) {
            // clone gives a shallow copy, so removing entries from result never shrinks the master
            // list, while the wrapper objects themselves stay shared.
            ArrayList<MoodOrActivityWrapper> result = (ArrayList<MoodOrActivityWrapper>) moodOrActivityItems.clone();

            // Remove items which don't match the query
            Iterator<MoodOrActivityWrapper> iterator = result.iterator();

            while (iterator.hasNext()) {
                MoodOrActivityWrapper wrapper = iterator.next();

                // Both sides are lowercased with the default locale. Typing "RE" keeps a wrapper
                // named "Reading" and drops any whose name lacks "re".
                if (!wrapper.getName().toLowerCase().contains(newText.toLowerCase())) {
                    iterator.remove();
                }
            }

            adapter.items = result;

        } else {
            // A null or empty query puts back the master list object itself, restoring all 34
            // entries.
            adapter.items = moodOrActivityItems;
        }

        // The whole data set is reported as changed on every keystroke, because items was replaced
        // rather than edited.
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public final void onPositiveButtonClicked(int code) {
        // Only code 607 is handled and other codes do nothing. The premium screen's answer comes
        // back in onActivityResult as request 606.
        if (code == 607) {
            startActivityForResult(GoPremiumActivity.createIntent(this, null), 606);
        }
    }

    @Override
    public final void onNegativeButtonClicked(int code) {
        if (code == 607) {
            onBackPressed();
        }
    }

    @Override
    public final void onNeutralButtonClicked(int code) { }

    public final void onDismiss() { }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancel, also closes this screen. The grid
        // stays open only after the premium screen reports success.
        if (requestCode == 606 && resultCode != Activity.RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Called after super so the slide transition applies to the finish that super starts.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
