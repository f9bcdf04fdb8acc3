package customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Used when no browser on the device supports custom tabs: opens the address in any app that
 * views it.
 */
public class CustomTabFallback {

    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
