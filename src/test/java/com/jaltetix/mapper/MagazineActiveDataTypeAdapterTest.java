/*
 * Round-trips a list of mixed active-data elements through a Gson that has the project's adapter
 * registered for ActiveDataParent. It then casts each restored element to its concrete class,
 * which shows that the adapter records each element's class and restores it. The second test gives
 * the adapter a JSON envelope that names a class outside active data and expects a parse failure
 * instead of an object.
 */
package com.jaltetix.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.jaltetix.data.magazinedata.activedata.ActiveData;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.activedata.ActiveDataUrl;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.utils.typeadapter.MagazineActiveDataTypeAdapter;

import java.util.Arrays;

import org.junit.Test;

/**
 * Offline copies store their pages' active data as JSON; each element must come back as its own
 * class with its state.
 */
public class MagazineActiveDataTypeAdapterTest {

    // Built as LibraryManager builds the Gson it stores magazines with.
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ActiveDataParent.class, new MagazineActiveDataTypeAdapter())
            .create();

    @Test
    public void activeDataKeepsItsTypesThroughStorage() {
        // The URL parts are chosen so the parsed URL can be checked after restore. With UID
        // "abcdef123", the expected path ends in "video/abc/def/abcdef123.MP4": the first three
        // UID characters and the next three become folders, and the file type becomes the
        // extension.
        VideoActiveData video = new VideoActiveData();
        ActiveDataUrl url = new ActiveDataUrl();
        url.setServerUrl("https://media.test/");
        url.setFileType("MP4");
        url.setUID("abcdef123");
        video.setActiveDataUrl(url);
        video.setAutoPlay(true);
        video.setMatrix("[1,0,0,1,5,5]");
        VimeoActiveData vimeo = new VimeoActiveData();
        vimeo.setThumbnailURL("https://thumb.test/1.jpg");
        RatingData rating = new RatingData();
        rating.setPluginId("7");
        // Plugin data is stored as a JSON string, yet after restore getPluginDataObj gives
        // maxValue 4. The parsed object is therefore available again after the round trip.
        rating.setPluginData("{\"maxValue\":4,\"color\":255}");
        rating.setRatedValue(3);
        FeedbackPluginData feedback = new FeedbackPluginData();
        feedback.setNameText("Ann");
        ShoutBoxData shoutBox = new ShoutBoxData();
        shoutBox.setCurrentUserName("Ann");
        ActiveData activeData = new ActiveData();
        // Five elements of five classes share one list. The assertions address them by position,
        // so their order must survive the round trip.
        activeData.setList(Arrays.asList(video, vimeo, rating, feedback, shoutBox));

        // The same Gson writes and reads, so the adapter is exercised in both directions. Only
        // ActiveDataParent has an adapter registered, not ActiveData.
        ActiveData restored = gson.fromJson(gson.toJson(activeData), ActiveData.class);

        VideoActiveData restoredVideo = (VideoActiveData) restored.getList().get(0);
        assertEquals(12, restoredVideo.getActiveDataType());
        assertTrue(restoredVideo.getAutoPlay());
        assertEquals("[1,0,0,1,5,5]", restoredVideo.getMatrix());
        assertEquals("https://media.test/video/abc/def/abcdef123.MP4", restoredVideo.getParsedURL());
        // Element 1 is read through the base type without a cast, so getThumbnailURL is available
        // on the parent type.
        assertEquals("https://thumb.test/1.jpg", restored.getList().get(1).getThumbnailURL());
        RatingData restoredRating = (RatingData) restored.getList().get(2);
        assertEquals("7", restoredRating.getPluginId());
        assertEquals(4, restoredRating.getPluginDataObj().maxValue);
        assertEquals(3, restoredRating.getRatedValue());
        assertEquals("Ann", ((FeedbackPluginData) restored.getList().get(3)).getNameText());
        ShoutBoxData restoredShoutBox = (ShoutBoxData) restored.getList().get(4);
        assertEquals("Ann", restoredShoutBox.getCurrentUserName());
        // A shout box built without messages comes back with an empty list, not null.
        assertTrue(restoredShoutBox.getShoutBoxMsgsList().isEmpty());
    }

    @Test(expected = JsonParseException.class)
    public void classOutsideActiveDataIsRefused() {
        // The input is a type-and-properties envelope naming java.lang.String, and the adapter
        // must throw instead of building that class.
        gson.fromJson("{\"type\":\"java.lang.String\",\"properties\":\"x\"}", ActiveDataParent.class);
    }
}
