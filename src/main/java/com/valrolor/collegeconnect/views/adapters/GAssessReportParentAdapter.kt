/*
 * Binds a list of assessment modules to an expandable list. Each module is a group row, and its
 * self-learning record is that group's single child row. Group rows show the week, the
 * self-learning percentage on a donut and as text, and the week score. The info button reports the
 * group position through AdapterCallback. Child rows show actual and completed module hours and
 * topic counts.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.GTUAssessModule
import com.valrolor.collegeconnect.remote.model.GTUAssessSelfLearning

/**
 * The module list may be passed as null, but the count and view methods dereference it with !!, so
 * the adapter needs a non-null list before the list view queries it.
 */
class GAssessReportParentAdapter(
    private val context: Context,
    private val GAssessModuleList: List<GTUAssessModule>?,
    private val callback: AdapterCallback
) :
    BaseExpandableListAdapter() {
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Reassigned on every getGroupView call, so it refers to the info button of the most recently
     * bound group row and not to any particular group.
     */
    private lateinit var repInfo: AppCompatImageButton
    /**
     * Ignores expandedListPosition because each group has exactly one child, and returns the
     * module's selfLearning, which may be null.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): GTUAssessSelfLearning? {
        return GAssessModuleList?.get(listPosition)!!.selfLearning
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Always 0 in practice, since childCount limits each group to a single child.
        return expandedListPosition.toLong()
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return childCount
    }


    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        // Reuses a recycled row when given one; all four texts are rewritten below, so nothing
        // from the row's previous group remains visible.
        var currentView = convertView
        if (currentView == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            currentView = inflater.inflate(R.layout.ga_assess_rep_child_adapter, null)
        }
        val actualModuleHours = currentView?.findViewById<AppCompatTextView>(R.id.value1) as AppCompatTextView
        val completedModuleHours = currentView.findViewById<AppCompatTextView>(R.id.value2) as AppCompatTextView
        val actualNoOfTopics = currentView.findViewById<AppCompatTextView>(R.id.value1_2) as AppCompatTextView
        val completedNoOfTopics = currentView.findViewById<AppCompatTextView>(R.id.value2_2) as AppCompatTextView

        // Requires the module at listPosition to have a non-null selfLearning, otherwise the !!
        // throws when that group is expanded.
        actualModuleHours.text = GAssessModuleList!![listPosition].selfLearning!!.actual_moduleduration
        completedModuleHours.text = GAssessModuleList[listPosition].selfLearning!!.completed_moduleduration
        actualNoOfTopics.text = "${GAssessModuleList[listPosition].selfLearning!!.no_of_topic}"
        completedNoOfTopics.text = "${GAssessModuleList[listPosition].selfLearning!!.completed_topic}"

        return currentView
    }

    override fun getGroup(listPosition: Int): GTUAssessModule {
        return GAssessModuleList?.get(listPosition)!!
    }

    override fun getGroupCount(): Int {
        return GAssessModuleList!!.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?,
    ): View {
        var currentView = convertView
        if (currentView == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            currentView = inflater.inflate(R.layout.gt_ass_rep_adapter_item, null)
        }
        val imageView = currentView?.findViewById<ImageButton>(R.id.iv_arrow) as ImageButton
        // The arrow follows the expansion state passed in by the list view: up when expanded, down
        // when collapsed.
        if (isExpanded) imageView.setImageResource(R.drawable.ic_up_arrow) else imageView.setImageResource(
            R.drawable.ic_down_arrow
        )

        val tvWeekNo = currentView.findViewById<TextView>(R.id.tv_week) as TextView
        if (GAssessModuleList!!.isNotEmpty()) {
            // The week text is shown only when the module has a non-empty module_name; otherwise
            // the notAvailable string is shown, whatever the week value is.
            if (!TextUtils.isEmpty(GAssessModuleList[listPosition]?.module_name)) tvWeekNo.text =
                GAssessModuleList?.get(listPosition)?.week else tvWeekNo.text =
                context.getString(R.string.notAvailable)
        }


        val donutProgress = currentView.findViewById<DonutProgress>(R.id.donut_progress) as DonutProgress
        // One percentage feeds both the donut and its label, so 75 gives donut_progress "75" and
        // the text "75 %".
        donutProgress.donut_progress = "${GAssessModuleList?.get(listPosition)?.selflearningpercentage}"
        val tvPercent = currentView.findViewById<AppCompatTextView>(R.id.donut_progress_text) as AppCompatTextView
        tvPercent.text = "${GAssessModuleList?.get(listPosition)?.selflearningpercentage} %"

        val tvWeekScore = currentView.findViewById<AppCompatTextView>(R.id.tv_week_score) as AppCompatTextView
        tvWeekScore.text = "Score ${GAssessModuleList?.get(listPosition)?.weekScore}"

        repInfo = currentView.findViewById(R.id.iv_info) as AppCompatImageButton
        // The listener captures listPosition, so a tap reports the group this row was last bound
        // to, even after the row has been recycled for another group.
        repInfo.setOnClickListener {
            callback.onItemClicked(listPosition)
        }

        return currentView
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so an id does not stay with its module when the list changes.
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    companion object {
        /**
         * Every group reports exactly this many children.
         */
        private const val childCount = 1
    }

    /**
     * Implemented by the host to react to a tap on a group row's info button.
     */
    interface AdapterCallback {
        fun onItemClicked(position: Int)
    }


}
