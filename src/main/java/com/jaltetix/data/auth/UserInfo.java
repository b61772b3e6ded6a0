/*
 * Holds the log-in provider, user id, e-mail and name of a user, each settable in one chained
 * expression such as new UserInfo().setUserId(id).setEmail(mail).
 */
package com.jaltetix.data.auth;

/**
 * The user a social or e-mail log-in is made for; setters return this so they can be chained.
 */
public class UserInfo {

    /**
     * Every field starts null and stays so until its setter runs; the getters return whatever was
     * set, null included.
     */
    private String loginProvider;
    private String userId;
    private String email;
    private String firstName;
    private String lastName;

    public String getLoginProvider() {
        return loginProvider;
    }

    public UserInfo setLoginProvider(String loginProvider) {
        this.loginProvider = loginProvider;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public UserInfo setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public UserInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
}
