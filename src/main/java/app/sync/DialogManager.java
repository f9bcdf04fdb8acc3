/*
 * Shows the app's dialogs as fragments on a ThemedActivity and keeps the last one in
 * currentDialog, on one shared instance reached through getInstance. Most show methods first
 * dismiss currentDialog when it is the same dialog class. They then create a new dialog, pass it
 * data through static fields of that class, show it with the activity's support fragment manager
 * and store it as currentDialog. showSimpleDialog instead dismisses whatever is still showing and
 * builds a ConfirmDialogFragment from the given strings, button labels and icon code.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.base.ThemedActivity;
import app.basedialog.BaseDialogFragment;
import androidx.core.content.ContextCompat;
import app.dialog.ConfirmDialogFragment;
import app.premium.ChooseFilePreviewDialog;
import app.premium.CompilationFailedDialog;
import app.premium.EasterEggRateDialog;
import app.premium.EasterEggShareDialog;
import app.premium.FeedbackDialog;
import app.premium.PremiumNeededDialog;
import app.premium.WhatsNewDialog;
import app.ui.helpers.UiHelpers;

import com.pelleria.daylee.R;

import java.io.File;

public final class DialogManager {
   /**
    * Created lazily by getInstance and then shared by every caller; being public, it can also be
    * replaced directly.
    */
   public static DialogManager instance;
   /**
    * Last dialog shown through this manager. The show methods check its class to dismiss a
    * previous copy, and dismissIfShowing acts on it. It is not cleared after a dismissal, and it
    * becomes null when builder.build() throws in showSimpleDialog.
    */
   public BaseDialogFragment currentDialog;

   public static DialogManager getInstance() {
       if (instance == null) {
           instance = new DialogManager();
       }
        return instance;
    }

    public final DialogFragment showImageDialog(ThemedActivity activity, Uri uri, int sourceType) {
        // Only a CompilationFailedDialog held in currentDialog is dismissed here; a current dialog
        // of any other class is left as it is.
        if (currentDialog != null && currentDialog instanceof CompilationFailedDialog) {
            currentDialog.dismiss();
        }
        ChooseFilePreviewDialog chooseFilePreviewDialog = new ChooseFilePreviewDialog();
        // show() only commits a fragment transaction, so the static source fields below are set
        // before that transaction executes. Because they are static, a second preview overwrites
        // what the first one was given.
        chooseFilePreviewDialog.show(activity.getSupportFragmentManager(), ChooseFilePreviewDialog.TAG);
        ChooseFilePreviewDialog.sourceUri = uri;
        ChooseFilePreviewDialog.sourceType = sourceType;
        currentDialog = chooseFilePreviewDialog;
        return chooseFilePreviewDialog;
    }

    public final void showInfoDialog(ThemedActivity activity) {
        if (currentDialog != null && currentDialog instanceof WhatsNewDialog) {
            currentDialog.dismiss();
        }
        // The new dialog is published through the static WhatsNewDialog.instance before it is
        // shown. It cannot be cancelled by back press or an outside touch, and it carries request
        // code 634.
        WhatsNewDialog.instance = new WhatsNewDialog();
        WhatsNewDialog.instance.setCancelable(false);
        WhatsNewDialog.instance.requestCode = 634;
        WhatsNewDialog.instance.show(activity.getSupportFragmentManager(), WhatsNewDialog.TAG);
        currentDialog = WhatsNewDialog.instance;
    }

    /**
     * The icon code selects the drawable: 500 normal, 501 success, 503 warning, 504 error and 505
     * question. Any other value, for example 502, gives the info icon. A negative positiveButton,
     * negativeButton or neutralButton leaves that label unset; otherwise the value is used as a
     * string resource id. The action string is logged as an analytics event after the show
     * attempt.
     */
    public final void showSimpleDialog(Context context, String title, String message, int iconRes, int positiveButton, int negativeButton, int neutralButton, int icon, boolean cancelable, boolean dismissable, String action) {
        int drawableId;
        switch (icon) {
            case 500: {
                drawableId = R.drawable.ic_dialog_normal;
                break;
            }
            case 501: {
                drawableId = R.drawable.ic_dialog_success;
                break;
            }
            // The default branch also covers unlisted codes such as 502. The stored color theme
            // goes through UiHelpers.resolveThemeName, and only the result "dark" picks the plain
            // info icon over the black one.
            default: {
                PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
                String theme = preferencesManager.getColorTheme();
                String resolvedTheme = UiHelpers.resolveThemeName(context, theme);
                if ("dark".equals(resolvedTheme)) {
                    drawableId = R.drawable.ic_dialog_info;
                } else {
                    drawableId = R.drawable.ic_dialog_info_black;
                }
                break;
            }
            case 503: {
                drawableId = R.drawable.ic_dialog_warning;
                break;
            }
            case 504: {
                drawableId = R.drawable.ic_dialog_error;
                break;
            }
            case 505: {
                drawableId = R.drawable.ic_dialog_question;
                break;
            }
        }
        // The drawable is turned into a bitmap because the icon reaches the dialog through the
        // static ConfirmDialogFragment.iconBitmap rather than through the builder.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = UiHelpers.drawableToBitmap(drawable);
        if (context != null) {
            dismissIfShowing();
            // The context must be a ThemedActivity at this point; any other Context fails this
            // cast.
            FragmentManager fragmentManager = ((ThemedActivity) context).getSupportFragmentManager();
            Typeface titleTypeface = ConfirmDialogFragment.titleTypeface;
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder(context, fragmentManager, ConfirmDialogFragment.class);

            builder.title = title;
            builder.message = message;
            builder.iconRes = iconRes;
            builder.cancelable = cancelable;

            // These typefaces are static on ConfirmDialogFragment, so each call overwrites the
            // values left there by the previous call.
            ConfirmDialogFragment.titleTypeface = FontProvider.instance.getRegularTypeface();
            ConfirmDialogFragment.messageTypeface = FontProvider.instance.getBoldTypeface();

            // Example: a string id for positiveButton and -1 for both other buttons sets only
            // positiveLabel on the builder.
            if (positiveButton >= 0) {
                builder.positiveLabel = context.getString(positiveButton);
            }
            if (negativeButton >= 0) {
                builder.negativeLabel = context.getString(negativeButton);
            }
            if (neutralButton >= 0) {
                builder.neutralLabel = context.getString(neutralButton);
            }
            // A null bitmap leaves whatever static iconBitmap an earlier call stored.
            if (bitmap != null) {
                ConfirmDialogFragment.iconBitmap = bitmap;
            }
            // Only true is written; with false, the builder keeps its own default.
            if (dismissable) {
                builder.dismissable = true;
            }

            // If build() throws, currentDialog becomes null. If show() throws, the built but
            // unshown dialog is still stored. In both cases the analytics event below is still
            // logged.
            BaseDialogFragment dialog = null;
            try {
                dialog = builder.build();
                dialog.show(fragmentManager, "simple_dialog");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            currentDialog = dialog;

            // Log event
            AnalyticsLogger.getInstance().logEvent(context, action);
        }
    }

    /**
     * Resolves the title and message string resources on the context and delegates to the String
     * overload. Unlike that overload, a null context fails here at getString.
     */
    public final void showSimpleDialog(Context context, int title, int message, int iconRes, int positiveButton, int negativeButton, int neutralButton, int icon, boolean cancelable, boolean dismissable, String action) {
        showSimpleDialog(context,
                context.getString(title),
                context.getString(message),
                iconRes,
                positiveButton,
                negativeButton,
                neutralButton,
                icon,
                cancelable,
                dismissable,
                action);
    }

    /**
     * The text is stored in the static PremiumNeededDialog.message before the instance is created.
     * Cancelability comes from the caller, and the request code is 607.
     */
    public final void showTextDialog(ThemedActivity activity, boolean cancelable, String text) {
        if (currentDialog != null && currentDialog instanceof PremiumNeededDialog) {
            currentDialog.dismiss();
        }
        PremiumNeededDialog.message = text;
        PremiumNeededDialog.instance = new PremiumNeededDialog();
        PremiumNeededDialog.instance.setCancelable(cancelable);
        PremiumNeededDialog.instance.requestCode = 607;
        PremiumNeededDialog.instance.show(activity.getSupportFragmentManager(), PremiumNeededDialog.TAG);
        currentDialog = PremiumNeededDialog.instance;
    }

    /**
     * Returns true only when currentDialog has a created Dialog that is currently showing and was
     * dismissed. A fragment whose Dialog does not exist yet, or is hidden, yields false.
     * currentDialog keeps its reference either way.
     */
    public final boolean dismissIfShowing() {
        if (currentDialog != null && currentDialog.getDialog() != null) {
            if (currentDialog.getDialog().isShowing()) {
                currentDialog.dismiss();
                return true;
            }
        }
        return false;
    }

    public final void showRateDialog(ThemedActivity activity, int easterEggType) {
        // The stored rate_on_google_play value picks the dialog. 0 (also the default when unset)
        // or 2 shows the rate dialog, and 1 shows the share dialog. Any other value shows nothing
        // and leaves currentDialog unchanged.
        int condition = PreferencesManager.getInstance(activity).getPrefs().getInt("rate_on_google_play", 0);
        switch (condition) {
            case 0:
            case 2:
                if (currentDialog != null && currentDialog instanceof EasterEggRateDialog) {
                    currentDialog.dismiss();
                }
                EasterEggRateDialog easterEggRateDialog = new EasterEggRateDialog();
                easterEggRateDialog.setCancelable(true);
                easterEggRateDialog.show(activity.getSupportFragmentManager(), EasterEggRateDialog.logTag);
                EasterEggRateDialog.easterEggType = easterEggType;
                currentDialog = easterEggRateDialog;
                break;
            case 1:
                if (currentDialog != null && currentDialog instanceof EasterEggShareDialog) {
                    currentDialog.dismiss();
                }
                EasterEggShareDialog easterEggShareDialog = new EasterEggShareDialog();
                easterEggShareDialog.setCancelable(true);
                easterEggShareDialog.show(activity.getSupportFragmentManager(), EasterEggShareDialog.logTag);
                EasterEggShareDialog.easterEggType = easterEggType;
                currentDialog = easterEggShareDialog;
                break;
        }
    }

    public final void showFileDialog(ThemedActivity activity, File zipFile) {
        if (currentDialog != null && currentDialog instanceof FeedbackDialog) {
            currentDialog.dismiss();
        }
        FeedbackDialog feedbackDialog = new FeedbackDialog();
        // The file is passed through a static field. Calling setCancelable(false) after show()
        // still applies, because the dialog itself has not been created yet.
        FeedbackDialog.screenshotFile = zipFile;
        feedbackDialog.show(activity.getSupportFragmentManager(), FeedbackDialog.logTag);
        feedbackDialog.setCancelable(false);
        currentDialog = feedbackDialog;
    }
}
