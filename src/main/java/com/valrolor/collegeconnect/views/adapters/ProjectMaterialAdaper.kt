/*
 * Lists a project's materials as cards that show a file name and an icon chosen from the file
 * extension. The item list is fixed when the adapter is built. RecyclerView inflates a card in
 * onCreateViewHolder, then fills it and attaches a click handler in onBindViewHolder.
 * PerformRepository is injected through the app component in init; it supplies the display name
 * and opens the content when a card is tapped. Taps are throttled by one timestamp that all cards
 * share.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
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
import com.valrolor.collegeconnect.remote.model.ProjectMaterialItem
import com.valrolor.collegeconnect.repository.PerformRepository
import javax.inject.Inject

/**
 * materialList must be non-null when RecyclerView asks for the count, and every bound entry must
 * be non-null with a non-null filename, or the !! operators throw NullPointerException.
 */
class ProjectMaterialAdaper(private val context: Context, private val materialList: List<ProjectMaterialItem?>?) :
    RecyclerView.Adapter<ProjectMaterialAdaper.ProjectMaterialViewHolder?>() {
    private var view: View? = null
    /**
     * Elapsed-realtime timestamp of the last accepted tap, held once for the whole adapter, so a
     * tap on one card also blocks taps on every other card for defaultInterval milliseconds.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    /**
     * Filled by the injection call in init, which has to run before any row is bound, because
     * onBindViewHolder reads this field without a null check.
     */
    @Inject
    lateinit var performRepository: PerformRepository

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectMaterialViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.project_materials_row, parent, false)
        return ProjectMaterialViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ProjectMaterialViewHolder, position: Int) {
        val item: ProjectMaterialItem? = materialList?.get(position)
        // The shown name comes from getFileName, but the extension tests below use the raw
        // filename.
        holder.fileNameTv.text = performRepository.getFileName(item?.filename!!)
        // Clears a black tint left by a spreadsheet or CSV row, so a reused holder that now shows
        // another icon draws it in its own colours.
        holder.filetypeIv.clearColorFilter()
        // Extension tests ignore case, so REPORT.PDF matches. The first match wins, and a name
        // with none of the listed extensions falls through to the PDF icon.
        if (item.filename.toString().endsWith(".pdf", true)) {
            holder.filetypeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pdf_format
                )
            )
        } else if (item.filename.toString().endsWith(".jpg", true)
            || item.filename.toString().endsWith(".png", true)
            || item.filename.toString().endsWith(".jpeg", true)
        ) {
            holder.filetypeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_image_format
                )
            )
        } else if (item.filename.toString().endsWith(".mp4", true)) {
            holder.filetypeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_play_circle
                )
            )
        } else if (item.filename.endsWith(".xls", true) || item.filename.endsWith(".xlsx", true)) {
            holder.filetypeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.xls_icon
                )
            )
            // SRC_IN keeps the icon's shape and replaces its colours with black.
            holder.filetypeIv.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else if (item.filename.endsWith(".csv", true)) {
            holder.filetypeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.csv_icon
                )
            )
            holder.filetypeIv.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            holder.filetypeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pdf_format
                )
            )
        }

        holder.parenLayout.setOnClickListener {
            // Example: an accepted tap at 5000 ms sets lastTimeClicked. A tap at 5800 ms gives 800
            // < 1000 and is dropped, while one at 6100 ms is accepted.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }

            lastTimeClicked = SystemClock.elapsedRealtime()
            // docType and path of the tapped item must be non-null. The title comes from a string
            // resource, and both flags are passed as fixed values.
            performRepository.showDigitalContent(
                context.resources.getString(R.string.materials_of_activity),
                item.docType!!,
                item.path!!,
                context,
                true,
                false
            )
        }

    }

    override fun getItemCount(): Int {
        return materialList?.size!!
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return materialList?.get(position)?.id!!.toLong()
    }

    inner class ProjectMaterialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileNameTv: AppCompatTextView
        val filetypeIv: AppCompatImageView
        val parenLayout: CardView

        init {
            fileNameTv = itemView.findViewById(R.id.tv_file_name)
            filetypeIv = itemView.findViewById(R.id.iv_filetype)
            parenLayout = itemView.findViewById(R.id.childlayout)
        }
    }


}
