/*
 * Shows the user's courses in a grid, loading them from the server when the network is up and from
 * the local database otherwise, and routes a tapped course either to its description screen or to
 * a feedback form. The order is: onViewCreated injects dependencies, wires the views and registers
 * the LiveData observers, then calls onRefresh. onRefresh either asks for in-progress modules
 * first, whose observer then calls initCourseUI, or calls initCourseUI directly; initCourseUI
 * starts the server or database load. The course observers fill courseList, the category lists and
 * inProgressData, then rebuild the adapter through setAdapter. The redirection methods read
 * courseList by position and the spinner position kept in Constants, so those must match what the
 * adapter shows.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CompletedTopicsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.FeedbackUserData
import com.valrolor.collegeconnect.remote.model.InProgressData
import com.valrolor.collegeconnect.remote.model.RecentInProgressModulesItem
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.FeedbackUserViewModel
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.FeedbackProfile
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.adapters.MyCourseAdapter
import com.valrolor.collegeconnect.views.interfaces.HeaderContentInterface
import java.io.Serializable
import javax.inject.Inject

/**
 * Registers itself as the click, touch, refresh and adapter callback for its own views. It needs
 * an activity that implements MyCoursesFragment.MyCoursesInterface and is a HomeActivity, and a
 * parent fragment that is a MyCoursesFragment implementing HeaderContentInterface. The code casts
 * to each of these without checking.
 */
