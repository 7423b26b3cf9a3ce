/*
 * Shows a file passed in by Intent extras, either in an embedded PDF renderer or in a web view.
 * onCreate reads the extras first, then sets up the header, then picks the viewer from the
 * isPdfFile flag. On the PDF path, the renderer reports page changes and errors back to this
 * activity through the listener interfaces it implements. On the web path, a WebViewClient handles
 * navigation and the progress bar. The download button hands the same URL to DownloadFile.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.dependencies.pdf.PdfViewer.Builder
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.OnErrorListener
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.OnPageChangedListener
import com.valrolor.collegeconnect.dependencies.pdf.utils.PdfPageQuality
import com.valrolor.collegeconnect.dependencies.pdf.view.PdfViewerRecyclerView
import com.valrolor.collegeconnect.utils.CustomWebView
import com.valrolor.collegeconnect.utils.DownloadFile
import com.valrolor.collegeconnect.utils.ZoomImageView

import java.io.IOException

/**
 * PdfViewer contains all the methods and interface implementation for preview a file in either using PDF tool or Webview
 *
 * */
class PdfViewer : BaseActivity(), View.OnClickListener, OnPageChangedListener, OnErrorListener {
    /**
     * Filled from the launching Intent in getBundle before any view reads them.
     */
    private var pdfUrl = ""
    private var screenTitle = ""
    private var isPdfFile = false

    init {
        // Injection runs at construction, before onCreate.
        AppController.getAppComponent().inject(this)
    }

