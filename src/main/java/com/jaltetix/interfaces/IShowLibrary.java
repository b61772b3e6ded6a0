/*
 * Single call asking the implementer to navigate to the library.
 */
package com.jaltetix.interfaces;

public interface IShowLibrary {
    public void navigateToLibrary();
}
