/*
 * Inline audio player view. From the AudioElement's stream URL it inflates a layout with artist,
 * title, state text, a play button and a progress bar, resolves the stream to a cached file or the
 * remote URL, and fetches artist and title when neither is known. Clicks toggle between play and
 * pause. The AudioPlayableElement callbacks reset the button, progress and state text on stop or
 * error, and feed duration and position into the progress bar.
 */
package com.jaltetix.designElements.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.PathCallBack;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.SongAttributesGetter;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.NetworkUtils;

public class SoundElement extends AudioPlayableElement {
    protected TextView mStateTextView;
    protected View mView;
    private TextView mArtist;
    protected boolean isPlaying;
    private TextView mSongName;
    protected AudioElement mAudioElementData;
    private ImageView mButton;
    private ProgressBar mProgressBar;

    private String mClickToPlay;
    protected String mPlaying;
    private String mPaused;
    private String mError;

    public SoundElement(Context context) {
        super(context);
    }

    public SoundElement (Context context, AudioElement audioElement,
            SizeDetailBox sizeDetailBox) {
        super(context, audioElement, sizeDetailBox);

        mAudioElementData = audioElement;
        mClickToPlay = context.getString(R.string.audio_click_to_play);
        mPlaying = context.getString(R.string.audio_playing);
        mPaused = context.getString(R.string.audio_paused);
        mError = context.getString(R.string.error);

        // initialize is called from this constructor, so subclass overrides run before the
        // subclass's own fields are set.
        initialize();
    }

    protected void initialize() {
        String link = mAudioElementData.getStreamUrl();
        // With an empty stream URL no views are inflated, mButton stays null and clicks are
        // ignored.
        if(TextUtils.isEmpty(link)) return;

        startViewInitialize();
        initStreamUrl(link);

        if (!isExistsSongAttributes(mAudioElementData)) {
            startRetrieveAction(link, mAudioElementData);
        } else {
            updateAttributes();
        }
    }

    private void initStreamUrl(String remoteUrl) {
        ContentLoader.getResource()
                .setCacheAttr(mSizeDetailBox.getMagazine().getId())
                .setStorageAccessKey(mSizeDetailBox.getMagazine().getStorageAccessKey())
                .setUrl(remoteUrl)
                .loadMediaElementPath(new PathCallBack(){
                    @Override
                    public void onResult(String path, Object extraObject) {
                        if(path != null){
                            LogUtils.i("Read sound from cache! path: " + path);
                            // A non-null path is the cached file; null falls back to streaming
                            // from the remote URL. On failure no stream is set.
                            setStream(path);
                        } else {
                            setStream(remoteUrl);
                        }
                    }

                    @Override
                    public void onFailure (Exception e) {
                        LogUtils.e("There is wrong audio file url!");
                    }
                });
    }

    protected void startViewInitialize() {
        // Inflates with this view as the root, so the layout's views become children of the
        // element.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.sound_layout, this);
        mProgressBar = mView.findViewById(R.id.progressBar);
        mArtist = mView.findViewById(R.id.artist_textview);
        mSongName = mView.findViewById(R.id.song_name_textview);
        mStateTextView = mView.findViewById(R.id.state_textview);
        mButton = mView.findViewById(R.id.button_imageview);
        // Text size follows element height: mRealHeight 140 gives 10, which TextView.setTextSize
        // takes in scaled pixels.
        int textSize = mRealHeight / 14 ;
        mArtist.setTextSize(textSize);
        mSongName.setTextSize(textSize);
        mStateTextView.setTextSize(textSize);
    }

    protected void updateAttributes() {
        // Guards against calls made before startViewInitialize has inflated the views.
        if (mArtist != null && mSongName != null) {
            mArtist.setText(mAudioElementData.getArtist());
            mSongName.setText(mAudioElementData.getTitle());
        }
    }

    public boolean isExistsSongAttributes(AudioElement audioElement) {
        // Either artist or title being non-empty is enough to skip the lookup.
        return !TextUtils.isEmpty(audioElement.getArtist()) || !TextUtils.isEmpty(audioElement.getTitle());
    }

    protected void startRetrieveAction(String link, AudioElement audioElement) {
        // When offline, no lookup is made and the labels stay as they are.
        if (NetworkUtils.isConnected()) {
            SongAttributesGetter.extract(link, audioElement , result -> {
                if (result != null) {
                    updateAttributes();
                }
            });
        }
    }

    @Override
    void onPlayerStateIsStopped() {
        if (mProgressBar != null) mProgressBar.setProgress(0);
        // The UI is reset only if it showed playing, so a stop while paused keeps the paused text;
        // the progress bar is zeroed in both cases.
        if (isPlaying) {
            isPlaying = false;
            mButton.setImageResource(R.drawable.ic_play);
            mStateTextView.setText(mClickToPlay);
        }
    }

    @Override
    void onError() {
        isPlaying = false;
        mButton.setImageResource(R.drawable.ic_play);
        mProgressBar.setProgress(0);
        mStateTextView.setText(mError);
    }

    @Override
    void songDuration(int duration) {
        mProgressBar.setMax(duration);
    }

    @Override
    void currentPosition(int position) {
        mProgressBar.setProgress(position);
    }

    @Override
    public void clickEvent (int tabletToTalkCoordinateX, int tabletToTalkCoordinateY) {
        if (mButton == null) return;
        // Flips isPlaying together with the button icon and state text, keeping the flag in step
        // with what the view shows.
        if (!isPlaying) {
            isPlaying = true;
            play();
            mButton.setImageResource(R.drawable.ic_pause);
            mStateTextView.setText(mPlaying);
        } else {
            isPlaying = false;
            pause();
            mButton.setImageResource(R.drawable.ic_play);
            mStateTextView.setText(mPaused);
        }
    }
}
