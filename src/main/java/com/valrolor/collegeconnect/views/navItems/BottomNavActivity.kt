/*
 * Runs the learner's home screen in Compose. A bottom bar switches between the course list, the
 * calendar fragment and the knowledge resources through the NavHost routes of BottomNavItem.
 * initViewModel observes HomeViewModel LiveData in a chain: the app configuration response
 * triggers filterReload and, for collegeconnect organisations, loadInProgressModules. Their
 * responses land in Compose state fields of this activity, so the course cards, module rows and
 * filter menu recompose when they change. Feature statuses from the session's app configuration
 * drive most of the visibility: status 0 hides an element, and where the code checks it, status 2
 * keeps the element but shows the configured message instead. The filter fields are shared between
 * the dropdown composables and filterReload, which reads them on each reload.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.viewbinding.ViewBinding
import coil.compose.rememberAsyncImagePainter
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.databinding.AlertcustomdialogBinding
import com.valrolor.collegeconnect.remote.model.CompletedTopicsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.Features
import com.valrolor.collegeconnect.remote.model.Profile
import com.valrolor.collegeconnect.remote.model.RecentInProgressModulesItem
import com.valrolor.collegeconnect.remote.model.filterDataa
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.BaseComposeActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.NotificationActivity
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.roundToInt

private fun showNoDataLayout() {
}

/**
 * Home screen shown after login: the course list with its filter under "home", the calendar under
 * "my_network" and the knowledge resources under "add_post", switched by the bottom navigation.
 */
class BottomNavActivity : BaseComposeActivity() {

    /**
     * Filled by AppController.appComponent.inject in the init block, which runs before onCreate
     * reads the configuration and programme list from it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Also injected in init. initViewModel uses it to create the HomeViewModel, so it has to be
     * set before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in initViewModel, which onCreate calls before setContent, so the composables and
     * click handlers that call it find it already set.
     */
    lateinit var activityViewModel: HomeViewModel

    /**
     * The screen state below is Compose state, so a new server response recomposes the lists.
     */
    var courseList by mutableStateOf<List<CourseDetailsItemm>?>(null)
    /**
     * The activity's course-list observer sets this to courseList's size, using 0 when the list is
     * null.
     */
    var courseSize by mutableStateOf(0)
    /**
     * In-progress modules and recently completed topics, each with its size, 0 when the list is
     * null. They are only requested for collegeconnect organisations (see the app configuration
     * observer), and a single response replaces both lists together.
     */
    var list by mutableStateOf<List<RecentInProgressModulesItem>?>(null)
    var courseInprogressSize by mutableStateOf(0)
    var listRecentlyCompleted by mutableStateOf<List<CompletedTopicsItem>?>(null)
    var courseRecentlyCompletedSize by mutableStateOf(0)

    // Course filter: the status radio ("Semester Courses", "Other Courses" or "Courses for"), the
    // semesters picked as "1,3", the course status and the job role category
    var selectedStatus by mutableStateOf("Semester Courses")
    /**
     * These are plain fields rather than Compose state, so writing them triggers no recomposition.
     * selectedCourses only reaches the server when filterReload next runs.
     */
    var selectedStatusTop = ""
    var selectedCourses = ""
    /**
     * Sent as the course status argument of loadCoursesList1, so the first request after the
     * configuration arrives sends "all".
     */
    var selectedCourseStatus by mutableStateOf("all")
    /**
     * filterReload looks this up by exact, case-sensitive name in filterData. The initial "all"
     * does not match a category named "All", so the first request sends a null category id.
     */
    var selectedCourseItem by mutableStateOf("all")
    var courseFilItemSel by mutableStateOf(0)
    var issemRadioBtnSel = false
    var isotherRadioBtnSel = false
    /**
     * Recomputed on each successful dashboard response. MyCoursesDropDown shows the Semester
     * Courses radio only while this is true and selectedStatus is not "Courses for".
     */
    var semCourseFilterEnable by mutableStateOf(false)
    /**
     * True only when the session lists more than one programme. For example, two programmes give
     * true and one gives false.
     */
    var OtherCourseFilterEnable by mutableStateOf(false)

    // The filter applied last, restored when the dropdown is cancelled
    var lastSelectedFilter = 0
    var lastSelectedStatusFilter = "all"
    var lastSelectedUpskillFilter = "all"

    /**
     * Taken from semesterWiseArr of the dashboard. A null or empty list turns
     * semCourseFilterEnable off and switches selectedStatus to "Courses for".
     */
    var semesterList by mutableStateOf<List<String>?>(null)

    /**
     * The job role categories in name order; the server's first, "All", sends the category that
     * filters nothing. Until they come, "All" alone.
     */
    var coursesItems by mutableStateOf(listOf("All"))
    /**
     * Categories sorted by name, which filterReload uses to turn the selected name into its id.
     * Null until the first successful dashboard response, so reloads before then send a null
     * category id.
     */
    private var filterData: List<filterDataa>? = null
    /**
     * Empty when the session has no programme; filterReload sends it as it is.
     */
    var programId = ""

