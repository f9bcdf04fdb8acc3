// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth): a plain
// profile holder; the id token names its sign-in provider and reload succeeds while the user is
// signed in.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final String phoneNumber;
    private final Uri photoUrl;
    private final String signInProvider;

    public FirebaseUser(String uid, String displayName, String email, String phoneNumber, Uri photoUrl,
                        String signInProvider) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
        this.signInProvider = signInProvider;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored and no token string is held, only the sign-in provider.
        return Tasks.forResult(new GetTokenResult(signInProvider));
    }

    public Task<Void> reload() {
        // Fails unless this very object is the signed-in user; no profile is refetched, as
        // Firebase would do.
        if (FirebaseAuth.getInstance().getCurrentUser() != this) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "The user is not signed in."));
        }
        return Tasks.forResult(null);
    }
}
