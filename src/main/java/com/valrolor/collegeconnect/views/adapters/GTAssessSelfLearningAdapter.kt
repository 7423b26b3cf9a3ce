/*
 * Shows self-learning progress items in a RecyclerView, one row per item. Each row shows the
 * overall percentage on a donut, as a label and on a horizontal bar. The week label appears only
 * on the first of consecutive rows bound with the same week, using state kept across bind calls.
 * It is hidden entirely when the session manager's view-profile flag is off. The session manager
 * is injected in the constructor, before any row can be bound.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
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

import javax.inject.Inject

class GTAssessSelfLearningAdapter(
    private val context: Context,
    private val selfLearningDetails: MutableList<SelfLearningDetailsItem>?
) :
    RecyclerView.Adapter<GTAssessSelfLearningAdapter.LPSelfLearningVH>() {
    private var view: View? = null
    private var isWeekDisplay: Boolean = true
    /**
     * Week of the row bound just before. onBindViewHolder compares against it, so it follows bind
     * order, not adapter position.
     */
    private var weekValue = ""

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        // Fills sessionManager, which onBindViewHolder reads, so this must run before the first
        // bind.
        AppController.Factory.getAppComponent().inject(this)
    }

    inner class LPSelfLearningVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekLabelTv: AppCompatTextView = itemView.findViewById(R.id.tv_week)
        val weekTv: AppCompatTextView = itemView.findViewById(R.id.tv_week_value)
        val moduleTv: AppCompatTextView = itemView.findViewById(R.id.tv_module)
        val arrowIv: AppCompatImageButton = itemView.findViewById(R.id.iv_arrow)
        val donutProgress: DonutProgress = itemView.findViewById(R.id.donut_progress)
        val spaceLayout: View = itemView.findViewById(R.id.spaceLayout)
        val donutProgressTv: AppCompatTextView = itemView.findViewById(R.id.donut_progress_text)
        val horizontalProgressBar: ProgressBar = itemView.findViewById(R.id.clp_progressbar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LPSelfLearningVH {
        // Keeps the most recently inflated row view.
        view = LayoutInflater.from(parent.context).inflate(R.layout.gt_assess_sl_adapter, parent, false)
        return LPSelfLearningVH(view!!)
    }

    override fun onBindViewHolder(holder: LPSelfLearningVH, position: Int) {

        // Requires a non-null list. overAllPercentage and week are also dereferenced with !!
        // below, so an item with either one null throws during binding.
        val c = selfLearningDetails!![position]
        holder.weekTv.text = c.week
        c.moduleName
        val actualModuleDuration = c.totalDuration
        actualModuleDuration!!.toInt()
        holder.donutProgressTv.text = "${c.overAllPercentage}%"
        holder.donutProgress.donut_progress = "" + c.overAllPercentage
        holder.horizontalProgressBar.progress = c.overAllPercentage!!
        // Only exactly 100 turns the donut and bar green6; any lower value, such as 99, uses
        // orange4.
        if (c.overAllPercentage == 100) {
            holder.donutProgress.finishedStrokeColor = ContextCompat.getColor(context, R.color.green6)
            holder.horizontalProgressBar.progressTintList =
                ContextCompat.getColorStateList(context, R.color.green6)
        } else {
            holder.donutProgress.finishedStrokeColor = ContextCompat.getColor(context, R.color.orange4)
            holder.horizontalProgressBar.progressTintList =
                ContextCompat.getColorStateList(context, R.color.orange4)
        }

        // The spacer shows only under the last row, for example position 4 of 5 items.
        if (position == selfLearningDetails.size - 1) {
            holder.spaceLayout.visibility = View.VISIBLE
        } else {
            holder.spaceLayout.visibility = View.GONE
        }
        // Rows bound in order with weeks 1, 1, 2 show the week on the first and third rows only.
        // Because weekValue tracks the last bound row, binding rows out of order can change which
        // rows show it.
        isWeekDisplay = if (weekValue != c.week) {
            weekValue = c.week!!
            true
        } else {
            weekValue = c.week!!
            false
        }

        if (isWeekDisplay) {
            holder.weekLabelTv.visibility = View.VISIBLE
            holder.weekTv.visibility = View.VISIBLE
        } else {
            holder.weekLabelTv.visibility = View.GONE
            holder.weekTv.visibility = View.GONE
        }

        // The view-profile flag overrides the check above: when it is false, no row shows the
        // week.
        if (!sessionManager.getViewProfile()) {
            holder.weekLabelTv.visibility = View.GONE
            holder.weekTv.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Throws if the list is null, as onBindViewHolder does.
        return selfLearningDetails!!.size
    }

}
