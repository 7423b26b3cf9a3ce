package com.valrolor.collegeconnect.dependencies.pdf.interfaces

import android.graphics.Bitmap

/**
 * Renders the pages of one open PDF and keeps the rendered bitmaps for reuse.
 */
interface PdfRendererInterface {
    val pageCount: Int

    /** Keeps the rendered bitmap of the page at [index]. */
    fun put(index: Int, bitmap: Bitmap)

    /** The kept bitmap of the page at [index], or null when it isn't rendered yet. */
    fun get(index: Int): Bitmap?

    /**
     * Renders the page at [index] away from the UI thread and hands the bitmap to
     * [ViewHolderInterface.onRender], unless the holder no longer shows that page.
     */
    fun renderPage(viewHolder: ViewHolderInterface, index: Int)
}
