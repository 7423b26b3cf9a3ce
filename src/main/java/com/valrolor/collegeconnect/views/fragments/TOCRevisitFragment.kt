/*
 * Shows a course's table of contents in revisit mode as an expandable list, built from two
 * requests made through MyCourseDescriptionViewModel. onViewCreated reads the arguments, wires the
 * views, registers both observers and then starts the course-details request. The course-details
 * observer stores the TOCData, updates the host's tab title with the bookmark count and picks one
 * module id to request topic details for. The topic request is started only from that observer,
 * and the topic-details observer builds the adapter from both results. The host's bookmark icon is
 * disabled while loading and re-enabled when a request returns, except on bookmark calls.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.TOCData
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.MyCourseDescriptionViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.DFCourseRevisitActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterParent
import com.valrolor.collegeconnect.views.interfaces.ContentInterface

import javax.inject.Inject

import org.json.JSONObject

/**
 * Of the ContentInterface callbacks only onModuleChange has a body; it stores the given topic data
 * and resets the action to 1 without rebuilding the list.
 */
class TOCRevisitFragment : Fragment(), ContentInterface {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewModel: MyCourseDescriptionViewModel
    private lateinit var ctx: Context
    private lateinit var tocAdapterParent: TOCRevisitAdapterParent
    /**
     * Set only by a course-details response that carries data; the topic-details observer reads it
     * when building the adapter, so it must be set before then.
     */
    private lateinit var tocRevisitData: TOCData
    private lateinit var tocRevisitTopicData: TOCTopicData

    private var courseId = ""
    private var batchId = ""
    /**
     * Defaults to true when the argument is absent and decides which module-selection branch the
     * course-details observer takes.
     */
    private var isFromCourse: Boolean = true
    private var lastModuleName = ""
    /**
     * Topic id from the arguments; when it is non-empty and the fragment is not opened from the
     * course, it becomes the topic the adapter is told was last visited.
     */
    private var lastTopicId = ""
    private var lastModuleId = ""
    private var courseStatus = ""
    private var isBookmarkCall = false
    private var checkLevel = false
    private var isRevisit = false
    private var date = ""
    /**
     * Sent with the course-details request; lastModuleId is read from the same "moduleid" argument
     * and is used for the topic request instead.
     */
    private var moduleId = ""
    private var topicName = ""
    /**
     * A value of 1 makes setExpandableListAdapterRevisit attach the adapter and expand every
     * group, while 2 only notifies it; every assignment here sets 1.
     */
    private var tocRevisitAction = 1
    /**
     * Passed to the adapter; it stays empty when the module was picked from the first
     * table-of-contents entry.
     */
    private var lastVisitedTopicId: String =""

