/*
 * Builds a two-level expandable list: each outer group is one week from tocDetails, and its single
 * child row is a nested CustomExpListView run by a TOCRevisitAdapterChild over that week's
 * modules. Group headers show the week number and one of two status labels. Clicking a nested
 * module either fetches revisit topic details through HomeRepository and refreshes, or collapses
 * it and hands the module to contentInterface to play. The adapter also implements
 * ContentInterface and passes itself to each child adapter, so calls to its playCourse and
 * onModuleChange update lastVisitedTopicId and tocTopicData.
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

class TOCRevisitAdapterParent(
    private val context: Context, private val tocDetails: List<TocDetailsItem?>?, var tocTopicData:
    TOCTopicData?, private val contentInterface: ContentInterface, val courseId:String,val batchId:String,
    private val fromCourseCall: Boolean, private var lastVisitedTopicId:String, private var isBookmarkCall:
    Boolean, private var isFRLevel: Boolean
) : BaseExpandableListAdapter(), ContentInterface {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * Injection must run here, before any view is built, because getGroupView reads the lateinit
     * sessionManager and would throw if it were unset.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): TOCChildDataItem? {
        return tocDetails?.get(groupPosition)?.childData?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition.toLong();
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View? {
        // A new nested list is built on every call and convertView is never reused, so each
        // refresh recreates the child adapters with the current tocTopicData and
        // lastVisitedTopicId.
        val expListView = CustomExpListView(context)
        // Requires tocDetails and this week's childData to be non-null. When childData is empty,
        // the nested list gets no adapter, but the click listener is still attached.
        if( !tocDetails!![groupPosition]?.childData!!.isEmpty()) {
            var adapter = TOCRevisitAdapterChild(
                context, tocDetails!![groupPosition]?.childData!! as MutableList<TOCChildDataItem>,
                tocTopicData, contentInterface,courseId,batchId,this,fromCourseCall,lastVisitedTopicId,isBookmarkCall
            )
            expListView.setAdapter(adapter)
            expListView.divider = null
            expListView.setGroupIndicator(null)

            // Expands the module whose own id, or one of whose sub-items' ids, equals
            // tocTopicData.parentId. For example, if the module at index 2 holds a sub-item with
            // that id, nested group 2 opens. indexOf picks the first equal element.
            if(fromCourseCall) {
                tocDetails!![groupPosition]?.childData!!.forEach {
                        if (it?.childData == null) {
                            if(it?.id == tocTopicData?.parentId) {
                                expListView.expandGroup(tocDetails!![groupPosition]?.childData!!.indexOf(it))
                            }
                        } else {
                            it.childData.forEach { subIt ->
                                if (subIt?.id == tocTopicData?.parentId) {
                                    expListView.expandGroup(tocDetails!![groupPosition]?.childData!!.indexOf(it))
                                }
                            }
                        }
                    }
                }
        }

        // groupPosition is the outer week, while groupPosition_ is the module index inside that
        // week's nested list.
        expListView.setOnGroupClickListener { parent, v, groupPosition_, id ->
            if(tocDetails!![groupPosition]?.childData!![groupPosition_]?.id != null ) {

                val tid = tocDetails!![groupPosition]?.childData!![groupPosition_]?.id!!
                val name =  tocDetails!![groupPosition]?.childData!![groupPosition_]?.moduleName!!

                if(fromCourseCall) {
                    // This branch returns false, so the nested list still expands or collapses
                    // normally while the request runs on the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main){
                        val userId =
                            sessionManager.userId!!
                        val response =
                            homeRepository.getMyCourseTopicDetailsRevisit(
                                courseId,
                                userId,
                                batchId,
                                tid
                            )
                        // Both outcomes call notifyDataSetChanged, which rebuilds the nested
                        // lists. Only on success does the fetched data replace tocTopicData before
                        // that rebuild.
                        if (response.success!!) {
                            tocTopicData = response.data
                            notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
                else {
                    // Returning true consumes the click, so the module stays collapsed after
                    // playback is requested.
                    expListView.collapseGroup(groupPosition_)
                    contentInterface.playCourse(
                        "", name, "",
                        0, 0, 0, 0, tid, ""
                    )
                    return@setOnGroupClickListener true
                }
            }
            return@setOnGroupClickListener false
        }

        return expListView
    }

    override fun getChildrenCount(p0: Int): Int {
        // Every week has exactly one child, the nested list built in getChildView.
        return 1
    }

    override fun getGroup(groupPosition: Int): TocDetailsItem? {

        return tocDetails?.get(groupPosition)
    }

    override fun getGroupCount(): Int {
        return tocDetails?.size ?: 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        if (convertView == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.content_adapter_group, parent, false)
        }

        // The week text is set even when the title is hidden. The title shows only when
        // fromCourseCall is true and getViewProfile returns true.
        val title = convertView.findViewById<TextView>(R.id.desc_group_1)
        val statusText1 = convertView.findViewById<TextView>(R.id.desc_group_status_1)
        val statusText2 = convertView.findViewById<TextView>(R.id.desc_group_status_2)
        if(!fromCourseCall) {
            title.visibility = View.GONE
        }
        title.text = "Week ${tocDetails?.get(groupPosition)?.week}"
        // Week 0 shows neither status. Later weeks show statusText2 at FR level and statusText1
        // otherwise.
        if (groupPosition == 0) {
            statusText1.visibility = View.GONE
            statusText2.visibility = View.GONE
        } else {
            if(isFRLevel) {
                statusText1.visibility = View.GONE
                statusText2.visibility = View.VISIBLE
            } else {
                statusText1.visibility = View.VISIBLE
                statusText2.visibility = View.GONE
            }
        }
        if (!sessionManager.getViewProfile()) {
            title.visibility = View.GONE
        }
        return convertView
    }

    /**
     * Matches topics by the string form of their id, and notifyDataSetChanged runs once per match.
     * A null topicId matches entries whose id is null.
     */
    fun bookmarkUpdate(topicId: String?, bookMarkStatus: Boolean?) {
        if(tocTopicData?.tocDetails!= null) {
            tocTopicData?.tocDetails!!.forEach {
                if (it?.id?.toString().equals(topicId)) {
                    it?.bookmark = bookMarkStatus
                    notifyDataSetChanged()
                }
            }
        }
    }
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isBookMark(isBookMark: Boolean) {

    }

    override fun isChildSelectable(p0: Int, p1: Int): Boolean {
        return false
    }

    override fun onTopicChange(jsonObject: JSONObject) {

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
        // Only the topic id is kept. It reaches the child adapters the next time getChildView
        // rebuilds them.
        lastVisitedTopicId = topicId
    }

    override fun onModuleChange(tocTopicData: TOCTopicData) {
        // Replaces the data used for auto-expansion and for new child adapters, but does not
        // trigger a refresh itself.
        this.tocTopicData = tocTopicData
    }
}