class MyCourseListFragment : Fragment(), View.OnClickListener, MyCourseAdapter.MyCourseAdapterInterface,
    View.OnTouchListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled only by AppController.appComponent.inject in onViewCreated, so this and session must
     * not be read before the view exists.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var session: SessionManager

    /**
     * Assigned in initViewModel. onRefresh and initCourseUI use it, so they depend on
     * initViewModel having run first.
     */
    private lateinit var activityViewModel: HomeViewModel
    /**
     * Reassigned on every redirection call. Each call observes the LiveData of whichever instance
     * it just received.
     */
    private lateinit var feedactivityViewModel: FeedbackUserViewModel
    /**
     * Built in initView and rebuilt in setAdapter: 3 columns in landscape, 1 in portrait.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Set only when the attaching context implements the interface. If it does not, any later use
     * throws, because the lateinit property was never assigned.
     */
    private lateinit var listener: MyCoursesFragment.MyCoursesInterface
    /**
     * When either flag is true, onRefresh shows the loading window once and resets both flags to
     * false.
     */
    private var btNoInternetClicked = false
    /**
     * Set by the try-again button so that the refresh it triggers shows the loading window.
     */
    private var btErrScreenClicked = false
    /**
     * Stays null until the first server or database result arrives. The adapter and every
     * redirection index it by adapter position.
     */
    private var courseList: MutableList<CourseDetailsItem>? = null
    private lateinit var ctx: Context
    /**
     * Debounce state for the fab: a click within defaultInterval (1000 ms) of the last accepted
     * click is ignored.
     */
    private var lastTimeClicked = 0L
    private var defaultInterval: Int = 1000
    /**
     * Replaced with a new instance each time setAdapter runs.
     */
    private lateinit var myCourseAdapter: MyCourseAdapter
    /**
     * Parallel to coursesItems: index i in both lists is the same category, sorted by name.
     * Constants.SPN_POSITION is used as the index into this list.
     */
    var coursesItemsId = ArrayList<String>()
    var coursesItems = ArrayList<String>()
    /**
     * Stays null unless an in-progress request has succeeded. A failed request keeps the previous
     * value, which is then passed to the adapter.
     */
    private var inProgressData: InProgressData? = null
    private var headerContentInterface: HeaderContentInterface? = null
    /**
     * One FeedbackFragment instance shared by all three redirection methods. Its arguments are
     * overwritten on every redirection.
     */
    val fragment= FeedbackFragment()
    var mCourseName = ""

    /**
     * All three assignments happen only when the context implements MyCoursesInterface. The cast
     * of parentFragment throws if the parent is missing or does not implement
     * HeaderContentInterface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyCoursesFragment.MyCoursesInterface) {
            listener = context

            ctx = context

            headerContentInterface = parentFragment as HeaderContentInterface
        }
    }

    /**
     * Inflates without attaching; the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mycourse_list_fragment, container, false)
    }

    /**
     * Injection must come first, because initViewModel uses viewModelFactory and onRefresh uses
     * session. Observers are registered before onRefresh so that the first results are not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //<-- Dagger dependency injection -->
        AppController.appComponent.inject(this)

        initView()
        initViewModel()
        // onResume also calls onRefresh right after this, so a newly created view issues its load
        // twice.
        onRefresh()
    }

    private fun initView() {
        // The touch listener returns false, so scrolling and item touches reach the RecyclerView
        // unchanged.
        requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).setOnTouchListener(this)
        requireView().findViewById<MovableFloatingAction>(R.id.fab).setOnClickListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<AppCompatButton>(R.id.button_tryagain).setOnClickListener(this)

        // Picks the column count from the orientation, for example 3 columns on a landscape tablet
        // and 1 in portrait. setAdapter repeats this choice and adds full-width footer spans.
        gridLayoutManager = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).isNestedScrollingEnabled = true
    }

    /**
     * Registers five observers tied to viewLifecycleOwner, so they stop delivering when the view
     * is destroyed and are registered again with the next view.
     */
    private fun initViewModel() {
        activityViewModel = viewModelFactory.create(HomeViewModel::class.java)

        // Server course list handler. Its body runs only when getContentForFirsttimeOrNull returns
        // a value, and it clears the swipe spinner and progress bar whether or not the response
        // succeeded.
        activityViewModel.myCoursesLiveData.observe(viewLifecycleOwner) {
            //dismiss loading window when the list of courses is fetched from server
            it?.getContentForFirsttimeOrNull()?.let { dashboardModel ->

                listener.dismissLoadingWindow()

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

                requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

                //check the success field
                if (dashboardModel.success!!) {

                    // Copies the server list into a mutable list. A missing data or courseDetails
                    // field yields null, which the isNullOrEmpty check below treats the same as an
                    // empty list.
                    courseList = dashboardModel.data?.courseDetails?.toMutableList()
                    // Pushes the four counters to the parent header, using 0 for any counter the
                    // server left null.
                    dashboardModel.data?.let { data ->
                        headerContentInterface?.setNotificationCount(data.notificationCount ?: 0,
                            data.ongoingCount ?: 0, data.completedCount ?: 0, data.allCount ?: 0)
                    }
                    //Once you recieve live data from API , check whether course list is empty or not . In case course list is empty display no Data UI
                    if (!courseList.isNullOrEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).visibility = View.VISIBLE
                        // Stores the first course's batchId globally. A null batchId becomes the
                        // text "null" through toString, not an empty string.
                        Constants.DASHBOARD_BATCH_ID =
                            (dashboardModel.data?.courseDetails?.get(0)?.batchId).toString()
                        // false marks the data as coming from the server rather than the local
                        // database.
                        setAdapter(false, session.getIsSkipOffline())
                    } else {
                        // Cleared, so no batch id from an earlier response survives an empty
                        // result.
                        Constants.DASHBOARD_BATCH_ID = ""
                        showNoDataLayout()
                    }

                    // Both category lists are emptied before refilling, so repeated responses
                    // replace the categories instead of appending duplicates.
                    coursesItems.clear()

                    coursesItemsId.clear()

                    dashboardModel.data?.filterData?.let { filterData ->
                        val sortedCategories = filterData.sortedWith { first, second -> compareValues(first!!.jobroleCategoryName,second!!.jobroleCategoryName) }
                        // Adds name and id at the same index, keeping the two lists parallel. A
                        // null category name or id throws here.
                        for (i in sortedCategories.indices){
                            coursesItems.add(sortedCategories[i]!!.jobroleCategoryName!!)
                            coursesItemsId.add(sortedCategories[i]!!.jobroleCategoryId!!)
                        }
                        //Add Courses Items to Spinner Adapter
                        val courseForItems = ArrayAdapter(ctx, R.layout.spinner_items_layout, coursesItems)
                        (parentFragment as MyCoursesFragment).getCourseForItems()
                            .setAdapter(courseForItems)

                        // Feature switch from the app config: 0 always hides the spinner, and 1
                        // shows it only when there is at least one category. 2 only reads the
                        // message, and any other or null status leaves the spinner's visibility as
                        // it was.
                        when (session.getAppConfig()?.features?.jobrole_list?.status) {
                            0 -> {
                                (parentFragment as MyCoursesFragment).requireView().findViewById<View>(R.id.course_spinner)?.visibility = View.GONE
                            }
                            // Example: a status of 1 with zero categories hides the spinner; with
                            // three categories it shows it.
                            1 -> if (coursesItems.size == 0) {
                                (parentFragment as MyCoursesFragment).requireView().findViewById<View>(R.id.course_spinner)?.visibility = View.GONE
                            } else {
                                (parentFragment as MyCoursesFragment).requireView().findViewById<View>(R.id.course_spinner)?.visibility = View.VISIBLE
                            }
                            2 -> session.getAppConfig()!!.features!!.jobrole_list!!.message
                        }

                        //set Selection From By using Position
                        if(Constants.SPN_POSITION_BOOLEAN){
                            // One-shot reset: when the flag is set, the stored position goes back
                            // to 0 and the flag is cleared. Otherwise the spinner is restored to
                            // the remembered position.
                            Constants.SPN_POSITION_BOOLEAN= false
                            Constants.SPN_POSITION= 0
                            (parentFragment as MyCoursesFragment).getCourseForItems().setSelection(0)
                        }else{
                            (parentFragment as MyCoursesFragment).getCourseForItems().setSelection(Constants.SPN_POSITION)
                        }

                        //show the road map icon only when there are job role categories
                        if (filterData.isNotEmpty()){
                            //hide the road map icon when the first spinner position is selected
                            if(Constants.SPN_POSITION != 0) {
                                (parentFragment as MyCoursesFragment).requireView().findViewById<AppCompatImageView>(R.id.iv_road_map)?.visibility = View.VISIBLE
                            }else{
                                (parentFragment as MyCoursesFragment).requireView().findViewById<AppCompatImageView>(R.id.iv_road_map)?.visibility = View.GONE
                            }
                        }

                        (context as HomeActivity).jobCatSpinner()
                    }

                } else {
                    // success false: shows the server message as a toast and leaves the list views
                    // as they were.
                    ctx.toast(dashboardModel.message.toString())
                }
            }
        }
        // In-progress handler, the second step of the collegeconnect path in onRefresh. It calls
        // initCourseUI whether or not the request succeeded, so the course list still loads. A
        // null response or null success field throws.
        activityViewModel.inProgressModuleLiveData.observe(viewLifecycleOwner){ownProgress->
            if (ownProgress?.success!!) {
                inProgressData = ownProgress.data!!
            }
            // Only this observer starts the course load on the collegeconnect path.
            initCourseUI()
        }

        // Server failure for this screen: stops the loading indicators and shows the error panel
        // with the failure message. The try-again button hides the panel again.
        activityViewModel.failureLiveDataForFrag.observe(viewLifecycleOwner) {
            it?.getContentForFirsttimeOrNull()?.let { failure ->

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE
                listener.dismissLoadingWindow()

                requireView().findViewById<ConstraintLayout>(R.id.layout_error_screen).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.error_text).text = failure.message

            }
        }

        // Offline handler: turns the rows read from the database into CourseDetailsItem objects so
        // the same adapter can show them.
        activityViewModel.myCoursesOfflineLiveData.observe(viewLifecycleOwner) {

            it?.getContentForFirsttimeOrNull()?.let { courseTable ->

                listener.dismissLoadingWindow()

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

                requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

                // Reuses the existing list and clears it, so that database rows replace any server
                // data instead of being appended to it.
                if (courseList == null) {
                    courseList = arrayListOf()
                }

                courseList!!.clear()

                // Each row is mapped with eight fields only. The redirections later read moduleId
                // and batchId from these items.
                courseTable.forEach { table ->
                    courseList?.add(
                        CourseDetailsItem(
                            table.courseId,
                            table.courseName,
                            table.courseDescription,
                            table.totalDuration,
                            table.courseStatus,
                            table.courseImgUrl,
                            table.batchStartDate,
                            table.batchEndDate
                        )
                    )
                }

                // true marks the adapter data as coming from the database.
                if (courseList!!.size > 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.GONE

                    requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).visibility = View.VISIBLE

                    setAdapter(true, session.getIsSkipOffline())
                } else {
                    // Unlike the server path, this does not call showNoDataLayout, so the
                    // tab-specific image and text are not set here.
                    requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.VISIBLE
                }
            }
        }

        // Generic failure: toasts only while an activity is attached. This observer has no
        // first-time check around its value.
        activityViewModel.failureLiveData.observe(viewLifecycleOwner) {

            listener.dismissLoadingWindow()

            activity?.let { activity ->

                activity.toast(resources.getString(R.string.something_went_wrong))

            }
        }
    }

    /**
     * Shows the progress bar, then starts a load. With a network, it loads the server list only
     * when the "course" argument exists, using "all" as the course id unless categories are
     * loaded. In that case it uses the id at SPN_POSITION; for example, ids ["a","b"] with
     * position 1 give "b". Without a network, it loads the "all" category from the database.
     */
    private fun initCourseUI() {
        requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE
        if (isNetworkAvailable(ctx)) {
            var course_ID = "all"

            activityViewModel.currentCategory = "all"

            // The tab name. showNoDataLayout recognises "all", "ongoing" and "completed".
            val category = arguments?.getString("course")

            category?.let {
                if (coursesItemsId.size > 0) {
                    // Indexes with Constants.JOB_ID and then with SPN_POSITION. Both must be valid
                    // indices into coursesItemsId, and the SPN_POSITION value is the one kept.
                    course_ID = coursesItemsId.get(Constants.JOB_ID)

                    course_ID = coursesItemsId.get(Constants.SPN_POSITION)
                }

                activityViewModel.loadCoursesList(it, course_ID)
            }
        } else{
            activityViewModel.currentCategory = "all"

            // The database load ignores the tab and the selected category and always asks for
            // "all".
            activityViewModel.loadCoursesListFromDB(activityViewModel.currentCategory)
        }

    }

    /**
     * Rebuilds the adapter from courseList along with the offline flags and inProgressData. Any
     * exception is printed and swallowed, so a failure leaves the previous adapter and layout
     * manager in place.
     */
    private fun setAdapter(isOffline: Boolean, isUserOffline: Boolean) {
        try {
            myCourseAdapter =
                MyCourseAdapter(requireContext(),courseList!!, this, isOffline, isUserOffline, inProgressData)

            requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).adapter = myCourseAdapter

            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                gridLayoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                // In landscape, the two positions right after the last course span all 3 columns
                // and every course spans 1. For example, with 5 courses, positions 0 to 4 share
                // rows and positions 5 and 6 each fill a full row.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == courseList!!.size + 1 || position == courseList!!.size ){
                            3
                        } else {
                            1
                        }
                    }
                }
            } else {
                gridLayoutManager = GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
            }

            requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).layoutManager = gridLayoutManager
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Reloads from the server for the given tab. Without categories, the tab itself is sent as the
     * course id, for example ("ongoing", "ongoing"), whereas initCourseUI falls back to "all".
     * With categories, the id at SPN_POSITION is sent.
     */
    fun refresh(tab: String) {
        var course_ID = tab
        if (coursesItemsId.size > 0) {
            course_ID = coursesItemsId.get(Constants.JOB_ID)

            course_ID = coursesItemsId.get(Constants.SPN_POSITION)
        }
        activityViewModel.loadCoursesList(tab, course_ID)
    }

    /**
     * The fab branch only applies the debounce and records the click time. The try-again branch
     * resets the error panel and refreshes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab -> {

                val elapsedRealtime = SystemClock.elapsedRealtime()

                // Example: a last accepted click at 5000 ms and a new one at 5600 ms give 600,
                // which is below 1000, so the click is ignored.
                if ((elapsedRealtime - lastTimeClicked) < defaultInterval) {
                    return
                }

                lastTimeClicked = SystemClock.elapsedRealtime()
            }

            R.id.button_tryagain -> {
                requireView().findViewById<ConstraintLayout>(R.id.layout_error_screen).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.error_text).text = ""
                // Makes the following onRefresh show the loading window.
                btErrScreenClicked = true
                onRefresh()
            }
        }

    }

    /**
     * Adapter callback; the position is an index into courseList.
     */
    override fun onCourseItemClick(position: Int) {
        Redirection(position)
    }

    /**
     * For org type "Corporate" it opens the course description at once. Otherwise it requests the
     * mid feedback form for the course and batch and chooses the screen from the response.
     * courseList must contain position, because casting a null item to Serializable throws.
     */
    fun Redirection(position: Int) {
        feedactivityViewModel = viewModelFactory.create(FeedbackUserViewModel::class.java)
        // Exact, case-sensitive match on the session's org type.
        if(session.getOrgType()=="Corporate") {
            val intent = Intent(ctx, MyCourseDescription::class.java)
            intent.putExtra("courseId", courseList?.get(position)?.courseId)
            intent.putExtra("moduleId", courseList?.get(position)?.moduleId)
            intent.putExtra("batchId", courseList?.get(position)?.batchId)
            intent.putExtra("startDate", courseList?.get(position)?.batchStartDate)
            intent.putExtra("endDate", courseList?.get(position)?.batchEndDate)
            intent.putExtra("duration", courseList?.get(position)?.totalDuration)
            intent.putExtra("courseimgurl", courseList?.get(position)?.courseImgUrl)
            intent.putExtra("isFromCourse", true)
            intent.putExtra("courseStatus", courseList?.get(position)?.courseStatus)
            intent.putExtra("course", courseList?.get(position) as Serializable)
            ctx.startActivity(intent)
        }
        else{
            // The feedback request is sent only when the fragment has arguments. The observer
            // below is attached in either case.
            if (arguments != null) {
                feedactivityViewModel.userFeedbackFormDetails(
                    courseList?.get(position)?.courseId,courseList?.get(position)?.batchId,"mid"
                )
            }

            // A successful response that contains form details leads to the feedback screen. A
            // response with success false opens the course description instead.
            feedactivityViewModel.getfeedBackUserLiveData().observe(viewLifecycleOwner) {
                if (it.success!!) {
                    if (it.success == true) {
                        val feedBackUserData: FeedbackUserData = it?.data!!
                        feedBackUserData.formDetails?.let { formDetails ->
                            val bundle = Bundle().apply {
                                putString("courseId", courseList?.get(position)?.courseId)
                                putString("courseid", courseList?.get(position)?.courseId)
                                putString("batchid", courseList?.get(position)?.batchId)
                                putString("batchId", courseList?.get(position)?.batchId)
                                putString("moduleId", courseList?.get(position)?.moduleId)
                                putString("coursename", courseList?.get(position)?.courseName)
                                putString("batchname", courseList?.get(position)?.batchName)
                                putString(
                                    "startDate",
                                    courseList?.get(position)?.batchStartDate
                                )
                                putString("endDate", courseList?.get(position)?.batchEndDate)
                                putString("duration", courseList?.get(position)?.totalDuration)
                                putInt("callFromAct", 1)
                                putString(
                                    "courseimgurl",
                                    courseList?.get(position)?.courseImgUrl
                                )
                                putBoolean(
                                    "isFromCourse",
                                    true
                                )
                                putString(
                                    "courseStatus",
                                    courseList?.get(position)?.courseStatus
                                )
                                putSerializable(
                                    "course",
                                    courseList?.get(position) as Serializable
                                )
                            }
                            fragment.arguments=bundle
                            // The version of the first form entry selects the screen, and an empty
                            // formDetails list throws here. Version 1 swaps the shared
                            // FeedbackFragment into frameLayout and hides the bottom navigation;
                            // any other version opens FeedbackProfile with the same bundle plus
                            // the course item.
                            when(formDetails.get(0).version){
                                1->{
                                    (activity as HomeActivity).fragment =
                                        FeedbackFragment()

                                    (activity as HomeActivity).supportFragmentManager
                                        .beginTransaction().replace(R.id.frameLayout,fragment)
                                        .commit()

                                    (activity as HomeActivity)
                                        .findViewById<BottomNavigationView>(R.id.bottomnavigation).setVisibility(View.GONE)
                                }
                                else->{
                                    val intent = Intent(context, FeedbackProfile::class.java)
                                    intent.putExtras(bundle)
                                    intent.putExtra("courseList", courseList?.get(position) as Serializable)

                                    context!!.startActivity(intent)
                                }
                            }

                        }
                    }
                } else {
                    // Same extras as the Corporate branch.
                    val intent = Intent(ctx, MyCourseDescription::class.java)
                    intent.putExtra("courseId", courseList?.get(position)?.courseId)
                    intent.putExtra("moduleId", courseList?.get(position)?.moduleId)
                    intent.putExtra("batchId", courseList?.get(position)?.batchId)
                    intent.putExtra("startDate", courseList?.get(position)?.batchStartDate)
                    intent.putExtra("endDate", courseList?.get(position)?.batchEndDate)
                    intent.putExtra("duration", courseList?.get(position)?.totalDuration)
                    intent.putExtra("courseimgurl", courseList?.get(position)?.courseImgUrl)
                    intent.putExtra("isFromCourse", true)
                    intent.putExtra("courseStatus", courseList?.get(position)?.courseStatus)
                    intent.putExtra("course", courseList?.get(position) as Serializable)
                    ctx.startActivity(intent)
                }
            }
        }

    }

    /**
     * Same routing as Redirection, but for an item in the in-progress list. The matching course is
     * looked up in courseListFromPos by courseId to supply the "course" object and image. If no
     * course matches, those two values are absent; if several match, the last one wins. Dates and
     * duration are sent as empty strings.
     */
    fun redirectionFromInProgress(position: Int, courseListFromPos:List<CourseDetailsItem?>, list: List<RecentInProgressModulesItem?>, myCourseList: List<RecentInProgressModulesItem>?) {
        feedactivityViewModel = viewModelFactory.create(FeedbackUserViewModel::class.java)

        if (arguments != null) {
            feedactivityViewModel.userFeedbackFormDetails(
                list[position]?.courseId,list[position]?.batchid,"mid"
            )
        }

        feedactivityViewModel.getfeedBackUserLiveData().observe(viewLifecycleOwner){
            if(it.success!!){
                if (it.success == true) {
                    val feedBackUserData: FeedbackUserData = it?.data!!
                    feedBackUserData.formDetails?.let { formDetails ->
                        val bundle = Bundle().apply {
                            putString("courseId", list[position]?.courseId)
                            putString("batchId", list[position]?.batchid)
                            putString("courseid", list[position]?.courseId)
                            putString("courseId", list[position]?.courseId)
                            putString("batchid", list[position]?.batchid)
                            putString("moduleId", list[position]?.module_id)
                            putString("coursename", list[position]?.courseName)
                            putString("batchname", list[position]?.batchName)
                            putString("startDate", "")
                            putString("endDate", "")
                            putString("duration", "")
                            putInt("callFromAct", 1)
                            putBoolean(
                                "isFromCourse",
                                true
                            )
                            putString(
                                "courseStatus",
                                list[position]?.courseStatus
                            )

                            // Linear search, cost proportional to the size of courseListFromPos. A
                            // null item at position throws.
                            for (i in courseListFromPos.indices) {
                                if (list[position]!!.courseId == courseListFromPos[i]?.courseId) {
                                    putSerializable(
                                        "course",
                                        courseListFromPos[i] as Serializable?
                                    )
                                    putString(
                                        "courseimgurl",
                                        courseListFromPos[i]!!.courseImgUrl
                                    )
                                }
                            }
                        }
                        fragment.arguments=bundle
                        // Same version rule as in Redirection: version 1 uses the in-app fragment,
                        // any other version uses FeedbackProfile.
                        when(formDetails.get(0).version){
                            1->{
                                (activity as HomeActivity).fragment =
                                    FeedbackFragment()

                                (activity as HomeActivity).supportFragmentManager
                                    .beginTransaction().replace(R.id.frameLayout,fragment)
                                    .commit()

                                (activity as HomeActivity)
                                    .findViewById<BottomNavigationView>(R.id.bottomnavigation).setVisibility(View.GONE)
                            }
                            else->{
                                val intent = Intent(context, FeedbackProfile::class.java)
                                intent.putExtras(bundle)
                                intent.putExtra("courseList", list[position] as Serializable)

                                context!!.startActivity(intent)
                            }
                        }

                    }
                }
            } else {
                // Failure path: the intent is built from the fragment view's context and also
                // carries the in-progress item and its topic name.
                val intent = Intent(view?.context, MyCourseDescription::class.java)
                for (i in courseListFromPos.indices) {
                    if (list[position]!!.courseId == courseListFromPos[i]?.courseId) {
                        intent.putExtra("course", courseListFromPos[i] as Serializable?)
                        intent.putExtra("courseimgurl", courseListFromPos[i]!!.courseImgUrl)
                    }
                }
                intent.putExtra("courseId", list[position]?.courseId)
                intent.putExtra("startDate", "")
                intent.putExtra("endDate", "")
                intent.putExtra("duration", "")
                intent.putExtra("isFromCourse", true)
                // Casting a null item at position to Serializable throws.
                intent.putExtra("inprogress", list[position] as Serializable)
                intent.putExtra("moduleId", list[position]?.module_id)
                intent.putExtra("topicName", list[position]?.topic)
                intent.putExtra("batchId", list[position]?.batchid)
                intent.putExtra("courseStatus", list[position]?.courseStatus)
                view?.context?.startActivity(intent)
            }
        }


    }

    /**
     * Same flow as redirectionFromInProgress, for completed topics. This bundle writes courseId
     * and batchId under one spelling only.
     */
    fun redirectionFromRecent(position: Int, courseListFromPos:List<CourseDetailsItem?>, list: List<CompletedTopicsItem?>) {
        feedactivityViewModel = viewModelFactory.create(FeedbackUserViewModel::class.java)

        if (arguments != null) {
            feedactivityViewModel.userFeedbackFormDetails(
                list[position]?.courseId,list[position]?.batchid,"mid"
            )
        }

        feedactivityViewModel.getfeedBackUserLiveData().observe(viewLifecycleOwner){
            if(it.success!!){
                if (it.success == true) {
                    val feedBackUserData: FeedbackUserData = it?.data!!
                    feedBackUserData.formDetails?.let { formDetails ->
                        val bundle = Bundle().apply {
                            putString("courseId", list[position]?.courseId)
                            putString("batchId", list[position]?.batchid)
                            putString("moduleId", list[position]?.module_id)
                            putString("coursename", list[position]?.courseName)
                            putString("batchname", list[position]?.batchName)
                            putString("startDate", "")
                            putString("endDate", "")
                            putString("duration", "")
                            putInt("callFromAct", 1)
                            putBoolean(
                                "isFromCourse",
                                true
                            )
                            putString(
                                "courseStatus",
                                list[position]?.courseStatus
                            )
                            // Copies the matching course object and its image URL; the last match
                            // wins if ids repeat.
                            for (i in courseListFromPos.indices) {
                                if (list[position]!!.courseId == courseListFromPos[i]?.courseId) {
                                    putSerializable(
                                        "course",
                                        courseListFromPos[i] as Serializable?
                                    )
                                    putString(
                                        "courseimgurl",
                                        courseListFromPos[i]!!.courseImgUrl
                                    )
                                }
                            }
                        }
                        fragment.arguments=bundle
                        when(formDetails.get(0).version){
                            1->{
                                (activity as HomeActivity).fragment =
                                    FeedbackFragment()

                                (activity as HomeActivity).supportFragmentManager
                                    .beginTransaction().replace(R.id.frameLayout,fragment)
                                    .commit()

                                (activity as HomeActivity)
                                    .findViewById<BottomNavigationView>(R.id.bottomnavigation).setVisibility(View.GONE)
                            }
                            else->{
                                val intent = Intent(context, FeedbackProfile::class.java)
                                intent.putExtras(bundle)
                                intent.putExtra("courseList", list[position] as Serializable)

                                context!!.startActivity(intent)
                            }
                        }

                    }
                }
            } else {
                // Builds the same extras as the in-progress failure path, taken from the
                // completed-topic item.
                val intent = Intent(view?.context, MyCourseDescription::class.java)
                for (i in courseListFromPos.indices) {
                    if (list[position]!!.courseId == courseListFromPos[i]?.courseId) {
                        intent.putExtra("course", courseListFromPos[i] as Serializable?)
                        intent.putExtra("courseimgurl", courseListFromPos[i]!!.courseImgUrl)
                    }
                }
                intent.putExtra("courseId", list[position]?.courseId)
                intent.putExtra("startDate", "")
                intent.putExtra("endDate", "")
                intent.putExtra("duration", "")
                intent.putExtra("isFromCourse", true)
                intent.putExtra("inprogress", list[position] as Serializable)
                intent.putExtra("moduleId", list[position]?.module_id)
                intent.putExtra("topicName", list[position]?.topic)
                intent.putExtra("batchId", list[position]?.batchid)
                intent.putExtra("courseStatus", list[position]?.courseStatus)
                view?.context?.startActivity(intent)
            }

        }


    }

    /**
     * Never consumes touches.
     */
    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        return false
    }

    /**
     * Entry point for the first load, swipe-to-refresh, try-again and each onResume. Online, org
     * type "collegeconnect" first loads in-progress modules, and the course list follows from that
     * observer; other org types and the offline case call initCourseUI directly. A null org type
     * throws when online.
     */
    override fun onRefresh() {

        //check for network availability
        if (isNetworkAvailable(ctx)) {

            //display loading window when clicked on try again or swipe down to refresh
            if (btNoInternetClicked || btErrScreenClicked) {
                listener.showLoadingWindow()
                btNoInternetClicked = false
                btErrScreenClicked = false
            }

            // Exact match, so other casing takes the direct initCourseUI path.
            if (((session.getOrgType()!! == "collegeconnect"))) {
                activityViewModel.loadInProgressModules()
            } else {
                initCourseUI()

            }

        } else {
            initCourseUI()
        }

    }

    /* Show no data layout when there is no course to display
    * */
    private fun showNoDataLayout() {
        // Shows the empty state and sets its image and text from the tab argument. Any other or
        // missing tab leaves the image and text as they were in the layout.
        requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home).visibility = View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.VISIBLE

        when (arguments?.getString("course")) {
            "all" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_nocourse
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                    ctx.getString(R.string.you_have_no_course_at_the_moment)
            }
            "ongoing" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_nocourse
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                    ctx.getString(R.string.you_have_no_ongoing_course_at_the_moment)
            }
            "completed" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_nocourse
                    )
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                    ctx.getString(R.string.you_have_no_completed_course_at_the_moment)
            }
        }
    }

    /**
     * Reloads every time the fragment comes back to the foreground, for example after returning
     * from a course or feedback screen.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Adapter callback; this fragment always reports that no drawer is shown.
     */
    override fun isDrawerLayoutVisible(): Boolean {
        return false
    }
}
