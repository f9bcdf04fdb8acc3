package app.premium;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelleria.daylee.R;

import app.database.ThemeResources;
import app.dialog.ConfirmDialogFragment;
import app.listeners.ButtonClickListener;
import app.listeners.FavoriteClickListener;
import app.listeners.RouterClickListener;
import app.strings.PathBuilder;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.widget.CustomDialog;

/**
 * Dialog for a failed movie compilation. Its text and buttons come from the static fields below,
 * so those must be set before the dialog is built.
 */
public class CompilationFailedDialog extends ConfirmDialogFragment {

    public static String logTag = CompilationFailedDialog.class.getSimpleName();
    /**
     * Shown exactly as given in the name field. The empty default leaves that field blank.
     */
    public static String compilationName = "";
    /**
     * One flag drives two things: the second instruction sentence and the extra "use successful"
     * button. The two checks below must stay in step.
     */
    public static boolean showUseSuccessfulButton = false;
    /**
     * Only 302 to 305 map to a specific reason. Any other value leaves the dash.
     */
    public static int failureCode = 302;

    @Override
    public final CustomDialog.Builder configureBuilder(CustomDialog.Builder builder) {
        View contentView = LayoutInflater.from(q()).inflate(R.layout.dialog_compilation_failed, null);
        String reason = O(R.string.string_dash);
        String instruction = O(R.string.dialog_movie_compilation_failed_instruction_1);

        // Unknown codes keep the dash as reason
        switch (failureCode) {
            case 302: reason = O(R.string.dialog_movie_compilation_failed_message_general); break;
            case 303: reason = O(R.string.dialog_movie_compilation_failed_message_bad_output_file); break;
            case 304: reason = O(R.string.dialog_movie_compilation_failed_message_bad_input_file); break;
            case 305: reason = O(R.string.dialog_movie_compilation_failed_message_not_enough_free_space); break;
        }

        // The second sentence is joined to the first with a single space, so both render as one
        // HTML text.
        if (showUseSuccessfulButton)
            instruction = PathBuilder.concat(instruction, " ").append(O(R.string.dialog_movie_compilation_failed_instruction_2)).toString();

        ((TextView) contentView.findViewById(R.id.tv_compilation_name_value)).setText(compilationName);
        ((TextView) contentView.findViewById(R.id.tv_compilation_reason_value)).setText(reason);

        // FROM_HTML_MODE_COMPACT needs Nougat or later. Older releases only have the one-argument
        // fromHtml.
        if (AppInfo.isAtLeastNougat()) ((TextView) contentView.findViewById(R.id.tv_compilation_instruction)).setText(Html.fromHtml(instruction, Html.FROM_HTML_MODE_COMPACT));
        else ((TextView) contentView.findViewById(R.id.tv_compilation_instruction)).setText(Html.fromHtml(instruction));

        Bitmap iconBitmap = UiHelpers.drawableToBitmap(ThemeResources.DrawableLoader.getDrawable(v(), R.drawable.ic_dialog_error));

        builder.contentView = contentView;
        builder.setTitle(R.string.dialog_movie_compilation_failed_title);
        builder.iconBitmap = iconBitmap;

        builder.regularTypeface = FontProvider.instance.getRegularTypeface();
        builder.boldTypeface = FontProvider.instance.getBoldTypeface();

        // Marks that the inflated layout is used instead of a plain message.
        builder.hasCustomView = true;

        builder.setPositiveButton(R.string.dialog_btn_cancel, new ButtonClickListener(this, 3));

        if (showUseSuccessfulButton)
            builder.setNegativeButton(R.string.dialog_movie_compilation_failed_btn_use_successful, new RouterClickListener(this, 2));

        builder.setNeutralButton(R.string.dialog_movie_compilation_failed_btn_retry, new FavoriteClickListener(this, 1));

        AnalyticsLogger.getInstance().logEvent(v(), "SCREEN_MOVIE_COMPILATION_FAILED");

        return builder;
    }

}
