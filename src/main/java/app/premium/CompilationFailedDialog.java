/*
 * Builds the dialog shown when a movie compilation fails. It reads three static fields that the
 * caller sets before the dialog builds: the compilation name, a failure code that picks the reason
 * text, and a flag that adds an extra instruction sentence and an extra button. configureBuilder
 * inflates a custom layout and fills its three text views. It then fills the shared DialogParams
 * with the content view, icon, title, fonts and buttons, and logs a screen event.
 */
package app.premium;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelleria.daylee.R;

import androidx.core.content.ContextCompat;
import app.dialog.ConfirmDialogFragment;
import app.listeners.ButtonClickListener;
import app.listeners.FavoriteClickListener;
import app.listeners.RouterClickListener;
import app.text.PathBuilder;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.basedialog.BaseDialogFragment;

public class CompilationFailedDialog extends ConfirmDialogFragment {

    /**
     * The configuration fields are static, so a value set for one showing carries over to the next
     * unless the caller resets it.
     */
    public static String logTag = CompilationFailedDialog.class.getSimpleName();
    public static String compilationName = "";
    public static boolean showUseSuccessfulButton = false;
    /**
     * Defaults to 302, which the switch below maps to the general failure message.
     */
    public static int failureCode = 302;

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_compilation_failed, null);
        String reason = getString(R.string.string_dash);
        String instruction = getString(R.string.dialog_movie_compilation_failed_instruction_1);

        // Unknown codes keep the dash as reason
        switch (failureCode) {
            // Codes 302 to 305 each select one message string; any other code, such as 0, leaves
            // the dash from string_dash in place.
            case 302: reason = getString(R.string.dialog_movie_compilation_failed_message_general); break;
            case 303: reason = getString(R.string.dialog_movie_compilation_failed_message_bad_output_file); break;
            case 304: reason = getString(R.string.dialog_movie_compilation_failed_message_bad_input_file); break;
            case 305: reason = getString(R.string.dialog_movie_compilation_failed_message_not_enough_free_space); break;
        }

        // Only when the use-successful button is offered does the instruction gain the second
        // sentence, placed after the first.
        if (showUseSuccessfulButton)
            instruction = PathBuilder.start(instruction, " ").append(getString(R.string.dialog_movie_compilation_failed_instruction_2)).toString();

        ((TextView) contentView.findViewById(R.id.tv_compilation_name_value)).setText(compilationName);
        ((TextView) contentView.findViewById(R.id.tv_compilation_reason_value)).setText(reason);

        // The instruction is parsed as HTML; Nougat and later use the overload taking
        // FROM_HTML_MODE_COMPACT, and older releases use the single-argument form.
        if (AppInfo.isNougatOrLater()) ((TextView) contentView.findViewById(R.id.tv_compilation_instruction)).setText(Html.fromHtml(instruction, Html.FROM_HTML_MODE_COMPACT));
        else ((TextView) contentView.findViewById(R.id.tv_compilation_instruction)).setText(Html.fromHtml(instruction));

        Bitmap iconBitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_dialog_error));

        builder.customView = contentView;
        builder.setTitle(R.string.dialog_movie_compilation_failed_title);
        builder.iconBitmap = iconBitmap;

        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();

        builder.useContentBackground = true;

        // Cancel is bound to the positive slot, retry to the neutral slot, and the optional
        // use-successful button to the negative slot, each with its own listener and number.
        builder.setPositiveButton(R.string.dialog_btn_cancel, new ButtonClickListener(this, 3));

        if (showUseSuccessfulButton)
            builder.setNegativeButton(R.string.dialog_movie_compilation_failed_btn_use_successful, new RouterClickListener(this, 2));

        builder.setNeutralButton(R.string.dialog_movie_compilation_failed_btn_retry, new FavoriteClickListener(this, 1));

        // Logged each time the builder is configured, not when a button is pressed.
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_MOVIE_COMPILATION_FAILED");

        return builder;
    }

}
