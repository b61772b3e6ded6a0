/*
 * Parses a fixed magazine JSON into the API model with plain Gson and maps it to
 * MagazineMobileFull. The test checks the magazine fields, both pages and every active element on
 * page one. It then writes the result to a Parcel, reads it back and checks page one again.
 * assertPageOne serves both stages, so every field it checks must survive parcelling. The JSON is
 * written with single quotes that become double quotes at the end, which is why nested plugin data
 * carries escaped quotes that end up as \" in the final string.
 */
package com.jaltetix.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.activedata.EmbeddedHtmlActiveData;
import com.jaltetix.data.magazinedata.activedata.GalleryActiveData;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.data.magazinedata.activedata.SoundData;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.data.magazinedata.activedata.YoutubeActiveData;
import com.jaltetix.data.magazinedata.activedata.plugins.CallBackData;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.models.jcsip.Magazine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reader's magazine, built from the JSON of GET magazine/{id}, with its pages and their
 * interactive elements, and kept across a saved state.
 */
@RunWith(RobolectricTestRunner.class)
public class MagazineMapperTest {

    /**
     * Shared url_struct fragment. The expected URLs below are server_url plus a media folder,
     * "abc/def/", the UID and the file type; the sound entry swaps MP4 for MP3 to show that the
     * type flows through.
     */
    private static final String URL = "'url_struct':{'server_ID':'1','UID':'abcdef123','server_url':'https://media.test/','file_type':'MP4'}";

    /**
     * Package-private and static, so other tests in the package can reach it. Page two has no
     * activeData key at all, and the test expects it to map to null.
     */
    static final String MAGAZINE_JSON = ("{'id':'77','uid':'u77','title':'Spring','description':'d','set_id':'5',"
            + "'set_title':'Set','lang_id':'2','width':'600','height':'800','page_count':2,"
            + "'subscription_status':'paid','iap_price':1.5,'preview_pages':'1-1','storage_access_key':'key',"
            + "'layout_type':'single_spread','pages':["
            + "{'number':'1','width':'600','height':'800','l1_type':'jpeg','l2_type':'jpeg','modify_timestamp':5,'l2_width':1200,"
            + "'activeData':{"
            + "'hotspot':[{'id':'h','shape':'rect','matrix':'[0,0,1,0,1,1]','link':'[2]'," + URL + "}],"
            + "'video':[{'id':'v','link':'','autoplay':true," + URL + "}],"
            + "'youtube':[{'id':'y','link':'https://youtu.test/abc'}],"
            + "'gallery':[{'id':'g','mode':'1','slide_interval':'3','images':[{'title':'T','description':'D'," + URL + "}]}],"
            + "'sound_player':[{'id':'s','artist':'A','title':'Song'," + URL.replace("MP4", "MP3") + "}],"
            + "'html':[{'id':'x','html':'<b>hi</b>'}],"
            + "'callback':[{'id':'c','p_id':3,'plugin_data':'{\\'buttonColor\\':255,\\'email\\':\\'to@test\\',\\'magInfo\\':{\\'magID\\':77}}'}],"
            + "'feedback_form':[{'id':'f','p_id':4,'plugin_data':'data={\\'textColor\\':16711680}'}],"
            + "'rating':[{'id':'r','p_id':7,'link':'L','plugin_data':'{\\'maxValue\\':5,\\'color\\':65280}'}],"
            + "'shout_box':[{'id':'sb','p_id':9,'plugin_data':'not json'}]}},"
            + "{'number':'2','width':'600','height':'800'}]}").replace('\'', '"');

    @Test
    public void fullMagazineKeepsPagesAndActiveDataThroughSavedState() {
        // Plain Gson without the active-data adapter reads the server shape, in which active data
        // is grouped by kind under keys such as 'hotspot' and 'video'.
        Magazine jcsip = new Gson().fromJson(MAGAZINE_JSON, Magazine.class);
        List<Object> packages = new ArrayList<>();

        // The price and status passed here win over the JSON's 1.5 and "paid", as the assertions
        // expect 2.99 and "free".
        MagazineMobileFull full = MagazineMapper.fromMagazineJCSIPFull(jcsip, 2.99, "free", packages);

        assertEquals("77", full.getMagazine().getId());
        assertEquals("key", full.getMagazine().getStorageAccessKey());
        assertEquals(2.99, full.getMagazine().getInAppPrice(), 0);
        assertEquals("free", full.getMagazine().getSubscriptionStatus());
        assertEquals(2, full.getPages().size());
        assertNull(full.getPages().get(1).getActiveData());
        assertPageOne(full.getPages().get(0));

        // The reader keeps the whole magazine in its saved state.
        Parcel parcel = Parcel.obtain();
        full.writeToParcel(parcel, 0);
        // Without resetting the position to 0, reading would start where writing ended.
        parcel.setDataPosition(0);
        MagazineMobileFull restored = MagazineMobileFull.CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool, which is done only after createFromParcel has read
        // everything.
        parcel.recycle();

        assertEquals("77", restored.getMagazine().getId());
        assertEquals(2, restored.getPages().size());
        assertPageOne(restored.getPages().get(0));
    }

