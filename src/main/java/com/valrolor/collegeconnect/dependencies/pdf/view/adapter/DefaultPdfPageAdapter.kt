package com.valrolor.collegeconnect.dependencies.pdf.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

/**
 * A subclass of [PdfPageAdapter] to handle a [ImageView], responsible to render it
 */
class DefaultPdfPageAdapter(private val context: Context) :
    PdfPageAdapter<DefaultPdfPageViewHolder>() {

  /**
   * Creates a new ViewHolder with a simple layout based on an ImageView
   * @param parent a parent [ViewGroup]
   * @param viewType the viewType
   *
   * @see DefaultPdfPageViewHolder
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPdfPageViewHolder {
    // Holders keep the renderer and page size passed here, so reassigning them on the adapter
    // later doesn't reach holders already created.
    return DefaultPdfPageViewHolder(ImageView(context).apply {
      this.tag = TAG
      layoutParams =
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      // setPadding takes pixels, so this 4 px gap is not scaled for screen density and looks
      // thinner on denser displays.
      setPadding(PADDING, PADDING, PADDING, PADDING)
    }, mPdfRenderer, mPageSize)
  }

  /**
   * Binds a page position to a [DefaultPdfPageViewHolder]
   * @param holder a [DefaultPdfPageViewHolder]
   * @param position the position in the list of pages [Int]
   */
  override fun onBindViewHolder(holder: DefaultPdfPageViewHolder, position: Int) =
      holder.bind(position)

  companion object {
    /** Default color (white, without alpha)  */
    const val DEFAULT_COLOR = 0xFFFFFF

    /** Image padding to keep its borders away from the edges of the container  */
    private const val PADDING = 4

    /** Tag for the [ImageView]  */
    const val TAG = "DefaultPdfPageAdapterContainer"
  }
}
