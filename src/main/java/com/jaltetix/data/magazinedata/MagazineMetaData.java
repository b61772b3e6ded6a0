/*
 * Maps a Simple XML response envelope onto nested classes. Envelope holds an optional Header
 * string and Response; Response holds a GetMagazineMetaData element and an optional Status;
 * GetMagazineMetaData holds an optional magazine element and Status. strict = false on the outer
 * two roots lets unknown elements be skipped.
 */
package com.jaltetix.data.magazinedata;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
public final class MagazineMetaData {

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

    @Root(name = "Response", strict = false)
    public static final class Response {

        /**
         * Required by default, so a Response without GetMagazineMetaData fails to deserialize.
         */
        @Element(name = "GetMagazineMetaData")
        private GetMagazineMetaData mMagazineMetaData;

        @Element(name = "Status", required = false)
        private String mStatus;

        public GetMagazineMetaData getGetMagazineMetaData() {
            return mMagazineMetaData;
        }

        public void setGetMagazineMetaData(GetMagazineMetaData magazineMetaData) {
            mMagazineMetaData = magazineMetaData;
        }

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        /**
         * This root has no strict = false, so an unexpected child element inside
         * GetMagazineMetaData makes parsing fail.
         */
        @Root(name = "GetMagazineMetaData")
        public static final class GetMagazineMetaData {

            @Element(name = "magazine", required = false)
            private Magazine mMagazine;

            @Element(name = "Status", required = false)
            private String mStatus;

            public Magazine getMagazine() {
                return mMagazine;
            }

            public void setMagazine(Magazine magazine) {
                mMagazine = magazine;
            }

            public String getStatus() {
                return mStatus;
            }

            public void setStatus(String status) {
                mStatus = status;
            }
        }
    }
}
