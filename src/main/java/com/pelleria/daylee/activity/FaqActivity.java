/*
 * Shows the FAQ as a grouped list. When the device is online, loadFaq fetches faq.txt from
 * Firebase Storage into the app's external "others" folder; when offline, it reuses a cached copy
 * that is not empty. A downloaded file goes to FaqDownloadSuccessListener and a failed download to
 * FaqLoadFailureListener. parseFaqFile turns a file into a Faq through JSONObject and Gson, and
 * showFaq builds header and question rows for the FaqAdapter. The failure paths hide the progress
 * animation, show the empty icon and a toast, and log ERROR_FAQ_LOAD.
 */
package com.pelleria.daylee.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Faq;
import com.pelleria.daylee.model.FaqQuestion;
import com.pelleria.daylee.model.ListHeader;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import app.listeners.FaqDownloadSuccessListener;
import app.listeners.FaqLoadFailureListener;
import app.listeners.MainClickListener;
import app.listeners.NavigationCallbacks;

import app.adapter.FaqAdapter;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.databinding.QuestionsBaseBinding;

import org.json.JSONObject;

import app.sync.FontProvider;
import app.sync.SkuAndDialogListener;
import app.sync.HelpTutorials;
import app.sync.AnalyticsLogger;
import app.sync.ScreenshotHelper;
import app.sync.ToastHelper;

import app.help.HelpSequence;
import app.help.HelpConfig;
import app.help.HelpPrefs;

import app.io.FileCopier;
import app.util.DeviceStatus;
import app.logging.ErrorLogger;

import app.base.ThemedActivity;

public class FaqActivity extends ThemedActivity {
    /**
     * Placeholder value that the decompiled listeners read; it carries no meaning.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Created empty in onCreate; showFaq later fills it with rows or clears it.
     */
    public FaqAdapter adapter;
    public QuestionsBaseBinding binding;

