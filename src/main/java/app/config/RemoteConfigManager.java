package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Which premium sales Remote Config has switched on. Each sale's texts, colour and icon are read
 * by the screens themselves under premium_sale_50_*, premium_lifetime_sale_50_* and
 * premium_lifetime_sale_30_*; the switches are the booleans below (off unless Remote Config
 * turns them on, since the defaults don't hold them).
 */
public final class RemoteConfigManager {

    private static RemoteConfigManager instance;

    private RemoteConfigManager() {
    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /**
     * The 50 % sale of the monthly subscription.
     */
    public boolean isSale50Active() {
        return FirebaseRemoteConfig.getInstance().getBoolean("premium_sale_50_active");
    }

    /**
     * The 50 % sale of the lifetime licence.
     */
    public boolean isLifetimeSale50Active() {
        return FirebaseRemoteConfig.getInstance().getBoolean("premium_lifetime_sale_50_active");
    }

    /**
     * The 30 % sale of the lifetime licence.
     */
    public boolean isLifetimeSale30Active() {
        return FirebaseRemoteConfig.getInstance().getBoolean("premium_lifetime_sale_30_active");
    }
}
