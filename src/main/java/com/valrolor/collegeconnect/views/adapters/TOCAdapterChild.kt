/*
 * Adapts a list of course modules to an expandable list. Each group is a module row with status
 * icons; under it sits either a single child holding a nested expandable list of sub-modules, or
 * the topic rows from the current `tocTopicData`. `tocTopicData` is shared state. The count, child
 * and view methods read it. It is replaced by `onModuleChange`, by the sub-module click fetch and
 * by the topic click refresh. The two fetches call `notifyDataSetChanged` afterwards. A topic
 * click is debounced, marks the topic in progress, hands its url to both listeners and re-fetches
 * topic details on the main dispatcher.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.database.DataSetObserver
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.TOCChildDataItem
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.remote.model.TocTopicDetailsItem
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.CustomExpListView
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.interfaces.ContentInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * `fromCourseCall` decides whether groups can have children at all, and `IS_FROM_DF` hides both
 * description rows. `lastVisitedTopicId` is updated on each accepted topic click. The class also
 * implements `ContentInterface`, so it passes itself to the nested `TOCAdapterChild2`, which can
 * then push new topic data back through `onModuleChange`.
 */
class TOCAdapterChild(
    private val context: Context,
    private val moduleList: List<TOCChildDataItem?>?,
    var tocTopicData: TOCTopicData?,
    private val contentInterface: ContentInterface,
    val courseId: String,
    val batchId: String,
    val contentInterface1: ContentInterface,
    private val fromCourseCall: Boolean,
    private var lastVisitedTopicId: String,
    var isBookmarkCall: Boolean,
    private var IS_FROM_DF: Boolean
) : BaseExpandableListAdapter(), ContentInterface {
    /**
     * Holds the `SystemClock.elapsedRealtime()` value of the last topic click that got past the
     * debounce check; it starts at 0.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Debounce window in milliseconds. With an accepted click at 10,000, a click at 10,300 differs
     * by 300 < 500 and is ignored, while one at 10,600 is handled.
     */
    private var defaultInterval = 500
    /**
     * Filled by the injection in `init`. Its `userId` is read with `!!` at fetch time, so a null
     * user id throws inside the launched coroutine.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Filled by the injection in `init`; both topic-detail fetches go through it.
     */
    @Inject
    lateinit var homeRepository: HomeRepository

    private val childExpListView: CustomExpListView
    /**
     * `moduleList` must be non-null; the `!!` throws otherwise.
     */
    override fun getGroupCount(): Int {
        return moduleList?.size!!
    }

    /**
     * A group has no children unless `fromCourseCall` is true. Otherwise a module with sub-modules
     * has exactly one child, and a module without them has as many children as loaded topics, but
     * only when its id equals `tocTopicData.parentId`. Example: module ids "5" and "6", `parentId`
     * "6" and four topics, so group "6" gets 4 children and group "5" gets 0. A match with null
     * `tocDetails` throws through `!!`.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (fromCourseCall) {
            // A module with sub-modules shows them as a single nested list
            if (moduleList?.get(groupPosition)?.childData.isNullOrEmpty().not()) {
                return 1
            } else {
                return if (moduleList?.get(groupPosition)?.id!! == tocTopicData?.parentId) {
                    tocTopicData?.tocDetails?.size!!
                } else {
                    0
                }
            }
        } else {
            return 0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return moduleList?.get(groupPosition)!!
    }

    override fun onGroupExpanded(groupPosition: Int) {
    }

    /**
     * Returns a topic only when the module id equals the `_id` of the first loaded topic;
     * otherwise, or with no topic list, it returns null. An empty topic list makes `get(0)` throw.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): TocTopicDetailsItem? {
        return if (tocTopicData?.tocDetails == null) {
            null
        } else {
            if (moduleList?.get(groupPosition)?.id!! == tocTopicData?.tocDetails?.get(0)?._id) {
                tocTopicData?.tocDetails?.get(childPosition)

            } else {
                null
            }
        }
    }

    /**
     * Group ids are plain positions, so they change whenever the module list shifts.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Ids are positions rather than item keys, so they are reported as not stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Reuses `convertView` when given, or else inflates the module row. It then sets the title,
     * the right-hand drawable, the two status icons, which description row shows and the top
     * divider views.
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.content_adapter_child, parent, false)
        }

        val txtListChild = convertView!!.findViewById<TextView>(R.id.tv_title1)
        // The arrow flips with expansion only when groups can have children; otherwise every row
        // shows the add icon.
        if (fromCourseCall) {
            txtListChild.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow,
                0
            )
        } else {
            txtListChild.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_add_icon,
                0
            )
        }
        val linearLayout = convertView.findViewById<LinearLayoutCompat>(R.id.desc_status_1)
        val descSection = convertView.findViewById<LinearLayoutCompat>(R.id.desc_status_2)
        txtListChild.text = moduleList?.get(groupPosition)?.moduleName
        val statusImg = convertView.findViewById<AppCompatImageView>(R.id.iv_status)
        val statusImg1 = convertView.findViewById<AppCompatImageView>(R.id.iv_status_1)
        val status = moduleList?.get(groupPosition)?.status
        // A null status shows the same icons as an unknown status.
        if (status != null) {
            statusImg1.visibility = View.VISIBLE
            // Matching is case-sensitive. "Passed" gives the green completed icon on both views
            // and "process" the orange ongoing icon. Any other value gives gray, and the second
            // icon is hidden.
            when (status) {
                "Passed" -> {
                    statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_comp_gr))
                    statusImg1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_comp_gr))
                }
                "process" -> {
                    statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_ongoing_or))
                    statusImg1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_ongoing_or))
                }
                else -> {
                    statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gray_select))
                    statusImg1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gray_select))
                    statusImg1.visibility = View.GONE
                }
            }
        } else {
            statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gray_select))
            statusImg1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gray_select))
            statusImg1.visibility = View.GONE
        }

        // A module with sub-modules shows `desc_status_2`, and one without shows `desc_status_1`.
        // When `IS_FROM_DF` is true both are hidden whatever the module holds.
        if (moduleList?.get(groupPosition)?.childData.isNullOrEmpty().not()) {
            if (!IS_FROM_DF) {
                linearLayout.visibility = View.GONE
                descSection.visibility = View.VISIBLE
            } else {
                linearLayout.visibility = View.GONE
                descSection.visibility = View.GONE
            }
        } else {
            if (!IS_FROM_DF) {
                linearLayout.visibility = View.VISIBLE
                descSection.visibility = View.GONE
            } else {
                linearLayout.visibility = View.GONE
                descSection.visibility = View.GONE
            }

        }

        val contentDiv = convertView.findViewById<TextView>(R.id.content_cont_div_top)
        val contentDiv1 = convertView.findViewById<TextView>(R.id.content_cont_div_top_1)
        // Only the first group, when its week is "1", hides the two top divider views. It uses
        // `INVISIBLE`, so they keep their space. Group 3 with week "1", or any group with another
        // week, shows them.
        if (moduleList?.get(groupPosition)?.week == "1") {
            if (groupPosition == 0) {
                contentDiv.visibility = View.INVISIBLE
                contentDiv1.visibility = View.INVISIBLE
            } else {
                contentDiv.visibility = View.VISIBLE
                contentDiv1.visibility = View.VISIBLE
            }
        } else {
            contentDiv.visibility = View.VISIBLE
            contentDiv1.visibility = View.VISIBLE
        }

        return convertView
    }

    /**
     * There are two kinds of child. A module with sub-modules gets a freshly built nested list on
     * every call, ignoring `convertView`. Otherwise the child is a topic row from `tocTopicData`.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        if (!moduleList?.get(groupPosition)?.childData.isNullOrEmpty()) {

            // The nested adapter gets this module's sub-modules, the same topic data, both
            // listeners and the ids, plus this adapter as its module-change listener.
            val child = CustomExpListView(context)
            // TocTopic sub adapter
            child.setAdapter(
                TOCAdapterChild2(
                    context, moduleList!![groupPosition]?.childData as MutableList<TOCChildDataItem?>,
                    tocTopicData,
                    contentInterface,
                    courseId,
                    batchId,
                    contentInterface1,
                    lastVisitedTopicId,
                    isBookmarkCall,
                    this
                )
            )

            // Removing the nested list's divider and indicator leaves the sub-module rows to draw
            // their own markers.
            child.setDivider(null)
            child.setGroupIndicator(null)

            // LEVEL 2
            // Expand the sub-module that holds the current topics
            moduleList[groupPosition]?.childData!!.forEach {
                // `indexOf` returns the first equal element, so the sub-module whose id equals the
                // loaded `parentId` is expanded to show its topics.
                if (it?.id == tocTopicData?.parentId) {
                    child.expandGroup(
                        moduleList[groupPosition]?.childData!!.indexOf(
                            it
                        )
                    )
                }
            }

            // Parent Click Stuff
            child.setOnGroupClickListener { _, _, groupPosition1, _ ->
                if (moduleList[groupPosition]?.childData!![groupPosition1]?.id != null) {
                    // A sub-module without an id triggers no fetch; the click still falls through
                    // to the default handling below.
                    val parentId =
                        moduleList[groupPosition]?.childData!![groupPosition1]?.id!!
                    val parentName =
                        moduleList[groupPosition]?.childData!![groupPosition1]?.moduleName!!
                    // Fetches the clicked sub-module's topics on the main dispatcher in
                    // `GlobalScope`. On success the data goes to `contentInterface1` and replaces
                    // `tocTopicData`, then the list redraws; on failure it only redraws. A null
                    // response or null `success` throws through `!!`.
                    GlobalScope.launch(Dispatchers.Main) {
                        val myCourseTopicDetails =
                            homeRepository.getMyCourseTopicDetailsV4(
                                courseId,
                                sessionManager.userId!!,
                                batchId,
                                parentId,
                                parentName,
                                isBookmarkCall
                            )
                        if (myCourseTopicDetails!!.success!!) {
                            contentInterface1.onModuleChange(myCourseTopicDetails.data!!)
                            tocTopicData = myCourseTopicDetails.data!!
                            notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
                // Returning false lets the nested list also run its default expand or collapse for
                // the clicked sub-module.
                return@setOnGroupClickListener false

            }

            // Makes the nested list stack its items from the bottom.
            child.setStackFromBottom(true);
            return child;

        } else {
            // The topic row reuses `convertView` if given; otherwise it is inflated from
            // `content_child`.
            val view: View
            if (convertView == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.content_child, parent, false)
            } else {
                view = convertView
            }
            val listChild = view.findViewById<AppCompatTextView>(R.id.child)
            // With no topic list, the row is returned without text, icons or a click listener
            // being set.
            if (tocTopicData?.tocDetails != null) {
                // Each whitespace character, such as a tab or newline, becomes one space:
                // "Intro\nto SQL" shows as "Intro to SQL", and two tabs become two spaces.
                listChild.text =
                    tocTopicData?.tocDetails?.get(childPosition)?.topicName?.replace("\\s".toRegex(), " ")
                val bookmarkImgView = view.findViewById<AppCompatImageView>(R.id.topic_bookmark_indicator)
                val bookmarkImgViewCorner =
                    view.findViewById<AppCompatImageView>(R.id.topic_bookmark_indicator_corner)

                // In bookmark mode the indicator is removed with `GONE`. Otherwise it shows when
                // the topic's flag is true, and `INVISIBLE` keeps its space when the flag is false
                // or null.
                if (isBookmarkCall.not()) {
                    if (tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true) {
                        bookmarkImgView.visibility = View.VISIBLE
                    } else {
                        bookmarkImgView.visibility = View.INVISIBLE
                    }
                } else {
                    bookmarkImgView.visibility = View.GONE
                }

                val imgView = view.findViewById<AppCompatImageView>(R.id.iv_status)
                val status = tocTopicData?.tocDetails?.get(childPosition)?.status
                // "Passed" shows the tick and "process" the hourglass. Any other or null status
                // hides the icon.
                when (status) {
                    "Passed" -> {
                        imgView.visibility = View.VISIBLE
                        imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_topic_completed_green_tick
                            )
                        )
                    }
                    "process" -> {
                        imgView.visibility = View.VISIBLE
                        imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_topic_ongoing_hour_glass
                            )
                        )
                    }
                    else -> {
                        imgView.visibility = View.GONE
                        imgView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_nostart_gy))
                    }
                }

                val id = tocTopicData?.tocDetails?.get(childPosition)?.id
                // A null topic id becomes the string "null" before the comparison. A match turns
                // the text green and stores `parentId` as an Int in `Constants.LIST_STATE_KEY`,
                // which throws if it is null or not numeric. It also swaps the drawable to the
                // tick for "Passed" and to the hourglass for every other status.
                if (lastVisitedTopicId.equals(id.toString())) {
                    listChild.setTextColor(ContextCompat.getColor(context, R.color.green))
                    Constants.LIST_STATE_KEY = tocTopicData?.parentId?.toInt()!!
                    if (status == "Passed") {
                        imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_topic_completed_green_tick
                            )
                        )
                    } else {
                        imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_topic_ongoing_hour_glass
                            )
                        )
                    }
                } else {
                    listChild.setTextColor(ContextCompat.getColor(context, R.color.black))

                }
                val revisitImg = view.findViewById<AppCompatImageView>(R.id.iv_revisit)

                // The revisit icon shows only when `learnagain` is exactly true.
                val learnAgain = tocTopicData?.tocDetails?.get(childPosition)?.learnagain
                if (learnAgain == true) {
                    revisitImg.visibility = View.VISIBLE
                } else {
                    revisitImg.visibility = View.GONE
                }
                val constraintLayout = view.findViewById<ConstraintLayout>(R.id.layout_list_item)
                // The click stores `LIST_STATE_KEY` before the debounce check, so it is updated
                // even for ignored clicks. After that come the debounce and the network check.
                constraintLayout.setOnClickListener {

                    if (tocTopicData?.parentId != null) {
                        val parentId = tocTopicData?.parentId
                        Constants.LIST_STATE_KEY = parentId!!.toInt()
                        Log.i("groupPosition", "lll-->" + Constants.LIST_STATE_KEY)
                    }
                    // Clicks inside the debounce window are dropped before any state changes.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                        return@setOnClickListener
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime()

                    // Without a network only a toast is shown, and nothing is changed or fetched.
                    if (context.isNetworkAvailable()) {
                        // Recording the clicked id makes the next bind highlight this topic in
                        // green.
                        lastVisitedTopicId = tocTopicData?.tocDetails?.get(childPosition)?.id!!.toString()


                        // The module name goes to playCourse and to the repository as the name
                        // argument.
                        val moduleName = moduleList?.get(groupPosition)?.moduleName!!
                        val topicName = tocTopicData?.tocDetails?.get(childPosition)?.topicName!!
                        val moduleId = moduleList[groupPosition]?.id!!
                        val status = tocTopicData?.tocDetails?.get(childPosition)?.status
                        if (status != null) {
                            // A status other than "Passed" (case-sensitive) is set to "process"
                            // locally, so the immediate redraw below shows the hourglass. A null
                            // status is left null.
                            if (status.equals("Passed", ignoreCase = false).not()) {
                                tocTopicData?.tocDetails?.get(childPosition)?.status =
                                    "process"
                            }
                        }

                        val url = tocTopicData?.tocDetails?.get(childPosition)?.url
                        // Playback starts only when the topic has a url, but the refresh below
                        // runs either way. A null bookmark flag counts as not bookmarked.
                        if (url != null) {
                            // The bookmark flag is reported before playback starts. Both listeners
                            // get the same arguments, with week and index values passed as 0.
                            contentInterface.isBookMark(tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true)
                            contentInterface.playCourse(
                                url,
                                moduleName,
                                topicName,
                                0,
                                0,
                                0,
                                0,
                                moduleId,
                                lastVisitedTopicId
                            )
                            contentInterface1.playCourse(
                                url,
                                moduleName,
                                topicName,
                                0,
                                0,
                                0,
                                0,
                                moduleId,
                                lastVisitedTopicId
                            )
                        }

                        // Re-fetches this group's topics using the module's own id and name. On
                        // success the returned data, even if null, replaces `tocTopicData` before
                        // the redraw.
                        GlobalScope.launch(Dispatchers.Main) {
                            val myCourseTopicDetails =
                                homeRepository.getMyCourseTopicDetailsV4(
                                    courseId,
                                    sessionManager.userId!!,
                                    batchId,
                                    moduleId,
                                    moduleName,
                                    isBookmarkCall
                                )
                            if (myCourseTopicDetails!!.success!!) {
                                tocTopicData = myCourseTopicDetails.data
                                notifyDataSetChanged()
                            } else {
                                notifyDataSetChanged()
                            }
                        }

                        // Runs at once, before the fetch completes, so the new highlight and local
                        // status show without waiting.
                        notifyDataSetChanged()
                    } else {
                        val message = context.resources.getString(R.string.nointernet)
                        context.toast(message)

                    }
                }
            }

            return view
        }

    }

    /**
     * Called by the nested adapter with freshly fetched data. It only stores the data; the redraw
     * comes from that adapter's or this one's `notifyDataSetChanged`.
     */
    override fun onModuleChange(tocTopicData: TOCTopicData) {
        this.tocTopicData = tocTopicData

    }

    /**
     * Of the `ContentInterface` callbacks, only `onModuleChange` does anything here; this one and
     * the next two are empty.
     */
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
    }

    override fun onTopicChange(jsonObject: JSONObject) {
    }

    override fun isBookMark(isBookMark: Boolean) {

    }


    /**
     * Every row counts as enabled.
     */
    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    /**
     * Every child is selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Delegates to the base class unchanged, as do the two combined-id methods below.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }

    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        return super.getCombinedChildId(groupId, childId)
    }

    override fun getCombinedGroupId(groupId: Long): Long {
        return super.getCombinedGroupId(groupId)
    }

    /**
     * Kotlin runs this after the property initializers above it. Injection must finish before any
     * click runs, because both fetch paths read the `lateinit` fields.
     */
    init {
        AppController.getAppComponent().inject(this)
        childExpListView = CustomExpListView(context)
    }
}
