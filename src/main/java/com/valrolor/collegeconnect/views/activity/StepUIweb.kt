package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.valrolor.collegeconnect.R

/**
 * Opens the Step course that the MyCoursesFragment banner points to, the "stepUrl" extra, in the
 * web view of the shared webview_resources layout. Links open in the same web view.
 */
class StepUIweb : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_resources)

        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        webView.loadUrl(intent.getStringExtra("stepUrl").toString())
    }
}
