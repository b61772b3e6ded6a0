/*
 * Plays one audio stream inside a media element through a MediaPlayer that is created on first
 * play and prepared asynchronously, so playback starts only once the player is prepared and play
 * has been requested. play() reports itself to the callback, builds the player if needed and
 * pauses the content downloader; pausing playback or releasing the player resumes it. While
 * playing, a repeating handler task reports the position to the subclass. Completion, player
 * errors, page hiding and onPause all lead to setForceStop, which tells the subclass playback
 * stopped and releases the player, so the next play() starts over from mPath.
 */
package com.jaltetix.designElements.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.utils.NetworkUtils;

public abstract class AudioPlayableElement extends MediaElement implements
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    PlayingElement {

  private static final int PROGRESS_UPDATE_TIME_MILLI = 300;

  private Handler mHandler = new Handler();
  private MediaPlayer mMediaPlayer;
  protected String mPath;
  private AudioCallBack mAudioCallBack;

  /**
   * Set by play() and cleared by pause(), so a player that finishes preparing after a pause does
   * not start.
   */
  private boolean stateIsStarted;
  private boolean mIsPrepared;
  /**
   * True only while this element holds the downloader paused, so it is resumed at most once per
   * pause.
   */
  private boolean mDownloadsPaused;

  public AudioPlayableElement(Context context) {
    super(context);
  }

  public AudioPlayableElement(Context context, AudioElement audioElement, SizeDetailBox sizeDetailBox) {
    super(context, (ActiveDataParent) audioElement, sizeDetailBox);
  }

  protected void setStream(String path) {
    mPath = path;
  }

  protected void play() {
    // The callback is called without a null check, so setAudioCallBack must be called before the
    // first play().
    mAudioCallBack.playAction(this);
    stateIsStarted = true;
    // An existing player is started only once prepared; while it is still preparing, onPrepared
    // starts it because stateIsStarted is now true.
    if (mMediaPlayer != null) {
      if (mIsPrepared) {
        startMediaplayer();
      }
      return;
    }
    // With no path nothing is built, and the subclass hook runs later on the view's message queue.
    if (mPath == null) {
      post(this::onPathIsNull);
      return;
    }
    initializeMediaPlayer();
    // Downloads stay paused from here until pauseMediaPlayer or releaseMediaPlayer resumes them.
    ContentLoader.pauseAndSaveDownloaderState();
    mDownloadsPaused = true;
  }

  protected void pause() {
    stateIsStarted = false;
    pauseMediaPlayer();
  }

  private void initializeMediaPlayer() {
    try {
      mMediaPlayer = new MediaPlayer();
      mMediaPlayer.setDataSource(mPath);
      mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mMediaPlayer.setScreenOnWhilePlaying(true);
      mMediaPlayer.setOnPreparedListener(this);
      mMediaPlayer.setOnCompletionListener(this);
      mMediaPlayer.setOnErrorListener(this);
      mMediaPlayer.prepareAsync();
    } catch (Exception e) {
      // Any failure while setting up, for example from setDataSource, goes through errorPlaying,
      // which also releases the partly built player.
      errorPlaying();
    }
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    mIsPrepared = true;
    if(stateIsStarted) {
      startMediaplayer();
    }
  }

  private void startMediaplayer() {
    // The duration is pushed to the subclass each time playback starts or resumes.
    songDuration(mMediaPlayer.getDuration());
    mMediaPlayer.start();
    mHandler.postDelayed(mProgressUpdateRunnable, PROGRESS_UPDATE_TIME_MILLI);
  }

  private void pauseMediaPlayer(){
    // Only a player that is actually playing is paused, so pausing during preparation leaves
    // downloads paused until release.
    if (isMediaPlaying()) {
      mMediaPlayer.pause();
      mHandler.removeCallbacks(mProgressUpdateRunnable);
      ContentLoader.resumeDownloader();
      mDownloadsPaused = false;
    }
  }

  private Runnable mProgressUpdateRunnable = new Runnable() {
    @Override
    public void run() {
      currentPosition(mMediaPlayer.getCurrentPosition());
      // Reschedules itself every 300 ms until pause or release removes it from the handler.
      mHandler.postDelayed(mProgressUpdateRunnable, PROGRESS_UPDATE_TIME_MILLI);
    }
  };

  private void releaseMediaPlayer() {
    if(mMediaPlayer != null) {
      // Clearing the prepared listener keeps a pending prepareAsync from calling back into this
      // element.
      mMediaPlayer.setOnPreparedListener(null);
      mHandler.removeCallbacks(mProgressUpdateRunnable);
      mMediaPlayer.stop();
      mMediaPlayer.release();
      mMediaPlayer = null;
      mIsPrepared = false;
    }
    // Checked even when no player exists, so the downloader is resumed whenever this element
    // paused it.
    if (mDownloadsPaused) {
      ContentLoader.resumeDownloader();
      mDownloadsPaused = false;
    }
  }

  @Override
  public void onPause(int index) {
    super.onPause(index);
    setForceStop();
  }

  @Override
  public void setForceStop() {
    // The subclass is told first, then the player is dropped; a later play() creates a fresh one.
    onPlayerStateIsStopped();
    releaseMediaPlayer();
  }

  private void errorPlaying() {
    onError();
    releaseMediaPlayer();
    if (!NetworkUtils.isConnected()){
      // The offline hint needs the parent to be a View and is shown after the player is released.
      Snackbar.make((View) getParent(), R.string.noinet_description, Snackbar.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onChangePageVisibilityState(boolean oldVisibilityState, boolean newVisibility) {
    if(!newVisibility) {
      setForceStop();
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    setForceStop();
    onPlayerStateIsStopped();
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    errorPlaying();
    // Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
    return true;
  }

  @Override
  protected void onChangeElementVisibilityState(boolean oldVisibilityState, boolean newVisibility) {

  }

  public boolean isMediaPlaying() {
    return mMediaPlayer != null && mMediaPlayer.isPlaying();
  }

  public void setAudioCallBack(AudioCallBack callBack) {
    mAudioCallBack = callBack;
  }

  /**
   * Subclasses can override this to react when play() finds no stream path; by default it does
   * nothing.
   */
  protected void onPathIsNull() {

  }

  /**
   * Positions and durations are the millisecond values MediaPlayer returns.
   */
  abstract void currentPosition(int position);
  abstract void songDuration(int duration);
  abstract void onError();
  abstract void onPlayerStateIsStopped();

  /**
   * Receives every play request before this element starts or prepares its player.
   */
  public interface AudioCallBack {
    void playAction(PlayingElement element);
  }
}
