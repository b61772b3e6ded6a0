/*
 * Builds the interactive elements for one page or a two-page spread from each page's active-data
 * list, choosing a concrete element per data type and, for hotspots, per link kind. drawActiveData
 * creates them, attaches plugins to the resizable layout and everything else to the scaling
 * layout, then calls the owner's ready() once each element that needs a first draw reports back.
 * Taps, visibility, the visible viewport and lifecycle calls are then passed on to the same
 * ordered list. As the audio callback for video and sound elements, it stops every other playing
 * element when one starts.
 */
package com.jaltetix.designElements;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.jaltetix.constants.ActiveDataType;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.activedata.EmbeddedHtmlActiveData;
import com.jaltetix.data.magazinedata.activedata.GalleryActiveData;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.data.magazinedata.activedata.SoundCloudData;
import com.jaltetix.data.magazinedata.activedata.SoundData;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.activedata.YoutubeActiveData;
import com.jaltetix.data.magazinedata.activedata.plugins.CallBackData;
import com.jaltetix.data.magazinedata.activedata.plugins.FbSharePluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.activedata.plugins.SubscribeFormData;
import com.jaltetix.designElements.hotspots.HotspotCall;
import com.jaltetix.designElements.hotspots.HotspotMailTo;
import com.jaltetix.designElements.hotspots.HotspotMoveToPage;
import com.jaltetix.designElements.hotspots.HotspotPopupHtml;
import com.jaltetix.designElements.hotspots.HotspotPopupImage;
import com.jaltetix.designElements.hotspots.HotspotPopupVideo;
import com.jaltetix.designElements.hotspots.HotspotPopupVimeo;
import com.jaltetix.designElements.hotspots.HotspotPopupYouTube;
import com.jaltetix.designElements.hotspots.HotspotSubscription;
import com.jaltetix.designElements.hotspots.HotspotWeb;
import com.jaltetix.designElements.media.AudioPlayableElement;
import com.jaltetix.designElements.media.EmbeddedHtmlMediaElement;
import com.jaltetix.designElements.media.Gallery;
import com.jaltetix.designElements.media.InlineVideo;
import com.jaltetix.designElements.media.InlineVimeo;
import com.jaltetix.designElements.media.InlineYoutube;
import com.jaltetix.designElements.media.PlayingElement;
import com.jaltetix.designElements.media.SoundCloudElement;
import com.jaltetix.designElements.media.SoundElement;
import com.jaltetix.designElements.plugins.FacebookSharePlugin;
import com.jaltetix.designElements.plugins.callback.CallBackPlugin;
import com.jaltetix.designElements.plugins.feedback.FeedBackPlugin;
import com.jaltetix.designElements.plugins.rating.RatingPlugin;
import com.jaltetix.designElements.plugins.shoutBox.ShoutBoxPlugin;
import com.jaltetix.designElements.plugins.subscribe.SubscribePlugin;
import com.jaltetix.reader.tileView.TileView;
import com.jaltetix.reader.tileView.ResizableLayout;
import com.jaltetix.reader.tileView.view.ExtendedScalingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the elements of the active data of the page (or the two pages of a spread) a Transformer
 * shows, places them on it, routes taps to them and tells them when the page and they are in
 * view.
 */
public class MediaElementManager implements AudioPlayableElement.AudioCallBack {

    /**
     * The left (or only) page's elements sit at the page's origin; the right page's are shifted
     * by one page width (see MediaElement.startInitializeWithTransform).
     */
    private static final int LEFT_PAGE_INDEX = 1;
    /**
     * Given to each unit on the second page of a spread so its element is offset by one page
     * width.
     */
    private static final int RIGHT_PAGE_INDEX = 2;

    private final Page mLeft;
    private final Page mRight;
    /**
     * The owner's callback; it receives ready() once the whole draw has finished.
     */
    private final MediaElement.ManagerCallBack mCallBack;
    /**
     * Left-page units come first, then right-page ones, each in list order; that order decides
     * which element wins a tap.
     */
    private final List<MediaElement> mElements = new ArrayList<>();
    /**
     * Null until drawActiveData runs, so activateElements and onResume do nothing before the
     * elements exist.
     */
    private TileView mTileView;
    private boolean mPageIsVisible;
    /**
     * The current page number captured in drawActiveData, reused by activateFirstPage.
     */
    private int mPosition;
    /**
     * Counts elements that must draw before the page is ready and haven't reported yet; for
     * example, two such elements give 2, and ready() fires when the second one reports.
     */
    private int mPendingDrawCount;

    public MediaElementManager(Page left, Page right, MediaElement.ManagerCallBack callBack) {
        mLeft = left;
        mRight = right;
        mCallBack = callBack;
    }

    /**
     * True when either page has active data to show.
     */
    public boolean isActiveState() {
        // getUnits never returns null, so a spread with a null right page still works here.
        return !getUnits(mLeft).isEmpty() || !getUnits(mRight).isEmpty();
    }

