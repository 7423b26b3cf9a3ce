package com.valrolor.collegeconnect.dependencies.pdf.view.adapter

import android.util.Size
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.PdfRendererInterface

/**
 * The base of the adapters that show one PDF page per row. The viewer sets the renderer and the
 * page size before the adapter is attached; there is one row per page.
 */
abstract class PdfPageAdapter<VH : PdfPageViewHolder> : RecyclerView.Adapter<VH>() {
    lateinit var mPdfRenderer: PdfRendererInterface
    var mPageSize: Size? = null

    override fun getItemCount(): Int = mPdfRenderer.pageCount
}
