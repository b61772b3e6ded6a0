/*
 * Converts network magazine models into app data Magazine and MagazineMobileFull objects. The list
 * forms build a new list and return it empty for null or empty input. The full form copies price,
 * subscription status and packages onto a new Magazine, wraps it, and converts each page. The last
 * method unwraps full magazines back to plain ones.
 */
package com.jaltetix.mapper;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.models.jcsip.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MagazineMapper {

    private MagazineMapper(){}
    
    public static Magazine fromMagazineJCSIP(com.jaltetix.models.jcsip.Magazine jcsipMag) {
        return new Magazine(jcsipMag);
    }

    public static List<Magazine> fromMagazineJCSIP(List<com.jaltetix.models.jcsip.Magazine> jcsipMags) {
        List<Magazine> magazineList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(jcsipMags)) {
            for (com.jaltetix.models.jcsip.Magazine magazine : jcsipMags) {
                magazineList.add(fromMagazineJCSIP(magazine));
            }
        }

        return magazineList;
    }

    /**
     * Packages are passed on as the same raw List, without conversion.
     */
    public static MagazineMobileFull fromMagazineJCSIPFull(com.jaltetix.models.jcsip.Magazine magazine, double price, String subscriptionStatus, List packages) {
        Magazine dataMagazine = new Magazine(magazine);
        MagazineMobileFull dataMagazineFull = new MagazineMobileFull();
        dataMagazine.setInAppPrice(price);
        dataMagazine.setSubscriptionStatus(subscriptionStatus);
        dataMagazine.setIapSubscriptionPackages(packages);
        dataMagazineFull.setMagazine(dataMagazine);

        List<com.jaltetix.data.magazinedata.Page> pages = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(magazine.pages)) {
            for (Page page : magazine.pages) {
                pages.add(new com.jaltetix.data.magazinedata.Page(page));
            }
        }

        // A copy of the converted pages is stored.
        dataMagazineFull.setPages(new ArrayList<>(pages));

        return dataMagazineFull;
    }

    /**
     * Unlike the other list methods, the input is iterated directly, so it must not be null.
     */
    public static List<Magazine> fromMagazineMobileFullList(List<MagazineMobileFull> magazineFull) {
        ArrayList<Magazine> magazineList = new ArrayList<>();
        for (MagazineMobileFull fullMagazine : magazineFull) {
            magazineList.add(fullMagazine.getMagazine());
        }
        return magazineList;
    }
}
