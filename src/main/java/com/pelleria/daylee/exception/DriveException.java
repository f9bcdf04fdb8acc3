package com.pelleria.daylee.exception;

/**
 * DriveException.
 *
 * Used for cloud exceptions.
 *
 */
public class DriveException extends Exception {
    /**
     * Without a message, getMessage() returns null for this exception.
     */
    public DriveException(){ }

    /**
     * The message passes unchanged to Exception and is returned by getMessage().
     */
    public DriveException(String message){
        super(message);
    }

}
