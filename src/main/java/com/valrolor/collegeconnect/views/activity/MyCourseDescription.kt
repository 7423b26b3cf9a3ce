/*
 * Plays a course's topics in an embedded WebView and wraps them with tabs for contents, resources,
 * revisits and course details, plus bookmark and like/dislike feedback. Launch extras give the
 * course, batch and an optional resume point; the course-details observer then picks the topic to
 * resume, builds the tab pager and the bottom sheet. The order in onCreate matters: injection runs
 * first, then getBundle fills the ids, initViewModel registers observers, and initView starts the
 * fetch (network, or local database when offline) whose result drives the rest. Content fragments
 * call back through ContentInterface, mainly playCourse, which retargets the player and the
 * like/dislike ids. Phones switch between a portrait layout and a full-screen landscape layout
 * that moves the contents card into a side drawer; tablets stay in landscape.
 */
package com.valrolor.collegeconnect.views.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.databinding.MyCourseDescriptionBinding
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.remote.model.CompletedTopicsItem
import com.valrolor.collegeconnect.remote.model.CourseData
import com.valrolor.collegeconnect.remote.model.CourseDetails
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.FeedbackArray
import com.valrolor.collegeconnect.remote.model.LikeDislikeModel
import com.valrolor.collegeconnect.remote.model.RecentInProgressModulesItem
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.ViewAnimation
import com.valrolor.collegeconnect.utils.isNetworkAvailable

import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.LikeDislikeFeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.LikeDislikeViewModel
import com.valrolor.collegeconnect.viewmodel.MyCourseDescriptionViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.MyCourseDescriptionPagerAdpter
import com.valrolor.collegeconnect.views.fragments.AboutCourse
import com.valrolor.collegeconnect.views.fragments.ResourceFragment
import com.valrolor.collegeconnect.views.fragments.TOCFragment
import com.valrolor.collegeconnect.views.fragments.TOCRevisitFragment
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity

import java.io.Serializable

import javax.inject.Inject

import org.json.JSONObject

/**
 * Clicks from every registered view arrive in onClick and are told apart by view id; as a
 * ContentInterface, the screen takes topic selections and bookmark states from the fragments it
 * hosts.
 */
class MyCourseDescription : AppCompatActivity(), View.OnClickListener, ContentInterface {

    /**
     * Last known screen orientation, a Configuration.ORIENTATION_* value. It is set in onCreate
     * and updated in onConfigurationChanged, and it decides what back and WebView taps do.
     */
    var orientation: Int? = null
    private var isThirdLevelEnabled = false
    /**
     * The id fields below are filled in getBundle with `toString()` on a possibly missing extra,
     * so a missing value becomes the text "null", not a Kotlin null.
     */
    private var courseId: String? = null
    private var batchId: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var duration: String? = null
    private var courseImgUrl: String? = null
    var context: Context? = null
    private var recentInProgressModulesItem: RecentInProgressModulesItem? = null
    private var completedTopicsItem: CompletedTopicsItem? = null
    /**
     * Topic URL the player loads. It comes from the calendar extras, the server's last-visited
     * record, the in-progress/completed extra, or playCourse. An empty value stops the play icon
     * from starting playback.
     */
    private var videoUrl: String? = ""
    private var height = 0
    private var moduleName: String? = ""
    private var topicName: String? = ""
    /**
     * lastModuleId/lastTopicId name the topic for the bookmark request and the contents fragments;
     * the ldlike* pair below names the topic that like/dislike calls act on. The same sources set
     * both pairs.
     */
    private var lastModuleId: String? = ""
    /**
     * Passed to the contents fragments as "isFrLevel". It is read with `!!`, so it must stay
     * non-null.
     */
    private var checkLevel: Boolean? = false
    private var lastTopicId: String? = ""
    private var date: String? = ""
    private var courseStatus: String? = ""
    private var moduleId: String? = ""
    private var courseType: String? = ""
    private var topicId: String? = ""
    private var ldliketopicId: String? = ""
    private var ldlikemoduleId: String? = ""
    /**
     * Whether the floating button's menu is open. It holds what ViewAnimation.rotateFab returned
     * on the last toggle.
     */
    private var rotate = false
    /**
     * Zero-based resume index. The player URL sends it plus one, so a stored 3 goes out as
     * "&lastLogIndex=4".
     */
    private var lastLogIndex = 0
    private var isFromCourse = false
    /**
     * Action parameter added to the player URL. It starts as resume; once playCourse has run,
     * every later load reports a click instead.
     */
    private var clickAction: String = "&action=resume"
    /**
     * Used only for Corporate organisations: when false, the pager shows course details and
     * resources in place of the contents and revisit tabs.
     */
    private var isTOCShow = true
    /**
     * Shown in the "Revisit (n)" tab title and passed to the contents fragments. It updates only
     * when the details response carries resource data.
     */
    var bookmarksCount = 0
    private var abtCourseData: CourseData? = null
    private var courseResourceData: MutableList<CourseDetails>? = null
    private lateinit var viewModel: MyCourseDescriptionViewModel
    private lateinit var viewModelLikeDislike: LikeDislikeViewModel
    private lateinit var viewModelDislike: LikeDislikeFeedbackViewModel
    /**
     * Last like/dislike response. The feedback dialog reads its reason list and earlier selections
     * from it, and it is replaced with an empty model after a successful submit.
     */
    private var likeDislikeModel: LikeDislikeModel? = null
    lateinit var drawerLayout: DrawerLayout
    var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Local bookmark state for the current topic. The toolbar icon follows it, and a tap sends its
     * opposite to the server.
     */
    private var isbookmarked = false
    /**
     * Course model forwarded to the Q&A screen. It stays unset when the launch intent has no
     * "course" extra, so it must not be read in that case.
     */
    private lateinit var courseDetailsItem: CourseDetailsItemm
    lateinit var mBottomSheet: FrameLayout

    /** The {@link BottomSheetBehavior}. */
    private var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * "like" or "dislike", whichever button was tapped last. The response observer uses it to
     * choose the dialog's mode.
     */
    private var flagStatus: String = ""

    /**
     * These fields are injected by AppController.appComponent.inject(this) at the start of
     * onCreate, so nothing may read them before that call.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs

    @Inject
    lateinit var firebase: FirebaseRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Replaced by a new adapter each time setupViewPager runs.
     */
    lateinit var adapter: MyCourseDescriptionPagerAdpter

    /**
     * Elapsed-realtime stamp of the last accepted tap. The bookmark, info, like and dislike
     * buttons share it, so a tap on any of them blocks the others for one second.
     */
    private var mLastClickTime: Long = 0
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null

    private lateinit var binding: MyCourseDescriptionBinding

