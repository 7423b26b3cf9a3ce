package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.views.activity.ExoplayerActivity
import com.valrolor.collegeconnect.views.activity.ILTFeedback
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity
import com.valrolor.collegeconnect.views.activity.MyAttandanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A course's live and instructor-led sessions, joining them, session feedback and attendance: J25–J28. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LiveJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The texts of every Compose root, in tree order. */
    private fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { walk(it) }
        return out
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = waitUntil { shows(text) }

    private fun <A : Activity> activityOf(scenario: ActivityScenario<A>): A {
        var activity: A? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    /** A card's Sessions opens this with the course's id, name and description. */
    private fun sessions(courseId: String, courseName: String): ActivityScenario<LiveInteractionsActivity> =
        ActivityScenario.launch(Intent(context, LiveInteractionsActivity::class.java)
            .putExtra("courseid", courseId).putExtra("coursename", courseName).putExtra("coursedescription", ""))

    /** Clicks the first clickable node without text (an icon) that [where] accepts. */
    private fun clickIcon(where: (SemanticsNode) -> Boolean = { true }) {
        val icons = compose.onAllNodes(hasClickAction() and !hasText("", substring = true))
        icons[icons.fetchSemanticsNodes().indexOfFirst(where)].performClick()
    }

    /** A session card's play icon: the only icon below the top bar and the count card. */
    private fun clickPlayIcon() = clickIcon { it.boundsInRoot.top > 250 * context.resources.displayMetrics.density }

    private fun countAfter(label: String): String = texts().let { it[it.indexOf(label) + 1] }







    /** The feedback intent as a completed ILT card's Feedback sends it. */
    private fun feedbackIntent(): Intent {
        val scenario = sessions("C102", "Communication Skills")
        waitFor("Workshop: presenting yourself")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNode(hasText(context.getString(R.string.feedback)) and hasClickAction()).performClick()
        val next = shadowOf(activityOf(scenario)).nextStartedActivity
        assertEquals(ILTFeedback::class.java.name, next.component!!.className)
        scenario.close()
        return next
    }

    private fun responses(email: String, activityId: String): Int {
        val state = StandInBackend.server.state()
        val uid = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["username"].asString == email }["user_id"].asString
        return state.getAsJsonArray("feedbackResponses").map { it.asJsonObject }
            .count { it["user_id"].asString == uid && it.get("activityId")?.asString == activityId }
    }





    @Test
    fun myAttendanceListsTheSessionsWithTheirStatus() {
        signIn("karan.mehta@example.edu", "Learn@123")
        val scenario = sessions("C101", "Python Programming")
        waitFor("Attendance")
        compose.onNode(hasText("Attendance") and hasClickAction()).performClick()
        val next = shadowOf(activityOf(scenario)).nextStartedActivity
        assertEquals(MyAttandanceActivity::class.java.name, next.component!!.className)
        scenario.close()
        ActivityScenario.launch<MyAttandanceActivity>(next)
        waitFor("Absent")
        assertTrue(texts().contains("Live\nClassroom"))
        assertEquals("2", countAfter("Total  \nSessions"))
        assertEquals("0", countAfter("Attended \nSessions"))
        assertEquals("1", countAfter("Missed \nSessions"))
    }

    @Test
    fun myAttendanceTellsOfAServerError() {
        signIn("ravi.kumar@example.edu", "Skill@456")
        ActivityScenario.launch<MyAttandanceActivity>(Intent(context, MyAttandanceActivity::class.java).putExtra("courseid", "C101"))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
