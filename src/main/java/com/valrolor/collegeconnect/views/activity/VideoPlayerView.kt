/*
 * Plays a video from the "videoUrl" extra full screen in a VideoView with a MediaController. A
 * spinner shows until the media player reports it is prepared. Back, either as a key release or
 * through onBackPressed, stops playback and closes the screen. State saving, rotation, pause and
 * stop act on a separate CustomWebView, resizing it to fill the screen in landscape and restoring
 * a fixed height in portrait.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.CustomWebView

class VideoPlayerView : BaseActivity(), MediaPlayer.OnPreparedListener {

    init {
        AppController.appComponent.inject(this)
    }

    var videoUrl: String = ""
    private var mediaControls: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or the window is already
        // decorated.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.video_view)
        getBundle()
        loadVideoView()
    }
    private fun getBundle() {
        val bundle: Bundle? = intent.extras
        // The activity needs extras. If the "videoUrl" key is absent, toString on the null result
        // yields the text "null", which is then parsed as the URI.
        videoUrl = bundle!!.getString("videoUrl").toString()
    }
    /**
     * Any exception while wiring or starting the VideoView is only logged, which leaves the
     * spinner visible.
     */
    private fun loadVideoView() {
        try {
            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
            findViewById<VideoView>(R.id.videoview).setOnPreparedListener(this)
            // The controller is created once and reused if loadVideoView runs again, anchored to
            // the video view so its controls sit over it.
            if (null == mediaControls) {
                mediaControls = MediaController(this)
                mediaControls!!.setAnchorView(findViewById<VideoView>(R.id.videoview))
            }
            findViewById<VideoView>(R.id.videoview)?.setMediaController(mediaControls)
           findViewById<VideoView>(R.id.videoview)?.setVideoURI(Uri.parse(videoUrl))
           findViewById<VideoView>(R.id.videoview)?.requestFocus()
           // start() may be called before preparation finishes; VideoView starts playing once the
           // media is prepared, and onPrepared then hides the spinner.
           findViewById<VideoView>(R.id.videoview)?.start()
        } catch (e: Exception) {
            Commons.printException(e)
        }

    }
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Stores the web view's history in the same bundle that onRestoreInstanceState reads back.
        findViewById<CustomWebView>(R.id.video_webView).saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<CustomWebView>(R.id.video_webView).restoreState(savedInstanceState)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<CustomWebView>(R.id.video_webView).layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait sets a fixed height of 540 pixels, since LayoutParams heights are in
            // pixels, not dp.
            findViewById<CustomWebView>(R.id.video_webView).layoutParams.height=540
        }
    }

    override fun onStop() {
        super.onStop()
        findViewById<CustomWebView>(R.id.video_webView).stopLoading()
    }

    override fun onPause() {
        super.onPause()
        findViewById<CustomWebView>(R.id.video_webView).onPause()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE
    }

    override fun onBackPressed() {
       findViewById<VideoView>(R.id.videoview)?.stopPlayback()
        finish()
        super.onBackPressed();
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Acts only on the key release, so the press is not handled twice. The event still goes to
        // super afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            findViewById<VideoView>(R.id.videoview)?.stopPlayback()
            finish()
        }
        return super.dispatchKeyEvent(event)
    }
}
