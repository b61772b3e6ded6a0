/*
 * Shows an inline ExoPlayer video on a page and ties the player's lifetime to visibility. When the
 * element becomes the most visible one, it resolves the video path through ContentLoader, using
 * the cached copy first and the remote URL otherwise, then builds a player. When it stops being
 * most visible, the player is released. The player listener mutes other audio elements and pauses
 * the ContentLoader downloader while playback is requested, and resumes the downloader when
 * playback stops or the player is released. Position and rotation come from the element's centre,
 * scale and skew values.
 */
package com.jaltetix.designElements.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.PathCallBack;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.reader.tileView.widgets.ScalingLayout;
import com.jaltetix.utils.LogUtils;

@SuppressLint("ViewConstructor")
public class InlineVideo extends MediaElement implements PlayingElement, Player.Listener {
    /**
     * Non-null only from the load callback until releasePlayer; null is what lets the next
     * visibility gain build a new player.
     */
    private SimpleExoPlayer player; //Exoplayer
    private PlayerView playerView;
    private VideoActiveData activeDataParent;
    private AudioPlayableElement.AudioCallBack audioCallBack;
    /**
     * Last visibility state, read by the asynchronous path callback so that a video that finishes
     * resolving after the element lost visibility is not played.
     */
    private boolean isMostVisible;


    public InlineVideo (Context context) {
        super(context);
    }

    /**
     * Only this constructor builds the player view; the one-argument constructor leaves playerView
     * and activeDataParent unset.
     */
    public InlineVideo (Context context, VideoActiveData activeDataParent, SizeDetailBox sizeDetailBox) {
        super(context, activeDataParent, sizeDetailBox);
        this.activeDataParent = activeDataParent;
        setupVideoView(context);
    }

    @Override
    protected void startInitializeWithTransform(int pageZoomIndex) {
        // Places the element first, then rotates it by the skew-derived angle.
        startInitializeWithOutTransform(pageZoomIndex);
        setRotation(calculateRotateAngle());
    }

    /**
     *
     * @param pageZoomIndex - One half-page of two in the Zoom mode in the Jaltetix reader.
     */
    protected void startInitializeWithOutTransform(int pageZoomIndex) {
        ScalingLayout.LayoutParams layoutParams = new ScalingLayout.LayoutParams(mRealWidth, mRealHeight);
        // Margins put the element's centre at centerX and centerY scaled by mFactor, clamped at
        // zero so the element never starts left of or above the page; for example, centerX 100,
        // mFactor 2 and a real width of 80 give 200 - 40 = 160.
        float leftMargin = centerX*mFactor - getRealWidth()/2.0F;
        float topMargin = centerY*mFactor - getRealHeight()/2.0F;
        leftMargin = (leftMargin < 0) ? 0 : leftMargin;
        topMargin = (topMargin < 0) ? 0 : topMargin;

        // Every half-page index other than 1 is shifted right by the zoom page width, so with a
        // zoom width of 500 the 160 margin above becomes 660; index 1 keeps the margin unchanged.
        layoutParams.leftMargin = (int) ((pageZoomIndex != 1) ? leftMargin + mSizeDetailBox.getPageZoomWidth() :
                leftMargin);
        layoutParams.topMargin = (int) topMargin;
        // setCoordinates receives the final int margins, after the shift.
        layoutParams.setCoordinates(layoutParams.leftMargin, layoutParams.topMargin);
        setLayoutParams(layoutParams);
    }

    protected float calculateRotateAngle() {
        if (isSkew()) {
            // The angle is 90 minus atan2(scaleY, skewX) in degrees: scaleY 1 and skewX 1 give 90
            // - 45 = 45, while skewX 0 with a positive scaleY gives 0 even when skewY is non-zero.
            return (float)(90.0 - Math.toDegrees(Math.atan2((double)scaleY, (double)skewX)));
        }
        return 0;
    }

    public boolean isSkew() {
        return (skewX != 0.0f) || (skewY != 0.0f);
    }

    @Override
    protected void onChangeElementVisibilityState(boolean prevIsMostVisible, boolean currIsMostVisible) {
        // Stored before branching because the pending load callback checks it.
        isMostVisible = currIsMostVisible;
        if(currIsMostVisible) {
            // The null check stops a second load while a player already exists.
            if (player == null) loadAndPlayVideo();
        } else {
            // Losing most-visible status frees the player, so playback does not continue off
            // screen.
            releasePlayer();
        }
    }

    @Override
    public void clickEvent (int tabletToTalkCoordinateX, int tabletToTalkCoordinateY) {
        mSizeDetailBox.getDesignElementCallback().hideTabPageIndicatorFromElement();
    }

