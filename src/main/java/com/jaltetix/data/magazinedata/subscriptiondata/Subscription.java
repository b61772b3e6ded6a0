/*
 * Holds one subscription entry read from XML: a set id, a count of reads left, dates and expired
 * and recurring flags kept as raw strings, and product and subscription ids. It is parceled field
 * by field and compared by value, and equals and hashCode both cover the same eight fields, so
 * equal objects always hash alike.
 */
package com.jaltetix.data.magazinedata.subscriptiondata;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

@Element(name = "subscription", required = false)
public class Subscription implements Parcelable {

    @Element(name = "set_ID", required = false)
    private String mSetId;

    /**
     * The only numeric field; an absent reads_left element leaves it at 0, which cannot be told
     * apart from a real zero.
     */
    @Element(name = "reads_left", required = false)
    private int mReadsLeft;

    @Element(name = "current_date", required = false)
    private String mCurrentDate;

    @Element(name = "expiration_date", required = false)
    private String mExpirationDate;

    /**
     * Kept as the text from the XML and not parsed into a boolean, so any check against it is a
     * string comparison.
     */
    @Element(name = "is_expired", required = false)
    private String mIsExpired;

    @Element(name = "is_recurring", required = false)
    private String mIsRecurring;

    @Element(name = "product_id", required = false)
    private String mProductId;

    @Element(name = "subscription_id", required = false)
    private String mSubscriptionId;

    public Subscription() {}

    /**
     * Reads in exactly the order writeToParcel writes: set id, reads left, current date,
     * expiration date, expired, recurring, product id, subscription id. A new field must go at the
     * same position in both methods, or every later value is read from the wrong bytes.
     */
    protected Subscription(Parcel in) {
        mSetId = in.readString();
        mReadsLeft = in.readInt();
        mCurrentDate = in.readString();
        mExpirationDate = in.readString();
        mIsExpired = in.readString();
        mIsRecurring = in.readString();
        mProductId = in.readString();
        mSubscriptionId = in.readString();
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mSetId);
        parcel.writeInt(mReadsLeft);
        parcel.writeString(mCurrentDate);
        parcel.writeString(mExpirationDate);
        parcel.writeString(mIsExpired);
        parcel.writeString(mIsRecurring);
        parcel.writeString(mProductId);
        parcel.writeString(mSubscriptionId);
    }
    @SuppressWarnings({"RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Subscription.
        if (o == null || getClass() != o.getClass()) return false;

        Subscription that = (Subscription) o;

        if (mReadsLeft != that.mReadsLeft) return false;
        // Each string comparison is null-safe: two nulls match, a null and a non-null never do,
        // and otherwise String.equals decides.
        if (mCurrentDate != null ? !mCurrentDate.equals(that.mCurrentDate) : that.mCurrentDate != null)
            return false;
        if (mExpirationDate != null ? !mExpirationDate.equals(that.mExpirationDate) : that.mExpirationDate != null)
            return false;
        if (mSetId != null ? !mSetId.equals(that.mSetId) : that.mSetId != null) return false;
        if (mIsExpired != null ? !mIsExpired.equals(that.mIsExpired) : that.mIsExpired != null)
            return false;
        if (mIsRecurring != null ? !mIsRecurring.equals(that.mIsRecurring) : that.mIsRecurring != null)
            return false;
        if (mProductId != null ? !mProductId.equals(that.mProductId) : that.mProductId != null)
            return false;
        if (mSubscriptionId != null ? !mSubscriptionId.equals(that.mSubscriptionId) : that.mSubscriptionId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with the usual multiplier 31, starting from
        // the set id. For example, reads left 2 with every string null gives 2 × 31^6 =
        // 1775007362; larger inputs wrap silently on int overflow.
        int result = mSetId != null ? mSetId.hashCode() : 0;
        result = 31 * result + mReadsLeft;
        result = 31 * result + (mCurrentDate != null ? mCurrentDate.hashCode() : 0);
        result = 31 * result + (mExpirationDate != null ? mExpirationDate.hashCode() : 0);
        result = 31 * result + (mIsExpired != null ? mIsExpired.hashCode() : 0);
        result = 31 * result + (mIsRecurring != null ? mIsRecurring.hashCode() : 0);
        result = 31 * result + (mProductId != null ? mProductId.hashCode() : 0);
        result = 31 * result + (mSubscriptionId != null ? mSubscriptionId.hashCode() : 0);
        return result;
    }

    public String getSetId() {
        return mSetId;
    }

    public int getReadsLeft() {
        return mReadsLeft;
    }

    public String getCurrentDate() {
        return mCurrentDate;
    }

    public String getExpirationDate() {
        return mExpirationDate;
    }

    public String getIsExpired() {
        return mIsExpired;
    }

    public String getIsRecurring() {
        return mIsRecurring;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getSubscriptionId() {
        return mSubscriptionId;
    }
}
