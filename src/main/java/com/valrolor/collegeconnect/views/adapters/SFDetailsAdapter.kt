/*
 * Binds a nullable list of TopicDetailsItem records to cards inflated from adapter_sf_details, one
 * card per entry. The RecyclerView calls onCreateViewHolder to inflate a card and wrap its views
 * in SFDetailsVH, then calls onBindViewHolder to fill those views from the entry at the same
 * position. The alternating background and the graded label are applied only when the boolean
 * resource landscape_only is true, as read through isTablet. The Context passed in is used for
 * that resource lookup and for loading the background drawables.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.TopicDetailsItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

class SFDetailsAdapter(
    private val topicDetails: List<TopicDetailsItem>?,
    private val context: Context
) : RecyclerView.Adapter<SFDetailsAdapter.SFDetailsVH>() {

    /**
     * Holds the most recently inflated card, and each onCreateViewHolder call overwrites it.
     */
    private var view: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SFDetailsVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_sf_details, parent, false)
        return SFDetailsVH(view!!)
    }

    override fun onBindViewHolder(holder: SFDetailsVH, position: Int) {
        val topicItems = topicDetails?.get(position)

        // Titles are numbered from one, so position 0 shows Topic-1.
        holder.topicTitleTv.text = "Topic-${position+1}"
        holder.topicNameTv.text = topicItems?.name

        // Striping and the graded label are changed only where landscape_only is true; otherwise
        // those views keep the state the layout gives them.
        if (isTablet()) {
            // Even positions get the grey23 background and odd positions get white, so the rows
            // alternate.
            if (position % 2 == 0) {
                holder.cardlayoutTv.setBackground(ContextCompat.getDrawable(context, R.color.grey23))
            } else {
                holder.cardlayoutTv.setBackground(ContextCompat.getDrawable(context, R.color.white))
            }
            // The percentage is compared as text, so only a value whose string form is exactly 100
            // shows the label, and a null chain gives the string null, which hides it.
            if (topicItems?.activityDetails?.completedPercentage.toString() == "100") {
                holder.gradedTv.visibility = View.VISIBLE
            } else {
                holder.gradedTv.visibility = View.GONE
            }
        }

        holder.splName.text = "Self Learning"

        // This requires activityDetails and totalDuration to be present; a positive duration is
        // formatted by DateTimeUtils.getDurationString, and zero or less shows a dash.
        topicItems?.activityDetails?.totalDuration!!.let {
            if (it > 0)
                holder.timeSpentTv.text = DateTimeUtils.getDurationString(it)
            else
                holder.timeSpentTv.text = "-"
        }

        // From here on topicItems and activityDetails are asserted non-null, so the later reads
        // use topicItems directly; for example, 75 shows as 75%.
        holder.completionLevelTv.text =
            "${topicItems!!.activityDetails!!.completedPercentage}%"

        holder.knowledgeCheckTv.text = "Knowledge \n Check"

        // The three knowledge counts follow one rule: a positive number is shown as it is, and
        // zero or less shows a dash, so 0 correct answers reads as -.
        topicItems.knowledgeDetails?.totalQuestion!!.let {
            if (it > 0)
                holder.questionTv.text = it.toString()
            else
                holder.questionTv.text = "-"
        }

        topicItems.knowledgeDetails!!.correctAns!!.let {
            if (it > 0)
                holder.correctTv.text = it.toString()
            else
                holder.correctTv.text = "-"
        }

        topicItems.knowledgeDetails!!.incorrect!!.let {
            if (it > 0)
                holder.incorrectTv.text = it.toString()
            else
                holder.incorrectTv.text = "-"
        }
    }

    /**
     * A null list gives an empty list rather than an error.
     */
    override fun getItemCount():Int = topicDetails?.size ?: 0

    /**
     * Looks up every card view once per holder, so binding does not repeat findViewById calls.
     */
    inner class SFDetailsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topicTitleTv: AppCompatTextView = itemView.findViewById(R.id.tv_topic_title)
        val topicNameTv: AppCompatTextView = itemView.findViewById(R.id.tv_topic_value)

        val splName: AppCompatTextView = itemView.findViewById(R.id.tv_spl_title)
        val timeSpentTv: AppCompatTextView = itemView.findViewById(R.id.tv_timespent_value)
        val completionLevelTv: AppCompatTextView = itemView.findViewById(R.id.tv_completionlevel_value)


        val knowledgeCheckTv: AppCompatTextView = itemView.findViewById(R.id.tv_kc_title)
        val questionTv: AppCompatTextView = itemView.findViewById(R.id.tv_question_value)
        val correctTv: AppCompatTextView = itemView.findViewById(R.id.tv_correct_value)
        val incorrectTv: AppCompatTextView = itemView.findViewById(R.id.tv_incorrect_value)

        val cardlayoutTv: ConstraintLayout = itemView.findViewById(R.id.parentlayout)
        val gradedTv: AppCompatTextView = itemView.findViewById(R.id.tv_graded)
    }

    /**
     * Reads the landscape_only boolean resource, whose value depends on the resource qualifiers
     * the app defines.
     */
    private fun isTablet() = context.resources.getBoolean(R.bool.landscape_only)

}
