// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the settings of one sign-in flow.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;

import java.util.Collections;
import java.util.List;

public class FlowParameters {

    public final String appName;
    public final List<AuthUI.IdpConfig> providers;
    public final AuthUI.IdpConfig defaultProvider;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final boolean enableCredentials;
    public final boolean enableAnonymousUpgrade;
    public final boolean alwaysShowProviderChoice;
    public final boolean lockOrientation;
    public final boolean enableHints;
    public final String emailLink;
    // FirebaseUI types these as ActionCodeSettings and AuthMethodPickerLayout; the app passes null.
    public final Object passwordResetSettings;
    public final Object authMethodPickerLayout;

    /**
     * FirebaseUI rejects a null appName, but this stub accepts it. A null providers list still
     * throws, from Collections.unmodifiableList. The class is not Parcelable here as FirebaseUI's
     * is.
     */
    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider,
            int themeId, int logoId, String termsOfServiceUrl, String privacyPolicyUrl,
            boolean enableCredentials, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
            boolean lockOrientation, boolean enableHints, String emailLink, Object passwordResetSettings,
            Object authMethodPickerLayout) {
        this.appName = appName;
        this.providers = Collections.unmodifiableList(providers);
        this.defaultProvider = defaultProvider;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.lockOrientation = lockOrientation;
        this.enableHints = enableHints;
        this.emailLink = emailLink;
        this.passwordResetSettings = passwordResetSettings;
        this.authMethodPickerLayout = authMethodPickerLayout;
    }
}
