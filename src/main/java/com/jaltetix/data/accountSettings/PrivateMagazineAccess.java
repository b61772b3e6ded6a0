/*
 * Maps an XML reply rooted at an envelope element onto nested objects with the Simple XML library.
 * The envelope holds optional Header text and an optional Response. Response holds an optional
 * Status and a CheckMagazinePassword element, which in turn holds an optional access value.
 * Callers walk getResponse, getCheckMagazinePassword and getAccess, checking for null at the
 * optional levels.
 */
package com.jaltetix.data.accountSettings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "envelope")
public final class PrivateMagazineAccess {

    @Element(name = "Header", required = false)
    private String mHeader;

    @Element(name = "Response", required = false)
    private Response mResponse;

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public Response getResponse() {
        return mResponse;
    }

    public void setResponse(Response response) {
        mResponse = response;
    }

    @Root(name = "Response", strict = true)
    public static class Response {

        @Element(name = "Status", required = false)
        private String mStatus;

        /**
         * required = true makes reading fail when a Response lacks this element, and strict = true
         * on Response also fails it on unknown children, so a Response built by parsing carries
         * this object.
         */
        @Element(name = "CheckMagazinePassword", required = true)
        private CheckMagazinePassword mCheckMagazinePassword;

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public CheckMagazinePassword getCheckMagazinePassword() {
            return mCheckMagazinePassword;
        }

        public void setCheckMagazinePassword(CheckMagazinePassword checkMagazinePassword) {
            mCheckMagazinePassword = checkMagazinePassword;
        }

        @Root(name = "CheckMagazinePassword", strict = true)
        public static class CheckMagazinePassword{
            @Element(name = "access", required = false)
            private String mAccess;

            public String getAccess() {
                return mAccess;
            }

            public void setAccess(String access) {
                mAccess = access;
            }
        }
    }
}
