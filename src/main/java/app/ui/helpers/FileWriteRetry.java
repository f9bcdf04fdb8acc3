/*
 * Polls until a copied file exists and is non-empty, sleeping 50 ms and recursing after each
 * failed check until retryCount reaches the limit. The method returns nothing, so callers go on
 * whether or not the file became ready.
 */
package app.ui.helpers;

import java.io.File;

import app.logging.ErrorLogger;

public final class FileWriteRetry
{
    /**
     * Shared by every call on this instance and never reset.
     */
    public int retryCount = 0;

    public final void waitUntilFileReady(File copiedFile, int maxRetryCount) {
        if ( copiedFile == null || copiedFile.length() == 0 || !copiedFile.exists()) {
            if (retryCount < maxRetryCount) {
                retryCount++;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ErrorLogger.logError(ex, "File written - failed in copying file to public directory, while thread sleep.");
                }
                waitUntilFileReady(copiedFile, maxRetryCount);
            }
        }
    }
}
