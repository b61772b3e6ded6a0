package com.jaltetix.data.accountSettings;

/**
 * Result of an account request: {"success": true|false, "code": error code, "message": text}.
 */
public class Status {

    /**
     * False when the body lacks "success", so a missing flag reads as failure.
     */
    private boolean success;
    private String code;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
