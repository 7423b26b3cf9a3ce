/*
 * Drives the course home screen. It injects the session and view-model factory, wires the header
 * and floating buttons, and builds a three-page pager of course lists linked to a tab layout.
 * Results from HomeViewModel arrive through LiveData observers registered in initViewModel. These
 * update the step banner, open or refresh the report sheet, and send the user to login after
 * logout or a password change. The host activity must implement MyCoursesInterface, because
 * onAttach stores it as both the listener and the context used later. Several dialogs live in
 * static holders on Constants and HomeActivity, so they are shared beyond this fragment.
 */
package com.valrolor.collegeconnect.views.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseWiseReportData
import com.valrolor.collegeconnect.remote.model.WeekWiseReportData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.AppUpdateCheck
import com.valrolor.collegeconnect.views.activity.FreshDeskFeedback
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LoginActivity
import com.valrolor.collegeconnect.views.activity.NotificationActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.activity.RoadMapActivity
import com.valrolor.collegeconnect.views.activity.StepUIweb
import com.valrolor.collegeconnect.views.activity.TaskToDoActivity
import com.valrolor.collegeconnect.views.adapters.BannerContentAdapter
import com.valrolor.collegeconnect.views.adapters.ChangePasswordDialog
import com.valrolor.collegeconnect.views.adapters.ProfilePagerAdapter
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport
import com.valrolor.collegeconnect.views.interfaces.ChangePasswordInterface
import com.valrolor.collegeconnect.views.interfaces.CourseCompletionInterface
import com.valrolor.collegeconnect.views.interfaces.HeaderContentInterface
import com.robertlevonyan.views.customfloatingactionbutton.FloatingLayout
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

/**
 * Implements three callback interfaces so dialogs and the host can call back in: notification and
 * tab counts through setNotificationCount, report date changes through changeDate, and password
 * submission through updatePasswordClick.
 */
