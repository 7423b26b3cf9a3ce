/*
 * Lists the materials attached to an assignment, one card per entry. Each card gets a file-type
 * icon chosen from the file name's extension and a name derived by PerformRepository.getFileName.
 * Tapping a card opens the material through showDigitalContent under the materials header string,
 * and one shared time stamp debounces taps across all cards. The repository is injected at
 * construction, before any binding.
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
import com.valrolor.collegeconnect.remote.model.AssignmentMaterials
import com.valrolor.collegeconnect.repository.PerformRepository
import javax.inject.Inject

/**
 * The list is typed nullable, but binding and getItemCount both dereference it with !!, so a null
 * list throws as soon as RecyclerView asks for the count.
 */
class AssignmentMaterialAdapter(private val context: Context,private val materialList : List<AssignmentMaterials>?) : RecyclerView.Adapter<AssignmentMaterialAdapter.MaterialViewHolder>(){
    @Inject
    lateinit var  performRepository: PerformRepository
    /**
     * Shared by every card, so a tap on any card within 1000 ms of the last accepted one is
     * ignored.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    private lateinit var view : View
    inner class MaterialViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val filetypeIv : AppCompatImageView
        val fileNameTv : AppCompatTextView
        val parenLayout : CardView
        init {
            fileNameTv = itemView.findViewById(R.id.tv_file_name)
            filetypeIv = itemView.findViewById(R.id.iv_filetype)
            parenLayout = itemView.findViewById(R.id.childlayout)
        }
    }

    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        // Each new holder overwrites the stored view.
        view = LayoutInflater.from(parent.context).inflate(R.layout.perform_files_row,parent,false)
        return MaterialViewHolder(view)
    }

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        val materials = materialList!![position]
        // filename must be non-null; a null name throws here.
        holder.fileNameTv.text = performRepository.getFileName(materials.filename!!)

        val searchText = materials.filename!!
        // Holders are recycled, so the black tint set for spreadsheet icons is cleared first and
        // cannot stay on a PDF, image or video row.
        holder.filetypeIv.clearColorFilter()
        // Suffix matches ignore case, so "NOTES.PDF" gets the PDF icon.
        if(searchText.endsWith(".pdf",true)){
            holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pdf_format))
        }
        else if(searchText.endsWith(".jpg",true) || searchText.endsWith(".png",true) ||
            searchText.endsWith(".jpeg",true)) {
            holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_image_format))
        }
        else if(searchText.endsWith(".mp4",true))   holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_play_circle))
        else if(searchText.endsWith(".xls",true) ||  searchText.endsWith(".xlsx",true)) {
            holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.xls_icon))
            holder.filetypeIv.setColorFilter(ContextCompat.getColor(context,R.color.black), PorterDuff.Mode.SRC_IN)
        }else if (searchText.endsWith(".csv",true)) {
            holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.csv_icon))
            holder.filetypeIv.setColorFilter(ContextCompat.getColor(context,R.color.black), PorterDuff.Mode.SRC_IN)
        }
        else  holder.filetypeIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pdf_format))
        holder.parenLayout.setOnClickListener {
            // Ignore repeated clicks within the debounce interval
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            val headerString = context.resources.getString(R.string.materials_of_activity)
            // Opens the docType and path of the entry captured when this card was bound.
            performRepository.showDigitalContent(headerString, materials.docType,materials.path, context,true, false)
        }
    }

    override fun getItemCount(): Int {
        return materialList!!.size
    }
}
