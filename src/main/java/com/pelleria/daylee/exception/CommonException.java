/*
 * Checked exception with an optional detail message; it adds no state of its own.
 */
package com.pelleria.daylee.exception;

/**
 * CommonException
 * General app exception.
 *
 */
public class CommonException extends Exception {
    public CommonException(){ }

    public CommonException(String message){
        super(message);
    }

}
