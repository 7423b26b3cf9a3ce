/*
 * Feeds an ExpandableListView one group holding one child, both inflated from the same row layout.
 * The child row shows four self-learning figures read from GAssessList. Because the group and
 * child counts are fixed at one, only the first module in the list is ever read. The init block
 * asks the app component to inject performRepository as the adapter is constructed.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.GTUAssessModule
import com.valrolor.collegeconnect.remote.model.GTUAssessSelfLearning
import com.valrolor.collegeconnect.repository.PerformRepository
import javax.inject.Inject

class GAssessRepChildAdapter(
    private val context: Context,
    private val selfLearningList: GTUAssessSelfLearning,
    private val GAssessList: List<GTUAssessModule>
) : BaseExpandableListAdapter() {

    @Inject
    lateinit var performRepository: PerformRepository
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000

    init {
        // Field injection runs here, so performRepository is set before any view method can run.
        AppController.getAppComponent().inject(this)
    }

    /**
     * Always one group, whatever the size of GAssessList.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return 1
    }

    override fun getGroup(listPosition: Int): Any {
        return GAssessList[listPosition]
    }

    /**
     * The child position is ignored; the child is the group's selfLearning object, which may be
     * null.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): GTUAssessSelfLearning? {
        return GAssessList[listPosition].selfLearning
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    /**
     * Ids are plain positions, and hasStableIds returning false tells the list they do not persist
     * across data changes.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?
    ): View {

        // A recycled convertView is reused as-is. Otherwise the layout is inflated with no parent,
        // so its root layout params are not applied, and it is returned with no fields set.
        val rowView: View? = convertView ?: kotlin.run {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.ga_assess_rep_child_adapter, null
            )
        }


        return rowView!!
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        // A recycled row is reused, and a new one is inflated only when none is supplied.
        val rowView = convertView ?: kotlin.run {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.ga_assess_rep_child_adapter, null
            )
        }

        val value1: AppCompatTextView = rowView.findViewById(R.id.value1)
        val value2: AppCompatTextView = rowView.findViewById(R.id.value2)
        val value1_2: AppCompatTextView = rowView.findViewById(R.id.value1_2)
        val value2_2: AppCompatTextView = rowView.findViewById(R.id.value2_2)

        // The duration fields are assigned directly, while the topic counts are turned into text
        // with toString.
        value1.text = GAssessList[listPosition].selfLearning!!.actual_moduleduration
        value2.text = GAssessList[listPosition].selfLearning!!.completed_moduleduration
        value1_2.text = GAssessList[listPosition].selfLearning!!.no_of_topic.toString()
        value2_2.text = GAssessList[listPosition].selfLearning!!.completed_topic.toString()
        return rowView
    }

    /**
     * Reporting children as selectable lets the list deliver child click events.
     */
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
