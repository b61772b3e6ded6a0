package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * One shout box comment: who wrote it and what.
 */
public class ShoutBoxMsg {

    private final String userName;
    private final String message;

    /**
     * Both parts are fixed once the message is made, so a changed comment needs a new instance.
     */
    public ShoutBoxMsg(String userName, String message) {
        this.userName = userName;
        this.message = message;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }
}
