/*
 * Binds an expandable list in which each group is a sub-module from subModuleList and the children
 * are topics from tocTopicData.tocDetails. Children appear only under the group whose id equals
 * tocTopicData.parentId. Group rows show the module name, an expand arrow and a status ring. Child
 * rows show the topic name, a bookmark marker, a status icon and green text for the last visited
 * topic. A debounced tap on a child marks it as in process, passes its URL to both content
 * interfaces, then refetches the module's topics, hands them to tocAdapterChildInterface, swaps
 * tocTopicData and redraws.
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
 * contentInterface and contentInterface1 both receive playCourse for a tapped topic.
 * tocAdapterChildInterface receives the refetched topic data. isBookmarkCall hides bookmark
 * markers and is also passed to the repository fetch.
 */
class TOCAdapterChild2(
    private val context: Context,
    private val subModuleList: List<TOCChildDataItem?>?,
    var tocTopicData: TOCTopicData?,
    private val contentInterface: ContentInterface,
    val courseId: String,
    val batchId: String,
    private val contentInterface1: ContentInterface,
    private var lastVisitedTopicId: String,
    var isBookmarkCall: Boolean,
    val tocAdapterChildInterface: ContentInterface
) : BaseExpandableListAdapter() {

    /**
     * Assigned by the injection in init, so it is ready before any row or click handler reads it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * One timestamp per adapter, so the debounce covers taps on every child row, not just the same
     * row twice.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 500

    init {
        // Must run during construction, because reading either lateinit field before injection
        // throws.
        AppController.getAppComponent().inject(this)
    }

    override fun getGroupCount(): Int {
        // Requires subModuleList to be non-null; the !! throws otherwise.
        return subModuleList!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Only the group matching parentId has children. With module ids [7, 9] and parentId 9,
        // group 0 reports 0 and group 1 reports tocDetails.size. A matching group with null
        // tocDetails throws here.
        return if (subModuleList?.get(groupPosition)?.id == tocTopicData?.parentId) {
            tocTopicData?.tocDetails?.size!!
        } else 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return subModuleList?.get(groupPosition)!!
    }

    override fun getChild(groupPosition: Int, childPosition: Int): TocTopicDetailsItem? {
        // groupPosition is ignored because every child comes from the single tocTopicData.
        return tocTopicData?.tocDetails?.get(childPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Positions serve as ids, which is consistent with hasStableIds returning false.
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
        var convertView = convertView
        // A recycled row is reused as is, so every view below is reset on each bind.
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.content_adapter_child, parent, false)
        }

        // The arrow sits at the end of the title and flips with the expanded state.
        val textView = convertView?.findViewById<View>(R.id.tv_title1) as TextView
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow,
            0
        )
        val descStatus1 = convertView!!.findViewById<View>(R.id.desc_status_1) as LinearLayoutCompat
        val descStatus2 = convertView.findViewById<View>(R.id.desc_status_2) as LinearLayoutCompat

        // Both layouts are set on every bind, so a recycled row never keeps desc_status_2 visible.
        descStatus1.visibility = View.VISIBLE
        descStatus2.visibility = View.GONE

        textView.text = subModuleList?.get(groupPosition)?.moduleName

        // Set image based on status
        val imageView = convertView.findViewById<View>(R.id.iv_status) as AppCompatImageView
        // The match is case-sensitive. "Passed" gets the complete ring, "process" the ongoing
        // ring, any other string the grey not-started icon, and a null status a different
        // not-started drawable.
        subModuleList?.get(groupPosition)?.status?.let {
            when (it) {
                "Passed" -> {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fr_mod_outring_cmpt))
                }
                "process" -> {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fr_mod_outring_ongoing))
                }
                else -> {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.trd_lvl_nostart_gy))
                }
            }
        } ?: kotlin.run {
            // set default icon
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fr_mod_outring_notstart))
        }

        return convertView
    }



    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView


        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.content_child, parent, false)
        }

        val txtListChild = convertView?.findViewById<View>(R.id.child) as AppCompatTextView

        if (tocTopicData?.tocDetails != null) {

            // Each whitespace character becomes one space, so "Intro\nto\tKotlin" shows as "Intro
            // to Kotlin" on a single line.
            txtListChild.text =
                tocTopicData?.tocDetails?.get(childPosition)?.topicName?.replace("\\s".toRegex(), " ")

            val bookMark = convertView!!.findViewById<View>(R.id.topic_bookmark_indicator) as AppCompatImageView
            // In bookmark mode the marker is GONE and takes no space. Otherwise INVISIBLE keeps
            // the space, so titles stay aligned whether or not a topic is bookmarked.
            if (!isBookmarkCall) {

                if (tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true) {
                    bookMark.visibility = View.VISIBLE
                } else {
                    bookMark.visibility = View.INVISIBLE
                }
            } else {
                bookMark.visibility = View.GONE
            }

            val status = convertView.findViewById<View>(R.id.iv_status) as AppCompatImageView
            val topicStatus = tocTopicData?.tocDetails?.get(childPosition)?.status

            if ( topicStatus == "Passed") {
                status.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_topic_completed_green_tick
                    )
                )
            } else if (topicStatus == "process") {
                status.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_topic_ongoing_hour_glass
                    )
                )
            } else {
                // A transparent drawable clears any icon left on a recycled row.
                status.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_transparent
                    )
                )
            }


            // Compares against the string form of the id. Because a tap updates
            // lastVisitedTopicId, the tapped row turns green on the next redraw.
            if (lastVisitedTopicId == tocTopicData?.tocDetails?.get(childPosition)?.id.toString()) {
                txtListChild.setTextColor(ContextCompat.getColor(context, R.color.green))

                if (tocTopicData?.tocDetails?.get(childPosition)?.status == "Passed") {

                } else {

                }
            } else {
                txtListChild.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            (convertView.findViewById<View>(R.id.cl_child) as ConstraintLayout).setOnClickListener {
                // Debouncing
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    // Taps within 500 ms of the last accepted tap are dropped. With a last tap at
                    // 10000 and a new one at 10300, the difference of 300 is below 500, so the tap
                    // is ignored. elapsedRealtime is monotonic, so wall-clock changes do not
                    // matter.
                    return@setOnClickListener
                }
                // Only accepted taps update the timestamp, so a burst of rapid taps cannot keep
                // pushing the window forward.
                lastTimeClicked = SystemClock.elapsedRealtime()

                // When offline, the tap only shows a toast and changes no state.
                if (isNetworkAvailable(context)) {
                    // The topic id, topic name, module name and module id must all be non-null, or
                    // the !! throws inside the click handler.
                    val lastVisitedTopicId2 =
                        tocTopicData?.tocDetails?.get(childPosition)?.id!!.toString()

                    lastVisitedTopicId = lastVisitedTopicId2
                    val moduleName = subModuleList?.get(groupPosition)?.moduleName!!


                    val topicName = tocTopicData?.tocDetails?.get(childPosition)?.topicName!!

                    val moduleId = subModuleList?.get(groupPosition)?.id!!

                    val childStatus = tocTopicData?.tocDetails?.get(childPosition)?.status
                    // A null status is left untouched.
                    if (childStatus != null) {
                        if (tocTopicData?.tocDetails?.get(childPosition)?.status.equals(
                                "Passed",
                                false
                            )
                        ) {

                        } else {
                            // Any non-null status other than exactly "Passed" becomes "process" in
                            // memory, so the hourglass shows at the immediate redraw below.
                            tocTopicData?.tocDetails?.get(childPosition)?.status = "process"
                        }

                    }



                    // The interfaces are called only when the topic has a URL. The bookmark flag
                    // is sent before playback starts.
                    tocTopicData?.tocDetails?.get(childPosition)?.url?.let { url ->

                        contentInterface.isBookMark(tocTopicData?.tocDetails?.get(childPosition)?.bookmark == true)
                        contentInterface.playCourse(
                            url,
                            moduleName,
                            topicName,
                            0,
                            0,
                            0,
                            0,
                            moduleId,lastVisitedTopicId
                        )

                        // The same topic goes to the second interface with identical arguments.
                        contentInterface1.playCourse(
                            url,
                            moduleName,
                            topicName,0,0,0,0,moduleId,lastVisitedTopicId
                        )

                    }

                    // Reload the topic details of this module to refresh their status
                    GlobalScope.launch(Dispatchers.Main) {
                        // The suspend call runs in a coroutine launched on the main dispatcher, so
                        // the code after it updates adapter state and views on the main thread. It
                        // requires a stored user id.
                        val tocTopicResponse = homeRepository.getMyCourseTopicDetailsV4(
                            courseId,
                            sessionManager.getUserId()!!,
                            batchId,
                            moduleId,
                            moduleName,
                            isBookmarkCall
                        )

                        // On success, the listener gets the new data before tocTopicData is
                        // replaced. The new parentId then decides which group shows children.
                        if (tocTopicResponse.success!!) {
                            tocAdapterChildInterface.onModuleChange(tocTopicResponse.data!!)
                            tocTopicData = tocTopicResponse.data
                            notifyDataSetChanged()
                        } else {
                            // The list is redrawn whether or not the fetch succeeds.
                            notifyDataSetChanged()
                        }
                    }

                    // Runs before the fetch completes, so the green highlight and the in-process
                    // icon appear immediately.
                    notifyDataSetChanged()
                } else {
                    toast(
                        context,
                        context.resources.getString(R.string.nointernet)
                    )
                }
            }
        }
        // convertView is non-null here because a view was inflated above whenever none was
        // recycled.
        return convertView!!
    }


    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child is selectable, whatever its status.
        return true
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        // Defers entirely to the base adapter's observer registration.
        super.registerDataSetObserver(observer)
    }
}
