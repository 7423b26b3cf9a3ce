/*
 * Shows a web chat page in a WebView. The plain WebViewClient keeps followed links inside the same
 * view instead of handing them to another app, and the click handler does nothing.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController

class ChatBot : BaseActivity(), View.OnClickListener {

    /**
     * Injection runs at construction, as in ChangePassActivity, before onCreate.
     */
    init {
        val appComponent = AppController.getAppComponent()
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chatbot)
        findViewById<WebView>(R.id.webview).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webview).loadUrl("https://faqbot.example/")
        findViewById<WebView>(R.id.webview).getSettings().setJavaScriptEnabled(true)
    }


    override fun onClick(v: View?) {
    }
}