    /**
     * onCreate contains the elements declare
     **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android applies statusBarColor only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flag changes must come before the
        // color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.float_transparent)
        setContentView(R.layout.image_enlarge)

        // Order matters: initView needs screenTitle, and fileLoader needs isPdfFile and pdfUrl,
        // which are both set here.
        getBundle()
        initView()
        fileLoader()
    }

    /**
     * fileLoader will decide which tool has to be use for preview the file
     *
     * If the file is marked as a PDF file, then we are going to use PDF tool
     *  else Webview
     */
    private fun fileLoader() {
        // pdf file
        if (isPdfFile) {
            // The two paths are exclusive: one container is shown and the other hidden, so only
            // one viewer is ever visible.
            findViewById<CustomWebView>(R.id.pdf_view).visibility = View.GONE
            findViewById<FrameLayout>(R.id.root_view).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.root_view_bc_lay).visibility = View.VISIBLE
            // Builds a recycler-based PDF view inside root_view with zoom capped at 3x and pages
            // rendered at the 1080 quality setting, with this activity as the error and page
            // listener.
            Builder(findViewById<FrameLayout>(R.id.root_view))
                    .view(PdfViewerRecyclerView(this))
                    .setMaxZoom(3.0f)
                    .setZoomEnabled(true)
                    .quality(PdfPageQuality.QUALITY_1080)
                    .setOnErrorListener(this)
                    .setOnPageChangedListener(this)
                    .build()
                    .load(pdfUrl);
        } else {
            // other file
            findViewById<CustomWebView>(R.id.pdf_view).visibility = View.VISIBLE
            // The web view is the only viewer on this path, so the PDF containers, including the
            // page counter's container, are hidden.
            findViewById<FrameLayout>(R.id.root_view).visibility = View.GONE
            findViewById<FrameLayout>(R.id.root_view_bc_lay).visibility = View.GONE
            pdfView()
        }
    }

    /**
     * getBundle will fetch the values which passed via Intent from other screen
     * */
    private fun getBundle() {
        // Throws if the activity is started without extras.
        val bundle = intent.extras!!
        // If the key is missing, null.toString() yields the text "null" rather than an empty
        // string.
        pdfUrl = bundle.getString("pdfUrl").toString()
        isPdfFile = bundle.getBoolean("isPdfFile")
        // Falls back to "Pdf Viewer" only when the key is absent.
        screenTitle = bundle.getString("title", "Pdf Viewer")
    }

    private fun pdfView() {
        // Clearing the cache forces the URL to be fetched fresh on every visit.
        if (findViewById<CustomWebView>(R.id.pdf_view) != null) {
            findViewById<CustomWebView>(R.id.pdf_view).clearCache(true)
        }
        findViewById<CustomWebView>(R.id.pdf_view).requestFocus()
        findViewById<CustomWebView>(R.id.pdf_view).loadUrl(pdfUrl)
        findViewById<CustomWebView>(R.id.pdf_view).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // A page that finishes with an empty title triggers a reload, and the spinner
                // stays up; any other title hides the spinner.
                if (view?.title.equals("")) {
                    findViewById<CustomWebView>(R.id.pdf_view).reload();
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val url = if (url.endsWith(".pdf") || url.contains("blob.core.windows.net")) "https://docs.google.com/gview?embedded=true&url=$url" else url
                view?.loadUrl(url)
                // Returning true means this client handles every navigation itself and keeps it
                // inside this web view.
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shown at each page start and hidden again only in onPageFinished.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    /**
     * initView is to set the listener / values to view's
     * */
    private fun initView() {
        // The layout also holds an image view, which this screen never uses.
        findViewById<ZoomImageView>(R.id.image_view).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.iv_download)?.setOnClickListener(this)
        // Visibility changes only when the extra is present; otherwise the icon keeps its layout
        // default.
        if (intent.extras!!.containsKey("is_download")) {
            if (intent.extras!!.getBoolean("is_download")) {
                findViewById<AppCompatImageView>(R.id.iv_download)?.visibility = View.VISIBLE
            } else {
                findViewById<AppCompatImageView>(R.id.iv_download)?.visibility = View.GONE
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_tittle).text = screenTitle
        // A default WebChromeClient is attached before fileLoader loads any URL.
        findViewById<CustomWebView>(R.id.pdf_view).webChromeClient = WebChromeClient()
    }

    /**
     * We can handle all the click events using this method
     * */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_download -> {
                // Takes the text after the last dot, e.g. ".../notes.pdf" gives "pdf"; with no
                // dot, lastIndexOf returns -1, so the whole URL is used.
                val extension: String = pdfUrl.substring(pdfUrl.lastIndexOf(".") + 1, pdfUrl.length)
                val intent = Intent(this, DownloadFile::class.java)
                intent.putExtra("url", pdfUrl)
                intent.putExtra("extension", extension)
                // forward the download flag this screen was opened with
                if (this.intent.extras!!.containsKey("is_download")) {
                    intent.putExtra("is_download", this.intent.extras!!.getBoolean("is_download"))
                } else {
                    // An absent flag is forwarded as false.
                    intent.putExtra("is_download", false)
                }
                startActivity(intent)

            }
        }
    }

    /**
     * Page counter method for PDF file
     * */
    override fun onPageChanged(page: Int, total: Int) {
        // page and total are substituted into the pdf_page_counter string resource.
        findViewById<TextView>(R.id.tvCounter).text = getString(R.string.pdf_page_counter, page, total)
    }

    /**
     * Error method for PDF file
     * */
    override fun onFileLoadError(e: Exception) {
        // Load errors are logged and reported to the user, and the screen stays open with whatever was drawn.
        e.printStackTrace()
        // The Toast is posted to the UI thread, so the message appears no matter which thread
        // reports the error.
        runOnUiThread {
            Toast.makeText(this, "Unable to load the file", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Error method for PDF file
     * */
    override fun onAttachViewError(e: Exception) {
        // Only logged; the user sees no message for this error.
        e.printStackTrace()
    }

    /**
     * Error method for PDF file
     * */
    override fun onPdfRendererError(e: IOException) {
        e.printStackTrace()
        Toast.makeText(this, "Unable to load the file", Toast.LENGTH_LONG).show()
    }
}
