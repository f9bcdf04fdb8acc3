package app.security;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The key of the app's encrypted preferences: the Android Keystore master key (AES-256 GCM).
 */
public final class PrefsKey {

    public final MasterKey masterKey;

    private PrefsKey(MasterKey masterKey) {
        this.masterKey = masterKey;
    }

    public static final class Builder {
        private final MasterKey.Builder builder;

        public Builder(Context context) {
            this.builder = new MasterKey.Builder(context);
        }

        /**
         * The default scheme: AES-256 in GCM mode.
         */
        public Builder useDefaults() {
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            return this;
        }

        public PrefsKey build() throws GeneralSecurityException, IOException {
            return new PrefsKey(builder.build());
        }
    }
}
