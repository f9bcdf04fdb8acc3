// Stand-in for Firebase Authentication's GetTokenResult (com.google.firebase:firebase-auth).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String signInProvider;

    public GetTokenResult(String signInProvider) {
        this.signInProvider = signInProvider;
    }

    public String getSignInProvider() {
        return signInProvider;
    }
}
