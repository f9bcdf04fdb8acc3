/*
 * Builds the dialog shown when a feature needs premium. It displays the static message as the
 * feature text under a crown icon, so callers set message before showing it. The positive button
 * carries the find-out-more label and the negative button the later label. Each click goes to a
 * listener class that is given this dialog and a numeric code.
 */
package app.premium;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelleria.daylee.R;

import androidx.core.content.ContextCompat;
import app.dialog.ConfirmDialogFragment;
import app.basedialog.BaseDialogFragment;
import app.listeners.ClipActionClickListener;
import app.listeners.MenuDialogRunnable;
import app.listeners.ThemeActionClickListener;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;

public class PremiumNeededDialog extends ConfirmDialogFragment {

    public static PremiumNeededDialog instance;
    public static String message;

    public static String TAG = PremiumNeededDialog.class.getSimpleName();

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_premium_needed, null);

        TextView featureView = view.findViewById(R.id.tv_feature);
        // A null message leaves the text empty.
        featureView.setText(message);

        Bitmap dialogIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_dialog_crown));

        builder.customView = view;
        builder.setTitle(R.string.dialog_premium_needed_title);
        builder.iconBitmap = dialogIcon;
        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();
        builder.useContentBackground = true;
        builder.setPositiveButton(
                R.string.dialog_premium_needed_btn_find_out_more,
                new ThemeActionClickListener(this, 2));
        builder.setNegativeButton(R.string.dialog_premium_needed_btn_later,
                new ClipActionClickListener(this, 5));

        // The runnable is posted to the view's message queue, so it runs later on the main thread
        // rather than during builder setup.
        view.post(new MenuDialogRunnable(this, 1));

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_PREMIUM_NEEDED");

        return builder;
    }
}
