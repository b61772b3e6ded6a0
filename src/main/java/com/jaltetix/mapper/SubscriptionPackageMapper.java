/*
 * Copies a network subscription package's nested Package fields into a data SubscriptionPackage.
 * The list form returns an empty list for null or empty input.
 */
package com.jaltetix.mapper;

import com.jaltetix.data.magazinedata.SubscriptionPackage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SubscriptionPackageMapper {

    private SubscriptionPackageMapper(){}
    
    public static SubscriptionPackage fromSubscriptionPackageJCSIP(com.jaltetix.models.jcsip.explore.SubscriptionPackage jcsipSubs) {
        SubscriptionPackage dataSubs = new SubscriptionPackage();
        // Every field comes from the nested mPackage, so it must be present.
        com.jaltetix.models.jcsip.explore.SubscriptionPackage.Package packageJcsip = jcsipSubs.mPackage; 
        dataSubs.setId(packageJcsip.id);
        dataSubs.setProductId(packageJcsip.iapProductID);
        dataSubs.setName(packageJcsip.name);
        dataSubs.setCycle(packageJcsip.cycle);
        // With no price, the subscription price keeps its default. Otherwise the value is
        // converted with Double.valueOf.
        if (packageJcsip.price != null) {
            dataSubs.setSubscriptionPrice(Double.valueOf(packageJcsip.price));
        }

        return dataSubs;
    }

    /**
     * Each package is converted in input order.
     */
    public static List<SubscriptionPackage> fromSubscriptionPackageJCSIP(List<com.jaltetix.models.jcsip.explore.SubscriptionPackage> jcsipSubscriptions) {
        List<SubscriptionPackage> dataSubscriptions = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(jcsipSubscriptions)) {
            for (com.jaltetix.models.jcsip.explore.SubscriptionPackage mpackage : jcsipSubscriptions) {
                dataSubscriptions.add(fromSubscriptionPackageJCSIP(mpackage));
            }
        }

        return dataSubscriptions;
    }
}
