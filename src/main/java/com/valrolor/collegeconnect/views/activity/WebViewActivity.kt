/*
 * Shows a linked document inside a WebView by passing the URL-encoded "link" extra to Google's
 * hosted document viewer. Orientation is locked from a boolean resource, and the screen is kept on
 * while the page is open. Every link clicked in the page loads in the same WebView. Each resume
 * reports the page title to the injected FirebaseRepository.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.pm.ActivityInfo
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.repository.FirebaseRepository

import javax.inject.Inject

class WebViewActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var  webView: WebView
    private lateinit var  titleTv: AppCompatTextView
    @Inject
    lateinit var firebase: FirebaseRepository

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The landscape_only bool resource decides the orientation, so it can differ by resource
        // qualifier (device size) without code checks.
        if (isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.webview_resources)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        titleTv = findViewById<AppCompatTextView>(R.id.tv_tittle)
        webView = findViewById<WebView>(R.id.webview)
        titleTv.text = resources.getString(R.string.resources)
        // Enable Javascript
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        // Set WebView client
        webView.webViewClient = object : WebViewClient() {
            // Returns true for every URL, so no link is handed to another app. Non-null URLs are
            // loaded here, and a null URL or view is simply dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    if (view != null) {
                        view.loadUrl(url)
                        return true
                    }
                }
                return true
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Delegates to the default WebViewClient handling of certificate errors.
                super.onReceivedSslError(view, handler, error)
            }
        }
        this.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        val url = "https://docs.google.com/gview?embedded=true&url=" + java.net.URLEncoder.encode(
            intent.getStringExtra("link"), "UTF-8"
        )
        webView.loadUrl(url)
    }
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the page again.
        firebase.setPageTitle("ResourcesWebview/Android",applicationContext)
    }
}
