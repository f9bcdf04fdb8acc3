// Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump:user-messaging-platform).
// None is ever loaded here (see UserMessagingPlatform.loadConsentForm).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener dismissedListener);
}
