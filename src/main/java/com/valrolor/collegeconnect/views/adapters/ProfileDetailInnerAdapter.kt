/*
 * Inflates the same profile row layout for each item in the list. It binds no data to the row, and
 * its holder keeps no view references. getItemCount throws if the list is null.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.model.jsonres.data.ProfileDetailsBO

class ProfileDetailInnerAdapter(
    var context: Context,
    private val profileDetailList: List<ProfileDetailsBO>?
) : RecyclerView.Adapter<ProfileDetailInnerAdapter.ProfileViewHolder>() {

    /**
     * Holds the row that was inflated most recently. It is replaced on every onCreateViewHolder
     * call.
     */
    var view: View? = null

    inner class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_details_row, parent, false)
        return ProfileViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profileBO = profileDetailList!![position]
    }

    override fun getItemCount(): Int = profileDetailList!!.size
}
