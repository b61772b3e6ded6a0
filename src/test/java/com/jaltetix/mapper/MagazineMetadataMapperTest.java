/*
 * Parses three metadata entries with plain Gson and maps them to library Magazine objects. The
 * test checks that privacy "1" marks an issue as password-protected, while "3" or a missing
 * privacy leaves it open. The price arrives as the string "1.5" and must come out as the double
 * 1.5.
 */
package com.jaltetix.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.models.jcsip.MagazineMetadata;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Library and restorable issues, built from metadata JSON; a password-protected issue (privacy 1)
 * asks for its password before it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MagazineMetadataMapperTest {

    private static final String METADATA_JSON = ("["
            + "{'id':'1','title':'Open','width':'600','height':'800','iap_price':'0','lang_id':'1','privacy':'3'},"
            + "{'id':'2','title':'Locked','width':'600','height':'800','iap_price':'1.5','lang_id':'1','privacy':'1'},"
            + "{'id':'3','title':'Old','width':'600','height':'800','iap_price':'0','lang_id':'1'}]").replace('\'', '"');

    @Test
    public void privacyDecidesPasswordProtection() {
        List<MagazineMetadata> metadata = new Gson().fromJson(METADATA_JSON, new TypeToken<List<MagazineMetadata>>() {
        }.getType());

        List<Magazine> magazines = MagazineMetadataMapper.fromMagazineMetaData(metadata);

        // The count matches the input, so no entry is dropped, whatever its privacy.
        assertEquals(3, magazines.size());
        assertFalse(magazines.get(0).isPasswordProtected());
        assertTrue(magazines.get(1).isPasswordProtected());
        assertEquals(1.5, magazines.get(1).getInAppPrice(), 0);
        assertFalse(magazines.get(2).isPasswordProtected());
    }
}
