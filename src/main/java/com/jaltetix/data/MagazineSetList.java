/*
 * Maps an XML reply whose root element is envelope onto objects through Simple XML annotations,
 * and lets each magazine entry pass between Android components as a Parcelable. The envelope holds
 * one optional Response, which holds a status code and a list of mag entries. Every element is
 * optional, and unknown elements are ignored because each root is non-strict. Callers read through
 * the outer getStatus and getMagazineSetList, which cope with a missing Response.
 */
package com.jaltetix.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "envelope", strict = false)
public class MagazineSetList {
    /**
     * Stays null when the reply has no Response element; the outer getters check for that.
     */
    @Element(name = "Response", required = false)
    private Response mResponse;

    public Response getResponse() {
        return mResponse;
    }

    public void setResponse(Response response) {
        mResponse = response;
    }

    @Root(strict = false)
    public static class Response {
        /**
         * Left at 0 when Status is absent, since required is false.
         */
        @Element(name = "Status", required = false)
        private int mStatus;

        /**
         * Null, not empty, when the list element is missing.
         */
        @ElementList(name = "GetMagazineSetListForMobile", required = false)
        private ArrayList<Mag> mMagazineSetList;

        public int getStatus() {
            return mStatus;
        }

        /**
         * Package-private, so code outside this package reaches the list through the outer
         * getMagazineSetList.
         */
        ArrayList<Mag> getMagazineSetList() {
            return mMagazineSetList;
        }

        public void setMagazineSetList(ArrayList<Mag> magazineSetList) {
            mMagazineSetList = magazineSetList;
        }

        @Root(name = "mag", strict = false)
        public static class Mag implements Parcelable {
            @Element(name = "ID", required = false)
            private String mId;

            @Element(name = "title", required = false)
            private String mTitle;

            @Element(name = "description", required = false)
            private String mDescription;

            @Element(name = "cover", required = false)
            private String mCover;

            @Element(name = "small_cover", required = false)
            private String mSmallCover;

            public Mag(String id, String title, String description, String cover, String smallCover) {
                mId = id;
                mTitle = title;
                mDescription = description;
                mCover = cover;
                mSmallCover = smallCover;
            }

            /**
             * Used by the XML binding, which creates the object empty and then fills the annotated
             * fields, because the five-argument constructor carries no binding annotations.
             */
            public Mag() {

            }

            /**
             * Reads the five strings in exactly the order writeToParcel writes them. Adding a
             * field means changing both in step, or values land in the wrong fields.
             */
            Mag(Parcel in) {
                mId = in.readString();
                mTitle = in.readString();
                mDescription = in.readString();
                mCover = in.readString();
                mSmallCover = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mId);
                dest.writeString(mTitle);
                dest.writeString(mDescription);
                dest.writeString(mCover);
                dest.writeString(mSmallCover);
            }

            public static final Parcelable.Creator<Mag> CREATOR
                    = new Parcelable.Creator<Mag>() {
                public Mag createFromParcel(Parcel in) {
                    return new Mag(in);
                }

                public Mag[] newArray(int size) {
                    return new Mag[size];
                }
            };

            public String getId() {
                return mId;
            }

            public String getTitle() {
                return mTitle;
            }

            public String getDescription() {
                return mDescription;
            }

            public String getCover() {
                return mCover;
            }

            public String getSmallCover() {
                return mSmallCover;
            }
        };
    }

    /**
     * Returns 0 both when there is no Response and when Status was absent, so the two cases cannot
     * be told apart.
     */
    public int getStatus() {
        return mResponse == null ? 0 : mResponse.getStatus();
    }

    /**
     * Returns null when either the Response or its list element is missing, so callers must check
     * before iterating.
     */
    public ArrayList<Response.Mag> getMagazineSetList() {
        return mResponse == null ? null : mResponse.getMagazineSetList();
    }
}
