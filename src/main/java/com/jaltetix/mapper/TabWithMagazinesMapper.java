/*
 * Turns explore tabs into TabWithMagazines, each titled by the string resource named by the tab
 * key and holding its converted magazines.
 */
package com.jaltetix.mapper;

import android.content.Context;

import com.jaltetix.data.magazinedata.ipadtabs.TabWithMagazines;
import com.jaltetix.models.jcsip.explore.ExploreData;

import java.util.ArrayList;
import java.util.List;

public class TabWithMagazinesMapper {

    private TabWithMagazinesMapper(){}
    
    public static List<TabWithMagazines> fromExploreData(List<ExploreData> exploreData, Context context) {
        List<TabWithMagazines> dataTabs = new ArrayList<>();
        // A null context yields an empty list without reading the tabs.
        if (context != null) {
            for (ExploreData tab : exploreData) {
                dataTabs.add(fromExploreData(tab, context));
            }
        }

        return dataTabs;
    }

    public static TabWithMagazines fromExploreData(ExploreData exploreData, Context context) {
        // Tab title is looked up as a string resource named by the tab key
        int resourceId = context.getResources().getIdentifier(exploreData.key,  "string", context.getPackageName());

        // The key must name a string resource in the app package, since getIdentifier returns 0
        // otherwise and getString fails.
        return new TabWithMagazines(context.getString(resourceId), MagazineMapper.fromMagazineJCSIP(exploreData.magazines));
    }

}
