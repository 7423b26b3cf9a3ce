package com.valrolor.collegeconnect.dependencies.pdf.interfaces

import android.graphics.Bitmap

/**
 * What a holder of one PDF page does: bind a page, show a placeholder while it renders, fetch it,
 * size itself to the page, and show the bitmap once it comes.
 */
interface ViewHolderInterface {
    fun bind(pagePosition: Int)
    fun onRender(bitmap: Bitmap?, index: Int)
    fun shouldRender(index: Int): Boolean
    fun displayPlaceHolder()
    fun getPage(index: Int)
    fun resizePage()
    fun displayPage(bitmap: Bitmap, index: Int)
}
