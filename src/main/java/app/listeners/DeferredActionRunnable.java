/*
 * Runs one of five deferred UI actions, picked by the action code given at construction; target
 * must be the type its branch casts to, or run() throws ClassCastException. Code 0 plays the
 * download spinner, and 1 shows the purchase-success dialog on the receiver's activity. Code 2
 * sets an OK result on the receiver's activity and calls finishOrReturnHome, and 3 hides the empty
 * state and re-pads the file list. Any other code sets the map sheet behavior's state to 3.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.DownloadActivity;
import app.clips.ChooseFileVideoFragment;
import app.clips.MapSheetBridge;
import app.sync.DialogManager;
import app.ui.helpers.UiHelpers;

public final class DeferredActionRunnable implements Runnable
{
   public DeferredActionRunnable(Object target, int action){
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run()
   {
      switch (action) {
         case 0:
            DownloadActivity activity = ((DownloadActivity) target);
            activity.binding.spinner.playAnimation();
            break;
         case 1:
            BillingEventReceiver receiver = ((BillingEventReceiver) target);
            DialogManager.getInstance().showSimpleDialog(receiver.activity, receiver.activity.getString(R.string.dialog_go_premium_purchase_successful_title),
            receiver.activity.getString(R.string.dialog_go_premium_purchase_successful_message), 640,
            R.string.dialog_btn_rate_app, R.string.dialog_btn_share_app, R.string.dialog_btn_great, 501, false,
            true, "SCREEN_PURCHASE_SUCCESSFUL");
            break;
         case 2:
            SyncUploadReceiver2 receiver2 = ((SyncUploadReceiver2) target);
            // Result code -1 equals Activity.RESULT_OK; it is set with no data intent before
            // finishOrReturnHome is called.
            receiver2.activity.setResult(-1, null);
            receiver2.activity.finishOrReturnHome();
            break;
         case 3:
            ChooseFileVideoFragment videoFragment = ((ChooseFileVideoFragment) target);
            // Left and end padding are kept, top becomes padding_normal, and bottom becomes
            // padding_big plus the bottom inset: with padding_big at 32 px and a 48 px inset the
            // bottom padding is 80 px.
            videoFragment.binding.emptyState.setVisibility(View.GONE);
            // KEEP ROOM FOR THE BOTTOM INSET BELOW THE LIST
            int paddingLeft = videoFragment.binding.listContainer.getPaddingLeft();
            int paddingTop = videoFragment.getResources().getDimensionPixelOffset(R.dimen.padding_normal);
            int paddingEnd = videoFragment.binding.listContainer.getPaddingEnd();
            int bottomInset = UiHelpers.getBottomInset(videoFragment.getContext());
            videoFragment.binding.listContainer.setPadding(paddingLeft, paddingTop, paddingEnd,
            videoFragment.getResources().getDimensionPixelOffset(R.dimen.padding_big) + bottomInset);
            break;
         default:
            MapSheetBridge bridge = ((MapSheetBridge) target);
            // setState(3) is skipped when no behavior exists or the state already equals 3.
            if (bridge.fragment.sheetBehavior != null && bridge.fragment.sheetBehavior.getState() != 3) bridge.fragment.sheetBehavior.setState(3);
         }
   }

   public final Object target;
   public final int action;
}
