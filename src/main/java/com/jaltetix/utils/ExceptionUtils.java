package com.jaltetix.utils;

/**
 * Failures of a programming error, such as a fragment started without its arguments.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * Always throws, so nothing after a call to it runs.
     */
    public static void throwWrongInput(Class<?> source) {
        throw new IllegalArgumentException(source.getSimpleName() + " was created without its required arguments");
    }
}
