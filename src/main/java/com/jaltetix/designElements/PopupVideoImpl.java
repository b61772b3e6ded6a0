/*
 * Full-screen popup that plays a video hotspot's file. onCreate asks ContentLoader for a local
 * path and starts an ExoPlayer on the cached file or, failing that, on the URL itself. onPause
 * pauses the player and onDestroy releases it.
 */
package com.jaltetix.designElements;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.PathCallBack;
import com.jaltetix.databinding.PopupMediaLayoutBinding;
import com.jaltetix.utils.LogUtils;

/**
 * Full-screen player of a video hotspot; the video path comes in the "imageUrl" extra, as the
 * hotspot sends it, with the "STORAGE_ACCESS_KEY" extra.
 */
public class PopupVideoImpl extends AppCompatActivity {

    /**
     * Null until the path callback arrives, and again after onDestroy, so every use checks it
     * first.
     */
    private SimpleExoPlayer mPlayer;
    private PlayerView mPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopupMediaLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.popup_media_layout);
        binding.setOnPopupDialogClickListener(v -> finish());
        binding.toolbar.setNavigationIcon(R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        mPlayerView = new PlayerView(this);
        binding.popupContent.addView(mPlayerView);

        String url = getIntent().getStringExtra("imageUrl");
        ContentLoader.getResource()
                .setStorageAccessKey(getIntent().getStringExtra("STORAGE_ACCESS_KEY"))
                .setUrl(url)
                .loadMediaElementPath(new PathCallBack() {
                    // A null path means no cached copy exists, so the original URL is streamed
                    // instead.
                    @Override
                    public void onResult(String path, Object extraObject) {
                        // A cached copy plays from the file, otherwise the video streams.
                        play(path != null ? path : url);
                    }

                    // A failure is only logged; the popup stays open with an empty player view.
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.e("There is wrong video file url!");
                    }
                });
    }

    private void play(String path) {
        // The path can arrive after the popup has started closing; building a player then would
        // leave it unreleased.
        if (isFinishing()) return;
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        mPlayerView.setPlayer(mPlayer);
        mPlayer.setMediaItem(MediaItem.fromUri(path));
        mPlayer.prepare();
        // Starts playback as soon as the player has buffered enough, with no extra tap.
        mPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses without releasing, so playback can continue from the same point if the user
        // returns.
        if (mPlayer != null) mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the decoder and its resources; the field is cleared so a later check sees no
        // player.
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
    }
}
