/*
 * Robolectric tests for the schedule calendar, the task to-do list, the activity center, the
 * knowledge resources and the road map. Before each test, newProcess resets the app's shared
 * Constants flags, so a test does not start from values an earlier one left. Most tests sign in,
 * build HomeActivity and wait for its asynchronous loads, then tap through and check the intent
 * recorded by the activity's shadow, and often build the next activity from that intent. texts and
 * views flatten view trees, and dayCell and marked read single days from the month calendar's
 * grids.
 */
package com.valrolor.collegeconnect.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import android.widget.ExpandableListView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import com.valrolor.collegeconnect.views.fragments.CalenderFragment
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity
import com.valrolor.collegeconnect.views.activity.KRDetailActivity
import com.valrolor.collegeconnect.views.activity.PdfViewer
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.views.activity.RoadMapActivity
import com.valrolor.collegeconnect.views.activity.TaskToDoActivity
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.kizitonwose.calendarview.CalendarView as WeekStrip
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration
import com.valrolor.collegeconnect.views.activity.ActivityCenterDetailActivity
import com.valrolor.collegeconnect.views.activity.CalendarDetailActivity
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/** Schedule calendar, task to-do, activity center, knowledge resources and the career road map. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {

    /**
     * Lets the tests query and tap Compose nodes of activities they launch, such as the bottom
     * navigation and the road map.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app's process-wide flags start as a new process has them. */
    @Before
    fun newProcess() {
        Constants.SPN_POSITION = 0
        Constants.SPN_POSITION_BOOLEAN = false
        Constants.JOB_ID = 0
    }

    /**
     * Unlike a check of isShown, this reads each TextView's own visibility only, and keeps empty
     * texts; callers filter them out where needed.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()

    /**
     * The view and all its descendants in pre-order, with the view first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** HomeActivity of a signed-in learner, once its app configuration has come, on [tab]. */
    private fun home(email: String, password: String, tab: Int): HomeActivity {
        signIn(email, password)
        // Built without an intent, as a stored login would open it.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the app configuration and the first tab (the course list) have landed
        waitUntil { home.sessionManager.getAppConfig() != null && runCatching { home.fragment }.isSuccess }
        // Selecting the bottom navigation item switches the home to that tab.
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = tab
        return home
    }

    /** The month page's grid holding [day], and the day's position in it. */
    private fun dayCell(calendar: CalendarView, day: LocalDate): Pair<GridView, Int>? {
        // The calendar keeps several month pages, each a GridView of Date items, and edge cells of
        // a page show days of the neighbouring months.
        for (grid in views(calendar).filterIsInstance<GridView>()) {
            val adapter = grid.adapter ?: continue
            val dates = (0 until adapter.count).map { (adapter.getItem(it) as Date).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate() }
            // The first row can start in the previous month, but index 15 is always in the page's
            // own month, so it identifies the page; the day's index on that page is returned.
            if (dates.size > 15 && dates[15].month == day.month && dates.contains(day)) return grid to dates.indexOf(day)
        }
        return null
    }

    private fun marked(cell: Pair<GridView, Int>): Boolean =
        cell.first.adapter.getView(cell.second, null, cell.first).findViewById<ImageView>(R.id.dayIcon).drawable != null

    @Test
    fun scheduleMarksEachMonthsDaysAndADayListsItsActivities() {
        val home = home("asha.rao@example.edu", "Learn@123", R.id.i_calender)
        val calendar = { home.findViewById<CalendarView>(R.id.calendarView) }
        val today = LocalDate.now()
        // Waits until some day of this month other than today is marked, which means the month's
        // activities have arrived.
        waitUntil { calendar() != null && (1..today.lengthOfMonth()).any { it != today.dayOfMonth && dayCell(calendar(), today.withDayOfMonth(it))?.let(::marked) == true } }
        // the previous month is asked for when the page turns; the embedded project runs through its 15th
        val fifteenth = today.minusMonths(1).withDayOfMonth(15)
        // Turning to the previous month makes the calendar ask for that month's activities.
        calendar().findViewById<View>(com.applandeo.materialcalendarview.R.id.previousButton).performClick()
        waitUntil { dayCell(calendar(), fifteenth)?.let(::marked) == true }
        val (grid, position) = dayCell(calendar(), fifteenth)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the calendar drops taps within a second of the last
        // Clicks the cell through the grid so the calendar's item-click listener runs.
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, position.toLong())
        val next = shadowOf(home).nextStartedActivity
        // The date extra is ISO yyyy-MM-dd, as LocalDate.toString gives it.
        assertEquals(fifteenth.toString(), next.getStringExtra("date"))
        val detail = Robolectric.buildActivity(CalendarDetailActivity::class.java, next).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.rvCalendaractivity)
        waitUntil { rows.childCount > 0 }
        assertTrue(texts(rows).containsAll(listOf("Embedded Systems", "Project")))
    }

    @Test
    fun scheduleFeatureAtStatusTwoShowsItsMessage() {
        // This learner's organisation gets the schedule feature at status two, which shows a
        // message dialog instead of the calendar.
        home("meera.iyer@example.com", "Corp@789", R.id.i_calender)
        assertEquals("The schedule is not open for your organisation yet.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString())
    }

    /**
     * Opens the day list for date directly and waits until it has rows.
     */
    private fun dayList(email: String, password: String, date: LocalDate): CalendarDetailActivity {
        signIn(email, password)
        val intent = Intent(com.valrolor.collegeconnect.AppTestSupport.context, CalendarDetailActivity::class.java).putExtra("date", date.toString())
        val detail = Robolectric.buildActivity(CalendarDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.findViewById<RecyclerView>(R.id.rvCalendaractivity).childCount > 0 }
        return detail
    }

    /** Taps the day's row of [type] and answers the screen it opened. */
    private fun open(detail: CalendarDetailActivity, type: String, course: String? = null): Intent? {
        val rows = detail.findViewById<RecyclerView>(R.id.rvCalendaractivity)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { texts(it).contains(type) && (course == null || texts(it).contains(course)) }
        row.findViewById<View>(R.id.cv_contentlayout).performClick()
        return shadowOf(detail).nextStartedActivity
    }

    @Test
    fun aScheduledActivityOpensItsScreen() {
        val today = dayList("asha.rao@example.edu", "Learn@123", LocalDate.now())
        val work = open(today, "Assignment", "Communication Skills")!!
        assertEquals(PerformParentActivity::class.java.name, work.component!!.className)
        assertEquals("Assignment", work.getStringExtra("activitytype"))
        val learning = open(today, "Self Learning")!!
        assertEquals(MyCourseDescription::class.java.name, learning.component!!.className)
        assertTrue(learning.getBooleanExtra("isFromCalendar", false))
        // The live interaction is scheduled three days ahead, so a second day list is opened for
        // that date.
        val live = open(dayList("asha.rao@example.edu", "Learn@123", LocalDate.now().plusDays(3)), "Live Interaction")!!
        assertEquals(LiveInteractionsActivity::class.java.name, live.component!!.className)
        assertEquals("C101", live.getStringExtra("courseid"))
    }

    @Test
    fun aScheduledActivityNotYetAllowedShowsTheServersMessage() {
        val today = dayList("karan.mehta@example.edu", "Learn@123", LocalDate.now())
        // A null intent means the tap started nothing, and the server's message is shown in a
        // dialog instead.
        assertEquals(null, open(today, "Assignment", "Engineering Mathematics III"))
        assertEquals("Your university has not yet released this course to you.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString())
    }

    @Test
    fun activityCenterCountsOpenTheOngoingList() {
        val home = home("asha.rao@example.edu", "Learn@123", R.id.i_activity)
        val cards = { home.findViewById<RecyclerView>(R.id.rv_activitycenter) }
        // Four cards, plus a "You have completed" summary, mark the activity center as loaded.
        waitUntil { cards()?.let { it.childCount == 4 && texts(it).any { t -> t.startsWith("You have completed") } } == true }
        // The second card is the ongoing count; its tap passes "ongoing" as the activity state.
        cards().getChildAt(1).findViewById<View>(R.id.cv_contentlayout).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals("ongoing", next.getStringExtra("ACTIVITY_STATE"))
        val detail = Robolectric.buildActivity(ActivityCenterDetailActivity::class.java, next).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.rvActivitycenterdetails)
        waitUntil { rows.childCount > 0 }
        assertTrue(texts(rows).containsAll(listOf("Activity: Assignment", "Activity: Project", "Engineering Mathematics III", "Python Programming")))
    }

    @Test
    fun knowledgeTabSearchesTheAreasAndOpensAResourceInItsViewer() {
        signIn("asha.rao@example.edu", "Learn@123")
        // Launched through ActivityScenario so its Compose navigation can be tapped through the
        // compose rule.
        val scenario = ActivityScenario.launch(BottomNavActivity::class.java)
        waitUntil { compose.onAllNodes(hasText("Knowledge") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Knowledge") and hasClickAction()).performClick()
        var nav: BottomNavActivity? = null
        scenario.onActivity { nav = it }
        // Looked up again on every call because the fragment and its view can change between
        // reads.
        val header = { nav!!.supportFragmentManager.fragments.filterIsInstance<KRHeaderFragment>().firstOrNull()?.view }
        val list = { header()?.findViewById<ExpandableListView>(R.id.krheader_elv) }
        /** The list's rows as the screen lays them out. */
        val rows = { list()!!.let { elv ->
            elv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            // Laid out at a fixed width and a height of up to 4000 px so the list creates views
            // for its rows.
            elv.layout(0, 0, 1080, elv.measuredHeight)
            (0 until elv.childCount).map { elv.getChildAt(it) }
        } }
        // the first load has landed (the list was told of the filtered data): every domain the learner's organisation may see
        waitUntil { compose.waitForIdle(); list()?.let { it.expandableListAdapter?.groupCount == 3 && it.count == 3 } == true }
        assertEquals(listOf("1.Software", "2.Electronics", "3.Career"), rows().flatMap(::texts))
        // the search waits for typing to pause, then keeps the domains with a matching area, the first opened
        header()!!.findViewById<SearchView>(R.id.searchView).setQuery("interview", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // One domain expanded with its one matching area gives two rows.
        waitUntil { list()!!.let { it.expandableListAdapter.groupCount == 1 && it.count == 2 } }
        assertEquals(listOf("1.Career", "Interviews"), rows().flatMap(::texts).filter(String::isNotEmpty))
        // Row 1 is the area row under the domain, and its tap opens the resource list for that
        // area.
        rows()[1].findViewById<View>(R.id.constraintparent).performClick()
        val next = shadowOf(nav).nextStartedActivity
        assertEquals(KRDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Career", next.getStringExtra("domainname"))
        assertEquals("Interviews", next.getStringExtra("areaofinterest"))
        val detail = Robolectric.buildActivity(KRDetailActivity::class.java, next).setup().get()
        val resources = detail.findViewById<RecyclerView>(R.id.rv_krdetails)
        waitUntil { resources.childCount > 0 }
        assertTrue(texts(resources).containsAll(listOf("kr5.pdf", "Career", "Interviews")))
        // The PDF viewer gets a URL ending in the file's path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))   // the list drops taps within a second of the last
        resources.getChildAt(0).findViewById<View>(R.id.cv_contentlayout).performClick()
        val viewer = shadowOf(detail).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, viewer.component!!.className)
        assertTrue(viewer.getStringExtra("pdfUrl")!!.contains("files/kr5.pdf"))
    }

    // The search still waiting when the tab was left ran on a fragment without a view
    @Test
    fun leavingTheKnowledgeTabWhileItsSearchWaitsKeepsTheAppRunning() {
        val home = home("asha.rao@example.edu", "Learn@123", R.id.i_knowledge)
        val header = { home.supportFragmentManager.fragments.filterIsInstance<KRHeaderFragment>().firstOrNull()?.view }
        waitUntil { header()?.findViewById<ExpandableListView>(R.id.krheader_elv)?.expandableListAdapter?.groupCount == 3 }
        header()!!.findViewById<SearchView>(R.id.searchView).setQuery("interview", false)
        // The tab is switched before the search's wait runs out.
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = R.id.i_calender
        // 1100 ms outlasts the search's wait, so the delayed search runs after the tab has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(home.fragment is CalenderFragment)
    }

    /** HomeActivity of asha once her course list and its job roles have come. */
    private fun homeCourses(): HomeActivity {
        signIn("asha.rao@example.edu", "Learn@123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { (runCatching { home.fragment }.getOrNull() as? MyCoursesFragment)?.getCourseForItems()?.adapter?.count == 3 }
        return home
    }

    @Test
    fun taskToDoListsTheTasksOfTheDayPicked() {
        val home = homeCourses()
        // Lets the button's guard against repeated taps accept the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))   // the button drops taps within a second of the last
        home.findViewById<View>(R.id.fab).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TaskToDoActivity::class.java.name, next.component!!.className)
        val todo = Robolectric.buildActivity(TaskToDoActivity::class.java, next).setup().get()
        val rows = todo.findViewById<RecyclerView>(R.id.rv_tasktodo)
        waitUntil { rows.childCount > 0 }
        // a day a month ahead, past every activity of the learner
        val later = LocalDate.now().plusDays(30)
        // The week strip of the to-do screen, scrolled to a day 30 days ahead.
        val strip = todo.findViewById<WeekStrip>(R.id.exSevenCalendar)
        strip.scrollToDate(later)
        // Day numbers are shown padded to two digits, so day 5 reads "05".
        waitUntil { views(strip).any { it.findViewById<TextView>(R.id.exSevenDateText)?.text == later.dayOfMonth.toString().padStart(2, '0') } }
        val cell = (0 until strip.childCount).map { strip.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.exSevenDateText).text == later.dayOfMonth.toString().padStart(2, '0') && it.findViewById<TextView>(R.id.exSevenMonthText).text.isNotEmpty() }
        cell.performClick()
        // The empty-day layout becoming visible shows the chosen day has no tasks.
        waitUntil { todo.findViewById<View>(R.id.layout_nodata).visibility == View.VISIBLE }
        assertEquals(todo.getString(R.string.you_have_no_activity_schedule_for_the_day), todo.findViewById<TextView>(R.id.tv_no_data).text.toString())
    }

    @Test
    fun theTaskToDoScreenSurvivesBeingRecreated() {
        val home = homeCourses()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        home.findViewById<View>(R.id.fab).performClick()
        // The controller is kept so recreate can destroy the activity and build a new instance in
        // its place.
        val screen = Robolectric.buildActivity(TaskToDoActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        screen.recreate()
        // get() returns the new instance, whose list has to fill again.
        waitUntil { screen.get().findViewById<RecyclerView>(R.id.rv_tasktodo).childCount > 0 }
    }

    @Test
    fun roadMapShowsTheRolesCoursesAndTheirActivities() {
        val home = homeCourses()
        val spinner = (home.fragment as MyCoursesFragment).getCourseForItems()
        // onUserInteraction is called before each selection, as a real tap would precede it.
        home.onUserInteraction()
        // Position 2 is the "Software Developer" role, the one the road-map intent carries.
        spinner.setSelection(2)
        waitUntil { home.findViewById<View>(R.id.iv_road_map).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.iv_road_map).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(RoadMapActivity::class.java.name, next.component!!.className)
        assertEquals("Software Developer", next.getStringExtra("getName"))
        ActivityScenario.launch<RoadMapActivity>(next)
        waitUntil { compose.onAllNodesWithText("PYTHON PROGRAMMING").fetchSemanticsNodes().isNotEmpty() }
        // Opens the first course's down arrow to expand its activities.
        compose.onAllNodesWithContentDescription("down arrow").onFirst().performClick()
        waitUntil { compose.onAllNodesWithText("Assignment").fetchSemanticsNodes().isNotEmpty() }
        // The close button is found by its content description, read from the app's string
        // resource.
        compose.onAllNodesWithContentDescription(home.getString(R.string.nav_close)).onFirst().performClick()
        waitUntil { compose.onAllNodesWithText("Types quiz sheet").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun roadMapWithoutARoleAsksForOne() {
        val home = homeCourses()
        val spinner = (home.fragment as MyCoursesFragment).getCourseForItems()
        home.onUserInteraction()
        spinner.setSelection(2)
        waitUntil { home.findViewById<View>(R.id.iv_road_map).visibility == View.VISIBLE }
        home.onUserInteraction()
        // Position 0 leaves no role chosen, so tapping the road map shows a toast and starts
        // nothing.
        spinner.setSelection(0)
        home.findViewById<View>(R.id.iv_road_map).performClick()
        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertEquals("Kindly select the Course again.", ShadowToast.getTextOfLatestToast())
    }
}
