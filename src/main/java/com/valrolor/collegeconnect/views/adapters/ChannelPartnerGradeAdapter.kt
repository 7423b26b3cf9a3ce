/*
 * Fills one grade row per GradedPointDetails entry, showing its score, its point and its letter in
 * a RecyclerView. The list may be null or contain null entries, and both are bound without
 * throwing.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.GradedPointDetails

class ChannelPartnerGradeAdapter (
    private val gradeScoreNdPointDetails: List<GradedPointDetails?>?,
    private val dataPosition : Int
) : RecyclerView.Adapter<ChannelPartnerGradeAdapter.ReportInfoAdapterVH>() {

    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_score)
        val gradePointTv: AppCompatTextView = itemView.findViewById(R.id.tv_gradePoint)
        val gradeTv: AppCompatTextView = itemView.findViewById(R.id.tv_grade)
        val tvCalculationTitle: AppCompatTextView = itemView.findViewById(R.id.tv_calculation_title)
        val tvCalculationValue: AppCompatTextView = itemView.findViewById(R.id.tv_calculation_value)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.new_assessmentreport_grade_points,
            parent,
            false
        )
        return ReportInfoAdapterVH(view)
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {
        val grade = gradeScoreNdPointDetails?.get(position)
        holder.scoreTv.text = grade?.score
        // toString on a null receiver returns "null", so a null entry or null point shows that
        // text. The score and letter fields are left empty in that case instead.
        holder.gradePointTv.text = grade?.point.toString()
        holder.gradeTv.text = grade?.letter


    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return gradeScoreNdPointDetails?.size ?: 0
    }
}
