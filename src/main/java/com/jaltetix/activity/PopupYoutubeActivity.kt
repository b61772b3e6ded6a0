/*
 * Full-screen screen that plays one YouTube video whose URL comes in as an intent extra. launch
 * builds the intent. onCreate reads the URL, gets a key from a native function, and sets up the
 * toolbar or close button. It then initializes the player view, which loads the video once the
 * player reports ready. The close controls show only in portrait and are re-checked on
 * configuration changes. mToolbar is left null below Lollipop, and showHideCloseButtons uses that
 * to pick the close button in the layout.
 */
package com.jaltetix.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jaltetix.R
import com.jaltetix.databinding.PopupYoutubeLayoutBinding
import com.jaltetix.utils.AppUtils
import com.jaltetix.utils.DeviceUtils
import com.jaltetix.utils.LogUtils
import com.jaltetix.utils.metrics.DeviceMetricsUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

class PopupYoutubeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; the toolbar, close button and player view are all read from it.
     */
    private var binding: PopupYoutubeLayoutBinding? = null

    /**
     * URL for video, which will be played in this screen
     */
    internal var mYoutubeVideoURL: String? = null

    /**
     * Api key for youtube player
     */
    private var mYoutubeKey: String? = null
    private var mYoutubePlayerView: YouTubePlayerView? = null
    /**
     * Non-null only on the Lollipop-and-up path of setupToolbar; showHideCloseButtons branches on
     * it.
     */
    private var mToolbar: Toolbar? = null
    /**
     * Null until the player's ready callback stores it.
     */
    internal var mYoutubePlayer: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.popup_youtube_layout)
        val extras = intent.extras
        // A missing extras bundle, or a null or empty URL, shows a toast and asks the activity to
        // finish.
        if (extras != null) {
            mYoutubeVideoURL = extras.getString(URL_KEY)
            if (TextUtils.isEmpty(mYoutubeVideoURL)) {
                showErrorMessage(YOUTUBE_ERROR_TEXT)
                finish()
            }
        } else {
            showErrorMessage(YOUTUBE_ERROR_TEXT)
            finish()
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Decoded with AppUtils.base64Decode; if the result is empty, setupYoutubeView skips
        // player initialization.
        mYoutubeKey = AppUtils.base64Decode(getNativeYoutubeApiKey())

        setupToolbar()
        setupYoutubeView()
        // Must run after setupToolbar, because it reads mToolbar to choose which control to show
        // or hide.
        showHideCloseButtons()
        binding?.setOnPopupDialogClickListener {
            closeDialog()
        }
    }

    protected fun setupYoutubeView() {
        // Assumes the binding's youtubePlayer view is a YouTubePlayerView; any other type makes
        // the cast throw.
        mYoutubePlayerView = binding?.youtubePlayer as YouTubePlayerView
        // controls(1) shows the player controls and fullscreen(1) shows the fullscreen button.
        val playerOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()
        if (!TextUtils.isEmpty(mYoutubeKey)) {
            mYoutubePlayerView!!.setBackgroundColor(Color.BLACK)
            mYoutubePlayerView!!.initialize(object : YouTubePlayerListener {
                override fun onApiChange(youTubePlayer: YouTubePlayer) {

                }

                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

                }

                // Errors are only logged; the user gets no message.
                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    if (error == PlayerConstants.PlayerError.HTML_5_PLAYER) {
                        LogUtils.e("Youtube Error: HTML_5_PLAYER")
                    } else {
                        LogUtils.e("Youtube Error: $error")
                    }
                }

                override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {

                }

                override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {

                }

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The callback provides the player, which is stored and then given the URL as
                    // its video argument with a start of 0 seconds. loadOrCueVideo plays if the
                    // lifecycle is resumed and otherwise only cues the video.
                    mYoutubePlayerView!!.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                            mYoutubePlayer = youTubePlayer
                            youTubePlayer.loadOrCueVideo(
                                lifecycle,
                                mYoutubeVideoURL!!,
                                0f
                            )
                        }
                    })
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {

                }

                override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

                }

                override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

                }

                override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

                }
            }, playerOptions)
            // Lets the player view receive this activity's lifecycle events.
            lifecycle.addObserver(mYoutubePlayerView!!)
        } else {
            LogUtils.e("Error! Youtube API Key or Youtube player view are not found!")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for RECOVERY_DIALOG_REQUEST runs the player setup again.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            setupYoutubeView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in setupToolbar, so selecting it ends the
        // screen.
        if (item.itemId == android.R.id.home) {
            closeDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On a change such as rotation, the close controls are shown or hidden again to match the
        // new orientation.
        showHideCloseButtons()
    }

    private fun setupToolbar() {
        // On Lollipop and up, the framework Toolbar becomes the action bar, with an empty title
        // and a close icon as its up indicator. Below that, the layout's close button is wired
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar = findViewById(R.id.toolbar)
            mToolbar?.title = ""
            this.setActionBar(mToolbar)
            val actionBar = actionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        } else {
            binding!!.setOnCloseBtnClickListener { closeDialog() }
        }
    }

    private fun closeDialog() {
        this.finish()
    }

    private fun showHideCloseButtons() {
        // Portrait gives VISIBLE; any other orientation gives GONE.
        val visibility = if (DeviceUtils.isPortrait(this)) View.VISIBLE else View.GONE
        if (mToolbar != null) {
            mToolbar!!.visibility = visibility
            // The height is collapsed to 0 when hidden, so the toolbar takes no space; when
            // visible it uses the action bar height.
            mToolbar!!.layoutParams.height = if (visibility == View.VISIBLE) DeviceMetricsUtils.getActionBarHeight() else 0
        } else {
            if (binding!!.closeBtn != null) {
                binding!!.closeBtn!!.visibility = visibility
            }
        }
    }

    private fun showErrorMessage(msg: String) {
        // The error_youtube_player string is used as a format pattern with msg filled in.
        val errorMessage = String.format(getString(R.string.error_youtube_player), msg)
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        LogUtils.i(msg)
    }

    companion object {
        private const val URL_KEY = "url"
        private const val YOUTUBE_ERROR_TEXT = "Youtube Error: video URL not found"
        private const val RECOVERY_DIALOG_REQUEST = 1

        /**
         * Launch internal youtube player
         * And play video with provided URL
         *
         * @param context - application context
         * @param url     - URL of the video to play
         */
        @JvmStatic
        fun launch(context: Context?, url: String?) {
            if (context != null) {
                val videoIntent = Intent(context, PopupYoutubeActivity::class.java)
                videoIntent.putExtra(URL_KEY, url)
                // Starting an activity from a non-Activity context, such as the application
                // context, needs FLAG_ACTIVITY_NEW_TASK. A null context starts nothing, and a null
                // url leads onCreate to show the error and finish.
                if (context !is Activity) {
                    videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(videoIntent)
            }
        }
    }

    /**
     * Implemented in native code; onCreate base64-decodes its result into mYoutubeKey.
     */
    external fun getNativeYoutubeApiKey(): String

}
