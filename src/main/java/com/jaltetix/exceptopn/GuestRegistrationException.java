/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.jaltetix.exceptopn;

public class GuestRegistrationException extends Exception {
    public GuestRegistrationException(String message) {
        super(message);
    }
}
