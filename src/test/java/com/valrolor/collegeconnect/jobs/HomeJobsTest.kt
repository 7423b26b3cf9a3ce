/*
 * Robolectric tests that sign a learner in against StandInBackend's server, open HomeActivity
 * (view-based tabs and RecyclerViews) or BottomNavActivity (Compose), and check what each screen
 * shows and which Intent a tap starts. Every test first resets Constants' process-wide fields.
 * Every screen a test opens registers a teardown in closers, and the @After runs these in reverse.
 * The @After reseeds the server only when the test set changesServer. View helpers force
 * RecyclerView measure and layout so that rows exist before their texts are read, while Compose
 * helpers find nodes by text, popup ancestry and scroll actions.
 */
package com.valrolor.collegeconnect.jobs

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.valrolor.collegeconnect.AppTestSupport
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.service.AppFirebaseMessagingService
import com.valrolor.collegeconnect.views.activity.FeedbackProfile
import com.valrolor.collegeconnect.views.activity.ForgotPasswordActivity
import com.valrolor.collegeconnect.views.activity.FreshDeskFeedback
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LoginActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.NotificationActivity
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import com.valrolor.collegeconnect.views.activity.StepUIweb
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/**
 * The two home screens (HomeActivity after a stored login, BottomNavActivity right after login)
 * and what hangs off them: dashboard, filters, resume rows, notifications, push messages, help,
 * the Step promo, the banners and the social links.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {

    /**
     * An empty compose rule hosts nothing itself; it attaches to whatever activity the test
     * launches, so compose queries only work after bottomNav or launch has run.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private var changesServer = false

    /** The app's process-wide flags start as a new process has them. */
    @Before
    fun newProcess() {
        // These static fields live as long as the JVM, so a value set by an earlier test would
        // still be there; resetting them here makes each test start from the same values.
        Constants.SPN_POSITION = 0
        Constants.SPN_POSITION_BOOLEAN = false
        Constants.JOB_ID = 0
        Constants.showSkillExchangeOnTabSwitch = true
        Constants.changePasswordAlert = null
    }

    /**
     * One teardown per opened screen, added in the order the screens were opened.
     */
    private val closers = mutableListOf<() -> Unit>()

    @After
    fun closeScreensAndSeedServerAgain() {
        // Reversed so the latest screen is torn down first; runCatching stops one throwing
        // teardown (for example on a scenario the test already closed) from skipping the rest and
        // the reseed.
        closers.reversed().forEach { runCatching(it) }
        if (changesServer) StandInBackend.fresh()
    }

    /**
     * setup() drives the activity through create, start, postCreate, resume and visible; the
     * teardown pauses, stops and destroys it. A null intent lets Robolectric build a default one
     * for the class.
     */
    private fun <A : android.app.Activity> open(screen: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(screen, intent).setup().also { c -> closers.add { c.pause().stop().destroy() } }

    /**
     * The scenario is left resumed; the teardown closes it, which destroys the activity.
     */
    private fun <A : android.app.Activity> launch(screen: Class<A>): ActivityScenario<A> =
        ActivityScenario.launch(screen).also { scenario -> closers.add { scenario.close() } }

    /**
     * Reads the server's live state, so it sees writes made during the test; first throws
     * NoSuchElementException when no user has that username.
     */
    private fun user(email: String) =
        StandInBackend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it["username"].asString == email }

    // ---------------------------------------------------------------- HomeActivity helpers

    private fun home(email: String = ASHA, password: String = "Learn@123"): ActivityController<HomeActivity> {
        // Signs in before the activity is created, so its first load runs for this account.
        signIn(email, password)
        val controller = open(HomeActivity::class.java)
        // The third tab's label only gains its "(n)" count, e.g. "All (4)", once course data has
        // arrived, so this waits until the fragments have something to show.
        waitUntil { controller.get().findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(2)?.text?.contains("(") == true }
        return controller
    }

    /**
     * The cast throws ClassCastException if HomeActivity's fragment is anything other than
     * MyCoursesFragment.
     */
    private fun HomeActivity.courses(): MyCoursesFragment = fragment as MyCoursesFragment

    /**
     * Index 0 is the ongoing page, 1 the completed page and 2 the all page, in the same order as
     * the tabs checked in the first test.
     */
    private fun HomeActivity.page(index: Int) = courses().getAdapter().getItem(index) as MyCourseListFragment

    private fun MyCourseListFragment.list() = requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home)

    /** The course names of the cards a page shows, once its list has them. */
    private fun HomeActivity.cardNames(index: Int): List<String> {
        // A RecyclerView creates no children until it is measured and laid out; 1080 px wide and
        // up to 20000 px high binds every row at once, so childCount covers the whole list and not
        // just one screenful.
        val list = page(index).list()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The list mixes course cards with other rows, such as the in-progress row, so only rows
        // whose card layout is visible count; the ?. drops rows that lack that layout entirely.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.course_item_layout)?.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tv_course_name).text.toString() }
    }

    /**
     * cardNames is called only for its layout side effect; first throws if no visible card carries
     * that name.
     */
    private fun HomeActivity.card(index: Int, name: String): View {
        cardNames(index)
        val list = page(index).list()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_course_name)?.text == name && it.findViewById<View>(R.id.course_item_layout).visibility == View.VISIBLE }
    }

    /**
     * Collects the text of every shown TextView, depth first, for error messages; isShown also
     * requires every ancestor to be visible.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()

    // ---------------------------------------------------------------- BottomNavActivity helpers

    private fun bottomNav(email: String = ASHA, password: String = "Learn@123"): ActivityScenario<BottomNavActivity> {
        signIn(email, password)
        val scenario = launch(BottomNavActivity::class.java)
        // The first course card appearing in the Compose tree means the home data has loaded.
        waitFor("Python Programming")
        return scenario
    }

    /** Scrolls BottomNavActivity's home list (course cards, then the in-progress and recent rows) to the row holding [text]. */
    private fun scrollHomeList(text: String) =
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Progression", substring = true))).performScrollToNode(hasAnyDescendant(hasText(text)))

    /**
     * fetchSemanticsNodes returns an empty list instead of failing on zero matches, so this can be
     * polled; the text must match exactly.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls until the text is present in any node.
     */
    private fun waitFor(text: String) = waitUntil { shown(text) }

    @Test
    fun homeActivityShowsTheTabCountsAndTheCourseCardsWithTheirProgress() {
        val home = home().get()
        // The counts come from the seed data: three ongoing courses, one completed, four in all.
        assertEquals(listOf("Ongoing (3)", "Completed (1)", "All (4)"),
            (0..2).map { home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(it)!!.text.toString() })
        // Tab labels can update before the pages bind their cards, so the test waits for both
        // pages before comparing.
        waitUntil { home.cardNames(0).size == 3 && home.cardNames(1).size == 1 }
        assertEquals(setOf("Python Programming", "Communication Skills", "Engineering Mathematics III"), home.cardNames(0).toSet())
        assertEquals(listOf("Embedded Systems"), home.cardNames(1))
        // The expected text has two spaces between the label and the percentage.
        assertEquals("Progression  100%", home.card(1, "Embedded Systems").findViewById<TextView>(R.id.tv_progression).text.toString())
        assertEquals("Progression  25%", home.card(0, "Python Programming").findViewById<TextView>(R.id.tv_progression).text.toString())
    }

    @Test
    fun anEmptyTabShowsItsNoCourseMessage() {
        // The KARAN account has no completed course, so page 1 shows its empty-state layout
        // instead of a list.
        val home = home(KARAN).get()
        waitUntil { home.page(1).requireView().findViewById<View>(R.id.layout_nocourse).isShown }
        assertEquals(context.getString(R.string.you_have_no_completed_course_at_the_moment),
            home.page(1).requireView().findViewById<TextView>(R.id.tv_no_data).text.toString())
    }

    @Test
    fun bottomNavHomeListShowsTheCourseCardsWithTheirProgress() {
        bottomNav()
        // The home list is lazy, so each card is scrolled into view before it is asserted as
        // displayed.
        scrollHomeList("Communication Skills")
        compose.onNodeWithText("Communication Skills").assertIsDisplayed()
        scrollHomeList("Embedded Systems")
        compose.onNodeWithText("Embedded Systems").assertIsDisplayed()
        compose.onNodeWithText("Progression  100%").assertIsDisplayed()
    }

    @Test
    fun bottomNavHomeShowsTheCardsAboveABottomBarOfOrdinaryHeight() {
        bottomNav()
        // boundsInRoot is in pixels; the first root is the activity window because no popup is
        // open.
        val window = compose.onAllNodes(isRoot())[0].fetchSemanticsNode().boundsInRoot
        // The bottom bar is found as the node that defines SelectableGroup.
        val bar = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.SelectableGroup)).fetchSemanticsNode().boundsInRoot
        val card = compose.onNodeWithText("Python Programming").fetchSemanticsNode().boundsInRoot
        // 56 dp times 2 px per dp gives 112 px, with a tolerance of 1 px.
        assertEquals(56f * 2, bar.height, 1f)          // xhdpi: 2 px a dp
        assertEquals(window.bottom, bar.bottom, 1f)
        // The card must lie fully between the top of the window and the top of the bar, not under
        // the bar.
        assertTrue(card.top >= window.top && card.bottom <= bar.top)
    }

    @Test
    fun aCardsActivitiesMenuOpensTheCoursesActivities() {
        val scenario = bottomNav()
        // Index 0 is the first card's "Activities" entry; clicking it opens a popup that holds its
        // own "Activities" item.
        compose.onAllNodes(hasText("Activities") and hasClickAction())[0].performClick()
        // The popup item only exists after recomposition, so the test waits for a node with a
        // popup ancestor before clicking it.
        waitUntil { compose.onAllNodes(hasText("Activities") and hasAnyAncestor(isPopup())).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Activities") and hasAnyAncestor(isPopup()))[0].performClick()
        var opened: Intent? = null
        // Robolectric records started activities instead of launching them; onActivity runs on the
        // main thread and copies the recorded intent out.
        scenario.onActivity { opened = shadowOf(it).nextStartedActivity }
        assertEquals(PerformParentActivity::class.java.name, opened!!.component!!.className)
    }

    @Test
    fun choosingAJobRoleReloadsTheListForThatRole() {
        val home = home().get()
        // getCourseForItems returns the job-role Spinner.
        val spinner = home.courses().getCourseForItems()
        // The spinner is filled and the first load has landed, so a later change of card count can
        // only come from the new selection.
        waitUntil { spinner.adapter?.count == 3 && home.cardNames(0).size == 3 }   // the first load has landed
        assertEquals("Software Developer", spinner.adapter.getItem(2))
        // A real touch calls onUserInteraction before a selection changes, so the test keeps that
        // order before selecting in code.
        home.onUserInteraction()
        spinner.setSelection(2)
        // Choosing "Software Developer" narrows the ongoing cards from three to two.
        waitUntil { home.cardNames(0).size == 2 }
        assertEquals(setOf("Python Programming", "Communication Skills"), home.cardNames(0).toSet())
    }

    /**
     * Matches the label only inside a popup, so the same text elsewhere on the screen is not
     * picked.
     */
    private fun inFilter(text: String) = hasText(text) and hasAnyAncestor(isPopup())

    /** Opens BottomNavActivity's course filter: the "My Courses" dropdown on the learner's card (not the bottom bar's tab). */
    private fun openCourseFilter() {
        // isSelectable().not() leaves out the bottom bar's "My Courses" tab, which is selectable.
        compose.onNode(hasText("My Courses") and hasClickAction() and isSelectable().not()).performClick()
        // A Submit button inside a popup means the filter has opened.
        waitUntil { compose.onAllNodes(inFilter("Submit")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The radio button or checkbox on the filter's row labelled [label]. */
    private fun filterControl(label: String): SemanticsNodeInteraction {
        // Labels and their controls are separate nodes, so the control is matched by vertical
        // position.
        val y = compose.onNode(inFilter(label)).fetchSemanticsNode().boundsInRoot.center.y
        val controls = compose.onAllNodes((isSelectable() or isToggleable()) and hasAnyAncestor(isPopup()))
        val nodes = controls.fetchSemanticsNodes()
        // Picks the control whose centre is nearest the label's: with a label at y 400 and
        // controls at 380 and 460, the distances are 20 and 60, so the first control wins. minBy
        // throws if the popup has no controls.
        return controls[nodes.indices.minBy { abs(nodes[it].boundsInRoot.center.y - y) }]
    }

    private fun tapInFilter(label: String) {
        filterControl(label).performClick()
        // Lets the recomposition after the tap finish before the next node lookup.
        compose.waitForIdle()
    }

    @Test
    fun filteringBySemesterAndStatusShowsOnlyTheMatchingCourses() {
        val scenario = bottomNav()
        openCourseFilter()
        tapInFilter("Semester Courses")                 // shows the semesters, all ticked
        waitFor("3rd Semester")
        tapInFilter("3rd Semester")                     // leaves the 2nd semester alone
        tapInFilter("Completed")
        compose.onNode(inFilter("Submit")).performClick()
        var cards: List<String?>? = null
        waitUntil {
            // courseList is read on the main thread on every poll; the filter counts as applied
            // once Submit is gone and only the completed 3rd-semester course remains.
            scenario.onActivity { cards = it.courseList?.map { course -> course.courseName } }
            !shown("Submit") && cards == listOf("Embedded Systems")
        }
        // assertExists is used because the card may sit outside the visible area.
        compose.onNodeWithText("Progression  100%").assertExists()
    }

    @Test
    fun applyingTheSemesterFilterWithNoSemesterTickedIsRefused() {
        bottomNav()
        openCourseFilter()
        tapInFilter("Semester Courses")
        waitFor("3rd Semester")
        tapInFilter("2nd Semester")
        tapInFilter("3rd Semester")
        compose.onNode(inFilter("Submit")).performClick()
        compose.waitForIdle()
        // With both semesters unticked, Submit raises this toast instead of applying the filter.
        assertEquals("Please select at least one semester to proceed.", ShadowToast.getTextOfLatestToast())
        assertTrue(shown("Submit"))                     // the filter stays open
    }

    @Test
    fun anInProgressModuleOnHomeOpensItsCourseAtThatTopic() {
        val home = home().get()
        waitUntil { home.cardNames(0).size == 3 }
        val list = home.page(0).list()
        // The in-progress row is the list row whose in-progress layout is visible; first throws if
        // the ongoing page has none.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.inprogress_layout).visibility == View.VISIBLE }
        val modules = row.findViewById<RecyclerView>(R.id.rv_inprogress)
        assertEquals(3, modules.adapter!!.itemCount)
        // Scrolling alone does not bind views here; measure and layout must run again before the
        // last card is a child.
        modules.scrollToPosition(2)                     // a card fills the row's width: swipe to the last
        modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        modules.layout(0, 0, modules.measuredWidth, modules.measuredHeight)
        val names = (0 until modules.childCount).map { modules.getChildAt(it) }
        // When the card is missing, the error lists the texts of each bound card.
        val maths = names.firstOrNull { it.findViewById<TextView>(R.id.tv_course_Name).text == "Engineering Mathematics III" }
            ?: error("in-progress row shows " + names.map { texts(it) })
        maths.findViewById<View>(R.id.course_item_layout).performClick()
        // peek leaves the intent in place, so the nextStartedActivity call on the next line can
        // still take it.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MyCourseDescription::class.java.name, next.component!!.className)
        // The intent names the course and module of the tapped topic: course C106, module 1061.
        assertEquals("C106", next.getStringExtra("courseId"))
        assertEquals("1061", next.getStringExtra("moduleId"))
        assertTrue(next.getStringExtra("topicName")!!.isNotEmpty())
    }

    /** The card of the recently completed topics row (ongoing tab) that shows [topic]. */
    private fun HomeActivity.recentTopic(topic: String): View {
        // The page must be bound before its rows can be searched.
        waitUntil { cardNames(0).size == 3 }
        val list = page(0).list()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.inprogress_layout).visibility == View.VISIBLE }
        val topics = row.findViewById<RecyclerView>(R.id.rv_recently_completed)
        val seen = mutableListOf<String>()
        for (position in 0 until topics.adapter!!.itemCount) {
            // Only about one card is bound at a time, so every position is scrolled to and laid
            // out again, and the card is looked for after each step.
            topics.scrollToPosition(position)           // a card fills the row's width: swipe along
            topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            topics.layout(0, 0, topics.measuredWidth, topics.measuredHeight)
            val cards = (0 until topics.childCount).map { topics.getChildAt(it) }
            // The return inside let leaves recentTopic itself with the matching card.
            cards.firstOrNull { it.findViewById<TextView>(R.id.tvTopic).text == topic }?.let { return it }
            // Every text seen is kept so the error can show what the row held.
            seen += cards.map { it.findViewById<TextView>(R.id.tvTopic).text.toString() }
        }
        error("recently completed row shows $seen")
    }

    @Test
    fun aRecentlyCompletedTopicOnHomeOpensItsCourseAtThatTopic() {
        val home = home().get()
        home.recentTopic("Definition and properties").performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MyCourseDescription::class.java.name, next.component!!.className)
        assertEquals("C106", next.getStringExtra("courseId"))
        assertEquals("1061", next.getStringExtra("moduleId"))
        assertEquals("Definition and properties", next.getStringExtra("topicName"))
    }

    @Test
    fun aRecentlyCompletedTopicOfACourseWithMidFeedbackDueOpensTheFeedbackFormFirst() {
        val home = home().get()
        // Course C101 has mid feedback due, so the tap starts FeedbackProfile with callFromAct 1
        // instead of the course description.
        home.recentTopic("Variables and types").performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(FeedbackProfile::class.java.name, next.component!!.className)
        assertEquals("C101", next.getStringExtra("courseId"))
        assertEquals(1, next.getIntExtra("callFromAct", 0))
    }

    @Test
    fun aRecentlyCompletedTopicOnTheBottomNavHomeOpensItsCourseAtThatTopic() {
        val scenario = bottomNav()
        var recent = 0
        // A non-zero courseRecentlyCompletedSize means the recently completed row has data before
        // any scrolling starts.
        waitUntil { scenario.onActivity { recent = it.courseRecentlyCompletedSize }; recent > 0 }
        scrollHomeList("Variables and types")           // four course cards, the in-progress row, then this row
        val topic = hasText("Definition and properties") and hasClickAction()
        // newest first: two topics of Python Programming, then this one
        val row = compose.onNode(hasScrollToIndexAction() and hasAnyChild(hasText("Variables and types"))).fetchSemanticsNode().id
        // Matching on that id scrolls only the recently completed row, sideways, to the wanted
        // topic.
        compose.onNode(SemanticsMatcher("the recently completed row") { it.id == row }).performScrollToNode(topic)
        compose.onNode(topic).performClick()
        var next: Intent? = null
        scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        assertEquals(MyCourseDescription::class.java.name, next!!.component!!.className)
        assertEquals("C106", next!!.getStringExtra("courseId"))
        assertEquals("1061", next!!.getStringExtra("moduleId"))
        assertEquals("Definition and properties", next!!.getStringExtra("topicName"))
    }

    @Test
    fun readingAnUnreadNotificationMarksItReadAndTheBadgeDrops() {
        changesServer = true
        // Reseeds up front so the unread count starts at its seeded value whatever ran before.
        StandInBackend.fresh()
        val controller = home()
        val home = controller.get()
        val badge = home.findViewById<TextView>(R.id.tv_noti_count)
        // The seed gives this account four unread notifications.
        assertEquals("4", badge.text.toString())
        home.findViewById<ImageView>(R.id.iv_notification).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, open.component!!.className)

        // Pausing home mimics NotificationActivity coming to the front, and it is resumed later to
        // see the badge update.
        controller.pause()
        // NotificationActivity is opened with the recorded intent, so any extras home put on it
        // reach it.
        val notifications = open(NotificationActivity::class.java, open).get()
        val list = notifications.findViewById<RecyclerView>(R.id.rv_notification)
        waitUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // An unread notification is one whose icon is visible; the first one found is tapped.
        val unread = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.ivNotification).visibility == View.VISIBLE }
        unread.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "1 notification(s) marked as read" }
        // After the tap, the server holds three unread notifications for this user instead of
        // four.
        assertEquals(3, StandInBackend.server.state().getAsJsonArray("notifications").map { it.asJsonObject }
            .count { it["user_id"].asString == user(ASHA)["user_id"].asString && !it["read"].asBoolean })

        controller.resume()
        // Back on home, the badge is expected to show the new count of 3.
        waitUntil { badge.text.toString() == "3" }
    }

    @Test
    fun morethan99UnreadNotificationsShowAs99Plus() {
        changesServer = true
        // The path is relative to the working directory; the seed is copied and grown, and the
        // file on disk is left unchanged.
        val seed = com.google.gson.JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        val notifications = seed.getAsJsonArray("notifications")
        // Adds 100 unread notifications for user U1001 to the copied seed.
        repeat(100) { n ->
            notifications.add(com.google.gson.JsonParser.parseString(
                """{"_id":"NX$n","user_id":"U1001","message":"Reminder $n","type":"general","read":false,"created_on":"{d-1}T08:00:00.000Z"}"""))
        }
        val data = File.createTempFile("cc-data", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // Points the server at the enlarged copy; fresh() runs after the property is set.
        System.setProperty("cc.server.data", data.path)
        try {
            StandInBackend.fresh()
            val home = home().get()
            // With more than 99 unread notifications the badge shows "99+" instead of a number.
            assertEquals("99+", home.findViewById<TextView>(R.id.tv_noti_count).text.toString())
        } finally {
            // Cleared in finally even if the assertion fails, and the @After reseed runs after
            // this, so later tests get the normal seed.
            System.clearProperty("cc.server.data")
        }
    }

    @Test
    fun aPushMessageIsPostedOnTheAppChannelAndOpensTheHomeScreen() {
        // Grants the runtime permission that posting a notification needs on newer Android
        // versions.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // The body starts with a course id and an underscore; the posted text drops everything up
        // to and including the underscore, so "C101_Control flow is open" becomes "Control flow is
        // open".
        service.onMessageReceived(RemoteMessage(mapOf("type" to "course"), RemoteMessage.Notification("New module", "C101_Control flow is open", null)))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails on zero or several notifications, so exactly one must be posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("iggnite_channel", posted.channelId)
        assertEquals("New module", posted.extras.getString("android.title"))
        assertEquals("Control flow is open", posted.extras.getCharSequence("android.text").toString())
        // The shadow PendingIntent keeps the intents it was built from; the last one is what a tap
        // would start.
        val tap = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(BottomNavActivity::class.java.name, tap.component!!.className)
    }

    // A push message without a body threw at body!! and nothing was posted
    @Test
    fun aPushMessageWithATitleAndNoBodyIsPostedWithItsTitle() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // A notification with a title and a null body.
        service.onMessageReceived(RemoteMessage(mapOf("type" to "course"), RemoteMessage.Notification("New module", null, null)))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("New module", shadowOf(manager).allNotifications.single().extras.getString("android.title"))
    }

    @Test
    fun theHelpIconOpensTheHelpDeskPage() {
        val home = home().get()
        home.findViewById<View>(R.id.freshdesk_help).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(FreshDeskFeedback::class.java.name, open.component!!.className)
        val help = open(FreshDeskFeedback::class.java, open).get()
        // The help WebView must load exactly the URL held in the string resource.
        assertEquals(context.getString(R.string.freshdesk_url), shadowOf(help.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun theStepPromoShowsTheServersCourseAndOpensItsPage() {
        val home = home().get()
        val title = home.findViewById<TextView>(R.id.stepui_title)
        // The title is filled in from the server, so the test waits for that text before checking
        // it is shown.
        waitUntil { title.text.toString() == "Start your Data Analyst track" }
        assertTrue(title.isShown)
        home.findViewById<Button>(R.id.stepUI_btn).performClick()
        val open = shadowOf(home).nextStartedActivity
        // The promo's URL comes from the server, so it is built from the server's base URL.
        val url = StandInBackend.server.baseUrl() + "files/step-course.html"
        assertEquals(url, open.getStringExtra("stepUrl"))
        val step = open(StepUIweb::class.java, open).get()
        assertEquals(url, shadowOf(step.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /**
     * The skill exchange dialog is recognised by its doNot checkbox; getShownDialogs also lists
     * dialogs already dismissed, hence the isShowing check.
     */
    private fun skillExchangeDialog(): android.app.Dialog {
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.doNot) != null } }
        return ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(R.id.doNot) != null }
    }

    @Test
    fun closingTheSkillExchangeBannerWithDoNotUnsyncsTheLearner() {
        changesServer = true
        StandInBackend.fresh()
        bottomNav()
        val dialog = skillExchangeDialog()
        // Ticking doNot and then closing sends an unSync action and turns off the user's
        // skillExchangeBanner flag.
        dialog.findViewById<CheckBox>(R.id.doNot).performClick()
        dialog.findViewById<View>(R.id.clear_button).performClick()
        waitUntil { StandInBackend.server.state().getAsJsonArray("skillExchangeSync").size() == 1 }
        assertEquals("unSync", StandInBackend.server.state().getAsJsonArray("skillExchangeSync")[0].asJsonObject["actionType"].asString)
        assertFalse(user(ASHA)["skillExchangeBanner"].asBoolean)
    }

    @Test
    fun agreeingToTheSkillExchangeBannerSyncsTheLearnerAndTheBannerStaysAway() {
        changesServer = true
        StandInBackend.fresh()
        val first = bottomNav()
        val dialog = skillExchangeDialog()
        // Ticking yes and pressing Agree sends a sync action and also clears the banner flag.
        dialog.findViewById<CheckBox>(R.id.yesCheckbox).performClick()
        dialog.findViewById<View>(R.id.Agree).performClick()
        waitUntil { StandInBackend.server.state().getAsJsonArray("skillExchangeSync").size() == 1 }
        assertEquals("sync", StandInBackend.server.state().getAsJsonArray("skillExchangeSync")[0].asJsonObject["actionType"].asString)
        assertFalse(user(ASHA)["skillExchangeBanner"].asBoolean)
        // Runs the compose idle loop on every poll so the dialog can leave the composition.
        waitUntil { compose.waitForIdle(); !dialog.isShowing }   // the banner leaves the composition

        // The teardown will close this scenario again; runCatching there absorbs it.
        first.close()
        bottomNav()                                     // a new start reads the server's flag
        // The new start reads the cleared flag, so no skill exchange dialog is shown.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.doNot) != null })
    }

    @Test
    fun dismissingTheIntegratedBannerClearsTheServersFlag() {
        changesServer = true
        StandInBackend.fresh()
        bottomNav()
        assertTrue(user(ASHA)["integratedBanner"].asBoolean)
        // Tapping the banner's button clears integratedBanner on the server, and the banner then
        // leaves the screen.
        compose.onNodeWithText("Let's go!").performClick()
        waitUntil { !user(ASHA)["integratedBanner"].asBoolean }
        waitUntil { !shown("Let's go!") }
    }

    /**
     * The expected order of the social links, in the same order as the icons.
     */
    private val orgLinks = listOf("https://www.linkedin.com/company/exampleorg", "https://twitter.com/exampleorg",
        "https://www.youtube.com/@exampleorg", "https://www.facebook.com/exampleorg", "https://www.instagram.com/exampleorg")

    private fun followedLinks(scenario: ActivityScenario<*>): List<String> {
        // The icons are picked by their content descriptions and tapped in tree order.
        val icons = compose.onAllNodes(hasClickAction() and (hasContentDescription("Image") or hasContentDescription("Another Image")))
        return (0 until icons.fetchSemanticsNodes().size).map { index ->
            icons[index].performSemanticsAction(SemanticsActions.OnClick)
            var next: Intent? = null
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, next!!.action)
            next!!.data.toString()
        }
    }

    @Test
    fun theSocialIconsOnLoginAndForgotPasswordOpenTheOrgsPages() {
        // The server is touched before the login screen starts so that it is already there when
        // the screen does.
        StandInBackend.server
        val login = launch(LoginActivity::class.java)
        assertEquals(orgLinks, followedLinks(login))
        // Closed first so the compose rule sees only one activity's composition when the next
        // screen opens.
        login.close()
        assertEquals(orgLinks, followedLinks(launch(ForgotPasswordActivity::class.java)))
    }

    @Test
    fun theSocialIconsOnTheCoursesScreenOpenTheOrgsPages() {
        val home = home().get()
        // The five icons are tapped in id order, and each tap must start a view intent.
        val urls = listOf(R.id.fab2, R.id.fab3, R.id.fab4, R.id.fab5, R.id.fab6).map { id ->
            home.findViewById<View>(id).performClick()
            val next = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, next.action)
            next.data.toString()
        }
        assertEquals(listOf("https://www.linkedin.com/company/sampleacademy", "https://twitter.com/sampleacademy",
            "https://www.youtube.com/@sampleacademy", "https://www.facebook.com/sampleacademy",
            "https://www.instagram.com/sampleacademy"), urls)
    }

    /**
     * Usernames of the seeded accounts; the default password is set in home and bottomNav.
     */
    private companion object {
        const val ASHA = "asha.rao@example.edu"
        const val KARAN = "karan.mehta@example.edu"
    }
}
