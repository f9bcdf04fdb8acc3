/*
 * Routes four kinds of click, by action code, to the target that each branch casts to: a move to
 * the last location in the second clip room, a click on the language row in settings, the neutral
 * button of the compilation-failure dialog, and the premium screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import app.clips.ChooseFileFragment;
import listeners.ActionListener;
import app.premium.CompilationFailedDialog;

public final class RouterClickListener implements View.OnClickListener
{
   public RouterClickListener(Object target, int action){
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View v)
   {
      switch (action) {
         case 0:
            ClipRoom2Activity activity = ((ClipRoom2Activity) target);
            activity.locationPending = true;
            activity.moveToLastLocation();
            break;
         case 1:
            ((SettingsActivity) target).binding.languageRow.performClick();
            break;
         case 2:
            CompilationFailedDialog dialog = ((CompilationFailedDialog) target);
            // The first neutral listener gets 627 only when the list and its first item are
            // non-null; an empty list makes get(0) throw. The dialog is dismissed either way.
            if (dialog.getNeutralListeners() != null && dialog.getNeutralListeners().get(0) != null) ((ActionListener) dialog.getNeutralListeners().get(0)).onNeutralButtonClicked(627);
            dialog.dismiss();
            break;
         default:
            ChooseFileFragment fragment = ((ChooseFileFragment) target);
            Intent intent = GoPremiumActivity.createIntent(fragment.context, null);
            // Started for result with request code 606, so the result arrives at
            // fragment.activity, not at the fragment.
            fragment.activity.startActivityForResult(intent, 606);
         }
   }

   public final Object target;
   public final int action;
}
