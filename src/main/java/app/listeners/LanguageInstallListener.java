/*
 * Follows a Play Core split install session that fetches a new app language for the settings
 * screen. A FAILED status shows the failure state; other updates count only for the session whose
 * id matches the activity's languageIndex. On install, the pending language goes into
 * LocaleManager and preferences, remote config is reset, a restart toast is shown, and a
 * DispatchRunnable4 is posted with a one-second delay.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.exception.CommonException;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.logging.ErrorLogger;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;

public final class LanguageInstallListener implements SplitInstallStateUpdatedListener
{
   public LanguageInstallListener(SettingsActivity activity){
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(SplitInstallSessionState state)
   {
      SettingsActivity activity = this.activity;
      // APPLY LANGUAGE CHANGE AFTER SPLIT INSTALL SUCCESS
      if (state.status() == 6) {
         ErrorLogger.logError(new CommonException("Request language: failed in listener."), "Request language: failed in listener.");
         activity.showLanguageFailure();
         }
      else {
         // Every other status from a session other than the one held in languageIndex is ignored.
         if (state.sessionId() != activity.languageIndex) return;
         switch (state.status()) {
         /** DOWNLOADING */
         case 2:
            state.totalBytesToDownload();
            state.bytesDownloaded();

            break;
         /** INSTALLED */
         case 5:
            // SAVE LANGUAGE TO LOCALEMANAGER AND PREFERENCES
            LocaleManager.instance.language = activity.pendingLanguage;
            SharedPreferences.Editor countryEditor = PreferencesManager.getInstance(activity).getPrefs().edit();
            countryEditor.putString("language", activity.pendingLanguage);
            // commit() writes synchronously, so the language is saved before the delayed runnable
            // runs.
            countryEditor.commit();
            // reset() clears the fetched and activated remote config values, so later reads start
            // from a fresh fetch.
            FirebaseRemoteConfig.getInstance().reset();
            // SHOW RESTART TOAST
            ToastHelper.getInstance().showToastOnMainThread(activity, 500, 1, activity.getString(R.string.common_toast_restarting));
            // RESTART APP
            new Handler().postDelayed(new DispatchRunnable4(activity, 1), 1000);
            break;
         case 6:
            ErrorLogger.logError(new CommonException("Request language: failed in listener - FAILED."), "Request language: failed in listener - FAILED.");
            activity.showLanguageFailure();
            break;
         case 7:
            ErrorLogger.logError(new CommonException("Request language: failed in listener - CANCELED."), "Request language: failed in listener - CANCELED.");
            activity.showLanguageFailure();
            break;
         case 8:
            // Status 8 means the install needs user confirmation; here the loading state is only
            // turned off.
            activity.setLoading(false);
            break;
         case 9:
            ErrorLogger.logError(new CommonException("Request language: failed in listener - CANCELING."), "Request language: failed in listener - CANCELING.");
            activity.showLanguageFailure();
            break;
            }
         }
   }

   public final SettingsActivity activity;
}
