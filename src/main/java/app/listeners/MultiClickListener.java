/*
 * Another caseId-dispatched click listener, where target is cast per branch, so the pair must
 * match or a ClassCastException follows. Branches refresh ClipRoom1 controls, request location for
 * ClipRoom2, build a week movie from stored clips, launch the FirebaseUI sign-in flow, or forward
 * a click to a profile button or radio button. The sign-in branch checks provider support, a
 * guest-only list, duplicates, theme validity and an empty list. It then builds FlowParameters and
 * starts KickoffActivity for request code 700.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.LocationManager;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.firebase.ui.auth.util.Preconditions;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    private final int caseId;
    private final Object target;

    public MultiClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0: {
                ClipRoom1Activity activity = (ClipRoom1Activity) target;
                int requestID = ClipRoom1Activity.DEFAULT_INDEX;
                activity.refreshControls();
                return;
            }
            case 1: {
                ClipRoom2ScrollListener listener = (ClipRoom2ScrollListener) target;
                // The scroll listener serves here only to carry its ClipRoom2Activity, for which
                // location is requested.
                LocationManager.getInstance().requestLocation(listener.activity);
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) target;
                // The app bar is expanded before either path, whether a movie is built or not.
                activity.binding.appBar.setExpanded(true);
                // While the clip service is active, only a wait toast appears; no clips are
                // queried and no event is logged.
                if (activity.isClipServiceActive()) {
                    ToastHelper.getInstance().showToastOnMainThread(activity, 502, 0, activity.getString(R.string.clip_room_toasts_wait_for_finish));
                } else {
                    // Elements 0 and 1 of the returned array bound the getBetween query on the
                    // movie table.
                    Date[] dateRange = ClipManager.getInstance().
                            getDateRange(101);
                    // The raw ArrayList cast requires getBetween to return an ArrayList at
                    // runtime, or ClassCastException is thrown.
                    activity.checkClipVersions((ArrayList) DayleeDatabase.getDatabase(activity).
                            movieDao().getBetween(dateRange[0], dateRange[1]));
                    // Log event.
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CREATE_MOVIE_WEEK");
                }
                return;
            }
            case 3: {
                SignInActivity activity = (SignInActivity) target;
                int requestID = SignInActivity.DEFAULT_VALUE;
                // Build and start the FirebaseUI sign-in flow.
                AuthUI.IdpConfig[] providerArray = new AuthUI.IdpConfig[4];
                providerArray[0] = new AuthUI.IdpConfig.GoogleBuilder().build();
                providerArray[1] = new AuthUI.IdpConfig.FacebookBuilder().build();
                Bundle twitterParams = new Bundle();
                // twitter.com must appear in SUPPORTED_PROVIDERS or SUPPORTED_OAUTH_PROVIDERS, or the
                // click throws before any sign-in screen opens.
                if (!AuthUI.SUPPORTED_PROVIDERS.contains("twitter.com") && !AuthUI.SUPPORTED_OAUTH_PROVIDERS.contains("twitter.com")) {
                    throw new IllegalArgumentException("Unknown provider: twitter.com");
                }
                twitterParams.putString("generic_oauth_provider_id", "twitter.com");
                twitterParams.putString("generic_oauth_provider_name", "Twitter");
                // Twitter is set up as a generic OAuth provider through a Bundle carrying its id,
                // display name and button layout.
                twitterParams.putInt("generic_oauth_button_id", R.layout.fui_idp_button_twitter);
                providerArray[2] = new AuthUI.IdpConfig("twitter.com", twitterParams);
                providerArray[3] = new AuthUI.IdpConfig.EmailBuilder().build();
                // Arrays.asList wraps the array as a fixed-size list backed by it.
                List<AuthUI.IdpConfig> providerConfigs = Arrays.asList(providerArray);
                AuthUI authUi = AuthUI.getInstance(FirebaseApp.getInstance());
                ArrayList<AuthUI.IdpConfig> providers = new ArrayList<>();
                Preconditions.checkNotNull(providerConfigs, "idpConfigs cannot be null");
                // A list whose only entry has the provider id "anonymous" is rejected.
                if (providerConfigs.size() == 1 && providerConfigs.get(0).getProviderId().equals("anonymous")) {
                    throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                }
                // providers was just created, so clear() leaves it empty before the copy loop.
                providers.clear();
                // Duplicates are detected through contains, so a config equal to an earlier one
                // throws and names its provider id.
                for (AuthUI.IdpConfig config : providerConfigs) {
                    if (providers.contains(config)) {
                        throw new IllegalArgumentException("Each provider can only be set once. " + config.getProviderId() + " was set twice.");
                    }
                    providers.add(config);
                }
                // Pick logo and theme matching the selected app theme.
                int logo;
                // Theme name picks the logo: purple and dark get their own, anything else the
                // white one. For "purple" this gives the purple logo with the purple style, while
                // an unknown name like "x" gives the white logo with the purple style.
                switch (UiHelpers.getThemeName(activity, PreferencesManager.getInstance(activity).getTheme())) {
                    case "purple":
                        logo = R.drawable.ic_logo_vertical_purple_bg;
                        break;
                    case "dark":
                        logo = R.drawable.ic_logo_vertical_black_bg;
                        break;
                    default:
                        logo = R.drawable.ic_logo_vertical_white_bg;
                        break;
                }
                int theme;
                // dark and white map to their own styles, and any other name, purple included,
                // falls to the purple style.
                switch (UiHelpers.getThemeName(activity, PreferencesManager.getInstance(activity).getTheme())) {
                    case "dark":
                        theme = R.style.ThemeDark_Fullscreen_Firebase;
                        break;
                    case "white":
                        theme = R.style.ThemeWhite_Fullscreen_Firebase;
                        break;
                    default:
                        theme = R.style.ThemePurple_Fullscreen_Firebase;
                        break;
                }
                FirebaseApp themeApp = authUi.getApp();
                Context themeContext = themeApp.getApplicationContext();
                try {
                    // The style id is checked against the FirebaseApp's resources; a missing id
                    // raises NotFoundException, which is converted, and a non-style id throws the
                    // same IllegalArgumentException.
                    if (!"style".equals(themeContext.getResources().getResourceTypeName(theme))) {
                        throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
                    }
                } catch (Resources.NotFoundException e) {
                    throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
                }
                // An empty list is replaced by a single email config.
                if (providers.isEmpty()) {
                    providers.add(new AuthUI.IdpConfig.EmailBuilder().build());
                }
                FirebaseApp contextApp = authUi.getApp();
                Context appContext = contextApp.getApplicationContext();
                FirebaseApp nameApp = authUi.getApp();
                String appName = nameApp.getName();
                // FlowParameters receives the app name, the checked provider list, the chosen
                // theme and logo, and null or false for every remaining option.
                FlowParameters flowParams = new FlowParameters(appName, providers, null, theme, logo, null, null, false, false, false, false,
                        false, null, null, null);
                // The sign-in result is delivered to the activity's onActivityResult under request
                // code 700.
                activity.startActivityForResult(HelperActivityBase.createBaseIntent(appContext, KickoffActivity.class, flowParams), 700);
                // Log event.
                AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_SIGN_IN_AUTH");
                return;
            }
            case 4: {
                UserProfileActivity activity = (UserProfileActivity) target;
                // Forwards the click to the profile's action button, running that button's own
                // listener.
                activity.binding.actionButton.performClick();
                return;
            }
            default: {
                RadioButton radioButton = (RadioButton) target;
                // performClick checks the radio button if it is not already checked and notifies
                // its listeners.
                radioButton.performClick();
                return;
            }
        }
    }
}
