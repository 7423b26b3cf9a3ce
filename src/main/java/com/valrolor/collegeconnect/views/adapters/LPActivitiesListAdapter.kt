/*
 * Shows three fixed rows, Assignment, Project and Perform, each with a completed/total label and a
 * progress bar built from the matching pair of counts in one ActivitiesChartItem. The init block
 * injects sessionManager through the application component as soon as the adapter is constructed.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ActivitiesChartItem

import javax.inject.Inject

class LPActivitiesListAdapter(
    private val context: Context,
    private val activitiesChartItem: ActivitiesChartItem?,
) : RecyclerView.Adapter<LPActivitiesListAdapter.LPActivitiesVH>(){

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.getAppComponent().inject(this)
    }

    private var view: View? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPActivitiesVH {
        view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.lp_activities_adapter,
                parent, false
            )
        return LPActivitiesVH(view!!)
    }

    override fun onBindViewHolder(holder: LPActivitiesVH, position: Int) {

        var total = 0
        var completed = 0

        // Position selects the category. getItemCount returns 3, so only positions 0 to 2 reach
        // this block.
        when(position) {
            0 -> {
                holder.activityName.text = "Assignment"
                // The item and both counts must be non-null, or the !! throws during binding.
                total = activitiesChartItem?.assignmentTotal!!
                completed = activitiesChartItem.assignmentCompleted!!
            }
            1 -> {
                holder.activityName.text = "Project"
                total = activitiesChartItem?.projectTotal!!
                completed = activitiesChartItem.projectCompleted!!
            }
            2 -> {
                holder.activityName.text = "Perform"
                total = activitiesChartItem?.performTotal!!
                completed = activitiesChartItem.performCompleted!!
            }
        }

        // The percentage is truncated toward zero: 3 of 8 gives 37.5, which becomes 37. A total of
        // 0 with 0 completed gives NaN, which toInt turns into 0.
        val per = ((completed.toFloat()/total)*100).toInt()

        // An orange tint marks categories that are not finished; at 100 the layout's own tint
        // remains.
        if(per < 100) {
            holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.orange4)
        }
        holder.progressBar.progress = per
        // Shows the raw counts, for example "3/8".
        holder.progressValue.text = "$completed/$total"

    }

    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }

    inner class LPActivitiesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val activityName = itemView.findViewById<AppCompatTextView>(R.id.tv_Activities)!!
        val progressBar = itemView.findViewById<ProgressBar>(R.id.clpProgressbar)!!
        val progressValue = itemView.findViewById<AppCompatTextView>(R.id.tv_progressValue)!!
    }

    override fun getItemCount(): Int {
        // A fixed count matching the three categories handled in onBindViewHolder.
        return 3
    }

}
