/*
 * Opens a saved certification's attachment in a viewer chosen from its file type. Image-like types
 * start the image enlarge screen and PDF-like types start the PDF viewer. Both receive the media
 * URL with the session's SAS token appended as a query string, the certification name as the
 * title, and download turned off. Any other file type does nothing.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.content.Intent

import com.valrolor.collegeconnect.remote.model.ProfileCertification

import java.util.Locale

class CertificationOpenAction(
    private val activity: ProfileActivity,
    private val item: ProfileCertification,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A missing file type returns early, so the later non-null assertions on it cannot fail.
        if (item.fileType == null) return
        val saas = "?" + activity.sessionManager.sasToken
        // The image branch is taken when the type contains "image", or when its lowercase form
        // contains jpg, jpeg or png. For example, "image/png" and "JPG" both qualify.
        if (item.fileType != null && item.fileType!!.contains("image") || item.fileType!!.lowercase(
                Locale.getDefault()
            ).contains("jpg") || item.fileType != null && item.fileType!!.contains(
                "image"
            ) || item.fileType!!.lowercase(
                Locale.getDefault()
            ).contains("jpeg") || item.fileType != null && item.fileType!!.contains("image") || item.fileType!!.lowercase(
                Locale.getDefault()
            ).contains("png")
        ) {
            val intent = Intent(context, ImageEnlargeActivity::class.java)
            intent.putExtra("imageUri", item.addMedia + saas)
            intent.putExtra("is_download", false)
            intent.putExtra("title", item.certificationName)
            context.startActivity(intent)
        } else if (item.fileType != null && item.fileType!!.contains(
                "application/pdf"
            ) || item.fileType != null && item.fileType!!.contains(
                "pdf"
            ) || item.fileType!!.lowercase(
                Locale.getDefault()
            ).contains("pdf")
        ) {
            // This branch is reached when the type is not image-like but contains pdf in any
            // letter case, for example "application/PDF".
            val intent = Intent(context, PdfViewer::class.java)
            intent.putExtra("pdfUrl", item.addMedia + saas)
            intent.putExtra("isPdfFile", true)
            intent.putExtra("title", item.certificationName)
            intent.putExtra("is_download", false)
            context.startActivity(intent)
        }
    }
}
