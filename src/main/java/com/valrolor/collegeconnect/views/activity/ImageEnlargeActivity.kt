/*
 * Full-screen image viewer that reads an image URI and a title from intent extras and loads the
 * image with Glide into a zoomable view. getBundle has to run before initView and before any
 * click, since both read imageUri. The back button closes the screen, and the download button
 * sends the URI and its file extension to DownloadFile.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.utils.CustomWebView
import com.valrolor.collegeconnect.utils.DownloadFile
import com.valrolor.collegeconnect.utils.ZoomImageView

class ImageEnlargeActivity : BaseActivity(), View.OnClickListener {

    private var imageUri = ""
    private var screenTitle = ""

    /**
     * Injection runs when the activity is constructed, before onCreate.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the translucent flag and letting the window draw the bar background lets
        // statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.float_transparent)
        setContentView(R.layout.image_enlarge)
        getBundle()
        initView()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_download).setOnClickListener(this)
    }

    private  fun getBundle(){
        // The !! throws if the activity was started without extras; a missing imageUri becomes the
        // text "null" through toString. The title defaults to "Image Viewer".
        imageUri =  intent.extras!!.getString("imageUri").toString()
        screenTitle =  intent.extras!!.getString("title","Image Viewer").toString()
    }

    private fun initView() {
        findViewById<CustomWebView>(R.id.pdf_view).visibility = View.GONE
        findViewById<ZoomImageView>(R.id.image_view).visibility = View.VISIBLE
        // A URI containing "http" is loaded as a URL string, and anything else, such as a content
        // URI, is parsed into a Uri first.
        if (imageUri.contains("http")) {
            Glide.with(this).load(imageUri).into(findViewById(R.id.image_view))
        } else {
            Glide.with(this).load(Uri.parse(imageUri)).into(findViewById(R.id.image_view))
        }
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tv_tittle).text = screenTitle
        // Visibility is changed only when is_download is present; otherwise the layout's own
        // setting for the icon stays.
        if (intent.extras!!.containsKey("is_download")) {
            if (intent.extras!!.getBoolean("is_download")) {
                findViewById<AppCompatImageView>(R.id.iv_download)?.visibility = View.VISIBLE
            } else {
                findViewById<AppCompatImageView>(R.id.iv_download)?.visibility = View.GONE
            }
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_download -> {
                // The extension is the text after the last dot, so ".../photo.jpg" gives "jpg".
                // With no dot, lastIndexOf returns -1 and the whole URI is used.
                var extension = imageUri.substring(imageUri.lastIndexOf(".") + 1, imageUri.length)
                val intent = Intent(this, DownloadFile::class.java)
                    .putExtra("url",imageUri)
                    .putExtra("extension",extension)
                // is_download is passed on as received and defaults to false when it is absent.
                if (this.intent.extras!!.containsKey("is_download")) {
                    intent.putExtra("is_download", this.intent.extras!!.getBoolean("is_download"))
                } else {
                    intent.putExtra("is_download", false)
                }
                startActivity(intent)
            }
        }
    }
}
