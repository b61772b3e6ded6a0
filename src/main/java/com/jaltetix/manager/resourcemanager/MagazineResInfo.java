/*
 * Keeps one lazily created, process-wide registry of three magazine id sets: ids on this device,
 * bought ids and subscription-set ids. The set-style methods merge into the existing sets instead
 * of replacing them, and the getters return the live sets, so every caller reads and changes the
 * same shared state. Bought and subscription ids sit in ConcurrentHashMap-backed sets, while
 * on-device ids sit in a plain HashSet.
 */
package com.jaltetix.manager.resourcemanager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MagazineResInfo {

    private static MagazineResInfo magazineResInfo;

    private Set<String> onThisDeviceIds;

    private Set<String> mBoughtIds;
    private Set<String> mSubscriptionSetIds;

    private MagazineResInfo() {
        onThisDeviceIds = new HashSet<>();
        mBoughtIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        mSubscriptionSetIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    /**
     * The method is synchronized, so two threads calling it at the same time still get a single
     * instance.
     */
    public synchronized static MagazineResInfo getInstance() {
        if (magazineResInfo == null) {
            magazineResInfo = new MagazineResInfo();
        }
        return magazineResInfo;
    }

    public Set<String> getOnThisDeviceIds() {
        return onThisDeviceIds;
    }

    public void setOnThisDeviceIds(Set<String> deviceIds) {
        // Uses addAll, so ids from earlier calls stay in the set.
        onThisDeviceIds.addAll(deviceIds);
    }

    public Set<String> getBoughtIds() {
        return mBoughtIds;
    }

    public void setBoughtIds(Set<String> boughtIds) {
        mBoughtIds.addAll(boughtIds);
    }

    public void addBoughtIds(String id) {
        mBoughtIds.add(id);
    }

    public Set<String> getSubscriptionIds() {
        return mSubscriptionSetIds;
    }

    public void setSubscriptionSetIds(Set<String> subscriptionSetIds) {
        mSubscriptionSetIds.addAll(subscriptionSetIds);
    }

    public void addSubscriptionSetId(String subscriptionSetId) {
        mSubscriptionSetIds.add(subscriptionSetId);
    }

    private void clearSubscriptionSetIds() {
        mSubscriptionSetIds.clear();
    }

    private void clearBoughtIds() {
        mBoughtIds.clear();
    }

    /**
     * Empties only the bought and subscription sets; on-device ids survive.
     */
    public void clearIds() {
        clearBoughtIds();
        clearSubscriptionSetIds();
    }
}
