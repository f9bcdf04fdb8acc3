package com.pelleria.daylee;

import android.os.StatFs;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's device part that Robolectric lacks: a file system that reports its free space, as a phone's does
 * (Robolectric's StatFs reports 0 bytes unless stats are registered). The app's files live on the host's disk, so
 * a path that no stats are registered for gets the host's figures there (a device path the host lacks, such as
 * /data, those of its nearest existing parent). Set in robolectric.properties.
 */
@Implements(StatFs.class)
public class DeviceStorageShadow extends ShadowStatFs {

    @Override
    @Implementation
    protected void restat(String path) {
        super.restat(path);
        if (getBlockCountLong() == 0) {
            File file = new File(path).getAbsoluteFile();
            while (!file.exists() && file.getParentFile() != null) {
                file = file.getParentFile();
            }
            registerStats(path, blocks(file.getTotalSpace()), blocks(file.getFreeSpace()), blocks(file.getUsableSpace()));
            super.restat(path);
        }
    }

    private static int blocks(long bytes) {
        return (int) Math.min(bytes / BLOCK_SIZE, Integer.MAX_VALUE);
    }
}
