package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ChildDataItem
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.utils.CustomExpListView
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import org.json.JSONObject

/**
 * Expandable list with one group per week, each holding one child: a nested CustomExpListView of
 * that week's modules. The lastVisit* indices mark the position to re-expand and change on module
 * clicks and playCourse.
 */
class ContentAdapterParent(
    private val context: Context,
    private var lastVisitWeekIndex: Int,
    private var lastVisitModuleIndex: Int,
    private var lastVisitSubModuleIndex: Int,
    private var lastVisitTopicIndex: Int,
    private val childData: List<ChildDataItem>?,
    private val contentInterface: ContentInterface,
    private val fromCourseCall: Boolean,
    private val courseId: String,
    private val isThirdLevelCourse: Boolean
) : BaseExpandableListAdapter(), ContentInterface {

    /**
     * Snapshots of the starting indices; they are never reassigned in this class, so click
     * handling compares against the originally visited week.
     */
    private var tempWeekIndex = lastVisitWeekIndex
    private var tempModuleIndex = lastVisitModuleIndex
    private var tempTopicIndex = lastVisitTopicIndex

    /**
     * Gets the number of groups.
     *
     * @return the number of groups
     */
    override fun getGroupCount(): Int {
        // childData must be non-null whenever the list queries this adapter.
        return childData!!.size
    }

    /**
     * Gets the number of children in a specified group.
     *
     * @param groupPosition the position of the group for which the children
     * count should be returned
     * @return the children count in the specified group
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // The whole module list of a week is drawn as a single nested view, so every group has
        // exactly one child.
        return 1
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition the position of the group
     * @return the data child for the specified group
     */
    override fun getGroup(groupPosition: Int): ChildDataItem {

        return childData!![groupPosition]
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition the position of the group that the child resides in
     * @param childPosition the position of the child with respect to other
     * children in the group
     * @return the data of the child
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ChildDataItem {

        return childData!![groupPosition].childData!![childPosition]
    }

    /**
     * Gets the ID for the group at the given position. This group ID must be
     * unique across groups. The combined ID (see
     * [getCombinedGroupId]) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong();
    }

    /**
     * Gets the ID for the given child within the given group. This ID must be
     * unique across all children within the group. The combined ID (see
     * [getCombinedChildId]) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group for which
     * the ID is wanted
     * @return the ID associated with the child
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // childPosition is always 0, so every child id is 0, unique only within its group.
        return childPosition.toLong();
    }

    /**
     * Indicates whether the child and group IDs are stable across changes to the
     * underlying data.
     *
     * @return whether or not the same ID always refers to the same object
     * @see Adapter.hasStableIds
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Gets a View that displays the given group. This View is only for the
     * group  the layout need not contain children.
     *
     * @param groupPosition the position of the group for which the View is
     * returned
     * @param isExpanded whether the group is expanded or collapsed
     * @param convertView the old view to reuse, if possible. You should check
     * that this view is non-null and of an appropriate type before
     * using. If it is not possible to convert this view to display
     * the correct data, this method can create a new view.
     * @param parent the parent that this view will eventually be attached to
     * @return the View corresponding to the group at the specified position
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            val infalInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.content_adapter_group, parent, false)
        }
        val weekTV = convertView?.findViewById<View>(R.id.tv_week) as TextView
        // fromCourseCall is fixed per adapter, so a recycled header never needs to be made visible
        // again.
        if (!fromCourseCall) {
            weekTV.visibility = View.GONE
        }
        // The label is built here rather than from a resource, e.g. week 3 shows "Week 3".
        weekTV.text = "${"Week "}${childData?.get(groupPosition)?.week}"
        return convertView
    }

    /**
     * Gets a View that displays the data for the given child within the given
     * group.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child (for which the View is
     * returned) within the group
     * @param isLastChild Whether the child is the last child within the group
     * @param convertView the old view to reuse, if possible. You should check
     * that this view is non-null and of an appropriate type before
     * using. If it is not possible to convert this view to display
     * the correct data, this method can create a new view.
     * @param parent the parent that this view will eventually be attached to
     * @return the View corresponding to the child at the specified position
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new nested list is built on every call and convertView is ignored, so expansion state
        // comes only from the lastVisit* fields.
        val expListView = CustomExpListView(context)
        // A week with an empty module list gets a bare nested view with no adapter; a null list
        // throws.
        if (childData!![groupPosition]?.childData!!.isNotEmpty()) {
            expListView.setAdapter(
                ContentAdapterChild(
                    context,
                    childData,
                    childData[groupPosition]?.childData!! as MutableList<ChildDataItem>,
                    lastVisitWeekIndex,
                    lastVisitModuleIndex,
                    lastVisitSubModuleIndex,
                    lastVisitTopicIndex,
                    contentInterface,
                    courseId,
                    this,
                    fromCourseCall,
                    isThirdLevelCourse,
                    weekIndex = groupPosition
                )
            )

            expListView.setDivider(null)
            expListView.setGroupIndicator(null)
            if (fromCourseCall) {
                if (groupPosition == lastVisitWeekIndex) {
                    if (lastVisitModuleIndex in childData[groupPosition]?.childData!!.indices) {
                        expListView.expandGroup(lastVisitModuleIndex)
                    }
                }

            } else {
                // childPosition is always 0 here, so this opens the first module of the week.
                expListView.expandGroup(childPosition)
            }

            // Padding is in pixels: 30 px indent on the left and 30 px at the bottom.
            expListView.setPadding(30, 0, 0, 30)

        }
        // Remembers the clicked module of this week; the topic is kept only for the originally visited week
        expListView.setOnGroupClickListener { _, _, moduleIndex, _ ->
            if (tempWeekIndex == groupPosition) {
                lastVisitWeekIndex = groupPosition
                lastVisitModuleIndex = moduleIndex
                lastVisitTopicIndex = tempTopicIndex
            } else {
                lastVisitWeekIndex = groupPosition
                lastVisitModuleIndex = moduleIndex
                // -1 marks that no topic is selected in a newly visited week.
                lastVisitTopicIndex = -1
            }
            // Returning false lets the nested list still run its default expand and collapse.
            false
        }

        return expListView
    }

    /**
     * Whether the child at the specified position is selectable.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group
     * @return whether the child is selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Children are not selectable; clicks are handled inside the nested list.
        return false
    }

    override fun playCourse(
        url: String,
        moduleName: String,
        topicName: String,
        currentWeek: Int,
        moduleIndex: Int,
        subModuleIndex: Int,
        topicIndex: Int,
        moduleId: String,
        topicId: String
    ) {
        // No notifyDataSetChanged follows, so only views built afterwards reflect the played
        // position.
        lastVisitWeekIndex = currentWeek
        lastVisitModuleIndex = moduleIndex
        lastVisitTopicIndex = topicIndex
        lastVisitSubModuleIndex = subModuleIndex
    }

    override fun onModuleChange(tocTopicData: TOCTopicData) {
    }

    override fun onTopicChange(jsonObject: JSONObject) {
    }

    override fun isBookMark(isBookMark: Boolean) {
    }
}