    private void setupVideoView(Context context) {
        // Inflated without a parent, then added to fill this element, since -1 is MATCH_PARENT for
        // both width and height.
        View exoPlayerLayout = inflate(context, R.layout.exoplayer_layout, null);
        playerView = exoPlayerLayout.findViewById(R.id.video_view);
        addView(exoPlayerLayout,-1, -1);
    }

    private void loadAndPlayVideo() {
        LogUtils.i("loadAndPlayVideo()");
        String url = activeDataParent.getParsedURL();
        ContentLoader.getResource()
                .setCacheAttr(mSizeDetailBox.getMagazine().getId())
                .setStorageAccessKey(mSizeDetailBox.getMagazine().getStorageAccessKey())
                .setUrl(url)
                .loadMediaElementPath(new PathCallBack(){
                    @Override
                    public void onResult(String path, Object extraObject) {
                        // A non-null path is the cached local file; null falls back to streaming
                        // from the original URL.
                        if(path != null){
                            LogUtils.i("Read video from cache! path: " + path);
                        } else {
                            path = url;//Open right from server
                        }
                        // Skips playback when visibility was lost while the path was loading.
                        if (!isMostVisible) return;

                        play(path);
                    }

                    @Override
                    public void onFailure (Exception e) {
                        LogUtils.e("There is wrong video file url!");
                    }
                });

    }

    private void play(String eventVideoUrl){
        // Guards against building a second player when one already exists.
        if (player == null) {

            initializePlayer(eventVideoUrl);

            //if element's autoPlay option in CMS is on, do play
            if (activeDataParent.getAutoPlay()) {
                player.setPlayWhenReady(true);
                player.play();
                // Needs audioCallBack set through setAudioCallBack before an autoplaying video
                // starts.
                audioCallBack.playAction(this);//mute all AudioPlayableElement which plays right now
            } else {
                // Without autoplay the player is prepared but stays paused.
                player.setPlayWhenReady(false);
            }
        }
    }

    private void initializePlayer(String eventVideoUrl) {
        player = new SimpleExoPlayer.Builder(getContext()).build();
        playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(eventVideoUrl);
        // Registering this element as listener routes play-when-ready changes to
        // onPlayWhenReadyChanged.
        player.addListener(this);
        player.setMediaItem(mediaItem);
        player.prepare();
    }

    private void releasePlayer() {
        if (player != null) {
            // If playback was requested, the downloader paused in onPlayWhenReadyChanged is
            // resumed here before the player goes away.
            if (player.getPlayWhenReady()) ContentLoader.checkingStateAndResume();
            player.release();
            // Clearing the field lets the next visibility gain create a fresh player.
            player = null;
        }
    }

    public void setAudioCallBack (AudioPlayableElement.AudioCallBack audioCallBack) {
        this.audioCallBack = audioCallBack;
    }

    @Override
    public void setForceStop (){
        // Pausing keeps the player and its position, and sets play-when-ready to false, so
        // onPlayWhenReadyChanged resumes the downloader.
        if (player != null) player.pause();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        // While play-when-ready is true, other audio is muted and the ContentLoader downloader is
        // paused; a false value resumes the downloader.
        if(playWhenReady) {
            audioCallBack.playAction(this);//mute all AudioPlayableElement which plays right now
            ContentLoader.pauseAndSaveDownloaderState();
        } else {
            ContentLoader.checkingStateAndResume();
        }
    }


    private void addTestLayer(Context context) {
        LinearLayout testLayer = new LinearLayout(context);
        LinearLayout.LayoutParams testLayerParam = new LinearLayout.LayoutParams(-1, -1);
        testLayerParam.setMargins(5, 5, 5, 5);
        testLayer.setLayoutParams(testLayerParam);
        testLayer.setBackgroundColor(0xCC00FF00);

        Button replaceVimeoButton = new Button(context);
        replaceVimeoButton.setText("Test+");
        replaceVimeoButton.setOnClickListener(v->{});

        Button replaceYouTubeButton = new Button(context);
        replaceYouTubeButton.setText("Test-");
        replaceYouTubeButton.setOnClickListener(v-> {});

        LinearLayout.LayoutParams buttonLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonLayoutParam.setMargins(60, 60, 0, 0);

        replaceVimeoButton.setLayoutParams(buttonLayoutParam);
        replaceYouTubeButton.setLayoutParams(buttonLayoutParam);

        testLayer.addView(replaceVimeoButton);
        testLayer.addView(replaceYouTubeButton);
        addView(testLayer, -1, -1);
    }
}
