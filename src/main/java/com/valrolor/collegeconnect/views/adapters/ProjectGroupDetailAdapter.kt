/*
 * Shows one row per group member, setting the name and email text views from the
 * ProjectGroupDetailsItem at that position in groupList. The list is fixed at construction and
 * getItemCount reports its size, so every bound position lies inside it.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ProjectGroupDetailsItem

class ProjectGroupDetailAdapter(
    private val groupList : List<ProjectGroupDetailsItem>?
): RecyclerView.Adapter<ProjectGroupDetailAdapter.ProjectGroupViewHolder>() {

    private lateinit var view: View

    inner class ProjectGroupViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val groupName : AppCompatTextView = itemView.findViewById(R.id.tv_groupname)
        val groupEmail : AppCompatTextView = itemView.findViewById(R.id.tv_groupemail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectGroupViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.context).inflate(R.layout.project_group_row,parent,false)
        return ProjectGroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProjectGroupViewHolder, position: Int) {
        // If the item or a field is null, the text view is set to null and shows nothing.
        val item = groupList?.get(position)
        holder.groupName.text = item?.name
        holder.groupEmail.text = item?.email
    }

    override fun getItemCount(): Int {
        // A null groupList counts as an empty list.
        return groupList?.size ?: 0
    }

}