class MyCoursesFragment :
    Fragment(),
    View.OnClickListener,
    HeaderContentInterface,
    CourseCompletionInterface,
    ChangePasswordInterface {

    companion object {
        private const val LOADING_PHRASE_CONFIG_KEY = "ban_exp_15_3_23"

        // Last course list page created by getFragment
        lateinit var fragment: Fragment
    }

    /**
     * Created in initViewModel, so the report, password and logout handlers only work after
     * onViewCreated has run.
     */
    private lateinit var activityViewModel: HomeViewModel
    /**
     * Set only when the attached context implements MyCoursesInterface. Otherwise it stays
     * uninitialised, and the first use in initViewModel throws.
     */
    private lateinit var listener: MyCoursesInterface
    /**
     * The latest payloads of the two report requests. callCourseCompletionReport clears both, so
     * the sheet opens only after both fresh responses have arrived.
     */
    private var weekWiseReportData: WeekWiseReportData? = null
    private var courseWiseReportData: CourseWiseReportData? = null
    private lateinit var adapter: ProfilePagerAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var bannerContentAdapter: BannerContentAdapter
    private lateinit var ctx: Context
    /**
     * Filled from the stepUIReturn observer through toString(), so a missing URL becomes the text
     * "null". The visibility check treats that text as no URL.
     */
    private var stepUIRedirectUrl: String? = null
    /**
     * Becomes non-null on the first showImageAlertDialog call, which stops this fragment from
     * inflating the alert again.
     */
    var dialogView: View? = null
    private var btErrScreenClicked: Boolean = false
    /**
     * Bound in onCreateView. The road-map tap uses its selected position to index the current
     * page's course lists.
     */
    private lateinit var courseForItems: Spinner

    /**
     * The pager adapter and the course-for spinner, read by HomeActivity and MyCourseListFragment.
     */
    fun getAdapter(): ProfilePagerAdapter = adapter
    fun getCourseForItems(): Spinner = courseForItems

    /**
     * Injected in initView, so any session read before that call throws an uninitialised-property
     * error.
     */
    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    var preJobCadIdCheck = 0
    /**
     * Created on the first full report load. Later date changes push new data into this same sheet
     * instead of opening another.
     */
    private var weekWiseReportBottomSheet: WeekWiseReport? = null
    /**
     * One timestamp shared by the fab and course-completion taps. With defaultInterval at 1000 ms,
     * a tap 600 ms after an accepted tap on either button is dropped.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    /**
     * Chooses what callWeekWiseReport does when a report arrives: "course_week_report" opens the
     * sheet, "course_report" and "week_report" refresh one part of it. The empty start value
     * matches no branch.
     */
    private var courseReportAction: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves both listener and ctx unset.
        if (context is MyCoursesInterface) {
            listener = context
            ctx = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.my_courses, container, false)
        layoutInflater.inflate(R.layout.alertcustomdialog, null)
        // A fresh dialog replaces the activity-wide instance each time the view is created.
        // skillExBannerAlert later binds its buttons on this dialog.
        HomeActivity.skillExDialog = Dialog(requireActivity())
        // Non-cancelable, so back and outside taps do not close it and only its own buttons can.
        HomeActivity.skillExDialog!!.setCancelable(false)
        HomeActivity.skillExDialog!!.setContentView(R.layout.alertcustomdialog)
        // The spinner is exposed through getCourseForItems so other screens can read the selected
        // course.
        courseForItems = view.findViewById(R.id.spinneruii) as Spinner
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView injects session and viewModelFactory, which initViewModel then
        // uses.
        initView()
        initViewModel()
        commonPermission()
    }

    private fun initView() {
        // Must run first, because every session read below depends on the injected fields.
        AppController.appComponent.inject(this)
        // Each of these widgets routes its taps to onClick, which this class implements as
        // View.OnClickListener.
        requireView().findViewById<MovableFloatingAction>(R.id.fab).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_notification).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatButton>(R.id.button_tryagain).setOnClickListener(
            this
        )
        requireView().findViewById<CardView>(R.id.profile_card).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.tv_coursecompletion_ly).setOnClickListener(
            this
        )
        requireView().findViewById<Button>(R.id.stepUI_btn).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.freshdesk_help).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_userName).text =
            session.fullName
        // Called through a safe call, so when the layout lacks this id the listener is simply not
        // set.
        requireView().findViewById<AppCompatImageView>(R.id.floatingIcon)?.setOnClickListener(this)

        // Each of fab2 to fab6 opens a fixed external web page with ACTION_VIEW, letting the
        // system choose the app that shows it.
        requireView().findViewById<com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton>(R.id.fab2)
            ?.setOnClickListener {
                when (session.orgType) {
                    "collegeconnect" -> {
                    }
                    "vocational" -> {
                    }
                    "Corporate" -> {
                    }
                }
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.linkedin.com/company/sampleacademy")
                )
                requireContext().startActivity(browserIntent)
            }

        requireView().findViewById<com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton>(R.id.fab3)
            ?.setOnClickListener {
                when (session.orgType) {
                    "collegeconnect" -> {
                    }
                    "vocational" -> {
                    }
                    "Corporate" -> {
                    }
                }
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sampleacademy"))
                requireContext().startActivity(browserIntent)
            }
        requireView().findViewById<com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton>(R.id.fab4)
            ?.setOnClickListener {
                when (session.orgType) {
                    "collegeconnect" -> {
                    }
                    "vocational" -> {
                    }
                    "Corporate" -> {
                    }
                }
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@sampleacademy"))
                requireContext().startActivity(browserIntent)
            }
        requireView().findViewById<com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton>(R.id.fab5)
            ?.setOnClickListener {
                when (session.orgType) {
                    "collegeconnect" -> {
                    }
                    "vocational" -> {
                    }
                    "Corporate" -> {
                    }
                }
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleacademy"))
                requireContext().startActivity(browserIntent)
            }
        requireView().findViewById<com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton>(R.id.fab6)
            ?.setOnClickListener {
                when (session.orgType) {
                    "collegeconnect" -> {
                    }
                    "vocational" -> {
                    }
                    "Corporate" -> {
                    }
                }
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampleacademy"))
                requireContext().startActivity(browserIntent)
            }

        requireView().findViewById<AppCompatImageView>(R.id.iv_road_map)?.setOnClickListener {

            // Position 0 is treated as no course chosen, so only positions above 0 open the road
            // map.
            if (courseForItems.selectedItemPosition > 0) {
                val intent = Intent(
                    context,
                    RoadMapActivity::class.java
                )
                val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
                // Reads the lists from the page currently shown. The cast holds because
                // setupViewPager fills every page with a MyCourseListFragment.
                val fragment = adapter.getItem(viewPager.currentItem) as MyCourseListFragment
                // One spinner position indexes both coursesItemsId and coursesItems, so both lists
                // must stay aligned with the spinner entries.
                intent.putExtra(
                    "getId",
                    fragment.coursesItemsId[courseForItems.selectedItemPosition]
                )
                intent.putExtra(
                    "getName",
                    fragment.coursesItems[courseForItems.selectedItemPosition]
                )
                requireActivity().startActivity(intent)
            } else {
                requireActivity().toast("Kindly select the Course again.")
            }
        }
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_banner).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_banner).isNestedScrollingEnabled = true

        // INVISIBLE hides the bell, the count and the completion link but keeps their space in the
        // layout. setNotificationCount repeats this for the bell and count.
        if (!session.viewProfile) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_notification).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.tv_coursecompletion_ly).visibility = View.INVISIBLE
        }

        // The !! throws when the session has no org type. An unlisted value keeps the layout's own
        // label, and vocational accounts get the job-roles label.
        when (session.orgType!!) {
            "collegeconnect" -> {
                requireView().findViewById<TextView>(R.id.course_spinner)?.text =
                    resources.getString(R.string.Cou)
            }
            "Corporate" -> {
                requireView().findViewById<TextView>(R.id.course_spinner)?.text =
                    resources.getString(R.string.Cou)
            }
            "vocational" -> {
                requireView().findViewById<TextView>(R.id.course_spinner)?.text =
                    resources.getString(R.string.myJobRoles)
            }
        }
    }

    private fun initViewModel() {
        activityViewModel = viewModelFactory.create(HomeViewModel::class.java)
        // The loading window shown here is dismissed by onDestroy.
        listener.showLoadingWindow()
        setProfilePic()
        activityViewModel.skillExchangeBanner.observe(viewLifecycleOwner) {
            // success!! throws if the response lacks it. On success a toast shows unless
            // toastStatus is exactly 0, and a null toastStatus still toasts.
            if (it.success!!) {
                if (it.toastStatus == null || it.toastStatus != 0) {
                    activity?.toast(it.message.toString())
                }
            } else {
                activity?.toast(it.message!!)
            }
        }
        // Both report streams call callWeekWiseReport. In the initial mode the sheet opens only on
        // whichever response arrives second, when both fields are filled.
        activityViewModel.weekWiseReportLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                weekWiseReportData = it.data
                callWeekWiseReport()
            }
        }
        activityViewModel.courseWiseReportLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                courseWiseReportData = it.data
                callWeekWiseReport()
            }
        }
        activityViewModel.updatePasswordLiveData.observe(viewLifecycleOwner) {
            if (it.success == true) {
                // The !! assumes checkIsPasswordChanged created the dialog. The session is then
                // cleared and login opens in a fresh task, so back cannot return here.
                Constants.changePasswordAlert!!.dismiss()
                session.clear()
                requireActivity().toast(it.message.toString())
                val intent = Intent(
                    ctx,
                    LoginActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                activity?.finish()
            } else {
                requireActivity().toast(it.message.toString())
            }
        }
        activityViewModel.stepUIReturn.observe(viewLifecycleOwner) {
            if (it.success!!) {
                // On a failed load Glide shows the books drawable instead.
                Glide.with(this@MyCoursesFragment)
                    .load(it.data?.courseDetail?.dynamicImgUrl).error(R.drawable.books)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.stepui))
                requireView().findViewById<TextView>(R.id.stepui_title).text =
                    it.data?.courseDetail?.dynamicImgTxt.toString()
                stepUIRedirectUrl = it.data?.stepRedirectUrl.toString()
            }
            // Treats null, the text "null" and the empty string as no redirect. In those cases the
            // image, title and button are all hidden.
            if (stepUIRedirectUrl != null && stepUIRedirectUrl != "null" && stepUIRedirectUrl != "" && !stepUIRedirectUrl.isNullOrEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.stepui).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.stepui_title).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.stepUI_btn).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.stepui).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.stepui_title).visibility = View.GONE
                requireView().findViewById<Button>(R.id.stepUI_btn).visibility = View.GONE
            }
        }
        activityViewModel.logoutSuccessLiveData.observe(viewLifecycleOwner) {
            // On success login opens with CLEAR_TASK, which also removes this activity, so no
            // finish call is made here.
            if (it.success!!) {
                val intent =
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                requireActivity().toast(it.message!!)
            }
        }
        // Tabs are built before the step data and password checks run.
        initTabLayout()
        activityViewModel.getstepUIdata()
        checkIsPasswordChanged()
    }

    private fun callWeekWiseReport() {
        // The first response in this mode finds the other field still null and opens nothing. The
        // second one builds the sheet with both payloads.
        if (courseReportAction == "course_week_report") {
            if (weekWiseReportData != null && courseWiseReportData != null) {
                weekWiseReportBottomSheet = WeekWiseReport(
                    requireActivity(),
                    weekWiseReportData,
                    courseWiseReportData,
                    this, true
                )
                // Stretched to the full window, so the sheet covers the screen.
                weekWiseReportBottomSheet?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                weekWiseReportBottomSheet?.show()
            }
        } else if (courseReportAction == "course_report") {
            // In refresh modes a missing sheet makes the safe call a no-op, so the data is
            // dropped.
            weekWiseReportBottomSheet?.loadCourseWiseReportData(courseWiseReportData)
        } else if (courseReportAction == "week_report") {
            weekWiseReportBottomSheet?.loadWeekReportData(weekWiseReportData)
        }
    }

    private fun setProfilePic() {
        try {
            if (session.profileImg != null) {
                if (!TextUtils.isEmpty(session.profileImg)) {
                    // The token is appended as a query string, for example an image URL ending
                    // "/a.png" with token "t1" loads ".../a.png?t1".
                    val sasToken = "?${session.sasToken}"
                    Glide.with(this)
                        .load(session.profileImg + sasToken)
                        .placeholder(R.drawable.ic_profile_per)
                        .into(requireView().findViewById<AppCompatImageView>(R.id.iv_profile_pic))
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    override fun setNotificationCount(notification: Int, ongoing: Int, completed: Int, all: Int) {
        // Caps the badge: 150 shows "99+", 7 shows "7", and 0 hides it.
        if (notification > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility = View.VISIBLE
            if (notification > 99) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).text = "99+"
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).text =
                    notification.toString()
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility =
                View.GONE
        }

        // The notification feature status overrides the badge: 0 hides bell and count, 1 shows the
        // bell and the count only above zero. Any other value keeps the earlier state.
        when (session.appConfig?.features?.notification?.status) {
            0 -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_notification).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility =
                    View.GONE
            }
            1 -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_notification).visibility =
                    View.VISIBLE
                if (notification > 0) {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility =
                        View.GONE
                }
            }
        }
        // Titles follow page order 0 to 2 from setupViewPager, each label followed by its count,
        // as in " (3)". The safe call skips tabs that do not exist yet.
        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.text =
            ctx.resources.getString(R.string.onGoing) + " (" + ongoing + ")"
        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)?.text =
            ctx.resources.getString(R.string.completed) + " (" + completed + ")"
        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)?.text =
            ctx.resources.getString(R.string.all) + " (" + all + ")"

        // A new adapter is set on each call, replacing the previous one.
        setBannerAdapter()

        // Applied after the feature flags, so a hidden profile always wins over notification
        // status 1.
        if (!session.viewProfile) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_notification).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_noti_count).visibility = View.INVISIBLE
        }

        // Both flags drive the same link, and LP_report is checked last. So its 0 or 1 decides the
        // final visibility, and weekly_progression only counts when LP_report is another value.
        when (session.appConfig?.features?.weekly_progression?.status) {
            0 -> {
                requireView().findViewById<LinearLayout>(R.id.tv_coursecompletion_ly).visibility =
                    View.GONE
            }
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.tv_coursecompletion_ly).visibility =
                    View.VISIBLE
            }
        }
        when (session.appConfig?.features?.LP_report?.status) {
            0 -> {
                requireView().findViewById<LinearLayout>(R.id.tv_coursecompletion_ly).visibility =
                    View.GONE
            }
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.tv_coursecompletion_ly).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.profile_card -> {
                // Ignored entirely when viewProfile is false. Status 1 opens the profile, 2 shows
                // the server message, and any other value, null included, asks to log out.
                if (session.viewProfile) {
                    when (session.appConfig?.features?.profile?.status) {
                        1 -> {
                            callProfile()
                        }
                        2 -> {
                            showAlertFailure(
                                "Alert",
                                session.appConfig?.features?.profile?.message.toString()
                            )
                        }
                        else -> {
                            callLogout()
                        }
                    }
                }
            }
            R.id.iv_expandarrow -> {
                if (requireView().findViewById<RecyclerView>(R.id.rv_banner).visibility == View.VISIBLE) {
                    requireView().findViewById<RecyclerView>(R.id.rv_banner).visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rv_banner).visibility =
                        View.VISIBLE
                }
            }
            R.id.freshdesk_help -> {
                val i = Intent(ctx, FreshDeskFeedback::class.java)
                ctx.startActivity(i)
            }
            R.id.iv_notification -> {
                try {
                    // Any missing level in this chain throws, which is caught and printed, so the
                    // tap then does nothing.
                    if (session.appConfig!!
                            .features!!
                            .notification!!.status ==
                        2
                    ) {
                        showAlertFailure(
                            "Alert",
                            session.appConfig!!.features!!.notification!!.message.toString()
                        )
                    } else {
                        startActivity(
                            Intent(
                                context,
                                NotificationActivity::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.button_tryagain -> {
                // Hides the error screen and clears its text.
                requireView().findViewById<ConstraintLayout>(R.id.layout_error_screen).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.error_text).text = ""
                btErrScreenClicked = true
            }
            R.id.floatingIcon -> {
                // Forwards the tap to the floating layout's first child. get(0) throws on an empty
                // layout.
                requireView().findViewById<FloatingLayout>(R.id.floatingLayout)?.get(0)?.performClick()
            }
            R.id.tv_coursecompletion_ly -> {
                val config = session.appConfig
                val feature = config?.features
                val status = feature?.weekly_progression?.status
                // The debounce runs before the status check. Status 2 shows the configured
                // message, and any other value, null included, starts the report.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                if (status == 2) {
                    showAlertFailure(
                        "Alert",
                        session.appConfig!!.features!!.weekly_progression!!.message.toString()
                    )
                } else {
                    callCourseCompletionReport()
                }
            }
            R.id.stepUI_btn -> {
                val intent =
                    Intent(
                        ctx,
                        StepUIweb::class.java
                    )
                // Carries the last URL accepted by the stepUIReturn observer, or null if step data
                // has not arrived yet.
                intent.putExtra("stepUrl", stepUIRedirectUrl)
                ctx.startActivity(intent)
            }

            R.id.fab -> {

                // Uses the same timestamp as the course-completion tap, so a tap on one blocks the
                // other for a second.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                val i = Intent(ctx, TaskToDoActivity::class.java)
                startActivity(i)
            }
        }
    }

    private fun callProfile() {
        startActivity(Intent(ctx, ProfileActivity::class.java))
    }

    private fun showProfileOrLogoutDialog() {
        val profileLogoutDialog = Dialog(ctx)
        profileLogoutDialog.setContentView(R.layout.dialog_image_picker)
        val selectText =
            profileLogoutDialog.findViewById<AppCompatTextView>(R.id.tv_select_text)
        val btnGallery = profileLogoutDialog.findViewById<Button>(R.id.btn_gallery)
        val btnCamera = profileLogoutDialog.findViewById<Button>(R.id.btn_camera)
        selectText.visibility = View.GONE
        btnCamera.text = "Profile"
        btnGallery.text = "Logout"
        btnCamera.setOnClickListener {
            callProfile()
            profileLogoutDialog.dismiss()
        }
        btnGallery.setOnClickListener {
            callLogout()
            profileLogoutDialog.dismiss()
        }
        profileLogoutDialog.show()
    }

    /**
     * Shows a single-button alert, and its OK button only dismisses it.
     */
    private fun showAlertFailure(
        title: String?,
        message: String?,
    ) {
        val customAlert = CustomAlertDialog(requireContext(), CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(title)
            .setContentText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
            }
        customAlert.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on listener having been set in onAttach, or it throws here.
        listener.dismissLoadingWindow()
    }

    /**
     * Contract the host activity must meet to control the shared loading window.
     */
    interface MyCoursesInterface {
        fun showLoadingWindow()
        fun dismissLoadingWindow()
        fun showNotificationFragment()
    }

    private fun initTabLayout() {
        // Linked before the pager has an adapter. TabLayout listens for adapter changes, so tabs
        // appear once setupViewPager assigns one.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.view_pager))
        val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
        setupViewPager(viewPager)
    }

    fun setupViewPager(viewPager: ViewPager) {
        // Pages go into childFragmentManager, so they belong to this fragment. Their order
        // (ongoing, completed, all) fixes the tab indices that setNotificationCount writes to.
        adapter = ProfilePagerAdapter(childFragmentManager)
        adapter.addFragment(
            getFragment("ongoing"),
            "ongoing".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        )
        adapter.addFragment(
            getFragment("completed"),
            "completed".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        )
        adapter.addFragment(
            getFragment("all"),
            "all".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        )
        viewPager.adapter = adapter
        // A limit of 3 covers all three pages, so none is destroyed while swiping between them.
        viewPager.offscreenPageLimit = 3
        adapter.notifyDataSetChanged()
    }

    // Unknown names fall back to the last page created
    private fun getFragment(fromWhere: String): Fragment {
        // Each known name builds a new MyCourseListFragment with a "course" argument equal to that
        // name and stores it in the companion field. After setupViewPager the field holds the
        // "all" page. An unknown name before any page exists throws an uninitialised-property
        // error.
        val bundle = Bundle()
        when (fromWhere) {
            "all" -> {
                bundle.putString("course", fromWhere)
                fragment = MyCourseListFragment()
                fragment.arguments = bundle
            }
            "ongoing" -> {
                bundle.putString("course", fromWhere)
                fragment = MyCourseListFragment()
                fragment.arguments = bundle
            }
            "completed" -> {
                bundle.putString("course", fromWhere)
                fragment = MyCourseListFragment()
                fragment.arguments = bundle
            }
        }
        return fragment
    }

    private fun setBannerAdapter() {
        try {
            // Builds a fresh adapter each time, and any failure is only logged.
            bannerContentAdapter = BannerContentAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_banner).adapter = bannerContentAdapter
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the picture on each resume, so a change made elsewhere shows on return.
        setProfilePic()
    }

    private fun callCourseCompletionReport() {
        // Clearing both payloads and setting the opening mode makes callWeekWiseReport wait for
        // two fresh responses.
        weekWiseReportData = null
        courseWiseReportData = null
        courseReportAction = "course_week_report"
        // The course-wise range runs from the account creation date to today. Without a creation
        // date this request is skipped, courseWiseReportData stays null and the sheet never opens.
        if (!session.createdOnDate.isNullOrEmpty()) {
            session.createdOnDate?.let { startDate ->
                activityViewModel.loadCourseWiseReport(
                    startDate,
                    DateTimeUtils.convertCurrentDateToServerDate(
                        Calendar.getInstance()
                    )
                )
            }
        }
        // Turns today into a server date, reformats it as "yyyy-MM-dd" and parses it back to a
        // Calendar. The !! below throws if that parse returns null.
        val calendar = DateTimeUtils.convertStringToCalendar(
            DateTimeUtils.convertFromServerDateToRequestedFormat(
                DateTimeUtils.convertCurrentDateToServerDate(
                    Calendar.getInstance()
                ), "yyyy-MM-dd"
            ), "yyyy-MM-dd"
        )
        activityViewModel.loadWeekWiseReport(DateTimeUtils.convertCurrentDateToServerDate(calendar!!))
    }

    override fun changeDate(
        startDate: String,
        endDate: String,
        isCourseWiseReport: Boolean,
    ) {
        // Called from the open sheet. Setting the mode first makes the response refresh the
        // existing sheet rather than open a new one. The week reload uses only startDate.
        if (isCourseWiseReport) {
            courseReportAction = "course_report"
            activityViewModel.loadCourseWiseReport(startDate, endDate)
        } else {
            courseReportAction = "week_report"
            activityViewModel.loadWeekWiseReport(startDate)
        }
    }

    private fun checkAutoUpdate() {
        try {
            if (131 < session.versionNumber.toString().toInt()) {
                val updateApp =
                    Intent(
                        requireActivity(),
                        AppUpdateCheck::class.java
                    )
                updateApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(updateApp)
            } else if (session.versionName.equals("1.3.1")) {
            } else {
                val intent =
                    Intent(
                        ctx,
                        LoginActivity::class.java
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                activity?.finish()
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    override fun updatePasswordClick(jsonObject: JSONObject) {
        // The reply arrives through the updatePasswordLiveData observer, which logs out on success
        // or shows the message on failure.
        activityViewModel.updatePassword(jsonObject)
    }

    private fun checkIsPasswordChanged() {
        try {
            if (!session.isPasswordChanged()) {
                // Stored on Constants so the password observer can dismiss it and
                // skillExBannerAlert can see it is showing. Non-cancelable, so only the dialog
                // itself can close it.
                Constants.changePasswordAlert =
                    ChangePasswordDialog(requireActivity(), this, true)
                Constants.changePasswordAlert!!.setCancelable(false)
                Constants.changePasswordAlert!!.show()
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    fun showImageAlertDialog() {
        // Runs only while Constants.shownImageAlert is false and this fragment has not inflated
        // the alert. The flag is set before showing, so later calls skip it.
        if (!Constants.shownImageAlert && dialogView == null) {
            Constants.shownImageAlert = true
            dialogView = View.inflate(context, R.layout.alertideationchallenge, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val alertc = builder.create()
            val clearButton: AppCompatImageButton =
                dialogView!!.findViewById(R.id.clearbutton) as AppCompatImageButton
            clearButton.setOnClickListener {
                Constants.shownImageAlert = true
                alertc.dismiss()
            }

            dialogView!!.findViewById<ImageView>(R.id.worldWaterImage)
                .setImageResource(R.drawable.water)
            alertc.show()
        }
    }

    fun skillExBannerAlert() {
        // Returns while the password dialog is on screen, so the two dialogs never show together.
        if (Constants.changePasswordAlert != null && Constants.changePasswordAlert!!.isShowing) return
        else {
            val dialog = HomeActivity.skillExDialog
            val clearButton = dialog!!.findViewById<ImageView>(R.id.clear_button)
            val agree = dialog.findViewById<Button>(R.id.Agree)
            val checkBox = dialog.findViewById<CheckBox>(R.id.yesCheckbox)
            // Mirrors the doNot box and is updated by its click listener below.
            var isCheck = false
            val disagree = dialog.findViewById<CheckBox>(R.id.doNot)
            agree.setOnClickListener {
                // With doNot unchecked, agree sends "sync" if the yes box is checked, or nothing
                // if it is not, and then closes. With doNot checked, agree only acts when both
                // boxes are checked, sending "sync"; otherwise the tap does nothing.
                if (!isCheck) {
                    if (checkBox.isChecked) {
                        activityViewModel.skillExchangeBanner("sync")
                    } else if (disagree.isChecked) {
                        activityViewModel.skillExchangeBanner("unSync")
                    }
                    HomeActivity.skillExDialog!!.dismiss()
                } else {
                    if (disagree.isChecked && checkBox.isChecked) {
                        if (checkBox.isChecked) {
                            activityViewModel.skillExchangeBanner("sync")
                        } else if (disagree.isChecked) {
                            activityViewModel.skillExchangeBanner("unSync")
                        }
                        HomeActivity.skillExDialog!!.dismiss()
                    } else {
                    }
                }
            }

            disagree.setOnClickListener {
                isCheck = disagree.isChecked
            }
            clearButton.setOnClickListener {
                // If only the yes box is checked, or neither box is, closing just clears
                // showSkillExchangeOnTabSwitch. A checked "doNot" sends "unSync" and sets
                // skillExchangeForce, so the banner does not show again.
                if (checkBox.isChecked && !disagree.isChecked) {
                    Constants.showSkillExchangeOnTabSwitch = false
                } else {
                    if (checkBox.isChecked || disagree.isChecked) {
                        if (!checkBox.isChecked && disagree.isChecked) {
                            activityViewModel.skillExchangeBanner("unSync")
                            session.setSkillExchangeForce(true)
                        } else if (checkBox.isChecked && disagree.isChecked) {
                            activityViewModel.skillExchangeBanner("unSync")
                            session.setSkillExchangeForce(true)
                        }
                    } else {
                        Constants.showSkillExchangeOnTabSwitch = false
                    }
                }
                HomeActivity.skillExDialog!!.dismiss()
            }
            HomeActivity.skillExDialog!!.show()
        }
    }

    private fun callLogout() {
        // Non-cancelable confirmation, so the user must pick Yes or Cancel.
        val build = AlertDialog.Builder(ctx)
        build.setTitle("Logout?")
        build.setMessage("Are you sure you want to Logout?")
        build.setPositiveButton("Yes") { _, _ ->
            Constants.showSkillExchangeOnTabSwitch = true
            if (ctx.isNetworkAvailable()) {
                activityViewModel.callLogoutAPI()
            } else {
                activityViewModel.logoutOffline()
            }
        }
        build.setNegativeButton("Cancel") { _, _ -> }
        val alertDialog = build.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun commonPermission() {
    }
}
