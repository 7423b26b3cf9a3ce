/*
 * A single activity whose onCreate inflates the binding, configures the web view and its load
 * callbacks, and only then starts loading the quiz address.
 */
package com.valrolor.collegeconnect.views.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.valrolor.collegeconnect.databinding.ActivityQuiztoolBinding

/**
 * Opens a quiz of the quiz list (QuizToolAdapter) at its "quiz_redirectLink" in a web view; the
 * progress bar shows while a page loads.
 */
class QuiztoolActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQuiztoolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuiztoolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.quizWeb.settings.javaScriptEnabled = true
        binding.quizWeb.settings.domStorageEnabled = true
        // With this client set, links followed inside the page load in the same web view, and each
        // of those loads shows and hides the bar again.
        binding.quizWeb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // This runs after the client is installed, so onPageStarted already fires for this first
        // load.
        binding.quizWeb.loadUrl(intent.getStringExtra("quiz_redirectLink").toString())
    }
}
