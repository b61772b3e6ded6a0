/*
 * Lists four states a magazine can be in, from absent from the library to downloaded.
 */
package com.jaltetix.utils;

public enum MagazineStateEnum {
    NOT_IN_LIBRARY,
    IN_LIBRARY,
    DOWNLOADING,
    DOWNLOADED
}
