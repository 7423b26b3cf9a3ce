/*
 * Lists the notes and weightages of final score entries, one row each. Any row whose weightage is
 * zero or missing is hidden. onBindViewHolder sets visibility in both branches, because
 * RecyclerView reuses holders and a row hidden for one entry must be shown again for the next.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.FinalScoreDetailsList

class NewAssessmentReportAdapter (private val finalScoreDetails:
                               List<FinalScoreDetailsList>?, private val  dataPosition: Int)
    : RecyclerView.Adapter<NewAssessmentReportAdapter.ReportInfoAdapterVH>() {

    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descTv = itemView.findViewById<AppCompatTextView>(R.id.tv_desc)
        val valueTv = itemView.findViewById<AppCompatTextView>(R.id.tv_value)
        val constraintAssessment1C =
            itemView.findViewById<ConstraintLayout>(R.id.constraint_assessment1c)

        val tvCalculationTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_calculation_title)
        val tvCalculationValue = itemView.findViewById<AppCompatTextView>(R.id.tv_calculation_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {
        return ReportInfoAdapterVH(LayoutInflater.from(parent.context)
            .inflate(R.layout.assessment_weekly_report_info_adpter,
                parent, false))
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {
        // A null list, a null entry or a null weightage all fall back to 0, which sends the row
        // down the hidden branch.
        val data = finalScoreDetails?.get(position)?.weightage ?: 0
        if(data==0){
            holder.descTv.visibility = View.GONE
            holder.valueTv.visibility = View.GONE
            holder.constraintAssessment1C.visibility = View.GONE
            // Removing the padding stops the gone container from leaving a gap.
            holder.constraintAssessment1C.setPadding(0,0,0,0)
        }else{
            // Only the visible branch sets the text, so a hidden row may keep an earlier entry's
            // text until it is shown again.
            holder.descTv.text = finalScoreDetails?.get(position)?.note
            holder.valueTv.text = data.toString()
            holder.descTv.visibility = View.VISIBLE
            holder.valueTv.visibility = View.VISIBLE
            holder.constraintAssessment1C.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows. In the else branch the isNullOrEmpty contract
        // smart-casts the list to non-null, so size can be read directly.
        return if (finalScoreDetails.isNullOrEmpty()) 0 else finalScoreDetails.size
    }
}
