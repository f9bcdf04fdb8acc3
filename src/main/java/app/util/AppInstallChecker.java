package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;

/**
 * Static helpers around other apps: whether one is installed, and the intents that hand work to
 * them (the camera, the store, the share sheet, the system settings).
 */
public final class AppInstallChecker {

    private AppInstallChecker() {
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system settings page of this app (where denied permissions are granted).
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the app's Play Store page, in the store app when there is one, else in the browser.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The share sheet (titled chooserTitle) with a plain-text message: subject, then body and
     * link as the text.
     */
    public static void shareText(Context context, String chooserTitle, String subject, String body, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body + " " + link);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * The share sheet with a clip's place: its date and a map link to the position.
     */
    public static void share(Activity activity, LatLng position, String date) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, date + " https://maps.google.com/?q=" + position.latitude + "," + position.longitude);
        activity.startActivity(Intent.createChooser(intent, date));
    }

    /**
     * Asks the camera app to record a video into output (request 621); false when no camera app
     * takes the intent.
     */
    public static boolean startVideoCapture(Activity activity, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (output == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 621);
        return true;
    }

    /**
     * As above, into a file of the app (shared through the app's FileProvider from Android N).
     */
    public static boolean startVideoCapture(Activity activity, File output) {
        if (output == null) {
            return false;
        }
        Uri uri = AppInfo.isNougatOrLater()
                ? FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", output)
                : Uri.fromFile(output);
        return startVideoCapture(activity, uri);
    }
}
