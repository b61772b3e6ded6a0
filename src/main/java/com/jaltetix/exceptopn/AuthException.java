/*
 * Checked exception that carries either a message or a wrapped Exception or Throwable as its
 * cause.
 */
package com.jaltetix.exceptopn;

/**
 *
 * Authorization Exception class
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(Exception exception) {
        super(exception);
    }

    public AuthException(Throwable throwable) {
        super(throwable);
    }
}
