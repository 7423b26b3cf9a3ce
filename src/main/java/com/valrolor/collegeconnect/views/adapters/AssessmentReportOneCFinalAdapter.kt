/*
 * Shows a list of DetailScore rows in a RecyclerView, each as a note beside its weightage. The
 * nullable list sets the row count, and each bind either fills and shows a row or hides it.
 * Because holders are reused, visibility is set in both branches.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.DetailScore

class AssessmentReportOneCFinalAdapter(
    private val finalScoreDetails: List<DetailScore>?,
    private val dataPosition: Int
) :
    RecyclerView.Adapter<AssessmentReportOneCFinalAdapter.ReportInfoAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.assessment_weekly_report_info_adpter, parent, false
        )
        return ReportInfoAdapterVH(view)
    }

    /**
     * Finds the row's views once per inflated layout so each bind can reuse them; the two
     * calculation views are looked up but never set here.
     */
    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descTv : AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        val valueTv : AppCompatTextView = itemView.findViewById(R.id.tv_value)
        val constraintAssessment1C : ConstraintLayout = itemView.findViewById(R.id.constraint_assessment1c)
        val tvCalculationTitle : AppCompatTextView = itemView.findViewById(R.id.tv_calculation_title)
        val tvCalculationValue : AppCompatTextView = itemView.findViewById(R.id.tv_calculation_value)

    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {

        // A missing list, missing item or missing weightage all fall back to 0, so such a row is
        // hidden just like one whose weightage is 0.
        var weightage = finalScoreDetails?.get(position)?.weightage ?: 0

        // Rows without a weightage are collapsed entirely
        if(weightage != 0){

            holder.descTv.text = finalScoreDetails?.get(position)?.note
            holder.valueTv.text = weightage.toString()
            // These views are made visible again because a recycled holder may have been hidden by
            // the else branch for an earlier row.
            holder.descTv.visibility = View.VISIBLE
            holder.valueTv.visibility = View.VISIBLE
            holder.constraintAssessment1C.visibility = View.VISIBLE

        }else{
            holder.descTv.visibility = View.GONE
            holder.valueTv.visibility = View.GONE
            holder.constraintAssessment1C.visibility = View.GONE
            holder.constraintAssessment1C.setPadding(0,0,0,0)
        }

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return finalScoreDetails?.size?:0
    }

}
