package listener;

/**
 * Shared part of the Drive download and sync listeners: told when the device has too little free
 * space for a download, with the space required in KB.
 */
public interface BaseSyncListener {
    void onNoFreeSpace(long requiredBytes);
}
