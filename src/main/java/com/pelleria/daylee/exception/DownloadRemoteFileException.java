package com.pelleria.daylee.exception;

/**
 * DownloadRemoteFileException
 * General exception for downloading files from remote location.
 *
 */
public class DownloadRemoteFileException extends Exception {
    /**
     * Without a message, getMessage() returns null for this exception.
     */
    public DownloadRemoteFileException(){ }

    /**
     * The message passes unchanged to Exception and is returned by getMessage().
     */
    public DownloadRemoteFileException(String message){
        super(message);
    }

}