    // The layout's views, under the names the screen uses for them.
    private val app_bar_layout get() = binding.appBarLayout
    private val back_drop get() = binding.backDrop
    /**
     * The `!!` accessors assume the inflated layout contains these views; reading one that is
     * missing throws.
     */
    private val btn_dislike get() = binding.btnDislike!!
    private val btn_like get() = binding.btnLike!!
    private val course_desc_tv get() = binding.courseDescTv
    private val course_title_tv get() = binding.courseTitleTv
    private val fab_add get() = binding.fabAdd
    private val header get() = binding.header
    private val iv_back get() = binding.ivBack
    private val iv_course_thumbnail get() = binding.ivCourseThumbnail
    private val iv_hamburger get() = binding.ivHamburger
    private val iv_playicon get() = binding.ivPlayicon
    private val lyt_call get() = binding.lytCall
    private val mWebView get() = binding.mWebView
    private val nestedScrollView get() = binding.nestedScrollView!!
    private val offline_video_layout get() = binding.offlineVideoLayout
    private val progressBar get() = binding.progressBar
    private val progressBar1 get() = binding.progressBar1
    private val tabLayout get() = binding.tabLayout
    private val title_tv get() = binding.titleTv
    private val tocLayout get() = binding.tocLayout
    private val tocLayout_child get() = binding.tocLayoutChild
    private val tocLayout_parent get() = binding.tocLayoutParent
    private val toc_drawer_navigation get() = binding.tocDrawerNavigation
    private val tv_bookmark get() = binding.tvBookmark
    private val tv_courseTittle get() = binding.tvCourseTittle
    private val tv_info get() = binding.tvInfo
    private val tv_landscape get() = binding.tvLandscape
    private val tv_menu get() = binding.tvMenu!!
    private val viewPager get() = binding.viewPager

    /**
     * Sets up the WebView, reads the launch data, starts the course fetch and wires the overlay
     * menu. It then applies either the tablet landscape setup or the portrait system-bar theme.
     */
    @SuppressLint("SourceLockedOrientationActivity", "SetJavaScriptEnabled", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.appComponent.inject(this)
        // Captured before any layout switch, so the first back press or WebView tap already knows
        // whether the screen started in landscape.
        orientation = this@MyCourseDescription.resources.configuration.orientation
        binding = MyCourseDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.screenShotBlock(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Media in the page waits for a user gesture. A wide viewport, an initial scale of 1 and
        // overview mode together make the page open zoomed out to fit the screen width.
        this.mWebView.settings.mediaPlaybackRequiresUserGesture = true
        this.mWebView.settings.useWideViewPort = true
        this.mWebView.setInitialScale(1)
        this.mWebView.settings.builtInZoomControls = false
        this.mWebView.settings.allowFileAccess = true
        this.mWebView.settings.allowContentAccess = true
        this.mWebView.settings.domStorageEnabled = true
        // JavaScript and DOM storage are turned on because the player page runs as a script-driven
        // web app inside this view.
        this.mWebView.settings.javaScriptEnabled = true
        this.mWebView.settings.loadWithOverviewMode = true
        this.mWebView.settings.useWideViewPort = true
        this.mWebView.settings.setSupportZoom(true)
        this.mWebView.settings.loadWithOverviewMode = true
        this.mWebView.isVerticalScrollBarEnabled = true
        this.mWebView.isHorizontalScrollBarEnabled = true

        // Set before the observers can fire, because their callbacks and the Q&A launch use
        // `context!!`.
        context = this
        // getBundle must run before initView, which sends courseId and batchId to the fetch with
        // `!!`. initViewModel must run before the fetch so the observers see its result.
        getBundle()
        initViewModel()
        initView()
        initClickListener()

        ViewAnimation.initShowOut(lyt_call)
        back_drop!!.visibility = GONE
        fab_add.setOnClickListener { view: View -> toggleFabMode(view) }
        // drawerLayout is a lateinit assigned inside initView, so this line has to come after it.
        // The drawer stays locked closed until switchLandscape unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Tapping the dimmed backdrop closes the floating menu and hides the bottom sheet.
        // mBehavior is only set once loadBottomFragment has run from the details observer.
        back_drop.setOnClickListener {
            ViewAnimation.showOut(lyt_call)
            back_drop!!.visibility = GONE
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            mBehavior!!.isHideable = true
            mBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Closes the menu, sets a global flag that the Q&A screen can read, and opens that screen
        // with the course model.
        lyt_call.setOnClickListener {
            toggleFabMode(fab_add)
            val intent = Intent(context, QNAParentActivity::class.java)
            Constants.QUESTION_TAB_OPEN_BOOLEAN = true
            intent.putExtra("course", courseDetailsItem)
            startActivity(intent)
        }

        if (isTablet){
            funTablet()
        }else{
            portraitTheme()
        }
    }

    /**
     * Read from a boolean resource, so resource qualifiers decide the value for each device
     * configuration.
     */
    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.landscape_only)

    /**
     * Tablet setup: pins the activity to landscape, applies the same bar theme as portraitTheme,
     * shows the player area and thumbnail, and swaps the full-screen toggle for a menu button that
     * opens the contents drawer.
     */
    @SuppressLint("NewApi")
    private fun funTablet() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val background = ContextCompat.getDrawable(this, R.drawable.statusbar_bg)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
        window.setBackgroundDrawable(background)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decorView.systemUiVisibility = uiOptions

        mWebView.visibility= VISIBLE
        iv_hamburger.visibility = GONE
        iv_playicon.visibility = VISIBLE
        iv_course_thumbnail.visibility = VISIBLE
        featureOnOff(true)
        tv_landscape.visibility = GONE
        tv_menu.visibility = VISIBLE
        tv_menu.setOnClickListener(this)
    }

