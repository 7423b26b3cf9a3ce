/*
 * Shows a fixed list of 15 identical prescription rows that are not bound to any data; tapping any
 * row opens the WeeklyStatus screen. Dependencies are injected from the application component when
 * the adapter is constructed.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.views.activity.WeeklyStatus

class CoursePrescriptionAdapter(private val context: Context) :
    RecyclerView.Adapter<CoursePrescriptionAdapter.ViewHolder>() {

    var view: View? = null

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.course_prescription_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count is a constant, so the list does not change with any data.
     */
    override fun getItemCount(): Int = 15

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every row gets the same listener, and the position is not passed on, so each tap opens
        // WeeklyStatus with no extras.
        holder.itemViews.setOnClickListener{
            val intent = Intent(context, WeeklyStatus::class.java)
            context.startActivity(intent)
        }



    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var itemViews: RelativeLayout = itemView.findViewById(R.id.itemView)

    }




}
