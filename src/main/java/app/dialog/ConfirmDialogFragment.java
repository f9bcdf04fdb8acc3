/*
 * Shows a confirmation dialog with a title, a message and up to three buttons. A Builder writes
 * the texts into the fragment's argument Bundle, and configureBuilder reads them back into the
 * dialog parameters. Each button click tells every registered listener of that button's type the
 * request code, then dismisses the dialog. Typefaces and the icon are passed through static fields
 * instead of the Bundle, so all instances share them.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import dialogs.BaseDialogBuilder;
import app.basedialog.BaseDialogFragment;
import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

public class ConfirmDialogFragment extends BaseDialogFragment {
  /**
   * All three fields are static and shared by every dialog. Set them after creating a Builder,
   * because its constructor clears them, and before configureBuilder runs.
   */
  public static Typeface titleTypeface = null;
  public static Typeface messageTypeface = null;
  public static Bitmap iconBitmap = null;

  public static final class Builder extends BaseDialogBuilder<Builder> {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveLabel;
    public CharSequence negativeLabel;
    public CharSequence neutralLabel;

    public Builder(Context context, FragmentManager fragmentManager, Class<? extends ConfirmDialogFragment> fragmentClass) {
      super(context, fragmentManager, fragmentClass);

      // Reset the typefaces and the icon for each new instance
      titleTypeface = null;
      messageTypeface = null;
      iconBitmap = null;
    }

    @Override
    protected Bundle prepareArguments() {
      // These keys must match the ones configureBuilder reads. A null label stores null, which
      // leaves that button out.
      Bundle args = new Bundle();
      args.putCharSequence("title", title);
      args.putCharSequence("message", message);
      args.putCharSequence("positive_button", positiveLabel);
      args.putCharSequence("negative_button", negativeLabel);
      args.putCharSequence("neutral_button", neutralLabel);
      return args;
    }
  }

  @Override
  public BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
    CharSequence title = requireArguments().getCharSequence("title");
    // An empty or missing text leaves the parameter's existing value in place.
    if (!TextUtils.isEmpty(title)) {
      builder.title = title;
    }
    CharSequence message = requireArguments().getCharSequence("message");
    if (!TextUtils.isEmpty(message)) {
      builder.message = message;
    }
    CharSequence positiveButton = requireArguments().getCharSequence("positive_button");
    if (!TextUtils.isEmpty(positiveButton)) {
      // The listener list is fetched on each click, not when the dialog is built.
      View.OnClickListener positiveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          for (ConfirmDialogListener listener : getPositiveListeners()) {
            listener.onPositiveButtonClicked(requestCode);
          }

          // The dialog closes only after every listener has been called.
          dismiss();
        }
      };
      builder.positiveButtonText = positiveButton;
      builder.positiveButtonListener = positiveListener;
    }
    CharSequence negativeButton = requireArguments().getCharSequence("negative_button");
    if (!TextUtils.isEmpty(negativeButton)) {
      // Negative clicks go to ActivityListener instances, neutral clicks to ActionListener and
      // positive clicks to ConfirmDialogListener.
      View.OnClickListener negativeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          for (ActivityListener listener : getNegativeListeners()) {
            listener.onNegativeButtonClicked(requestCode);
          }

          dismiss();
        }
      };
      builder.negativeButtonText = negativeButton;
      builder.negativeButtonListener = negativeListener;
    }
    CharSequence neutralButton = requireArguments().getCharSequence("neutral_button");
    if (!TextUtils.isEmpty(neutralButton)) {
      View.OnClickListener neutralListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          for (ActionListener listener : getNeutralListeners()) {
            listener.onNeutralButtonClicked(requestCode);
          }

          dismiss();
        }
      };
      builder.neutralButtonText = neutralButton;
      builder.neutralButtonListener = neutralListener;
    }
    if (titleTypeface != null) {
      builder.titleTypeface = titleTypeface;
    }
    if (messageTypeface != null) {
      builder.messageTypeface = messageTypeface;
    }
    if (iconBitmap != null) {
      builder.iconBitmap = iconBitmap;
    }
    // Both backgrounds are turned off for every confirm dialog, whatever the arguments hold.
    builder.useContentBackground = false;
    builder.useHeaderBackground = false;

    return builder;

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final List<ActivityListener> getNegativeListeners() {
    return getDialogListeners(ActivityListener.class);
  }

  public final List<ActionListener> getNeutralListeners() {
    return getDialogListeners(ActionListener.class);
  }

  public final Button getPositiveButton() {
    // Looks up the button by the same key that holds its label argument.
    return (Button) getButton("positive_button");
  }

  public final List<ConfirmDialogListener> getPositiveListeners() {
    return getDialogListeners(ConfirmDialogListener.class);
  }
}
