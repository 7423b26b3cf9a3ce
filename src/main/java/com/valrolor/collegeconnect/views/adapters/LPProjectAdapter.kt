/*
 * Shows project records in the shared assignment row layout, reading every field straight from
 * each record. onCreateViewHolder inflates the row and LPProjectVH caches its views.
 * onBindViewHolder writes the title, activity name, the due and submitted dates in dd/MM/yyyy, a
 * colored status and a score. Unlike the assignment list, it first sets defaults for the submitted
 * date and status, so a reused holder does not show an earlier row's values.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ProjectItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

/**
 * The context resolves the status colors and the yet_to_submit string; a null projectItems counts
 * as zero rows.
 */
class LPProjectAdapter(private val context: Context, private val projectItems: List<ProjectItem?>?) :
    RecyclerView.Adapter<LPProjectAdapter.LPProjectVH>() {
    private var view: View? = null

    /**
     * Looks up the row's views once per holder; progressView is the divider tinted to match the
     * status.
     */
    inner class LPProjectVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moduleTitleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module_title)
        val moduleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module)
        val dueOnTv = itemView.findViewById<AppCompatTextView>(R.id.tv_dueon_value)
        val submittedOnTv = itemView.findViewById<AppCompatTextView>(R.id.tv_submittedon_value)
        val statusTv = itemView.findViewById<AppCompatTextView>(R.id.tv_status_value)
        val scoreTv = itemView.findViewById<AppCompatTextView>(R.id.tv_score_value)
        val progressView = itemView.findViewById<View>(R.id.divider_line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPProjectVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lp_assignment_adapter, parent, false)
        return LPProjectVH(view!!)
    }

    override fun onBindViewHolder(holder: LPProjectVH, position: Int) {
        // Elements must be non-null and carry an activityenddate, because the !! below throws
        // otherwise.
        val items = projectItems?.get(position)

        // Null ids print as "null", for example "null > 4".
        holder.moduleTitleTv.text = "${items?.moduleId} > ${items?.topicId}"
        holder.moduleTv.text = items?.activityname.toString()
        val dueOn = DateTimeUtils.convertFromServerDateToRequestedFormat(items?.activityenddate!!,"dd/MM/yyyy")
        holder.dueOnTv.text = dueOn
        // With no submittedOn, the field shows "-".
        if(items.submittedOn!=null){
            val submittedOn = DateTimeUtils.convertFromServerDateToRequestedFormat(items.submittedOn,"dd/MM/yyyy")
            holder.submittedOnTv.text = submittedOn
        }else{
            holder.submittedOnTv.text = "-"
        }

        // Defaults are applied before the status check, so a null submitStatus skips the branch
        // entirely and the row shows a grey "-".
        holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.grey1))
        holder.statusTv.text = "-"
        holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.grey1))
        if(items.submitStatus != null){
            // Only these four statuses restyle the row. Any other value shows "-" with a grey
            // divider.
            when(items.submitStatus){
                "late"->{
                    holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.red1))
                    holder.statusTv.text = "LATE"
                    holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.red1))
                }
                "ontime" ->{
                    holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.green9))
                    holder.statusTv.text = "ONTIME"
                    holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.green9))
                }
                "graded" ->{
                    holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.green9))
                    holder.statusTv.text = "GRADED"
                    holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.green9))
                }
                "notsubmitted" ->{
                    holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.grey1))
                    holder.statusTv.text = context.resources.getString(R.string.yet_to_submit)
                    holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.grey1))
                }
            }
        }

        // For example, scoreMark "15" with totalMark 20 shows "15/20", and an empty scoreMark
        // shows "-/20".
        val score = if(items.scoreMark.isNullOrEmpty()){
            "-"
        }else{
            "${items.scoreMark}"
        }

        // totalMark is turned into a string first, so a null total, or one that prints as empty,
        // hides the score and leaves a single "-".
        if(items.totalMark?.toString().isNullOrEmpty()){
            holder.scoreTv.text = "-"
        }else{
            holder.scoreTv.text = "${score}/${items.totalMark}"
        }
    }

    override fun getItemCount(): Int {
        // Zero for a null or empty list; otherwise there is one row per element, null elements
        // included.
        return if(projectItems.isNullOrEmpty()){
            0
        }else{
            projectItems.size
        }
    }
}
