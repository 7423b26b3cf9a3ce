package com.valrolor.collegeconnect.jobs

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.session
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.activity.AssessmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The reports: quiz report, learning progression, week-wise and course-completion charts, the assessment reports. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    @Test
    fun itCourseAssessmentReportShowsTheLearnersScoresAndCharts() {
        signIn("asha.rao@example.edu", "Learn@123")
        val activity = Robolectric.buildActivity(AssessmentActivity::class.java, assessmentIntent(course("C101"))).setup().get()
        waitUntil { activity.findViewById<BarChart>(R.id.barChart3).data != null }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        println("grade=" + text(R.id.tv_assess_grade) + " points=" + text(R.id.tv_assess_points) + " " + text(R.id.tv_assiscore) + " | " + text(R.id.tv_postscore) + " | " + text(R.id.tv_quizscore))
        val bars = activity.findViewById<BarChart>(R.id.barChart3).data
        println(bars.dataSets.map { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } })
        println(activity.findViewById<PieChart>(R.id.pie_chart1).centerText)
    }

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
}
