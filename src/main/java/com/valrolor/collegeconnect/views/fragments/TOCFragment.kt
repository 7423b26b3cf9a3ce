/*
 * Loads a course's table of contents and shows it as an expandable list whose groups always stay
 * open. onViewCreated reads the launch arguments and injects dependencies. It then registers two
 * LiveData observers on the view model and only afterwards sends the TOC request. The TOC response
 * is stored in tocData, may retitle a tab of the host's pager with the bookmark count, and picks
 * one topic to request. The topic response combines that topic data with tocData to build the
 * adapter, so tocData must already be set when it arrives.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.TOCData
import com.valrolor.collegeconnect.remote.model.TOCModel
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.remote.model.TOCTopicModel
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.MyCourseDescriptionViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.DFCourseActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.adapters.MyCourseDescriptionPagerAdpter
import com.valrolor.collegeconnect.views.adapters.TOCAdapterParent
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import javax.inject.Inject
import org.json.JSONObject

class TOCFragment : Fragment() , ContentInterface {
    /**
     * Assigned in onAttach, which runs before onViewCreated; used to build the adapter and load
     * the no-data drawable.
     */
    private lateinit var ctx: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewModel: MyCourseDescriptionViewModel
    private lateinit var tocData: TOCData
    private var courseId = ""
    private var batchId = ""
    /**
     * lastModuleName and lastModuleId are read from the same argument keys as moduleName and
     * moduleId, so both pairs start with equal values.
     */
    private var lastModuleName = ""
    private var lastTopicId = ""
    private var lastModuleId = ""
    private var isFromCourse = true
    private var courseStatus = ""
    private var date = ""
    private var moduleId = ""
    private var topicName = ""
    private var moduleName = ""
    private var isBookmarkCall = false
    private var checkLevel = false
    /**
     * Chooses what setExpandableListAdapter does: TOC_CALL attaches the adapter and expands its
     * groups, TOC_UPDATE only calls notifyDataSetChanged.
     */
    private var tocAction = Constants.TOC_CALL
    /**
     * Given to the adapter when it is built, so it must be set before the topic request whose
     * response triggers that build.
     */
    private var lastVisitedTopicId = ""
    private lateinit var tocTopicData: TOCTopicData
    /**
     * Stays null until the first successful topic response; bookmarkUpdate does nothing while it
     * is null.
     */
    private var tocAdapterParent: TOCAdapterParent? = null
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
        // Injection must come before initViewModel and loadTOC, which use viewModelFactory and
        // sessionManager.
        AppController.appComponent.inject(this)
        // If arguments is null, the safe call yields null and toString() turns it into the text
        // "null", not an empty string.
        date = arguments?.getString("date","").toString()
        topicName = arguments?.getString("topicname","").toString()
        moduleName = arguments?.getString("modulename","").toString()
        moduleId = arguments?.getString("moduleid","").toString()
        courseId = arguments?.getString("courseid","").toString()
        batchId = arguments?.getString("batchid","").toString()
        // The !! throws when the fragment has no arguments at all; it does not apply to a missing
        // key, which returns the default.
        isFromCourse = arguments?.getBoolean("isfromcourse",true)!!
        lastModuleName = arguments?.getString("modulename","").toString()
        lastModuleId = arguments?.getString("moduleid","").toString()
        lastTopicId = arguments?.getString("topicid","").toString()
        courseStatus = arguments?.getString("coursestatus","").toString()
        isBookmarkCall = arguments?.getBoolean("isBookmarkCall", false)!!
        checkLevel = arguments?.getBoolean("isFrLevel",false)!!

        // The observers are registered before loadTOC sends the request, so its response is
        // delivered to them.
        initView()
        initViewModel()
        loadTOC()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    private fun initView() {
        // Groups stay expanded; consume group clicks so they cannot collapse
        requireView().findViewById<ExpandableListView>(R.id.expandable_list_view).setOnGroupClickListener()
        { _: ExpandableListView?, _: View?, _: Int, _: Long ->
            true
        }
        // The RecyclerView gets a vertical LinearLayoutManager here; this fragment never sets an
        // adapter on it.
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_course_detail_list).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.rv_course_detail_list).isNestedScrollingEnabled = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(MyCourseDescriptionViewModel::class.java)
        // Handles the TOC response: stores tocData, then requests exactly one topic or shows the
        // no-data layout.
        viewModel.myCourseDetailsLiveDataV4.observe(viewLifecycleOwner, Observer { response: TOCModel ->
            if (response.success!!) {
                if (response != null && response.data != null) {
                    // If data is null, tocData stays uninitialised, and a later
                    // setExpandableListAdapter(tocData, ...) call would throw when it reads it.
                    tocData = response.data!!
                }

                // This compares exact runtime classes, so a subclass of DFCourseActivity takes the
                // else branch.
                if (activity !!::class.java === DFCourseActivity::class.java) {

                } else {
                    try {
                        val res : TOCModel = response
                        // Runs only when bookmarksCount is present and the pager has more than one
                        // page. For example, with a count of 3 and org type "Corporate", tab 1
                        // reads "Revisit (3)". Other org types retitle tab 2 with the count, and
                        // "vocational" sets tab 2 to the resources string instead.
                        res.data!!.bookmarksCount?.let { bookmarksCount ->
                            if ((requireActivity() as MyCourseDescription).adapter.count > 1) {
                                val vpadapter: MyCourseDescriptionPagerAdpter = (requireActivity() as MyCourseDescription).adapter
                                (requireActivity() as MyCourseDescription).bookmarksCount = bookmarksCount
                                if (sessionManager.getOrgType()!! == "vocational") {
                                    vpadapter.setPageTitle(2, resources.getString(R.string.resources))
                                } else if (sessionManager.getOrgType()!! == "Corporate") {
                                    (requireActivity() as MyCourseDescription).adapter.setPageTitle(1, "Revisit ("+bookmarksCount+")")
                                } else {
                                    (requireActivity() as MyCourseDescription).adapter.setPageTitle(2, "Revisit ("+bookmarksCount+")")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception is only logged, for example a failed cast when the host is
                        // not MyCourseDescription, and the topic selection below still runs.
                        Log.i("exception", e.toString())
                    }
                }


                // Topic choice: from a course, prefer the server's lastVisited entry. Otherwise
                // prefer the topicid argument. If neither exists, fall back to the first entry of
                // tocDetails.
                if (isFromCourse) {
                    response.data?.lastVisited?.let { lastVisited ->
                        if (lastVisited.topicId != null) {
                            lastVisitedTopicId = lastVisited.topicId
                            // The request uses lastVisited.moduleId as its parent id; the topic id
                            // is kept only so the adapter can mark it.
                            loadTopic(lastVisited.moduleId!!, lastVisited.lastModule!!)
                        } else {
                            if (response.data?.tocDetails != null && !response.data!!.tocDetails!!.isEmpty()) {
                            // Fallback: if the first child of the first TOC entry has children of
                            // its own, request that grandchild's id and module name. For example,
                            // with tocDetails[0] → A → [B, …], it requests B. Otherwise it
                            // requests A itself.
                            if (response.data!!.tocDetails?.get(0)?.childData?.get(0)?.childData != null) response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData?.get(0)?.id?.let { loadTopic(it,
                                response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData?.get(0)?.moduleName!!) }
                            else response.data!!.tocDetails?.get(0)?.childData?.get(0)?.id?.let { loadTopic(it,
                                response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.moduleName!!) }
                            } else {
                                // An empty tocDetails means no topic request is sent, so the
                                // progress bar is hidden here instead of by the topic observer.
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                                showNoDataLayout()
                            }
                        }
                    } ?: run {
                        // An empty or null tocDetails shows the no-data layout instead of requesting
                        // a topic.
                        if (response.data?.tocDetails != null && !response.data!!.tocDetails!!.isEmpty()) {
                            if (response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData != null) response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData?.get(0)?.id?.let { loadTopic(it,
                                response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData?.get(0)?.moduleName!!) }
                            else response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.id?.let { loadTopic(it,
                                response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.moduleName!!) }
                        } else {
                            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                            showNoDataLayout()
                        }
                    }
                } else {
                    // When not opened from a course, a non-empty topicid argument wins; loadTopic
                    // then uses the module id and name from the arguments.
                    if (lastTopicId.length > 0) {
                        lastVisitedTopicId = lastTopicId
                        loadTopic(lastModuleId, lastModuleName)
                    } else {
                        if (response.data?.tocDetails != null && !response.data!!.tocDetails!!.isEmpty()) {
                        if (response.data?.tocDetails?.get(0)?.childData?.get(0)?.childData != null) response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData?.get(0)?.id?.let { loadTopic(it,
                            response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.childData?.get(0)?.moduleName!!) }
                        else response.data?.tocDetails?.get(0)?.childData?.get(0)?.id?.let { loadTopic(it,
                            response.data!!.tocDetails!!.get(0)?.childData?.get(0)?.moduleName!!) }
                        } else {
                            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                            showNoDataLayout()
                        }
                    }
                }
            } else {
                // An unsuccessful TOC response sends no topic request and shows the no-data
                // layout.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                showNoDataLayout()
            }


        })

        // Hides the progress bar for every topic response, successful or not.
        viewModel.myCourseTopicDetailsLiveDataV4.observe(viewLifecycleOwner, Observer { response: TOCTopicModel ->

            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

            // The list is rebuilt only when the response is successful and has data.
            if (response.success!! && response.data != null) {
                tocTopicData = response.data!!
                // TOC_CALL sets a new adapter and expands every group. TOC_UPDATE only refreshes the
                // existing one.
                tocAction = Constants.TOC_CALL
                // Reads the tocData field that the TOC observer set before it requested this
                // topic.
                setExpandableListAdapter(tocData, tocTopicData)
            }

            if (activity !!::class.java === DFCourseActivity::class.java) {

            } else {
                if(isBookmarkCall) {

                } else {
                    // Re-enables the bookmark button that loadTOC disabled, unless this is a
                    // bookmark call.
                    activity!!.findViewById<AppCompatImageView>(R.id.tv_bookmark).isEnabled = true
                }
            }
        })
    }

    /**
     * Shows the progress bar and disables the host's bookmark button while the TOC request is in
     * flight.
     */
    private fun loadTOC() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

        if (activity !!::class.java === DFCourseActivity::class.java) {

        } else {
            activity!!.findViewById<AppCompatImageView>(R.id.tv_bookmark).isEnabled = false
        }
        // The !! throws if the session holds no user id.
        val userId = sessionManager.getUserId()!!
        // moduleId is passed in two positions of this request, one before and one after topicName.
        viewModel.getMyCourseDetailsV4(courseId, userId, batchId, courseStatus,
            isBookmarkCall,
            date, moduleId,
            topicName, moduleId,
            moduleName)
    }

    /**
     * The parentId argument is a module id or a topic id, depending on which branch of the TOC
     * observer made the call.
     */
    private fun loadTopic(parentId: String, moduleName: String) {
        val userId = sessionManager.getUserId()!!
        viewModel.getMyCourseTopicDetailsV4(courseId, userId, batchId, parentId, moduleName, isBookmarkCall)
    }

    /**
     * Builds a new adapter on every call and stores it in tocAdapterParent, but only when
     * tocDetails is non-empty.
     */
    private fun setExpandableListAdapter(tocData: TOCData?, tocTopicData: TOCTopicData?) {
        try{
            if (tocData != null && tocData.tocDetails != null && !tocData.tocDetails!!.isEmpty()) {
                // The host must be MyCourseDescription or DFCourseActivity; any other activity
                // fails the cast, and the catch below handles it.
                val contentInterface = if(activity !!::class.java === MyCourseDescription::class.java) activity  as MyCourseDescription else activity as DFCourseActivity
                tocAdapterParent = TOCAdapterParent(ctx, tocData.tocDetails, tocTopicData,
                    contentInterface, courseId, batchId, isFromCourse, lastVisitedTopicId, isBookmarkCall, checkLevel, arguments!!.getBoolean("isfromdiscussionforum"))
                if (tocAction == Constants.TOC_CALL) {
                    requireView().findViewById<ExpandableListView>(R.id.expandable_list_view).setAdapter(tocAdapterParent)
                    tocAdapterParent!!.notifyDataSetChanged()

                    //expand groups
                    val count = tocAdapterParent!!.getGroupCount()
                    // Expands every group from 0 to count-1; for example, a count of 4 expands
                    // groups 0, 1, 2 and 3. Together with the group-click listener in initView,
                    // this keeps all groups open.
                    for (i in 0 until count) {
                        requireView().findViewById<ExpandableListView>(R.id.expandable_list_view).expandGroup(i)
                    }
                } else if (tocAction == Constants.TOC_UPDATE) {
                    tocAdapterParent!!.notifyDataSetChanged()
                }
            }
        } catch (e : Exception) {
            // On any exception the list keeps whatever adapter it already had.
            Commons.printException(e)
        }
    }

    /**
     * Only stores the data and resets tocAction; the list is redrawn the next time
     * setExpandableListAdapter runs.
     */
    override fun onModuleChange(tocTopicData: TOCTopicData) {
        tocAction = Constants.TOC_CALL
        this.tocTopicData = tocTopicData
    }

    override fun playCourse(url: String, moduleName: String, topicName: String, currentWeek: Int, moduleIndex: Int, subModuleIndex: Int, topicIndex: Int, moduleId: String, topicId: String) {

    }

    /**
     * Used for every empty or failed case, always with the same image and the no-bookmark message.
     */
    private fun showNoDataLayout() {
        requireView().findViewById<ExpandableListView>(R.id.expandable_list_view).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_noqna))
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).setText(getString(R.string.no_bookmark_to_display_at_the_moment))
    }

    override fun onTopicChange(jsonObject: JSONObject) {

    }

    override fun isBookMark(isBookMark: Boolean) {

    }

    /**
     * Forwards a bookmark state change to the current adapter; calls made before the first adapter
     * exists are dropped.
     */
    fun bookmarkUpdate(topicId: String?, bookMarkStatus: Boolean?) {
        if (null != tocAdapterParent) {
            tocAdapterParent!!.bookmarkUpdate(topicId, bookMarkStatus)
        }
    }
}
