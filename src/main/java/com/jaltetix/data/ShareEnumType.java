/*
 * Lists the share targets, each paired with a text label, and maps a label back to its constant.
 */
package com.jaltetix.data;

public enum ShareEnumType {
    SHARE_VIA_FACEBOOK("facebook"),
    SHARE_VIA_TWITTER("twitter"),
    SHARE_VIA_PINTEREST("pinterest"),
    SHARE_VIA_EMAIL("email"),
    SHARE_VIA_WHATS_APP("whatsApp"),
    SHARE_VIA_MORE("other");

    private String name;

    ShareEnumType(String name) {
        this.name = name;
    }

    /**
     * Matches labels ignoring case, so "WhatsApp" gives SHARE_VIA_WHATS_APP. A null or unknown
     * name throws IllegalArgumentException.
     */
    public static ShareEnumType getByName(String name) {
        for (ShareEnumType shareEnumType : ShareEnumType.values()) {
            if (shareEnumType.name.equalsIgnoreCase(name)) {
                return shareEnumType;
            }
        }
        throw new IllegalArgumentException(String.format("There is no value with name '%s' in Enum ShareEnumType", name));
    }
}
