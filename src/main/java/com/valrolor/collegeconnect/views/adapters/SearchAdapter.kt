/*
 * Shows CourseDetailsSearchItem results as rows from search_item_layout and reports row clicks by
 * position through SearchAdapterInterface. The init block asks AppController.appComponent to
 * inject sessionManager, and binding later reads its sasToken. onBindViewHolder fills the three
 * text views and loads the course image with Glide, appending the token as a query string. The
 * listener receives only the adapter position of a clicked row.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsSearchItem

import javax.inject.Inject

class SearchAdapter(
    private val context: Context,
    private var searchList: List<CourseDetailsSearchItem>?,
    val interfaceListener: SearchAdapterInterface,
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    /**
     * This field is filled in init, and reading a lateinit property before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    var view: View? = null

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        view = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_item_layout, parent, false)

        return SearchViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        // Requires searchList to be set, and the count is the size of that list.
        return searchList!!.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val searchModels = searchList?.get(position)

        holder.courseNameTv.text = searchModels?.courseName
        holder.courseDescTv.text = searchModels?.courseDescription
        holder.durationTv.text = searchModels?.totalDuration

        // The token is added after a question mark, so imgUrl is loaded as imgUrl?token.
        if (searchModels?.courseImgUrl != null) {
            var sas = sessionManager.sasToken
            sas = "?$sas"
            Glide.with(context)
                    .load(searchModels.courseImgUrl + sas)
                    .into(holder.courseImgView)
        } else {
            // Clearing the pending Glide request and the drawable keeps a recycled row from
            // showing the previous item's image.
            Glide.with(context).clear(holder.courseImgView)
            holder.courseImgView.setImageDrawable(null)
        }
    }

    inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var courseImgView: ShapeableImageView = itemView.findViewById(R.id.search_iv_course)
        var courseNameTv: AppCompatTextView = itemView.findViewById(R.id.search_tv_course_name)
        var courseDescTv: AppCompatTextView = itemView.findViewById(R.id.search_tv_course_desc)
        var durationTv: AppCompatTextView = itemView.findViewById(R.id.search_tv_duration)

        init {
            // The holder itself handles clicks on the whole row view.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Only a click on a view whose id is search_course_item_layout is forwarded, so this
            // relies on the root of search_item_layout carrying that id.
            if (v?.id == R.id.search_course_item_layout) {
                // bindingAdapterPosition is this holder's position in this adapter at the moment
                // of the click.
                interfaceListener.onSearchItemClick(bindingAdapterPosition)
            }
        }
    }

    interface SearchAdapterInterface { // custom Interface
        fun onSearchItemClick(position: Int)
    }
}
