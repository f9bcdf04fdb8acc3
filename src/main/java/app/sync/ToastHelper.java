/*
 * Shows custom-styled toasts from a single shared helper. Every toast reuses one inflated layout
 * view. That view is filled with the message, a lazily loaded font and an icon chosen by type. A
 * new Toast wraps it each time, after the previous toast is cancelled. Calls either run on the
 * current thread or go through showToastOnMainThread, which moves them to the main looper; the
 * string-resource overloads resolve the text and take that main-thread path.
 */
package app.sync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelleria.daylee.R;

import androidx.core.content.res.ResourcesCompat;
import app.logging.ErrorLogger;

public final class ToastHelper {

    /**
     * Inflated once on first use and shared by every toast type; SignOutCompleteListener nulls it.
     */
    public View toastView;
    /**
     * The most recently shown toast, kept so the next call can cancel it.
     */
    public Toast toast;
    public View cachedView;
    /**
     * Loaded on first use and cached for all later toasts.
     */
    public Typeface typeface;

    /**
     * Type codes for showToast; any other value shows the info icon.
     */
    public static final int SUCCESS = 501;
    public static final int PROGRESS = 502;
    public static final int ERROR = 503;

    public View fillToastView(View view, int resId, String message) {
        final TextView tvText = view.findViewById(R.id.tv_text);
        tvText.setText(message);
        final Context context = tvText.getContext();
        // If loading throws, the error is logged and typeface stays null, so the default font is
        // used and the next fill tries again.
        if (typeface == null) {
            try {
                typeface = ResourcesCompat.getFont(context, R.font.poppins_medium);
            } catch (Exception e) {
                ErrorLogger.log(e, "Font load failed.");
            }
        }
        tvText.setTypeface(typeface);

        final ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(resId);
        // invalidate asks the reused view to redraw with the new text and icon.
        view.invalidate();

        return view;
    }

    @SuppressLint("InflateParams")
    public void showToast(@NonNull Context context,
                          int type,
                          int duration,
                          @NonNull String message) {

        // Cancelling first keeps only the newest message on screen, since every toast shows the
        // same shared view.
        if (toast != null) {
            toast.cancel();
        }

        View customToastLayout;
        switch (type) {
            case SUCCESS:
                if (toastView == null) {
                    final LayoutInflater inflater = LayoutInflater.from(context);
                    // A null root inflates the layout detached, so it can be set as a toast view;
                    // this is why InflateParams is suppressed.
                    final ViewGroup viewGroup = null;
                    toastView = inflater.inflate(R.layout.layout_custom_toast_view, viewGroup);
                }
                customToastLayout = fillToastView(toastView, R.drawable.ic_toast_success, message);
                break;
            case PROGRESS:
                if (toastView == null) {
                    final LayoutInflater inflater = LayoutInflater.from(context);
                    final ViewGroup viewGroup = null;
                    toastView = inflater.inflate(R.layout.layout_custom_toast_view, viewGroup);
                }
                customToastLayout = fillToastView(toastView, R.drawable.ic_toast_progress, message);
                break;
            case ERROR:
                if (toastView == null) {
                    final LayoutInflater inflater = LayoutInflater.from(context);
                    final ViewGroup viewGroup = null;
                    toastView = inflater.inflate(R.layout.layout_custom_toast_view, viewGroup);
                }
                customToastLayout = fillToastView(toastView, R.drawable.ic_toast_error, message);
                break;
            default:
                if (toastView == null) {
                    final LayoutInflater inflater = LayoutInflater.from(context);
                    final ViewGroup viewGroup = null;
                    toastView = inflater.inflate(R.layout.layout_custom_toast_view, viewGroup);
                }
                customToastLayout = fillToastView(toastView, R.drawable.ic_toast_info, message);
        }

        // A new Toast is built on every call; only the view is reused.
        toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(customToastLayout);
        toast.show();
    }

    public void showToastResource(@NonNull Context context,
                                  int type,
                                  int duration,
                                  @StringRes int messageId) {

        // The string is resolved on the calling thread, before any move to the main thread.
        final String message = context.getString(messageId);
        showToastOnMainThread(context, type, duration, message);
    }

    public void showToastOnMainThread(@Nullable Context context,
                                      int type,
                                      int duration,
                                      @NonNull String message) {

        if (context == null) {
            // No toast is shown without a context.
            return;
        }
        final Looper currentLooper = Looper.myLooper();
        // Looper.myLooper is null on threads without a looper, which compares unequal here and
        // takes the posting branch.
        if (currentLooper == Looper.getMainLooper()) {
            // Current thread is the MAIN thread.
            showToast(context, type, duration, message);
        } else {
            // Run code on main thread.
            final Looper mainLooper = context.getMainLooper();
            final Handler handler = new Handler(mainLooper);
            // The post runs later, so the calling thread does not wait for the toast.
            handler.post(() -> showToast(context, type, duration, message));
        }
    }

    /**
     * Same as showToast.
     */
    public void show(@NonNull Context context, int type, int duration, @NonNull String message) {
        // Unlike showToastOnMainThread, this calls showToast directly on the current thread.
        showToast(context, type, duration, message);
    }

    /**
     * Same as showToastResource.
     */
    public void showRes(@NonNull Context context, int type, int duration, @StringRes int messageId) {
        showToastResource(context, type, duration, messageId);
    }

    /**
     * Same as showToastResource.
     */
    public void showToast(@NonNull Context context, int type, int duration, @StringRes int messageId) {
        // This overload is chosen over the String version when an int message id is passed; it
        // resolves the string and goes through the main-thread path.
        showToastResource(context, type, duration, messageId);
    }

    /**
     * Same as showToastResource.
     */
    public void showToastResOnMainThread(@NonNull Context context, int type, int duration, @StringRes int messageId) {
        showToastResource(context, type, duration, messageId);
    }

    public static ToastHelper instance;

    public static ToastHelper getInstance() {
        // Created lazily on first call; after SignOutCompleteListener nulls instance, the next
        // call builds a fresh helper.
        if (instance == null) instance = new ToastHelper();
        return instance;
    }
}
