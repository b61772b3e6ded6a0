package com.jaltetix.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltetix.R;
import com.jaltetix.data.magazinedata.ipadtabs.TabWithMagazines;
import com.jaltetix.models.jcsip.explore.ExploreData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The newsstand's tabs, built from the data of GET magazine/explore/true/{count}: each tab is
 * titled by the string resource its key names.
 */
@RunWith(RobolectricTestRunner.class)
public class TabWithMagazinesMapperTest {

    private static final String EXPLORE_JSON = ("[{'key':'title_newsstand','magazines':["
            + "{'id':'1','title':'One','lang_id':'1','width':'600','height':'800'},"
            + "{'id':'2','title':'Two','lang_id':'1','width':'600','height':'800'}]}]").replace('\'', '"');

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void tabsAreTitledByTheirKeyResource() {
        List<ExploreData> explore = new Gson().fromJson(EXPLORE_JSON, new TypeToken<List<ExploreData>>() {
        }.getType());

        List<TabWithMagazines> tabs = TabWithMagazinesMapper.fromExploreData(explore, context);

        assertEquals(1, tabs.size());
        assertEquals(context.getString(R.string.title_newsstand), tabs.get(0).getName());
        assertEquals(2, tabs.get(0).getMagazines().size());
        assertEquals("Two", tabs.get(0).getMagazines().get(1).getTitle());
        // Without a context nothing is mapped.
        assertTrue(TabWithMagazinesMapper.fromExploreData(explore, null).isEmpty());
    }
}
