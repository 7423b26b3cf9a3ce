/*
 * Backs an expandable list in which each module is a group and topics appear only under the module
 * whose id equals tocTopicData.parentId. Group rows show the module name, an arrow for the
 * expanded state and a status ring. A tapped topic row is debounced and marked "process" locally.
 * Its URL then goes to two ContentInterface receivers, and the module's topics are fetched again.
 * The result goes to tocAdapterChildInterface and replaces tocTopicData, and the list is redrawn.
 * The repository and session fields are injected in init, before any row can be clicked.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.TOCChildDataItem
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.remote.model.TOCTopicModel
import com.valrolor.collegeconnect.remote.model.TocTopicDetailsItem
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * subModuleList must be non-null, because getGroupCount asserts it. lastVisitedTopicId is
 * overwritten on each handled topic click. isBookmarkCall is read only when choosing the bookmark
 * indicator's visibility.
 */
class TOCRevisitAdapterChild2(
    private val context: Context,
    private val subModuleList: List<TOCChildDataItem>?,
    internal var tocTopicData: TOCTopicData?,
    private val contentInterface: ContentInterface,
    internal val courseId: String,
    internal val batchId: String,
    private val contentInterface1: ContentInterface,
    private var lastVisitedTopicId: String,
    private var isBookmarkCall: Boolean,
    internal val tocAdapterChildInterface: ContentInterface
) : BaseExpandableListAdapter() {
    /**
     * Filled by the injection in init and used only by the click coroutine to reload the module's
     * topics.
     */
    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * Supplies the user id for the reload request; getUserId is asserted non-null there.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The elapsedRealtime of the last handled click, shared by all child rows, so the debounce
     * spans rows. With a click handled at 10,000 ms, a tap at 10,300 is ignored (300 < 500) and a
     * tap at 10,600 is handled.
     */
    private var lastTimeClicked: Long = 0

    // Minimum time in milliseconds between two handled clicks on a topic
    private var defaultInterval = 500


    init {

        // Must run before either lateinit field is read, otherwise reading them throws
        // UninitializedPropertyAccessException.
        AppController.getAppComponent().inject(this)


    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }

    override fun getGroupCount(): Int {
        return subModuleList!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Only the module matching parentId has children. With parentId 7 and module ids [5, 7,
        // 9], group 1 reports tocDetails.size and groups 0 and 2 report 0. A match with null
        // tocDetails throws.
        if(subModuleList?.get(groupPosition)?.id == tocTopicData?.parentId)
        return tocTopicData?.tocDetails?.size!!
        return 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return subModuleList!!.get(groupPosition)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): TocTopicDetailsItem? {
            // groupPosition is ignored because only the matching group ever has children.
            return tocTopicData?.tocDetails?.get(childPosition)

    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are positional, which is why hasStableIds returns false.
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled row is reused as is, so every view property set below must be set on each
        // call to clear stale state.
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.content_adapter_child, parent, false)

        val titleTextView = view.findViewById<View>(R.id.tv_title1) as TextView
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow,
            0
        )
        val descStatus1 = view.findViewById<View>(R.id.desc_status_1) as LinearLayoutCompat
        val descStatus2 = view.findViewById<View>(R.id.desc_status_2) as LinearLayoutCompat
        descStatus1.visibility = View.VISIBLE
        descStatus2.visibility = View.GONE
        titleTextView.text = subModuleList?.get(groupPosition)?.moduleName

        val ivStatus = view.findViewById<View>(R.id.iv_status) as AppCompatImageView
        // "Passed" maps to the completed ring and "process" to the ongoing ring. Any other string
        // maps to the grey not-started icon, and a null status maps to a separate not-started
        // ring.
        subModuleList?.get(groupPosition)?.status?.let { status ->
            when (status) {
                "Passed" -> ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fr_mod_outring_cmpt))
                "process" -> ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fr_mod_outring_ongoing))
                else -> ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_nostart_gy))
            }
        } ?: run {
            ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fr_mod_outring_notstart))
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.content_child, parent, false)

        val childTextView = view.findViewById<View>(R.id.child) as AppCompatTextView
        if (tocTopicData?.tocDetails != null) {
            // Each single whitespace character, such as a tab or newline, becomes one plain space,
            // so "Intro\nPart" shows as "Intro Part".
            childTextView.text = tocTopicData?.tocDetails?.get(childPosition)?.topicName?.replace("\\s".toRegex(), " ")

            val bookmark = view.findViewById<View>(R.id.topic_bookmark_indicator) as AppCompatImageView
            val bookmarkCorner = view.findViewById<View>(R.id.topic_bookmark_indicator_corner) as AppCompatImageView
            if (!isBookmarkCall) {
                if (tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true) {
                    bookmark.visibility = View.GONE
                } else {
                    bookmark.visibility = View.GONE
                }
            } else {
                bookmark.visibility = View.GONE
            }

            // The corner marker is the visible bookmark cue for a topic; it follows the item's
            // bookmark flag.
            if (tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true) {
                bookmarkCorner.visibility = View.VISIBLE
            } else {
                bookmarkCorner.visibility = View.GONE
            }

            val ivRevisit = view.findViewById<View>(R.id.iv_revisit) as AppCompatImageView
            val revisit = tocTopicData?.tocDetails?.get(childPosition)?.learnagain
            // learnagain set to true shows the revisit icon; false or null hides it.
            if (revisit == true) {
                ivRevisit.visibility = View.VISIBLE
            } else {
                ivRevisit.visibility = View.GONE
            }

            val rootTitle = view.findViewById<View>(R.id.root_child) as ConstraintLayout
            rootTitle.setOnClickListener {

                // Taps within defaultInterval of the last handled click are dropped before any
                // state changes.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return@setOnClickListener
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                if (isNetworkAvailable(context)) {
                    // Throws if the topic has no id, before anything is played.
                    lastVisitedTopicId = tocTopicData?.tocDetails?.get(childPosition)?.id!!.toString()
                    val parentName = subModuleList?.get(groupPosition)?.moduleName!!

                    val topicname = tocTopicData?.tocDetails?.get(childPosition)?.topicName!!

                    val parentId = subModuleList?.get(groupPosition)?.id!!

                    // A non-null status other than "Passed" becomes "process", so "Passed" and
                    // null are left unchanged. The next redraw then shows this topic as ongoing.
                    if (tocTopicData?.tocDetails?.get(childPosition)?.status != null && !(tocTopicData?.tocDetails?.get(
                            childPosition
                        )?.status.equals("Passed")
                                )
                    ) {
                        tocTopicData?.tocDetails?.get(childPosition)?.status = "process"
                    }

                    // Nothing is played when the topic has no URL. contentInterface receives the
                    // bookmark flag before playCourse. Both receivers get identical arguments,
                    // with zeros in the four numeric slots.
                    tocTopicData?.tocDetails?.get(childPosition)?.url?.let { it1 ->
                        contentInterface.apply {
                          isBookMark(tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true)
                         playCourse(
                                it1,
                                parentName,
                                topicname,
                                0,
                                0,
                                0,
                                0,
                                parentId,
                                lastVisitedTopicId
                            )
                        }
                        contentInterface1.playCourse(
                            it1,
                            parentName,
                            topicname,
                            0,
                            0,
                            0,
                            0,
                            parentId,
                            lastVisitedTopicId
                        )
                    }

                    // GlobalScope is not tied to the adapter or screen, so the reload can finish
                    // after the list is gone. Dispatchers.Main keeps the notify calls on the UI
                    // thread.
                    GlobalScope.launch(Dispatchers.Main) {

                        val userId = sessionManager.getUserId()!!

                        val tocData: TOCTopicModel =
                            homeRepository.getMyCourseTopicDetailsRevisit(courseId, userId, batchId, parentId)
                        // success is asserted non-null. On success the listener gets the new data
                        // before the adapter's own copy is replaced. The refresh then recomputes
                        // which group has children from the new parentId.
                        if (tocData.success!!) {
                            tocAdapterChildInterface.onModuleChange(tocData.data!!)
                            tocTopicData = tocData.data
                            notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                    // Redraws at once so the "process" status shows before the reload returns.
                    notifyDataSetChanged()
                } else {
                    // Offline taps change no topic state, but lastTimeClicked was already updated,
                    // so they still count toward the debounce.
                    toast(context, context.resources.getString(R.string.nointernet))
                }
            }
        }

        return view

    }
    /**
     * Rows are selectable; the actual handling is the click listener set on the row's root layout.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
