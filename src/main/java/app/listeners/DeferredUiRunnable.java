/*
 * Runs one of three deferred UI steps chosen by kind, casting the stored activity to the type that
 * kind needs. Kind 0 shows the purchase-failed dialog on the premium screen and kind 1 shares the
 * movie from the movie player. Any other value clears the sync upload screen's exitPending flag.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.activity.SyncUploadActivity;

import app.base.ThemedActivity;
import app.sync.DialogManager;

import java.util.Objects;

/**
 * Defer display task for any specific activity. Includes dialogs.
 */
public final class DeferredUiRunnable implements Runnable
{
    /**
     * Values 0 and 1 have their own branches; every other value reaches default.
     */
    public final int kind;
    public final ThemedActivity source;

    /**
     * Argument order is source, then kind.
     */
    public DeferredUiRunnable(ThemedActivity source, int kind)
    {
        this.kind = kind;

        this.source = source;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                GoPremiumActivity activity = (GoPremiumActivity) source;
                int zero = GoPremiumActivity.ZERO;
                Objects.requireNonNull(activity);

                // The failure dialog has three buttons: open FAQ, contact support and OK.
                DialogManager
                       .getInstance()
                       .showSimpleDialog(activity,
                               R.string.dialog_go_premium_purchase_error_title,
                               R.string.dialog_go_premium_purchase_error_message,
                               641,
                               R.string.dialog_btn_open_faq, R.string.dialog_btn_contact_support, R.string.dialog_btn_ok,
                               504,
                               false,
                               true,
                               "SCREEN_PURCHASE_FAILED");

                return;
            }

            case 1:
            {
                MoviePlayActivity activity = (MoviePlayActivity) source;
                int defaultFlag = MoviePlayActivity.DEFAULT_FLAG;
                activity.shareMovie();
                return;
            }

            // Reached for every kind except 0 and 1, so a kind such as 5 also lands here and needs
            // a SyncUploadActivity source.
            default:
            {
                ((SyncUploadActivity) source).exitPending = false;
                break;
            }
        }
    }
}
