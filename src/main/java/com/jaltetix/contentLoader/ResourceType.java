/*
 * Maps each kind of resource to a file extension, which getExtention returns.
 */
package com.jaltetix.contentLoader;

public enum ResourceType {
    IMAGE(".jpg"), VIDEO(".mp4"), MUSIC(".mp3");

    private final String extention;

    ResourceType(String extention) {
        this.extention = extention;
    }

    public String getExtention() {
        return extention;
    }
}
