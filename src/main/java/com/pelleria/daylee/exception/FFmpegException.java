package com.pelleria.daylee.exception;

/**
 * FFmpegException.
 * Exception from FFmpeg library.
 *
 */
public class FFmpegException extends Exception {
    /**
     * Without a message, getMessage() returns null for this exception.
     */
    public FFmpegException(){ }

    /**
     * The message passes unchanged to Exception and is returned by getMessage().
     */
    public FFmpegException(String message){
        super(message);
    }

}
