/*
 * Maps a magazine's subscription status string codes to constants and back, with free as the
 * fallback.
 */
package com.jaltetix.data.magazinedata;

import org.apache.commons.lang3.StringUtils;

public enum MagazineSubscriptionStatusEnum {
    SUBSCRIPTION_STATUS_FREE("free"),// default
    SUBSCRIPTION_STATUS_PAID("paid"),
    SUBSCRIPTION_STATUS_DISABLED("disabled"),
    SUBSCRIPTION_STATUS_PAID_FULL_ACCESS("paid_full_access");


    private String value;


    MagazineSubscriptionStatusEnum(String value) {
        this.value = value;
    }


    /**
     * Scans values() in declaration order using null-safe, case-sensitive StringUtils.equals. For
     * example, "paid" yields SUBSCRIPTION_STATUS_PAID, while "Paid", null or an unknown code falls
     * through to SUBSCRIPTION_STATUS_FREE.
     */
    public static MagazineSubscriptionStatusEnum fromValue(String value) {
        for (MagazineSubscriptionStatusEnum item : values()) {
            if (StringUtils.equals(item.value, value)) {
                return item;
            }
        }
        return SUBSCRIPTION_STATUS_FREE;
    }


    public String getValue() {
        return value;
    }
}
