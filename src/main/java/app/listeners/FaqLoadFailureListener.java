/*
 * Handles a failed FAQ download. It logs the exception, stops and hides the loading animation,
 * shows the error view, shows the get-file error toast and logs ERROR_FAQ_LOAD.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FaqActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.logging.ErrorLogger;

import java.util.Objects;

public final class FaqLoadFailureListener implements OnFailureListener {
    public final FaqActivity activity;

    public FaqLoadFailureListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        FaqActivity faqActivity = this.activity;
        int DEFAULT_CODE = FaqActivity.DEFAULT_CODE;
        Objects.requireNonNull(faqActivity);
        ErrorLogger.logError(exception, "Firebase Storage - Error while downloading.");
        faqActivity.binding.loadingView.cancelAnimation();
        // 8 and 0 are View.GONE and View.VISIBLE, so the loading view is replaced by the error
        // view.
        faqActivity.binding.loadingView.setVisibility(8);
        faqActivity.binding.errorView.setVisibility(0);
        ToastHelper toastHelper = ToastHelper.getInstance();
        Objects.requireNonNull(toastHelper);
        // Uses the same 503 and 1 toast arguments as the sign-in error toasts.
        toastHelper.showToastOnMainThread(faqActivity, 503, 1, faqActivity.getString(R.string.faq_toast_get_file_error));
        AnalyticsLogger.getInstance().logEvent(faqActivity, "ERROR_FAQ_LOAD");
    }
}