    /**
     * Kept as Compose state so the tabs, icons and cards recompose when the configuration arrives.
     * It is copied from the session in onCreate and again on each successful configuration
     * response.
     */
    private var features by mutableStateOf<Features?>(null)
    /**
     * Mirrors HomeViewModel.nCountValue for the bell badge. It starts at 0 until the first count
     * is observed.
     */
    private val nCountValue = mutableStateOf<Int?>(0)
    /**
     * Set by the configuration observer and cleared by the dialog's buttons. ScaffoldWithTopBar
     * shows SkillExchangeDialog while it is true.
     */
    private val showSkillExchange = mutableStateOf(false)

    // Status 2 of a feature keeps its icon but makes the click show the configured message
    val industryTalkBoolean: Boolean get() = sessionManager.appConfig?.features?.industry_talk?.status != 2
    val performImgBoolean: Boolean get() = sessionManager.appConfig?.features?.activities?.status != 2
    val qnaLayoutBoolean: Boolean get() = sessionManager.appConfig?.features?.qna?.status != 2
    val discussionForumBoolean: Boolean get() = sessionManager.appConfig?.features?.discussion_forum?.status != 2
    val assessmentLayoutBoolean: Boolean get() = sessionManager.appConfig?.features?.assessment_report?.status != 2
    val progressionLayoutBoolean: Boolean get() = sessionManager.appConfig?.features?.progression?.status != 2
    val qzReportLayoutBoolean: Boolean get() = sessionManager.appConfig?.features?.quiz_report?.status != 2

    /**
     * Injection runs in the constructor, ahead of onCreate, because onCreate and initViewModel
     * read the injected fields straight away.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * The order matters. The features and programId are read first, then the view model is created
     * and observed, and only then does setContent run composables that read activityViewModel and
     * these fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null if no configuration is stored yet; the configuration observer sets it again
        // once the response arrives.
        features = sessionManager.appConfig?.features
        // The programme of the learner's first batch decides which courses the dashboard returns
        programId = sessionManager.getprogramId().firstOrNull()?.programId ?: ""
        initViewModel()
        setContent {
            MainScreen()
        }
    }

    /**
     * Creates the view model and registers every observer with this activity as lifecycle owner.
     * loadAppConfiguration is called last so the observers are in place before the chain starts:
     * configuration response, then filterReload and loadInProgressModules, then the dashboard and
     * module responses.
     */
    private fun initViewModel() {
        activityViewModel = viewModelFactory.create(HomeViewModel::class.java)
        // The dashboard is only applied when getContentForFirsttimeOrNull returns content. A null
        // event or null content leaves every field as it was.
        activityViewModel.myCoursesLiveData1.observe(this) { event ->
            event?.getContentForFirsttimeOrNull()?.let { dashboardModel ->
                if (dashboardModel.success == true) {
                    val data = dashboardModel.data
                    courseList = data?.courseDetails
                    // courseSize is 0 both for an empty list and for a response without
                    // courseDetails.
                    courseSize = courseList?.size ?: 0
                    if (courseSize == 0) {
                        showNoDataLayout()
                    }
                    semesterList = data?.semesterWiseArr
                    // Semester filtering needs semesters; a learner in more than one programme
                    // can also pick the other courses
                    semCourseFilterEnable = !semesterList.isNullOrEmpty()
                    OtherCourseFilterEnable = sessionManager.getprogramId().size > 1
                    // Without semesters, the status falls back to "Courses for", which the
                    // dropdown shows as a label instead of the semester radio. This observer does
                    // not switch it back if semesters arrive later.
                    if (!semCourseFilterEnable) {
                        selectedStatus = "Courses for"
                    }
                    // Sorting before mapping keeps coursesItems in the same order as filterData. A
                    // null category name becomes the text "null", and an empty or missing list
                    // from the server also gives ["All"].
                    filterData = data?.filterData?.sortedBy { it.jobroleCategoryName }
                    coursesItems = filterData.orEmpty().map { it.jobroleCategoryName.toString() }.ifEmpty { listOf("All") }
                    // A missing count is sent as 0, so the badge resets rather than keeping its
                    // old value.
                    activityViewModel.updateNotificationCount(data?.notificationCount ?: 0)
                } else {
                    // Reached when success is false or null. The previous course list and filter
                    // state stay as they were.
                    toast(dashboardModel.message.toString())
                }
            }
        }
        // On success false the previous modules are kept
        activityViewModel.inProgressModuleLiveData.observe(this) { inProgress ->
            if (inProgress?.success == true) {
                // Both lists come from one response and are replaced together, so their sizes
                // always match the same server answer.
                list = inProgress.data?.recentInProgressModules
                courseInprogressSize = list?.size ?: 0
                listRecentlyCompleted = inProgress.data?.completedTopics
                courseRecentlyCompletedSize = listRecentlyCompleted?.size ?: 0
            }
        }
        // Copies each count into Compose state so the badge recomposes.
        activityViewModel.nCountValue.observe(this) {
            nCountValue.value = it
        }
        // The course list is requested once the app configuration that gates its icons is in
        activityViewModel.appConfigModuleLiveData.observe(this) {
            // On failure the features keep their earlier value and the skill-exchange flag is not
            // touched.
            if (it.success == true) {
                features = sessionManager.appConfig?.features
                // All four conditions must hold: a collegeconnect organisation, viewProfile true,
                // the banner flag true, and skillExchangeForce false. The close button sets
                // skillExchangeForce through setSkillExchangeForce(true).
                showSkillExchange.value = sessionManager.orgType == "collegeconnect" && sessionManager.viewProfile == true &&
                        sessionManager.skillExchangeBanner == true && !sessionManager.skillExchangeForce
            }
            // Runs for success and failure alike, so the course list still loads when the
            // configuration request fails.
            filterReload()
            // Only "collegeconnect" organisations have the in-progress and recently completed rows
            if (sessionManager.orgType == "collegeconnect") {
                activityViewModel.loadInProgressModules()
            }
        }
        // A toastStatus of 0 suppresses the success toast; failures always show the message
        activityViewModel.skillExchangeBanner.observe(this) {
            if (it.success == true) {
                if (it.toastStatus == null || it.toastStatus != 0) {
                    toast(it.message.toString())
                }
            } else {
                toast(it.message.toString())
            }
        }
        activityViewModel.loadAppConfiguration()
    }

