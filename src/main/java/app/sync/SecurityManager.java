/*
 * Process-wide holder that builds the Google sign-in client and shows the firewall screen. The
 * sign-in client requests the Drive app-data scope plus email and profile. showFirewall acts once
 * per instance: it stops the session's services, then starts the firewall activity in a new task
 * with the user's email and the exception message.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FirewallActivity;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.DriveScopes;

public final class SecurityManager {

    public static SecurityManager instance;

    /**
     * The instance is created on the first call; later calls return the same one.
     */
    public static SecurityManager getInstance() {
        if (instance == null) {
            instance = new SecurityManager();
        }
        return instance;
    }

    public boolean firewallShown = false;

    public final GoogleSignInClient createSignInClient(Context context) {
        GoogleSignInOptions.Builder builder
                = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestScopes(new Scope(DriveScopes.DRIVE_APPDATA));
        builder.requestEmail();
        builder.requestProfile();
        return GoogleSignIn.getClient(context, builder.build());
    }

    public final void showFirewall(final Context context, final DayleeSecurityException exception) {
        // The flag is set before the activity starts and is not reset in this class, so every
        // later call returns here.
        if (firewallShown) return;
        String email = SessionManager.instance.user.getEmail();
        // Falls back to a not-available string when the user has no email.
        email = email != null ? email : context.getString(R.string.string_na);

        firewallShown = true;
        SessionManager.instance.stopAllServices(context, false);

        // Together these flags clear the existing task and start a new one, so the firewall
        // replaces every screen in the back stack.
        int flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK;

        context.startActivity(new Intent(context, FirewallActivity.class)
                .putExtra("bundle_email", email)
                .putExtra("bundle_security_exception", exception.getMessage())
                .setFlags(flags));
    }
}
