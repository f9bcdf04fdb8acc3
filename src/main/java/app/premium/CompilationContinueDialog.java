/*
 * Builds a dialog about continuing a movie compilation, showing the compilation name, an
 * instruction text and a theme-dependent icon. The static compilationName and useSuccessful must
 * be set before the dialog is shown. When useSuccessful is set, the dialog adds an extra
 * instruction sentence and a neutral button with the use-successful label. Each button click goes
 * to a separate listener class that is given this dialog and a numeric code.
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
import app.basedialog.BaseDialogFragment;
import app.listeners.ClipActionClickListener;
import app.listeners.DarkThemeClickListener;
import app.listeners.DispatchClickListener2;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;

public class CompilationContinueDialog extends ConfirmDialogFragment {

    public static String TAG = CompilationContinueDialog.class.getSimpleName();

    public static boolean useSuccessful = false;
    public static String compilationName = "";

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(
            BaseDialogFragment.DialogParams builder) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_compilation_continue, null);

        TextView nameView = view.findViewById(R.id.tv_compilation_name_value);
        nameView.setText(compilationName);

        // The instruction is sentence 1, then sentence 2 only when useSuccessful is set, then
        // sentence 3, joined by single spaces. It is parsed as HTML so markup in the strings is
        // rendered.
        String instruction = getString(
                R.string.dialog_movie_compilation_continue_instruction_1);
        if (useSuccessful) {
            instruction += " ";
            instruction +=
                    getString(R.string.dialog_movie_compilation_continue_instruction_2);
        }
        instruction += " ";
        instruction += getString(R.string.dialog_movie_compilation_continue_instruction_3);
        // Nougat and later take the flags argument; older versions only have the single-argument
        // fromHtml.
        if (AppInfo.isNougatOrLater()) {
            ((TextView) view.findViewById(
                    R.id.tv_compilation_instruction))
                    .setText(
                            Html.fromHtml(instruction, Html.FROM_HTML_MODE_COMPACT));
        } else {
            ((TextView) view.findViewById(
                    R.id.tv_compilation_instruction))
                    .setText(Html.fromHtml(instruction));
        }

        // The dark theme uses ic_dialog_info and every other theme uses ic_dialog_info_black. The
        // drawable is converted because the builder takes a Bitmap.
        Bitmap dialogIcon = UiHelpers.drawableToBitmap(
                ContextCompat.getDrawable(requireContext(),
                        "dark".equals(UiHelpers.getThemeName(requireContext(),
                                PreferencesManager.getInstance(requireContext()).getTheme()))
                                ? R.drawable.ic_dialog_info
                                : R.drawable.ic_dialog_info_black));

        builder.customView = view;
        builder.setTitle(
                R.string.dialog_movie_compilation_continue_title);
        builder.iconBitmap = dialogIcon;
        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();
        builder.useContentBackground = true;
        // The positive button carries the cancel label and the negative button the continue label.
        builder.setPositiveButton(R.string.dialog_btn_cancel,
                new ClipActionClickListener(this, 4));
        builder.setNegativeButton(
                R.string.dialog_movie_compilation_continue_btn_continue,
                new DarkThemeClickListener(this, 4));

        // The neutral button exists only when useSuccessful is set, matching the extra instruction
        // sentence.
        if (useSuccessful) {
            builder.setNeutralButton(
                    R.string.dialog_movie_compilation_continue_btn_use_successful,
                    new DispatchClickListener2(this, 2));
        }

        AnalyticsLogger.getInstance()
                .logEvent(getContext(), "SCREEN_MOVIE_COMPILATION_CONTINUE");

        return builder;
    }
}