    /**
     * Reloads the course list with the current filter: course status, job role category,
     * semesters and programme.
     */
    fun filterReload() {
        // No match, including a null filterData before the first dashboard, gives a null
        // categoryId. For example, selectedCourseItem "Design" with filterData [All, Design] sends
        // the id of Design.
        val categoryId = filterData?.firstOrNull { it.jobroleCategoryName == selectedCourseItem }?.jobroleCategoryId
        // Argument order is status, category id, semesters joined as text, then programme id.
        activityViewModel.loadCoursesList1(selectedCourseStatus, categoryId, selectedCourses, programId)
    }

    /**
     * 1 lets the learner into the course, 2 shows its GTU message (access not allowed) and 3 its
     * integrated-course message.
     */
    fun courseExpiryCheck(courseDetail: CourseDetailsItemm): Int {
        return when {
            // A null allowUser counts as not allowed. It is checked first, so a course that is
            // both blocked and integrated returns 2, not 3.
            courseDetail.allowUser != true -> 2
            courseDetail.integratedCourseShown == true -> 3
            else -> 1
        }
    }

    /**
     * Constructing the view shows the alert at once.
     */
    fun showAlertFailure(title: String, message: String) {
        CustomAlertDialogView(this, message = message, title = title)
    }

    // Text size that stays the same regardless of the system font scale
    @Composable
    fun scaledSp(value: Int): TextUnit {
        // Dividing by fontScale cancels the scaling that sp applies. For example, 18 at a font
        // scale of 1.5 becomes 12.sp, which renders like 18 at a scale of 1.
        return (value / LocalDensity.current.fontScale).sp
    }

