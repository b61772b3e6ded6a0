/*
 * Builds the ordered navigation menu list from parallel arrays of titles and ids, then drops the
 * entries that the builder's flags rule out. The menu type comes from the constructor, and the
 * flags are set through chained setters before buildNavigationMenuItems is called.
 */
package com.jaltetix.data.common.navmenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NavigationMenuBuilder {

    private String[] titles;
    private boolean isSocialLogin;
    private boolean isCustomApp;
    private boolean isRestoreAvailable;
    private MenuType menuType;

    public NavigationMenuBuilder(MenuType type) {
        this.menuType = type;
    }

    public String[] getTitles() {
        return titles;
    }

    public NavigationMenuBuilder setTitles(String[] titles) {
        this.titles = titles;
        return this;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    public NavigationMenuBuilder setSocialLogin(boolean socialLogin) {
        isSocialLogin = socialLogin;
        return this;
    }

    public boolean isCustomApp() {
        return isCustomApp;
    }

    public NavigationMenuBuilder setCustomApp(boolean customApp) {
        isCustomApp = customApp;
        return this;
    }

    public boolean isRestoreAvailable() {
        return isRestoreAvailable;
    }

    public NavigationMenuBuilder setRestoreAvailable(boolean restoreAvailable) {
        isRestoreAvailable = restoreAvailable;
        return this;
    }

    public enum MenuType {
        LOGGED_IN,
        LOGGED_OUT,
        GUEST
    }

    public List<NavigationMenuModel> buildNavigationMenuItems(String[] titles, String[] menuIds) {

        // LinkedHashMap keeps first-insertion order, so a repeated id replaces the earlier model
        // but keeps its earlier position.
        Map<BottomNavigationMenuItems, NavigationMenuModel> products = new LinkedHashMap<>();

        // menuIds needs at least as many entries as titles. Each id is upper-cased with
        // Locale.ENGLISH so the result does not depend on the default locale, and it must name a
        // constant or valueOf throws IllegalArgumentException; for example "about" becomes ABOUT.
        for (int i = 0; i < titles.length; i++) {
            BottomNavigationMenuItems index =
                    BottomNavigationMenuItems.valueOf(menuIds[i].toUpperCase(Locale.ENGLISH));
            products.put(
                    index, new NavigationMenuModel(index, i, titles[i])
            );
        }

        // Change password is dropped only for a social login while logged out.
        if (isSocialLogin && menuType == MenuType.LOGGED_OUT) {
            products.remove(BottomNavigationMenuItems.CHANGE_PASSWORD);
        }

        // Restore purchases stays only when the app is custom and restore is available; either
        // flag being false removes it.
        if (!isCustomApp || !isRestoreAvailable) {
            products.remove(BottomNavigationMenuItems.RESTORE_PURCHASES);
        }

        return new ArrayList<>(products.values());
    }

}
