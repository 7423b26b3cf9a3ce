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
 * Adapter for the module level of a table of contents. Groups are modules. A module with
 * sub-modules has one nested list as its child, and a module without them lists the topics in
 * tocTopicData. It also implements ContentInterface so the nested adapter can hand back new topic
 * data through onModuleChange.
 */
class TOCRevisitAdapterChild(
    private val context: Context,
    private val moduleList: List<TOCChildDataItem?>?,
    var tocTopicData: TOCTopicData?,
    private val contentInterface: ContentInterface,
    internal val courseId: String,
    internal val batchId: String,
    internal val contentInterface1: ContentInterface,
    private val fromCourseCall: Boolean,
    private var lastVisitedTopicId:String,
    private var isBookmarkCall: Boolean
) : BaseExpandableListAdapter(), ContentInterface {
    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * The time of the last accepted topic click, used for the 500 ms double-click check.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 500
    private val childExpListView: CustomExpListView

    init {
        // Must run before anything uses homeRepository or sessionManager, since unset lateinit
        // properties throw.
        AppController.getAppComponent().inject(this)
        childExpListView = CustomExpListView(context)
    }

    /**
     * Gets the number of groups.
     *
     * @return the number of groups
     */
    override fun getGroupCount(): Int {
        // Throws if moduleList is null.
        return moduleList!!.size
    }

    /**
     * Gets the number of children in a specified group.
     *
     * @param groupPosition the position of the group for which the children
     * count should be returned
     * @return the children count in the specified group
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // Outside a course call every group reports no children, and the header shows an add icon
        // instead of an arrow.
        if (fromCourseCall) {
            val list = moduleList?.get(groupPosition)?.childData
            if (list.isNullOrEmpty()) {
                // A module without sub-modules must have an id, or this throws.
                val groupID = moduleList?.get(groupPosition)?.id!!
                if (groupID == tocTopicData?.parentId) {
                    // Only the module whose id equals tocTopicData.parentId lists topics. Every
                    // other module without sub-modules reports none. Throws if tocDetails is null
                    // for the matching module.
                    return tocTopicData?.tocDetails?.size!!
                } else {
                    return 0
                }
            } else {
                // sub-modules are shown in a single nested list
                return 1
            }

        }
        return 0
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition the position of the group
     * @return the data child for the specified group
     */
    override fun getGroup(groupPosition: Int): Any {
        // Throws if the entry at this position is null.
        return moduleList!![groupPosition]!!
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition the position of the group that the child resides in
     * @param childPosition the position of the child with respect to other
     * children in the group
     * @return the data of the child
     */
    override fun getChild(groupPosition: Int, childPosition: Int): TocTopicDetailsItem? {
        var topic: TocTopicDetailsItem? = null
        if (tocTopicData?.tocDetails != null) {
            val groupID = moduleList?.get(groupPosition)?.id!!
            // Returns a topic only when the group's id equals the _id of the first topic in
            // tocDetails. Otherwise the result is null.
            if (groupID == tocTopicData?.tocDetails?.get(0)?._id) {
                topic = tocTopicData?.tocDetails?.get(childPosition)
            }
        }
        return topic
    }

    /**
     * Gets the ID for the group at the given position. This group ID must be
     * unique across groups. The combined ID (see
     * [.getCombinedGroupId]) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    override fun getGroupId(groupPosition: Int): Long {
        // IDs are plain positions. Child IDs are unique within a group, which is all
        // getCombinedChildId needs.
        return groupPosition.toLong()
    }

    /**
     * Gets the ID for the given child within the given group. This ID must be
     * unique across all children within the group. The combined ID (see
     * [.getCombinedChildId]) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group for which
     * the ID is wanted
     * @return the ID associated with the child
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Indicates whether the child and group IDs are stable across changes to the
     * underlying data.
     *
     * @return whether or not the same ID always refers to the same object
     * @see Adapter.hasStableIds
     */
    override fun hasStableIds(): Boolean {
        // Positions are not stable IDs, because replacing tocTopicData or the lists moves what
        // each position refers to.
        return false
    }

    /**
     * Gets a View that displays the given group. This View is only for the
     * group--the Views for the group's children will be fetched using
     * [.getChildView].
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
        // A recycled header view is rebound in full below.
        if (convertView == null) {
            val lnf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = lnf.inflate(R.layout.content_adapter_child, parent, false)
        }
        val headerTextView = convertView?.findViewById<View>(R.id.tv_title1) as TextView
        if (fromCourseCall) {
            headerTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow,
                0
            )
        } else {
            headerTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_icon, 0)
        }

        val descriptionStatus_1 = convertView?.findViewById<View>(R.id.desc_status_1) as LinearLayoutCompat
        val descriptionStatus_2 = convertView?.findViewById<View>(R.id.desc_status_2) as LinearLayoutCompat
        headerTextView.text = moduleList?.get(groupPosition)?.moduleName
        val status = convertView?.findViewById<View>(R.id.iv_status) as AppCompatImageView
        val status_1 = convertView?.findViewById<View>(R.id.iv_status_1) as AppCompatImageView
        // A module with no status shows the same icons as one with an unknown status.
        when (moduleList?.get(groupPosition)?.status) {
            // no status: gray icon, second icon hidden
            null -> {
                status.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gray_select))
                status_1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gray_select))
                status_1.visibility = View.GONE
            }
            "Passed" -> {
                status_1.visibility = View.VISIBLE
                status.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.trd_lvl_comp_gr
                    )
                )
                status_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.trd_lvl_comp_gr
                    )
                )
            }
            "process" -> {
                status_1.visibility = View.VISIBLE
                status.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.trd_lvl_ongoing_or
                    )
                )
                status_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.trd_lvl_ongoing_or
                    )
                )
            }
            else -> {
                status.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_gray_select
                    )
                )
                status_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_gray_select
                    )
                )
                status_1.visibility = View.GONE
            }
        }

        // desc_status_1 is for modules without sub-modules and desc_status_2 for modules with
        // them. Exactly one is visible.
        val list = moduleList?.get(groupPosition)?.childData
        if (list.isNullOrEmpty()) {
            descriptionStatus_1.visibility = View.VISIBLE
            descriptionStatus_2.visibility = View.GONE
        } else {
            descriptionStatus_1.visibility = View.GONE
            descriptionStatus_2.visibility = View.VISIBLE
        }

        val divisionView = convertView?.findViewById<View>(R.id.content_cont_div_top) as TextView
        val divisionView_1 = convertView?.findViewById<View>(R.id.content_cont_div_top_1) as TextView
        val week = moduleList?.get(groupPosition)?.week
        // The divider is hidden only for the first group in week "1". A null week fails equals, so
        // the divider shows.
        if (week.equals("1")) {
            if (groupPosition == 0) {
                divisionView.visibility = View.INVISIBLE
                divisionView_1.visibility = View.INVISIBLE
            } else {
                divisionView.visibility = View.VISIBLE
                divisionView_1.visibility = View.VISIBLE
            }
        } else {
            divisionView.visibility = View.VISIBLE
            divisionView_1.visibility = View.VISIBLE
        }
        return convertView!!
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
        // A module with sub-modules gets one child: a new nested list built on every call, with
        // convertView ignored. This adapter is passed to the nested adapter as its callback.
        val listChild = moduleList?.get(groupPosition)?.childData
        return if (!listChild.isNullOrEmpty()) {
            var listView = CustomExpListView(context)
            if (!moduleList!![groupPosition]?.childData!!.isEmpty()) {
                listView.setAdapter(
                    TOCRevisitAdapterChild2(
                        context,
                        moduleList[groupPosition]?.childData as MutableList<TOCChildDataItem>,
                        tocTopicData,
                        contentInterface,
                        courseId,
                        batchId,
                        contentInterface1,
                        lastVisitedTopicId,
                        isBookmarkCall,
                        this@TOCRevisitAdapterChild
                    )
                )
                listView.setDivider(null)
                listView.setGroupIndicator(null)
                // Expands the sub-module whose id matches tocTopicData.parentId, so the topics
                // already loaded are open. indexOf gives the first equal item.
                moduleList[groupPosition]?.childData!!.forEach {
                    if (it?.id == tocTopicData?.parentId) {
                        listView.expandGroup(moduleList[groupPosition]?.childData!!.indexOf(it))
                    }
                }
            }
            // Returning false lets the list expand or collapse the sub-module as usual. For a
            // sub-module with an id, the topic details load in the background and tocTopicData is
            // replaced only after expansion has already happened.
            listView.setOnGroupClickListener { parent, v, groupPosition1, id ->
                if (moduleList[groupPosition]?.childData!!.get(groupPosition1)?.id == null) false else {
                    val childId = moduleList[groupPosition]?.childData!!.get(groupPosition1)?.id!!
                    val moduleName =
                        moduleList[groupPosition]?.childData!!.get(groupPosition1)?.moduleName!!
                    GlobalScope.launch(Dispatchers.Main) {
                        val tocrepo =
                            homeRepository.getMyCourseTopicDetailsRevisit(
                                courseId,
                                sessionManager.userId!!,
                                batchId,
                                childId
                            )
                        // On success the parent listener gets the new topic data, and this adapter
                        // also keeps it, so the expanded sub-module can show its topics. A null
                        // success flag throws.
                        if (tocrepo.success!!) {
                            contentInterface1.onModuleChange(tocrepo.data!!)
                            this@TOCRevisitAdapterChild.tocTopicData = tocrepo.data
                            notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }

                    }
                    false
                }
            }
            listView.setStackFromBottom(true)
            return listView
        } else {
            var eConvertView = convertView
            // A recycled topic row is reused. Its text and indicators are set again only when
            // tocDetails is present.
            if (eConvertView == null) {
                val lnf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                eConvertView = lnf.inflate(R.layout.content_child, parent, false)
            }
            val childTextView = eConvertView?.findViewById<View>(R.id.child) as AppCompatTextView
            if (tocTopicData?.tocDetails != null) {
                val topicName = tocTopicData?.tocDetails?.get(childPosition)?.topicName
                // Each whitespace character, such as a tab or newline, becomes one space. For
                // example, "Intro\nto Kotlin" becomes "Intro to Kotlin", and "a\t\tb" becomes "a
                // b".
                val topicNameSpace = topicName?.replace("\\s".toRegex(), " ")
                childTextView.text = topicNameSpace

                val topicBookmarkIndicator = eConvertView?.findViewById<View>(R.id.topic_bookmark_indicator) as AppCompatImageView
                val topicBookmarkCornerIndicator = eConvertView?.findViewById<View>(R.id.topic_bookmark_indicator_corner) as AppCompatImageView

                // The plain indicator is always hidden. Only the corner indicator shows the
                // bookmark.
                topicBookmarkIndicator.visibility = View.GONE

                if(tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true){
                    topicBookmarkCornerIndicator.visibility = View.VISIBLE
                } else{
                    topicBookmarkCornerIndicator.visibility = View.GONE
                }


                val status = eConvertView?.findViewById<View>(R.id.iv_status) as AppCompatImageView
                val status_revisit = eConvertView?.findViewById<View>(R.id.iv_revisit) as AppCompatImageView

                if (tocTopicData?.tocDetails?.get(childPosition)?.learnagain == true) {
                    status_revisit.visibility = View.VISIBLE
                } else {
                    status_revisit.visibility = View.GONE
                }
                val conLayt = eConvertView?.findViewById<View>(R.id.ll_content_child) as ConstraintLayout
                conLayt.setOnClickListener {
                    // Runs before the double-click check, so even a click that is then ignored
                    // overwrites LIST_STATE_KEY. A parentId that is not a whole number makes toInt
                    // throw here.
                    if (tocTopicData?.parentId != null) {
                        Constants.LIST_STATE_KEY = tocTopicData?.parentId?.toInt()!!
                        Log.i("groupPosition", "lll-->" + Constants.LIST_STATE_KEY)
                    }

                    // to prevent multiple clicks
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                        return@setOnClickListener
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime()

                    if (isNetworkAvailable(context)) {
                        val topicId = tocTopicData?.tocDetails?.get(childPosition)?.id!!
                        // Kept so that nested adapters built later in getChildView receive the
                        // topic opened last.
                        lastVisitedTopicId = topicId.toString()
                        val moduleName = moduleList!![groupPosition]?.moduleName!!
                        val topicName1 =
                            tocTopicData?.tocDetails?.get(childPosition)?.topicName!!
                        val moduleId = moduleList[groupPosition]?.id!!
                        if (tocTopicData?.tocDetails?.get(childPosition)?.status != null) {
                            if (!tocTopicData?.tocDetails?.get(childPosition)?.status.equals(
                                    "Passed"
                                )
                            ) {
                                tocTopicData?.tocDetails?.get(childPosition)?.status = "process"
                            }
                        }
                        val topicUrl = tocTopicData?.tocDetails?.get(childPosition)?.url
                        // Without a URL nothing is played or reported, but the status change and
                        // reload above and below still happen.
                        topicUrl?.let {
                            contentInterface.isBookMark(tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true)
                            contentInterface.playCourse(
                                topicUrl,
                                moduleName,
                                topicName1,
                                0,
                                0,
                                0,
                                0,
                                moduleId,
                                lastVisitedTopicId
                            )
                            // Both listeners get the same arguments. The week and index arguments
                            // are always 0 from this adapter.
                            contentInterface1.playCourse(
                                topicUrl,
                                moduleName,
                                topicName1,
                                0,
                                0,
                                0,
                                0,
                                moduleId,
                                lastVisitedTopicId
                            )
                        }
                        // Reloads the module's topic details after a topic is opened. The list is
                        // redrawn whether or not the call succeeded, and a null success flag
                        // throws.
                        GlobalScope.launch(Dispatchers.Main) {
                            val tocrepo =
                                homeRepository.getMyCourseTopicDetailsRevisit(
                                    courseId,
                                    sessionManager.userId!!,
                                    batchId,
                                    moduleId
                                )
                            if (tocrepo.success!!) {
                                this@TOCRevisitAdapterChild.tocTopicData = tocrepo.data
                            }
                            notifyDataSetChanged()
                        }

                        // Redraws straight away with the local status change, before the server
                        // refresh started above has returned.
                        notifyDataSetChanged()
                    } else {
                        // With no network only a message is shown, and no state changes.
                        var nointernet = context.resources.getString(R.string.nointernet)
                        context.toast(nointernet)
                    }
                }

            }
            return eConvertView!!
        }
    }

    /**
     * Whether the child at the specified position is selectable.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group
     * @return whether the child is selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Gets the combined child ID that is unique across all contained groups and
     * all their children. This ID is composed from the combination of the
     * specified child's group ID and child ID. The child ID does not need to
     * be unique across children within a group. The hash code of this combined
     * ID is also suitable to be used with [.getChildView] and
     * [.getChildType] because the ID returned by those methods
     * uses a hash of this combined ID.
     *
     * @param groupId the child's group ID
     * @param childId the child's ID (must be unique within the child's group, but
     * not across all contained groups)
     * @return the combined ID
     */
    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        // Defers to the base class, which combines the position-based IDs.
        return super.getCombinedChildId(groupId, childId)
    }

    /**
     * Gets the combined group ID that is unique across all containing groups and
     * all of their children, not just across an initial top level set of
     * group IDs. The ID that is returned from this method is suitable to be
     * used with [.getGroupView] and
     * [.getGroupType] because the ID returned by those methods
     * uses a hash of this combined ID.
     *
     * @param groupId the group's ID that is unique across the immediate
     * initial top level set of groups (ie. not unique across children
     * of this group)
     * @return the combined ID
     */
    override fun getCombinedGroupId(groupId: Long): Long {
        return super.getCombinedGroupId(groupId)
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }

    /**
     * Does nothing. Of the callbacks, only onModuleChange acts on this adapter.
     */
    override fun isBookMark(isBookMark: Boolean) {
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun onTopicChange(jsonObject: JSONObject) {
    }

    /**
     * Only stores the data. The list updates on the next notifyDataSetChanged.
     */
    override fun onModuleChange(tocTopicData: TOCTopicData) {
        this.tocTopicData = tocTopicData
    }

    /**
     * Does nothing here. Playback is reported by this adapter to contentInterface and
     * contentInterface1.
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


    override fun onGroupExpanded(groupPosition: Int) {
    }

}
