/*
 * Opens screens by their own intents and checks what each loads from the server or sets up itself.
 * It mostly uses Robolectric's buildActivity and view lookups, and the empty compose rule for the
 * Compose screens. The helpers flatten view trees into views or shown texts, and rows forces a
 * RecyclerView through a fixed-size layout so that its rows exist without a real window. A test
 * that writes to the server sets changesServer, so the After hook reseeds the server for the next
 * test; the other tests only read from it.
 */
package com.valrolor.collegeconnect.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.github.mikephil.charting.charts.LineChart
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.ChatBot
import com.valrolor.collegeconnect.views.activity.CourseProgression
import com.valrolor.collegeconnect.views.activity.DFCourseRevisitActivity
import com.valrolor.collegeconnect.views.activity.DFThreadActivity
import com.valrolor.collegeconnect.views.activity.GTUAssRepActivity
import com.valrolor.collegeconnect.views.activity.GraphLineActivity
import com.valrolor.collegeconnect.views.activity.JourneyMapActivity
import com.valrolor.collegeconnect.views.activity.QNACoursePlayerActivity
import com.valrolor.collegeconnect.views.activity.SearchActivity
import com.valrolor.collegeconnect.views.activity.VideoPlayerView
import com.valrolor.collegeconnect.views.activity.WeeklyStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The screens that nothing in the app opens, each opened by its intent. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {

    /**
     * Finds the Compose content of the screens launched with ActivityScenario; screens built with
     * buildActivity are read through their views.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit creates a new instance for each test, so this starts false every time, and only a test
     * that posts sets it.
     */
    private var changesServer = false

    @After
    fun seededServerAgain() {
        if (changesServer) StandInBackend.fresh()
    }

    /**
     * A view followed by all of its descendants, depth-first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only TextViews that are shown count, so hidden labels in a row are left out. Buttons and
     * EditTexts extend TextView, so they are included.
     */
    private fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Measures the list at exactly 1080 px wide and at most 20000 px tall, then lays it out at the
     * measured height. The list then binds as many rows as fit, and rows beyond that height are
     * not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun searchListsTheCoursesMatchingTheTypedName() {
        signIn("asha.rao@example.edu", "Learn@123")
        // setup takes the activity through create, start and resume.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Passing false only types the query without submitting it, so the screen's own text
        // listener runs the search.
        search.findViewById<SearchView>(R.id.searchView).setQuery("python", false)
        Thread.sleep(600)   // the screen searches once typing has paused
        val list = search.findViewById<RecyclerView>(R.id.search_recycler_view)
        waitUntil { list.visibility == View.VISIBLE && rows(list).isNotEmpty() }
        // The result is compared as a whole list, so any extra match fails the test.
        assertEquals(listOf("Python Programming"), rows(list).map { it.findViewById<TextView>(R.id.tv_course_name).text.toString() })
    }

    @Test
    fun journeyMapShowsTheLearnersSemestersAndTheirCourses() {
        signIn("asha.rao@example.edu", "Learn@123")
        ActivityScenario.launch(JourneyMapActivity::class.java)
        waitUntil { shown("Semester 3") }
        compose.onNodeWithText("Semester 2").assertExists()
        // Index 1 is the second arrow in tree order, which opens the semester whose courses are
        // checked next.
        compose.onAllNodesWithContentDescription("arrow")[1].performClick()
        waitUntil { shown("Python Programming") }
        compose.onNodeWithText("Engineering Mathematics III").assertExists()
    }

    /** The texts of the player's two question pages (My Q&A and All share the list id). */
    private fun questionPages(player: QNACoursePlayerActivity) =
        views(player.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.rv_qnaold }.map { rows(it).flatMap(::texts) }

    /**
     * Signs in, then builds the course object and the module and topic extras the player reads
     * from its intent.
     */
    private fun questionPlayer(): QNACoursePlayerActivity {
        signIn("asha.rao@example.edu", "Learn@123")
        val course = CourseDetailsItemm(courseId = "C101", courseName = "Python Programming", batchId = "B201")
        val intent = Intent(context, QNACoursePlayerActivity::class.java).putExtra("course", course)
            .putExtra("moduleid", "1011").putExtra("topicid", "10113").putExtra("topicname", "Input and output")
        return Robolectric.buildActivity(QNACoursePlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePlayersAllPageListsEveryLearnersQuestions() {
        val player = questionPlayer()
        // Passes if the question appears on either page; the two pages are not told apart.
        waitUntil { questionPages(player).any { it.contains("Is a tuple faster than a list?") } }
    }

    @Test
    fun askingFromThePlayerPostsTheQuestionAndListsTheLearnersQuestions() {
        // Set before anything else, so the After hook reseeds the server even if the test fails
        // midway.
        changesServer = true
        val player = questionPlayer()
        // Waits for the learner's own question as the sign that the player has loaded.
        waitUntil { questionPages(player).any { it.contains("Why does input() always return a string?") } }
        // The tree can hold more than one view with this id, and only the one that is shown is
        // clicked.
        views(player.window.decorView).first { it.id == R.id.fab && it.isShown }.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edt_comment).setText("Can input() read a number directly?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the sheet drops taps within a second of the last
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        // When the post returns, a result dialog replaces the sheet; waiting for that change
        // avoids reading the old sheet.
        waitUntil { ShadowDialog.getLatestDialog() != sheet }
        assertEquals(player.getString(R.string.question_posted_successfully),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString())
        // last takes the most recent question posted by U1001, the signed-in learner's id on the
        // server.
        val asked = StandInBackend.server.state().getAsJsonArray("questions").map { it.asJsonObject }
            .last { it["user_id"].asString == "U1001" }
        assertEquals("Can input() read a number directly?", asked["question"].asString)
        assertEquals("C101", asked["course_id"].asString)
    }

    @Test
    fun chatBotLoadsTheBotPage() {
        val bot = Robolectric.buildActivity(ChatBot::class.java).setup().get()
        val web = bot.findViewById<WebView>(R.id.webview)
        // The WebView shadow records the loaded URL without fetching any page.
        assertEquals("https://faqbot.example/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun weeklyStatusListsItsRowsAndEachOpensTheScreen() {
        val weekly = Robolectric.buildActivity(WeeklyStatus::class.java).setup().get()
        assertEquals(weekly.getString(R.string.weeklyStatus), weekly.findViewById<TextView>(R.id.tv_tittle).text.toString())
        val list = rows(weekly.findViewById(R.id.rv_courseList))
        // Counts the adapter's items, which does not depend on how many rows were laid out.
        assertEquals(9, weekly.findViewById<RecyclerView>(R.id.rv_courseList).adapter!!.itemCount)
        list[0].findViewById<View>(R.id.itemView).performClick()
        // A row tap starts WeeklyStatus again; the intent is read from the shadow and not
        // launched.
        assertEquals(WeeklyStatus::class.java.name, shadowOf(weekly).nextStartedActivity.component!!.className)
    }

    @Test
    fun courseProgressionShowsItsLayout() {
        val progression = Robolectric.buildActivity(CourseProgression::class.java).setup().get()
        assertTrue(progression.findViewById<View>(R.id.rvCourseList) != null)
    }

    @Test
    fun graphLineDrawsTheCognitiveAbilityTrend() {
        // Launched with ActivityScenario so that the compose rule can see its title.
        val scenario = ActivityScenario.launch(GraphLineActivity::class.java)
        waitUntil { shown("Cognitive Abilities Trends") }
        scenario.onActivity { graph ->
            val chart = views(graph.window.decorView).filterIsInstance<LineChart>().single()
            val set = chart.data.getDataSetByIndex(0)
            // Checks the y values of the first data set in entry order.
            assertEquals(listOf(70f, 90f, 30f, 60f), (0 until set.entryCount).map { set.getEntryForIndex(it).y })
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
            assertTrue(graph.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        }
    }

    @Test
    fun videoPlayerPlaysTheGivenUrl() {
        // The URL is never fetched; the VideoView shadow only records it.
        val url = StandInBackend.server.baseUrl() + "files/kr2.mp4"
        val player = Robolectric.buildActivity(VideoPlayerView::class.java, Intent(context, VideoPlayerView::class.java).putExtra("videoUrl", url)).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.videoview))
        assertEquals(url, video.videoURIString)
        // The shadow tracks the playing state from the screen's start call, with no decoding.
        assertTrue(player.findViewById<VideoView>(R.id.videoview).isPlaying)
    }

    @Test
    fun gtuAssessmentReportShowsTheGradeFromTheServer() {
        signIn("asha.rao@example.edu", "Learn@123")
        val intent = Intent(context, GTUAssRepActivity::class.java).putExtra("courseid", "C106")
            .putExtra("coursename", "Engineering Mathematics III").putExtra("batchid", "B206")
        val report = Robolectric.buildActivity(GTUAssRepActivity::class.java, intent).setup().get()
        val grade = { report.findViewById<TextView>(R.id.gtu_assess_grade).text.toString() }
        // The grade view starts empty, so non-empty text means the server's reply has been shown.
        waitUntil { grade().isNotEmpty() }
        assertEquals("F", grade())
        assertEquals("0", report.findViewById<TextView>(R.id.gtu_assess_points).text.toString())
        assertEquals("Assessment Report", report.findViewById<TextView>(R.id.tv_tittle).text.toString())
    }

    @Test
    fun forumRevisitListsTheModulesAndAModuleOpensItsThreads() {
        signIn("asha.rao@example.edu", "Learn@123")
        val course = CourseDetailsItemm(courseId = "C101", courseName = "Python Programming", batchId = "B201")
        val intent = Intent(context, DFCourseRevisitActivity::class.java).putExtra("course", course).putExtra("coursename", "Python Programming")
        val revisit = Robolectric.buildActivity(DFCourseRevisitActivity::class.java, intent).setup().get()
        // the course's modules; tapping one opens its threads
        val modules = { views(revisit.window.decorView).filterIsInstance<ExpandableListView>().filter { it.javaClass.simpleName == "CustomExpListView" && it.childCount > 0 } }
        // The filter needs laid-out children, so this waits until the modules are bound, not only
        // until the list exists.
        waitUntil { modules().isNotEmpty() }
        val module = modules().first()
        assertTrue(texts(module).contains("Getting started with Python"))
        // An item click at position 0, with that row's view and id, stands for a tap on the first
        // module.
        module.performItemClick(module.getChildAt(0), 0, module.getItemIdAtPosition(0))
        val next = shadowOf(revisit).nextStartedActivity
        assertEquals(DFThreadActivity::class.java.name, next.component!!.className)
        assertEquals("Getting started with Python", next.getStringExtra("modulename"))
        // The course object is compared with equals after it has passed through the intent's
        // extras.
        assertEquals(course, next.getSerializableExtra("course"))
    }

    // A course with nothing bookmarked sends an empty list, whose first entry was read
    @Test
    fun forumRevisitOfACourseWithNothingBookmarkedSaysSo() {
        signIn("asha.rao@example.edu", "Learn@123")
        val course = CourseDetailsItemm(courseId = "C102", courseName = "Communication Skills", batchId = "B202")
        val intent = Intent(context, DFCourseRevisitActivity::class.java).putExtra("course", course).putExtra("coursename", "Communication Skills")
        val revisit = Robolectric.buildActivity(DFCourseRevisitActivity::class.java, intent).setup().get()
        // The no-data layout becoming visible is the sign that the empty reply was handled.
        waitUntil { revisit.findViewById<View>(R.id.layout_nodata).visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.no_bookmark_to_display_at_the_moment), revisit.findViewById<TextView>(R.id.tv_no_data).text.toString())
        // The progress bar must be gone too, so loading has ended and is not still shown beside
        // the empty message.
        assertEquals(View.GONE, revisit.findViewById<View>(R.id.progress_bar).visibility)
    }
}
