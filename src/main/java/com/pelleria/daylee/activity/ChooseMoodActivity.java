/*
 * Shows a searchable grid of twenty moods the user can pick from, handing the list to
 * ChooseMoodOrActivityAdapter and keeping the full list in moods while the adapter's items field
 * holds whatever is currently shown. Typing in the toolbar SearchView calls onQueryTextChange,
 * which swaps the adapter's items for a filtered copy or back to the full list. onCreate also
 * opens a dialog when BillingManager reports neither premium nor a pending purchase. A positive
 * click on request code 607 opens GoPremiumActivity under request code 606, and onActivityResult
 * leaves the screen unless that result is RESULT_OK. The help menu item runs a two-step tutorial
 * over the search action and an icons anchor.
 */
package com.pelleria.daylee.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.adapter.ChooseMoodOrActivityAdapter;
import com.pelleria.daylee.model.MoodOrActivityWrapper;

import app.base.ThemedActivity;
import app.databinding.ActivitiesLayoutBaseBinding;
import app.listeners.MainMenuHandler;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.ScreenshotHelper;
import app.sync.SearchViewListener;
import app.ui.helpers.UiHelpers;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import java.util.ArrayList;
import java.util.Iterator;

import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.help.HelpConfig;

public class ChooseMoodActivity extends ThemedActivity implements SearchView.OnQueryTextListener,
        ConfirmDialogListener, ActivityListener, ActionListener {

    //views
    public ActivitiesLayoutBaseBinding binding;
    /**
     * The adapter's items field is reassigned by onQueryTextChange, so it may point to moods
     * itself or to a filtered copy of it.
     */
    public ChooseMoodOrActivityAdapter adapter;
    /**
     * Master list, filled once in onCreate and never filtered in place; searches work on a clone
     * so the full list can be restored.
     */
    public ArrayList<MoodOrActivityWrapper> moods = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so it applies to the views inflated
        // afterwards.
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_mood);
        // The toolbar must be installed as the action bar before getSupportActionBar is used
        // below.
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setTitle(R.string.choose_mood_screen_title);

        //apply font
        applyToolbarTypeface(binding.toolbar, 1);

        //mood items: mood id, sort position, localized title
        moods.add(new MoodOrActivityWrapper(100, 1, getString(UiHelpers.getMoodTitleRes(100))));
        // Entries are added in their sort-position order (1 to 20), which is also the order the
        // grid shows them, not the order of the mood ids.
        moods.add(new MoodOrActivityWrapper(112, 2, getString(UiHelpers.getMoodTitleRes(112))));
        moods.add(new MoodOrActivityWrapper(111, 3, getString(UiHelpers.getMoodTitleRes(111))));
        moods.add(new MoodOrActivityWrapper(119, 4, getString(UiHelpers.getMoodTitleRes(119))));
        moods.add(new MoodOrActivityWrapper(101, 5, getString(UiHelpers.getMoodTitleRes(101))));
        moods.add(new MoodOrActivityWrapper(106, 6, getString(UiHelpers.getMoodTitleRes(106))));
        moods.add(new MoodOrActivityWrapper(113, 7, getString(UiHelpers.getMoodTitleRes(113))));
        moods.add(new MoodOrActivityWrapper(109, 8, getString(UiHelpers.getMoodTitleRes(109))));
        moods.add(new MoodOrActivityWrapper(102, 9, getString(UiHelpers.getMoodTitleRes(102))));
        moods.add(new MoodOrActivityWrapper(114, 10, getString(UiHelpers.getMoodTitleRes(114))));
        moods.add(new MoodOrActivityWrapper(105, 11, getString(UiHelpers.getMoodTitleRes(105))));
        moods.add(new MoodOrActivityWrapper(118, 12, getString(UiHelpers.getMoodTitleRes(118))));
        moods.add(new MoodOrActivityWrapper(103, 13, getString(UiHelpers.getMoodTitleRes(103))));
        moods.add(new MoodOrActivityWrapper(107, 14, getString(UiHelpers.getMoodTitleRes(107))));
        moods.add(new MoodOrActivityWrapper(116, 15, getString(UiHelpers.getMoodTitleRes(116))));
        moods.add(new MoodOrActivityWrapper(115, 16, getString(UiHelpers.getMoodTitleRes(115))));
        moods.add(new MoodOrActivityWrapper(104, 17, getString(UiHelpers.getMoodTitleRes(104))));
        moods.add(new MoodOrActivityWrapper(108, 18, getString(UiHelpers.getMoodTitleRes(108))));
        moods.add(new MoodOrActivityWrapper(110, 19, getString(UiHelpers.getMoodTitleRes(110))));
        moods.add(new MoodOrActivityWrapper(117, 20, getString(UiHelpers.getMoodTitleRes(117))));

        //recycler
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        // Four columns, so the twenty moods fill five rows.
        binding.rvActivities.setLayoutManager(layoutManager);

        //adapter
        adapter = new ChooseMoodOrActivityAdapter(this,
                moods, "bundle_selected_moods");
        binding.rvActivities.setAdapter(adapter);

        //check premium
        if (!BillingManager.getInstance().hasPremiumOrPending()) {
            DialogManager.getInstance().showTextDialog(this, false,
                    getString(R.string.premium_feature_moods));
        }

        //log analytics
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_CHOOSE_MOOD");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Starts from the full list, which is what an empty or null query ends up showing.
        ArrayList<MoodOrActivityWrapper> looking = moods;
        if (newText != null && !newText.isEmpty()) {
            // ArrayList.clone is shallow: the wrappers are shared, but removing entries from the
            // copy leaves moods untouched.
            looking = (ArrayList<MoodOrActivityWrapper>) moods.clone();
            Iterator<MoodOrActivityWrapper> iter = looking.iterator();
            while (iter.hasNext()) {
                MoodOrActivityWrapper item = iter.next();
                // Case-insensitive substring match, so the query "AP" keeps any mood whose name
                // contains "ap" anywhere, using the default locale for lower-casing.
                if (!item.getName().toLowerCase().contains(newText.toLowerCase())) {
                    iter.remove();
                }
            }
            adapter.items = looking;
            // Rebinds the whole grid because the list was replaced rather than edited item by
            // item.
            adapter.notifyDataSetChanged();
        } else {
            // Clearing the query points the adapter back at the master list.
            adapter.items = moods;
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_choose_mood, menu);
        // Only a MenuBuilder supports showing icons for items in the overflow menu, so other menu
        // types are left as they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        //apply font
        applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

        //search
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Relies on menu_choose_mood declaring action_search with a SearchView as its action view.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.choose_mood_menu_title_search));
        searchView.setOnQueryTextListener(this);
        // Expands the search field straight away instead of showing only the search icon.
        searchView.setIconified(false);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Up navigation uses onBackPressed so it gets the same slide-out animation as the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == (R.id.nav_show_help)) {
            HelpTutorials helpTutorials = HelpTutorials.getInstance();
            final ActivitiesLayoutBaseBinding _binding = binding;
            // reset the sequence so the help shows every time it is requested
            HelpPrefs.reset(this, "913");
            HelpConfig config = helpTutorials.buildHelpStyle(this, 8);
            // Uses the same "913" key that was just reset, so hasFired normally reports false
            // here.
            HelpSequence sequence = new HelpSequence(this, "913");
            sequence.setConfig(config);
            if (!sequence.hasFired()) {
                // Steps run in the order added: first the search action in the toolbar, then the
                // icons anchor in the layout.
                sequence.addItem(_binding.toolbar.findViewById(R.id.action_search),
                        getString(R.string.choose_mood_intro_search_title),
                        getString(R.string.choose_mood_intro_search_message),
                        getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                sequence.addItem(_binding.helpIconsAnchor,
                        getString(R.string.choose_mood_intro_icons_title),
                        getString(R.string.choose_mood_intro_icons_message),
                        getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));
                // SearchViewListener receives the binding to react as each step is shown;
                // MainMenuHandler is told when the sequence closes.
                sequence.itemShownListener = new SearchViewListener(_binding);
                sequence.closeListener = new MainMenuHandler(this);
                sequence.start();
                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }
        } else if (item.getItemId() == R.id.nav_feedback) {
            // The feedback item takes a screenshot of the current screen.
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPositiveButtonClicked(int requestCode) {
        // Request code 607 identifies the premium dialog; its positive answer opens the purchase
        // screen under 606, which onActivityResult checks.
        if (requestCode == 607) {
            startActivityForResult(GoPremiumActivity.createIntent(this, null),
                    606);
        }
    }

    @Override
    public final void onNegativeButtonClicked(int requestCode) {
        // Declining the premium dialog closes this screen.
        if (requestCode == 607) {
            onBackPressed();
        }
    }

    /**
     * Nothing happens when the help sequence finishes.
     */
    public final void onHelpFinished() {

    }

    @Override
    public final void onNeutralButtonClicked(int index) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 606) {
            // Any result other than RESULT_OK from the premium screen, such as a cancel, closes
            // this screen.
            if (resultCode != Activity.RESULT_OK) {
                onBackPressed();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so the closing transition slides out to the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
