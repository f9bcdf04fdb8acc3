/*
 * Builds the whole dialog layout in code each time the view is created: a header with an optional
 * icon and title, a content area with a message and a custom view, and a row of borderless
 * buttons. Arguments supply the request code, read in onCreate, and whether a touch outside
 * cancels, read in onCreateDialog. The subclass fills a DialogParams in configureBuilder during
 * onCreateView. Buttons are tagged so getButton can find them later, and getDialogListeners
 * collects the objects a subclass can report results to.
 */
package app.basedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment whose content (icon, title, message or custom view and up to three buttons) is
 * described by the subclass in configureBuilder. Button clicks go to the listener set for each
 * button; listener interfaces are looked up on the target fragment, the parent fragment and the
 * activity.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public static final String ARG_REQUEST_CODE = "request_code";
    public static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_oto";

    /**
     * Handed to the button listeners, so the receiver knows which dialog was answered.
     */
    public int requestCode = -42;

    /**
     * What the dialog shows. Buttons with empty text are left out.
     */
    public static class DialogParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public View customView;
        public Bitmap iconBitmap;
        public Typeface titleTypeface;
        public Typeface messageTypeface;
        public boolean useContentBackground;
        public boolean useHeaderBackground;
        /**
         * Seeded from isCancelable() in onCreateView, so a subclass that leaves it alone keeps the
         * fragment's current setting.
         */
        public boolean cancelable = true;
        public CharSequence positiveButtonText;
        public View.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public View.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public View.OnClickListener neutralButtonListener;

        public DialogParams(Context context) {
            this.context = context;
        }

        public DialogParams setTitle(int titleRes) {
            // getText keeps the styled spans of the string resource, which getString would drop.
            title = context.getText(titleRes);
            return this;
        }

        public DialogParams setPositiveButton(int textRes, View.OnClickListener listener) {
            positiveButtonText = context.getText(textRes);
            positiveButtonListener = listener;
            return this;
        }

        public DialogParams setNegativeButton(int textRes, View.OnClickListener listener) {
            negativeButtonText = context.getText(textRes);
            negativeButtonListener = listener;
            return this;
        }

        public DialogParams setNeutralButton(int textRes, View.OnClickListener listener) {
            neutralButtonText = context.getText(textRes);
            neutralButtonListener = listener;
            return this;
        }
    }

    /**
     * Receives params that already hold the context and the current cancelable flag. The layout is
     * built from the object this returns, which need not be the one passed in.
     */
    public abstract DialogParams configureBuilder(DialogParams builder);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without this argument, requestCode keeps its field default of -42.
        if (args != null && args.containsKey(ARG_REQUEST_CODE)) {
            requestCode = args.getInt(ARG_REQUEST_CODE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The header row built in onCreateView takes the place of a window title, and this feature
        // must be requested before the dialog gets its content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        if (args != null) {
            // A touch outside cancels only when the argument is true. Without arguments the dialog
            // keeps its default behaviour.
            dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, false));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        DialogParams params = new DialogParams(context);
        params.cancelable = isCancelable();
        params = configureBuilder(params);
        // Applying the flag back here is what makes a subclass's params.cancelable take effect.
        setCancelable(params.cancelable);

        // dp rounds to whole pixels: at a density of 2.625, 24 dp gives 63 px and 8 dp gives 21
        // px.
        int padding = dp(context, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(context, 8));

        // The header is built only when there is an icon or a non-empty title; otherwise the
        // content starts right under the top padding.
        if (params.iconBitmap != null || !TextUtils.isEmpty(params.title)) {
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            if (params.useHeaderBackground) {
                header.setBackgroundColor(0x14000000);
            }
            if (params.iconBitmap != null) {
                ImageView icon = new ImageView(context);
                icon.setImageBitmap(params.iconBitmap);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40));
                iconParams.setMarginEnd(dp(context, 16));
                header.addView(icon, iconParams);
            }
            if (!TextUtils.isEmpty(params.title)) {
                TextView title = new TextView(context);
                title.setText(params.title);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                if (params.titleTypeface != null) {
                    title.setTypeface(params.titleTypeface);
                }
                header.addView(title);
            }
            root.addView(header);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, dp(context, 16), 0, dp(context, 16));
        if (params.useContentBackground) {
            content.setBackgroundColor(0x0A000000);
        }
        if (!TextUtils.isEmpty(params.message)) {
            TextView message = new TextView(context);
            message.setText(params.message);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            if (params.messageTypeface != null) {
                message.setTypeface(params.messageTypeface);
            }
            content.addView(message);
        }
        if (params.customView != null) {
            // A view can have only one parent, so a custom view kept across view recreations is
            // first taken out of its old parent; addView would throw otherwise.
            ViewParent parent = params.customView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(params.customView);
            }
            // The custom view sits in a frame, as the previews size it by FrameLayout.LayoutParams.
            FrameLayout custom = new FrameLayout(context);
            custom.addView(params.customView);
            content.addView(custom);
        }
        root.addView(content);

        // The buttons stand in a row, stacked at the end when the row does not fit.
        LinearLayout buttons = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Each button is measured at its natural width and the widths are summed. For
                // example, buttons of 120, 140 and 160 px give 420 px, which in a row 360 px wide
                // turns the layout vertical. Orientation is set before super.onMeasure so this
                // same pass already uses it.
                int row = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    row += getChildAt(i).getMeasuredWidth();
                }
                setOrientation(row > MeasureSpec.getSize(widthMeasureSpec) ? VERTICAL : HORIZONTAL);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        buttons.setGravity(Gravity.END);
        // Order matters: with end gravity, the positive button comes last, at the end of the row
        // or the bottom of the stack.
        addButton(buttons, "neutral_button", params.neutralButtonText, params.neutralButtonListener, params.titleTypeface);
        addButton(buttons, "negative_button", params.negativeButtonText, params.negativeButtonListener, params.titleTypeface);
        addButton(buttons, "positive_button", params.positiveButtonText, params.positiveButtonListener, params.titleTypeface);
        // When all three texts are empty, no button row is added at all.
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private static void addButton(LinearLayout buttons, String key, CharSequence text, View.OnClickListener listener, Typeface typeface) {
        // Empty or null text leaves the button out, which is how a dialog shows fewer than three
        // buttons.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Button button = new Button(buttons.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        // The tag is the key getButton searches for.
        button.setTag(key);
        if (typeface != null) {
            button.setTypeface(typeface);
        }
        // A null listener leaves clicks without effect.
        button.setOnClickListener(listener);
        buttons.addView(button);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the button shown for the given key ("positive_button", "negative_button" or
     * "neutral_button"), or null when the dialog has no such button or no view yet.
     */
    public View getButton(String key) {
        View root = getView();
        // findViewWithTag searches the whole view tree. Before onCreateView, or after the view is
        // destroyed, getView() is null.
        return root == null ? null : root.findViewWithTag(key);
    }

    /**
     * The target fragment, the parent fragment and the activity, those of them implementing the
     * given listener type, in that order.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public <T> List<T> getDialogListeners(Class<T> listenerType) {
        List<T> listeners = new ArrayList<>(2);
        Fragment target = getTargetFragment();
        // isInstance is false for null, so a missing target, parent or activity is simply skipped.
        if (listenerType.isInstance(target)) {
            listeners.add((T) target);
        }
        Fragment parent = getParentFragment();
        // The identity check keeps a fragment that is both target and parent from being added
        // twice.
        if (parent != target && listenerType.isInstance(parent)) {
            listeners.add((T) parent);
        }
        FragmentActivity activity = getActivity();
        if (listenerType.isInstance(activity)) {
            listeners.add((T) activity);
        }
        // Holds zero to three entries; an empty list means nothing in reach implements the type.
        return listeners;
    }
}
