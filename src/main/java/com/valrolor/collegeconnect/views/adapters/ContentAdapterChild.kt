/*
 * Shows course modules as groups in an expandable list, where each child row is either a nested
 * CustomExpListView driven by ContentAdapterChild2 (when a submodule has its own topics) or a
 * single topic row with a status icon and text. The current selection is held in mutable week,
 * module, submodule and topic position fields, with temp copies of the starting selection kept for
 * the submodule click handler. Tapping a topic row is debounced, then callCourseStatus builds a
 * request in getJsonforCourseStatus, sends it through homeRepository and writes the returned
 * statuses back in updateCourseStatus. It also hands the topic URL to contentInterface.playCourse.
 * Each path ends in notifyDataSetChanged, which redraws the green highlight and the status icons.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.database.DataSetObserver
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ChildDataItem
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.CustomExpListView
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.interfaces.ContentInterface

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * moduleList supplies the groups and rows that are displayed, while childData is indexed week,
 * then module, then topic when statuses are sent and updated. The selected positions are
 * overwritten by clicks, so after construction they hold the latest selection, not the one passed
 * in.
 */
class ContentAdapterChild(
    private val context: Context,
    private val childData: List<ChildDataItem>?,
    private val moduleList: List<ChildDataItem>?,
    private var selectedWeekPosition: Int,
    private var selectedModulePosition: Int,
    private var selectedSubModuleIndex: Int,
    private var selectedTopicPosition: Int,
    private val contentInterface: ContentInterface,
    private val courseId: String,
    private val contentInterface1: ContentInterface,
    private val fromCourseCall: Boolean,
    private val isThirdLevelCourse: Boolean,
    private val weekIndex: Int
) : BaseExpandableListAdapter() {

    /**
     * Set by the injection in init; getJsonforCourseStatus reads userId from it, so it must be
     * injected before any row is tapped.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var homeRepository : HomeRepository
    /**
     * Minimum gap in milliseconds between two topic-row taps that are acted on.
     */
    private var defaultInterval = 1000
    /**
     * elapsedRealtime of the last accepted tap; starting at 0 lets the first tap through once the
     * device has been up more than a second.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Copies of the constructor selection, used by the submodule click handler to restore the week
     * and topic when the same submodule is tapped again.
     */
    private var tempWeekIndex: Int
    private var tempModuleIndex: Int
    private var tempSubModuleIndex: Int
    private var tempTopicIndex: Int

    init {

        // Must run before anything touches the lateinit fields, or they throw
        // UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
        tempWeekIndex = selectedWeekPosition
        tempModuleIndex = selectedModulePosition
        tempSubModuleIndex = selectedSubModuleIndex
        tempTopicIndex = selectedTopicPosition
    }

    override
    fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // Recycles convertView when given and inflates the group layout only otherwise.
        val view = convertView ?: run {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.content_adapter_child, parent, false)
        }
        val listTitleTextView = view.findViewById<View>(R.id.tv_title1) as TextView
        // The arrow goes in the right-hand drawable slot and flips with the expanded state on
        // every bind.
        listTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow, 0
        )
        // A missing moduleList or entry yields a null title, which leaves the text empty.
        val title = moduleList?.get(groupPosition)?.title
        listTitleTextView.text = title
        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ChildDataItem {
        // The !! throws NullPointerException if the module or its childData is missing.
        return moduleList?.get(groupPosition)?.childData?.get(childPosition)!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The presence of third-level topics decides the row type: a nested list for a submodule
        // with topics, a plain topic row otherwise.
        val topicList = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.childData
        return if (topicList != null && topicList.isNotEmpty()) {

            // A fresh nested list is built on every call; this branch never reuses convertView.
            val stuExpertListview = CustomExpListView(context)
            if (moduleList!![groupPosition]?.childData!!.isNotEmpty()) {
                // The nested adapter gets the whole moduleList plus this module's children, cast
                // to MutableList, along with the current selection and both interfaces.
                stuExpertListview.setAdapter(
                    ContentAdapterChild2(
                        this.context,
                        groupPosition,
                        this.moduleList,
                        this.moduleList[groupPosition]?.childData!! as MutableList<ChildDataItem>,
                        selectedWeekPosition,
                        selectedModulePosition,
                        selectedSubModuleIndex,
                        selectedTopicPosition,
                        contentInterface,
                        courseId,
                        contentInterface1,
                        isThirdLevelCourse
                    )
                )
                stuExpertListview.setDivider(null)
                stuExpertListview.setGroupIndicator(null)
                // For a course call, only the selected submodule inside the selected module is
                // expanded. Otherwise the nested group at this child position is expanded.
                if (fromCourseCall) {
                    if (groupPosition == selectedModulePosition) {
                        stuExpertListview.expandGroup(selectedSubModuleIndex)
                    }
                } else {
                    stuExpertListview.expandGroup(childPosition)
                }

            }
            // The else branch derives the week from the module's 1-based week and clears the topic
            // to -1, and the cleared topic is also kept in tempTopicIndex. For example, a module
            // with week 3 sets selectedWeekPosition to 2. The if branch restores the saved week
            // and topic when the same submodule of the originally selected module is tapped again.
            stuExpertListview.setOnGroupClickListener { parent, v, subModuleIndex, id ->
                if (tempModuleIndex == groupPosition && selectedSubModuleIndex == subModuleIndex) {
                    selectedWeekPosition = tempWeekIndex
                    selectedModulePosition = groupPosition
                    selectedSubModuleIndex = subModuleIndex
                    selectedTopicPosition = tempTopicIndex
                } else {
                    val week = moduleList?.get(groupPosition)?.week
                    selectedWeekPosition = week!!.minus(1)
                    selectedModulePosition = groupPosition
                    selectedSubModuleIndex = subModuleIndex
                    selectedTopicPosition = -1
                    tempTopicIndex = -1
                }

                // Only the positions are reported; URL and title arguments are empty strings.
                contentInterface1.playCourse(
                    "", "", "", selectedWeekPosition, selectedModulePosition,
                    selectedSubModuleIndex, selectedTopicPosition, "", ""
                )
                this@ContentAdapterChild.notifyDataSetChanged()
                // Returning false lets the nested list do its normal expand or collapse.
                return@setOnGroupClickListener false
            }
            stuExpertListview.setStackFromBottom(true)
            stuExpertListview
        } else {

            // A recycled CustomExpListView from the other branch cannot serve as a topic row, so
            // it is dropped and a new row is inflated.
            val view = convertView?.takeIf { it !is CustomExpListView } ?: run {
                // View recycling technique
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.content_child, parent, false)
            }
            val moduleName = view.findViewById<View>(R.id.child) as AppCompatTextView
            val title = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.title
            // Each single whitespace character, such as a newline or tab, becomes a space so the
            // title reads as one line.
            moduleName.text = title?.replace("\\s".toRegex(), " ")

            //Icon
            val imgStatus = view.findViewById<View>(R.id.iv_status) as AppCompatImageView
            val divTop = view.findViewById<View>(R.id.content_cont_div_top) as TextView
            val divBottom = view.findViewById<View>(R.id.content_cont_div_bottom) as TextView

            // The connector lines are hidden above the first row, and the check below hides the
            // bottom line on the last row. With three children, row 2 shows the top line only, and
            // a single row shows neither.
            if (childPosition == 0) {
                divTop.visibility = View.INVISIBLE
                divBottom.visibility = View.INVISIBLE
            } else {
                divTop.visibility = View.VISIBLE
                divBottom.visibility = View.VISIBLE
            }
            // When isThirdLevelCourse is true, getChildrenCount returns 1, so row 0 is treated as
            // the last row.
            if (getChildrenCount(groupPosition) == childPosition + 1) {
                divBottom.visibility = View.GONE
            } else {
                divBottom.visibility = View.VISIBLE
            }
            val status = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status

            // "Passed" gives a green icon, "process" an orange one, and any other value, including
            // null, a red one.
            if (status == "Passed") {
                imgStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_green_select
                    )
                )
            } else if (status == "process") {
                imgStatus.setImageDrawable(ContextCompat.getDrawable(
                    context, R.drawable.ic_orange_select))
            } else {
                imgStatus.setImageDrawable(ContextCompat.getDrawable(
                    context, R.drawable.ic_red_unselect)
                )
            }
            val currentModelWeek = moduleList?.get(groupPosition)
            if (currentModelWeek != null) {
                // selectedWeekPosition is 0-based and week is 1-based, hence the +1. The matching
                // row turns green, and its icon is green if Passed and orange otherwise.
                if ((selectedWeekPosition + 1) == currentModelWeek.week && selectedModulePosition == groupPosition
                    && selectedTopicPosition==childPosition
                ) {
                    moduleName.setTextColor(ContextCompat.getColor(context, R.color.green))
                    val status = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status
                    if (status == "Passed") {
                        imgStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.ic_green_select
                            )
                        )
                    } else {
                        imgStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.ic_orange_select
                            )
                        )
                    }
                } else {
                    moduleName.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            } else {
                moduleName.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            //Status Text
            val statusText = view.findViewById<View>(R.id.tv_fileduration) as AppCompatTextView
            val statusString = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status
            // Upper-cases only the first letter with the default locale, so "process" shows as
            // "Process"; a null or empty status shows the incomplete string.
            if (statusString != null && statusString.isNotEmpty()) {
                val firstChar = statusString[0]
                val capitalizedLetter = if (firstChar.isLowerCase()) {
                    firstChar.titlecase(Locale.getDefault())
                } else {
                    firstChar.toString()
                }

                statusText.text = capitalizedLetter + statusString.substring(1)
            } else {
                statusText.text = context.resources.getString(R.string.incomplete);
            }
            val constraintLayout = view.findViewById<View>(R.id.content_child_root) as ConstraintLayout
            constraintLayout.setOnClickListener {
                // Taps within defaultInterval of the last accepted tap are ignored, and only
                // accepted taps move lastTimeClicked.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return@setOnClickListener
                }
                lastTimeClicked = SystemClock.elapsedRealtime()

                // Offline taps only show a toast and change no selection or status.
                if (isNetworkAvailable(context)) {
                    //Update Status
                    val week = this@ContentAdapterChild.moduleList!![groupPosition]?.week
                    // The tapped position is sent as current and the old selection fields as
                    // previous, so this call must come before those fields are overwritten below.
                    callCourseStatus(
                        week!!.minus(1),
                        groupPosition,
                        childPosition,
                        selectedWeekPosition,
                        selectedModulePosition,
                        selectedTopicPosition
                    )

                    selectedWeekPosition =
                        this@ContentAdapterChild.moduleList!![groupPosition]?.week!!.minus(1)
                    selectedModulePosition = groupPosition
                    selectedTopicPosition = childPosition
                    val status =
                        this@ContentAdapterChild.moduleList!![groupPosition]?.childData?.get(childPosition)?.status
                    // Marks the topic "process" locally right away unless it is already Passed;
                    // the server response applied in updateCourseStatus may replace it.
                    if (status != null) {
                        if (this@ContentAdapterChild.moduleList!![groupPosition]?.childData?.get(
                                childPosition
                            )?.status != "Passed"
                        ) {
                            this@ContentAdapterChild.moduleList!![groupPosition]?.childData?.get(
                                childPosition
                            )?.status = "process"
                        }
                    }

                    /*For First Level Content*/
                    val url =
                        this@ContentAdapterChild.moduleList!![groupPosition]?.childData?.get(childPosition)?.url

                    // Playback starts only for topics that have a URL; the !! on the module and
                    // topic titles throws if either is null.
                    if (url != null) {
                        val title = (this@ContentAdapterChild.moduleList!![groupPosition]?.title)!!
                        val childTopoic =
                            (this@ContentAdapterChild.moduleList!![groupPosition]?.childData?.get(
                                childPosition
                            )?.title)!!
                        contentInterface.playCourse(
                            url,
                            title,
                            childTopoic,
                            selectedWeekPosition,
                            selectedModulePosition,
                            selectedSubModuleIndex,
                            selectedTopicPosition,
                            "", ""
                        )
                    }
                    // Redraws so the highlight and icon follow the new selection.
                    notifyDataSetChanged()
                } else {
                    toast(context, context.resources.getString(R.string.nointernet));
                }
            }
            view
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A third-level course always reports exactly one child per group.
        if (isThirdLevelCourse) {
            return 1
        }
        val subModule = moduleList?.get(groupPosition)?.childData
        return if (subModule != null) {
            moduleList!![groupPosition]?.childData!!.size
        } else {
            0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return moduleList?.get(groupPosition)!!
    }

    override fun getGroupCount(): Int {
        // Throws NullPointerException when moduleList is null, so the list cannot be shown without
        // it.
        return moduleList!!.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are plain positions, so they are not stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun onGroupExpanded(groupPosition: Int) {
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer);
    }


    /*
    * To update course Status.  */

    private fun callCourseStatus(
        currentWeekPosition: Int,
        currentModulePosition: Int,
        currentTopicPosition: Int,
        prevWeekPosition: Int,
        prevModulePosition: Int,
        prevTopicPosition: Int
    ) {
        // Reports the new position to contentInterface1 first, passing currentTopicPosition as
        // both the submodule index and the topic index.
        contentInterface1.playCourse(
            "",
            "",
            "",
            currentWeekPosition,
            currentModulePosition,
            currentTopicPosition,
            currentTopicPosition,
            "",
            ""
        )
        val params = getJsonforCourseStatus(
            currentWeekPosition,
            currentModulePosition,
            currentTopicPosition,
            prevWeekPosition,
            prevModulePosition,
            prevTopicPosition
        )
        // An empty object means building the request failed, so no request is sent.
        if (params.length() > 0) {
            // Runs on the main dispatcher, so the status write-back and notifyDataSetChanged
            // happen on the UI thread. GlobalScope ties the coroutine to no view or screen
            // lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                val userModel = homeRepository.callCourseStatus(params);
                // The !! requires the response to carry a non-null success flag. A failed response
                // just redraws and keeps the local "process" mark.
                if (userModel.success!!) {
                    updateCourseStatus(
                        userModel,
                        currentWeekPosition,
                        currentModulePosition,
                        currentTopicPosition,
                        prevWeekPosition,
                        prevModulePosition,
                        prevTopicPosition,
                    )
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Builds the status request. moduleArray and topicArray each hold [previous, current] titles;
     * for example, previous topic "Intro" and current "Loops" give ["Intro","Loops"]. A null title
     * becomes the text "null" through the string template. An out-of-range index or a null userId
     * throws, the exception is logged, and an empty JSONObject is returned.
     */
    private fun getJsonforCourseStatus(
        currentWeekPosition: Int,
        currentModulePosition: Int,
        currentTopicPosition: Int,
        prevWeekPosition: Int,
        prevModulePosition: Int,
        prevTopicPosition: Int
    ): JSONObject {
        try {
            val currentModule =
                this.childData?.get(currentWeekPosition)?.childData?.get(currentModulePosition)
            val currentTopic =
                this.childData?.get(currentWeekPosition)?.childData?.get(currentModulePosition)?.childData?.get(
                    currentTopicPosition
                );
            val prevModule =
                this.childData?.get(prevWeekPosition)?.childData?.get(prevModulePosition);
            val prevTopic =
                this.childData?.get(prevWeekPosition)?.childData?.get(prevModulePosition)?.childData?.get(
                    prevTopicPosition
                );

            val params = JSONObject()

            val moduleArray = JSONArray();
            moduleArray.put("${prevModule?.title}");
            moduleArray.put("${currentModule?.title}");

            val topicArray = JSONArray();
            topicArray.put("${prevTopic?.title}");
            topicArray.put("${currentTopic?.title}");

            params.put("moduleArray", moduleArray);
            params.put("topicArray", topicArray);
            params.put("user_id", sessionManager.userId!!)
            params.put("course_id", courseId)
            // Sent as a boolean so the server knows whether the course uses the third level.
            params.put("checkLevel", isThirdLevelCourse)
            return params
        } catch (e: Exception) {
            Commons.printException(e)
        }
        return JSONObject()
    }

    /**
     * Applies the server result to the shared ChildDataItem objects in childData, so the changes
     * show on the next redraw of any adapter holding them.
     */
    private fun updateCourseStatus(
        statusCourseDetailsModel: StatusCourseDetailsModel,
        currentWeekPosition: Int,
        currentModulePosition: Int,
        currentTopicPosition: Int,
        prevWeekPosition: Int,
        prevModulePosition: Int,
        prevTopicPosition: Int
    ) {

        try {
            for (item in statusCourseDetailsModel.data!!) {

                // The item's position comes from indexOf: index 0 updates the previous topic and
                // index 1 the current one; other positions are ignored. A missing status in either
                // case falls back to "process".
                val count = statusCourseDetailsModel.data.indexOf(item)

                if (count == 1) {/*This for current condition */
                    val CurrentTopic =
                        this.childData?.get(currentWeekPosition)?.childData?.get(currentModulePosition)?.childData?.get(
                            currentTopicPosition
                        );
                    if (item?.courseDtl?.module?.topic?.status != null) {
                        CurrentTopic?.status = item?.courseDtl?.module?.topic?.status
                    } else {
                        CurrentTopic?.status = "process"
                    }
                } else if (count == 0) { /*This for previous topic */
                    val PrevTopic =
                        this.childData?.get(prevWeekPosition)?.childData?.get(prevModulePosition)?.childData?.get(
                            prevTopicPosition
                        );
                    if (item?.courseDtl?.module?.topic?.status != null) {
                        PrevTopic?.status = item?.courseDtl?.module?.topic?.status
                    } else {
                        PrevTopic?.status = "process"
                    }
                }
            }

            // Redraws only after both topics are updated; any exception skips the redraw and is
            // only logged.
            notifyDataSetChanged();
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

}
