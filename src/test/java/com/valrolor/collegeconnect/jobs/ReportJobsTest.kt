/*
 * Runs Robolectric UI tests over the report screens: each test signs a learner in, opens a screen
 * with the extras the app itself passes, waits for the asynchronous load, and then checks the
 * chart data objects and the visible texts. Activities opened through open register their teardown
 * in closers, which closeScreens runs after every test. The helpers lay view trees out and flatten
 * them, and the charts' data sets, into plain lists and strings, so assertions compare values
 * rather than drawings. course reads the signed-in session for its token, so signIn must come
 * before it.
 */
package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.google.gson.JsonParser
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.session
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.AssessmentActivity
import com.valrolor.collegeconnect.views.activity.EspActivity
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LPActivity
import com.valrolor.collegeconnect.views.activity.QZReportActivity
import com.valrolor.collegeconnect.views.activity.SFProgressionDetailActivity
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The reports: quiz report, learning progression, week-wise and course-completion charts, and the
 * assessment report of each course type. Charts are read from what the app gave the chart stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReportJobsTest {

    /**
     * An empty Compose rule launches nothing itself; it only lets the tests query Compose nodes of
     * activities they start, such as the grids of the ESP screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Teardown actions in the order the screens were opened. JUnit makes a new instance per test,
     * so each test starts with an empty list.
     */
    private val closers = mutableListOf<() -> Unit>()

    @After
    fun closeScreens() {
        // Reversed so the last screen opened is closed first. runCatching lets every closer run
        // even if one throws, and keeps a teardown error from replacing the test's own result.
        closers.reversed().forEach { runCatching(it) }
    }

    /**
     * setup() drives the activity through create, start and resume with the given intent; the
     * registered closer later takes it back through pause, stop and destroy.
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(screen, intent).setup().also { c: ActivityController<A> -> closers.add { c.pause().stop().destroy() } }.get()

    @Test
    fun quizReportShowsThePassShareTheTableAndTheBarChartOfScores() {
        signIn(ASHA, "Learn@123")
        val course = course("C101")
        val screen = open(QZReportActivity::class.java, Intent(context, QZReportActivity::class.java)
            .putExtra("course", course).putExtra("courseid", course.courseId).putExtra("coursename", course.courseName))
        // The pass share is filled in only after the report loads, so this wait gates every
        // assertion below.
        waitUntil { screen.findViewById<TextView>(R.id.TextView3).text.isNotEmpty() }
        // one of the two quizzes passed; the table shows each quiz's score band
        assertEquals("50%", screen.findViewById<TextView>(R.id.TextView3).text.toString())
        // A RecyclerView creates no rows until it is measured and laid out, so laidOut runs before
        // its texts are read.
        val table = texts(laidOut(screen.findViewById<RecyclerView>(R.id.recycleView)))
        assertTrue(table.containsAll(listOf("Quiz 1: basics", "80 %", "Good", "Quiz 2: control flow", "0 %", "Not attempted")))
        screen.findViewById<View>(R.id.graphBar).performClick()
        // The graph opens in a dialog, so the chart is read from the most recent dialog rather
        // than from the screen.
        val chart = ShadowDialog.getLatestDialog().findViewById<BarChart>(R.id.barChart)
        // Bar entries carry no label (only PieEntry labels are read), and the two bars follow the
        // table's order: 80 for the first quiz, 0 for the unattempted one.
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 80f, null to 0f)), entries(chart.data))
        // The colours are compared as resolved ARGB ints: green for the 80% bar, red for the 0%
        // bar.
        assertEquals(listOf(listOf(color(R.color.green14), color(R.color.red6))), colors(chart.data))
    }

    @Test
    fun aHomeCourseCardsQuizReportOpensWithTheLearnersScores() {
        signIn(ASHA, "Learn@123")
        val (home, card) = homeCard("Python Programming")
        card.findViewById<View>(R.id.qz_report_layout).performClick()
        // The intent the card started is passed unchanged to open, so the extras checked here are
        // the ones the card itself builds.
        val screen = open(QZReportActivity::class.java, shadowOf(home).nextStartedActivity)
        waitUntil { screen.findViewById<TextView>(R.id.TextView3).text.isNotEmpty() }
        assertEquals("50%", screen.findViewById<TextView>(R.id.TextView3).text.toString())
    }

    @Test
    fun learningProgressionShowsThePieTheListsAndATopicsDetail() {
        signIn(ASHA, "Learn@123")
        val course = course("C101")
        val screen = open(LPActivity::class.java, Intent(context, LPActivity::class.java)
            .putExtra("courseid", course.courseId).putExtra("coursename", course.courseName))
        val pie = screen.findViewById<PieChart>(R.id.pie_chart)
        // The pie's data stays null until the progression arrives, so its presence marks the end
        // of the load.
        waitUntil { pie.data != null }
        // Labelled pie slices: 2 completed, 1 ongoing and 5 yet to start, 8 topics in all.
        assertEquals(listOf(listOf("Completed" to 2f, "Ongoing" to 1f, "Yet to start" to 5f)), entries(pie.data))
        val list = laidOut(screen.findViewById<RecyclerView>(R.id.rv_selflearning))
        // The texts of the first topic row, in view order; the title appears twice because two
        // views show it.
        assertEquals(listOf("66%", "0/0", "Getting started with Python", "Getting started with Python", "00:00:50", "2/3"), texts(list.getChildAt(0)))
        assertEquals(listOf("Assignment", "1/2", "Project", "0/1", "Perform", "1/1"), texts(laidOut(screen.findViewById<RecyclerView>(R.id.rv_lpactivities))))
        screen.findViewById<View>(R.id.tv_activities_toggle).performClick()
        // Lets the work posted by the toggle run before the pager is read.
        idle()
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        // The activities pager holds three pages.
        assertEquals(3, pager.adapter?.count)
        val assignments = texts(laidOut(pager))
        assertTrue(assignments.containsAll(listOf("Types quiz sheet", "16.0/20", "Write a calculator", "0.0/25", "Yet to Submit")))
        // Tapping the row's arrow starts the detail screen, which is then opened from the intent
        // recorded by the shadow.
        list.getChildAt(0).findViewById<View>(R.id.iv_arrow).performClick()
        val detail = open(SFProgressionDetailActivity::class.java, shadowOf(screen).nextStartedActivity)
        assertTrue(texts(laidOut(detail.window.decorView as ViewGroup)).contains("100%"))
    }

    @Test
    fun aPerformActivityWithoutIterationsStillShowsItsRow() {
        // Loads the seed data as JSON and sets iterations to 0 on activity A102 only. first()
        // throws if no activity has that id.
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        seed.getAsJsonArray("activities").map { it.asJsonObject }.first { it["id"].asString == "A102" }.addProperty("iterations", 0)
        // The edited seed is written to a temporary file that is deleted when the JVM exits, and
        // the system property points at it.
        val data = File.createTempFile("cc-data", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("cc.server.data", data.path)
        try {
            // StandInBackend.fresh() is called once the property is set so that the backend is
            // rebuilt from the edited file; the finally block clears the property and rebuilds
            // again, so other tests get the unedited data.
            StandInBackend.fresh()
            signIn(ASHA, "Learn@123")
            val screen = open(LPActivity::class.java, Intent(context, LPActivity::class.java).putExtra("courseid", "C101").putExtra("coursename", "Python Programming"))
            waitUntil { screen.findViewById<PieChart>(R.id.pie_chart).data != null }
            screen.findViewById<View>(R.id.tv_activities_toggle).performClick()
            idle()
            assertTrue(texts(laidOut(screen.findViewById<ViewPager>(R.id.view_pager))).contains("Record a loop walkthrough"))
        } finally {
            System.clearProperty("cc.server.data")
            StandInBackend.fresh()
        }
    }

    @Test
    fun weekReportIconOpensTheWeekWiseHoursChart() {
        signIn(ASHA, "Learn@123")
        val course = course("C101")
        val screen = open(LPActivity::class.java, Intent(context, LPActivity::class.java)
            .putExtra("courseid", course.courseId).putExtra("coursename", course.courseName))
        waitUntil { screen.findViewById<PieChart>(R.id.pie_chart).data != null }
        // Advances the main looper's clock a second so that the icon's guard against repeated taps
        // accepts the click.
        idle(1000)
        screen.findViewById<View>(R.id.iv_week_report).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is WeekWiseReport }
        val sheet = ShadowDialog.getLatestDialog()
        val bars = entries(sheet.findViewById<BarChart>(R.id.bar_chart_weekwise).data).single()
        // one bar a day of the week from this week's Sunday; the sheet's total is their sum
        assertEquals(7, bars.size)
        // The sheet's total is parsed from its text and compared with the sum of the seven bars,
        // allowing up to 0.05 of difference for rounding in the displayed value.
        assertEquals(sheet.findViewById<TextView>(R.id.tv_hours_value).text.toString().toFloat(), bars.sumOf { it.second.toDouble() }.toFloat(), 0.05f)
        // Setting DAY_OF_WEEK on today's calendar moves it to the Sunday of the current week, as
        // the default locale defines that week.
        val sunday = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) }
        // The expected start date uses unpadded day and month (d-M-yyyy), the format the sheet
        // shows.
        assertEquals(SimpleDateFormat("d-M-yyyy", Locale.getDefault()).format(sunday.time), sheet.findViewById<TextView>(R.id.tv_date_weekwise).text.toString())
    }

    @Test
    fun courseCompletionShowsEachCoursesShareSinceTheLearnerJoinedAndRedrawsForANewRange() {
        signIn(ASHA, "Learn@123")
        val home = open(HomeActivity::class.java, Intent(context, HomeActivity::class.java))
        // The completion entry only exists once the home has loaded, so the wait checks both that
        // it is found and that it is shown.
        waitUntil { home.findViewById<View>(R.id.tv_coursecompletion_ly)?.isShown == true }
        idle(1000)
        home.findViewById<View>(R.id.tv_coursecompletion_ly).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is WeekWiseReport }
        val sheet = ShadowDialog.getLatestDialog()
        val chart = sheet.findViewById<BarChart>(R.id.barchart_coursewise)
        // One bar per course, in the order the chart holds them: three at 25% and one at 100%.
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 25f, null to 25f, null to 100f, null to 25f)), entries(chart.data))
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // createdOnDate is an ISO UTC timestamp; it is parsed in GMT and formatted in the default
        // zone as dd-MM-yyyy, which is the range start the sheet shows.
        assertEquals(day.format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(session().createdOnDate!!)!!),
            sheet.findViewById<TextView>(R.id.tv_date_coursewise).text.toString())
        assertEquals(day.format(Date()), sheet.findViewById<TextView>(R.id.tv_enddate_coursewise).text.toString())

        // a new start date queries again and redraws from it
        val before = chart.data
        idle(1000)
        sheet.findViewById<View>(R.id.iv_calendar_coursewise).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Yesterday as the new start date; updateDate sets the picker, and the positive button
        // applies it.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Compares by identity, because a redraw sets a new ChartData object even if the values
        // stay the same.
        waitUntil { chart.data !== before }
        assertEquals(day.format(start.time), sheet.findViewById<TextView>(R.id.tv_date_coursewise).text.toString())
    }

    @Test
    fun itCourseAssessmentReportShowsTheLearnersScoresChartsAndSheets() {
        signIn(ASHA, "Learn@123")
        val screen = open(AssessmentActivity::class.java, assessmentIntent(course("C101")))
        waitUntil { screen.findViewById<BarChart>(R.id.bar_chart3).data != null }
        // Texts are read from the whole decor view: grade, grade point and the score lines.
        assertTrue(texts(screen.window.decorView as ViewGroup).containsAll(listOf("B", "6", "Assignment Score - 3.6/10",
            "Assessment Score - 10.1/20", "Quiz Score - 8/10", "No.of Topics Completed 2/8")))
        // pre 11/20 and post 34/50 against their maxima; attendance and self learning as shares of their weightage
        assertEquals("entries=[[(null, 11.0), (null, 34.0)], [(null, 20.0), (null, 50.0)]]", describe(screen.findViewById(R.id.bar_chart3)).substringBefore(" colors"))
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 100f, null to 0f)), entries(screen.findViewById<PieChart>(R.id.pie_chart2).data))
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 25f, null to 75f)), entries(screen.findViewById<PieChart>(R.id.pie_chart3).data))
        // Lets the info card's tap guard pass before each click; the same idle comes before every
        // later info tap.
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_grage_points).performClick()
        // Only the first row of the grade-point table is checked: grade O, point 10, range 90+.
        assertEquals(listOf("O", "10", "90+"), texts(laidOut(ShadowDialog.getLatestDialog())).take(3))
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_final_score).performClick()
        // The final-score dialog lists the weighted parts and the total, here 50.3.
        assertTrue(texts(laidOut(ShadowDialog.getLatestDialog())).containsAll(listOf("Self learning: 25% of 20", "50.3", "Total")))
    }

    @Test
    fun softSkillsAssessmentReportShowsTheLearnersScores() {
        signIn(ASHA, "Learn@123")
        val screen = open(AssessmentActivity::class.java, assessmentIntent(course("C102")))
        // The soft-skills layout uses a combined line and bar chart; its data appearing marks the
        // end of the load.
        waitUntil { screen.findViewById<CombinedChart>(R.id.combineLineBarChart).data != null }
        assertTrue(texts(screen.window.decorView as ViewGroup).containsAll(listOf("C", "5",
            "  Final-Assessment Score -Ab", "  Mid-Assessment Score  21/30", "  Pre-Assessment Score  12/20")))
        // The pie's centre text carries the final score, 41.
        assertEquals("41", screen.findViewById<PieChart>(R.id.pie_chart7).centerText.toString())
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_grage_points1).performClick()
        assertEquals(listOf("O", "10", "90+"), texts(laidOut(ShadowDialog.getLatestDialog())).take(3))
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_final_score1).performClick()
        assertTrue(texts(laidOut(ShadowDialog.getLatestDialog())).containsAll(listOf("Assessments: 75% of 20", "41", "Total")))
    }

    // With the final assessment missed, its bar was stacked as 0 and minus the mid score
    @Test
    fun softSkillsChartDrawsNoBarBelowZero() {
        signIn(ASHA, "Learn@123")
        val screen = open(AssessmentActivity::class.java, assessmentIntent(course("C102")))
        waitUntil { screen.findViewById<CombinedChart>(R.id.combineLineBarChart).data != null }
        val bars = screen.findViewById<CombinedChart>(R.id.combineLineBarChart).data.barData
        // describe is the failure message, so a failing run prints the chart's entries, colours
        // and labels. entries covers every bar set, and each of their y values must be zero or
        // more.
        assertTrue(describe(screen.findViewById(R.id.combineLineBarChart)), entries(bars).flatten().all { it.second >= 0f })
    }

    @Test
    fun aHomeCourseCardsAssessmentReportOpensWithTheLearnersScores() {
        signIn(ASHA, "Learn@123")
        val (home, card) = homeCard("Communication Skills")
        // The card's assessment item starts the screen, which opens from that same intent.
        card.findViewById<View>(R.id.assessmentLayout).performClick()
        val screen = open(AssessmentActivity::class.java, shadowOf(home).nextStartedActivity)
        waitUntil { screen.findViewById<CombinedChart>(R.id.combineLineBarChart).data != null }
        assertTrue(texts(screen.window.decorView as ViewGroup).containsAll(listOf("C", "5", "  Mid-Assessment Score  21/30")))
    }

    @Test
    fun coreEngineeringAssessmentReportShowsTheLearnersScores() {
        signIn(ASHA, "Learn@123")
        val screen = open(AssessmentActivity::class.java, assessmentIntent(course("C103")))
        waitUntil { screen.findViewById<BarChart>(R.id.barChart35).data != null }
        assertTrue(texts(screen.window.decorView as ViewGroup).containsAll(listOf("A+", "9", "No.of Topics Completed 6/6",
            "Test Score - 24.8/30", "Project Score - 17/20", "Self Learning Score - 20/20")))
        // Two sets, scores against maxima: 9/20, 17/20, 16/20 and 41/50.
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 9f, null to 17f, null to 16f, null to 41f), listOf<Pair<String?, Float>>(null to 20f, null to 20f, null to 20f, null to 50f)),
            entries(screen.findViewById<BarChart>(R.id.barChart35).data))
        // A two-slice pie at 100 and 0.
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 100f, null to 0f)), entries(screen.findViewById<PieChart>(R.id.pieChart12).data))
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_gragePointsonec).performClick()
        assertEquals(listOf("O", "10", "90+"), texts(laidOut(ShadowDialog.getLatestDialog())).take(3))
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_final_scoreonec).performClick()
        assertTrue(texts(laidOut(ShadowDialog.getLatestDialog())).containsAll(listOf("Assessments: 82.5% of 30", "86.4", "Total")))
    }

    @Test
    fun channelPartnerAssessmentReportShowsTheLearnersScores() {
        // Signs in as a second learner, since this course belongs to that learner.
        signIn("meera.iyer@example.com", "Corp@789")
        val screen = open(AssessmentActivity::class.java, assessmentIntent(course("C104")))
        waitUntil { screen.findViewById<BarChart>(R.id.CPbarChart).data != null }
        assertTrue(texts(screen.window.decorView as ViewGroup).containsAll(listOf("F", "0", "No.of Topics Completed 1/4",
            "Project Score - 0/20", "SelfLearning Score-10/40", "Test Score - 17.3/40")))
        // A score set of 26 and 0 against a maximum set of 30 and 30.
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 26f, null to 0f), listOf<Pair<String?, Float>>(null to 30f, null to 30f)),
            entries(screen.findViewById<BarChart>(R.id.CPbarChart).data))
        assertEquals(listOf(listOf<Pair<String?, Float>>(null to 25f, null to 75f)), entries(screen.findViewById<PieChart>(R.id.cpPieChart3).data))
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_grage_points2).performClick()
        assertEquals(listOf("O", "10", "90+"), texts(laidOut(ShadowDialog.getLatestDialog())).take(3))
        idle(1000)
        screen.findViewById<View>(R.id.cv_info_final_score2).performClick()
        assertTrue(texts(laidOut(ShadowDialog.getLatestDialog())).containsAll(listOf("Self learning: 25% of 40", "27.3", "Total")))
    }

    @Test
    fun espAssessmentReportOpensItsOwnScreenWithLineGraphsAndGrids() {
        signIn("ravi.kumar@example.edu", "Skill@456")
        val host = open(AssessmentActivity::class.java, assessmentIntent(course("C105")))
        // For this course type AssessmentActivity starts EspActivity as soon as it is set up, so
        // the report is checked on that started screen.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(EspActivity::class.java.name, next.component!!.className)
        // Launched through ActivityScenario; the scenario's close is registered so closeScreens
        // ends it.
        val scenario = ActivityScenario.launch<EspActivity>(next).also { s -> closers.add { s.close() } }
        var root: View? = null
        // The decor view is captured inside onActivity so the charts can be searched from outside
        // it.
        scenario.onActivity { root = it.window.decorView }
        // Waits until all three charts in the tree have been given data.
        waitUntil { charts(root!!).count { it.data != null } == 3 }
        // Each chart reduced to its data sets' y values, labels dropped.
        val drawn = charts(root!!).map { entries(it.data).map { set -> set.map { e -> e.second } } }
        // sections and topics: pre-assessment scores against the final's (absent, so zero); then pre, final, self learning
        assertTrue(drawn.contains(listOf(listOf(20f, 18f), listOf(0f, 0f))))
        assertTrue(drawn.contains(listOf(listOf(11f, 9f, 10f, 8f), listOf(0f, 0f, 0f, 0f))))
        // The comprehensive chart is matched on its first set's opening values only: 63.3, then 0.
        assertTrue(drawn.any { it.first().take(2) == listOf(63.3f, 0f) })
        // the grids: sections and topics with the pre-assessment's scores, the absent final's as "Ab"; the comprehensive shares
        listOf("Aptitude", "Workplace readiness", "20/30", "18/30", "Number sense", "Logical reasoning", "Interview basics", "Resume writing",
            "11/15", "9/15", "10/15", "8/15", "Pre assessment", "Final assessment", "Self learning", "63.3%").forEach { compose.onNodeWithText(it).assertExists() }
        // Each absent final score shows "Ab": 2 sections, 4 topics and 1 comprehensive entry.
        assertEquals(2 + 4 + 1, compose.onAllNodesWithText("Ab").fetchSemanticsNodes().size)
    }

    @Test
    fun otherCourseTypesShowTheGeneralAssessmentReport() {
        signIn(ASHA, "Learn@123")
        val screen = open(AssessmentActivity::class.java, assessmentIntent(course("C106")))
        waitUntil { screen.findViewById<PieChart>(R.id.gtu_as_fs_chart).data != null }
        assertTrue(texts(screen.window.decorView as ViewGroup).containsAll(listOf("50 %", "Score 5", "F", "0")))
        // A labelled pie of 40% completed and 60% in progress.
        assertEquals(listOf(listOf("Completed" to 40f, "In Progress" to 60f)), entries(screen.findViewById<PieChart>(R.id.gtu_as_fs_chart).data))
        // The final-assessment pie shows the score as its centre text.
        assertEquals("22 / 30", screen.findViewById<PieChart>(R.id.gtu_as_fa_chart).centerText.toString())
        screen.findViewById<View>(R.id.iv_week_report).performClick()
        assertTrue(texts(laidOut(ShadowDialog.getLatestDialog())).containsAll(listOf("Self Learning + Final Assessment = 40", "39.5", "F")))
        // The report card is laid out first so its info icon exists to be clicked.
        laidOut(screen.findViewById<View>(R.id.gt_assrep)).findViewById<View>(R.id.iv_info).performClick()
        // The week info dialog's texts, compared in full and in view order.
        assertEquals(listOf("Week 1", "Topics completed", "1 / 2", "Duration Spent", "25 mins", "Estimated Duration", "50 mins"),
            texts(laidOut(ShadowDialog.getLatestDialog())))
    }

    // ---------------------------------------------------------------- helpers

    /** The course card's data as the dashboard (learnerdashboard_v2) gives it to the app. */
    private fun course(id: String): CourseDetailsItemm {
        val network = NetworkModule()
        val api = network.providesApiInterface(network.providesRetrofit(network.providesOkHttpClient(network.providesInterceptor()),
            ApplicationModule(context as Application).provideResources()))
        val cryptoJs = CryptoJs()
        val session = session()
        val reply = runBlocking {
            api.getCourseListAsync1(session.token!!, cryptoJs.encrypt(session.userId!!), cryptoJs.encrypt(session.userId!!),
                "all", "null", "", session.getprogramId().firstOrNull()?.programId ?: "").await().body()!!
        }
        return reply.data!!.courseDetails!!.first { it.courseId == id }
    }

    /** HomeActivity, as a stored login opens it, and its ongoing tab's card of the course [name]. */
    private fun homeCard(name: String): Pair<HomeActivity, View> {
        val home = open(HomeActivity::class.java, Intent(context, HomeActivity::class.java))
        var card: View? = null
        waitUntil {
            // the courses' tabs are shown once the home has set its fragment
            val list = if (home.findViewById<View>(R.id.tab_layout) == null) null
                else ((home.fragment as MyCoursesFragment).getAdapter().getItem(0) as MyCourseListFragment).view?.findViewById<RecyclerView>(R.id.rvCourseList_Home)
            card = list?.let { laidOut(it) }?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                ?.firstOrNull { it.findViewById<TextView>(R.id.tv_course_name).text == name && it.findViewById<View>(R.id.course_item_layout).visibility == View.VISIBLE }
            card != null
        }
        return home to card!!
    }

    /** The extras the card's Assessment report item (AssessmentReportClick) passes. */
    private fun assessmentIntent(course: CourseDetailsItemm) = Intent(context, AssessmentActivity::class.java)
        .putExtra("course", course)
        .putExtra("courseid", course.courseId)
        .putExtra("coursename", course.courseName)
        .putExtra("batchid", course.batchId)
        .putExtra("COURSE_TYPE", course.courseType)
        .putExtra("coursedescription", course.courseDescription)
        .putExtra("batchstartdate", course.batchStartDate)
        .putExtra("batchenddate", course.batchEndDate)
        .putExtra("credits", course.courseMetaData?.credits)

    /** Lets the main looper (and the clock the screens' double-tap guards read) run on. */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Resolves a colour resource to the ARGB int that chart data sets store.
     */
    private fun color(id: Int) = context.getColor(id)

    private fun laidOut(dialog: Dialog): View = laidOut(dialog.window!!.decorView as ViewGroup)

    private fun <V : View> laidOut(view: V): V {
        // A fixed width of 1080 px and a height of up to 20000 px let lists create all their rows
        // at once, not only the first screenful.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        // Laid out at the height it measured, so every child gets its bounds.
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    /**
     * Depth-first; only TextViews that are shown (they and every ancestor visible) and not empty
     * are kept, in child order.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()

    /**
     * Every chart in the tree, in depth-first order.
     */
    private fun charts(view: View): List<Chart<*>> =
        if (view is Chart<*>) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { charts(view.getChildAt(it)) } else emptyList()

    private fun entries(data: ChartData<*>?): List<List<Pair<String?, Float>>> =
        data?.dataSets.orEmpty().map { set -> (0 until set.entryCount).map { i -> set.getEntryForIndex(i).let { e -> (e as? com.github.mikephil.charting.data.PieEntry)?.label to e.y } } }

    /**
     * The colours of each data set, or null for a set that is not a DataSet.
     */
    private fun colors(data: ChartData<*>?): List<List<Int>?> = data?.dataSets.orEmpty().map { (it as? DataSet<*>)?.colors }

    private fun describe(chart: Chart<*>): String {
        // x-axis labels for positions 0 to 5 are read only from bar and line charts; any other
        // chart gives null.
        val labels = (chart as? com.github.mikephil.charting.charts.BarLineChartBase<*>)?.xAxis?.let { axis ->
            (0 until 6).map { axis.valueFormatter?.getFormattedValue(it.toFloat(), axis) } }
        return "entries=${entries(chart.data)} colors=${colors(chart.data)} center=${(chart as? PieChart)?.centerText} labels=$labels"
    }

    private companion object {
        const val ASHA = "asha.rao@example.edu"
    }
}
