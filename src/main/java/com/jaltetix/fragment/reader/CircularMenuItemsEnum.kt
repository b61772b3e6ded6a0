/*
 * Lists the circular menu entries, each tied to a string tag from "1" to "5".
 */
package com.jaltetix.fragment.reader

enum class CircularMenuItemsEnum(val tag: String) {
    GRID_MENU_ITEM("1"),
    SEARCH_MENU_ITEM("2"),
    TEXT_ONLY_MENU_ITEM("3"),
    SHARE_MENU_ITEM("4"),
    LIBRARY_MENU_ITEM("5")
}
