/*
 * Renders the assessment learning-process screen as a single-row RecyclerView. getItemCount is
 * fixed at 1, and onBindViewHolder fills only position 0 from the self-learning card of the
 * AssessmentReportData passed to the constructor. That row shows the score as a donut chart with a
 * score/out-of label, weeks and topics as completed/actual pairs, and the total duration in
 * minutes, with the info card hidden. A helper can open AssessmentQnaCalcDialog for a list of
 * QACalculation rows.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.AssessmentReportData
import com.valrolor.collegeconnect.remote.model.QACalculation
import kotlin.math.roundToInt

class AssessmentLPAdapter(
    private val context: Context,
    private val assessmentReportData: AssessmentReportData?
) : RecyclerView.Adapter<AssessmentLPAdapter.AssessmentLPAdapterVH>() {

    /**
     * Overwritten by each onCreateViewHolder call; holders keep their own view references.
     */
    private var view: View? = null

    inner class AssessmentLPAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_selflearning)
        val donutProgress: DonutProgress = itemView.findViewById(R.id.donut_progress)
        val donutProgressTv: AppCompatTextView = itemView.findViewById(R.id.donut_progress_text)
        val weekLabelTv: AppCompatTextView = itemView.findViewById(R.id.tv_weeks)
        val weekTv: AppCompatTextView = itemView.findViewById(R.id.tv_weeks_value)
        val topicLabelTv: AppCompatTextView = itemView.findViewById(R.id.tv_topics)
        val topicTv: AppCompatTextView = itemView.findViewById(R.id.tv_topics_value)
        val totalDurationLabelTv: AppCompatTextView = itemView.findViewById(R.id.tv_totalduration)
        val totalDurationTv: AppCompatTextView = itemView.findViewById(R.id.tv_totalduration_value)
        val infoCv: CardView = itemView.findViewById(R.id.cv_info)
        val descriptionTv: AppCompatTextView = itemView.findViewById(R.id.tv_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentLPAdapterVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assessment_learning_process_adapter, parent, false)
        return AssessmentLPAdapterVH(view!!)
    }

    override fun onBindViewHolder(holder: AssessmentLPAdapterVH, position: Int) {

        // Only position 0 has a branch, so with a single item nothing else is ever bound.
        when (position) {

            0 -> {
                holder.weekLabelTv.text =
                    context.resources.getString(R.string.no_of_weeks_elapsed)
                holder.infoCv.visibility = View.GONE
                holder.titleTv.text =
                    context.resources.getString(R.string.self_learning_score)

                holder.descriptionTv.text =
                    context.resources.getString(R.string.self_learning_desc)

                assessmentReportData?.let {
                    it.selfLearningCard?.let {
                        // The percentage must be non-null or !! throws; it sets the stroke colour
                        // below.
                        val percentage = it.selflearningPointsPercentage!!

                        holder.donutProgressTv.text =
                            "${it.selflearningPointsScore}/${it.selflearningOutOfPoints}"

                        // A score of 0 or less leaves the donut's progress unchanged. Any higher
                        // score is rounded up: 7.2 becomes ceil 8.0, then 8, and reaches the donut
                        // as "8".
                        if (it.selflearningPointsScore!! > 0.0) {
                            holder.donutProgress.setDonut_progress(
                                Math.ceil(it.selflearningPointsScore!!).roundToInt().toString()
                            )
                        }

                        // Only a percentage of exactly 100.0 turns the finished arc green, so 99.9
                        // stays orange.
                        if (percentage == 100.0) {
                            holder.donutProgress.finishedStrokeColor =
                                ContextCompat.getColor(context, R.color.green6)
                        } else {
                            holder.donutProgress.finishedStrokeColor =
                                ContextCompat.getColor(context, R.color.orange4)
                        }

                        // The donut's scale is fixed at 15 whatever selflearningOutOfPoints holds,
                        // so a progress of 8 fills 8/15 of the ring.
                        holder.donutProgress.max = 15

                        holder.weekTv.text =
                            "${it.totalNoOfWeeksCompleted}/${it.totalNoOfWeeksActual}"

                        holder.topicTv.text =
                            "${it.totalNoOfTopicsCompleted}/${it.totalNoOfTopicsActual}"

                        // A duration of 45 shows as "45 min".
                        holder.totalDurationTv.text = "${it.totalNoOfDuration} min"

                    }
                }

            }

        }

    }

    /**
     * Builds and shows the dialog with the given rows. A null list shows as an empty list, because
     * the dialog's adapter counts null as zero items.
     */
    private fun showAssessmentQnaCalcDialog(qaCalculation: List<QACalculation>?) {
        val dialog = AssessmentQnaCalcDialog(context, qaCalculation)
        dialog.show()
    }

    /**
     * Fixed at one row, matching the single position-0 branch in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