    private static List<ActiveDataParent> getUnits(Page page) {
        // Any null link in the chain (no page, no active data, no list) yields an empty list
        // rather than an error.
        if (page == null || page.getActiveData() == null || page.getActiveData().getList() == null) {
            return new ArrayList<>();
        }
        return page.getActiveData().getList();
    }

    /**
     * Creates every element, adds it to the transformer's element layouts and reports ready once
     * each element that must be drawn first has been laid out.
     */
    public void drawActiveData(TileView tileView, MediaElement.SizeDetailBox sizeDetailBox) {
        mTileView = tileView;
        mPosition = sizeDetailBox.getCurrentPageNumber();
        // Left before right, so right-page elements follow left-page ones in mElements.
        createElements(tileView.getContext(), mLeft, LEFT_PAGE_INDEX, sizeDetailBox);
        createElements(tileView.getContext(), mRight, RIGHT_PAGE_INDEX, sizeDetailBox);

        ExtendedScalingLayout scalingLayout = null;
        ResizableLayout resizableLayout = null;
        // Keeps the last child of each layout type; the tile view must contain both kinds whenever
        // elements of each kind exist, because the adds below use them directly.
        for (int i = 0; i < tileView.getChildCount(); i++) {
            View child = tileView.getChildAt(i);
            if (child instanceof ExtendedScalingLayout) scalingLayout = (ExtendedScalingLayout) child;
            if (child instanceof ResizableLayout) resizableLayout = (ResizableLayout) child;
        }
        // Each element shares this callback, so the count reaching zero means every mandatory
        // element has drawn.
        MediaElement.ManagerCallBack elementReadyCallBack = () -> {
            mPendingDrawCount--;
            if (mPendingDrawCount == 0) mCallBack.ready();
        };
        for (MediaElement element : mElements) {
            element.setManagerCallBack(elementReadyCallBack);
            // The count rises before the element is added, so an element that reports while being
            // attached still finds a positive count.
            if (element.isNeedMandatoryDraw()) mPendingDrawCount++;
            // Plugins hear their size after each zoom; the other elements are drawn at the page
            // scale with their own transform.
            if (element instanceof ResizableElement) {
                resizableLayout.addView(element);
            } else {
                scalingLayout.addViewToScallingLayout(element);
            }
        }
        // With no mandatory elements, ready() fires right away; otherwise the lambda above fires
        // it.
        if (mPendingDrawCount == 0) mCallBack.ready();
    }

    private void createElements(Context context, Page page, int pageIndex, MediaElement.SizeDetailBox sizeDetailBox) {
        List<ActiveDataParent> units = getUnits(page);
        for (int i = 0; i < units.size(); i++) {
            ActiveDataParent unit = units.get(i);
            // Either 1 or 2, telling the element which half of the spread it belongs to.
            unit.setPageIndex(pageIndex);
            // The shout box sends these to its comment screen, whose result finds it again by them.
            unit.setPageNumber(page.getNumber());
            // i indexes the page's full list, including units that produce no element, so the
            // index still points at the same unit in that list.
            unit.setPositionInList(i);
            MediaElement element = createElement(context, unit, sizeDetailBox);
            if (element != null) mElements.add(element);
        }
    }

    private MediaElement createElement(Context context, ActiveDataParent unit, MediaElement.SizeDetailBox box) {
        // Any type not listed returns null and is skipped by createElements.
        switch (unit.getActiveDataType()) {
            case ActiveDataType.HOTSPOT:
                return createHotspot(context, (HotSpotActiveData) unit, box);
            case ActiveDataType.VIDEO:
                InlineVideo video = new InlineVideo(context, (VideoActiveData) unit, box);
                // Only video, SoundCloud and sound elements get this manager as their audio
                // callback, so only they trigger playAction.
                video.setAudioCallBack(this);
                return video;
            case ActiveDataType.VIMEO:
                return new InlineVimeo(context, (VimeoActiveData) unit, box);
            case ActiveDataType.YOUTUBE:
                return new InlineYoutube(context, (YoutubeActiveData) unit, box);
            case ActiveDataType.GALLERY:
                return new Gallery(context, (GalleryActiveData) unit, box);
            case ActiveDataType.SOUNDCLOUD:
                SoundElement soundCloud = new SoundCloudElement(context, (SoundCloudData) unit, box);
                soundCloud.setAudioCallBack(this);
                return soundCloud;
            case ActiveDataType.SOUND:
                SoundElement sound = new SoundElement(context, (SoundData) unit, box);
                sound.setAudioCallBack(this);
                return sound;
            case ActiveDataType.FACEBOOK_SHARE_PLUGIN:
                return new FacebookSharePlugin(context, (FbSharePluginData) unit, box);
            case ActiveDataType.FEEDBACK:
                return new FeedBackPlugin(context, (FeedbackPluginData) unit, box);
            case ActiveDataType.RATING:
                return new RatingPlugin(context, (RatingData) unit, box);
            case ActiveDataType.SHOUT_BOX:
                return new ShoutBoxPlugin(context, (ShoutBoxData) unit, box);
            case ActiveDataType.CALLBACK:
                return new CallBackPlugin(context, (CallBackData) unit, box);
            case ActiveDataType.SUBSCRIBE_FORM:
                return new SubscribePlugin(context, (SubscribeFormData) unit, box);
            case ActiveDataType.EMBEDDED_HTML:
                return new EmbeddedHtmlMediaElement(context, (EmbeddedHtmlActiveData) unit, box);
            default:
                return null;
        }
    }

