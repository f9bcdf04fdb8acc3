/*
 * App user record that joins a locally generated id with live Google and Firebase sign-in state,
 * plus cloud settings, an instance id, a messaging token and a score. The Firebase user and Google
 * account come from the SDKs: hydrate loads them and unHydrate clears them, so isSignedIn,
 * getPreferredId and getEmail can give different answers before and after hydrate. cloudType works
 * as a set of thresholds: above 0 for isCloudInit, above 100 for hasCloud, and exactly 101 for the
 * Google-account email fallback.
 */
package com.pelleria.daylee.model;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

public class User {

    private int cloudType;
    private String firebaseInstanceId;
    private String firebaseCloudMessageToken;
    private FirebaseUser firebaseUser;
    private GoogleSignInAccount googleSignInAccount;
    private String localId;
    private UserScore score;
    private String userProvider;

    /**
     * Needs both a local id and a Firebase user. A user that has not been hydrated, or whose
     * Firebase sign-in is absent, fails.
     */
    public static boolean isValid(User user) {
        return user != null && user.localId != null && user.firebaseUser != null;
    }

    public void hydrate(Context app) {
        // Either SDK call can return null when there is no current sign-in, so both fields may
        // still be null after this.
        setFirebaseUser(FirebaseAuth.getInstance().getCurrentUser());
        setGoogleSignInAccount(GoogleSignIn.getLastSignedInAccount(app));
    }

    public User() {
    }

    public User(String userProvider, UserScore score, int cloudType, String firebaseInstanceId,
            String firebaseCloudMessageToken) {
        // Every instance built by this constructor gets a new random UUID as its local id.
        this.localId = UUID.randomUUID().toString();
        this.userProvider = userProvider;
        this.score = score;
        this.cloudType = cloudType;
        this.firebaseInstanceId = firebaseInstanceId;
        this.firebaseCloudMessageToken = firebaseCloudMessageToken;
    }

    /**
     * Not an exact duplicate: the result gets a fresh localId, no Firebase user and no Google
     * account, and it holds the same UserScore object, not a separate one.
     */
    public User copy() {
        return new User(userProvider, score, cloudType, firebaseInstanceId,
                firebaseCloudMessageToken);
    }

    public int getCloudType() {
        return cloudType;
    }

    public String getEmail() {
        // The Firebase email takes priority. The Google account is used only when cloudType is 101
        // (which also satisfies hasCloud) and an account is loaded; otherwise the result is null.
        if (getFirebaseUser() != null) {
            return getFirebaseUser().getEmail();
        } else if (hasCloud() && getCloudType() == 101 && getGoogleSignInAccount() != null) {
            return getGoogleSignInAccount().getEmail();
        }

        return null;
    }

    public String getFirebaseCloudMessageToken() {
        return firebaseCloudMessageToken;
    }

    public String getFirebaseInstanceId() {
        return firebaseInstanceId;
    }

    public FirebaseUser getFirebaseUser() {
        return firebaseUser;
    }

    public GoogleSignInAccount getGoogleSignInAccount() {
        return googleSignInAccount;
    }

    public String getLocalId() {
        return localId;
    }

    public String getPreferredId() {
        // Gives the Firebase uid while signed in and the local UUID otherwise, so one user's id
        // changes across sign-in and sign-out.
        return isSignedIn() ? firebaseUser.getUid() : localId;
    }

    public UserScore getScore() {
        // Creates an all-zero score on first use and keeps it, so this getter never returns null.
        if (score == null) {
            score = new UserScore();
        }

        return score;
    }

    public String getUserProvider() {
        return userProvider;
    }

    public boolean hasCloud() {
        return cloudType > 100;
    }

    public boolean isCloudInit() {
        return cloudType > 0;
    }

    public boolean isFullySignedIn() {
        // Stricter than isSignedIn, since it also needs firebaseInstanceId.
        return firebaseUser != null && firebaseInstanceId != null;
    }

    public boolean isSignedIn() {
        return firebaseUser != null;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public void setFirebaseCloudMessageToken(String firebaseCloudMessageToken) {
        this.firebaseCloudMessageToken = firebaseCloudMessageToken;
    }

    public void setFirebaseInstanceId(String firebaseInstanceId) {
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public void setFirebaseUser(FirebaseUser firebaseUser) {
        this.firebaseUser = firebaseUser;
    }

    public void setGoogleSignInAccount(GoogleSignInAccount googleSignInAccount) {
        this.googleSignInAccount = googleSignInAccount;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setScore(UserScore score) {
        this.score = score;
    }

    public void setUserProvider(String userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * Counterpart to hydrate; localId, cloud settings, tokens and score are kept.
     */
    public void unHydrate() {
        setFirebaseUser(null);
        setGoogleSignInAccount(null);
    }
}
