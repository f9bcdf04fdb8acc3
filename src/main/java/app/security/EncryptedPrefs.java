/*
 * A single static factory builds the encrypted preferences from a PrefsKey's master key. The two
 * enums are mapped onto the androidx schemes by constant name through valueOf, so each constant
 * must keep the exact name of an androidx scheme.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Opens the app's encrypted preferences (androidx.security EncryptedSharedPreferences) in the
 * file "<package>_encrypted_preferences".
 */
public final class EncryptedPrefs {

    public enum KeyScheme {
        AES256_SIV
    }

    public enum ValueScheme {
        AES256_GCM
    }

    private EncryptedPrefs() {
    }

    public static SharedPreferences create(Context context, PrefsKey key, KeyScheme keyScheme, ValueScheme valueScheme)
            throws GeneralSecurityException, IOException {
        // Keystore and file errors come out as the declared checked exceptions, and the caller
        // must handle them.
        return EncryptedSharedPreferences.create(
                context,
                context.getPackageName() + "_encrypted_preferences",
                key.masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.valueOf(keyScheme.name()),
                EncryptedSharedPreferences.PrefValueEncryptionScheme.valueOf(valueScheme.name()));
    }
}
