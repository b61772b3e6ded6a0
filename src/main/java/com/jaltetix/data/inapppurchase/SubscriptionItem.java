/*
 * Describes one purchasable subscription or single-issue offer for display: package and product
 * ids, a numeric and a formatted price, a single-issue flag and a name. The name is set by either
 * setSingleIssueName or setNameFromCycle, whichever runs last. setNameFromCycle turns a
 * billing-cycle key into a localized string from Resources.
 */
package com.jaltetix.data.inapppurchase;

import android.content.res.Resources;

import com.jaltetix.R;

public class SubscriptionItem {
    /**
     * getWrapedName matches these cycle keys exactly and case-sensitively. For example, "3months"
     * yields R.string.cycle_3months, while "3Months" yields an empty name.
     */
    private static final String KEY_7_DAYS = "7days";
    private static final String KEY_1_MONTH = "1month";
    private static final String KEY_2_MONTHS = "2months";
    private static final String KEY_3_MONTHS = "3months";
    private static final String KEY_6_MONTHS = "6months";
    private static final String KEY_1_YEAR = "1year";

    private String mIapSubscriptionPackageId;

    private String productId;

    private double price;

    /**
     * The display form of the price is set apart from price, so this class does not keep the two
     * in step.
     */
    private String priceWithSymbol;

    private String name;

    private boolean isSingleIssue;

    public SubscriptionItem() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceWithSymbol() {
        return priceWithSymbol;
    }

    public void setPriceWithSymbol(String priceWithSymbol) {
        this.priceWithSymbol = priceWithSymbol;
    }

    public String getName() {
        return name;
    }

    public void setSingleIssueName(String name) {
        this.name = name;
    }

    /**
     * The cycle must be non-null, since a switch on a null String throws NullPointerException.
     */
    public void setNameFromCycle(Resources res, String cycle) {
        this.name = getWrapedName(res, cycle);
    }

    private String getWrapedName(Resources res, String cycle) {
        switch (cycle) {
            case KEY_7_DAYS:
                return res.getString(R.string.cycle_7days);
            case KEY_1_MONTH:
                return res.getString(R.string.cycle_1month);
            case KEY_2_MONTHS:
                return res.getString(R.string.cycle_2months);
            case KEY_3_MONTHS:
                return res.getString(R.string.cycle_3months);
            case KEY_6_MONTHS:
                return res.getString(R.string.cycle_6months);
            case KEY_1_YEAR:
                return res.getString(R.string.cycle_1year);
            // An unknown cycle key gives an empty string rather than an error, so the item ends up
            // with a blank name.
            default:
                return "";
        }
    }

    public boolean isSingleIssue() {
        return isSingleIssue;
    }

    public void setSingleIssue(boolean singleIssue) {
        isSingleIssue = singleIssue;
    }

    public String getIapSubscriptionPackageId() {
        return mIapSubscriptionPackageId;
    }

    public void setIapSubscriptionPackageId(String iapSubscriptionPackageId) {
        mIapSubscriptionPackageId = iapSubscriptionPackageId;
    }
}
