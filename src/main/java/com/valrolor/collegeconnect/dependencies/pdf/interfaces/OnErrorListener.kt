package com.valrolor.collegeconnect.dependencies.pdf.interfaces

import java.io.IOException

/**
 * Told when the PDF viewer fails: fetching the file, placing its view, or opening the renderer.
 */
interface OnErrorListener {
    fun onFileLoadError(e: Exception)
    fun onAttachViewError(e: Exception)
    fun onPdfRendererError(e: IOException)
}
