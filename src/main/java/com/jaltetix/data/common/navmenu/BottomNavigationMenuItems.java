/*
 * Names the bottom navigation menu entries; each keeps a lowercase id equal to its constant name
 * lowercased, and getName returns that id.
 */
package com.jaltetix.data.common.navmenu;

public enum BottomNavigationMenuItems {

    LOGIN("login"),
    CHANGE_PASSWORD("change_password"),
    CREATE_ACCOUNT("create_account"),
    NOTIFICATION_SETTINGS("notification_settings"),
    ABOUT("about"),
    YOU_WOULD_LIKE("you_would_like"),
    RESTORE_PURCHASES("restore_purchases"),
    LOGOUT("logout");

    private String name;

    BottomNavigationMenuItems(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
