package com.jaltetix.data.common.navmenu;

/**
 * A row of the bottom navigation menu: the item it opens, its place in the titles and its title.
 */
public class NavigationMenuModel {

    private final BottomNavigationMenuItems key;
    /**
     * The row's index among the menu titles; key, not position, says what the row opens.
     */
    private final int position;
    private final String title;

    public NavigationMenuModel(BottomNavigationMenuItems key, int position, String title) {
        this.key = key;
        this.position = position;
        this.title = title;
    }

    public BottomNavigationMenuItems getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