    /**
     * The nav controller is remembered here and shared by the bottom bar and the NavHost, so a tab
     * click navigates the graph shown as content. The Scaffold padding keeps the content clear of
     * the bar.
     */
    @Composable
    fun MainScreen() {
        val navController = rememberNavController()
        Scaffold(
            bottomBar = { BottomNavigations(navController) }
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                NavigationGraph(navController)
            }
        }
    }

    /**
     * My Courses is never filtered out, so it is always the first item, and selectedItem's initial
     * 0 refers to it. Schedule and Knowledge are removed only by status 0, or by a missing
     * viewProfile for Knowledge; a null feature keeps them.
     */
    @Composable
    fun BottomNavigations(navController: NavController) {
        // Status 0 removes the schedule or knowledge tab; knowledge also needs viewProfile
        val items = listOfNotNull(
            BottomNavItem.MyCourses,
            BottomNavItem.MySchedule.takeIf { features?.schedule?.status != 0 },
            BottomNavItem.MyKnowledge.takeIf { sessionManager.viewProfile == true && features?.knowledge_res?.status != 0 }
        )
        // An index into items rather than a route, and it is remembered across recompositions of
        // the bar.
        val selectedItem = remember { mutableStateOf(0) }
        // The items' columns fill the bar's height: the bar gets material's own height, or it
        // would grow to the whole window and leave the content none
        BottomNavigation(
            modifier = Modifier.height(56.dp),
            backgroundColor = Color.White,
            // Called as a member: the class's composable invoke has no bridge for Compose's own call
            content = { BottomNavigationsItemContent(navController, items, this@BottomNavActivity, selectedItem).invoke(this) }
        )
    }

    @Composable
    fun NavigationGraph(navController: NavHostController) {
        // The start route is "home", so My Courses shows first. All three routes are registered
        // even when a tab is hidden, so hiding only removes the bar entry.
        NavHost(navController, startDestination = BottomNavItem.MyCourses.screen_route) {
            composable(BottomNavItem.MyCourses.screen_route) {
                // Each destination builds its content object from this activity and invokes it
                // with the back stack entry.
                NavigationGraphScaffoldEntry(this@BottomNavActivity, sessionManager)(it)
            }
            composable(BottomNavItem.MySchedule.screen_route) {
                NavigationGraphCalendarEntry(this@BottomNavActivity)(it)
            }
            composable(BottomNavItem.MyKnowledge.screen_route) {
                NavigationGraphKrHeaderEntry(this@BottomNavActivity)(it)
            }
        }
    }

    /**
     * Hosts a fragment in a container view of its own; status 0 refreshes the calendar once it is
     * loaded.
     */
    @Composable
    fun FragmentContainer(fragment: Fragment, status: Int) {
        // The id is remembered so recompositions keep the same container id. It is passed to both
        // the view factory and the effect, so the effect targets the container the factory
        // created.
        val viewId = remember { View.generateViewId() }
        AndroidView(factory = FragmentContainerViewFactory(viewId), modifier = Modifier.fillMaxSize())
        // Keyed on viewId, which stays the same for this call, so the effect starts once when this
        // enters the composition and is disposed once when it leaves.
        DisposableEffect(viewId, effect = FragmentContainerEffect(supportFragmentManager, viewId, fragment, status))
    }

    /**
     * Builds the course list screen. The two LaunchedEffects turn the lists and feature statuses
     * into the row flags, and rerun when list, listRecentlyCompleted or features change. The
     * LazyColumn rows get those flags, and the two dialogs sit after the Scaffold.
     */
    @Composable
    fun ScaffoldWithTopBar(sessionManager: SessionManager) {
        // Shared by the LazyColumn and the top bar's visibility test, so scrolling past the first
        // item hides the header.
        val listState = rememberLazyListState()
        val showInProgressModules = remember { mutableStateOf(false) }
        val showRecentlyCompleted = remember { mutableStateOf(false) }
        // The integrated banner stays until the server has taken the learner's "Let's go!"
        val showDialog = remember { mutableStateOf(sessionManager.integBann == true) }
        LaunchedEffect(list, features, block = ScaffoldInProgressModulesVisibility(showInProgressModules, list.orEmpty(), features?.inprogress_modules?.status))
        LaunchedEffect(listRecentlyCompleted, features, block = ScaffoldRecentlyCompletedVisibility(showRecentlyCompleted, listRecentlyCompleted.orEmpty(), features?.recently_completed?.status))

        Scaffold(
            topBar = {
                // The header and filter card slide away once the list is scrolled
                AnimatedVisibility(visible = listState.firstVisibleItemIndex == 0) {
                    BottomNavActivityScaffoldWithTopBar3_1(this@BottomNavActivity)(this)
                }
            }
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(Color.White),
                state = listState
            ) {
                // One content builder gets both flags, so the in-progress and recently completed
                // sections follow the LaunchedEffects above.
                BottomNavActivityScaffoldWithTopBar4_1_2(this@BottomNavActivity, sessionManager, showInProgressModules, showRecentlyCompleted)(this)
            }
        }
        // The two dialog flags are independent, so both dialogs can be open at the same time.
        if (showDialog.value) {
            ImageAlertDialog(showDialog)
        }
        if (showSkillExchange.value) {
            SkillExchangeDialog(showSkillExchange)
        }
    }

    /**
     * Gradient header with the app icon and the notification bell.
     */
    @Composable
    fun GradientTopAppBarNew(colors: List<Color>, modifier: Modifier = Modifier) {
        // The clip and the background use the same bottom-only 15dp corners, so the gradient ends
        // rounded at the bottom and square at the top.
        Box(
            modifier = modifier
                .height(130.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp))
                .background(
                    brush = Brush.linearGradient(colors = colors),
                    shape = RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                `ComposableSingletons$BottomNavActivityKt`.appLogoIcon()
                Text(
                    text = BottomNavItem.MyCourses.title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.White,
                    fontSize = scaledSp(18),
                    fontWeight = FontWeight.Medium
                )
                // The weighted spacer takes the free width and pushes the bell to the right end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                NotificationBadge()
            }
        }
    }

    /**
     * Bell with the unread count; status 0 of the notification feature or no viewProfile hides it.
     */
    @Composable
    fun NotificationBadge() {
        if (sessionManager.viewProfile == true && features?.notification?.status != 0) {
            Box(modifier = Modifier.clickable {
                // Status 2 shows the configured message instead of the notifications
                if (features?.notification?.status == 2) {
                    showAlertFailure("Alert", features?.notification?.message.toString())
                } else {
                    startActivity(Intent(this@BottomNavActivity, NotificationActivity::class.java))
                }
            }) {
                NotificationBadgeContent(this, nCountValue)()
            }
        }
    }

    /**
     * The learner's card under the header, holding the course filter.
     */
    @Composable
    fun CardDetails() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 70.dp),
            shape = RoundedCornerShape(13.dp),
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name takes the remaining width and is cut to one line, so a long name cannot
                // push the dropdown out of the row.
                Text(
                    text = sessionManager.fullName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                MyCoursesDropDown()
            }
        }
    }

    /**
     * Course filter: semesters or other courses (or the job role categories), then the course
     * status; Submit applies it and Cancel restores the last applied one.
     */
    @Composable
    fun MyCoursesDropDown() {
        // The menu's working state lives in remember, so it survives recomposition but resets when
        // this composable leaves. Only the activity fields keep the applied filter.
        val expanded = remember { mutableStateOf(false) }
        val showSemesterCourses = remember { mutableStateOf(false) }
        val radioBtnSelected = remember { mutableStateOf("") }
        // Semester numbers being picked, and the previous set. Both are passed to the semester
        // click and to CourseFilterRowContent.
        val selectedSemesterCourses = remember { mutableStateOf<MutableSet<Int>?>(mutableSetOf()) }
        val prevSelectedSemesterCourses = remember { mutableStateOf<MutableSet<Int>?>(mutableSetOf()) }
        val statusOptions = listOf("In Progress", "Completed", "All")
        val customColor = colorResource(R.color.blue9)
        Box {
            Row(
                modifier = Modifier.clickable(onClick = ExpandDropDownLambda(expanded)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = BottomNavItem.MyCourses.title, fontSize = scaledSp(14))
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = CollapseDropDownLambda(expanded),
                modifier = Modifier.width(260.dp)
            ) {
                // "Courses for" replaces the semester radio with a label, so the two branches
                // below never show together.
                if (selectedStatus == "Courses for") {
                    `ComposableSingletons$BottomNavActivityKt`.coursesForLabel()
                }
                if (semCourseFilterEnable && selectedStatus != "Courses for") {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selected by default while nothing is picked and semesters exist
                        RadioButton(
                            selected = radioBtnSelected.value == "Semester Courses" || radioBtnSelected.value == "",
                            onClick = SemesterCoursesClick(this@BottomNavActivity, showSemesterCourses, radioBtnSelected, selectedSemesterCourses, prevSelectedSemesterCourses),
                            colors = RadioButtonDefaults.colors(selectedColor = customColor)
                        )
                        Text(text = "Semester Courses")
                    }
                }
                // The list scrolls inside the menu, so its height must be bounded; the menu sizes
                // itself from its rows' intrinsic sizes, which a lazy list can't give: its size is fixed
                LazyColumn(
                    modifier = Modifier
                        .width(260.dp)
                        .height(300.dp),
                    content = MyCoursesDropDownLazyColumnContent(this@BottomNavActivity, statusOptions, showSemesterCourses, selectedSemesterCourses, customColor, radioBtnSelected)
                )
                CourseFilterRowContent(customColor, this@BottomNavActivity, this@BottomNavActivity, selectedSemesterCourses, expanded, prevSelectedSemesterCourses, showSemesterCourses, radioBtnSelected)()
            }
        }
    }

    /**
     * The image is a fixed 200dp square, and the text spans the full width so TextAlign.Center
     * centres it under the image.
     */
    @Composable
    fun ErrorLayout() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_nocourse),
                contentDescription = null,
                modifier = Modifier.size(200.dp)
            )
            Text(
                text = stringResource(R.string.you_have_no_course_at_the_moment),
                modifier = Modifier.fillMaxWidth(),
                fontSize = scaledSp(14),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * One course card: image with name, weekly progress and play button, the progression bar and,
     * for a course with a batch, the row of feature icons.
     */
    @Composable
    fun CardWithImageAndIcons(itemm: CourseDetailsItemm, index: Int) {
        val activitiesExpanded = remember { mutableStateOf(false) }
        val reportsExpanded = remember { mutableStateOf(false) }
        // Each visibility is remembered with features as the only key, so it is recomputed when
        // the configuration changes. itemm.courseId is read only at those times, not when itemm
        // changes alone.
        val isIndustryTalkVisible = remember(features) { mutableStateOf(isFeatureVisible(features?.industry_talk, features?.b_industry_talk, itemm.courseId)) }
        val isQnaVisible = remember(features) { mutableStateOf(isFeatureVisible(features?.qna, features?.b_qna, itemm.courseId)) }
        val assessmentVisible = remember(features) { mutableStateOf(isFeatureVisible(features?.assessment_report, features?.b_assessment_report, itemm.courseId)) }
        val qzReportVisible = remember(features) { mutableStateOf(isFeatureVisible(features?.quiz_report, features?.b_quiz_report, itemm.courseId)) }
        val learnerProgressionVisible = remember(features) { mutableStateOf(isFeatureVisible(features?.progression, features?.b_progression, itemm.courseId)) }
        // Courses the learner cannot open yet are greyed out
        val overlay = if (courseExpiryCheck(itemm) != 1) Modifier.drawWithContent(GrayOverlayDrawer) else Modifier
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .then(overlay),
            shape = RoundedCornerShape(13.dp),
            elevation = 4.dp
        ) {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                ) {
                    // The SAS token is appended so the image can be fetched from protected storage
                    Image(
                        painter = rememberAsyncImagePainter(itemm.courseImgUrl + "?" + sessionManager.sasToken),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(13.dp))
                            .drawWithContent(CardWithImageAndIconsModifier)
                    )
                    // The 120dp end padding leaves room for the play button aligned at the bottom
                    // end.
                    Text(
                        text = itemm.courseName ?: stringResource(R.string.notAvailable),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 12.dp, bottom = 12.dp, end = 120.dp),
                        color = Color.White,
                        fontSize = scaledSp(16),
                        fontWeight = FontWeight.Medium,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Only status 0 hides the donut, so a missing weekly_progression feature still
                    // shows it.
                    if (features?.weekly_progression?.status != 0) {
                        WeekProgress(itemm, Modifier.align(Alignment.TopEnd))
                    }
                    Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                        OvalButtonWithPlayIcon(itemm)
                    }
                }
                // The percentage is rounded to the nearest whole number, e.g. 42.6 gives 43
                val percentage = itemm.course_percentage?.toDoubleOrNull()?.roundToInt() ?: 0
                if (features?.progression_line?.status != 0) {
                    // The bar is drawn from percentage / 100f. For example, 43 gives 0.43, and a
                    // value above 100 is passed on as a fraction above 1.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp, top = 10.dp)
                            .height(6.dp)
                            .background(Color.LightGray, RoundedCornerShape(3.dp))
                            .drawWithContent(GradientProgressDrawLambda(percentage / 100f))
                    )
                }
                // The label shows the rounded value even when status 0 hides the bar.
                Text(
                    text = stringResource(R.string.progression) + "  " + percentage + "%",
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                    fontSize = scaledSp(12)
                )
                // Null and empty batchId both count as no batch, so the icon row is left out.
                if (!itemm.batchId.isNullOrEmpty()) {
                    LazyRow(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        content = CardWithImageAndIconsRowContent(
                            itemm, isIndustryTalkVisible, this@BottomNavActivity, activitiesExpanded, reportsExpanded, isQnaVisible,
                            painterResource(R.drawable.icon_assignment), painterResource(R.drawable.ic_qna),
                            assessmentVisible, painterResource(R.drawable.ic_analytics),
                            qzReportVisible, painterResource(R.drawable.icon_quiz), learnerProgressionVisible
                        )
                    )
                }
            }
        }
    }

    // Status 0 hides a feature's icon, and a course listed in the feature's block list hides it
    // for that course only
    private fun isFeatureVisible(feature: Profile?, blockList: List<Any>?, courseId: String?): Boolean {
        // Ids are compared through toString. For example, status 1 with blockList ["c1"] and
        // courseId "c1" gives false. A null blockList gives true, and a null feature gives true
        // because null != 0.
        return feature?.status != 0 && blockList?.any { it.toString() == courseId } != true
    }

    /**
     * Donut of the weeks (or days, for "Upskill" batches) done out of the course's total.
     */
    @Composable
    fun WeekProgress(itemm: CourseDetailsItemm, modifier: Modifier) {
        // The batch type is compared through toString, so a null type reads "null" and counts as
        // weekly.
        val isUpskill = itemm.batchType.toString() == "Upskill"
        // Missing counts become 0.
        val current = (if (isUpskill) itemm.current_days_count else itemm.current_week_count) ?: 0
        val total = (if (isUpskill) itemm.actual_total_days else itemm.actual_total_week) ?: 0
        // A total of 0 leaves the donut empty
        val progress = if (total > 0) current.toFloat() / total else 0f
        Box(
            modifier = modifier
                .padding(10.dp)
                .size(56.dp)
                .drawBehind(DonutProgressDrawLambda(progress)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = (if (isUpskill) "Days" else "Week") + "\n$current/$total",
                color = Color.White,
                fontSize = scaledSp(10),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * START, RESUME or REPLAY button opening the course. Player status 0 hides it and 2 makes it
     * show the configured message.
     */
    @Composable
    fun OvalButtonWithPlayIcon(itemm: CourseDetailsItemm) {
        // Both flags start as visible and clickable. OvalButtonPlayerStatusEffect receives the
        // player status and both flags, and reruns whenever features changes.
        val isVisible = remember { mutableStateOf(true) }
        val playerStatusBoolean = remember { mutableStateOf(false) }
        LaunchedEffect(features, block = OvalButtonPlayerStatusEffect(features?.player_status?.status, isVisible, playerStatusBoolean))
        if (isVisible.value) {
            Button(
                onClick = {
                    if (playerStatusBoolean.value) {
                        showAlertFailure("Alert", features?.player_status?.message.toString())
                    } else {
                        // courseExpiryCheck returns only 1, 2 or 3, so every result is handled.
                        when (courseExpiryCheck(itemm)) {
                            1 -> courseRedirection(itemm)
                            2 -> showAlertFailure("Alert", itemm.gtuMessage.toString())
                            3 -> showAlertFailure("Alert", itemm.integratedMessage.toString())
                        }
                    }
                },
                modifier = Modifier.padding(10.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = colorResource(R.color.blue9))
            ) {
                Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
                Text(
                    text = when {
                        // "completed" shows REPLAY and "start" shows START; any other value,
                        // including null, shows RESUME.
                        itemm.courseStatus == "completed" -> "REPLAY"
                        itemm.courseStatus == "start" -> "START"
                        else -> "RESUME"
                    },
                    fontSize = scaledSp(12)
                )
            }
        }
    }

    /**
     * Opens MyCourseDescription with the card's ids, dates, duration, image and status, plus the
     * whole item under "course". isFromCourse is true here and false in moduleRedirection, and the
     * key names have to match what MyCourseDescription reads.
     */
    private fun courseRedirection(itemm: CourseDetailsItemm) {
        val intent = Intent(this, MyCourseDescription::class.java)
        intent.putExtra("courseId", itemm.courseId)
        intent.putExtra("moduleId", itemm.moduleId)
        intent.putExtra("batchId", itemm.batchId)
        intent.putExtra("startDate", itemm.batchStartDate)
        intent.putExtra("endDate", itemm.batchEndDate)
        intent.putExtra("duration", itemm.totalDuration)
        intent.putExtra("courseimgurl", itemm.courseImgUrl)
        intent.putExtra("isFromCourse", true)
        intent.putExtra("courseStatus", itemm.courseStatus)
        intent.putExtra("course", itemm)
        startActivity(intent)
    }

    /**
     * Icon in a circle with its label under it; both open onClick. showRipple rings the icon.
     */
    @Composable
    fun IconsAndTextItems(showLabel: Boolean, showRipple: Boolean, icon: Int, text: Int, onClick: (() -> Unit)?) {
        // The icon box and the label each get their own click wrapper built from the same onClick,
        // which may be null.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .clickable(onClick = IconsAndTextItemsFirstClick(onClick))
            ) {
                if (showRipple) {
                    CircularRipple(colorResource(R.color.blue19))
                }
                IconsAndTextItemsBoxContent(this, icon)()
            }
            // With showLabel false, only the icon box is clickable.
            if (showLabel) {
                Text(
                    text = stringResource(text),
                    modifier = Modifier.clickable(onClick = IconsAndTextItemsSecondClick(onClick)),
                    fontSize = scaledSp(10)
                )
            }
        }
    }

    @Composable
    fun CircularRipple(rippleColor: Color, rippleDuration: Int = 1500) {
        // The transition repeats for as long as this stays composed. rippleSize runs from 0 to 1
        // over rippleDuration milliseconds (1500 by default) following RippleSizeKeyframesConfig,
        // and the drawer reads it on each frame.
        val infiniteTransition = rememberInfiniteTransition(label = "ripple")
        val rippleSize = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(keyframes(RippleSizeKeyframesConfig(rippleDuration))),
            label = "rippleSize"
        )
        // The ripple colour is drawn at 30% alpha, so the icon stays visible beneath it.
        Canvas(modifier = Modifier.size(45.dp), onDraw = CircularRippleDrawLambda(rippleColor.copy(alpha = 0.3f), rippleSize))
    }

    /**
     * The in-progress card shows the module as its subtitle and the recent card shows the topic.
     * Each passes a key that names the extra carrying its item.
     */
    @Composable
    fun CardInProgress(item: RecentInProgressModulesItem, index: Int) {
        ModuleCard(item.courseName, item.module) {
            moduleRedirection("inprogress", item, item.courseId, item.module_id, item.topic, item.batchid, item.courseStatus, item.allowUser, item.GTUMessage)
        }
    }

    @Composable
    fun CardInRecent(item: CompletedTopicsItem, index: Int) {
        ModuleCard(item.courseName, item.topic) {
            moduleRedirection("recentlycompleted", item, item.courseId, item.module_id, item.topic, item.batchid, item.courseStatus, item.allowUser, item.GTUMessage)
        }
    }

    /**
     * A fixed 220dp width for the horizontal rows. Title and subtitle are cut to two lines, and
     * null shows as empty text.
     */
    @Composable
    fun ModuleCard(title: String?, subtitle: String?, onClick: () -> Unit) {
        Card(
            modifier = Modifier
                .width(220.dp)
                .padding(end = 10.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(10.dp),
            elevation = 4.dp
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(
                    text = title.orEmpty(),
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = subtitle.orEmpty(),
                    color = Color.Gray,
                    fontSize = scaledSp(12),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    /**
     * Opens the course at the module of an in-progress or recently completed item. Status 2 of
     * the in-progress feature shows its message, and a learner not allowed sees the GTU message.
     */
    private fun moduleRedirection(key: String, item: Serializable, courseId: String?, moduleId: String?, topic: String?,
                                  batchId: String?, courseStatus: String?, allowUser: Boolean?, gtuMessage: String?) {
        // Reads the feature straight from the session rather than from the features state.
        val inProgressModules = sessionManager.appConfig?.features?.inprogress_modules
        if (inProgressModules?.status == 2) {
            showAlertFailure("Alert", inProgressModules.message.toString())
        } else if (allowUser == true) {
            val intent = Intent(this, MyCourseDescription::class.java)
            // The course card of the same course supplies the course and its image
            courseList?.firstOrNull { it.courseId == courseId }?.let { course ->
                intent.putExtra("course", course)
                intent.putExtra("courseimgurl", course.courseImgUrl)
            }
            intent.putExtra("courseId", courseId)
            // Dates and duration are sent empty here, because a module item does not carry them.
            intent.putExtra("startDate", "")
            intent.putExtra("endDate", "")
            intent.putExtra("duration", "")
            intent.putExtra("isFromCourse", false)
            // The key is "inprogress" or "recentlycompleted", so the item lands under a different
            // extra depending on where it came from.
            intent.putExtra(key, item)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("topicName", topic)
            intent.putExtra("batchId", batchId)
            intent.putExtra("courseStatus", courseStatus)
            startActivity(intent)
        } else {
            // orEmpty shows an empty text for a null message, where the alerts that use toString
            // would show "null".
            showAlertFailure("Alert", gtuMessage.orEmpty())
        }
    }

    /**
     * The integrated-course banner; "Let's go!" tells the server it was seen, which closes it.
     */
    @Composable
    fun ImageAlertDialog(showDialog: MutableState<Boolean>) {
        // Dismiss requests go to ImageAlertDialogNoOp. The dialog stays while showDialog is true,
        // and showDialog is handed to IntegratedBannerLambda on the button.
        Dialog(onDismissRequest = ImageAlertDialogNoOp) {
            Card(shape = RoundedCornerShape(13.dp)) {
                Column(
                    modifier = Modifier.padding(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.water),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    Button(
                        onClick = IntegratedBannerLambda(this@BottomNavActivity, showDialog),
                        modifier = Modifier.padding(top = 10.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue9), contentColor = Color.White),
                        content = `ComposableSingletons$BottomNavActivityKt`.letsGoLabel
                    )
                }
            }
        }
    }

    /**
     * Skill-exchange banner (layout alertcustomdialog): Agree with "yes" ticked syncs the learner;
     * closing with "do not" ticked unsyncs and stops the banner showing again.
     */
    @Composable
    fun SkillExchangeDialog(showSkillExchange: MutableState<Boolean>) {
        Dialog(onDismissRequest = ImageAlertDialogNoOp) {
            // The trailing lambda is the update parameter, so the listeners are set again after
            // each recomposition, and each call replaces the previous listener.
            AndroidViewBinding(AlertcustomdialogBinding::inflate) { viewBinding ->
                val binding = viewBinding as AlertcustomdialogBinding
                binding.Agree.setOnClickListener {
                    // With "do not" ticked, Agree acts only when "yes" is ticked too
                    if (!binding.doNot.isChecked || binding.yesCheckbox.isChecked) {
                        if (binding.yesCheckbox.isChecked) {
                            activityViewModel.skillExchangeBanner("sync")
                        }
                        showSkillExchange.value = false
                    }
                }
                binding.clearButton.setOnClickListener {
                    // The unsync request and the force flag are only set when doNot is ticked; the
                    // dialog closes either way.
                    if (binding.doNot.isChecked) {
                        activityViewModel.skillExchangeBanner("unSync")
                        sessionManager.setSkillExchangeForce(true)
                    }
                    showSkillExchange.value = false
                }
            }
        }
    }

    /**
     * Shows a layout through its view binding; update runs on the binding after each
     * recomposition. Fragments in the layout are removed again when it leaves the composition.
     */
    @Composable
    fun AndroidViewBinding(
        factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding,
        modifier: Modifier = Modifier,
        update: (ViewBinding) -> Unit = BottomNavActivityAndroidViewBinding1
    ) {
        // Holds the inflated binding between the view block and the update wrapper, which passes
        // it to update.
        val viewBindingRef = remember { Ref<ViewBinding?>() }
        val localView = LocalView.current
        // Fragments in the layout nest under the fragment holding this view, if there is one
        val parentFragment = remember(localView) {
            // findFragment throws IllegalStateException when the view is not inside a fragment, so
            // null means there is no enclosing fragment.
            try {
                localView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                null
            }
        }
        // Snapshot state that the view block is given to fill with the layout's containers. Adding
        // to it recomposes this function, which then creates one effect per container.
        val fragmentContainerViews = remember { mutableStateListOf<View>() }
        // Keyed on localView, so a new host view rebuilds the block.
        val viewBlock = remember(localView) {
            BottomNavActivityAndroidViewBindingViewBlock1_1(parentFragment, factory, viewBindingRef, fragmentContainerViews, this)
        }
        AndroidView(factory = viewBlock, modifier = modifier, update = BottomNavActivityAndroidViewBinding2(viewBindingRef, update))
        val localContext = LocalContext.current
        // One DisposableEffect per container, keyed on context and container, so each effect's
        // disposal runs when the layout leaves the composition.
        fragmentContainerViews.forEach { container ->
            DisposableEffect(localContext, container, effect = BottomNavActivityAndroidViewBinding3_1(parentFragment, localContext, container as FragmentContainerView))
        }
    }

    /**
     * A depth-first walk. A FragmentContainerView is added and its children are not searched;
     * other view groups are searched child by child, and leaf views are skipped. For example, a
     * LinearLayout holding a FragmentContainerView and a TextView adds just the container.
     */
    fun findFragmentContainerViews(viewGroup: ViewGroup, list: SnapshotStateList<View>) {
        if (viewGroup is FragmentContainerView) {
            list += viewGroup
        } else {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is ViewGroup) {
                    findFragmentContainerViews(child, list)
                }
            }
        }
    }
}
