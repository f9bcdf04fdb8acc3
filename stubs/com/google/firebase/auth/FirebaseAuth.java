// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves.
// Keeps the signed-in user in memory: none until a sign-in (or a test) sets one; signOut clears it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }
}
