package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.appcompat.app.AppCompatActivity
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.databinding.ActivityCertificateHtmlViewBinding

/**
 * Shows the certificate page that certificateView or upskillCertificateView returned, handed over
 * as the "getHtmlCode" extra. The download button saves the page through the print dialog, named
 * after the "certificateName" or "courseName" extra.
 */
class CertificateHtmlViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCertificateHtmlViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateHtmlViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.idWebView.settings.javaScriptEnabled = true
        binding.idWebView.loadDataWithBaseURL(
            null, intent.getStringExtra("getHtmlCode") ?: "", "text/html", "UTF-8", null
        )

        binding.ivBack.setOnClickListener { finish() }
        binding.iddownloadCertificate.setOnClickListener { downloadCertificate() }
    }

    private fun downloadCertificate() {
        val name = intent.getStringExtra(Constants.CERTIFICATE_NAME)
            ?: intent.getStringExtra("courseName") ?: Constants.CERTIFICATE
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(
            name,
            binding.idWebView.createPrintDocumentAdapter(name),
            PrintAttributes.Builder().build()
        )
    }
}
