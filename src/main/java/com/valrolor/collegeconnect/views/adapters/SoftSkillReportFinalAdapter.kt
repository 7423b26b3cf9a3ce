/*
 * Lists FinalScored entries as rows inflated from assessment_weekly_report_info_adpter, with each
 * entry's parameters text beside its weightage. The RecyclerView inflates a row in
 * onCreateViewHolder and fills its two text views in onBindViewHolder. A null list produces no
 * rows.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.FinalScored

class SoftSkillReportFinalAdapter(
    private val finalScoreDetail: List<FinalScored>?,
    private val dataPosition: Int,
) : RecyclerView.Adapter<SoftSkillReportFinalAdapter.ReportInfoAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoftSkillReportFinalAdapter.ReportInfoAdapterVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assessment_weekly_report_info_adpter, parent, false)

        return ReportInfoAdapterVH(view)
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {
        // Both fields come from the entry at the bound position, and a null entry sets each text
        // view to null, which displays as empty.
        holder.descTv.text = finalScoreDetail?.get(position)?.parameters
        holder.valueTv.text = finalScoreDetail?.get(position)?.weightage
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding is never asked for an entry.
        return finalScoreDetail?.size ?: 0
    }

    inner class ReportInfoAdapterVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val descTv: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        val valueTv: AppCompatTextView = itemView.findViewById(R.id.tv_value)
        val tvCalculationTitle: AppCompatTextView = itemView.findViewById(R.id.tv_calculation_title)
        val tvCalculationValue: AppCompatTextView = itemView.findViewById(R.id.tv_calculation_value)
    }
}
