/*
 * Binds one row per entry of the report's selflearning list. Each row shows the week number and
 * then one of two layouts. If the week has no weekwiseTask text, the row shows a score and a donut
 * percentage chart. If it has that text, the row shows the text alone. A missing report or a
 * missing list yields zero rows. Tapping a row's info card opens AssessmentWeeklyReportInfoDialog
 * for that row's item.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.github.lzyzsd.circleprogress.DonutProgress
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.AssessmentReportData
import com.valrolor.collegeconnect.remote.model.SelflearningItem

class AssessmentWeeklyReportAdapter(
    private val context: Context,
    private val assessmentReportData: AssessmentReportData?
) : RecyclerView.Adapter<AssessmentWeeklyReportAdapter.AssessmentWeeklyReportVH>() {

    /**
     * Holds the most recently inflated row view; it is overwritten on every onCreateViewHolder
     * call and is only used to build that call's holder.
     */
    private var view: View? = null

    inner class AssessmentWeeklyReportVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekTv: AppCompatTextView = itemView.findViewById(R.id.tv_week_value)
        val scoreDescTv: AppCompatTextView = itemView.findViewById(R.id.tv_score)
        /**
         * Captures the label text from the inflated layout once per holder. A recycled holder that
         * showed a weekwiseTask can then be given back its original label.
         */
        val scoreDescDefault: CharSequence = scoreDescTv.text
        val scoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_score_value)
        val donutProgress: DonutProgress = itemView.findViewById(R.id.donut_progress)
        val donutProgressTv: AppCompatTextView = itemView.findViewById(R.id.donut_progress_text)
        val infoCv: CardView = itemView.findViewById(R.id.cv_info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentWeeklyReportVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assessment_weekly_report_adapter, parent, false)
        return AssessmentWeeklyReportVH(view!!)
    }

    override fun onBindViewHolder(holder: AssessmentWeeklyReportVH, position: Int) {
        val weeklyreportData: SelflearningItem? =
            assessmentReportData?.selflearning?.get(position)
        holder.weekTv.text = weeklyreportData?.weekCount.toString()
        // Both branches set every visibility because holders are recycled; leaving one out would
        // carry a hidden or shown view over from the previous binding. isInvisible keeps the space
        // of hidden views, so the row layout does not shift.
        if (weeklyreportData?.weekwiseTask.isNullOrEmpty()) {
            // This branch requires selflearningscore; values of zero or below are displayed as
            // "0".
            if (weeklyreportData?.selflearningscore!! > 0.0) {
                holder.scoreTv.text = weeklyreportData.selflearningscore.toString()
            } else {
                holder.scoreTv.text = "0"
            }
            holder.scoreDescTv.text = holder.scoreDescDefault
            holder.scoreTv.isInvisible = false
            holder.donutProgress.isInvisible = false
            holder.donutProgressTv.isInvisible = false
            holder.infoCv.isInvisible = false
        } else {
            holder.scoreDescTv.text = weeklyreportData?.weekwiseTask.toString()
            holder.scoreTv.isInvisible = true
            holder.donutProgress.isInvisible = true
            holder.donutProgressTv.isInvisible = true
            holder.infoCv.isInvisible = true
        }

        // The percentage drives both the label, e.g. 80 shows "80%", and the donut. Any value
        // other than exactly 100 draws the finished arc orange, and 100 draws it green.
        val percentage = weeklyreportData?.selflearningpercentage
        holder.donutProgressTv.text = "$percentage%"
        holder.donutProgress.setDonut_progress(percentage.toString())
        if (percentage != 100) {
            holder.donutProgress.finishedStrokeColor =
                ContextCompat.getColor(context, R.color.orange4)
        } else holder.donutProgress.finishedStrokeColor =
            ContextCompat.getColor(context, R.color.green6)
        // The listener captures this binding's item, so rebinding a recycled holder replaces it
        // with the new row's data.
        holder.infoCv.setOnClickListener { showInfoDialog(weeklyreportData) }
    }

    override fun getItemCount(): Int {
        return if (assessmentReportData?.selflearning != null) {
            assessmentReportData.selflearning.size
        } else return 0
    }

    private fun showInfoDialog(selfLearningItem: SelflearningItem?) {
        val dialog = AssessmentWeeklyReportInfoDialog(context, selfLearningItem)
        dialog.show()
    }

}