    private MediaElement createHotspot(Context context, HotSpotActiveData unit, MediaElement.SizeDetailBox box) {
        // Hotspots are told apart by their link, not by the active-data type.
        switch (ActiveDataType.getHotSpotType(unit.getLink())) {
            case ActiveDataType.HOTSPOT_WEB:
                return new HotspotWeb(context, unit, box);
            case ActiveDataType.HOTSPOT_MOVE_TO_PAGE:
                return new HotspotMoveToPage(context, unit, box);
            case ActiveDataType.HOTSPOT_MAILTO:
                return new HotspotMailTo(context, unit, box);
            case ActiveDataType.HOTSPOT_POPUP_HTML:
                return new HotspotPopupHtml(context, unit, box);
            case ActiveDataType.HOTSPOT_POPUP_YOUTUBE:
                return new HotspotPopupYouTube(context, unit, box);
            case ActiveDataType.HOTSPOT_POPUP_VIMEO:
                return new HotspotPopupVimeo(context, unit, box);
            case ActiveDataType.HOTSPOT_POPUP_VIDEO:
                return new HotspotPopupVideo(context, unit, box);
            case ActiveDataType.HOTSPOT_IMAGE:
                return new HotspotPopupImage(context, unit, box);
            case ActiveDataType.HOTSPOT_SUBSCRIBE:
                return new HotspotSubscription(context, unit, box);
            case ActiveDataType.HOTSPOT_CALL:
                return new HotspotCall(context, unit, box);
            default:
                // Flash popups and unknown links have no element.
                return null;
        }
    }

    /**
     * Gives a tap (in page pixels) to the top element under it.
     *
     * @return true when an element took the tap
     */
    public boolean handleElementClick(int x, int y) {
        // Walks from the end, so an element added later takes the tap before an earlier one under
        // the same point.
        for (int i = mElements.size() - 1; i >= 0; i--) {
            MediaElement element = mElements.get(i);
            // Rect.contains excludes the right and bottom edges; with a rect of (0,0,100,50), a
            // tap at (100,10) misses.
            if (element.getCurrentElementDrawAreaRect().contains(x, y)) {
                // Only the first hit gets the tap, and it counts as taken whatever the element
                // does with it.
                element.clickEvent(x, y);
                return true;
            }
        }
        return false;
    }

    /**
     * Tells each element whether it is in the part of the page in view.
     */
    public void activateElements() {
        // Returns without doing anything while the page is hidden or before the elements are
        // drawn.
        if (!mPageIsVisible || mTileView == null) return;
        Rect visibleRect = getVisibleRect();
        for (MediaElement element : mElements) {
            element.findElementsForActivate(visibleRect);
        }
    }

    /**
     * The page was already shown when the elements were made.
     */
    public void activateFirstPage() {
        // Uses the page number saved by drawActiveData, not a fresh position.
        setPageVisibility(mPosition, true);
    }

    public void setPageVisibility(int position, boolean isVisible) {
        // Set before the loop because activateElements, called next, returns early when it is
        // false.
        mPageIsVisible = isVisible;
        for (MediaElement element : mElements) {
            element.setPageVisibilityToTheUser(isVisible, position);
        }
        activateElements();
    }

    public void onPause(int position) {
        for (MediaElement element : mElements) {
            // Reaches every element whether or not the page is visible.
            element.onPause(position);
        }
    }

    public void onResume(int position) {
        // Only a visible, drawn page resumes; each element is marked visible again before it gets
        // onResume with the current viewport.
        if (!mPageIsVisible || mTileView == null) return;
        Rect visibleRect = getVisibleRect();
        for (MediaElement element : mElements) {
            element.setPageVisibilityToTheUser(true, position);
            element.onResume(visibleRect, position);
        }
    }

    public void onDestroy() {
        for (MediaElement element : mElements) {
            element.onDestroy();
        }
        // After clearing, taps, visibility and lifecycle calls reach no element.
        mElements.clear();
    }

    /**
     * Only one element plays at a time: the others stop when one starts.
     */
    @Override
    public void playAction(PlayingElement playingElement) {
        for (MediaElement element : mElements) {
            // Compares by identity, so the element that just started keeps playing; non-playing
            // elements are skipped.
            if (element != playingElement && element instanceof PlayingElement) {
                ((PlayingElement) element).setForceStop();
            }
        }
    }

    private Rect getVisibleRect() {
        Rect rect = new Rect();
        // The viewport is rounded edge by edge to whole pixels for the elements' hit checks.
        mTileView.getViewport().round(rect);
        return rect;
    }
}
