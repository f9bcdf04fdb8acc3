package com.pelleria.daylee;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManager;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * The host's device part that Robolectric lacks: the phone holds one Google account, as after the
 * Play Store's first-run setup. Its name (an e-mail address) is the setting -Ddevice.account, plainly
 * user@example.com. Robolectric's account manager otherwise starts empty. Set in robolectric.properties.
 */
@Implements(AccountManager.class)
public class GoogleAccountShadow extends ShadowAccountManager {

    public static final String ACCOUNT_TYPE = "com.google";

    /** The device's Google account. */
    public static Account deviceAccount() {
        return new Account(System.getProperty("device.account", "user@example.com"), ACCOUNT_TYPE);
    }

    @Override
    @Implementation
    protected void __constructor__(Context context, IAccountManager service) {
        super.__constructor__(context, service);
        addAccount(deviceAccount());
    }
}
