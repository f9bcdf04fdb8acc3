/*
 * Checked exception whose optional message is passed to Exception; it adds no fields or behaviour.
 */
package com.pelleria.daylee.exception;

/**
 * CreateMovieException.
 *
 * Create movie exception.
 *
 */
public class CreateMovieException extends Exception {
    public CreateMovieException(){ }

    public CreateMovieException(String message){
        super(message);
    }

}
