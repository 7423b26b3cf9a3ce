/*
 * Feeds an expandable list where each group is a course module and each child is one of its
 * topics. Each topic row shows a status marker, and one selected topic is highlighted. The
 * selection is a module index plus a topic index, seeded from the last visited indexes. It changes
 * only when a topic is tapped while a network is available. A tap reports the old and new
 * selection through onTopicChange, moves the selection, asks the ContentInterface to play the
 * topic's url if it has one, then redraws. setCourseStatus copies statuses from a server model
 * onto the topic items by matching names, then redraws.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.model.jsonres.MycourseDescription.ChildDataItem
import com.valrolor.collegeconnect.model.jsonres.MycourseDescription.ChildrenItem
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import org.json.JSONArray
import org.json.JSONObject

class ContentsAdapter(private val context: Context,
                      private val courseTittleList: List<ChildDataItem?>?,
                      lastVisitedModuleIndex: Int,
                      lastVisitedTopicIndex: Int,
                      private val contentInterface: ContentInterface) : BaseExpandableListAdapter() {
    /**
     * Time of the last accepted topic tap, taken from SystemClock.elapsedRealtime; it is shared by
     * all child views, so the debounce applies across topics, not per row.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    /**
     * Index, within its module, of the highlighted topic; paired with selectedHeaderPosition and
     * read as the previous selection when the status JSON is built.
     */
    private var selectedPosition = 0
    private var selectedHeaderPosition = 0

    init {
        selectedPosition = lastVisitedTopicIndex
        selectedHeaderPosition = lastVisitedModuleIndex
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): ChildrenItem? {
        return courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)
    }

    /**
     * Unique only within one module, because the group index is not part of the id.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int,
                              expandedListPosition: Int,
                              isLastChild: Boolean,
                              convertView: View?,
                              parent: ViewGroup?): View? {
        var view = convertView

        // A recycled row may arrive here, so every icon and colour below is set on each call;
        // otherwise a stale marker from another topic could remain.
        if (view == null) {
            view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.content_child, null)
        }

        val childView = view?.findViewById<View>(R.id.child) as AppCompatTextView
        val text = courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.title
        childView.setText(text)
        var s = courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.status

        // Icon by status: "Passed" is green, "process" is orange, and anything else, including
        // null, is red; the match is exact and case-sensitive.
        if (s == "Passed") {
            childView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_select, 0, 0, 0);
        } else if (s == "process") {
            childView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_select, 0, 0, 0);
        } else {
            childView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_unselect, 0, 0, 0);
        }

        // The currently selected topic is highlighted; it shows as in progress unless already passed
        if (selectedPosition == expandedListPosition && selectedHeaderPosition == listPosition) {
            childView.setTextColor(ContextCompat.getColor(context, R.color.green));
            val s = courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.status
            if (s == "Passed") {
                childView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_select, 0, 0, 0);
            } else {
                childView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_select, 0, 0, 0);
            }
        } else {

            // The colour is reset explicitly because this view may have been recycled from the
            // highlighted row.
            childView.setTextColor(ContextCompat.getColor(context, R.color.tabDark));
        }


        childView.setOnClickListener {
            // Ignore repeated clicks within defaultInterval milliseconds
            val elapsedElapsedRealtime = SystemClock.elapsedRealtime()
            // Example: a tap at 5000 ms is accepted; a tap at 5600 ms is dropped because 600 <
            // 1000; a tap at 6000 ms is accepted because 1000 is not less than 1000.
            if (elapsedElapsedRealtime - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()

            if (context.isNetworkAvailable()) {

                // Must run before the two selection fields change, because getJsonforCourseStatus
                // reads them as the previous topic.
                callCourseStatus(listPosition, expandedListPosition)
                selectedHeaderPosition = listPosition
                selectedPosition = expandedListPosition
                val url = courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.url
                if (url != null) {
                    // The module and topic titles are forced non-null with !!, so a null title
                    // throws here; the remaining arguments are fixed zeros and empty strings.
                    contentInterface.playCourse(url, courseTittleList?.get(listPosition)?.title!!,
                            courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.title!!,
                            0,
                            0,
                            0,
                            0,
                            "",
                            "")

                }
                // Redraws every row so the old topic loses the highlight and the new one gains it;
                // this runs even when the topic has no url.
                notifyDataSetChanged()

            } else {
                // Without a network, the selection and statuses stay as they were.
                context.toast(context.resources.getString(R.string.nointernet))
            }


        }
        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A module with null children shows as an empty group.
        return if (courseTittleList?.get(listPosition)?.children != null)
            courseTittleList?.get(listPosition)?.children!!.size
        else
            0
    }

    override fun getGroup(listPosition: Int): Any? {
        return courseTittleList?.get(listPosition)!!
    }

    override fun getGroupCount(): Int {
        return courseTittleList!!.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView

        if (view == null) {
            view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.content_header, null)
        }

        val week = view?.findViewById<View>(R.id.week) as TextView
        val title = view?.findViewById<View>(R.id.tittle2) as TextView

        if (isExpanded) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0)
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0)
        }

        // Positions are zero-based, so the module at index 0 is shown as "1.<title>" under "Week
        // 1".
        val count = listPosition + 1
        val text = courseTittleList?.get(listPosition)?.title
        title.setText(count.toString() + "." + text)



        week.setText("Week $count")
        return view

    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    fun callCourseStatus(currentModulePosition: Int, currentTopicPosition: Int) {

        var json = getJsonforCourseStatus(currentModulePosition, currentTopicPosition)
        if (json.length() > 0) {
            contentInterface.onTopicChange(json)
        }
    }


    /**
     * Builds {"moduleArray": [previous module title, current module title], "topicArray":
     * [previous topic title, current topic title]}, where "previous" is the stored selection. A
     * null title becomes the text "null" through string concatenation. Example: moving from topic
     * 2 of module 0 to topic 0 of module 1 pairs group 0's title with group 1's, and child 2's
     * title with child 0's.
     */
    fun getJsonforCourseStatus(currentModulePosition: Int, currentTopicPosition: Int): JSONObject {


        val dataModuleCurrent = courseTittleList?.get(currentModulePosition)
        val dataTopicCurrent = courseTittleList?.get(currentModulePosition)?.children?.get(currentTopicPosition)


        val dataModulePrevious = courseTittleList?.get(selectedHeaderPosition)
        val dataTopicPrevious = courseTittleList?.get(selectedHeaderPosition)?.children?.get(selectedPosition)

        var course_status_object = JSONObject()
        val status = dataTopicPrevious?.status




        // Each array holds the previously selected entry followed by the current one
        val moduleArray = JSONArray()
        moduleArray.put("" + dataModulePrevious?.title)
        moduleArray.put("" + dataModuleCurrent?.title)


        course_status_object.put("moduleArray", moduleArray)

        val topicArray = JSONArray()
        topicArray.put("" + dataTopicPrevious?.title)
        topicArray.put("" + dataTopicCurrent?.title)

        course_status_object.put("topicArray", topicArray)


        return course_status_object


    }

    /**
     * Every module is checked against every status item by exact text, and matching topics take
     * the item's status. Topics with no match keep their current status. When several items match,
     * the later one overwrites the earlier. Duplicate names all receive the same status.
     */
    fun setCourseStatus(statusCourseDetailsModel: StatusCourseDetailsModel) {

        for (moduleItem in courseTittleList!!) {

            for (statusItem in statusCourseDetailsModel.data!!) {
                // A null status item, course detail, module or module name throws here because of
                // !!.
                if (statusItem?.courseDtl?.module?.moduleName!!.equals("" + moduleItem!!.title)) {

                    for (topicItem in moduleItem.children!!) {

                        // A null topic or topic name matches no topic, since the right side is
                        // always a non-null string.
                        if ((statusItem!!.courseDtl!!.module!!.topic?.topicName).equals("" + topicItem!!.title)) {
                            topicItem.status = statusItem.courseDtl!!.module!!.topic?.status
                        }
                    }
                }
            }
        }

        // Redraws so the new status icons appear.
        notifyDataSetChanged()

    }


}
