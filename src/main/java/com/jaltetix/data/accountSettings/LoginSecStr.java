/*
 * Holds a status code and a string from a GetLoginSecStr reply; strict = false on the root lets
 * reading skip XML elements that have no matching member.
 */
package com.jaltetix.data.accountSettings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
@Element(name = "GetLoginSecStr")
public class LoginSecStr {
    private int status;
    private String loginSecStr;

    public String getLoginSecStr() {
        return loginSecStr;
    }

    public void setLoginSecStr(String loginSecStr) {
        this.loginSecStr = loginSecStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