    /**
     * Both injected fields are filled by AppController.appComponent.inject in onViewCreated and
     * cannot be used before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must run before initViewModel, which uses viewModelFactory, and before the
        // load, which reads sessionManager.
        AppController.appComponent.inject(this)

        // A missing key yields "" through the default, but with no arguments bundle at all the
        // null result becomes the text "null" through toString.
        date = arguments?.getString("date", "").toString()
        topicName = arguments?.getString("topicname", "").toString()
        moduleId = arguments?.getString("moduleid", "").toString()
        courseId = arguments?.getString("courseid", "").toString()
        batchId = arguments?.getString("batchid", "").toString()
        // Needs an arguments bundle; without one the !! throws a NullPointerException.
        isFromCourse = arguments?.getBoolean("isfromcourse", true)!!
        lastModuleName = arguments?.getString("modulename", "").toString()
        lastModuleId = arguments?.getString("moduleid", "").toString()
        lastTopicId = arguments?.getString("topicid", "").toString()
        courseStatus = arguments?.getString("coursestatus", "").toString()
        isBookmarkCall = arguments?.getBoolean("isBookmarkCall", false)!!
        checkLevel = arguments?.getBoolean("isFrLevel", false)!!
        isRevisit = arguments?.getBoolean("REVISIT", false)!!

        // Views and observers are set up before the request starts, so the first response finds
        // both observers registered.
        initView()
        initViewModel()
        loadTOCIsRevisit()

        isRevisit = true

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for building the adapter and loading the no-data drawable; onAttach runs before
        // onViewCreated, so it is set by then.
        this.ctx = context
    }

    private fun initView() {

        // Group clicks are consumed so the groups cannot be collapsed
        requireView().findViewById<ExpandableListView>(R.id.expandable_list_view).setOnGroupClickListener { parent, v, groupPosition, id ->

            true
        }
        linearLayoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rv_course_detail_list).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_course_detail_list).isNestedScrollingEnabled = true

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
    private fun initViewModel() {
        viewModel = viewModelFactory.create(MyCourseDescriptionViewModel::class.java)

        // Observers are bound to viewLifecycleOwner and stop delivering once the fragment's view
        // is destroyed.
        viewModel.myCourseDetailsLiveRevisit.observe(viewLifecycleOwner) {
            if (it.success!!) {
                it.data?.also { models ->
                    tocRevisitData = models
                }

                // Tab titles and the bookmark count exist only on MyCourseDescription, so
                // DFCourseRevisitActivity hosts skip this block.
                if ((activity?.javaClass!! != DFCourseRevisitActivity::class.java)) {

                    val bookmarksCount = it.data!!.bookmarksCount
                    // The tab title is changed only when the pager has more than one page: a
                    // vocational orgType sets page 2 to the resources string, Corporate sets page
                    // 1 and any other type sets page 2 to "Revisit (n)", so 3 bookmarks gives
                    // "Revisit (3)".
                    bookmarksCount?.also { mBookmarksCount ->
                        mBookmarksCount.also { counts ->
                            if ((activity as MyCourseDescription).adapter.count > 1) {
                                (activity as MyCourseDescription).bookmarksCount = counts
                                if (sessionManager.orgType!!.equals("vocational")) {
                                    (activity as MyCourseDescription).adapter.setPageTitle(
                                        2,
                                        resources.getString(
                                            R.string.resources
                                        )
                                    )
                                } else {
                                    if (sessionManager.orgType!!.equals("Corporate")) {
                                        (activity as MyCourseDescription).adapter.setPageTitle(
                                            1,
                                            "Revisit ($counts)"
                                        )
                                    } else {
                                        (activity as MyCourseDescription).adapter.setPageTitle(
                                            2,
                                            "Revisit ($counts)"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // From the course, the module is the last-visited topic's module; without one, the
                // id of tocDetails[0].childData[0].childData[0] is used if that child has
                // children, otherwise that of tocDetails[0].childData[0]. An empty table of
                // contents shows the no-data layout instead.
                if (isFromCourse) {
                    // Falls back to the first topic of the table of contents when nothing was loaded
                    it.data?.lastVisited?.let { lastVisited ->
                        lastVisited.topicId?.apply {
                            // The topic id is only remembered for the adapter; the request itself
                            // is made with the module id.
                            lastVisitedTopicId = this
                            loadTopicRevisit(lastVisited.moduleId!!)
                        } ?: kotlin.run {
                            if (it.data?.tocDetails.isNullOrEmpty()) {
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                                showNoDataLayout()
                            } else if (it.data?.tocDetails?.get(0)?.childData?.get(0)?.childData != null) {
                                it.data?.tocDetails?.get(0)?.childData?.get(0)?.childData?.get(0)?.id?.apply {
                                    loadTopicRevisit(this)
                                }
                            } else
                                it.data?.tocDetails?.get(0)?.childData?.get(0)?.id?.apply {
                                    loadTopicRevisit(this)
                                }
                        }
                    } ?: kotlin.run {
                        // Same first-entry fallback when the response has no lastVisited object at
                        // all.
                        if (it.data?.tocDetails != null && it.data?.tocDetails?.size!! > 0) {
                            if (it.data?.tocDetails?.get(0)?.childData?.get(0)?.childData != null) {
                                it.data?.tocDetails?.get(0)?.childData?.get(0)?.childData?.get(0)?.id?.apply {
                                    loadTopicRevisit(this)
                                }
                            } else

                                it.data?.tocDetails?.get(0)?.childData?.get(0)?.id?.apply {
                                    loadTopicRevisit(this)
                                }
                        } else {
                            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                                View.GONE
                            showNoDataLayout()
                        }
                    }
                } else {
                    // Outside the course flow, a topic id from the arguments takes priority and
                    // its module from the arguments is loaded, even if the response holds no table
                    // of contents.
                    if (lastTopicId.length > 0) {
                        lastVisitedTopicId = lastTopicId
                        loadTopicRevisit(lastModuleId)
                    } else if (it.data?.tocDetails.isNullOrEmpty()) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        showNoDataLayout()
                    } else {
                        // Same first-entry choice as in the course branch, written with apply and
                        // run in place of a null check.
                        it.data?.tocDetails?.get(0)?.childData?.get(0)?.childData?.apply {
                            it.data?.tocDetails?.get(0)?.childData?.get(0)?.childData?.get(0)?.id?.apply {
                                loadTopicRevisit(this)
                            }
                        } ?: kotlin.run {
                            it.data?.tocDetails?.get(0)?.childData?.get(0)?.id?.apply {
                                loadTopicRevisit(this)
                            }
                        }
                    }
                }
            } else {
                // On a failed course response only the progress bar and bookmark icon are reset;
                // no topic request follows, so the list stays empty.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                if (activity?.javaClass!! != DFCourseRevisitActivity::class.java && !isBookmarkCall)
                    activity!!.findViewById<AppCompatImageView>(R.id.tv_bookmark).isEnabled = true
            }
        }

        viewModel.myCourseTopicDetailsLiveRevisit.observe(viewLifecycleOwner) {

            // The progress bar is hidden on every topic response, whether it succeeded or not.
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            if (it.success!!) {
                it.data?.apply {
                    tocRevisitTopicData = this
                    // Reset so the adapter is attached and its groups expanded again.
                    tocRevisitAction = 1
                    Log.i("ggg", "ggghhh-->${it.data!!.tocDetails?.get(0)}")
                    // Combines the stored course response with this topic response; the adapter is
                    // rebuilt on each successful topic response.
                    setExpandableListAdapterRevisit(tocRevisitData, tocRevisitTopicData)
                }
            }
            if (activity?.javaClass!! != DFCourseRevisitActivity::class.java && !isBookmarkCall)
                activity!!.findViewById<AppCompatImageView>(R.id.tv_bookmark).isEnabled = true
        }
    }

    private fun loadTOCIsRevisit() {
        // The progress bar is shown and, on hosts other than DFCourseRevisitActivity, the bookmark
        // icon is disabled until a response arrives.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        if (activity?.javaClass!! != DFCourseRevisitActivity::class.java)
            activity!!.findViewById<AppCompatImageView>(R.id.tv_bookmark).isEnabled = false

        // The response arrives through myCourseDetailsLiveRevisit, whose observer goes on to the
        // topic request.
        viewModel.getMyCourseDetailsRevisit(
            courseId,
            sessionManager.userId!!,
            batchId,
            isBookmarkCall,
            moduleId
        )
    }

    private fun loadTopicRevisit(moduleID: String) {
        // The result arrives through myCourseTopicDetailsLiveRevisit; the id passed is whatever
        // module the course-details observer picked.
        viewModel.getMyCourseTopicDetailsRevisit(
            courseId,
            sessionManager.userId!!,
            batchId,
            moduleID
        )
    }

    /**
     * Builds a new adapter on each call, leaves the current list unchanged when tocDetails is null
     * or empty, and only logs any exception through Commons.printException.
     */
    private fun setExpandableListAdapterRevisit(
        tocData: TOCData,
        tocRevisitTopicData: TOCTopicData
    ) {
        try {
            if (tocData.tocDetails != null && tocData.tocDetails!!.size > 0) {
                // The host is passed as MyCourseDescription, or else cast to
                // DFCourseRevisitActivity; any other host class makes the cast throw, which the
                // catch below absorbs.
                tocAdapterParent = TOCRevisitAdapterParent(
                    ctx,
                    tocData.tocDetails,
                    tocRevisitTopicData,
                    if ((activity?.javaClass!! == MyCourseDescription::class.java)) activity as MyCourseDescription else activity as DFCourseRevisitActivity,
                    courseId,
                    batchId,
                    isFromCourse,
                    lastVisitedTopicId,
                    isBookmarkCall,checkLevel
                )
                when (tocRevisitAction) {
                    1 -> {
                        requireView().findViewById<ExpandableListView>(R.id.expandable_list_view)
                            .setAdapter(tocAdapterParent)
                        tocAdapterParent.notifyDataSetChanged()
                        // Expands every group by index, so 4 modules expand groups 0 to 3.
                        for (i in 0 until tocAdapterParent.groupCount) {
                            requireView().findViewById<ExpandableListView>(R.id.expandable_list_view)
                                .expandGroup(i)
                        }
                    }
                    2 -> {
                        tocAdapterParent.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Hides the list and shows the no-bookmark message with the ic_noqna image in its place.
     */
    private fun showNoDataLayout() {
        requireView().findViewById<ExpandableListView>(R.id.expandable_list_view).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data)
            .setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_noqna))
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
            getString(R.string.no_bookmark_to_display_at_the_moment)
    }


    fun bookmarkUpdate(topicId: String?, bookMarkStatus: Boolean?) {
        // Forwards to the adapter, which exists only after a successful topic response; called
        // earlier, the lateinit access throws.
        tocAdapterParent.bookmarkUpdate(topicId, bookMarkStatus)
    }

    override fun isBookMark(isBookMark: Boolean) {
    }

    /**
     * Stores the data without rebuilding the list; the next topic response overwrites it.
     */
    override fun onModuleChange(tocTopicData: TOCTopicData) {
        tocRevisitAction = 1
        this.tocRevisitTopicData = tocTopicData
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
        topicId: String,
    ) {
    }
}
