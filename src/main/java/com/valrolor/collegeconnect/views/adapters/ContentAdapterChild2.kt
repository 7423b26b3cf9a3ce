/*
 * Drives an expandable list for one module of a course, with its submodules as groups and their
 * topics as child rows that show a title, a status icon and a status label. The adapter keeps the
 * last selected week, module, submodule and topic as mutable state and uses it to highlight one
 * row in green. A tap on a topic is ignored if it comes within one second of the last tap, and it
 * needs a network connection. The tap then builds a status request from the previous and the new
 * selection in `childData`, sends it from a coroutine and marks the topic locally. It also starts
 * playback through `contentInterface`. A successful reply goes through `updateCourseStatus`, which
 * writes the server statuses back into the `childData` tree and redraws the list.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.os.SystemClock
import android.util.Log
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
 * `childData` is the full three-level tree of module, then submodule, then topic, and
 * `modulePosition` is this adapter's index into it, while `moduleList` supplies the rows shown.
 * `contentInterface` receives the playback call with a URL and titles, and `contentInterface1`
 * receives a call that carries only positions.
 */
class ContentAdapterChild2(
    private val context: Context,
    private val modulePosition: Int,
    private val childData: List<ChildDataItem>?,
    private val moduleList: List<ChildDataItem>?,
    lastVisitedWeekIndex: Int,
    lastVisitedModuleIndex: Int,
    lastVisitedSubModuleIndex: Int,
    lastVisitedTopicIndex: Int,
    private val contentInterface: ContentInterface,
    private val courseId: String,
    private val contentInterface1: ContentInterface,
    private val isThirdLevelCourse: Boolean
) :
    BaseExpandableListAdapter() {

    /**
     * `getJsonforCourseStatus` reads the user id from here; if it is null, the `!!` there throws,
     * the request body comes back empty and no status call is made.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * Injection runs in the constructor, so `sessionManager` and `homeRepository` are set before
     * any row can be clicked.
     */
    init {
        val appComponent = AppController.getAppComponent()
        appComponent.inject(this)
    }

    /**
     * The week is stored zero-based, as the group's `week` minus one, while `week` itself is
     * one-based; a tap on a week 3 topic stores 2, and `getChildView` compares
     * `selectedWeekPosition + 1` against `week`.
     */
    private var selectedWeekPosition = lastVisitedWeekIndex
    private var selectedModulePosition = lastVisitedModuleIndex
    private var selectedSubModulePosition = lastVisitedSubModuleIndex
    private var selectedTopicPosition = lastVisitedTopicIndex

    override fun getGroupCount(): Int {
        // Throws if `moduleList` is null, so the adapter requires a non-null list.
        return moduleList!!.size
    }

    /**
     * Returns 0 both when a group has no `childData` and when `groupPosition` is out of range,
     * because the exception is caught.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return try {
            if (moduleList?.get(groupPosition)?.childData != null) {
                val childDataList = moduleList[groupPosition].childData
                childDataList!!.size
            } else
                0
        } catch (e: Exception) {
            Commons.printException(e)
            0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return moduleList!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosititon: Int): ChildDataItem {
        // Throws if the group, its `childData` or the child is missing.
        return moduleList?.get(groupPosition)?.childData?.get(childPosititon)!!
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Ids are plain positions, so they change whenever the lists are reordered.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Reuses the recycled row when the list supplies one and inflates a new one only
        // otherwise.
        var view = convertView
        if (view == null) {
            val infalInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.content_adapter_child, parent, false)
        }
        val tvTitle = view!!.findViewById(R.id.tv_title1) as TextView
        // The third argument is the right-hand drawable, so the arrow points up for an expanded
        // group and down for a collapsed one.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow, 0
        )
        tvTitle.text = moduleList?.get(groupPosition)?.title
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        if (view == null) {
            val infalInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.content_child, parent, false)
        }
        val cardName = view.findViewById(R.id.child) as AppCompatTextView
        val fileName = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.title
        cardName.text = fileName
        val statusLock = view.findViewById(R.id.iv_status) as AppCompatImageView
        val view1 = view.findViewById(R.id.content_cont_div_top) as TextView // top
        val view2 = view.findViewById(R.id.content_cont_div_bottom) as TextView // bottom

        Log.i("getGroupPosContentAdapter2", "jjj---->" + moduleList?.get(groupPosition)?.childData?.get(childPosition))

        // The connector lines are set in two passes, and the second pass overrides the bottom
        // line. The first topic of week 1 hides both lines, and then the bottom line is shown
        // again unless the row is the group's last. In a three-topic week 1 group, topic 0 keeps
        // only its top line hidden.
        if (moduleList?.get(groupPosition)?.week == 1 && childPosition == 0) {
            view1.visibility = View.INVISIBLE
            view2.visibility = View.INVISIBLE
        } else {
            view1.visibility = View.VISIBLE
            view2.visibility = View.VISIBLE
        }
        if (getChildrenCount(groupPosition) == (childPosition.plus(1))) {
            view2.visibility = View.GONE
        } else {
            view2.visibility = View.VISIBLE
        }

        // The icon comes from the status: "Passed" gives green, "process" gives orange, and any
        // other value, null included, gives red.
        val statusFile = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status
        if (statusFile == "Passed") {
            statusLock.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_green_select
                )
            )
        } else if (statusFile == "process") {
            statusLock.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_orange_select)
            )
        } else {
            statusLock.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_red_unselect
                )
            )
        }
        // A row is the current one only if all four saved positions match it. Its text turns
        // green, and its icon is forced to green if the status is "Passed" and to orange
        // otherwise, even where the block above chose red.
        val week = moduleList?.get(groupPosition)?.week
        if (week != null && (selectedWeekPosition.plus(1)) == week &&
            selectedModulePosition == modulePosition &&
            selectedSubModulePosition == groupPosition &&
            selectedTopicPosition == childPosition) {
            cardName.setTextColor(ContextCompat.getColor(context, R.color.green))
            val status1 = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status
            if (status1 == "Passed") {
                statusLock.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_green_select
                    )
                )
            } else {
                statusLock.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_orange_select
                    )
                )
            }
        } else {
            cardName.setTextColor(ContextCompat.getColor(context, R.color.black4))
        }
        val durationText = view.findViewById(R.id.tv_fileduration) as AppCompatTextView

        // A null or empty status shows the "incomplete" string. Any other status is shown with its
        // first letter upper-cased in the default locale, so "process" becomes "Process".
        if (moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status.isNullOrEmpty() ) {
            durationText.text = context.resources.getString(R.string.incomplete)
        }else{
            moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status.let { dirName ->
                var dirTitleName =
                    dirName?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                durationText.text = dirTitleName
            }
        }
        val llMain = view.findViewById(R.id.cl_main) as ConstraintLayout
        // `lastTimeClicked` belongs to the adapter, not to the row, so the one-second lockout
        // covers taps on every row.
        llMain.setOnClickListener {
            if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            if (isNetworkAvailable(context)) {

                // The saved selection is passed as the previous position before it is overwritten
                // below, so this call must stay ahead of the assignments. The `week!!` throws if
                // the group has no week.
                callCourseStatus(moduleList?.get(groupPosition)?.week!!.minus(
                        1), modulePosition, groupPosition, childPosition,
                    selectedModulePosition, selectedSubModulePosition, selectedTopicPosition
                )

                selectedWeekPosition = moduleList?.get(groupPosition)?.week!!.minus(1)
                selectedModulePosition = modulePosition
                selectedSubModulePosition = groupPosition
                selectedTopicPosition = childPosition
                // Only a non-null status other than "Passed" is set to "process"; a null status
                // stays null. This change is made on the `moduleList` item.
                val status = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status
                if (status != null) {
                    val status1 = moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status
                    if (!status1.equals("Passed")) {
                        moduleList?.get(groupPosition)?.childData?.get(childPosition)?.status =
                            "process"
                    }
                }
                // Playback starts only when the topic has a URL. The group and topic titles are
                // force-unwrapped, and the positions passed are the ones just saved.
                moduleList?.get(groupPosition)?.childData?.get(childPosition)?.url?.let { url ->
                    contentInterface.playCourse(
                        url,
                        moduleList?.get(groupPosition)?.title!!,
                        moduleList?.get(groupPosition)?.childData?.get(childPosition)?.title!!,
                        selectedWeekPosition, selectedModulePosition,
                        selectedSubModulePosition, selectedTopicPosition, "", ""
                    )
                }
                // Redraws every row so that the highlight moves to the tapped topic.
                notifyDataSetChanged()
            } else {
                context.toast(context.resources.getString(R.string.nointernet))
            }
        }
        return view
    }

    /**
     * Sends the position-only playback call first, then the status request. `currentWeekPosition`
     * is passed only to `contentInterface1` and is not included in the request body.
     */
    private fun callCourseStatus(
        currentWeekPosition: Int,
        currentModulePosition: Int,
        currentSubModulePosition: Int,
        currentTopicPosition: Int,
        prevModulePosition: Int,
        prevSubModulePosition: Int,
        prevTopicPosition: Int
    ) {

        contentInterface1.playCourse(
            "", "", "", currentWeekPosition, currentModulePosition,
            currentSubModulePosition, currentTopicPosition, "", ""
        )

        val jsonObject = getJsonforCourseStatus(
            currentModulePosition, currentSubModulePosition, currentTopicPosition,
            prevModulePosition, prevSubModulePosition, prevTopicPosition
        )
        // An empty object means `getJsonforCourseStatus` failed, and in that case no request is
        // sent.
        if (jsonObject.length() > 0) {
            // The coroutine runs on the main thread in `GlobalScope`, so it is not cancelled with
            // the adapter and can still update it after the list is gone.
            GlobalScope.launch(Dispatchers.Main) {
                val callCourseStatus =
                    homeRepository.callCourseStatus(jsonObject)
                // `success` is force-unwrapped. On failure the list is only redrawn and the local
                // "process" mark stays.
                if (callCourseStatus.success!!) {
                    updateCourseStatus(
                        callCourseStatus, currentModulePosition, currentSubModulePosition,
                        currentTopicPosition, prevModulePosition, prevSubModulePosition,
                        prevTopicPosition
                    )
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        // This redraw runs right away, before the coroutine receives a reply.
        notifyDataSetChanged()
    }

    /**
     * Looks up the previous and the current topic three levels deep in `childData`. Each of the
     * three arrays lists the previous entry first and the current entry second, and
     * `updateCourseStatus` depends on that order. A previous topic of -1 is read as topic 0, so
     * the previous module 0, submodule 2 and topic -1 give topic 0 of submodule 2. A missing title
     * is written as the text "null" by `toString()`.
     */
    private fun getJsonforCourseStatus(
        currentModulePosition: Int,
        currentSubModulePosition: Int,
        currentTopicPosition: Int,
        prevModulePosition: Int,
        prevSubModulePosition: Int,
        prevTopicPosition: Int
    ): JSONObject {
        try {
            val currentModule = childData?.get(currentModulePosition)
            val currentSubModule = childData?.get(currentModulePosition)?.childData?.get(currentSubModulePosition)
            val currentTopic = childData?.get(currentModulePosition)?.childData?.get(currentSubModulePosition)?.childData?.get(currentTopicPosition)

            val position = if (prevTopicPosition == -1) {
                0
            } else {
                prevTopicPosition
            }
            val prevModule = childData?.get(prevModulePosition)
            val prevSubModule =
                childData?.get(prevModulePosition)?.childData?.get(prevSubModulePosition)
            val prevTopic =
                childData?.get(prevModulePosition)?.childData?.get(prevSubModulePosition)?.childData?.get(
                    position
                )

            val json = JSONObject()
            val parentModuleArray = JSONArray()
            parentModuleArray.put(prevModule?.title.toString())
            parentModuleArray.put(currentModule?.title.toString())

            json.put("parentModuleArray", parentModuleArray)
            val moduleArray = JSONArray()
            moduleArray.put(prevSubModule?.title.toString())
            moduleArray.put(currentSubModule?.title.toString())
            json.put("moduleArray", moduleArray)
            val topicArray = JSONArray()
            topicArray.put(prevTopic?.title.toString())
            topicArray.put(currentTopic?.title.toString())
            json.put("topicArray", topicArray)
            // `checkLevel` carries `isThirdLevelCourse` as a boolean.
            json.put("user_id", sessionManager.userId!!)
            json.put("course_id", courseId)
            json.put("checkLevel", isThirdLevelCourse)

            return json
        } catch (e: Exception) {
            Commons.printException(e)
        }
        return JSONObject()
    }

    /**
     * The reply entries follow the request arrays. The entry at index 0 updates the previous topic
     * and the entry at index 1 updates the current topic in `childData`, and an entry without a
     * topic status becomes "process". Entries past index 1 are ignored.
     */
    private fun updateCourseStatus(
        statusCourseDetailsModel: StatusCourseDetailsModel,
        currentModulePosition: Int,
        currentSubModulePosition: Int,
        currentTopicPosition: Int,
        prevModulePosition: Int,
        prevSubModulePosition: Int,
        prevTopicPosition: Int
    ) {
        try {
            val data = statusCourseDetailsModel.data!!
            for (item in data) {
                val index = data.indexOf(item)
                if (index == 1) {
                    childData?.get(currentModulePosition)?.childData?.get(currentSubModulePosition)?.childData?.get(
                        currentTopicPosition
                    )?.status = item.courseDtl?.module?.topic?.status ?: "process"
                } else if (index == 0) {
                    // As in the request builder, -1 means topic 0 of the previous submodule.
                    childData?.get(prevModulePosition)?.childData?.get(prevSubModulePosition)?.childData?.get(
                        if (prevTopicPosition == -1) 0 else prevTopicPosition
                    )?.status = item.courseDtl?.module?.topic?.status ?: "process"
                }
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Every topic row can be selected.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    /**
     * Starts at 0, so the first tap passes the check once more than a second has gone by since
     * boot. `defaultInterval` is in milliseconds, which is the unit of
     * `SystemClock.elapsedRealtime()`.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
}
