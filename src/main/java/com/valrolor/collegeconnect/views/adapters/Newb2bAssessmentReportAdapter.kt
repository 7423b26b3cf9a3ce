/*
 * Shows one row for each grade band, with its score, grade point and letter taken from the
 * matching entry of the list. The list may be null, in which case no rows are shown.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.gradeScoreNdPointDetails

class Newb2bAssessmentReportAdapter(
    private val gradeScoreNdPointDetails:
    List<gradeScoreNdPointDetails>?, private val dataPosition: Int
) :
    RecyclerView.Adapter<Newb2bAssessmentReportAdapter.ReportInfoAdapterVH>() {
    inner class ReportInfoAdapterVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val scoreTv = itemView.findViewById<AppCompatTextView>(R.id.tv_score)
        val gradePointTv = itemView.findViewById<AppCompatTextView>(R.id.tv_gradePoint)
        val gradeTv = itemView.findViewById<AppCompatTextView>(R.id.tv_grade)

        val tvCalculationTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_calculation_title)
        val tvCalculationValue = itemView.findViewById<AppCompatTextView>(R.id.tv_calculation_value)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {
        return ReportInfoAdapterVH(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.new_assessmentreport_grade_points,
                    parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {

        // Safe calls mean a null list or a null entry sets null text instead of throwing. The
        // calculation views found in the holder are not touched here.
        holder.scoreTv.text = gradeScoreNdPointDetails?.get(position)?.score
        holder.gradePointTv.text = gradeScoreNdPointDetails?.get(position)?.point

        holder.gradeTv.text = gradeScoreNdPointDetails?.get(position)?.letter
    }

    override fun getItemCount(): Int {
        // A null or empty list yields 0 rows, so onBindViewHolder is never called with a null list
        // in practice.
        if (gradeScoreNdPointDetails.isNullOrEmpty()) {
            return 0
        } else {
            return gradeScoreNdPointDetails.size
        }
    }
}
