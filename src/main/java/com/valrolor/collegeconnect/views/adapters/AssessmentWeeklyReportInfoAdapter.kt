/*
 * Fills a fixed four-row table for one self-learning week: estimated duration, completed duration,
 * number of topics and completed topics, labelled (A) to (D). The position alone chooses both the
 * label and the field. The item count of 4 and the when branches for positions 0 to 3 must
 * therefore be changed together.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.SelflearningItem

class AssessmentWeeklyReportInfoAdapter(private val selfLearningItem: SelflearningItem?) :
    RecyclerView.Adapter<AssessmentWeeklyReportInfoAdapter.ReportInfoAdapterVH>() {

    /**
     * Each row's label view and value view are looked up once, when the holder is created.
     */
    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descTv: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        val valueTv: AppCompatTextView = itemView.findViewById(R.id.tv_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assessment_weekly_report_info_adpter, parent, false)
        return ReportInfoAdapterVH(view)
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {
        when (position) {
            0 -> {
                holder.descTv.text = "(A) Estimated duration"
                // Values are shown through toString without formatting, e.g. a stored 90 reads
                // "90".
                holder.valueTv.text = selfLearningItem?.actualtopicduration.toString()
            }
            1 -> {
                holder.descTv.text = "(B) Completed duration"
                holder.valueTv.text = selfLearningItem?.completedtopicduration.toString()

            }
            2 -> {
                holder.descTv.text = "(C) No. of topics"
                holder.valueTv.text = selfLearningItem?.noOfTopic.toString()
            }
            3 -> {
                holder.descTv.text = "(D) Completed topics"
                holder.valueTv.text = selfLearningItem?.completedfortheweek.toString()
            }
        }
    }

    /**
     * The count stays constant whatever selfLearningItem holds, matching the four when branches
     * above.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
