/*
 * Lists grade bands in a RecyclerView, one row per gradeScoreNdPointDetail, showing its score,
 * point and letter. The nullable list sets the row count, and each bind copies the item's three
 * values into views found once per holder.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.gradeScoreNdPointDetail

class AssessmentReportOneCGradeAdapter(
    private val gradeScoreNdPointDetails: List<gradeScoreNdPointDetail>?,
    private val dataPosition: Int
) : RecyclerView.Adapter<AssessmentReportOneCGradeAdapter.ReportInfoAdapterVH>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.new_assessmentreport_grade_points, parent, false
        )
        return ReportInfoAdapterVH(view)

    }

    /**
     * Holds the row's views so binding does not search the layout again; the calculation views are
     * found but left as inflated.
     */
    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val scoreTv : AppCompatTextView = itemView.findViewById(R.id.tv_score)
        val gradePointTv : AppCompatTextView = itemView.findViewById(R.id.tv_gradePoint)
        val gradeTv : AppCompatTextView = itemView.findViewById(R.id.tv_grade)
        val tvCalculationTitle : AppCompatTextView = itemView.findViewById(R.id.tv_calculation_title)
        val tvCalculationValue : AppCompatTextView = itemView.findViewById(R.id.tv_calculation_value)

    }

    /**
     * Every bind overwrites all three texts, so a recycled row keeps no values from its earlier
     * item.
     */
    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {
        holder.scoreTv.text = gradeScoreNdPointDetails?.get(position)?.score
        // Calling toString on the nullable chain gives the text "null" when the item or point is
        // absent, while score and letter would receive null instead.
        holder.gradePointTv.text = gradeScoreNdPointDetails?.get(position)?.point.toString()
        holder.gradeTv.text = gradeScoreNdPointDetails?.get(position)?.letter

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return gradeScoreNdPointDetails?.size?:0
    }
}
