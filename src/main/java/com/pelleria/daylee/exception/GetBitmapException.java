/*
 * Checked exception with an optional detail message handed to Exception; it carries no extra
 * state.
 */
package com.pelleria.daylee.exception;

/**
 * GetBitmapException.
 *
 * Exception for getting bitmap.
 *
 */
public class GetBitmapException extends Exception {
    public GetBitmapException(){ }

    public GetBitmapException(String message){
        super(message);
    }

}
