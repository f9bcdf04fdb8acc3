package app.premium;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelleria.daylee.R;

import app.database.ThemeResources;
import app.dialog.ConfirmDialogFragment;
import app.dialog.builder.StyledDialog;
import app.listeners.ClipActionClickListener;
import app.listeners.MenuDialogRunnable;
import app.listeners.ThemeActionClickListener;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;

/**
 * Tells the user that a feature needs premium. The feature text comes from the static `message`.
 */
public class PremiumNeededDialog extends ConfirmDialogFragment {

    public static PremiumNeededDialog instance;
    /**
     * This is static, so it is shared by every instance. It must be set before the dialog is
     * built, because it is read in configureBuilder.
     */
    public static String message;

    public static String TAG = PremiumNeededDialog.class.getSimpleName();

    @Override
    public final StyledDialog.Builder configureBuilder(StyledDialog.Builder builder) {
        // The view is inflated with no parent, because the builder hosts it as a custom view.
        View view = LayoutInflater.from(q())
                .inflate(R.layout.dialog_premium_needed, null);

        TextView featureView = view.findViewById(R.id.tv_feature);
        featureView.setText(message);

        Bitmap dialogIcon = UiHelpers.drawableToBitmap(
                ThemeResources.DrawableLoader.getDrawable(v(),
                        R.drawable.ic_dialog_crown));

        builder.customView = view;
        builder.title(R.string.dialog_premium_needed_title);
        builder.icon = dialogIcon;
        builder.regularTypeface = FontProvider.instance.getRegularTypeface();
        builder.boldTypeface = FontProvider.instance.getBoldTypeface();
        builder.typefacesSet = true;
        builder.positiveButton(
                R.string.dialog_premium_needed_btn_find_out_more,
                new ThemeActionClickListener(this, 2));
        builder.negativeButton(R.string.dialog_premium_needed_btn_later,
                new ClipActionClickListener(this, 5));

        // Posting through the view delays the runnable until the view is attached, and it then
        // runs on the UI thread.
        view.post(new MenuDialogRunnable(this, 1));

        // This event is logged every time the builder is configured.
        AnalyticsLogger.getInstance().logEvent(v(), "SCREEN_PREMIUM_NEEDED");

        return builder;
    }
}
