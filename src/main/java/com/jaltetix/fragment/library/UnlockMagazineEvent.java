/*
 * Simple event object holding one public integer status field.
 */
package com.jaltetix.fragment.library;

public class UnlockMagazineEvent {
    public int status;
}
