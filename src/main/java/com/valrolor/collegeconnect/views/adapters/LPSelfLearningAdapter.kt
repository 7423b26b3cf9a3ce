/*
 * Binds a list of self-learning progress items to RecyclerView rows. Each row shows the item's
 * week, name and module, its completed/total topic and knowledge-check counts, time spent, and an
 * overall percentage drawn on both a donut and a horizontal bar. Tapping the arrow opens
 * SFProgressionDetailActivity with the item attached. A SessionManager injected at construction
 * supplies the organisation type and profile flag that decide which week and divider views are
 * visible. The adapter also keeps the last bound week in a field, so each bind depends on the one
 * before it.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.SelfLearningDetailsItem
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.activity.SFProgressionDetailActivity
import java.io.Serializable
import javax.inject.Inject

/**
 * Both the list and its items are nullable in the type, but getItemCount and onBindViewHolder
 * dereference them with !!, so the list must be non-null when the adapter is used.
 */
class LPSelfLearningAdapter(
    private val context: Context,
    private val selfLearningDetails: List<SelfLearningDetailsItem?>?,
) : RecyclerView.Adapter<LPSelfLearningAdapter.LPSelfLearningVH>(){

    /**
     * Filled by the injection in init; onBindViewHolder reads it on every bind.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    private var view: View? = null
    /**
     * Set on every bind to true when the current item's week differs from weekValue, otherwise
     * false; it is read only on the branch taken when isTablet() returns false.
     */
    private var isWeekDisplay: Boolean = true
    /**
     * Holds the week of the most recently bound item. Starting as an empty string makes the first
     * bound item count as a new week.
     */
    private var weekValue: String? = ""

    init {
        // Must run in the constructor, because sessionManager is lateinit and any earlier bind
        // would throw.
        AppController.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPSelfLearningVH {
        this.view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lp_selflearning_adapter, parent, false)
        return LPSelfLearningVH(view!!)
    }

    override fun onBindViewHolder(holder: LPSelfLearningVH, position: Int) {
        val selfLearningCourse = selfLearningDetails?.get(position)

        holder.arrowIv.setOnClickListener {
            val intent = Intent(context, SFProgressionDetailActivity::class.java)
            // The item is passed under the key "topicitem", so its class has to be Serializable
            // for the cast and the extra to work.
            intent.putExtra("topicitem", selfLearningCourse as Serializable)
            context.startActivity(intent)
        }

        holder.weekTv.setText(selfLearningCourse?.week)
        holder.moduleTv.setText(selfLearningCourse?.name)

        // A null or empty module name both end up as an empty label.
        if (selfLearningCourse?.moduleName != null && selfLearningCourse.moduleName!!.isNotEmpty()) {
            holder.subModuleTv.setText(selfLearningCourse.moduleName)
        } else {
            holder.subModuleTv.setText("")
        }

        holder.topicValueTv.setText("${selfLearningCourse?.topicCount?.completed}/${selfLearningCourse?.topicCount?.total}")
        holder.knowledgeCheckValueTv.setText("${selfLearningCourse?.knowledgeCount?.completed}/${selfLearningCourse?.knowledgeCount?.total}")

        // totalDuration must be non-null here because of the !!. A value of 0 or less shows "-",
        // and any positive value is formatted by DateTimeUtils.getDurationString.
        if (selfLearningCourse?.totalDuration!! > 0) {
            holder.timeSpentValueTv.text = DateTimeUtils.getDurationString(selfLearningCourse.totalDuration!!)
        } else {
            holder.timeSpentValueTv.text = "-"
        }

        // The same percentage feeds three views: the text (for example "40%"), the donut as a
        // string, and the bar as an Int.
        holder.donutProgressTv.setText("${selfLearningCourse.overAllPercentage}%")
        holder.donutProgress.setDonut_progress("${selfLearningCourse.overAllPercentage}")
        holder.horizontalProgressBar.setProgress(selfLearningCourse.overAllPercentage!!)

        // The colour is green only at exactly 100. For example, 99 is drawn orange.
        if (selfLearningCourse.overAllPercentage == 100) {
            holder.donutProgress.setFinishedStrokeColor(ContextCompat.getColor(context, R.color.green6))
            holder.horizontalProgressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.green6)
        } else {
            holder.donutProgress.setFinishedStrokeColor(ContextCompat.getColor(context, R.color.orange4))
            holder.horizontalProgressBar.progressTintList = ContextCompat.getColorStateList(
                context, R.color.orange4)
        }

        // Only the last position shows the spacer; other positions hide it.
        if(position == selfLearningDetails!!.size -1)
            holder.spaceLayout.visibility = View.VISIBLE
        else
            holder.spaceLayout.visibility = View.GONE

        // The week header is shown only when the week differs from the previously bound item
        if (weekValue != selfLearningCourse.week!!) {
            this.weekValue = selfLearningCourse.week
            isWeekDisplay = true
        } else {
            this.weekValue = selfLearningCourse.week
            isWeekDisplay = false
        }

        // This branch depends on the boolean resource landscape_only. When it is true, the week
        // header check is ignored, the submodule label is shown and the horizontal line is hidden.
        if (isTablet()) {
            if (sessionManager.orgType != "Corporate") {
                if (selfLearningCourse.moduleName.isNullOrEmpty()) {
                    holder.weekLabelTv.visibility = View.VISIBLE
                    holder.weekTv.visibility = View.VISIBLE
                } else {
                    holder.weekLabelTv.visibility = View.GONE
                    holder.weekTv.visibility = View.GONE
                }
            } else {
                holder.weekLabelTv.visibility = View.GONE
                holder.weekTv.visibility = View.GONE
            }
            holder.subModuleTv.visibility = View.VISIBLE
            holder.horizontalLine.visibility = View.GONE
        } else {
            // When the resource is false, views change only at the start of a new week. Rows in a
            // repeated week leave subModuleTv and horizontalLine as they are.
            if (isWeekDisplay) {
                if (sessionManager.orgType != "Corporate") {
                    if (selfLearningCourse.moduleName.isNullOrEmpty()) {
                        holder.weekLabelTv.visibility = View.VISIBLE
                        holder.weekTv.visibility = View.VISIBLE
                    } else {
                        holder.weekLabelTv.visibility = View.GONE
                        holder.weekTv.visibility = View.GONE
                    }
                } else {
                    holder.weekLabelTv.visibility = View.GONE
                    holder.weekTv.visibility = View.GONE
                }
                holder.subModuleTv.visibility = View.VISIBLE
                holder.horizontalLine.visibility = View.VISIBLE
            }
        }

        // When getViewProfile() is false, the week views and the divider are hidden, whichever
        // branch ran above.
        if(!sessionManager.getViewProfile()) {
            holder.weekLabelTv.setVisibility(View.GONE)
            holder.weekTv.setVisibility(View.GONE)
            holder.horizontalLine.setVisibility(View.GONE)
        }

        // This check runs last, so it decides the final visibility of weekLabelTv and weekTv. They
        // are shown only for a non-"Corporate" org when the item has no module name. For example,
        // a "Corporate" org, or a module name of "Algebra", hides both.
        if (sessionManager.orgType != "Corporate") {
            if (selfLearningCourse.moduleName.isNullOrEmpty()) {
                holder.weekLabelTv.visibility = View.VISIBLE
                holder.weekTv.visibility = View.VISIBLE
            } else {
                holder.weekLabelTv.visibility = View.GONE
                holder.weekTv.visibility = View.GONE
            }
        } else {
            holder.weekLabelTv.visibility = View.GONE
            holder.weekTv.visibility = View.GONE
        }
    }

    /**
     * The count comes straight from the list, so an empty list produces no rows and
     * onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return selfLearningDetails!!.size
    }

    /**
     * Returns whatever R.bool.landscape_only resolves to for the current resource configuration.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }

    /**
     * Looks up every child view once when the row is inflated, so each bind only sets text, colour
     * and visibility.
     */
    inner class LPSelfLearningVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekLabelTv: AppCompatTextView = itemView.findViewById(R.id.tv_week)
        val weekTv: AppCompatTextView = itemView.findViewById(R.id.tv_week_value)
        val moduleTv: AppCompatTextView = itemView.findViewById(R.id.tv_module)
        val subModuleTv: AppCompatTextView = itemView.findViewById(R.id.tv_submodule_name)
        val topicValueTv: AppCompatTextView = itemView.findViewById(R.id.tv_topic_value)
        val knowledgeCheckValueTv: AppCompatTextView = itemView.findViewById(R.id.tv_knowledgecheck_value)
        val timeSpentValueTv: AppCompatTextView = itemView.findViewById(R.id.tv_timespent_value)
        val arrowIv: AppCompatImageButton = itemView.findViewById(R.id.iv_arrow)
        val donutProgress: DonutProgress = itemView.findViewById(R.id.donut_progress)
        val spaceLayout: View = itemView.findViewById(R.id.space_layout)
        val donutProgressTv: AppCompatTextView = itemView.findViewById(R.id.donut_progress_text)
        val horizontalProgressBar: ProgressBar = itemView.findViewById(R.id.clp_progressbar)
        val horizontalLine: View = itemView.findViewById(R.id.horizontalLine)
    }
}
