/*
 * Builds the release notes dialog. It inflates the whats-new layout as the custom view and sets a
 * title, the ic_cellphone_cog icon converted to a Bitmap, the shared regular and bold typefaces
 * and the content background. It then adds a single OK button and logs the screen view.
 */
package app.premium;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.pelleria.daylee.R;

import androidx.core.content.ContextCompat;
import app.dialog.ConfirmDialogFragment;
import app.basedialog.BaseDialogFragment;
import app.listeners.DispatchClickListener2;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;

public class WhatsNewDialog extends ConfirmDialogFragment {

    public static WhatsNewDialog instance;

    public static String TAG = WhatsNewDialog.class.getSimpleName();

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_whats_new, null);

        Bitmap dialogIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(getContext(), R.drawable.ic_cellphone_cog));

        builder.customView = view;
        builder.setTitle(R.string.release_notes_title);
        builder.iconBitmap = dialogIcon;
        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();
        builder.useContentBackground = true;
        // OK is the only button; its click goes to DispatchClickListener2 with this dialog and
        // code 3.
        builder.setPositiveButton(R.string.dialog_btn_ok,
                new DispatchClickListener2(this,
                        3));

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_RELEASE_NOTES");

        return builder;
    }

}
