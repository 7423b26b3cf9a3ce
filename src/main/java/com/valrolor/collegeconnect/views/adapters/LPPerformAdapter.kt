/*
 * Shows performance records in the same row layout as the assignment list, but takes the submitted
 * date, status and score from the first entry of each record's iterationDetails.
 * onCreateViewHolder inflates the row and wraps it in LPPerformVH. onBindViewHolder resolves that
 * details entry first. It then fills the title, activity name and due date from the record, and
 * the remaining fields from the entry. All rows share the default view type, so holders move
 * between positions, and the bind resets the submitted date, status text and divider before
 * filling them.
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
import com.valrolor.collegeconnect.remote.model.LPIterationDetailsItem
import com.valrolor.collegeconnect.remote.model.PerformItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

class LPPerformAdapter(private val context: Context, private val performItems: List<PerformItem?>?) :
    RecyclerView.Adapter<LPPerformAdapter.LPPerformVH>() {
    private var view: View? = null

    inner class LPPerformVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moduleTitleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module_title)
        val moduleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module)
        val dueOnTv = itemView.findViewById<AppCompatTextView>(R.id.tv_dueon_value)
        val submittedOnTv = itemView.findViewById<AppCompatTextView>(R.id.tv_submittedon_value)
        val statusTv = itemView.findViewById<AppCompatTextView>(R.id.tv_status_value)
        val scoreTv = itemView.findViewById<AppCompatTextView>(R.id.tv_score_value)
        val progressView = itemView.findViewById<View>(R.id.divider_line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPPerformVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lp_assignment_adapter, parent, false)
        return LPPerformVH(view!!)
    }

    override fun onBindViewHolder(holder: LPPerformVH, position: Int) {
        val items = performItems?.get(position)
        // itm1 serves only as the null check; the list is fetched again through performItems for
        // the size test and the first element.
        val itm1 = performItems?.get(position)?.iterationDetails
        // Submission details come from the first iteration; an item without one shows empty details
        val detailsItem = if (itm1 != null && performItems?.get(position)?.iterationDetails?.size!! > 0){
                performItems?.get(position)?.iterationDetails?.get(0)!!
            }else{
                LPIterationDetailsItem()
            }

        holder.moduleTitleTv.text = "${items?.moduleId} > ${items?.topicId}"
        holder.moduleTv.text = items?.activityname.toString()
        // The due date comes from the record, not the details entry, and the !! throws when
        // activityenddate is null.
        val dueOn = DateTimeUtils.convertFromServerDateToRequestedFormat(items?.activityenddate!!,"dd/MM/yyyy")
        holder.dueOnTv.text = dueOn
        // With no submittedOn, the field shows "-".
        if(detailsItem.submittedOn!=null){
            val submittedOn = DateTimeUtils.convertFromServerDateToRequestedFormat(detailsItem.submittedOn,"dd/MM/yyyy")
            holder.submittedOnTv.text = submittedOn
        }else{
            holder.submittedOnTv.text = "-"
        }

        // Cleared before the status branch because holders are reused across positions; without
        // this, a row with a null status would keep the previous row's text and divider color.
        holder.statusTv.text = ""
        holder.progressView.setBackgroundColor(ContextCompat.getColor(context,R.color.grey1))

        if(detailsItem.submitStatus != null){
            // Statuses other than these four leave the status text empty and the divider grey.
            when(detailsItem.submitStatus){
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

        // Score and total both come from the details entry. For example, scoreMark "7" with
        // totalMark 20 gives "7/20", and an empty scoreMark gives "-/20".
        val score = if(detailsItem.scoreMark.isNullOrEmpty()){
            "-"
        }else{
            "${detailsItem.scoreMark}"
        }

        // A null totalMark makes the whole field "-", whatever scoreMark holds.
        if(detailsItem.totalMark?.toString().isNullOrEmpty()){
            holder.scoreTv.text = "-"
        }else{
            holder.scoreTv.text = "$score/${detailsItem.totalMark}"
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list yields zero rows; otherwise there is one row per element, null
        // elements included.
        return if(performItems.isNullOrEmpty()){
            0
        }else{
            performItems.size
        }
    }

}
