// Stand-in for androidx.security:security-crypto's MasterKey (not served here). It holds no key
// material: build() only records the chosen scheme, so code that builds a key runs on the JVM.
package androidx.security.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MasterKey {
    public enum KeyScheme {
        AES256_GCM
    }

    private final KeyScheme keyScheme;

    MasterKey(KeyScheme keyScheme) {
        this.keyScheme = keyScheme;
    }

    public static final class Builder {
        private final Context context;
        private KeyScheme keyScheme = KeyScheme.AES256_GCM;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            return new MasterKey(keyScheme);
        }
    }
}
