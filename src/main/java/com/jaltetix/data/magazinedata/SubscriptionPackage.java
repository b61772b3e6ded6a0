/*
 * Holds one subscription package's price, cycle, name, id and IAP product id. It is filled from a
 * package XML element by the Simple XML framework and carried across Android components as a
 * Parcelable. Every element is optional and strict=false lets unknown child elements be ignored,
 * so a missing price stays 0.0 and missing strings stay null. The Parcel constructor and
 * writeToParcel must keep the same order: price as a double, then cycle, name, id and productId as
 * strings.
 */
package com.jaltetix.data.magazinedata;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Element(name = "package")
@Root(strict = false)
public class SubscriptionPackage implements Parcelable {

    /**
     * When the price element is missing from the XML, the primitive double stays 0.0.
     */
    @Element(name = "price", required = false)
    private double subscriptionPrice;

    @Element(name = "cycle", required = false)
    private String cycle;

    @Element(name = "name", required = false)
    private String name;

    /**
     * Bound to the element named exactly ID.
     */
    @Element(name = "ID", required = false)
    private String id;

    @Element(name = "iap_product_id", required = false)
    private String productId;

    /**
     * Leaves the price at 0.0 and every string null until the setters or XML binding fill them.
     */
    public SubscriptionPackage() {
    }

    /**
     * writeString and readString both carry null, so absent strings survive the round trip
     * unchanged.
     */
    protected SubscriptionPackage(Parcel in) {
        subscriptionPrice = in.readDouble();
        cycle = in.readString();
        name = in.readString();
        id = in.readString();
        productId = in.readString();
    }

    public static final Creator<SubscriptionPackage> CREATOR = new Creator<SubscriptionPackage>() {
        @Override
        public SubscriptionPackage createFromParcel(Parcel in) {
            return new SubscriptionPackage(in);
        }

        @Override
        public SubscriptionPackage[] newArray(int size) {
            return new SubscriptionPackage[size];
        }
    };

    /**
     * Moving, adding or removing a write here needs the matching change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(subscriptionPrice);
        dest.writeString(cycle);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(productId);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public void setSubscriptionPrice(double subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
