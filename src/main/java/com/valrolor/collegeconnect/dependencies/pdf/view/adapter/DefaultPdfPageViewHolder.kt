package com.valrolor.collegeconnect.dependencies.pdf.view.adapter

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.widget.ImageView
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.PdfRendererInterface

/**
 * A [PdfPageViewHolder] that shows its page in an [ImageView], sized to the page's shape across
 * the screen's width.
 */
class DefaultPdfPageViewHolder(
    private val imageView: ImageView,
    pdfRenderer: PdfRendererInterface,
    pageSize: Size?
) : PdfPageViewHolder(imageView, pdfRenderer, pageSize) {

    override fun displayPlaceHolder() {
        imageView.setImageDrawable(ColorDrawable(0xFF000000.toInt() or DefaultPdfPageAdapter.DEFAULT_COLOR))
    }

    /**
     * A page rendered before is shown from the renderer's store; any other is rendered.
     */
    override fun getPage(index: Int) {
        val bitmap = pdfRenderer.get(index)
        if (bitmap != null) {
            displayPage(bitmap, index)
        } else {
            pdfRenderer.renderPage(this, index)
        }
    }

    override fun resizePage() {
        val size = pageSize ?: return
        val width = imageView.resources.displayMetrics.widthPixels
        imageView.layoutParams = imageView.layoutParams.apply {
            height = width * size.height / size.width
        }
    }

    override fun displayPage(bitmap: Bitmap, index: Int) {
        imageView.setImageBitmap(bitmap)
    }
}
