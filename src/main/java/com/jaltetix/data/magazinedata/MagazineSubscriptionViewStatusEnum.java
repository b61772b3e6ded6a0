/*
 * Declares four named view-status constants, with no fields or behavior.
 */
package com.jaltetix.data.magazinedata;

public enum MagazineSubscriptionViewStatusEnum {
    READ,
    PREVIEW_BUY,
    READ_SUBSCRIBE,
    PREVIEW_SUBSCRIBE
}
