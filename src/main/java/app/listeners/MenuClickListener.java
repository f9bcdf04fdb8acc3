/*
 * Routes clicks for the about screen, the second clip room, the main screen, a radio button and
 * onboarding, by action code. The largest branch prepares the current clip for cutting. It updates
 * mood and activity counters, renders optional label and date images to files, and records their
 * paths and heights on the clip. It then starts ClipCuttingService with the clip as an extra. The
 * main-screen branch reads clips up to the end of today from the database and builds a movie from
 * them. Fonts are cached on the shared FontProvider instance, so a font that loads once is reused
 * by later clicks.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.service.ClipCuttingService;
import app.clips.OnboardingPageFragment;
import app.date.DateFormats;
import androidx.core.content.res.ResourcesCompat;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.FontProvider;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;
import app.util.DateTimeUtils;
import app.util.FileUtils;
import app.util.StringResources;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Routes menu clicks by action, and target must match the branch's type. The default branch
 * expects an OnboardingPageFragment whose getActivity() is an OnBoardingActivity.
 */
public final class MenuClickListener implements View.OnClickListener
{
   public MenuClickListener(Object target, int action){
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View v)
   {
      Intent intent;
      switch (action) {
         case 0:
            AboutActivity activity = ((AboutActivity) target);
            AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_PRIVACY_POLICY");
            UiHelpers.openUrlInChromeTab(activity, activity.getString(R.string.app_website_privacy_policy));
            break;
         case 1:
            ClipRoom2Activity activity2 = ((ClipRoom2Activity) target);
            // While cutting runs, a click only asks whether to cancel it, naming the clip's date
            // as a relative day; nothing else in this branch runs.
            if (activity2.isClipServiceActive()) {
               String localizedDate = DateTimeUtils.formatRelativeDay(activity2, LocaleManager.instance.getLocale(),
               activity2.viewModel.currentClip.getDate());
               DialogManager.getInstance().showSimpleDialog(activity2, activity2.getString(R.string.dialog_cancel_clip_cutting_title),
               activity2.getString(R.string.dialog_cancel_clip_cutting_msg, localizedDate), 636,
               R.string.dialog_btn_cancel, R.string.dialog_btn_back, -1, 503, true,
               false,"SCREEN_CLIP_CUTTING_CANCEL");
               return;
               }
            // HIDE KEYBOARD
            ViewUtils.hideKeyboard(activity2.getCurrentFocus());
            // IF CLIP CUTTING IS STILL ACTIVE, SHOW WAIT TOAST
            if (activity2.isClipServiceActive()) {
               ToastHelper.getInstance().showToastOnMainThread(activity2, 502, 0, activity2.getString(R.string.clip_room_toasts_wait_for_finish));
               return;
               }
            // IF THERE IS NOT ENOUGH FREE SPACE ON DEVICE, SHOW FREE SPACE DIALOG
            long megabytes = (FileUtils.getFreeSpace(FileUtils.getExternalFilesPath(activity2)) / 1024);
            if (megabytes <= 10 * 1024) {
               DialogManager.getInstance().showSimpleDialog(activity2, activity2.getString(R.string.dialog_not_enough_free_space_title),
               activity2.getString(R.string.dialog_not_enough_free_space_message), 611,
               R.string.dialog_btn_ok, -1, -1, 503, false,
               false,"SCREEN_NOT_ENOUGH_FREE_SPACE");
               return;
               }
            // IF CONDITIONS ARE MET, CREATE DATE AND LABEL IMAGES & START SERVICE
            if (activity2.viewModel.currentClip == null) {
               ErrorLogger.logMessage("%s - getClipCuttingListener - clip cut failed on null clip object.", "ClipRoom2Activity");
               return;
               }
            // UPDATE MOOD COUNTER
            if (activity2.viewModel.currentClip.getMood() > 0) {
               PreferencesManager.getInstance(activity2).incrementMoodCount(activity2.viewModel.currentClip.getMood());
               }
            // UPDATE ACTIVITY COUNTER
            if (activity2.viewModel.currentClip.getActivity() > 0) {
               PreferencesManager.getInstance(activity2).incrementActivityCount(activity2.viewModel.currentClip.getActivity());
               }
            String notificationText;
            // PREPARE LABEL IMAGE
            if (activity2.viewModel.currentClip.getLabel() != null && !activity2.viewModel.currentClip.getLabel().isEmpty()) {
               notificationText = activity2.viewModel.currentClip.getLabel();
               FontProvider labelFonts = FontProvider.instance;
               // Roboto is loaded lazily into the shared FontProvider; a load failure is logged
               // and the default typeface is used, and the next click retries because the field
               // stays null.
               if (labelFonts.robotoFont == null) {
                  try {
                     labelFonts.robotoFont = ResourcesCompat.getFont(labelFonts.context, R.font.roboto);
                     } catch (Exception ex) {
                     ErrorLogger.logError(ex, "Font load failed.");
                     }
                  }
               Typeface typefaceL = labelFonts.robotoFont == null ? Typeface.DEFAULT : labelFonts.robotoFont;
               String filePath = activity2.createLabelImage(notificationText, "label_watermark.png", typefaceL, 50);
               // A null path from createLabelImage means no image; the clip then holds no label
               // path, while a success also records a fixed image height of 75.
               if (filePath == null) {
                  ErrorLogger.logMessage("%s - getClipCuttingListener - creating of label image failed.", "ClipRoom2Activity");
                  activity2.viewModel.currentClip.setLabelFilePath(null);
                  } else {
                  activity2.viewModel.currentClip.setLabelFilePath(filePath);
                  activity2.viewModel.currentClip.setLabelImageHeight(75);
                  }
               } else {
               activity2.viewModel.currentClip.setLabel(null);
               activity2.viewModel.currentClip.setLabelFilePath(null);
               }
            // PREPARE DATE IMAGE
            if (activity2.viewModel.currentClip.getDate() != null) {
               Locale locale = LocaleManager.instance.getLocale();
               Date date = activity2.viewModel.currentClip.getDate();
               String localizedDate = date == null ? StringResources.getLocalizedString(activity2, R.string.string_dash, locale)
               : DateFormats.getDayMonthYearShort(locale).format(date);
               FontProvider dateFonts = FontProvider.instance;
               if (dateFonts.robotoBoldFont == null) {
                  try {
                     dateFonts.robotoBoldFont = ResourcesCompat.getFont(dateFonts.context, R.font.roboto_bold);
                     } catch (Exception ex) {
                     ErrorLogger.logError(ex, "Font load failed.");
                     }
                  }
               Typeface typefaceD = dateFonts.robotoBoldFont == null ? Typeface.DEFAULT_BOLD : dateFonts.robotoBoldFont;
               String filePath = activity2.createLabelImage(localizedDate, "date_watermark.png", typefaceD, 44);
               if (filePath != null) {
                  activity2.viewModel.currentClip.setDateFilePath(filePath);
                  activity2.viewModel.currentClip.setDateImageHeight(75);
                  } else {
                  ErrorLogger.logMessage("%s - getClipCuttingListener - creating of date image failed.", "ClipRoom2Activity");
                  activity2.viewModel.currentClip.setDateFilePath(null);
                  }
               } else {
               activity2.viewModel.currentClip.setDateFilePath(null);
               }
            // Both activity hooks run after the clip holds its final image paths and before the
            // service starts, so the clip put into the intent below already has them.
            activity2.onBeforeClipCutting();
            activity2.onClipCuttingRequested();
            // START CUTTING SERVICE
            intent = new Intent(activity2, ClipCuttingService.class);
            intent.putExtra("bundle_clip", activity2.viewModel.currentClip);
            // When isOreoOrLater() is true, startForegroundService is used; on Android 8.0 and
            // later a service started this way must call startForeground shortly after it starts.
            if (AppInfo.isOreoOrLater()) {
               activity2.startForegroundService(intent);
               } else {
               activity2.startService(intent);
               }
            break;
         case 2:
            MainActivity activity3 = ((MainActivity) target);
            // The app bar expands even when the service check below blocks the movie.
            activity3.binding.appBar.setExpanded(true);
            if (activity3.isClipServiceActive()) {
               ToastHelper.getInstance().showToastOnMainThread(activity3, 502, 0, activity3.getString(R.string.clip_room_toasts_wait_for_finish));
               return;
               }
            // LOAD CLIPS UP TO THE END OF TODAY, OLDEST FIRST
            Calendar endOfDay = Calendar.getInstance();
            // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to midnight starting
            // tomorrow; with the fields below zeroed, a click at 15:30 gives a bound of
            // 00:00:00.000 the next day.
            endOfDay.set(Calendar.HOUR_OF_DAY, 24);
            endOfDay.set(Calendar.MINUTE, 0);
            endOfDay.set(Calendar.SECOND, 0);
            endOfDay.set(Calendar.MILLISECOND, 0);
            ArrayList clips = (ArrayList) DayleeDatabase.getDatabase(activity3).movieDao().getClipsUntil(endOfDay.getTime());
            // Reversing in place flips the DAO's order, and the cast above requires getClipsUntil
            // to return an ArrayList.
            Collections.reverse(clips);
            activity3.createMovie(clips);
            AnalyticsLogger.getInstance().logEvent(activity3, "ACTION_CREATE_MOVIE_7_CLIPS");
            break;
         case 3:
            RadioButton view = ((RadioButton) target);
            // Forwards the click to the target radio button, which checks it and runs that
            // button's own listener.
            view.performClick();
            break;
         default:
            OnboardingPageFragment fragment = ((OnboardingPageFragment) target);
            ((OnBoardingActivity) fragment.getActivity()).animateViewPagerDrag(true);
         }
   }

   public final Object target;
   public final int action;
}
