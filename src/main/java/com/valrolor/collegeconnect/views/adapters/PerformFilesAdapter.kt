/*
 * Binds a list of material records to card rows in a RecyclerView, each showing a name produced by
 * the repository and an icon chosen from the file extension. The repository is injected when the
 * adapter is constructed, so it is ready before any row is bound. A row click passes the item's
 * doc type and path to the repository. One timestamp, shared by every row, drops clicks that come
 * less than a second after the last accepted one.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.MaterialDetailsItem
import com.valrolor.collegeconnect.repository.PerformRepository
import javax.inject.Inject

/**
The `PerformFilesAdapter` class displays the material files of an activity, such as documents, spreadsheets, videos and images.
Each row shows the file name and an icon for the file type; clicking a row opens the file.*/ 
class PerformFilesAdapter (
    private val context: Context,
    private val materialList: List<MaterialDetailsItem?>?
) : RecyclerView.Adapter<PerformFilesAdapter.PerformFilesViewHolder>() {

    /**
     * Filled by the inject call in init, so it is set before any bind uses it.
     */
    @Inject
    lateinit var performRepository: PerformRepository
    /**
     * Shared across all rows, so a click on one row also blocks clicks on any other row during the
     * interval.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval: Int = 1000
    /**
     * Holds only the most recently inflated row and is overwritten by each onCreateViewHolder
     * call.
     */
    private var view: View? = null
    init{
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformFilesViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.perform_files_row, parent, false)
        return PerformFilesViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: PerformFilesViewHolder, position: Int) {
            // A null list entry makes the non-null assertion on the next line throw.
            val item = materialList?.get(position)
            holder.fileNameTv.text = performRepository.getFileName(item?.filename!!)
        
           // Recycled holders may still carry the black tint from an xls or csv row, so the tint
           // is cleared before a new icon is chosen.
           holder.filetypeIv.clearColorFilter()
           // Matching ignores case, so "Report.PDF" gets the pdf icon; an unmatched name such as
           // "notes.docx" falls through to the same pdf icon in the last branch.
           if (item!!.filename.toString().endsWith(".pdf", true)) {
                holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_format))
            } else if (item!!.filename.toString().endsWith(".jpg", true) || item!!.filename.toString().endsWith(
                    ".png", true)
                || item!!.filename.toString().endsWith(".jpeg", true)) {
                holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_format))
            } else if (item.filename.toString().endsWith(".mp4", true)) {
                holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_circle))
            } else if (item.filename.endsWith(".xls", true) || item.filename.endsWith(".xlsx", true)) {
                holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls_icon))
                holder.filetypeIv.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)

            } else if (item.filename.endsWith(".csv", true)) {
                holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.csv_icon))
                holder.filetypeIv.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)

            } else {
                holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_format))

            }

            // The listener is replaced on each bind, so it captures the item for the current
            // position.
            holder.parenLayout.setOnClickListener {
                // Ignore repeated clicks within the interval
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return@setOnClickListener
                }
                lastTimeClicked = SystemClock.elapsedRealtime()

                // Both docType and path must be non-null, or the assertions throw.
                performRepository.showDigitalContent(context.resources.getString(R.string.materials_of_activity),item.docType!!,item.path!!,context, true,false)

            }
        }
        override fun getItemCount(): Int {
        // The list must be non-null whenever the RecyclerView asks for the item count.
        return  materialList!!.size
    }

    inner class PerformFilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must contain all three IDs, or these assertions throw when the holder is
         * created.
         */
        val fileNameTv = itemView.findViewById<AppCompatTextView>(R.id.tv_file_name)!!
        val filetypeIv = itemView.findViewById<AppCompatImageView>(R.id.iv_filetype)!!
        val parenLayout: CardView = itemView.findViewById(R.id.childlayout)!!
    }
}
