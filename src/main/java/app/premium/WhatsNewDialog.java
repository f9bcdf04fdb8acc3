package app.premium;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.pelleria.daylee.R;

import app.database.ThemeResources;
import app.dialog.ConfirmDialogFragment;
import app.dialog.builder.StyledDialog;
import app.listeners.DispatchClickListener2;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;

/**
 * Shows the release notes with a single OK button. All text comes from the layout.
 */
public class WhatsNewDialog extends ConfirmDialogFragment {

    public static WhatsNewDialog instance;

    public static String TAG = WhatsNewDialog.class.getSimpleName();

    @Override
    public final StyledDialog.Builder configureBuilder(StyledDialog.Builder builder) {
        View view = LayoutInflater.from(q())
                .inflate(R.layout.dialog_whats_new, null);

        Bitmap dialogIcon = UiHelpers.drawableToBitmap(
                ThemeResources.DrawableLoader
                        .getDrawable(v(), R.drawable.ic_cellphone_cog));

        builder.customView = view;
        // The title and icon are set here, and the body has nothing filled in by code.
        builder.title(R.string.release_notes_title);
        builder.icon = dialogIcon;
        builder.regularTypeface = FontProvider.instance.getRegularTypeface();
        builder.boldTypeface = FontProvider.instance.getBoldTypeface();
        builder.typefacesSet = true;
        builder.positiveButton(R.string.dialog_btn_ok,
                new DispatchClickListener2(this,
                        3));

        // This event is logged every time the builder is configured.
        AnalyticsLogger.getInstance().logEvent(v(), "SCREEN_RELEASE_NOTES");

        return builder;
    }

}
