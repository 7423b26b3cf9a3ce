/*
 * Drives the course sessions screen, the instructor-led session feedback form and the attendance
 * screen under Robolectric, signed in as seeded learners, and checks what they show, which intents
 * their taps start and what the server records. Screens are launched with ActivityScenario. Their
 * Compose content is read through the empty compose rule, except the feedback form's dialog, which
 * dialogNodes reads straight from the dialogs' own view roots. Started activities are only
 * recorded by the Robolectric shadow, so each test asserts on the intent a tap produced and
 * launches it by hand where the next screen matters. Tests that write feedback reseed the server
 * first, and the unreachable-server test restores it in a finally block.
 */
package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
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

/** A course's live and instructor-led sessions, joining them, session feedback and attendance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LiveJobsTest {

    /**
     * Empty rule: each test launches its own activities, and the rule only finds and drives the
     * Compose hierarchies they set up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The texts of every Compose root, in tree order. */
    private fun texts(): List<String> {
        val out = ArrayList<String>()
        // Depth-first, parent before children, so a label and the value drawn after it keep their
        // order; countAfter relies on that order.
        fun walk(node: SemanticsNode) {
            // A node can hold several text segments, and each is added as its own entry.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        // Every Compose root is walked, so text in popups counts as well as the activity's own
        // content.
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { walk(it) }
        return out
    }

    /** Whether [text] is on screen (false while the screen has no Compose content yet). */
    private fun shows(text: String) = try {
        // The unmerged tree lets text inside a merged clickable row match on its own node.
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    } catch (e: IllegalStateException) {
        // Lets waitFor keep polling through the moment before any Compose content exists, instead
        // of failing the test there.
        false
    }

    /**
     * Polls shows with AppTestSupport.waitUntil's default limit.
     */
    private fun waitFor(text: String) = waitUntil { shows(text) }

    private fun <A : Activity> activityOf(scenario: ActivityScenario<A>): A {
        // onActivity runs its block synchronously, so activity is set by the time it is returned.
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
        // hasText with an empty substring matches every node that has any text at all, so negating
        // it leaves only the clickable nodes with no text.
        val icons = compose.onAllNodes(hasClickAction() and !hasText("", substring = true))
        // indexOfFirst gives -1 when no node passes where, and indexing the collection with it
        // then fails the test.
        icons[icons.fetchSemanticsNodes().indexOfFirst(where)].performClick()
    }

    /** A session card's play icon: the only square icon below the top bar. */
    private fun clickPlayIcon() = clickIcon { it.size.width == it.size.height && it.boundsInRoot.top > 150 * context.resources.displayMetrics.density }

    /**
     * Takes the text right after the label in tree order. For example, [..., "Live \nSessions",
     * "2", ...] gives "2". If the label is absent, indexOf returns -1, so the first text on screen
     * is returned.
     */
    private fun countAfter(label: String): String = texts().let { it[it.indexOf(label) + 1] }

    @Test
    fun aCoursesSessionsWithTheirCountsAndTheFilter() {
        signIn("asha.rao@example.edu", "Learn@123")
        sessions("C101", "Python Programming")
        // The recording's title is the sign that the whole list has loaded.
        waitFor("Recording: installing Python")
        assertTrue(texts().containsAll(listOf("Live: setting up your machine", "Live: loops Q&A", "Python Programming")))
        // The labels contain a space and a newline, so the strings must match them exactly.
        assertEquals("2", countAfter("Live \nSessions"))
        assertEquals("1", countAfter("Recorded \nSessions"))
        assertEquals("0", countAfter("ILT \nSessions"))

        // Filter opens a View-based sheet, which is read through ShadowDialog and not through
        // Compose.
        compose.onNode(hasText("Filter") and hasClickAction()).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Moves the test clock 1.1 s past the Filter tap before the sheet's boxes are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        sheet.findViewById<CheckBox>(R.id.box_live).performClick()
        sheet.findViewById<CheckBox>(R.id.box_upcoming).performClick()
        sheet.findViewById<android.view.View>(R.id.btn_done_status).performClick()
        // Waits for the recording to leave rather than for a remaining item, since the remaining
        // items were already shown before filtering.
        waitUntil { !shows("Recording: installing Python") }
        assertTrue(shows("Live: loops Q&A"))
        assertFalse(shows("Live: setting up your machine"))
    }

    @Test
    fun joinAnOngoingSessionAtItsLink() {
        signIn("asha.rao@example.edu", "Learn@123")
        val scenario = sessions("C102", "Communication Skills")
        waitFor("Live: group discussion practice")
        clickPlayIcon()
        // The shadow only records the started intent and does not launch it; nextStartedActivity
        // also takes it off the queue.
        val next = shadowOf(activityOf(scenario)).nextStartedActivity
        // An ongoing session opens its meeting link through a VIEW intent and not through an
        // in-app screen.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("http://meet.example.org/comm-live-1", next.dataString)
    }

    @Test
    fun watchACompletedSessionsRecording() {
        signIn("asha.rao@example.edu", "Learn@123")
        val scenario = sessions("C101", "Python Programming")
        waitFor("Recording: installing Python")
        // On a completed session, the same play icon starts the in-app video player instead.
        clickPlayIcon()
        val next = shadowOf(activityOf(scenario)).nextStartedActivity
        assertEquals(ExoplayerActivity::class.java.name, next.component!!.className)
        // startsWith accepts anything added after the file path, such as a query string.
        assertTrue(next.getStringExtra("videoUrl")!!.startsWith("${StandInBackend.server.baseUrl()}files/recording-a108.mp4"))
    }

    /** The feedback intent as a completed ILT card's Feedback sends it. */
    private fun feedbackIntent(): Intent {
        val scenario = sessions("C102", "Communication Skills")
        // This course has a completed instructor-led session, and that session's card carries the
        // Feedback button.
        waitFor("Workshop: presenting yourself")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The label comes from the app's string resource, so the match follows whatever text that
        // resource holds.
        compose.onNode(hasText(context.getString(R.string.feedback)) and hasClickAction()).performClick()
        val next = shadowOf(activityOf(scenario)).nextStartedActivity
        assertEquals(ILTFeedback::class.java.name, next.component!!.className)
        // Closes the sessions screen so that only the form launched next is on screen; the
        // returned intent stays usable after the close.
        scenario.close()
        return next
    }

    /**
     * Finds the user by username (first throws if there is none), then counts the feedback rows
     * that match both its user_id and activityId.
     */
    private fun responses(email: String, activityId: String): Int {
        val state = StandInBackend.server.state()
        val uid = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["username"].asString == email }["user_id"].asString
        // A row without activityId never matches, because ?. yields null there.
        return state.getAsJsonArray("feedbackResponses").map { it.asJsonObject }
            .count { it["user_id"].asString == uid && it.get("activityId")?.asString == activityId }
    }

    /**
     * A view followed by all of its descendants, depth-first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The semantics nodes of the open dialogs' Compose content, read from the dialogs themselves once laid out.
     * ILTFeedback's form is a Compose dialog; under Robolectric its window is measured at several widths and its
     * Compose layout stays marked pending with no layout request, so the compose rule's idle wait never ends:
     * the test clock is advanced a frame (for recomposition) and the dialogs laid out instead. State written by
     * a tap is announced first: the app's shared form state, written as an earlier test ended, can leave Compose's
     * own announcement pending for good.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun dialogNodes(): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        compose.mainClock.advanceTimeByFrame()
        // Compose content inside a dialog's decor view implements ViewRootForTest, which exposes
        // the layout and semantics owner used below. Only dialogs that are still showing are
        // searched.
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }.filterIsInstance<ViewRootForTest>()
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        // Layout runs before the semantics are read, so the tree reflects the latest
        // recomposition. Nodes are collected parent first, root by root.
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Joins a node's text segments with ", ". It is null when the node has no Text, and
     * tapInDialog uses that null to find icon-only buttons.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun inDialog(text: String) = dialogNodes().any { textOf(it) == text }

    /** Clicks the nearest clickable node holding [text] (or the first clickable one without text). */
    private fun tapInDialog(text: String? = null) {
        // Without text, this takes the first clickable node whose children all lack text; a node
        // with no children passes too. first throws if nothing matches.
        var node: SemanticsNode? = if (text == null) dialogNodes().first { SemanticsActions.OnClick in it.config && it.children.all { c -> textOf(c) == null } }
            else dialogNodes().first { textOf(it) == text }
        // A matched text node is usually a label inside its button, so the loop climbs parents
        // until one carries OnClick. node!! fails if it reaches the root without finding one.
        while (SemanticsActions.OnClick !in node!!.config) node = node.parent
        // Invokes the click action directly instead of injecting a touch, because a touch would
        // need the rule's idle wait, which never ends for this dialog.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main-looper work that the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens ILTFeedback with [intent] and waits for its first question. */
    private fun openForm(intent: Intent): ActivityScenario<ILTFeedback> {
        val form = ActivityScenario.launch<ILTFeedback>(intent)
        waitUntil { inDialog("1.How likely are you to recommend this session to a friend?") }
        return form
    }

    @Test
    fun giveFeedbackOnAnInstructorLedSession() {
        // Reseeds the server so that exactly one response for this session exists after the
        // submit.
        StandInBackend.fresh()
        signIn("asha.rao@example.edu", "Learn@123")
        val intent = feedbackIntent()
        // The completed session's activity id travels to the form as activity_id.
        assertEquals("A201", intent.getStringExtra("activity_id"))
        openForm(intent)
        tapInDialog("9")
        tapInDialog("Next")
        waitUntil { inDialog("2.What did you like most about the session?") }
        assertTrue(inDialog("Please explain the reason"))
        // Types into the first node that has a SetText action, with no keyboard or focus involved.
        dialogNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The mock interviews"))
        tapInDialog("Next")
        waitUntil { inDialog("8.What did you take away?") }
        tapInDialog("Submit")
        // Success shows a message that includes the helpdesk contact; waiting for it confirms the
        // submit round trip finished.
        waitUntil { dialogNodes().any { textOf(it)?.contains("helpdesk@mail.example") == true } }
        assertEquals(1, responses("asha.rao@example.edu", "A201"))
        // With no text given, this taps the first icon-only clickable node in the dialog, which
        // leads to the saved toast checked next.
        tapInDialog()
        assertEquals("Feedback Saved Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSubmitThatCannotReachTheServerKeepsTheFormOpen() {
        StandInBackend.fresh()
        signIn("asha.rao@example.edu", "Learn@123")
        val form = openForm(feedbackIntent())
        tapInDialog("9")
        tapInDialog("Next")
        waitUntil { inDialog("2.What did you like most about the session?") }
        dialogNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The mock interviews"))
        tapInDialog("Next")
        waitUntil { inDialog("8.What did you take away?") }
        // Once the server is stopped, the submit cannot connect.
        StandInBackend.server.stop()
        try {
            tapInDialog("Submit")
            // No confirmation appears when the submit fails, so this waits for the view model to
            // publish any submit result.
            waitUntil { activityOf(form).viewModel.submitFeedbackLiveData.value != null }
            assertTrue(inDialog("8.What did you take away?"))
            assertFalse(dialogNodes().any { textOf(it)?.contains("helpdesk@mail.example") == true })
        } finally {
            // Restores a running, seeded server in finally, so later tests get one even when an
            // assertion here fails.
            StandInBackend.fresh()
        }
    }

    @Test
    fun nextStaysDisabledUntilTheQuestionIsAnswered() {
        signIn("asha.rao@example.edu", "Learn@123")
        openForm(feedbackIntent())
        // Next with no answer chosen is refused with a toast, and question 1 stays on screen.
        tapInDialog("Next")
        assertEquals("Please answer the question", ShadowToast.getTextOfLatestToast())
        assertTrue(inDialog("1.How likely are you to recommend this session to a friend?"))
    }

    @Test
    fun myAttendanceListsTheSessionsWithTheirStatus() {
        // A different learner from the other tests, whose seeded attendance for this course is
        // checked below.
        signIn("karan.mehta@example.edu", "Learn@123")
        val scenario = sessions("C101", "Python Programming")
        waitFor("Attendance")
        compose.onNode(hasText("Attendance") and hasClickAction()).performClick()
        val next = shadowOf(activityOf(scenario)).nextStartedActivity
        assertEquals(MyAttandanceActivity::class.java.name, next.component!!.className)
        // The sessions screen is closed and the recorded intent is launched by hand, because the
        // shadow never starts it.
        scenario.close()
        ActivityScenario.launch<MyAttandanceActivity>(next)
        waitFor("Absent")
        assertTrue(texts().contains("Live\nClassroom"))
        // Total 2 with 0 attended and 1 missed, so one session falls in neither count.
        assertEquals("2", countAfter("Total  \nSessions"))
        assertEquals("0", countAfter("Attended \nSessions"))
        assertEquals("1", countAfter("Missed \nSessions"))
    }

    @Test
    fun myAttendanceTellsOfAServerError() {
        // The server answers this learner's attendance request with an error, as the expected
        // toast shows.
        signIn("ravi.kumar@example.edu", "Skill@456")
        // Launched directly with only courseid, without passing through the sessions screen.
        ActivityScenario.launch<MyAttandanceActivity>(Intent(context, MyAttandanceActivity::class.java).putExtra("courseid", "C101"))
        // Waits for any toast at all, then checks that it is the generic error text.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
