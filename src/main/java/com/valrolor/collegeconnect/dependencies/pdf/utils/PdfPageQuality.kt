package com.valrolor.collegeconnect.dependencies.pdf.utils

/**
 * The width in pixels that each PDF page is rendered at; the height follows the page's shape.
 */
enum class PdfPageQuality(val qualityValue: Int) {
    QUALITY_1080(1080)
}
