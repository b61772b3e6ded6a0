package com.jaltetix.data.magazinedata;

import com.jaltetix.constants.Paths;

/**
 * A SoundCloud track as the track lookup returns it: {"id", "title", "user": {"username"}}.
 */
public class SoundCloudDo {

    private String id;
    private String title;
    private User user;

    public String getTitle() {
        return title;
    }

    /**
     * The artist is the name of the user who uploaded the track, or null without one.
     */
    public String getArtist() {
        return user != null ? user.username : null;
    }

    /**
     * The stream URL of this track for the given client id.
     */
    public String getStrimUrl(String clientId) {
        // Fills the %trackId% and %clientId% placeholders; a null id or clientId makes
        // String.replace throw NullPointerException.
        return Paths.SOUND_CLOUD_STREAM_PATH.replace("%trackId%", id).replace("%clientId%", clientId);
    }

    private static class User {
        private String username;
    }
}
