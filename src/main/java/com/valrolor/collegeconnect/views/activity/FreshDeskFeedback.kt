package com.valrolor.collegeconnect.views.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.databinding.FreshdeskWebviewBinding

/**
 * The help-desk page, opened from the help button of MyCoursesFragment. Its address is the setting
 * R.string.freshdesk_url. The progress bar shows while a page loads.
 */
class FreshDeskFeedback : AppCompatActivity() {
    private lateinit var binding: FreshdeskWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FreshdeskWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(resources.getString(R.string.freshdesk_url))
    }
}
