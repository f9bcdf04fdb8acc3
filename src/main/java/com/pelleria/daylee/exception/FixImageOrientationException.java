package com.pelleria.daylee.exception;

/**
 * FixImageOrientationException
 * Exception for fixing image orientation.
 *
 */
public class FixImageOrientationException extends Exception {
    /**
     * Without a message, getMessage() returns null for this exception.
     */
    public FixImageOrientationException(){ }

    /**
     * The message passes unchanged to Exception and is returned by getMessage().
     */
    public FixImageOrientationException(String message){
        super(message);
    }

}
