/*
 * Turns a list of assignment records into rows of the lp_assignment_adapter layout for a
 * RecyclerView. onCreateViewHolder inflates a row and LPAssignmentVH looks up its views once.
 * onBindViewHolder then fills those views from the record at that position, formatting dates as
 * dd/MM/yyyy through DateTimeUtils and coloring the status text and divider by submission status.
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
import com.valrolor.collegeconnect.remote.model.AssignmentItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

class LPAssignmentAdapter(private val context: Context, private val assignment: List<AssignmentItem?>?) :
    RecyclerView.Adapter<LPAssignmentAdapter.LPAssignmentVH>() {
    private var view: View? = null

    /**
     * Caches the row's child views so binding never searches the layout again; progressView is the
     * divider tinted to match the status.
     */
    inner class LPAssignmentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moduleTitleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module_title)
        val moduleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module)
        val dueOnTv = itemView.findViewById<AppCompatTextView>(R.id.tv_dueon_value)
        val submittedOnTv = itemView.findViewById<AppCompatTextView>(R.id.tv_submittedon_value)
        val statusTv = itemView.findViewById<AppCompatTextView>(R.id.tv_status_value)
        val scoreTv = itemView.findViewById<AppCompatTextView>(R.id.tv_score_value)
        val progressView = itemView.findViewById<View>(R.id.divider_line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPAssignmentVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lp_assignment_adapter, parent, false)
        return LPAssignmentVH(view!!)
    }

    override fun onBindViewHolder(holder: LPAssignmentVH, position: Int) {
        // Every element and its activityenddate must be non-null, because the !! on the due date
        // below throws otherwise.
        val items = assignment?.get(position)

        // For example, moduleId 3 and topicId 7 give "3 > 7".
        holder.moduleTitleTv.text = "${items?.moduleId} > ${items?.topicId}"
        holder.moduleTv.text = items?.activityname.toString()
        val dueOn = DateTimeUtils.convertFromServerDateToRequestedFormat(items?.activityenddate!!,"dd/MM/yyyy")
        holder.dueOnTv.text = dueOn
        // With no submittedOn, the field keeps the text the layout was inflated with.
        if(items.submittedOn!=null){
            val submittedOn = DateTimeUtils.convertFromServerDateToRequestedFormat(items.submittedOn,"dd/MM/yyyy")
            holder.submittedOnTv.text = submittedOn
        }

        if(items.submitStatus != null){
            // Any status other than these three leaves the status text and divider as inflated.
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
                "notsubmitted" ->{
                    holder.statusTv.setTextColor(ContextCompat.getColor(context,R.color.grey1))
                    holder.statusTv.text = context.resources.getString(R.string.yet_to_submit)
                    holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.grey1))
                }
            }
        }

        // A missing score still shows against the total: no scoreMark with totalMark 10 gives
        // "-/10", and a scoreMark of "8" gives "8/10".
        val score = if(items.scoreMark.isNullOrEmpty()){
            "-"
        }else{
            "${items.scoreMark}"
        }

        // A null totalMark becomes a null string here, so the whole field shows a single "-".
        if(items.totalMark?.toString().isNullOrEmpty()){
            holder.scoreTv.text = "-"
        }else{
            holder.scoreTv.text = "${score}/${items.totalMark}"
        }
    }

    override fun getItemCount(): Int {
       return if(assignment.isNullOrEmpty()){
           0
       }else{
           assignment.size
       }
    }

    /**
     * Giving each position its own view type stops holders from being shared between rows, so
     * fields left unset while binding cannot carry over from another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
