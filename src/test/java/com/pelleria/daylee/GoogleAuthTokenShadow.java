package com.pelleria.daylee;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's device part that Robolectric lacks: Google Play services issuing OAuth access tokens (GoogleAuthUtil,
 * which GoogleAccountCredential asks for the Drive client). A token is issued for the device's Google account only;
 * it reads "ya29." and the account name in URL-safe Base64, so a server stand-in can tell whose it is. Set in
 * robolectric.properties.
 */
@Implements(GoogleAuthUtil.class)
public class GoogleAuthTokenShadow {

    @Implementation
    protected static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (!GoogleAccountShadow.deviceAccount().name.equals(accountName)) {
            throw new GoogleAuthException("BadUsername");
        }
        return "ya29." + Base64.encodeToString(accountName.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
