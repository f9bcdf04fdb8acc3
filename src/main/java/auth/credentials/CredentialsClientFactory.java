package auth.credentials;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;

/**
 * Utility class for constructing instances of {@link CredentialsClient}.
 */
public final class CredentialsClientFactory {

  /**
   * Creates an instance of the {@link CredentialsClient} for the given context.
   *
   * @param context Context to use for the {@link CredentialsClient}
   * @return {@link CredentialsClient} for the given context
   */
  public static CredentialsClient createCredentialsClient(Context context) {
    CredentialsOptions.Builder builder = new CredentialsOptions.Builder();
    builder.forceEnableSaveDialog();
    CredentialsOptions options = builder.build();

    // An Activity is passed to the Activity constructor; any other context uses the plain Context
    // one. Both get the same options.
    if (context instanceof Activity) {
      return Credentials.getClient((Activity) context, options);
    } else {
      return Credentials.getClient(context, options);
    }
  }
}
