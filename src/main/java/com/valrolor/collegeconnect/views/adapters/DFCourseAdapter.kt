/*
 * Adapts a list of course modules and their topics to an expandable list, with each module shown
 * as a numbered "Week" header and each topic as a child row carrying a status icon. A module/topic
 * pair marks the highlighted row, starting from the last visited indices passed in. A debounced
 * tap on a topic first reports the old-to-new topic change through ContentInterface.onTopicChange,
 * then moves the highlight, asks the interface to play the topic's URL and redraws.
 * setCourseStatus copies server statuses onto matching topics by name and redraws.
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
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * courseTittleList is indexed by module (group) position and each entry's children by topic
 * (child) position; getGroupCount and setCourseStatus dereference it with !!, so a null list
 * throws there.
 */
class DFCourseAdapter(
    private val context: Context,
    private val courseTittleList: List<ChildDataItem?>?,
    lastVisitedModuleIndex: Int,
    lastVisitedTopicIndex: Int, private val contentInterface: ContentInterface
) : BaseExpandableListAdapter() {
    /**
     * selectedPosition is a topic index that only has meaning together with
     * selectedHeaderPosition, the module index it belongs to.
     */
    private var selectedPosition: Int = 0
    private var selectedHeaderPosition: Int = 0
    /**
     * One timestamp from SystemClock.elapsedRealtime in milliseconds, shared by every child row,
     * so the debounce applies across the whole list, not per row.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000

    init {
        selectedPosition = lastVisitedTopicIndex
        selectedHeaderPosition = lastVisitedModuleIndex

    }

    /**
     * Returns the module entry at listPosition; expandedListPosition plays no part in the result.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): ChildDataItem? {
        return courseTittleList?.get(listPosition)

    }

    /**
     * The id is the topic index alone, so topics in different modules share ids; hasStableIds
     * reports false.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        // A recycled row is reused as is, so every visual property set below must be set on each
        // bind.
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.dfcourse_child, null)
        }
        val expandedListTextView: AppCompatTextView =
            convertView!!.findViewById(R.id.child)

        expandedListTextView.text =
            courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.title
        // Status matching is exact and case-sensitive: "Passed" gives green, "process" gives
        // orange, and any other value, including null, gives red.
        if (courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.status == "Passed") {
            expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_green_select,
                0,
                0,
                0
            )
        } else if (courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.status == "process") {
            expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_orange_select,
                0,
                0,
                0
            )
        } else {
            expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_red_unselect,
                0,
                0,
                0
            )
        }

        // The highlighted row gets green text and its icon is forced to green for "Passed" or
        // orange otherwise, so a highlighted red topic shows orange.
        if (selectedPosition == expandedListPosition && selectedHeaderPosition == listPosition) {
            expandedListTextView.setTextColor(ContextCompat.getColor(context, R.color.green))
            if (courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.status == "Passed") {
                expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_green_select,
                    0,
                    0,
                    0
                )
            } else {
                expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_orange_select,
                    0,
                    0,
                    0
                )
            }
        } else {
            // Resets the colour because a recycled row may still carry the green highlight from a
            // previous bind.
            expandedListTextView.setTextColor(ContextCompat.getColor(context, R.color.tabDark))
        }

        val parent = convertView.findViewById<View>(R.id.constraintparent) as ConstraintLayout
        // The listener is replaced on each bind, so it captures the positions of the row as
        // currently bound.
        parent.setOnClickListener {
            // Ignore clicks that come in faster than defaultInterval milliseconds
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }

            // The timestamp is taken before the network check, so an offline tap also blocks taps
            // for the next second.
            lastTimeClicked = SystemClock.elapsedRealtime()
            if (context.isNetworkAvailable()) {
                // Must run before the selection fields change, because getJsonforCourseStatus
                // reads them as the previously selected topic.
                callCourseStatus(listPosition, expandedListPosition)
                selectedHeaderPosition = listPosition
                selectedPosition = expandedListPosition
                val _url =
                    courseTittleList?.get(listPosition)?.children?.get(expandedListPosition)?.url

                // When the topic has no URL, nothing plays, but the highlight still moves and the
                // list still redraws.
                if (_url != null) {
                    // A null module or topic title throws here.
                    val courseTitle = courseTittleList!![listPosition]?.title!!
                    val topicTitle = courseTittleList!![listPosition]?.children?.get(expandedListPosition)?.title!!
                    contentInterface.playCourse(
                        _url, courseTitle, topicTitle,
                        0, 0, 0, 0, "", ""
                    )
                }
                // Redraws every row so the old highlight clears and the new one appears.
                notifyDataSetChanged()

            } else {
                // Offline taps only show a toast; the selection and playback are untouched.
                val inttetntString = context.resources.getString(R.string.nointernet)
                context.toast(inttetntString)
            }
        }

        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A module with null children reports zero topics, so it expands to nothing.
        return courseTittleList?.get(listPosition)?.children?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        // Throws if the list or the entry at listPosition is null.
        return courseTittleList?.get(listPosition)!!
    }

    override fun getGroupCount(): Int {
        return courseTittleList!!.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View {


        var convertView = convertView
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.dfcourse_header, null)
        }
        var listTitleTextView = convertView!!.findViewById<TextView>(R.id.tittle)


        val listTitleTextView1 = convertView.findViewById<TextView>(R.id.tittle2)

        // The arrow on the right edge reflects the group's expanded state, refreshed on each bind.
        listTitleTextView1!!.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow, 0
        )

        // For listPosition 0 and title "Basics" this reads "1.Basics"; a null title shows as
        // "1.null".
        listTitleTextView1.text =
            listPosition.plus(1).toString() + "." + courseTittleList?.get(listPosition)?.title

        // Weeks are numbered from one by position, e.g. group 2 shows "Week 3".
        listTitleTextView!!.text =
            "Week" + " " + listPosition.plus(1)


        return convertView

    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    fun callCourseStatus(currentModulePosition: Int, currentTopicPosition: Int) {
        val finalJsonForStatus: JSONObject =
            getJsonforCourseStatus(currentModulePosition, currentTopicPosition)
        // getJsonforCourseStatus always puts two keys, so every call reaches onTopicChange.
        if (finalJsonForStatus.length() > 0) {
            contentInterface.onTopicChange(
                finalJsonForStatus
            )
        }
    }

    // Pairs the previously selected module/topic with the newly chosen one
    fun getJsonforCourseStatus(currentModulePosition: Int, currentTopicPosition: Int): JSONObject {

        // Each lookup indexes the list directly, so a selection index outside the list throws
        // rather than yielding null.
        var expandCurrentGroup = courseTittleList?.get(currentModulePosition)
        var expandCurrentChild =
            courseTittleList?.get(currentModulePosition)?.children?.get(currentTopicPosition)
        var expandLastGroup = courseTittleList?.get(selectedHeaderPosition)
        var expandLastChild =
            courseTittleList?.get(selectedHeaderPosition)?.children?.get(selectedPosition)

        var finalJson = JSONObject()

        var lastTopicStsus = expandLastChild?.status


        val moduleArray = JSONArray()
        // Prefixing with "" turns a null title into the text "null" instead of failing.
        val subjectName: String = "" + expandLastGroup?.title
        val chapterName: String = "" + expandCurrentGroup?.title
        moduleArray.put(subjectName)
        moduleArray.put(chapterName)
        finalJson.put("moduleArray", moduleArray)


        // Each array holds the previous value first and the new value second, e.g. moving from
        // topic "Intro" to "Loops" gives ["Intro","Loops"]; tapping the highlighted topic again
        // gives two equal entries.
        val topicArray = JSONArray()
        var courseTitle: String = "" + expandLastChild?.title
        var courseNextTopic: String = "" + expandCurrentChild?.title

        topicArray.put(courseTitle)
        topicArray.put(courseNextTopic)

        finalJson.put("topicArray", topicArray)

        return finalJson

    }

    fun setCourseStatus(statusCourseDetailsModel: StatusCourseDetailsModel) {

        // Compares every module with every response and then every topic in a matching module; if
        // several responses match one topic, the last one processed sets its status.
        for (moduleItem in courseTittleList!!) {
            for (response in statusCourseDetailsModel.data!!) {
                // The module name must equal the title exactly, and a null module name, module
                // item or children list throws.
                if (response?.courseDtl?.module?.moduleName!! == "" + moduleItem!!.title) {

                    for (topicItem in moduleItem.children!!) {
                        if (response.courseDtl!!.module!!.topic?.topicName.equals("" + topicItem!!.title)) {
                            // The server's topic status replaces the stored one even when it is
                            // null, which then renders red.
                            topicItem.status = response.courseDtl!!.module!!.topic?.status
                        }

                    }
                }
            }
        }

        // Redraws so the updated status icons appear.
        notifyDataSetChanged()
    }

}
