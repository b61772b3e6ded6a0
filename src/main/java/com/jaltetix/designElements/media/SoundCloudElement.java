/*
 * SoundCloud audio element built on SoundElement. It adds a SoundCloud logo to the sound layout
 * and, when no stream URL is known, asks the remote API for the track using the link, a client id
 * decoded from a native string, and the app's language. The response fills title, artist and
 * stream URL into the shared AudioElement, sets the stream and updates the labels. Playback starts
 * at once if the user already tapped play.
 */
package com.jaltetix.designElements.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.SoundCloudDo;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoundCloudElement extends SoundElement {
    private String mBuffering;

    public SoundCloudElement (Context context) {
        super(context);
    }

    public SoundCloudElement (Context context, AudioElement audioElement,
            SizeDetailBox sizeDetailBox) {
        super(context, audioElement, sizeDetailBox);
        mBuffering = context.getString(R.string.audio_buffering);
    }

    @Override
    protected void initialize() {
        // initialize runs from SoundElement's constructor, before this class's fields are
        // assigned; posting defers the body until after construction, so mBuffering and
        // soundCloudCallback are set when it runs.
        post(() -> {
            String link = ((ActiveDataParent) mAudioElementData).getLink();
            if(link == null) return;

            startViewInitialize();
            addSoundCloudIcon();

            // For this element, attributes count as present only when a stream URL exists, so a
            // known URL skips the request.
            if (!isExistsSongAttributes(mAudioElementData)) {
                String lang = getContext().getString(R.string.lang);
                new RemoteApiManager().getSoundCloudTrackId(link, AppUtils.base64Decode(getNativeSoundCloudClientId()), lang).enqueue(soundCloudCallback);
            } else {
                setStream(mAudioElementData.getStreamUrl());
                updateAttributes();
            }

        });
    }

    private Callback<SoundCloudDo> soundCloudCallback = new Callback<SoundCloudDo>() {

        @Override
        public void onResponse(Call<SoundCloudDo> call, Response<SoundCloudDo> response) {
            if (response == null || response.body() == null) return;

            SoundCloudDo scd = response.body();
            mAudioElementData.setTitle(scd.getTitle());
            mAudioElementData.setArtist(scd.getArtist());
            mAudioElementData.setStreamUrl(scd.getStrimUrl(AppUtils.base64Decode(getNativeSoundCloudClientId())));

            setStream(mAudioElementData.getStreamUrl());
            updateAttributes();
            // isPlaying is true when the user clicked play before the stream URL arrived; the
            // state text and playback are brought up to date now.
            if (isPlaying) {
                mStateTextView.setText(mPlaying);
                play();
            }
        }

        @Override
        public void onFailure (Call<SoundCloudDo> call, Throwable t) {

        }
    };

    @Override
    public boolean isExistsSongAttributes (AudioElement audioElement) {
        return !TextUtils.isEmpty(audioElement.getStreamUrl());
    }

    private void addSoundCloudIcon() {
        LinearLayout layout = mView.findViewById(R.id.icon_layout);
        ImageView soundCloudLogo = new ImageView(getContext());
        soundCloudLogo.setAdjustViewBounds(true);
        soundCloudLogo.setImageResource(R.drawable.ic_soundcloud);
        // Padding scales with element height: mRealHeight 280 gives 20 on top and 11 below, since
        // 280 / 24 is truncated.
        int smallImageOffset = mRealHeight / 14;
        int bigImageOffset = mRealHeight / 24;
        soundCloudLogo.setPadding(0, smallImageOffset, 0, bigImageOffset);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // Index 0 places the logo before the existing children of icon_layout.
        layout.addView(soundCloudLogo, 0, layoutParams);
    }

    @Override
    protected void onPathIsNull () {
        mStateTextView.setText(mBuffering);
    }

    private native String getNativeSoundCloudClientId();
}
