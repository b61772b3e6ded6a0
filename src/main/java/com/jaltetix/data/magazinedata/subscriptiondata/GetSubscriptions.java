/*
 * Carries the result of a subscriptions query: Simple XML fills the subscription list and the
 * status from a GETSUBSCRIPTIONS element, and the Parcelable methods let the same object pass
 * between Android components. writeToParcel and readFromParcel must keep the same order, list
 * first and then status, or the status would be read out of the list's bytes.
 */
package com.jaltetix.data.magazinedata.subscriptiondata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "GETSUBSCRIPTIONS", strict = false)
public class GetSubscriptions implements Parcelable {

    /**
     * Because required is false, a missing element leaves the list null rather than empty, so
     * callers must check for null.
     */
    @ElementList(name = "subscriptions", required = false)
    private ArrayList<Subscription> subScriptions;
    /**
     * A missing Status element leaves this at the int default of 0.
     */
    @Element(name = "Status", required = false)
    private int status;

    GetSubscriptions(){}


    GetSubscriptions(Parcel in) {
        readFromParcel(in);
    }



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<Subscription> getSubScriptions() {
        return subScriptions;
    }

    public void setSubScriptions(ArrayList<Subscription> subScriptions) {
        this.subScriptions = subScriptions;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.subScriptions);
        parcel.writeInt(this.status);

    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public GetSubscriptions createFromParcel(Parcel in) {
            return new GetSubscriptions(in);
        }

        public GetSubscriptions[] newArray(int size) {
            return new GetSubscriptions[size];
        }
    };

    private void readFromParcel(Parcel parcel) {
        this.subScriptions = parcel.createTypedArrayList(Subscription.CREATOR);
        this.status = parcel.readInt();
    }
}
