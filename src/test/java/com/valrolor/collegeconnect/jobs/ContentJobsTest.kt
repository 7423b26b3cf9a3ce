package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.tabs.TabLayout
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.utils.DownloadFile
import com.valrolor.collegeconnect.views.activity.ExoplayerActivity
import com.valrolor.collegeconnect.views.activity.FeedbackProfile
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.ImageEnlargeActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.NAVisible
import com.valrolor.collegeconnect.views.activity.PdfViewer
import com.valrolor.collegeconnect.views.activity.WebViewActivity
import com.valrolor.collegeconnect.views.activity.position
import com.valrolor.collegeconnect.views.activity.selectedRating
import com.valrolor.collegeconnect.views.fragments.FeedbackFragment
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/** A course's content: opening a course, mid-course feedback, bookmarks, likes, resources and documents (J13–J18). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var changesServer = false

    /** The app's process-wide flags start as a new process has them. */
    @Before
    fun newProcess() {
        Constants.SPN_POSITION = 0
        Constants.SPN_POSITION_BOOLEAN = false
        Constants.JOB_ID = 0
        Constants.showSkillExchangeOnTabSwitch = false
        position = 0
        selectedRating = 0
        NAVisible = false
    }

    @After
    fun seededServerAgain() {
        if (changesServer) StandInBackend.fresh()
    }

    /** The server starts as seeded; it is seeded again after the test. */
    private fun changingTheServer() {
        changesServer = true
        StandInBackend.fresh()
    }

    // ---------------------------------------------------------------- J13





    // ---------------------------------------------------------------- J14



    @Test
    fun aVersionOneFormOpensFeedbackFragmentWhichAsksForEveryAnswerBeforeSaving() {
        changingTheServer()
        signIn(RAVI, "Skill@456")
        val home = homeScreen()
        tapCard(home, "Communication Skills")
        val form = feedbackFragment(home)
        assertEquals("Cancel", form.requireView().findViewById<TextView>(R.id.tv_skip_feedback).text.toString())
        form.requireView().findViewById<View>(R.id.submit_button).performClick()
        assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast())

        val rows = form.requireView().findViewById<RecyclerView>(R.id.rv_feedback)
        fun row(n: Int) = rows.getChildAt(n)
        row(0).findViewById<RatingBar>(R.id.star_rating_bar).rating = 4f
        views(row(1)).filterIsInstance<RadioButton>().first { it.text == "About right" }.performClick()
        row(2).findViewById<EditText>(R.id.tv_editbox).setText("More practice emails")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        form.requireView().findViewById<View>(R.id.submit_button).performClick()

        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertTrue(ShadowToast.showedToast("Feedback Saved Successfully"))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MyCourseDescription::class.java.name, next.component!!.className)
        assertEquals("C102", next.getStringExtra("courseId"))
        val saved = response("U1002", "FS-C102-MID")!!.getAsJsonArray("answers").map { it.asJsonObject }
        assertEquals(listOf("4", "About right", "More practice emails"),
            saved.map { it.getAsJsonArray("answer")[0].asJsonObject["answer"].asString })
    }

    @Test
    fun anOptionalVersionOneFormCanBeSkippedToTheCourse() {
        signIn(RAVI, "Skill@456")
        val home = homeScreen()
        tapCard(home, "Employability Skills Program")
        val form = feedbackFragment(home)
        val skip = form.requireView().findViewById<TextView>(R.id.tv_skip_feedback)
        assertEquals("Skip", skip.text.toString())
        skip.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MyCourseDescription::class.java.name, next.component!!.className)
        assertEquals("C105", next.getStringExtra("courseId"))
        assertEquals(null, response("U1002", "FS-C105-MID"))
    }

    // ---------------------------------------------------------------- J15



    // ---------------------------------------------------------------- J16



    // ---------------------------------------------------------------- J17



    @Test
    fun aVocationalCourseHasAnAboutTab() {
        signIn(RAVI, "Skill@456")
        val screen = Robolectric.buildActivity(MyCourseDescription::class.java, courseIntent("C105", "B205")).setup().get()
        waitUntil { tabs(screen).size == 3 }
        assertEquals(listOf("Course Content", "About the Course", "Resources"), tabs(screen))
    }

    // ---------------------------------------------------------------- J18











    // ---------------------------------------------------------------- helpers

    /** Signs Asha in, opens Communication Skills and taps [name] in its Resources tab; returns the started intent. */
    private fun resource(name: String): Intent {
        signIn(ASHA, "Learn@123")
        val screen = course("Communication Skills")
        waitUntil { texts(page(screen, 1)).contains(name) }
        idle(1100)
        click(page(screen, 1), name)
        return shadowOf(screen).nextStartedActivity
    }

    private fun homeScreen(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Taps the play button of the ongoing card named [courseName]. */
    private fun tapCard(home: HomeActivity, courseName: String) {
        val list = { ((home.fragment as MyCoursesFragment).getAdapter().getItem(0) as MyCourseListFragment)
            .requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home) }
        var card: View? = null
        waitUntil {
            val rv = list()
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            card = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.tv_course_name)?.text == courseName && it.findViewById<View>(R.id.course_item_layout).visibility == View.VISIBLE }
            card != null
        }
        card!!.findViewById<View>(R.id.linearLayout2).performClick()
    }

    /** HomeActivity's card named [courseName]: the intent its play button starts. */
    private fun openFromHome(courseName: String): Intent {
        val home = homeScreen()
        tapCard(home, courseName)
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    /** The feedback form HomeActivity shows in place of the course list, once its questions are in. */
    private fun feedbackFragment(home: HomeActivity): FeedbackFragment {
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.frameLayout) is FeedbackFragment }
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as FeedbackFragment
        waitUntil { (form.view?.findViewById<RecyclerView>(R.id.rv_feedback)?.adapter?.itemCount ?: 0) > 0 }
        return form
    }

    /** Opens [courseName] from its card and waits for its table of contents to show [topic]. */
    private fun course(courseName: String, topic: String = "Speaking with clarity"): MyCourseDescription {
        val intent = openFromHome(courseName)
        assertEquals(MyCourseDescription::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(MyCourseDescription::class.java, intent).setup().get()
        waitUntil { screen.adapter.count > 0 && texts(page(screen, 0)).contains(topic) }
        return screen
    }

    /** The extras a course card passes, for a course opened without its card. */
    private fun courseIntent(courseId: String, batchId: String) = Intent(context, MyCourseDescription::class.java)
        .putExtra("courseId", courseId).putExtra("batchId", batchId).putExtra("moduleId", "").putExtra("startDate", "")
        .putExtra("endDate", "").putExtra("duration", "").putExtra("courseimgurl", "").putExtra("isFromCourse", true)
        .putExtra("courseStatus", "ongoing")

    private fun tabs(screen: MyCourseDescription): List<String> {
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The view of the pager's page [index], with its lists laid out in full. */
    private fun page(screen: MyCourseDescription, index: Int): View {
        val view = (screen.adapter.getItem(index) as Fragment).requireView()
        views(view).filter { it.javaClass == ExpandableListView::class.java }.forEach { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(list.left, list.top, list.left + 1080, list.top + list.measuredHeight)
        }
        return view
    }

    /** Whether the table of contents shows a status icon beside [topic]. */
    private fun statusShown(toc: View, topic: String): Boolean {
        var row: View = textView(toc, topic)
        while (row.id != R.id.layout_list_item) row = row.parent as View
        return row.findViewById<View>(R.id.iv_status).visibility == View.VISIBLE
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    private fun textView(root: View, text: String) =
        views(root).first { it is TextView && it.visibility == View.VISIBLE && it.text.toString() == text }

    /** Clicks the nearest clickable parent of the text [text]. */
    private fun click(root: View, text: String) {
        var v: View = textView(root, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Clicks the group row holding [text] in its expandable list. */
    private fun clickGroup(root: View, text: String) {
        var row: View = textView(root, text)
        while (row.parent !is ExpandableListView) row = row.parent as View
        val list = row.parent as ExpandableListView
        val at = list.getPositionForView(row)
        list.performItemClick(row, at, list.getItemIdAtPosition(at))
    }

    private fun drawableOf(button: Button) = shadowOf(button.compoundDrawables[0]).createdFromResId

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(text: String) = waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun rate(value: String) = compose.onNodeWithText(value).performClick()

    private fun next() = compose.onNodeWithText("Next").performClick()

    private fun progress(user: String, course: String, topic: Int): JsonObject? =
        StandInBackend.server.state().getAsJsonArray("progress").map { it.asJsonObject }
            .firstOrNull { it["user_id"].asString == user && it["course_id"].asString == course && it["topic_id"].asInt == topic }

    private fun response(user: String, schedule: String): JsonObject? =
        StandInBackend.server.state().getAsJsonArray("feedbackResponses").map { it.asJsonObject }
            .firstOrNull { it["user_id"].asString == user && it["scheduleId"]?.asString == schedule }

    private companion object {
        const val ASHA = "asha.rao@example.edu"
        const val RAVI = "ravi.kumar@example.edu"
    }
}
