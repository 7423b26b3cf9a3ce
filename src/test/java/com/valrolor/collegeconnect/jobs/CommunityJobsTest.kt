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
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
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
import com.valrolor.collegeconnect.views.activity.QNAParentActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Course Q&A (new and old) and the discussion forum: J19–J24. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CommunityJobsTest {

    // ------------------------------------------------------------------ helpers

    /** The visible texts under [view], in layout order. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun textView(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    private fun dump(view: View, depth: Int = 0) {
        println("  ".repeat(depth) + view.javaClass.simpleName + " " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") +
            " vis=" + view.visibility + " " + view.width + "x" + view.height + (if (view is TextView) " \"" + view.text + "\"" else ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    /** Lets the app's 1-second tap guards pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun dialogTexts(): List<String> = texts(latestDialog().window!!.decorView)

    /** Signs [email] in and returns [courseId]'s card as the dashboard sends it (the "course" extra the cards pass). */
    private fun course(email: String, password: String, courseId: String): CourseDetailsItemm {
        val session = signIn(email, password)
        val network = NetworkModule()
        val api = network.providesApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesInterceptor()),
                ApplicationModule(context as Application).provideResources()))
        val crypto = CryptoJs()
        val reply = runBlocking {
            api.getCourseListAsync1(session.token!!, crypto.encrypt(session.userId!!), crypto.encrypt(session.userId!!),
                "all", "", null, "").await().body()!!
        }
        return reply.data!!.courseDetails!!.first { it.courseId == courseId }
    }

    private fun qnaPage(activity: FragmentActivity, type: String): QNAFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<QNAFragment>().first { it.arguments?.getString("request_type") == type }

    private fun openQna(course: CourseDetailsItemm): QNAParentActivity {
        val activity = Robolectric.buildActivity(QNAParentActivity::class.java,
            Intent(context, QNAParentActivity::class.java).putExtra("course", course)).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvContent1).text.isNotEmpty() }
        return activity
    }

    private fun questions(page: QNAFragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_qna)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_question).text.toString() }
    }

    private fun questionsOf(email: String, courseId: String): List<String> {
        val state = StandInBackend.server.state()
        val uid = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["username"].asString == email }["user_id"].asString
        return state.getAsJsonArray("questions").map { it.asJsonObject }
            .filter { it["user_id"].asString == uid && it["course_id"].asString == courseId }.map { it["question"].asString }
    }

    // ------------------------------------------------------------------ J19 / J20 course Q&A

    @Test
    fun askAQuestionAfterSearchingItAndFindItUnderQuestionsIAsked() {
        StandInBackend.fresh()
        val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
        val mine = qnaPage(activity, "QNA")

        later()
        mine.requireView().findViewById<View>(R.id.fab).performClick()
        val search = latestDialog()
        search.findViewById<EditText>(R.id.forum_title_Ed).setText("loop")
        later()
        search.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { questions(mine) == listOf("When should I use a while loop instead of for?") }
        assertEquals("Search", activity.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text.toString())

        later()
        mine.requireView().findViewById<View>(R.id.ask_a_question_btn).performClick()
        val ask = latestDialog()
        ask.findViewById<EditText>(R.id.forum_title_Ed).setText("How do I leave a nested loop early?")
        later()
        ask.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { latestDialog() !== ask && dialogTexts().contains(context.getString(R.string.question_posted_successfully)) }
        assertTrue(questionsOf("asha.rao@example.edu", "C101").contains("How do I leave a nested loop early?"))
        waitUntil { questions(mine).contains("How do I leave a nested loop early?") }
    }

    @Test
    fun anEmptyQuestionIsNotPosted() {
        val activity = openQna(course("asha.rao@example.edu", "Learn@123", "C101"))
        val mine = qnaPage(activity, "QNA")
        later()
        mine.requireView().findViewById<View>(R.id.fab).performClick()
        val search = latestDialog()
        search.findViewById<EditText>(R.id.forum_title_Ed).setText("   ")
        later()
        search.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(context.getString(R.string.please_enter_the_question), ShadowToast.getTextOfLatestToast())
        assertTrue(search.isShowing)
    }





    // ------------------------------------------------------------------ J22–J24 discussion forum

    private fun forumCourse() = course("asha.rao@example.edu", "Learn@123", "C101")

    /** DFCourseActivity as a card's Forum opens it; picking [module] opens its threads. */
    private fun openThreads(course: CourseDetailsItemm, module: String): DFThreadActivity {
        val dfCourse = Robolectric.buildActivity(DFCourseActivity::class.java,
            Intent(context, DFCourseActivity::class.java).putExtra("course", course).putExtra("coursename", course.courseName)).setup().get()
        val root = dfCourse.window.decorView
        try { waitUntil { textView(root, module) != null } } catch (e: IllegalStateException) { dump(root); throw e }
        var row: View = textView(root, module)!!
        while (row.parent !is ExpandableListView) row = row.parent as View
        val list = row.parent as ExpandableListView
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        val next = shadowOf(dfCourse).nextStartedActivity
        assertEquals(DFThreadActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(DFThreadActivity::class.java, next).setup().get()
    }

    private fun threadTitles(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_dfthread)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.cv_contentlayout).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tv_tittle).text.toString() }
    }

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tv_tittle).text.toString()



    @Test
    fun aModuleWithoutThreadsShowsTheEmptyLayout() {
        val threads = openThreads(forumCourse(), "Working with data")
        waitUntil { title(threads) == "Working with data | 0 Threads" }
        assertEquals(View.VISIBLE, threads.findViewById<View>(R.id.empty_search_layout).visibility)
    }

    private fun openCreateThread(threads: DFThreadActivity): Dialog {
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
        waitUntil { latestDialog() !== create && dialogTexts().contains("Success!!") }
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { title(threads) == "Control flow | 2 Threads" }
        assertTrue(threadTitles(threads).contains("Nested loops and break"))
        assertFalse(create.isShowing)
    }

    @Test
    fun aThreadNeedsATitleAndATopicOfNineCharacters() {
        val threads = openThreads(forumCourse(), "Control flow")
        waitUntil { title(threads) == "Control flow | 1 Thread" }
        val create = openCreateThread(threads)
        fun post(title: String, topic: String): String? {
            create.findViewById<EditText>(R.id.edt_threadtitle).setText(title)
            create.findViewById<EditText>(R.id.edt_topic).setText(topic)
            later()
            create.findViewById<View>(R.id.tv_post).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Please enter the thread title.", post("", "How do I leave two loops at once?"))
        assertEquals("Please enter the thread topic.", post("Nested loops and break", ""))
        assertEquals("Please enter minimum 9 character in the thread title.", post("Loops", "How do I leave two loops at once?"))
        assertTrue(create.isShowing)
    }

    /** The thread list's first row opened as a tap on it opens it. */
    private fun openThread(): DFTopicActivity {
        val threads = openThreads(forumCourse(), "Getting started with Python")
        waitUntil { threadTitles(threads).contains("Python 3.12 on Windows: PATH problems") }
        val list = threads.findViewById<RecyclerView>(R.id.rv_dfthread)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_tittle).text.toString() == "Python 3.12 on Windows: PATH problems" }
            .findViewById<View>(R.id.cv_contentlayout).performClick()
        val next = shadowOf(threads).nextStartedActivity
        return Robolectric.buildActivity(DFTopicActivity::class.java, next).setup().get()
    }

    private fun posts(topic: Activity): List<View> {
        val list = topic.findViewById<RecyclerView>(R.id.rv_dftopic)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun likes(pid: Int): List<Int> = StandInBackend.server.state().getAsJsonArray("posts").map { it.asJsonObject }
        .first { it["pid"].asInt == pid }.getAsJsonArray("likes").map { it.asInt }



    @Test
    fun aCommentMustHoldEightCharacters() {
        val topic = openThread()
        waitUntil { posts(topic).isNotEmpty() }
        posts(topic)[0].findViewById<View>(R.id.constraintLayoutComments).performClick()
        val comment = latestDialog()
        fun send(text: String): String? {
            comment.findViewById<EditText>(R.id.edt_comment).setText(text)
            comment.findViewById<View>(R.id.tv_send).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Please enter the Comment.", send("   "))
        assertEquals("Please enter minimum 8 character in the Comment.", send("Thanks"))
        assertTrue(comment.isShowing)
    }
}
