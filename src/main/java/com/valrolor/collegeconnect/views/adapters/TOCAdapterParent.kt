/*
 * Builds a two-level course table of contents. Each top-level group is one week from tocDetails,
 * and its single child row is a nested CustomExpListView driven by a TOCAdapterChild built over
 * that week's modules. This adapter also implements ContentInterface and hands itself to each
 * child adapter. Through that link, module changes and played topics can update tocTopicData and
 * lastVisitedTopicId, which the next set of child adapters then receives. Clicking a module either
 * fetches fresh topic details through homeRepository and rebuilds the views, or goes straight to
 * contentInterface.playCourse, depending on fromCourseCall.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.TOCChildDataItem
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.remote.model.TocDetailsItem
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.CustomExpListView
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TOCAdapterParent(private val context: Context,
                       private val tocDetails: List<TocDetailsItem?>?,
                       private var tocTopicData: TOCTopicData?,
                       private val contentInterface: ContentInterface,
                       private val courseId: String,
                       private val batchId: String,
                       private val fromCourseCall: Boolean,
                       private var lastVisitedTopicId: String,
                       private var isBookmarkCall: Boolean,
                       private var isFRLevel: Boolean,
                       isFromDF: Boolean ) : BaseExpandableListAdapter(), ContentInterface {

    init {
        AppController.appComponent.inject(this)
    }

    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var sessionManager: SessionManager
    private var IS_FROM_DF: Boolean = isFromDF

    //region getGroupCount
    override fun getGroupCount(): Int = tocDetails?.size ?: 0
    //endregion
    //region getChildrenCount
    override fun getChildrenCount(p0: Int): Int = 1
    //endregion
    //region getGroup
    override fun getGroup(p0: Int): TocDetailsItem? = tocDetails?.get(p0)
    //endregion
    //region getChild
    override fun getChild(p0: Int, p1: Int): TOCChildDataItem? = tocDetails?.get(p0)?.childData?.get(p1)
    //endregion
    //region getGroupId
    override fun getGroupId(p0: Int): Long = p0.toLong()
    //endregion
    //region getChildId
    override fun getChildId(p0: Int, p1: Int): Long = p1.toLong()
    //endregion
    //region hasStableIds
    override fun hasStableIds(): Boolean = false
    //endregion

    //region getGroupView
    override fun getGroupView(p0: Int, p1: Boolean, p2: View?, p3: ViewGroup?): View {
        // Reuses the recycled group view when one is supplied and inflates a new one only
        // otherwise.
        val v = p2 ?: ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater)
            .inflate(R.layout.content_adapter_group, p3, false)

        val tvGroup = v.findViewById<View>(R.id.desc_group) as TextView
        val tvGroupStatus = v.findViewById<View>(R.id.desc_group_status_1) as TextView
        val tvGroupStatus2 = v.findViewById<View>(R.id.desc_group_status_2) as TextView

        if(!fromCourseCall) tvGroup.visibility = View.GONE

        val week = tocDetails?.get(p0)?.week
        tvGroup.text = "Week $week"

        // The first matching branch wins. For example, week index 0 hides both status labels
        // whatever the flags are. Index 2 with isFRLevel true and IS_FROM_DF false shows only the
        // second label. Index 2 with both flags false shows only the first.
        when {
            p0 == 0 -> {
                tvGroupStatus.visibility = View.GONE
                tvGroupStatus2.visibility = View.GONE
            }
            isFRLevel -> {
                if ( IS_FROM_DF ) {
                    tvGroupStatus.visibility = View.GONE
                    tvGroupStatus2.visibility = View.GONE
                } else {
                    tvGroupStatus.visibility = View.GONE
                    tvGroupStatus2.visibility = View.VISIBLE
                }
            }
            IS_FROM_DF -> {
                tvGroupStatus.visibility = View.GONE
                tvGroupStatus2.visibility = View.GONE
            }
            else -> {
                tvGroupStatus.visibility = View.VISIBLE
                tvGroupStatus2.visibility = View.GONE
            }
        }

        // Runs after the earlier check, so the week title stays hidden whenever the session's
        // view-profile flag is false, even in course mode.
        if (!sessionManager.getViewProfile()) tvGroup.visibility = View.GONE
        return v
    }
    //endregion

    //region getChildView
    override fun getChildView(p0: Int, p1: Int, p2: Boolean, p3: View?, p4: ViewGroup?): View {

        // A new nested list is built on every call; the recycled child view p3 is not reused.
        val expListView = CustomExpListView(context)
        // Requires tocDetails and this week's childData to be non-null, or the !! operators throw.
        if(tocDetails!![p0]?.childData!!.isNotEmpty()) {
            val children = tocDetails[p0]?.childData
            val adapter = TOCAdapterChild(context, children as MutableList<TOCChildDataItem?>,
                tocTopicData, contentInterface, courseId, batchId, this, fromCourseCall, lastVisitedTopicId, isBookmarkCall, IS_FROM_DF)
            expListView.setAdapter(adapter)
            expListView.setDivider(null)
            expListView.setGroupIndicator(null)

            // Expand the module that contains the currently selected topic
            if(fromCourseCall) {
                // A module without sub-items is expanded when its own id equals the current
                // topic's parentId. A module with sub-items is expanded when any sub-item's id
                // matches. indexOf returns the first equal entry, so duplicate equal modules all
                // map to the first position.
                for (item in tocDetails[p0]?.childData!!) {
                    if (item?.childData == null) {
                        if (item?.id == tocTopicData?.parentId) expListView.expandGroup(
                            tocDetails[p0]?.childData!!.indexOf(
                                item
                            )
                        )
                    } else {
                        for (child in item.childData!!) {
                            if (child?.id == tocTopicData?.parentId) expListView.expandGroup(
                                tocDetails[p0]?.childData!!.indexOf(
                                    item
                                )
                            )
                        }
                    }
                }
            }
        }

        // The listener's third argument is the module's group position in the nested list.
        // Returning true consumes the click; returning false lets the nested list expand or
        // collapse normally.
        expListView.setOnGroupClickListener { _, _, childPosition, _ ->
            val item = tocDetails!![p0]?.childData!![childPosition]

            if(item!= null && item.id != null) {
                val id = tocDetails[p0]?.childData!![childPosition]?.id!!
                val name = tocDetails[p0]?.childData!![childPosition]?.moduleName!!

                if (fromCourseCall) {
                    // Runs the repository call in a GlobalScope coroutine on the main dispatcher.
                    // On success, the returned data replaces tocTopicData. Both outcomes call
                    // notifyDataSetChanged, which rebuilds the child views so new TOCAdapterChild
                    // instances receive the current tocTopicData. A null success value makes the
                    // !! throw inside the coroutine.
                    GlobalScope.launch(Dispatchers.Main) {
                        val userId = sessionManager.userId!!
                        val tocTopicDetailsResponse = homeRepository.getMyCourseTopicDetailsV4(courseId, userId, batchId, id, name, isBookmarkCall)
                        if (tocTopicDetailsResponse.success!!) {
                            tocTopicData = tocTopicDetailsResponse.data
                            notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    // Outside course mode, a module click never expands. It collapses the module,
                    // asks contentInterface to play it using only the module name and id, and
                    // consumes the click.
                    expListView.collapseGroup(childPosition)
                    contentInterface.playCourse("", name, "", 0, 0, 0, 0, id, "")
                    return@setOnGroupClickListener true
                }
            }
            // Reached for null or id-less modules and after launching the course-mode fetch, so
            // the default expand or collapse still happens.
            false
        }
        return expListView
    }
    //endregion

    //region onModuleChange
    override fun onModuleChange(tocTopicData: TOCTopicData) {
        // Only stores the data without refreshing; it takes effect the next time child views are
        // rebuilt.
        this.tocTopicData = tocTopicData
    }
    //endregion

    override fun isChildSelectable(p0: Int, p1: Int): Boolean = false

    override fun onTopicChange(jsonObject: JSONObject) {}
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
        // Kept so child adapters created on the next rebuild receive the most recently played
        // topic id.
        lastVisitedTopicId = topicId
    }

    override fun isBookMark(isBookMark: Boolean) {}

    //region bookmark

    fun bookmarkUpdate(topicId: String?, bookMarkStatus: Boolean?) {
        // Compares each entry's id as a string with topicId. If topicId is null, entries whose id
        // is null also match, because both sides are null. The refresh is requested once per
        // matching entry.
        if(tocTopicData?.tocDetails != null) {
            tocTopicData!!.tocDetails?.forEach {
                if(it?.id?.toString() == topicId) {
                    it?.bookmark = bookMarkStatus
                    notifyDataSetChanged()
                }
            }
        }
    }

    //endregion
}
