/*
 * Exercises the course Q&A screens, the older module-based Q&A screen and the discussion forum
 * under Robolectric against StandInBackend, checking both what the views show and what the backend
 * stored. Each test signs a learner in and reaches a screen in one of two ways: it builds the
 * activity directly with a course card fetched from the course-list API, or it clicks through
 * HomeActivity's course cards and builds the captured Intent. Helpers read visible text from view
 * trees and RecyclerView children, and advance the main looper past tap guards and reload delays.
 * Other helpers pull questions, threads and likes out of the backend's JSON state. Tests that post
 * data or count rows start with StandInBackend.fresh() so earlier tests cannot change the results.
 */
package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrolor.collegeconnect.commons.KeyPairBoolData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.DFCourseActivity
import com.valrolor.collegeconnect.views.activity.DFThreadActivity
import com.valrolor.collegeconnect.views.activity.DFTopicActivity
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.QNAOldActivity
import com.valrolor.collegeconnect.views.activity.QNAParentActivity
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import com.valrolor.collegeconnect.views.fragments.QNAFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import java.time.Duration

/** Course Q&A (new and old) and the discussion forum. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CommunityJobsTest {

    // ------------------------------------------------------------------ helpers

    /** The visible texts under [view], in layout order. */
    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE cuts off its whole subtree, so text inside a hidden or
        // collapsed container is never returned, even if the child itself is VISIBLE.
        view.visibility != View.VISIBLE -> emptyList()
        // Children are walked depth-first in index order, so a dialog with a title above a message
        // yields [title, message].
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // EditText and Button extend TextView, so typed input and button labels are included as
        // well.
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals text exactly, or null.
     * Unlike texts, it ignores visibility, so a hidden label can still match.
     */
    private fun textView(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** Lets the app's reload after a reply run: the main looper and the network for a while. */
    private fun settle() = repeat(20) {
        // Twenty rounds give about one second of looper time for posted main-thread work, plus
        // about half a second of real time so background network calls can answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }

    /** Lets the app's 1-second tap guards pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * Tests compare this dialog's identity with an earlier one to tell a follow-up dialog apart
     * from the one they clicked in.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Reading from the decor view collects the title, message and button labels together; the !!
     * fails the test if the dialog has no window.
     */
    private fun dialogTexts(): List<String> = texts(latestDialog().window!!.decorView)

    /** Signs [email] in and returns [courseId]'s card as the dashboard sends it (the "course" extra the cards pass). */
    private fun course(email: String, password: String, courseId: String): CourseDetailsItemm {
        // The session's token and user id feed the course-list request below.
        val session = signIn(email, password)
        // Builds the same chain the dependency modules provide (interceptor, OkHttp client,
        // Retrofit with the application's resources, API interface) so the test reads courses
        // exactly as the app's client sends for them.
        val network = NetworkModule()
        val api = network.providesApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesInterceptor()),
                ApplicationModule(context as Application).provideResources()))
        // The request takes the user id encrypted with CryptoJs, in two arguments; the other
        // arguments are fixed at "all", "", null and "".
        val crypto = CryptoJs()
        // runBlocking waits for the deferred reply on the test thread; body()!! fails the test
        // when the reply has no body.
        val reply = runBlocking {
            api.getCourseListAsync1(session.token!!, crypto.encrypt(session.userId!!), crypto.encrypt(session.userId!!),
                "all", "", null, "").await().body()!!
        }
        // first throws if the course id is not in the learner's list, which fails the test at
        // once.
        return reply.data!!.courseDetails!!.first { it.courseId == courseId }
    }

    /**
     * QNAParentActivity holds several QNAFragment pages told apart by their "request_type"
     * argument. The tests use "QNA" for the learner's own questions and "ALL" for the whole
     * course.
     */
    private fun qnaPage(activity: FragmentActivity, type: String): QNAFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<QNAFragment>().first { it.arguments?.getString("request_type") == type }

    private fun openQna(course: CourseDetailsItemm): QNAParentActivity {
        // setup() takes the activity through create, start and resume with the "course" extra a
        // dashboard card would pass.
        val activity = Robolectric.buildActivity(QNAParentActivity::class.java,
            Intent(context, QNAParentActivity::class.java).putExtra("course", course)).setup().get()
        // tvContent1 is filled once the screen's first load is done; the browse test shows it
        // holds the count of the learner's own questions.
        waitUntil { activity.findViewById<TextView>(R.id.tvContent1).text.isNotEmpty() }
        return activity
    }

    private fun questions(page: QNAFragment): List<String> {
        // Only attached rows are read. The tall h1600dp screen leaves room for the few rows these
        // tests expect.
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_qna)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_question).text.toString() }
    }

    /**
     * Reads the backend's state, not the UI. It maps the username to its user_id, then keeps the
     * questions of that user in that course.
     */
    private fun questionsOf(email: String, courseId: String): List<String> {
        val state = StandInBackend.server.state()
        // first throws if no user has that username.
        val uid = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["username"].asString == email }["user_id"].asString
        return state.getAsJsonArray("questions").map { it.asJsonObject }
            .filter { it["user_id"].asString == uid && it["course_id"].asString == courseId }.map { it["question"].asString }
    }

    /** HomeActivity (a stored login's home) for [email], once its course tabs have their counts. */
    private fun home(email: String, password: String): HomeActivity {
        signIn(email, password)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Tab 2's label gains a bracketed count only after the course lists arrive, so waiting on
        // it means the cards can be found.
        waitUntil { home.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(2)?.text?.contains("(") == true }
        return home
    }

    /** The ongoing tab's card of [name]. */
    private fun card(home: HomeActivity, name: String): View {
        // Page 0 of the MyCoursesFragment pager is the ongoing list; the casts fail if
        // home.fragment or that page is of another type.
        val page = (home.fragment as MyCoursesFragment).getAdapter().getItem(0) as MyCourseListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // An explicit measure and layout at 1080 px wide, up to 20000 px high, makes the
        // RecyclerView attach its rows; without a layout pass childCount can stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // A row must match the name and have a visible course_item_layout, so a row of the same
        // name whose layout is hidden is skipped.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_course_name)?.text == name && it.findViewById<View>(R.id.course_item_layout).visibility == View.VISIBLE }
    }

    // ------------------------------------------------------------------ course Q&A

    @Test
    fun askAQuestionAfterSearchingItAndFindItUnderQuestionsIAsked() {
        // A reset backend keeps the search result and the posted question from depending on
        // questions that earlier tests posted.
        StandInBackend.fresh()
        val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
        val mine = qnaPage(activity, "QNA")

        // Every click is preceded by later() so the previous tap's 1-second guard has passed;
        // otherwise the click would be ignored.
        later()
        // The fab opens the search dialog. Submitting "loop" narrows the own list to the one
        // matching question and sets the toolbar title to "Search".
        mine.requireView().findViewById<View>(R.id.fab).performClick()
        val search = latestDialog()
        search.findViewById<EditText>(R.id.forum_title_Ed).setText("loop")
        later()
        search.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { questions(mine) == listOf("When should I use a while loop instead of for?") }
        assertEquals("Search", activity.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text.toString())

        later()
        // The ask button on the same page opens a second dialog, which also uses forum_title_Ed
        // for the text.
        mine.requireView().findViewById<View>(R.id.ask_a_question_btn).performClick()
        val ask = latestDialog()
        ask.findViewById<EditText>(R.id.forum_title_Ed).setText("How do I leave a nested loop early?")
        later()
        ask.findViewById<View>(R.id.tv_submit).performClick()
        // Success is a newer dialog than the ask dialog that shows the posted message; the
        // identity check stops the ask dialog's own texts from matching.
        waitUntil { latestDialog() !== ask && dialogTexts().contains(context.getString(R.string.question_posted_successfully)) }
        // The backend check comes before the list check, so a missing post and a missing reload
        // fail at different points.
        assertTrue(questionsOf("asha.rao@example.edu", "C101").contains("How do I leave a nested loop early?"))
        waitUntil { questions(mine).contains("How do I leave a nested loop early?") }
    }

    @Test
    fun anEmptyQuestionIsNotPosted() {
        // No reset is needed because nothing is posted. Input made only of spaces must be rejected
        // like empty input.
        val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
        val mine = qnaPage(activity, "QNA")
        later()
        mine.requireView().findViewById<View>(R.id.fab).performClick()
        val search = latestDialog()
        search.findViewById<EditText>(R.id.forum_title_Ed).setText("   ")
        later()
        search.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(context.getString(R.string.please_enter_the_question), ShadowToast.getTextOfLatestToast())
        // The dialog stays open after the rejection, so the learner can correct the text.
        assertTrue(search.isShowing)
    }

    @Test
    fun browseQuestionsIAskedAndAllQuestionsOfTheCourse() {
        StandInBackend.fresh()
        val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
        val all = qnaPage(activity, "ALL")
        // The ALL page is read without selecting its tab. Tab 0 is then selected to load the
        // learner's own page.
        waitUntil { questions(all).size == 3 }
        // The expected order is the order the screen lists the seeded questions in.
        assertEquals(listOf("When should I use a while loop instead of for?", "Is a tuple faster than a list?",
            "Why does input() always return a string?"), questions(all))

        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        val mine = qnaPage(activity, "QNA")
        waitUntil { questions(mine).size == 2 }
        assertEquals(listOf("When should I use a while loop instead of for?", "Why does input() always return a string?"), questions(mine))
        // The header count, 2, matches the two rows on the own page.
        assertEquals("2", activity.findViewById<TextView>(R.id.tvContent1).text.toString())
    }

    // QnAAdapter printed the week-based year ("YYYY"): a question asked on 29 Dec 2025 showed 2026.
    @Test
    fun aQuestionAskedAtTheYearsEndShowsTheYearItWasAskedIn() {
        // The seed file is parsed and question Q2's askedDate is edited in memory; the file on
        // disk is left as it is.
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        seed.getAsJsonArray("questions").map { it.asJsonObject }.first { it["_id"].asString == "Q2" }
            .addProperty("askedDate", "2025-12-29T09:00:00.000Z")
        // The edited seed goes to a temporary file that is deleted when the JVM exits.
        val data = File.createTempFile("cc-data", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // The property must be set before fresh() so the backend loads the edited data and not the
        // default seed.
        System.setProperty("cc.server.data", data.path)
        try {
            StandInBackend.fresh()
            val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
            val all = qnaPage(activity, "ALL")
            waitUntil { questions(all).size == 3 }
            val list = all.requireView().findViewById<RecyclerView>(R.id.rv_qna)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_question).text.toString() == "Is a tuple faster than a list?" }
            // substringBefore(",") keeps only the part before the first comma, so anything the row
            // shows after it is not compared.
            assertEquals("Asked on 29 Dec 2025", row.findViewById<TextView>(R.id.tv_question_date).text.toString().substringBefore(","))
        } finally {
            // Clearing the property and resetting again in finally gives later tests the default
            // seed even when the assertion fails.
            System.clearProperty("cc.server.data")
            StandInBackend.fresh()
        }
    }

    @Test
    fun theSearchBoxFiltersTheListFromThreeCharacters() {
        StandInBackend.fresh()
        val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
        val all = qnaPage(activity, "ALL")
        waitUntil { questions(all).size == 3 }
        // The search box belongs to the activity, not the page, and filters the ALL page's list.
        val box = activity.findViewById<EditText>(R.id.tvSearch)
        // With two characters the list must still hold all three rows. With "tuple" it shrinks to
        // the one matching question.
        box.setText("tu")
        waitUntil { questions(all).size == 3 }
        box.setText("tuple")
        waitUntil { questions(all) == listOf("Is a tuple faster than a list?") }
    }

    @Test
    fun aCourseNotYetStartedKeepsItsQAndAClosed() {
        // The course is found on the ongoing tab, but its Q&A tap must show a dialog and start
        // nothing.
        val home = home("ravi.kumar@example.edu", "Skill@456")
        card(home, "Communication Skills").findViewById<View>(R.id.qnaLayout).performClick()
        assertTrue(dialogTexts().contains("Please start the course to access the Q&A"))
        // A null nextStartedActivity means no Intent was fired by the tap.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    // ------------------------------------------------------------------ old Q&A (other orgs)

    private lateinit var oldQnaScreen: ActivityController<QNAOldActivity>

    /** The old Q&A screen as a vocational learner's card opens it, once its module list is in. */
    private fun openOldQna(): Fragment {
        // Going through HomeActivity's card means the screen gets whatever extras the card puts on
        // its Intent.
        val home = home("ravi.kumar@example.edu", "Skill@456")
        card(home, "Employability Skills Program").findViewById<View>(R.id.qnaLayout).performClick()
        // Robolectric records the started Intent instead of launching it; the Intent is checked
        // and then used to build the activity.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(QNAOldActivity::class.java.name, next.component!!.className)
        // The controller is kept in a field so the leave test can drive the lifecycle to destroy
        // itself.
        oldQnaScreen = Robolectric.buildActivity(QNAOldActivity::class.java, next).setup()
        val activity = oldQnaScreen.get()
        // single() fails if the activity holds anything but exactly one fragment.
        val page = activity.supportFragmentManager.fragments.single()
        // The loading bar going GONE marks the module list as loaded; settle() then lets any
        // follow-up loads finish.
        waitUntil { page.requireView().findViewById<View>(R.id.loadingProgressBar).visibility == View.GONE }
        settle()
        return page
    }

    /**
     * Opens the searchable spinner's dialog, finds the option whose KeyPairBoolData name equals
     * name, and clicks its row.
     */
    private fun pick(spinner: View, name: String) {
        spinner.performClick()
        // Idling the looper lets the spinner's dialog show before latestDialog() reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val list = latestDialog().findViewById<ListView>(R.id.alertSearchListView)
        // first throws if no option has that name.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as KeyPairBoolData).name == name }
        // getChildAt needs the index among attached rows, so firstVisiblePosition is subtracted.
        // The adapter position and id are passed as a real click would pass them.
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
    }

    private fun oldQuestions(page: Fragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_qnaold)
        // A hidden list counts as empty, so the no-data state reads as an empty list.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_question).text.toString() }
    }

    @Test
    fun askAQuestionOnAModulesTopicInTheOldQAndA() {
        StandInBackend.fresh()
        val page = openOldQna()
        // After the reset this learner has no questions in this course, so the no-data text shows.
        assertEquals(context.getString(R.string.no_questions_answers_to_display), page.requireView().findViewById<TextView>(R.id.tv_no_data).text.toString())
        page.requireView().findViewById<View>(R.id.fab).performClick()
        val sheet = latestDialog()
        pick(sheet.findViewById(R.id.moduleSpDailog), "Workplace readiness")
        // The topic spinner is enabled only after a module is picked and its topics have loaded.
        waitUntil { sheet.findViewById<View>(R.id.topicSpDailog).isEnabled }
        pick(sheet.findViewById(R.id.topicSpDailog), "Interview basics")
        sheet.findViewById<EditText>(R.id.et_question).setText("How long should my self-introduction be?")
        later()
        sheet.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { dialogTexts().contains(context.getString(R.string.question_posted_successfully)) }
        // The question is stored under course C105, which the Employability Skills Program card
        // opens.
        assertTrue(questionsOf("ravi.kumar@example.edu", "C105").contains("How long should my self-introduction be?"))
        waitUntil { oldQuestions(page) == listOf("How long should my self-introduction be?") }

        // Tab 1 must show the new question too.
        page.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitUntil { oldQuestions(page) == listOf("How long should my self-introduction be?") }
    }

    @Test
    fun anOldQAndAQuestionNeedsAModuleATopicAndText() {
        val page = openOldQna()
        page.requireView().findViewById<View>(R.id.fab).performClick()
        val sheet = latestDialog()
        // Waits out the tap guard, clicks submit and returns the latest toast; each failed check
        // shows a toast and leaves the sheet open.
        fun submit(): String? {
            later()
            sheet.findViewById<View>(R.id.tv_submit).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // The question text is filled first so that the missing module is the first check to fail.
        sheet.findViewById<EditText>(R.id.et_question).setText("How long should my self-introduction be?")
        // The checks run in order: module, then topic, then question text.
        assertEquals(context.getString(R.string.please_choose_the_module), submit())
        pick(sheet.findViewById(R.id.moduleSpDailog), "Workplace readiness")
        waitUntil { sheet.findViewById<View>(R.id.topicSpDailog).isEnabled }
        assertEquals(context.getString(R.string.please_choose_the_topic), submit())
        pick(sheet.findViewById(R.id.topicSpDailog), "Interview basics")
        // Text made only of spaces counts as missing.
        sheet.findViewById<EditText>(R.id.et_question).setText("  ")
        assertEquals(context.getString(R.string.please_enter_the_question), submit())
        assertTrue(sheet.isShowing)
    }

    // The search still waiting when the screen was left ran on a fragment without a view
    @Test
    fun leavingTheOldQAndAWhileItsSearchWaitsKeepsTheAppRunning() {
        val page = openOldQna()
        // Typing into tv_search1 starts the search, and the back tap then finishes the activity
        // while that search is still waiting.
        page.requireActivity().findViewById<EditText>(R.id.tv_search1).setText("interview")
        page.requireView().findViewById<View>(R.id.iv_back).performClick()
        assertTrue(oldQnaScreen.get().isFinishing)
        // Robolectric does not run the remaining lifecycle on finish(), so the controller drives
        // pause, stop and destroy.
        oldQnaScreen.pause().stop().destroy()
        // 1100 ms of looper time lets any delayed search callback run after the view is gone. The
        // test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(oldQnaScreen.get().isDestroyed)
    }

    // ------------------------------------------------------------------ discussion forum

    private fun forumCourse() = course("asha.rao@example.edu", "Learn@123", "C101")

    /** DFCourseActivity as a card's Forum opens it; picking [module] opens its threads. */
    private fun openThreads(course: CourseDetailsItemm, module: String): DFThreadActivity {
        // DFCourseActivity is given the "course" and "coursename" extras a card's Forum tap
        // passes.
        val dfCourse = Robolectric.buildActivity(DFCourseActivity::class.java,
            Intent(context, DFCourseActivity::class.java).putExtra("course", course).putExtra("coursename", course.courseName)).setup().get()
        val root = dfCourse.window.decorView
        // Module names are labels inside an ExpandableListView's rows. The label is found first,
        // then its parents are walked up to the list's direct child.
        waitUntil { textView(root, module) != null }
        var row: View = textView(root, module)!!
        // The loop stops at the row whose parent is the ExpandableListView. A parent chain that
        // reaches a non-View throws a ClassCastException.
        while (row.parent !is ExpandableListView) row = row.parent as View
        val list = row.parent as ExpandableListView
        // getPositionForView gives the row's flat position, which the click passes with the
        // matching item id.
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        val next = shadowOf(dfCourse).nextStartedActivity
        assertEquals(DFThreadActivity::class.java.name, next.component!!.className)
        // The captured Intent builds DFThreadActivity with the extras the course screen set.
        return Robolectric.buildActivity(DFThreadActivity::class.java, next).setup().get()
    }

    private fun threadTitles(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_dfthread)
        // Rows whose cv_contentlayout is not visible are left out, so only shown threads are
        // listed.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.cv_contentlayout).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tv_tittle).text.toString() }
    }

    /**
     * The activity-level lookup returns the first view with this id in the hierarchy. The tests
     * read it as the header "module | n Thread(s)".
     */
    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tv_tittle).text.toString()

    @Test
    fun browseAModulesThreadsAndSearchThem() {
        StandInBackend.fresh()
        val threads = openThreads(forumCourse(), "Getting started with Python")
        // The header uses "Thread" for one thread and "Threads" for zero or two, as the other
        // tests expect.
        waitUntil { title(threads) == "Getting started with Python | 2 Threads" }
        // The titles are compared as a set, so their order is not checked.
        assertEquals(setOf("Python 3.12 on Windows: PATH problems", "Which editor should I start with?"), threadTitles(threads).toSet())

        // submit=false only types the query and does not submit it.
        threads.findViewById<SearchView>(R.id.search_view).setQuery("path", false)
        Thread.sleep(600) // the screen filters once half a second of wall-clock time has passed since the last key
        // later() then advances the looper so the delayed filter runs.
        later()
        waitUntil { threadTitles(threads) == listOf("Python 3.12 on Windows: PATH problems") }
    }

    @Test
    fun aModuleWithoutThreadsShowsTheEmptyLayout() {
        val threads = openThreads(forumCourse(), "Working with data")
        waitUntil { title(threads) == "Working with data | 0 Threads" }
        // With no threads, empty_search_layout is shown.
        assertEquals(View.VISIBLE, threads.findViewById<View>(R.id.empty_search_layout).visibility)
    }

    private fun openCreateThread(threads: DFThreadActivity): Dialog {
        // Waits out the tap guard before the add button is clicked.
        later()
        threads.findViewById<View>(R.id.addthread).performClick()
        return latestDialog()
    }

    @Test
    fun startANewThread() {
        StandInBackend.fresh()
        val threads = openThreads(forumCourse(), "Control flow")
        waitUntil { title(threads) == "Control flow | 1 Thread" }
        val create = openCreateThread(threads)
        create.findViewById<EditText>(R.id.edt_threadtitle).setText("Nested loops and break")
        create.findViewById<EditText>(R.id.edt_topic).setText("How do I leave two loops at once?")
        later()
        create.findViewById<View>(R.id.tv_post).performClick()
        // A "Success!!" dialog must be confirmed before the list reloads and the header reaches 2
        // threads.
        waitUntil { latestDialog() !== create && dialogTexts().contains("Success!!") }
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { title(threads) == "Control flow | 2 Threads" }
        assertTrue(threadTitles(threads).contains("Nested loops and break"))
        // The create dialog is closed after a successful post.
        assertFalse(create.isShowing)
    }

    @Test
    fun aThreadNeedsATitleAndATopicOfNineCharacters() {
        val threads = openThreads(forumCourse(), "Control flow")
        waitUntil { title(threads) == "Control flow | 1 Thread" }
        val create = openCreateThread(threads)
        // Fills both fields, waits out the guard, clicks post and returns the latest toast.
        fun post(title: String, topic: String): String? {
            create.findViewById<EditText>(R.id.edt_threadtitle).setText(title)
            create.findViewById<EditText>(R.id.edt_topic).setText(topic)
            later()
            create.findViewById<View>(R.id.tv_post).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Please enter the thread title.", post("", "How do I leave two loops at once?"))
        assertEquals("Please enter the thread topic.", post("Nested loops and break", ""))
        // Here the title "Loops" has 5 characters and the topic is long, so the 9-character
        // minimum is applied to the title.
        assertEquals("Please enter minimum 9 character in the thread title.", post("Loops", "How do I leave two loops at once?"))
        assertTrue(create.isShowing)
    }

    /** The thread list's first row opened as a tap on it opens it. */
    private fun openThread(): DFTopicActivity {
        val threads = openThreads(forumCourse(), "Getting started with Python")
        waitUntil { threadTitles(threads).contains("Python 3.12 on Windows: PATH problems") }
        // The row is matched by its title rather than its position, and the tap goes to its
        // cv_contentlayout.
        val list = threads.findViewById<RecyclerView>(R.id.rv_dfthread)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_tittle).text.toString() == "Python 3.12 on Windows: PATH problems" }
            .findViewById<View>(R.id.cv_contentlayout).performClick()
        // The tap's Intent is captured and used to build DFTopicActivity.
        val next = shadowOf(threads).nextStartedActivity
        return Robolectric.buildActivity(DFTopicActivity::class.java, next).setup().get()
    }

    @Test
    fun startANewThreadFromAThread() {
        StandInBackend.fresh()
        val topic = openThread()
        // The seeded thread shows three posts.
        waitUntil { posts(topic).size == 3 }
        later()
        // The topic screen's addthread button opens the same create dialog, tied to the thread's
        // module.
        topic.findViewById<View>(R.id.addthread).performClick()
        val create = latestDialog()
        create.findViewById<EditText>(R.id.edt_threadtitle).setText("Installing on a Mac")
        create.findViewById<EditText>(R.id.edt_topic).setText("Does the PATH box exist on macOS?")
        later()
        create.findViewById<View>(R.id.tv_post).performClick()
        waitUntil { latestDialog() !== create && dialogTexts().contains("Success!!") }
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        assertFalse(create.isShowing)
        // The new thread is checked in the backend state, including the module_name it was filed
        // under.
        assertTrue(StandInBackend.server.state().getAsJsonArray("threads").any {
            it.asJsonObject["title"].asString == "Installing on a Mac" && it.asJsonObject["module_name"].asString == "Getting started with Python" })
    }

    private fun posts(topic: Activity): List<View> {
        // Only attached rows are returned, in child order.
        val list = topic.findViewById<RecyclerView>(R.id.rv_dftopic)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns the likes array of the post with this pid; first throws if no post has it.
     */
    private fun likes(pid: Int): List<Int> = StandInBackend.server.state().getAsJsonArray("posts").map { it.asJsonObject }
        .first { it["pid"].asInt == pid }.getAsJsonArray("likes").map { it.asInt }

    @Test
    fun likeUnlikeAndCommentOnAThread() {
        StandInBackend.fresh()
        val topic = openThread()
        waitUntil { posts(topic).size == 3 }
        assertEquals("Python 3.12 on Windows: PATH problems", topic.findViewById<TextView>(R.id.tv_dftitile).text.toString())
        // The label is looked up again on each call because a reload rebinds the rows.
        val like = { posts(topic)[0].findViewById<TextView>(R.id.tv_like) }
        assertEquals("Like(1)", like().text.toString())

        // Each tap is confirmed in the backend's likes for post 3001 before the label is read.
        // settle() lets the reload redraw the count, 1 then 2 then 1 again.
        like().performClick()
        waitUntil { likes(3001).contains(11) }
        settle()
        assertEquals("Like(2)", like().text.toString())
        like().performClick()
        waitUntil { !likes(3001).contains(11) }
        settle()
        assertEquals("Like(1)", like().text.toString())

        // The first post's comments area opens the comment dialog.
        posts(topic)[0].findViewById<View>(R.id.constraintLayoutComments).performClick()
        val comment = latestDialog()
        comment.findViewById<EditText>(R.id.edt_comment).setText("Reinstalling with the box ticked worked for me too.")
        comment.findViewById<View>(R.id.tv_send).performClick()
        // The new comment shows as a fourth row under the thread's three posts.
        waitUntil { posts(topic).size == 4 }
        assertTrue(texts(posts(topic)[3]).contains("Reinstalling with the box ticked worked for me too."))
        assertFalse(comment.isShowing)
    }

    @Test
    fun aCommentMustHoldEightCharacters() {
        val topic = openThread()
        waitUntil { posts(topic).isNotEmpty() }
        posts(topic)[0].findViewById<View>(R.id.constraintLayoutComments).performClick()
        val comment = latestDialog()
        // Sets the text, clicks send and returns the latest toast.
        fun send(text: String): String? {
            comment.findViewById<EditText>(R.id.edt_comment).setText(text)
            comment.findViewById<View>(R.id.tv_send).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // Text made only of spaces counts as empty. "Thanks" has 6 characters, below the minimum
        // of 8.
        assertEquals("Please enter the Comment.", send("   "))
        assertEquals("Please enter minimum 8 character in the Comment.", send("Thanks"))
        assertTrue(comment.isShowing)
    }
}
