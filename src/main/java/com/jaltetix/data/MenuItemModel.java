package com.jaltetix.data;

/**
 * A row of the main navigation menu: its title and the fixed id that picks its screen.
 */
public class MenuItemModel {

    private final String title;
    /**
     * The row's place in the menu when it was built.
     */
    private final int position;
    /**
     * Fixed per row, unlike position, which depends on how the menu was built.
     */
    private final int id;

    public MenuItemModel(String title, int position, int id) {
        this.title = title;
        this.position = position;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
