/*
 * Single callback notifying the listener that a purchase failed.
 */
package com.jaltetix.interfaces;

public interface PurchaseErrorListener {
    void onError();
}
