package app.rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.util.List;

/**
 * The installed-app and binary checks of the root check.
 */
public final class RootDetector {

    private final Context context;
    private final RootBeer rootBeer;

    public RootDetector(Context context) {
        this.context = context;
        this.rootBeer = new RootBeer(context);
    }

    /**
     * True when any of the packages is installed.
     */
    public boolean hasRootApps(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /**
     * True when a file of that name is in one of the folders where su binaries are kept.
     */
    public boolean hasBinary(String filename) {
        return rootBeer.checkForBinary(filename);
    }
}
