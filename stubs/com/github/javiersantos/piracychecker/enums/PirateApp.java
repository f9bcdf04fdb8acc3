// Stand-in for PiracyChecker (com.github.javiersantos:piracychecker), which no registry here serves:
// an unauthorized app found on the device.
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {

    private final String name;
    private final String packageName;

    public PirateApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return name + " (" + packageName + ")";
    }
}
