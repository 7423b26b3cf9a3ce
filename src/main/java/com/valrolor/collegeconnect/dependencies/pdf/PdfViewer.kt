package com.valrolor.collegeconnect.dependencies.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.LruCache
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.OnErrorListener
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.OnPageChangedListener
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.PdfRendererInterface
import com.valrolor.collegeconnect.dependencies.pdf.interfaces.ViewHolderInterface
import com.valrolor.collegeconnect.dependencies.pdf.utils.PdfPageQuality
import com.valrolor.collegeconnect.dependencies.pdf.view.PdfViewerRecyclerView
import com.valrolor.collegeconnect.dependencies.pdf.view.adapter.DefaultPdfPageAdapter
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

/**
 * Shows a PDF in a [PdfViewerRecyclerView] placed in a given root view, one page per row, drawn
 * with Android's own [PdfRenderer]. Built with [Builder]; load fetches the file into the cache
 * directory first, then renders the pages as they scroll into view.
 */
class PdfViewer private constructor(builder: Builder) {

    private val rootView = builder.rootView
    private val recyclerView = builder.recyclerView
    private val quality = builder.quality
    private val onErrorListener = builder.onErrorListener
    private val onPageChangedListener = builder.onPageChangedListener

    init {
        recyclerView.maxZoom = builder.maxZoom
        recyclerView.zoomEnabled = builder.zoomEnabled
    }

    /**
     * Downloads [url] away from the UI thread, then shows it. Each failure goes to its own
     * callback of the error listener, on the UI thread.
     */
    fun load(url: String) {
        val file = File(rootView.context.cacheDir, "pdf_viewer.pdf")
        Thread {
            try {
                URL(url).openStream().use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            } catch (e: Exception) {
                rootView.post { onErrorListener?.onFileLoadError(e) }
                return@Thread
            }
            rootView.post { show(file) }
        }.start()
    }

    private fun openRenderer(file: File): PageRenderer {
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            return PageRenderer(PdfRenderer(fd), quality)
        } catch (e: Exception) {
            fd.close()
            throw e
        }
    }

    private fun show(file: File) {
        val renderer = try {
            openRenderer(file)
        } catch (e: IOException) {
            onErrorListener?.onPdfRendererError(e)
            return
        } catch (e: SecurityException) {
            onErrorListener?.onFileLoadError(e)
            return
        }
        try {
            val adapter = DefaultPdfPageAdapter(rootView.context)
            adapter.mPdfRenderer = renderer
            adapter.mPageSize = renderer.firstPageSize()
            recyclerView.layoutManager = LinearLayoutManager(rootView.context)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val position = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        onPageChangedListener?.onPageChanged(position + 1, renderer.pageCount)
                    }
                }
            })
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                private var current: PageRenderer? = renderer

                override fun onViewAttachedToWindow(v: View) {
                    if (current != null) return
                    val reopened = try {
                        openRenderer(file)
                    } catch (e: Exception) {
                        onErrorListener?.onFileLoadError(e)
                        return
                    }
                    current = reopened
                    adapter.mPdfRenderer = reopened
                    // Holders keep the renderer they were made with; setting the adapter again
                    // drops them, so new ones take the reopened renderer.
                    recyclerView.adapter = adapter
                }

                override fun onViewDetachedFromWindow(v: View) {
                    current?.close()
                    current = null
                }
            })
            rootView.addView(
                recyclerView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            onPageChangedListener?.onPageChanged(1, renderer.pageCount)
        } catch (e: Exception) {
            onErrorListener?.onAttachViewError(e)
        }
    }

    /**
     * Renders pages one at a time on its own thread, as PdfRenderer allows only one open page,
     * and keeps the bitmaps in a cache of an eighth of the app's memory.
     */
    private class PageRenderer(
        private val renderer: PdfRenderer,
        private val quality: PdfPageQuality
    ) : PdfRendererInterface {

        private val executor = Executors.newSingleThreadExecutor()
        private val cache = object : LruCache<Int, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
            override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount
        }

        override val pageCount: Int = renderer.pageCount

        override fun put(index: Int, bitmap: Bitmap) {
            cache.put(index, bitmap)
        }

        override fun get(index: Int): Bitmap? = cache.get(index)

        override fun renderPage(viewHolder: ViewHolderInterface, index: Int) {
            executor.execute {
                if (!viewHolder.shouldRender(index)) return@execute
                val page = renderer.openPage(index)
                try {
                    val width = quality.qualityValue
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    // Pages have no background of their own, so a blank one would show black.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    viewHolder.onRender(bitmap, index)
                } finally {
                    page.close()
                }
            }
        }

        fun firstPageSize(): Size? {
            if (pageCount == 0) return null
            val page = renderer.openPage(0)
            try {
                return Size(page.width, page.height)
            } finally {
                page.close()
            }
        }

        /** Closes the renderer after any page still being rendered. */
        fun close() {
            executor.execute { renderer.close() }
            executor.shutdown()
        }
    }

    class Builder(internal val rootView: ViewGroup) {
        internal lateinit var recyclerView: PdfViewerRecyclerView
        internal var maxZoom = 1f
        internal var zoomEnabled = false
        internal var quality = PdfPageQuality.QUALITY_1080
        internal var onErrorListener: OnErrorListener? = null
        internal var onPageChangedListener: OnPageChangedListener? = null

        fun view(recyclerView: PdfViewerRecyclerView) = apply { this.recyclerView = recyclerView }

        fun setMaxZoom(maxZoom: Float) = apply { this.maxZoom = maxZoom }

        fun setZoomEnabled(zoomEnabled: Boolean) = apply { this.zoomEnabled = zoomEnabled }

        fun quality(quality: PdfPageQuality) = apply { this.quality = quality }

        fun setOnErrorListener(onErrorListener: OnErrorListener) = apply { this.onErrorListener = onErrorListener }

        fun setOnPageChangedListener(onPageChangedListener: OnPageChangedListener) =
            apply { this.onPageChangedListener = onPageChangedListener }

        fun build() = PdfViewer(this)
    }
}
