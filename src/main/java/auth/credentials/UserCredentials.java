package auth.credentials;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.auth.FirebaseUser;

/**
 * Utility class for converting a {@link FirebaseUser} into a {@link Credential}.
 */
public final class UserCredentials {

  /**
   * Creates a combined {@link Credential} using data from a Firebase user, a password and a
   * provider. This method assumes that at most one of the password and provider
   * parameters will be non-null. If the password is not empty, it will be used to create complete
   * credential. Otherwise the credential will be used to store the user's provider.
   *
   * @param firebaseUser User data to store in the credential
   * @param password Password to store in the credential
   * @param provider Account type to store in the credential
   * @return An instance of {@link Credential} if a credential can be built with the given
   *         parameters, and null otherwise.
   */
  public static Credential createCredential(
      FirebaseUser firebaseUser,
      String password,
      String provider) {

    // Accounts must have non-null, non-empty ids. We are unable to store any other information
    // without these fields.
    String name = firebaseUser.getEmail();
    String username = firebaseUser.getPhoneNumber();
    Uri photoUrl =
        firebaseUser.getPhotoUrl() == null ? null : Uri.parse(firebaseUser.getPhotoUrl().toString());

    // With both name and username empty no id can be formed, so no credential is built.
    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(username)) {
      return null;
    }

    // Without a password or a provider there is nothing to store beyond identity, so null is
    // returned.
    if (password == null && provider == null) {
      return null;
    }

    // Name is preferred as the id; the check above guarantees username is non-empty when name is
    // empty.
    String id = TextUtils.isEmpty(name) ? username : name;
    Credential.Builder builder = new Credential.Builder(id);
    builder.setName(firebaseUser.getDisplayName());
    builder.setProfilePictureUri(photoUrl);

    // An empty password counts as absent, so the provider is stored instead, even when it is null.
    if (!TextUtils.isEmpty(password)) {
      builder.setPassword(password);
    } else {
      builder.setAccountType(provider);
    }

    return builder.build();
  }
}
