package com.valrolor.collegeconnect.dependencies.pdf.view.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.util.Size
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.dependencies.pdf.interfaces.PdfRendererInterface
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.ViewHolderInterface

/**
 * A custom [RecyclerView.ViewHolder] for a PDF page
 *
 * @param view a basic [View]
 * @param pdfRenderer a [PdfRendererInterface]
 * @param pageSize a [Size]
 */
abstract class PdfPageViewHolder(
    view: View,
    val pdfRenderer: PdfRendererInterface,
    val pageSize: Size?,
) : RecyclerView.ViewHolder(view), ViewHolderInterface {
    var mPagePosition = -1
    /**
     * The view's context must be an Activity, or this cast throws.
     */
    private val activity: Activity = view.context as Activity

    /**
     * @inheritdoc
     */
    override fun bind(pagePosition: Int) {
        mPagePosition = pagePosition
        // The placeholder hides the previously bound page while this one renders.
        displayPlaceHolder()
        getPage(mPagePosition)
        resizePage()
    }

    /**
     * @inheritdoc
     */
    override fun onRender(bitmap: Bitmap?, index: Int) {
        // A recycled holder may be rebound before an older render finishes; the index check drops
        // such stale bitmaps.
        if (mPagePosition == index && bitmap != null) {
            pdfRenderer.put(index, bitmap)

            // Display the Bitmap on the UI thread
            activity.runOnUiThread {
              displayPage(bitmap, index)
            }
        }
    }

    /**
     * @inheritdoc
     */
    override fun shouldRender(index: Int): Boolean = mPagePosition == index
}
