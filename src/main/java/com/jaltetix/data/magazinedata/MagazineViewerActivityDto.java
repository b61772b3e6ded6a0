/*
 * Flattens a Magazine into a plain holder of its fields. The static factory of copies the id,
 * layout type, in-app price, status string and latest-issue state, then picks one package set
 * based on the status enum. Three more values are set afterwards through setters that return the
 * same instance, so a caller can build and configure the object in one expression. isLastIssue and
 * isNotLastIssue decide only from the copied latestIssueState.
 */
package com.jaltetix.data.magazinedata;

import java.util.HashSet;
import java.util.Set;

/**
 * Data transfer object for magazine viewer activity.
 */
public class MagazineViewerActivityDto {

    public String magazineId;
    public String layoutType;
    public double inAppPrice;
    public String subscriptionStatus;
    public int latestIssueState;
    /**
     * Stays null unless of saw a paid or paid-full-access status, or the setter is called.
     */
    public Set<SubscriptionPackage> iapSubscriptionPackages;
    public String paidProductType = "";

    //viewer activity info
    public boolean withResult;
    public boolean flagForward;


    /**
     * Reads the magazine's current values once; later changes to the magazine are not reflected.
     * The package set is a new HashSet, so adding or removing entries here leaves the magazine's
     * collection untouched, though the SubscriptionPackage objects themselves are shared.
     */
    public static MagazineViewerActivityDto of(Magazine magazine) {
        MagazineViewerActivityDto resultDto = new MagazineViewerActivityDto();

        resultDto.setMagazineId(magazine.getId());
        resultDto.setLayoutType(magazine.getLayoutType());
        resultDto.setInAppPrice(magazine.getInAppPrice());
        resultDto.setSubscriptionStatus(magazine.getSubscriptionStatus());
        resultDto.setLatestIssueState(magazine.getLatestIssueState());
        // SUBSCRIPTION_STATUS_PAID takes the regular IAP packages and
        // SUBSCRIPTION_STATUS_PAID_FULL_ACCESS takes the full-access ones; any other status leaves
        // iapSubscriptionPackages null.
        switch (magazine.getSubscriptionStatusEnum()) {
            case SUBSCRIPTION_STATUS_PAID:
                resultDto.setIapSubscriptionPackages(new HashSet<>(magazine.getIapSubscriptionPackages()));
                break;
            case SUBSCRIPTION_STATUS_PAID_FULL_ACCESS:
                resultDto.setIapSubscriptionPackages(new HashSet<>(magazine.getIapFullAccessSubscriptionPackages()));
                break;
            default:
                break;
        }
        return resultDto;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public double getInAppPrice() {
        return inAppPrice;
    }

    public void setInAppPrice(double inAppPrice) {
        this.inAppPrice = inAppPrice;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public int getLatestIssueState() {
        return latestIssueState;
    }

    public void setLatestIssueState(int latestIssueState) {
        this.latestIssueState = latestIssueState;
    }

    public Set<SubscriptionPackage> getIapSubscriptionPackages() {
        return iapSubscriptionPackages;
    }

    public void setIapSubscriptionPackages(Set<SubscriptionPackage> iapSubscriptionPackages) {
        this.iapSubscriptionPackages = iapSubscriptionPackages;
    }

    public String getPaidProductType() {
        return paidProductType;
    }

    /**
     * Unlike the void setters above, this setter and the two below return this for chaining, e.g.
     * of(m).withResult(true).setFlagForward(false).
     */
    public MagazineViewerActivityDto setPaidProductType(String paidProductType) {
        this.paidProductType = paidProductType;
        return this;
    }

    public boolean isWithResult() {
        return withResult;
    }

    public MagazineViewerActivityDto withResult(boolean withResult) {
        this.withResult = withResult;
        return this;
    }

    public boolean isFlagForward() {
        return flagForward;
    }

    public MagazineViewerActivityDto setFlagForward(boolean flagForward) {
        this.flagForward = flagForward;
        return this;
    }

    public boolean isNotLastIssue() {
        return !isLastIssue();
    }

    /**
     * Only the exact value 1 counts as the last issue; 0, 2 or a negative state all make
     * isNotLastIssue true.
     */
    public boolean isLastIssue() {
        return latestIssueState == 1;
    }
}
