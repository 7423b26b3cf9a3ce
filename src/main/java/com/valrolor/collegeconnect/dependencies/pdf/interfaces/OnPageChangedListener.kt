package com.valrolor.collegeconnect.dependencies.pdf.interfaces

/**
 * Told the page at the top of the viewer, counted from 1, and the number of pages.
 */
interface OnPageChangedListener {
    fun onPageChanged(page: Int, total: Int)
}
