/*
 * Checks the device for root in stages, each running only while nothing has been found. The stages
 * are, in order: known root packages, known root binaries or a su binary via RootDetector, getprop
 * output showing ro.debuggable=1 or ro.secure=0, listed mount points mounted rw, test-keys in the
 * build tags, which su or RootBeer's native check over binary path prefixes, and finally a magisk
 * binary. On detection it logs a DayleeSecurityException, sends an ERROR_ROOT_CHECK_NOT_ALLOWED
 * analytics event and asks the SecurityManager to show its firewall with the rooted-device
 * message. It starts shell processes and reads their output synchronously.
 */
package app.sync;

import android.content.Context;
import android.os.Build;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.constants.RootConstants;
import app.logging.ErrorLogger;
import app.db.converter.MapUtils;
import app.rootcheck.RootDetector;

public final class RootCheckRunnable implements Runnable {
    public final SecurityManager listener;
    public final Context context;

    public RootCheckRunnable(SecurityManager listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        SecurityManager listener = this.listener;
        Context context = this.context;

        RootDetector detector = new RootDetector(context);

        // First stage: root management package names from RootConstants.
        List<String> withPermissions = new ArrayList<>();
        withPermissions.addAll(Arrays.asList(RootConstants.ROOT_PACKAGES));
        boolean detected = detector.hasRootApps(
                new ArrayList<>(withPermissions)
        );

        if (!detected) {
            ArrayList<String> withoutPermissions = new ArrayList<>();
            withoutPermissions.addAll(Arrays.asList(RootConstants.ROOT_BINARIES));
            // Second stage: root binary names, then a su lookup through RootDetector.
            detected = detector.hasRootApps(withoutPermissions) ||
                    detector.hasBinary("su");
        }

        if (!detected) {
            Map<String, String> rootProperties = new HashMap<>();
            // The values that mark a debuggable or insecure build; every getprop line is matched
            // against both keys.
            rootProperties.put("ro.debuggable", "1");
            rootProperties.put("ro.secure", "0");

            // detect prop.
            String[] data = null;
            Process propProcess = null;
            try {
                propProcess = Runtime.getRuntime().exec("getprop");
                InputStream inputstream = propProcess.getInputStream();

                if (inputstream != null) {
                    // The \\A delimiter makes next() return the whole stream at once. An empty
                    // stream throws NoSuchElementException, which is caught below and leaves data
                    // null.
                    data = new Scanner(inputstream).useDelimiter("\\A").next().split("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchElementException e) {
                e.printStackTrace();
            } finally {
                // The process is destroyed even when reading failed.
                if (propProcess != null) {
                    propProcess.destroy();
                }
            }

            boolean found = false;
            if (data != null) {
                for (String line : data) {
                    for (String key : rootProperties.keySet()) {
                        // A line must contain both the key and the bracketed bad value; for
                        // example, "[ro.secure]: [0]" matches for ro.secure.
                        if (line.contains(key)) {
                            String badValue = "[" + rootProperties.get(key) + "]";
                            if (line.contains(badValue)) {
                                found = true;
                                String log = key + " = " + badValue + " detected!";
                                MapUtils.logObject(log);
                            }
                        }
                    }
                }
            }

            // The property stage's result replaces detected, which was false on this path.
            detected = found;

            // if not detected, detect mount
            if (!detected) {
                found = false;

                data = null;
                Process mountProcess = null;
                try {
                    mountProcess = Runtime.getRuntime().exec("mount");
                    InputStream inputstream = mountProcess.getInputStream();

                    if (inputstream != null) {
                        data = new Scanner(inputstream).useDelimiter("\\A").next().split("\n");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NoSuchElementException e) {
                    e.printStackTrace();
                } finally {
                    if (mountProcess != null) {
                        mountProcess.destroy();
                    }
                }

                if (data != null) {
                    for (String line : data) {
                        // Lines are split on single spaces, with column 1 read as the mount point
                        // and column 3 as the options. For example, "dev /system ext4 rw,relatime"
                        // gives /system and rw,relatime.
                        String[] pieces = line.split(" ");
                        // we at least expect these 4 columns, if they are not here we won't parse the line
                        if (pieces.length < 4) {
                            MapUtils.logDebug("Error formatting mount line: " + line);
                            continue;
                        }

                        String mountPoint = pieces[1];
                        String mountOptions = pieces[3];

                        // Each listed mount point is compared case-insensitively. The break only
                        // leaves the options loop, so later lines are still scanned and logged.
                        for (String pathToCheck : RootConstants.MOUNT_POINTS) {
                            if (mountPoint.equalsIgnoreCase(pathToCheck)) {
                                // Split options out and compare against "rw" to avoid false positives
                                for (String option : mountOptions.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        String log = pathToCheck + " path is mounted with rw permissions! " + line;
                                        MapUtils.logObject(log);
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                detected = found;
            }

            if (!detected) {
                // test-keys in the build tags marks a build signed with test keys.
                String buildTags = android.os.Build.TAGS;
                if (buildTags != null && buildTags.contains("test-keys")) {
                    detected = true;
                }
            }

            // detect su file
            if (!detected) {
                Process process = null;
                // found starts as true but is always reassigned, by the read or the catch, before
                // it is used.
                found = true;
                try {
                    process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));

                    // Any output line from which counts as a su binary on the path.
                    found = in.readLine() != null;
                } catch (Throwable t) {
                    // Any Throwable, including a missing which command, counts as not found.
                    found = false;
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
                // The native check runs only when which found nothing and new RootBeerNative().wasNativeLibraryLoaded() is set.
                // It gets every prefix from getBinaryPrefixes with "su" appended.
                if (!found && new RootBeerNative().wasNativeLibraryLoaded()) {
                    String[] pathsArray = RootConstants.getBinaryPrefixes();
                    String[] pathsArraySu = new String[pathsArray.length];
                    for (int i = 0, pathsArrayLength = pathsArray.length; i < pathsArrayLength; i++) {
                        pathsArraySu[i] = pathsArray[i] + "su";
                    }

                    try {
                        RootBeerNative rootBeerNative = new RootBeerNative();
                        rootBeerNative.setLogDebugMessages(true);
                        // A positive native result means root. An UnsatisfiedLinkError leaves
                        // detected false.
                        if (rootBeerNative.checkForRoot(pathsArraySu) > 0) {
                            detected = true;
                        }
                    } catch (UnsatisfiedLinkError e) {
                        detected = false;
                    }
                } else if (found) {
                    // which found su, so root is reported without the native check.
                    detected = true;
                } else if(!new RootBeerNative().wasNativeLibraryLoaded()) {
                    // su was not found and the native library is not loaded, so only a debug
                    // message is written and detected stays false.
                    MapUtils.logDebug("We could not load the native library to test for root");
                }

                // check for magisk
                if (!detected) {
                    // The last stage, reached only when every earlier check found nothing.
                    detected = detector.hasBinary("magisk");
                }
            }
        }

        if (detected) {
            ErrorLogger.logError(new DayleeSecurityException("Root check not succeed - ROOTED device."),
                    "Root check not succeed - ROOTED device.");
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_ROOT_CHECK_NOT_ALLOWED");
            // cannot work with rooted device, firewall
            String message = context.getString(R.string.security_rooted_device);
            // The firewall is shown through the listener with the same context used for analytics.
            listener.showFirewall(context, new DayleeSecurityException(message));
        }
    }
}
