/*
 * Handles clicks for several screens through one listener: the action code picks a branch, and
 * target must be the object that branch casts to. Branches open the video channel, change a clip's
 * length in the first clip room, set a mood, ask to confirm a download cancel, toggle playback on
 * the clip file page, or forward the click to the moods button. Playback toggling reaches through
 * the fragment's player into the clip room activity's preview and progress ticker, which the
 * activity owns.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import app.clips.ClipFileFragment;
import app.clips.MainMoodsFragment;
import app.logging.ErrorLogger;
import app.playback.PlaybackEvents;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.DialogManager;

public final class DispatchClickListener implements View.OnClickListener
{
   public DispatchClickListener(Object target, int action){
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View v)
   {
      switch (this.action) {
         case 0:
            /**
             * VIEW VIDEOS ON YOUTUBE
             */
            AboutActivity activity = ((AboutActivity) target);
            AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_YOUTUBE");
            Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://channel/UCexampleChannel0000000"));
            Intent youtubeIntentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UCexampleChannel0000000"));
            // The app URI is tried first; if no installed app handles it, startActivity throws
            // ActivityNotFoundException and the web URL opens instead.
            try {
               activity.startActivity(youtubeIntent);
            } catch (ActivityNotFoundException ex) {
               activity.startActivity(youtubeIntentWeb);
            }
            break;
         case 1:
            ClipRoom1Activity activity1 = ((ClipRoom1Activity) target);
            // The length menu closes before any check, so it closes even when the change is
            // refused below.
            activity1.binding.lengthFab.close(true);
            // Refuses the change when there is no current clip or no parameters at the current
            // position, logging a CommonException instead.
            if (activity1.viewModel.currentClip == null || activity1.viewModel.currentClip.getParametersByPosition(activity1.position) == null) {
               ErrorLogger.logError(new CommonException(), "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
               return;
               }
            // Without premium or a pending purchase the menu collapses, an explanation dialog
            // appears, and the clip keeps its old length.
            if (!BillingManager.getInstance().hasPremiumOrPending()) {
               activity1.collapseMenu();
               DialogManager.getInstance().showTextDialog(activity1, true, activity1.getString(R.string.premium_feature_3s_length_clip));
               return;
               }
            int newFabDrawable = R.mipmap.ic_length_3;
            activity1.setFabIcon(activity1.binding.lengthFab, newFabDrawable);
            // The length code is stored before the millisecond value because the next step derives
            // lengthMillis from getLength().
            activity1.viewModel.currentClip.getParametersByPosition(activity1.position).setLength(104);
            AnalyticsLogger.getInstance().logEvent(activity1, "ACTION_CLIP_ROOM_1_LENGTH_3");
            activity1.viewModel.currentClip.getParametersByPosition(activity1.position).setLengthMillis(Clip.resolveLengthInMillis(activity1.viewModel.currentClip.getParametersByPosition(activity1.position).getLength()));
            // Only parameters whose file type is 500, with a current item that has a timeline, get
            // the preview restarted and the length applied, using the stored videoX and videoY and
            // the timeline duration.
            if (activity1.viewModel.currentClip.getParametersByPosition(activity1.position).getFileType() == 500 &&
                activity1.getCurrentClipItem() != null && activity1.getCurrentClipItem().timeline != null) {
               if (activity1.preview != null) activity1.preview.restartPlayback((int) activity1.videoX, 104, activity1.getCurrentClipItem().timeline.getDuration());
               activity1.applyLength(activity1.videoX, activity1.videoY, 104, activity1.viewModel.currentClip.getParametersByPosition(activity1.position).getLengthMillis(), activity1.getCurrentClipItem().timeline.getDuration());
               }
            break;
         case 2:
            ClipRoom2Activity activity2 = ((ClipRoom2Activity) target);
            // The fourth mood item's tag must hold an Integer. A null tag fails the unboxing with a
            // NullPointerException.
            activity2.setMood((Integer) activity2.binding.moodItem4.getTag());
            AnalyticsLogger.getInstance().logEvent(activity2, "ACTION_CLIP_ROOM_2_SET_MOOD");
            break;
         case 3:
            DownloadActivity activity3 = ((DownloadActivity) target);
            // Only shows the dialog with cancel and back buttons; nothing is cancelled inside this
            // listener.
            DialogManager.getInstance().showSimpleDialog(activity3, R.string.dialog_download_cancel_title,
            R.string.dialog_download_cancel_message, 501,
            R.string.dialog_download_cancel_btn_cancel, R.string.dialog_btn_back, -1, 505, true, false,
            "SCREEN_DOWNLOAD_CLIPS_CANCEL_CONF");
            break;
         case 4:
            ClipFileFragment fragment = ((ClipFileFragment) target);
            // Returns quietly if the clip room activity is gone or not alive, and again if no
            // player exists after the progress is reset to -1.
            if (fragment.getClipRoomActivity() == null || !fragment.getClipRoomActivity().isActivityAlive()) return;
            fragment.getClipRoomActivity().setProgress(-1);
            if (fragment.player == null) return;
            /**
             * PAUSE PLAYBACK AND APPLY NEW PLAYBACK RANGE, OR RESUME PLAYBACK
             */
            if (fragment.player.isPlaying()) {
               fragment.player.pausePlayback();
               // The range starts at the paused position, and its length comes from the page's
               // stored length and lengthMillis, resolved against the player's duration.
               int length = fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage).getLength();
               int millis = fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage).getLengthMillis();
               millis = Clip.resolveLengthInMillis(length, millis, fragment.player.getDuration());
               fragment.getClipRoomActivity().applyPlaybackRange(fragment.player.getPosition(), millis);
               } else {
               // Resuming needs a media player; without one the click only resets the progress.
               if (fragment.player.mediaPlayer != null) {
                  fragment.player.fragment.playbackController.setState(PlaybackEvents.PlaybackState.PAUSE);
                  // A new ControlsHider replaces the fragment's field and is started on every
                  // resume.
                  fragment.player.fragment.controlsHider = fragment.player.fragment.new ControlsHider();
                  fragment.player.fragment.controlsHider.start();
                  fragment.player.mediaPlayer.start();
                  if (fragment.player.fragment.getClipRoomActivity() != null) {
                     if (fragment.player.fragment.getClipRoomActivity().preview != null) fragment.player.fragment.getClipRoomActivity().preview.togglePlayback();
                     ClipRoom1Activity.ProgressTicker ticker = fragment.player.fragment.getClipRoomActivity().ticker;
                     // A running ticker is stopped first, then marked running again, and run() is
                     // called directly on this thread.
                     if (ticker != null) {
                        if (ticker.running) ticker.stop();
                        ticker.running = true;
                        ticker.run();
                        }
                     }
                  }
               }
            break;
         default:
            ((MainMoodsFragment) target).binding.moodsButton.performClick();
            break;
         }
   }

   public final Object target;
   public final int action;
}
