/*
 * Binds a nullable list of GradeScoreNdPoint items into RecyclerView rows inflated from
 * new_assessmentreport_grade_points, one row per list entry. Each row shows the entry's score,
 * point and letter in three of the five text views the holder looks up.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.GradeScoreNdPoint

class SoftSkillReportGradeAdapter(
    private val gradeScoreNdPointDetails : List<GradeScoreNdPoint>?,
    private val dataPosition : Int ) : RecyclerView.Adapter<SoftSkillReportGradeAdapter.ReportInfoAdapterVH>() {

    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_score)
        val gradePointTv: AppCompatTextView = itemView.findViewById(R.id.tv_gradePoint)
        val gradeTv: AppCompatTextView = itemView.findViewById(R.id.tv_grade)
        val tvCalculationTitle : AppCompatTextView = itemView.findViewById(R.id.tv_calculation_title)
        val tvCalculationValue : AppCompatTextView = itemView.findViewById(R.id.tv_calculation_value)
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {
        var gradePoint = gradeScoreNdPointDetails?.get(position)
        holder.scoreTv.text = gradePoint?.score
        // When the entry is null, the safe call yields a null Int and toString() on it gives the
        // text "null" rather than an empty field.
        holder.gradePointTv.text = gradePoint?.point.toString()
        holder.gradeTv.text = gradePoint?.letter
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never asked to index into it.
        return gradeScoreNdPointDetails?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.new_assessmentreport_grade_points, parent, false)
        return ReportInfoAdapterVH(view)
    }
}