    private static void assertPageOne(Page page) {
        // The JSON number '1' arrives as a string and becomes an int.
        assertEquals(1, page.getNumber());
        assertEquals(1200, page.getL2Width());
        List<ActiveDataParent> items = page.getActiveData().getList();
        // There are ten elements, one per kind in the JSON. They come out in the mapper's own
        // order (hotspot, callback, feedback, gallery, sound, rating, video, youtube, shout box,
        // html), not the JSON's order, and the indexes below depend on it.
        assertEquals(10, items.size());

        HotSpotActiveData hotspot = (HotSpotActiveData) items.get(0);
        assertEquals("[2]", hotspot.getLink());
        assertEquals("[0,0,1,0,1,1]", hotspot.getMatrix());
        assertEquals("https://media.test/video/abc/def/abcdef123.MP4", hotspot.getParsedURL());

        CallBackData callBack = (CallBackData) items.get(1);
        assertEquals("c", callBack.getID());
        // p_id is the JSON number 3, but getPluginId returns the string "3".
        assertEquals("3", callBack.getPluginId());
        assertEquals(255, callBack.getPluginDataObj().buttonColor);
        assertEquals("to@test", callBack.getPluginDataObj().email);
        // The nested plugin JSON is parsed into objects all the way down to magInfo.magID.
        assertEquals(77, callBack.getPluginDataObj().magInfo.magID);

        // Text before the JSON object is skipped; the plugin id reaches the feedback request.
        FeedbackPluginData feedback = (FeedbackPluginData) items.get(2);
        assertEquals("4", feedback.getPluginId());
        assertEquals(16711680, feedback.getPluginDataObj().textColor);

        GalleryActiveData gallery = (GalleryActiveData) items.get(3);
        assertEquals("T", gallery.getGalleryImageData().get(0).getTitle());
        // getPath("_s") puts the suffix after the UID and before the extension.
        assertEquals("https://media.test/video/abc/def/abcdef123_s.MP4",
                gallery.getGalleryImageData().get(0).getActiveDataUrl().getPath("_s"));

        SoundData sound = (SoundData) items.get(4);
        assertEquals("A", sound.getArtist());
        // Sound URLs use the "sound/" folder where video uses "video/", with the same abc/def
        // split.
        assertEquals("https://media.test/sound/abc/def/abcdef123.MP3", sound.getStreamUrl());

        RatingData rating = (RatingData) items.get(5);
        assertEquals("7", rating.getPluginId());
        // Rating keeps its link "L" alongside the plugin fields.
        assertEquals("L", rating.getLink());
        assertEquals(5, rating.getPluginDataObj().maxValue);

        VideoActiveData video = (VideoActiveData) items.get(6);
        assertTrue(video.getAutoPlay());
        assertEquals("https://media.test/video/abc/def/abcdef123.MP4", video.getParsedURL());

        YoutubeActiveData youtube = (YoutubeActiveData) items.get(7);
        assertEquals("https://youtu.test/abc", youtube.getLink());

        // Plugin data that holds no JSON object leaves the data object empty.
        ShoutBoxData shoutBox = (ShoutBoxData) items.get(8);
        assertEquals("9", shoutBox.getPluginId());
        assertNull(shoutBox.getPluginDataObj());
        // Even when the plugin data cannot be parsed, the message list starts empty and no comment
        // is in progress.
        assertTrue(shoutBox.getShoutBoxMsgsList().isEmpty());
        assertFalse(shoutBox.isLeaveCommentInProgress());

        assertEquals("<b>hi</b>", ((EmbeddedHtmlActiveData) items.get(9)).getHtml());
    }
}