    /**
     * Flips the floating menu. When it opens, the call row and backdrop appear and the status bar
     * is dimmed; when it closes, both are hidden and the status bar goes back to transparent.
     */
    private fun toggleFabMode(v: View) {
        rotate = ViewAnimation.rotateFab(v, !rotate)
        if (rotate) {
            ViewAnimation.showIn(lyt_call)
            back_drop!!.visibility = VISIBLE
            window.statusBarColor = ContextCompat.getColor(this, R.color.overlay_dark_30)

        } else {
            ViewAnimation.showOut(lyt_call)
            back_drop!!.visibility = GONE
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    /**
     * Copies launch extras into fields. Two course models are accepted; the ids become text, with
     * "null" for missing ones. The resume items are only read when the screen was not opened from
     * the course list.
     */
    private fun getBundle() {
        val bundle = intent.extras
        // A missing "course" extra leaves courseDetailsItem unset. Any type other than
        // CourseDetailsItem is cast straight to CourseDetailsItemm.
        when (val course = intent.extras?.get("course")) {
            null -> {}
            // HomeActivity's course list and FeedbackFragment pass the other model of the course
            is CourseDetailsItem -> courseDetailsItem = course.toCourseDetailsItemm()
            else -> courseDetailsItem = course as CourseDetailsItemm
        }
        courseId = bundle?.getString("courseId").toString()
        batchId = bundle?.getString("batchId").toString()
        startDate = bundle?.getString("startDate").toString()
        endDate = bundle?.getString("endDate").toString()
        duration = bundle?.getString("duration").toString()
        courseImgUrl = bundle?.getString("courseimgurl").toString()
        courseStatus = bundle?.getString("courseStatus").toString()
        moduleId = bundle?.getString("moduleId").toString()
        topicId = bundle?.getString("topicId").toString()
        date = bundle?.getString("date").toString()
        topicName = bundle?.getString("topicName").toString()
        // Needs an extras bundle: with none, the `!!` here throws.
        isFromCourse = bundle?.getBoolean("isFromCourse", false)!!
        // "inprogress" wins over "recentlycompleted" when both are present, because the else-if
        // only checks the second when the first is absent.
        if (!isFromCourse) {
            if (bundle?.getSerializable("inprogress") != null) {
                recentInProgressModulesItem =
                    bundle.getSerializable("inprogress") as RecentInProgressModulesItem
            } else if (bundle?.getSerializable("recentlycompleted") != null) {
                completedTopicsItem =
                    bundle.getSerializable("recentlycompleted") as CompletedTopicsItem
            }
        }
    }

    /**
     * Every view below sends its taps to onClick. The bottom sheet and tablet menu button are
     * registered where they are set up.
     */
    private fun initClickListener() {
        iv_back.setOnClickListener(this)
        tv_bookmark.setOnClickListener(this)
        iv_hamburger.setOnClickListener(this)
        iv_playicon.setOnClickListener(this)
        tv_landscape.setOnClickListener(this)
        tv_info.setOnClickListener(this)
        btn_like?.setOnClickListener(this)
        btn_dislike?.setOnClickListener(this)
    }

    /**
     * Creates the three view models and registers observers. The details observer picks the resume
     * topic and builds the screen. The bookmark observer refreshes the contents tab. The
     * like/dislike observers open the feedback dialog or repaint the thumb icons.
     */
    private fun initViewModel() {
        viewModel = viewModelFactory.create(MyCourseDescriptionViewModel::class.java)
        viewModelLikeDislike = viewModelFactory.create(LikeDislikeViewModel::class.java)
        viewModelDislike = viewModelFactory.create(LikeDislikeFeedbackViewModel::class.java)

        // Runs once per details response, from the network or the local database. It only acts
        // when success is true; a failed response leaves the loading spinner showing.
        viewModel.myCourseDetailsLiveDataV4.observe(this, { model ->
            if (model.success!!) {
                if (model.data?.courseData != null) {
                    this.abtCourseData = model.data.courseData
                    title_tv.text = "${abtCourseData?.courseName}"
                }

                // Resource data is optional. When it is absent, the `!!` throws before
                // bookmarksCount is read, so the count also keeps its old value.
                try {
                    this.courseResourceData =
                        model.data?.resourceData!!.coursedetails as MutableList<CourseDetails>?
                    model.data!!.bookmarksCount?.also { this.bookmarksCount = it }
                } catch (e: Exception) {
                    // Resource data is optional
                }

                model.data!!.courseData!!.contentCourseType?.also { this.courseType = it }

                // Resume point, in order of precedence: calendar extras when launched from the
                // calendar, otherwise the server's last-visited record; for other launches, the
                // in-progress or recently-completed item from getBundle.
                if (isFromCourse) {
                    if (intent.extras!!.containsKey("isFromCalendar")) {
                        // Calendar launches always resume at index 1, which the player URL sends
                        // as lastLogIndex=2.
                        lastLogIndex = 1
                        this.moduleName = intent.extras!!.getString("moduleName")
                        this.topicName = intent.extras!!.getString("topicName")
                        this.videoUrl = intent.extras!!.getString("url")
                        this.isTOCShow = intent.extras!!.getBoolean("toc")
                        this.lastModuleId = intent.extras!!.getString("moduleId")
                        this.lastTopicId = intent.extras!!.getString("topicId")
                        this.checkLevel = intent.extras!!.getBoolean("checkLevel")
                        this.ldliketopicId = intent.extras!!.getString("topicId")
                        this.ldlikemoduleId = intent.extras!!.getString("moduleId")
                    } else {
                        model.data?.lastVisited?.apply {
                            lastLogIndex?.also { this@MyCourseDescription.lastLogIndex = it.toInt() }
                            lastModule?.also { moduleName = lastModule }
                            lastTopic?.also { topicName = lastTopic }
                            url?.also { videoUrl = url }
                            // The toc value is a numeric string. For example, "0" gives false, and
                            // the Corporate tab set then shows course details and resources only.
                            toc?.also { isTOCShow = (it.toInt() > 0) }
                            moduleId?.also { lastModuleId = moduleId; ldlikemoduleId = moduleId }
                            topicId?.also { lastTopicId = topicId; ldliketopicId = topicId }
                            // Only a true bookmark flag updates the icon. A false or missing flag
                            // leaves the current state alone.
                            if (bookmark == true) {
                                bookmark?.let { isBookMark(it) }
                            }
                            checkLevel?.also { this@MyCourseDescription.checkLevel = it }
                        }
                    }
                } else {
                    if (recentInProgressModulesItem != null) {
                        // The item's lastLogIndex must be present and numeric; `!!` and toInt()
                        // throw otherwise.
                        lastLogIndex = recentInProgressModulesItem?.lastLogIndex!!.toInt()
                        moduleName = recentInProgressModulesItem?.lastModule
                        topicName = recentInProgressModulesItem?.lastTopic
                        videoUrl = recentInProgressModulesItem?.url
                        lastModuleId = recentInProgressModulesItem?.module_id
                        lastTopicId = recentInProgressModulesItem?.topic_id
                        ldliketopicId = recentInProgressModulesItem?.topic_id
                        ldlikemoduleId = recentInProgressModulesItem?.module_id
                    } else if (completedTopicsItem != null) {
                        lastLogIndex = completedTopicsItem?.lastLogIndex!!.toInt()
                        moduleName = completedTopicsItem?.lastModule
                        topicName = completedTopicsItem?.lastTopic
                        videoUrl = completedTopicsItem?.url
                        lastModuleId = completedTopicsItem?.module_id
                        lastTopicId = completedTopicsItem?.topic_id
                        ldliketopicId = completedTopicsItem?.topic_id
                        ldlikemoduleId = completedTopicsItem?.module_id
                    }
                }

                try {
                    course_title_tv.text = moduleName
                    // Guards against the literal "null" that getBundle stores for a missing topic
                    // name.
                    if (!topicName.isNullOrEmpty() && topicName != "null")
                        course_desc_tv.text = topicName
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Runs after the ldlike ids are resolved, so the thumb icons show the user's
                // earlier rating for the resume topic.
                likeOrDislikeUpdateUI()

                progressBar1.visibility = GONE
                iv_playicon.visibility = VISIBLE
                // Builds the tabs and bottom sheet only after the fields above are set, because
                // the fragments copy them into their arguments when they are created.
                setUpDescPage(0)
                loadBottomFragment()

                try {
                    runOnUiThread {
                        iv_playicon.startRippleAnimation()
                    }

                } catch (e: Exception) {
                    Commons.printException(e)
                }
                // The info button that opens the course-details sheet is shown only for the
                // "collegeconnect" organisation type.
                if (sessionManager.orgType!! == "collegeconnect") {
                    tv_info.visibility = VISIBLE
                } else if (sessionManager.orgType!! == "vocational") {
                    tv_info.visibility = GONE
                } else {
                    tv_info.visibility = GONE
                }
            }
        })
        // Bookmark toggle result. On success it tells the contents fragment on the current page
        // which topic changed, rebuilds the pager on the same page and shows the server message.
        // The cast assumes that page holds a TOCFragment, which is true for page 0, the only page
        // that sends this request.
        viewModel.getbookMarkData().observe(this) { model ->
            if (model.status!!) {
                val item = adapter.getItem(viewPager.currentItem) as TOCFragment
                item.bookmarkUpdate(model?.bookMarkData?.topic?.id.toString(), model?.bookMarkData?.topic?.bookmark)
                setUpDescPage(viewPager.currentItem)
                toast(model.message!!)
            } else {
                toast(model.message!!)
            }
        }

        // Rating lookup after a like or dislike tap. A successful response is stored and opens the
        // reason dialog for the tapped flag; a failure only shows a message.
        viewModelLikeDislike.likeDislikeLiveData.observe(this) { model ->
            if (model.success == true) {
                likeDislikeModel = model
                showBottomSheetDialog(flagStatus)
            } else {
                toast(resources.getString(R.string.please))
            }
        }

        // Repaints the thumbs from the stored rating. "like" fills the like icon, "dislike" fills
        // the dislike icon, and any other flag or a failed call shows both outlined.
        viewModelLikeDislike.likeDislikeLiveDataUI.observe(this) { model ->
            if (model.success == true) {
                if (model.data!!.feedbackFlag.equals("like")) {
                    btn_like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.like_icon_filled), null, null, null)
                    btn_dislike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.dislike_icon), null, null, null)
                } else {
                    if (model.data!!.feedbackFlag.equals("dislike")) {
                        btn_like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.like_icon), null, null, null)
                        btn_dislike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.dislike_icon_filled), null, null, null)
                    } else {
                        btn_like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.like_icon), null, null, null)
                        btn_dislike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.dislike_icon), null, null, null)
                    }
                }
            } else {
                btn_like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.like_icon), null, null, null)
                btn_dislike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context!!, R.drawable.dislike_icon), null, null, null)
            }
        }
    }



    /**
     * Links the tab strip to the pager before filling the pager, so the new adapter's page titles
     * become the tabs.
     */
    private fun setUpDescPage(position: Int) {
        tabLayout.setupWithViewPager(viewPager)
        setupViewPager(viewPager, position)
    }

    /**
     * Starts the details load and sets up the drawer toggles, the WebView touch handling and the
     * thumbnail. The load only starts when a session token exists; offline, the offline panel
     * replaces the player and cached details are read from the database.
     */
    private fun initView() {
        featureOnOff(true)
        tocLayout.setBackgroundResource(R.drawable.round_corner_course_desc)
        if (sessionManager.token != null) {
            progressBar1.visibility = VISIBLE
            val networkAvailable = isNetworkAvailable(this)
            if (networkAvailable) {
                // Stays disabled until a pager build enables it through getTOCFragment.
                tv_bookmark.isEnabled = false
                viewModel.getMyCourseDetailsV4(
                    courseId!!,
                    sessionManager.userId!!,
                    batchId!!,
                    courseStatus!!,
                    false,
                    date.toString(),
                    moduleId.toString(),
                    topicName.toString(),
                    moduleId!!,
                    moduleName!!
                )
            } else {
                showOfflineVideoScreen()
                viewModel.loadCourseDetailsFromDb(courseId!!)
            }
        }
        drawerLayout = findViewById(R.id.drawerLayout)

        actionBarDrawerToggle =
            ActionBarDrawerToggle(
                this,
                drawerLayout,
                R.string.nav_open,
                R.string.nav_close
            )
        actionBarDrawerToggle!!.let {
            drawerLayout.addDrawerListener(it)
            it.syncState()
        }
        drawerLayout.let {
            ActionBarDrawerToggle(this, it, R.string.nav_open, R.string.nav_close).let { act ->
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
                act.isDrawerIndicatorEnabled = true
                it.addDrawerListener(act)
                act.syncState()
            }
        }

        // On each touch-down, asks parent views not to steal the gesture. In landscape a tap hides
        // the visible contents card, and any tap shows a hidden one. The event is then passed to
        // the view's own handler, and its result is returned.
        mWebView.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                try {
                    mWebView.requestDisallowInterceptTouchEvent(true)
                    if (tocLayout.visibility == VISIBLE) {
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            tocLayout.visibility = GONE
                        } else {
                            tocLayout.visibility = VISIBLE
                        }
                    } else {
                        tocLayout.visibility = VISIBLE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            if (view != null) {
                view.onTouchEvent(motionEvent)
            }else{
                true
            }

        })

        //Load course thumbnail
        val imgUrl = courseImgUrl + "?" + sessionManager.getSASToken()
        Glide.with(this).load(imgUrl).into(iv_course_thumbnail)
    }


    private fun showOfflineVideoScreen() {
        mWebView.visibility = GONE
        offline_video_layout.visibility = VISIBLE
    }

    /**
     * Builds the player URL from the topic URL, the current action, the next log index and the
     * session token, and loads it in the given WebView. A progress bar shows while each page
     * loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun startVideoPlayer(videoUrl: String, mWebViewVideo: WebView) {
        ViewCompat.requestApplyInsets(app_bar_layout)
        mWebView.visibility = VISIBLE
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        // Example with lastLogIndex 2 on the first play: url +
        // "&action=resume&lastLogIndex=3&token=" + token.
        var constructedVideoUrl =
            videoUrl + clickAction + "&lastLogIndex=" + (lastLogIndex + 1) + "&token=" + sessionManager.token


        // Corporate users with no batch (empty or the text "null") also get payType=paid and the
        // course type added to the URL.
        if (sessionManager.orgType == "Corporate" && (batchId.isNullOrEmpty() || batchId.equals("null"))) {
            constructedVideoUrl =
                videoUrl + clickAction + "&lastLogIndex=" + (lastLogIndex + 1) + "&token=" + sessionManager.token + "&payType=paid&courseType=" + courseType
        }


        mWebViewVideo.loadUrl(constructedVideoUrl)
        Log.v("videourl", videoUrl)

        mWebViewVideo.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = GONE
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favic: Bitmap?
            ) {
                super.onPageStarted(view, url, favic)
                progressBar.visibility = VISIBLE
            }

            // Handing the call to the base class uses the default WebViewClient behaviour, which
            // cancels the load on a certificate error.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    /**
     * Rebuilds the tabs from scratch on every call, using the organisation type and profile flag.
     * collegeconnect with a profile gets contents, resources and, on phones, "Revisit (n)".
     * Without a profile it gets contents only and hides the floating button and bookmark.
     * vocational gets contents, details and resources. Corporate gets contents, revisit and
     * resources, or details and resources when isTOCShow is false. Any other type gets no pages.
     */
    private fun setupViewPager(viewPager: ViewPager, currentPos: Int) {
        // The old adapter is detached first so the pager drops its fragments before the new set,
        // built with the current field values, is attached.
        viewPager.adapter = null
        adapter = MyCourseDescriptionPagerAdpter(supportFragmentManager)

        if (sessionManager.orgType!! == "collegeconnect") {
            tv_bookmark.visibility = VISIBLE
            if (sessionManager.viewProfile) {
                adapter.addFrag(getTOCFragment(false), resources.getString(R.string.course_content))
                adapter.addFrag(getResourceFragment(), resources.getString(R.string.resources))

                if (!isTablet) {
                    adapter.addFrag(
                        getTOCRevisitFragment(
                            isBookmarkCall = false,
                            isRevisit = true
                        ), "Revisit (${bookmarksCount})"
                    )
                }

            } else {
                adapter.addFrag(getTOCFragment(false), resources.getString(R.string.course_content))
                featureOnOff(false)
                tv_bookmark.visibility = GONE
            }

        } else if (sessionManager.orgType!! == "vocational") {
            tv_bookmark.visibility = GONE
            adapter.addFrag(getTOCFragment(false), resources.getString(R.string.course_content))
            adapter.addFrag(getAboutCourse(), resources.getString(R.string.about_the_course))
            adapter.addFrag(getResourceFragment(), resources.getString(R.string.resources))
        } else {
            tv_bookmark.visibility = GONE
            featureOnOff(true)
            if (sessionManager.orgType == "Corporate") {

                if (isTOCShow) {
                    adapter.addFrag(getTOCFragment(false), resources.getString(R.string.courseContent))
                    adapter.addFrag(
                        getTOCRevisitFragment(isBookmarkCall = false, isRevisit = true),
                        resources.getString(R.string.revisit)
                    )
                    adapter.addFrag(getResourceFragment(), resources.getString(R.string.resources))
                } else {
                    adapter.addFrag(getAboutCourse(), resources.getString(R.string.about_the_course))
                    adapter.addFrag(getResourceFragment(), resources.getString(R.string.resources))
                }
            }
        }
        viewPager.adapter = adapter
        viewPager.currentItem = currentPos
        // Two pages on each side of the current one stay alive, so all pages of a three-tab set
        // keep their state while the user swipes.
        viewPager.offscreenPageLimit = 2
        adapter.notifyDataSetChanged()
    }

    /**
     * The factories below change the bookmark button's enabled state as a side effect, so the
     * order in which setupViewPager calls them decides the final state.
     */
    private fun getAboutCourse(): AboutCourse {
        tv_bookmark.isEnabled = false
        val aboutCourse = AboutCourse()
        val bundle = Bundle()
        bundle.putString("startdate", startDate)
        bundle.putString("enddate", endDate)
        bundle.putString("duration", duration)
        if (abtCourseData != null)
            bundle.putSerializable("coursecontentdata", abtCourseData)
        aboutCourse.arguments = bundle
        return aboutCourse
    }

    /**
     * Builds the contents fragment's arguments from the current resume fields. "isFrLevel" needs
     * checkLevel to be non-null.
     */
    private fun getTOCFragment(isBookmarkCall: Boolean): TOCFragment {
        tv_bookmark.isEnabled = true
        val tocFragment = TOCFragment()
        val bundle = Bundle()
        bundle.putString("courseid", courseId!!)
        bundle.putString("batchid", batchId!!)
        bundle.putBoolean("third_level_course", isThirdLevelEnabled)
        bundle.putString("moduleid", lastModuleId)
        bundle.putString("moduleid", moduleId)
        bundle.putString("topicname", topicName)
        bundle.putString("date", date)
        bundle.putString("topicid", lastTopicId)
        bundle.putInt("bookmarksCount", bookmarksCount)
        bundle.putBoolean("isfromdiscussionforum", false)
        bundle.putString("modulename", moduleName)
        bundle.putBoolean("isfromcourse", isFromCourse)
        bundle.putString("coursestatus", courseStatus)
        bundle.putBoolean("isBookmarkCall", isBookmarkCall)
        bundle.putBoolean("isFrLevel", checkLevel!!)
        tocFragment.arguments = bundle
        return tocFragment
    }

    /**
     * Same arguments as the contents fragment, plus a REVISIT flag that the revisit tab is built
     * with.
     */
    private fun getTOCRevisitFragment(isBookmarkCall: Boolean, isRevisit: Boolean): TOCRevisitFragment {
        val tocFragment = TOCRevisitFragment()
        val bundle = Bundle()
        bundle.putString("courseid", courseId!!)
        bundle.putString("batchid", batchId!!)
        bundle.putBoolean("third_level_course", isThirdLevelEnabled)
        bundle.putString("moduleid", lastModuleId)
        bundle.putString("moduleid", moduleId)
        bundle.putString("topicname", topicName)
        bundle.putString("date", date)
        bundle.putString("topicid", lastTopicId)
        bundle.putInt("bookmarksCount", bookmarksCount)
        bundle.putString("modulename", moduleName)
        bundle.putBoolean("isfromcourse", isFromCourse)
        bundle.putString("coursestatus", courseStatus)
        bundle.putBoolean("isBookmarkCall", isBookmarkCall)
        bundle.putBoolean("isFrLevel", checkLevel!!)
        bundle.putBoolean("REVISIT", isRevisit)
        tocFragment.arguments = bundle
        return tocFragment
    }


    /**
     * Resources are passed only when the details response carried them; otherwise the fragment
     * gets an empty bundle.
     */
    private fun getResourceFragment(): ResourceFragment {
        tv_bookmark.isEnabled = false
        val resourceFragment = ResourceFragment()
        val bundle = Bundle()
        if (courseResourceData != null)
            bundle.putSerializable("coursecontentdata", courseResourceData as Serializable)
        resourceFragment.arguments = bundle
        return resourceFragment
    }

    /**
     * Handles every registered tap by view id. The bookmark, info, like and dislike branches
     * ignore a tap that comes less than 1000 ms after the last accepted one; for example, taps at
     * 5000 ms and 5600 ms count once.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.iv_back -> {
                // On a phone in landscape, back first asks for portrait, and
                // onConfigurationChanged then rebuilds the portrait layout. It only leaves the
                // screen when already in portrait.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE && !isTablet) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    try {
                        if (intent.extras!!.getBoolean("isFromFeedback", false)) {
                            // Launched from feedback: CLEAR_TASK with NEW_TASK replaces the whole
                            // task with the bottom-navigation home screen, instead of returning to
                            // whatever was below.
                            val intent = Intent(this, BottomNavActivity::class.java)
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                            startActivity(intent)
                        } else {
                            finish()
                        }
                    } catch (e: Exception) {
                        finish()
                        e.printStackTrace()
                    }
                }
            }
            R.id.bottom_layout -> {
                showBottomSheetView()
            }
            R.id.tv_bookmark -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // A bookmark request is only sent from page 0. The user, course and batch ids are
                // encrypted, while the module and topic ids are sent as plain text.
                if (viewPager.currentItem != 2) {
                    if (viewPager.currentItem == 0) {
                        val jsonObject = JSONObject()
                        jsonObject.put("user_id", cryptoJs.encrypt(sessionManager.userId!!))
                        jsonObject.put("course_id", cryptoJs.encrypt(courseId!!))
                        jsonObject.put("module_id", lastModuleId)
                        jsonObject.put("topic_id", lastTopicId)
                        jsonObject.put("batch_id", cryptoJs.encrypt(batchId!!))
                        // The icon and local flag flip before the request is sent; the response
                        // observer then refreshes the contents tab.
                        if (isbookmarked) {
                            tv_bookmark.setForeground(
                                ContextCompat.getDrawable(
                                    this, R.drawable.cp_bookmark_unfill
                                )
                            )
                            jsonObject.put("bookmark", false)
                            isbookmarked = false
                        } else {
                            tv_bookmark.setForeground(
                                ContextCompat.getDrawable(
                                    this, R.drawable.cp_bookmark_fill
                                )
                            )
                            jsonObject.put("bookmark", true)
                            isbookmarked = true
                        }
                        viewModel.bookMarkStatusUpdate(jsonObject)
                    }
                }

            }
            R.id.iv_hamburger -> {
                if (!drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.openDrawer(Gravity.LEFT)
                } else {
                    drawerLayout.closeDrawer(Gravity.LEFT)
                }
            }

            R.id.tv_info -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                showBottomSheetView()
            }

            R.id.iv_playicon -> {
                try {
                    // Plays only when a topic URL is known. It hides the thumbnail and play
                    // overlay, loads the player and, on phones, shows the full-screen toggle.
                    if (this.videoUrl!!.isNotEmpty()) {
                        iv_playicon.visibility = GONE
                        iv_course_thumbnail.visibility = GONE
                        tv_courseTittle.visibility = GONE
                        startVideoPlayer(this.videoUrl!!, mWebView)
                        mWebViewOnResume()
                        if (!isTablet){
                            tv_landscape.visibility = VISIBLE
                        }
                        if (sessionManager.orgType!! == "collegeconnect") {
                            tv_bookmark.visibility = VISIBLE
                            if (!sessionManager.viewProfile) {
                                tv_bookmark.visibility = GONE
                            }
                        } else if (sessionManager.orgType!! == "vocational") {
                            tv_bookmark.visibility = GONE
                        } else {
                            tv_bookmark.visibility = GONE
                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
            R.id.tv_landscape -> {
                // Uses the requested orientation, not the current one, to choose the direction of
                // the switch.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    switchLandscape()
                } else {
                    switchPortrait()
                }
            }
            R.id.btn_like -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Records which thumb was tapped so the response observer opens the dialog in that
                // mode.
                flagStatus = "like"
                likeOrDislikeService(flagStatus)
            }
            R.id.btn_dislike -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                flagStatus = "dislike"
                likeOrDislikeService(flagStatus)
            }
            R.id.tv_menu -> {
                if (drawerLayout.isDrawerOpen(toc_drawer_navigation)) {
                    drawerLayout.closeDrawer(toc_drawer_navigation)
                } else {
                    drawerLayout.openDrawer(toc_drawer_navigation)
                }
            }
        }
    }

    /**
     * Asks for the user's stored rating of the current like/dislike topic. The answer arrives in
     * the likeDislikeLiveData observer, which opens the reason dialog.
     */
    fun likeOrDislikeService(flag: String) {
        viewModelLikeDislike.getLikeDisLike(
            sessionManager.userId!!, batchId!!, courseId!!, ldlikemoduleId, ldliketopicId)
    }

    /**
     * Same lookup, answered on the separate UI stream that only repaints the thumb icons.
     */
    fun likeOrDislikeUpdateUI() {
        viewModelLikeDislike.getLikeDisLikeUI(
            sessionManager.userId!!, batchId!!, courseId!!, ldlikemoduleId, ldliketopicId)
    }

    /**
     * Load Bottom Sheet Fragment
     */
    private fun loadBottomFragment() {
        // Sets up the hidden, hideable bottom sheet and places a course-details fragment built
        // from the current fields into its container. The sheet responds to taps through onClick,
        // and the transaction goes on the back stack.
        mBottomSheet = findViewById(R.id.bottom_layout)
        mBottomSheet.visibility = VISIBLE
        mBottomSheet.setOnClickListener(this)
        mBottomSheetDialog = BottomSheetDialog(this)
        mBehavior = BottomSheetBehavior.from(mBottomSheet)
        mBehavior!!.isHideable = true
        mBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN

        val ft = supportFragmentManager.beginTransaction()
        val aboutCourse = AboutCourse()
        val bundle = Bundle()
        bundle.putString("startdate", startDate)
        bundle.putString("enddate", endDate)
        bundle.putString("duration", duration)
        if (abtCourseData != null)
            bundle.putSerializable("coursecontentdata", abtCourseData)
        aboutCourse.arguments = bundle
        ft.add(R.id.root_container, aboutCourse)
        ft.addToBackStack(null)
        ft.commit()

        mBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * The floating menu button is visible only for collegeconnect users with a profile, and only
     * when isOnOff is true; every other case hides it.
     */
    private fun featureOnOff(isOnOff: Boolean) {
        if (sessionManager.orgType!! == "collegeconnect") {
            if (sessionManager.viewProfile) {
                if (isOnOff) {
                    fab_add.visibility = VISIBLE
                } else {
                    fab_add.visibility = GONE
                }
            } else {
                fab_add.visibility = GONE
            }

        } else if (sessionManager.orgType!! == "vocational") {
            fab_add.visibility = GONE
        } else {
            fab_add.visibility = GONE
        }
    }

    /**
     * Cycles the sheet: collapsed or hidden goes to expanded with a dimmed status bar and
     * backdrop, and expanded goes to hidden. Dragging or settling states are left alone. The sheet
     * is made non-hideable while expanded and hideable again just before hiding, since hiding only
     * works on a hideable sheet.
     */
    private fun showBottomSheetView() {
        runOnUiThread {
            if (mBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                back_drop!!.visibility = VISIBLE
                mBehavior!!.isHideable = false
                mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.overlay_dark_30)
                featureOnOff(true)
            } else if (mBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior!!.isHideable = true
                window.statusBarColor = getColor(android.R.color.transparent)
                mBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                back_drop!!.visibility = GONE
                featureOnOff(true)
                window.statusBarColor =
                    ContextCompat.getColor(this, android.R.color.transparent)
            } else if (mBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
                mBehavior!!.isHideable = false
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.overlay_dark_30)
                back_drop!!.visibility = VISIBLE
                featureOnOff(true)
                mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }
    }

    /**
     * Builds a fresh full-screen dialog of four reason buttons for the tapped flag. If the stored
     * rating has the same flag, the reasons it lists start selected. Submit sends the chosen
     * reasons and, on success, fills the matching thumb and closes the dialog.
     */
    private fun showBottomSheetDialog(likeDislikeFlag: String) {
        // Selections from an earlier dialog are dropped so only this dialog's choices are sent.
        topicFeedbackArray.clear()
        if (bottomSheetDialog != null)
            bottomSheetDialog = null
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.like_dislike_bottom_sheet)
        if (bottomSheetDialog!!.window != null) {
            bottomSheetDialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val btn_submit_status = bottomSheetDialog!!.findViewById<Button>(R.id.btn_submit_status)
        if (btn_submit_status != null) {
            btn_submit_status.setOnClickListener(View.OnClickListener {
                // The dialog's buttons check the screen's last accepted tap time but do not update
                // it.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                // Entries equal under FeedbackArray's equals collapse to one. Each remaining entry
                // is written as Gson JSON and joined, so two reasons become "[{…}, {…}]".
                val uniqueModels = HashSet(
                    topicFeedbackArray
                )
                val uniqueCombinedString = uniqueModels.map { Gson().toJson(it) }.joinToString(", ", "[", "]")
                val isChecked = topicFeedbackArray.isNotEmpty()
                val previous = viewModelDislike.getUpdateStatusLikeDislikeAPI().value
                if (isChecked) {
                    viewModelDislike.updateStatusLikeDislikeAPI(
                        sessionManager.userId!!, courseId!!, batchId!!, ldlikemoduleId + "", ldliketopicId,
                        likeDislikeFlag, uniqueCombinedString
                    )
                } else {
                    toast("Please select options")
                    return@OnClickListener
                }

                // Observing returns the value the LiveData already holds, so a response identical
                // to the one captured before the request is skipped; only a new result is acted
                // on. Observers are removed after success or failure, so a later submit starts
                // clean.
                viewModelDislike.getUpdateStatusLikeDislikeAPI().observe(this, Observer { model ->
                    if (model === previous) return@Observer
                    if (model.success == true) {
                        toast("${model.message}")
                        if (likeDislikeFlag == "like") {
                            btn_like.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.like_icon_filled),
                                null,
                                null,
                                null
                            )
                            btn_dislike.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.dislike_icon),
                                null,
                                null,
                                null
                            )
                        } else if (likeDislikeFlag == "dislike") {
                            btn_like.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.like_icon),
                                null,
                                null,
                                null
                            )
                            btn_dislike.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.dislike_icon_filled),
                                null,
                                null,
                                null
                            )
                        } else {
                            btn_like.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.like_icon),
                                null,
                                null,
                                null
                            )
                            btn_dislike.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context!!, R.drawable.dislike_icon),
                                null,
                                null,
                                null
                            )
                        }
                        likeDislikeModel = LikeDislikeModel()
                        viewModelDislike.getUpdateStatusLikeDislikeAPI().removeObservers(this)
                        bottomSheetDialog!!.dismiss()
                    } else {
                        viewModelDislike.getUpdateStatusLikeDislikeAPI().removeObservers(this)
                    }
                })
            })
        }

        val btn_cancel1 = bottomSheetDialog!!.findViewById<Button>(R.id.btn_cancel1)
        if (btn_cancel1 != null) {
            btn_cancel1.setOnClickListener(View.OnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                bottomSheetDialog!!.dismiss()
            })
        }

        val btn_content = bottomSheetDialog!!.findViewById<Button>(R.id.btn_content)
        if (btn_content != null) {
            btn_content.setOnClickListener(View.OnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                updateButtonAppearance(btn_content,0)
            })
        }

        val btn_quality = bottomSheetDialog!!.findViewById<Button>(R.id.btn_quality)
        if (btn_quality != null) {
            btn_quality.setOnClickListener(View.OnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                updateButtonAppearance(btn_quality,1)
            })
        }

        val btn_duration = bottomSheetDialog!!.findViewById<Button>(R.id.btn_duration)
        if (btn_duration != null) {
            btn_duration.setOnClickListener(View.OnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                updateButtonAppearance(btn_duration,2)
            })
        }

        val btn_delivery = bottomSheetDialog!!.findViewById<Button>(R.id.btn_delivery)
        if (btn_delivery != null) {
            btn_delivery.setOnClickListener(View.OnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                updateButtonAppearance(btn_delivery,3)
            })
        }


        // Preselection maps detail ids "1" to "4" onto the content, quality, duration and delivery
        // buttons, reason positions 0 to 3. updateButtonAppearance then marks the button selected
        // and adds that reason to the list.
        for (i in likeDislikeModel!!.data!!.feedbackFlagDetail!!.indices) {
            if (likeDislikeFlag == likeDislikeModel!!.data!!.feedbackFlag) {
                if (likeDislikeModel!!.data!!.feedbackFlagDetail!![i]!!.id == "1") {
                    btn_content!!.setBackgroundResource(R.drawable.round_border_box)
                    btn_content.setTextColor(ContextCompat.getColor(this, R.color.blue))
                    updateButtonAppearance(btn_content,0)

                } else if (likeDislikeModel!!.data!!.feedbackFlagDetail!![i]!!.id == "2") {
                    btn_quality!!.setBackgroundResource(R.drawable.round_border_box)
                    btn_quality.setTextColor(ContextCompat.getColor(this, R.color.blue))
                    updateButtonAppearance(btn_quality,1)
                } else if (likeDislikeModel!!.data!!.feedbackFlagDetail!![i]!!.id == "3") {
                    btn_duration!!.setBackgroundResource(R.drawable.round_border_box)
                    btn_duration.setTextColor(ContextCompat.getColor(this, R.color.blue))
                    updateButtonAppearance(btn_duration,2)
                } else if (likeDislikeModel!!.data!!.feedbackFlagDetail!![i]!!.id == "4") {
                    btn_delivery!!.setBackgroundResource(R.drawable.round_border_box)
                    btn_delivery.setTextColor(ContextCompat.getColor(this, R.color.blue))
                    updateButtonAppearance(btn_delivery,3)
                }
            }
        }

        bottomSheetDialog!!.show()
    }

    /**
     * Reasons chosen in the open feedback dialog. updateButtonAppearance adds and removes entries,
     * and the submit handler serializes them.
     */
    val topicFeedbackArray: MutableList<FeedbackArray> = ArrayList<FeedbackArray>()


    /**
     * Uses the button's selected flag as the toggle. Each tap flips its style and adds or removes
     * the reason at the same position in the server's reason list, which must have at least
     * position + 1 entries.
     */
    private fun updateButtonAppearance(button: Button, position: Int) {
        if (button.isSelected) {
            button.setSelected(false)
            button.setBackgroundResource(R.drawable.round_border_corner)
            button.setTextColor(ContextCompat.getColor(this, R.color.black12))
            val model =  likeDislikeModel!!.data!!.topicFeedbackArray!![position]
            if (model != null) topicFeedbackArray.remove(model)
        } else {
            button.setSelected(true)
            button.setBackgroundResource(R.drawable.round_border_box)
            button.setTextColor(ContextCompat.getColor(this, R.color.blue))
            val model =  likeDislikeModel!!.data!!.topicFeedbackArray!![position]
            if (model != null) topicFeedbackArray.add(model)
        }
    }

    /**
     * Stores the WebView's page history in the activity state so the player can be brought back
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mWebView.saveState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mWebView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mWebView.restoreState(savedInstanceState)
    }

    /**
     * Only phones switch layouts here; tablets keep the landscape setup from funTablet.
     */
    @SuppressLint("SetJavaScriptEnabled", "NewApi")
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        orientation = configuration.orientation
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isTablet){
                switchLandscape()
            }

        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (!isTablet){
                switchPortrait()
            }

        }
    }

    /**
     * Unlocks nothing: it locks the drawer closed, shows the player and contents card, then posts
     * the layout work to run after the current message. The thumbnail is kept only while the play
     * overlay is still showing. The contents card moves back from the drawer into the page, and
     * the player takes the screen height divided by 1.2, for example 2400 px becomes 2000 px.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun switchPortrait() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mWebView.visibility = VISIBLE
        tocLayout.visibility = VISIBLE
        val handler = Handler()
        handler.post {
            portraitTheme()
            header.visibility = VISIBLE
            iv_hamburger.visibility = GONE
            if (iv_playicon.visibility == VISIBLE) {
                iv_course_thumbnail.visibility = VISIBLE
            } else {
                iv_course_thumbnail.visibility = GONE
            }

            iv_playicon.visibility = GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            header.visibility = VISIBLE
            featureOnOff(true)
            nestedScrollView!!.visibility = VISIBLE

            tv_landscape.setImageResource(R.drawable.ic_full_screen_white)
            //portrait - Moved cardview from navigation view to drawer layout
            tocLayout_parent.removeView(tocLayout_child)
            toc_drawer_navigation.removeViewInLayout(tocLayout_child)
            tocLayout_parent.addView(tocLayout_child)
            val displayMetrics = DisplayMetrics()
            windowManager
                .defaultDisplay.getMetrics(displayMetrics)
            height = (displayMetrics.heightPixels / 1.2).toInt()
            mWebView.layoutParams.height = height
        }
    }


    /**
     * Shared by phones in portrait and by tablets: opaque system bars drawn by the app, a
     * transparent status bar over the status-bar background drawable, and a white navigation bar
     * with dark icons.
     */
    private fun portraitTheme() {

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val background = ContextCompat.getDrawable(this@MyCourseDescription, R.drawable.statusbar_bg)
        window.statusBarColor =
            ContextCompat.getColor(this@MyCourseDescription, android.R.color.transparent)
        window.navigationBarColor =
            ContextCompat.getColor(this@MyCourseDescription, android.R.color.white)
        window.setBackgroundDrawable(background)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decorView.systemUiVisibility = uiOptions
    }


    /**
     * Full-screen phone layout. It unlocks the drawer, hides the system bars in sticky immersive
     * mode, hides the header and scrolling content, and shows the drawer button except for
     * Corporate. It moves the contents card into the drawer and sizes the player to the full
     * screen height.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun switchLandscape() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        mWebView.visibility = VISIBLE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
        header!!.visibility = GONE
        nestedScrollView!!.visibility = GONE
        if (sessionManager.orgType!! != "Corporate") {
            iv_hamburger.visibility = VISIBLE
        }
        iv_playicon.visibility = GONE
        iv_course_thumbnail.visibility = GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        header.visibility = GONE
        featureOnOff(false)
        tv_landscape.setImageResource(R.drawable.cp_portrait)
        tv_landscape.translationZ = 0f

        //land scape - Moved cardview from drawer layout to navigation view
        toc_drawer_navigation.removeView(tocLayout_child)
        tocLayout_parent.removeViewInLayout(tocLayout_child)
        toc_drawer_navigation.addView(tocLayout_child)
        val displayMetrics = DisplayMetrics()
        windowManager
            .defaultDisplay.getMetrics(displayMetrics)
        height = displayMetrics.heightPixels
        mWebView.layoutParams.height = height
    }

    /**
     * Loading is stopped whenever the screen leaves the foreground; onResume restarts the
     * WebView's timers.
     */
    override fun onStop() {
        super.onStop()
        mWebView.stopLoading()
    }

    @SuppressLint("SetJavaScriptEnabled", "NewApi")
    override fun onResume() {
        super.onResume()
        mWebView.resumeTimers()
        mWebView.onResume()
        // Reports the screen and the course id to analytics each time the screen comes back.
        firebase.setPageTitle("Course Player/Android", applicationContext)
        firebase.setCourseData(courseId)
    }

    override fun onPause() {
        super.onPause()
        mWebView.stopLoading()
    }

    /**
     * Adds the user and course ids to the caller's JSON object in place; nothing is sent from
     * here.
     */
    override fun onTopicChange(jsonObject: JSONObject) {
        jsonObject.put("user_id", sessionManager.userId!!)
        jsonObject.put("course_id", courseId)
    }

    /**
     * Sets the local bookmark flag and its icon together, so the next bookmark tap sends the
     * opposite value.
     */
    override fun isBookMark(isBookMark: Boolean) {
        isbookmarked = isBookMark
        if (isBookMark) {
            tv_bookmark.setForeground(
                ContextCompat.getDrawable(this, R.drawable.cp_bookmark_fill)
            )
        } else {
            tv_bookmark.setForeground(
                ContextCompat.getDrawable(this, R.drawable.cp_bookmark_unfill)
            )
        }
    }

    /**
     * Called when a topic is picked in the contents. It stores the topic as the bookmark and
     * like/dislike target, updates the titles unless they are empty or "null", and switches the
     * action to click. It then loads the player, expands the app bar and refreshes the thumb icons
     * for the new topic.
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
        progressBar1.visibility = GONE
        iv_course_thumbnail.visibility = GONE
        lastModuleId = moduleId
        lastTopicId = topicId
        this@MyCourseDescription.videoUrl = url
        this.moduleName = moduleName
        this@MyCourseDescription.topicName = topicName

        if (topicName.isNotEmpty() && topicName != "null")
            course_desc_tv.text = topicName
        if (moduleName.isNotEmpty() && moduleName != "null")
            course_title_tv.text = moduleName
        clickAction = "&action=Click"
        startVideoPlayer(url, mWebView)
        mWebViewOnResume()
        // In landscape the play overlay and full-screen toggle keep the state the landscape layout
        // gave them.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            iv_playicon.visibility = GONE
            tv_landscape.visibility = VISIBLE
        }
        app_bar_layout!!.setExpanded(true, true)

        ldliketopicId = topicId
        ldlikemoduleId = moduleId
        likeOrDislikeUpdateUI()

    }

    /**
     * Sets the bookmark icon from a status list by matching entries whose module and topic names
     * equal the current ones. Every matching entry is applied in turn.
     */
    @SuppressLint("LongLogTag")
    fun updateBookMarkStatus(statusCourseDetailsModel: StatusCourseDetailsModel) {
        for (dataItem in statusCourseDetailsModel.data!!) {
            if (dataItem?.courseDtl?.module?.moduleName!!.equals(moduleName) && dataItem.courseDtl!!.module!!.topic?.topicName.equals(
                    topicName
                )
            ) {
                if (dataItem.courseDtl!!.module!!.topic?.bookMark!!) {
                    tv_bookmark.setForeground(
                        ContextCompat.getDrawable(this, R.drawable.cp_bookmark_fill)
                    )
                } else {
                    tv_bookmark.setForeground(
                        ContextCompat.getDrawable(this, R.drawable.cp_bookmark_unfill)
                    )
                }
            }
        }
    }

    /**
     * Same exit rules as the back arrow, except that on a phone in landscape it rebuilds the
     * portrait layout directly.
     */
    override fun onBackPressed() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && !isTablet) {
            switchPortrait()
        } else {
            try {
                if (intent.extras!!.getBoolean("isFromFeedback", false)) {
                    val intent = Intent(this, BottomNavActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    startActivity(intent)
                } else {
                    finish()
                }
            } catch (e: Exception) {
                finish()
                e.printStackTrace()
            }
        }
    }


    private fun mWebViewOnResume() {
        mWebView.onResume()
    }

    private fun mWebViewOnPause() {
        mWebView.onPause()
    }

    /**
     * Stops the player and clears its history and cache, then drops any pending feedback
     * selections.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearWebView()
        topicFeedbackArray.clear()
    }

    /**
     * clearCache(true) also removes the WebView's cached files on disk, not only those in memory.
     */
    fun clearWebView() {
        if (mWebView != null) {
            mWebView.stopLoading()
            mWebView.clearHistory()
            mWebView.clearCache(true)
        }
    }

    override fun onModuleChange(tocTopicData: TOCTopicData) {

    }
}
