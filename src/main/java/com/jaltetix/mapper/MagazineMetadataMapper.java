/*
 * Converts MagazineMetadata network models one by one into data Magazine objects.
 */
package com.jaltetix.mapper;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.models.jcsip.MagazineMetadata;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MagazineMetadataMapper {

    public static Magazine fromMagazineMetaData(MagazineMetadata metadata) {
        return new Magazine(metadata);
    }

    /**
     * A null or empty input gives an empty list.
     */
    public static List<Magazine> fromMagazineMetaData(List<MagazineMetadata> metadata) {
        List<Magazine> magazineList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(metadata)) {
            for (MagazineMetadata magazine : metadata) {
                magazineList.add(fromMagazineMetaData(magazine));
            }
        }
        return magazineList;
    }
}