    @Override
    public final void onCreate(Bundle instance) {
        setTheme(this.getThemeRes());
        super.onCreate(instance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

        setSupportActionBar(binding.toolbar);
        // The home button is enabled, so onOptionsItemSelected receives android.R.id.home and
        // turns it into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The title is set to null first and then to the string resource.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setTitle(R.string.faq_title);

        applyToolbarTypeface(binding.toolbar, Typeface.BOLD);

        // The empty icon becomes visible only after a failed load, so its MainClickListener can
        // only be reached then.
        binding.emptyIcon.setOnClickListener(new MainClickListener(this, 2));

        adapter = new FaqAdapter(this, new ArrayList<>());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Called after the adapter and layout manager are attached, because showFaq writes into
        // the adapter.
        loadFaq();

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_FAQ");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_faq, menu);
        // MenuBuilder is the support library's menu implementation; turning on optional icons lets
        // overflow items show their icons too.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }

        applyTypefaceToMenu(menu, FontProvider.instance.getTypeface());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.nav_show_help) {
            HelpTutorials helpShower = HelpTutorials.getInstance();
            QuestionsBaseBinding currentBinding = binding;

            // The same id "910" is passed to HelpPrefs.reset and to HelpSequence, so the reset
            // applies to the sequence that hasFired checks below.
            HelpPrefs.reset(this, "910");
            HelpConfig helpStyle = helpShower.buildHelpStyle(this, -120);
            final HelpSequence helpSequence = new HelpSequence(this, "910");

            helpSequence.setConfig(helpStyle);
            if (!helpSequence.hasFired()) {

                helpSequence.addItem(currentBinding.introHelper, getString(R.string.faq_intro_main_title),
                        getString(R.string.faq_intro_main_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));

                // Points at the first list row; if no child is laid out at index 0, getChildAt
                // returns null and the whole RecyclerView is highlighted instead.
                helpSequence.addItem(currentBinding.recyclerView.getChildAt(0) == null ? currentBinding.recyclerView : currentBinding.recyclerView.getChildAt(0), getString(R.string.faq_intro_header_title),
                        getString(R.string.faq_intro_header_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));

                // Same fallback for the second row, so a list with a single visible row highlights
                // the RecyclerView for this step.
                helpSequence.addItem(currentBinding.recyclerView.getChildAt(1) == null ? currentBinding.recyclerView : currentBinding.recyclerView.getChildAt(1), getString(R.string.faq_intro_item_title),
                        getString(R.string.faq_intro_item_message), getString(R.string.help_close_btn),
                        getString(R.string.help_next_btn));


                // Both listeners are assigned as fields before start, so they are in place when
                // the first item is shown.
                helpSequence.itemShownListener = new SkuAndDialogListener(currentBinding);

                helpSequence.closeListener = new NavigationCallbacks(this);

                helpSequence.start();

                AnalyticsLogger.getInstance().logEvent(this, "ACTION_SHOW_HELP");
            }
        } else if (item.getItemId() == R.id.nav_feedback) {
            ScreenshotHelper.getInstance().captureScreenshot(this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The progress animation is shown and the empty icon hidden before either path runs; each path
     * later reverses this, directly or through the download listeners.
     */
    public final void loadFaq() {
        binding.progressAnimation.setVisibility(View.VISIBLE);
        binding.emptyIcon.setVisibility(View.GONE);

        final boolean connected = DeviceStatus.isNetworkConnected(this);

        if (connected) {
            // Repeats the connectivity test; if it now reports no network, the error UI is shown
            // and the method returns without downloading.
            if (!DeviceStatus.isNetworkConnected(this)) {
                ErrorLogger.log(new CommonException("Connection missing - Error while downloading."), "Connection missing - Error while downloading.");
                ToastHelper.getInstance().showToastOnMainThread(this, 503, Toast.LENGTH_LONG, getString(R.string.faq_toast_get_file_error));
                binding.progressAnimation.cancelAnimation();
                binding.progressAnimation.setVisibility(View.GONE);
                binding.emptyIcon.setVisibility(View.VISIBLE);
                AnalyticsLogger.getInstance().logEvent(this, "ERROR_FAQ_LOAD");
                return;
            }

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference faqRef = storage.getReference().child("/public/documents/faq.txt");

            // The folder sits under the app's external files dir, and mkdirs creates missing
            // parents; the offline branch reads the same path.
            File faqDir = new File(getExternalFilesDir(null) + "/others");
            if (!faqDir.exists()) {
                faqDir.mkdirs();
            }

            final File faqFile = new File(faqDir, "faq.txt");
            Uri uri = Uri.fromFile(faqFile);

            // getFile writes the download to the local URI asynchronously; the method returns at
            // once, and the two listeners finish the UI work.
            FileDownloadTask task = faqRef.getFile(uri);

            task.addOnSuccessListener(new FaqDownloadSuccessListener(this, faqFile));
            task.addOnFailureListener(new FaqLoadFailureListener(this));
            return;
        }

        // Offline: fall back to a previously downloaded copy.
        File file = new File(this.getExternalFilesDir(null) + "/others", "faq.txt");
        // A missing or zero-length cached file counts as absent, so an empty file goes to the
        // error path rather than to parseFaqFile.
        File originalFaqFile = !file.exists() || file.length() == 0 ? null : file;
        if (originalFaqFile != null) {
            parseFaqFile(originalFaqFile);
        } else {
            ErrorLogger.log(new CommonException("Connection missing - Error while downloading."), "Connection missing - Error while downloading.");
            ToastHelper.getInstance().showToastOnMainThread(this, 503, Toast.LENGTH_LONG, getString(R.string.faq_toast_get_file_error));
            binding.progressAnimation.cancelAnimation();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.emptyIcon.setVisibility(View.VISIBLE);
            AnalyticsLogger.getInstance().logEvent(this, "ERROR_FAQ_LOAD");
        }

    }

    public final void parseFaqFile(File faqFile) {
        try {
            // Reads the text with the platform default charset; the JSONObject step rejects
            // malformed text before Gson maps it onto Faq.
            String data = FileCopier.readText(faqFile, Charset.defaultCharset());
            JSONObject json = new JSONObject(data);

            Gson gson = new Gson();
            Faq faq = gson.fromJson(json.toString(), Faq.class);

            showFaq(faq);
        } catch (Exception e) {
            ErrorLogger.log(e, "Failed to get Faq object from json.");

            binding.progressAnimation.cancelAnimation();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.emptyIcon.setVisibility(View.VISIBLE);
            ToastHelper.getInstance().showToastOnMainThread(this, 503, Toast.LENGTH_LONG, getString(R.string.faq_toast_get_file_error));
            AnalyticsLogger.getInstance().logEvent(this, "ERROR_FAQ_LOAD");
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FaqActivity.class);
    }

    public final void showFaq(Faq faq) {
        binding.progressAnimation.cancelAnimation();
        binding.progressAnimation.setVisibility(View.GONE);

        // A null Faq, or one that fails isValid, clears the adapter and shows the empty icon and a
        // toast.
        if (faq != null && faq.isValid()) {
            binding.emptyIcon.setVisibility(View.GONE);

            ArrayList itemList = new ArrayList<>();
            // Starting at -1 means the first question always opens a header, unless its category
            // id is itself -1.
            long prevCategoryId = -1;

            // Questions are grouped under a header for each new category.
            for (FaqQuestion question : faq.getQuestions()) {
                long categoryId = question.getCategoryId();

                if (categoryId != prevCategoryId) {
                    // The localization string selects which localized category title is used.
                    String categoryTitle = faq.getCategoryLocalizedTitleById( getString(R.string.localization), categoryId);
                    prevCategoryId = categoryId;

                    itemList.add(new ListHeader(categoryTitle, null, null));
                }

                // Questions carry view type 1, while headers are added as ListHeader objects.
                question.setViewType(1);
                itemList.add(question);
            }

            adapter.setItems(itemList);
        } else {
            binding.emptyIcon.setVisibility(View.VISIBLE);
            adapter.clearItems();

            ToastHelper.getInstance().showToastOnMainThread(this, 503, Toast.LENGTH_LONG, getString(R.string.faq_toast_get_file_error));
        }
    }
}
