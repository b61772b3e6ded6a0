package com.jaltetix.constants;

public class Paths {

    /**
     * Every URL below that is built from HOST or BASE changes with it. The system property
     * jaltetix.host points the app at another server, e.g. the stub server on this machine.
     */
    public static final String HOST = System.getProperty("jaltetix.host", "https://www.magreader.example");

    public static final String BASE = HOST + "/Frontend/WebService/";
    public static final String BASE_PATH_VIDEO_THUMBNAIL = BASE + "videoThumbnail.php";
    /**
     * This path begins with '/', while BASE already ends in one, so the result contains "//".
     */
    public static final String BASE_PATH_YOUTUBE_THUMBNAIL = BASE + "/getYoutubeThumbnail.php";

	public static final String PAGE_THUMBNAIL_LIST = BASE + "pageThumbnailList.php?mID=";

    public static final String START = "start=";
	public static final String NUM = "num=";
	public static final String HEIGHT = "height=";

    /**
     * The %trackId% and %clientId% placeholders must both be replaced before the URL is requested.
     */
    public static final String SOUND_CLOUD_STREAM_PATH = "https://api.soundcloud.com/tracks/%trackId%/stream?client_id=%clientId%";

    public static final String JCSIP_BASE_URL = HOST + "/jcsip/mobile/v1/";
    /**
     * Set by the system property jaltetix.jcsip.host, like HOST.
     */
    public static final String JCSIP_HOST = System.getProperty("jaltetix.jcsip.host", "https://jcsip.magreader.example");
    public static final String JCSIP_AUTH_SERVER_URL = JCSIP_HOST + "/auth/";
    public static final String JCSIP_NEWSSTAND_APP_URL = JCSIP_HOST + "/newsstand-app/";
}
