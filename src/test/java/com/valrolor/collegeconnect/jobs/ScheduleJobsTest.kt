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
import com.valrolor.collegeconnect.views.activity.ActivityCenterDetailActivity
import com.valrolor.collegeconnect.views.activity.CalendarDetailActivity
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** HomeActivity of a signed-in learner, once its app configuration has come, on [tab]. */
    private fun home(email: String, password: String, tab: Int): HomeActivity {
        signIn(email, password)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.sessionManager.getAppConfig() != null }
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = tab
        return home
    }

    /** The month page's grid holding [day], and the day's position in it. */
    private fun dayCell(calendar: CalendarView, day: LocalDate): Pair<GridView, Int>? {
        for (grid in views(calendar).filterIsInstance<GridView>()) {
            val adapter = grid.adapter ?: continue
            val dates = (0 until adapter.count).map { (adapter.getItem(it) as Date).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate() }
            if (dates.size > 15 && dates[15].month == day.month && dates.contains(day)) return grid to dates.indexOf(day)
        }
        return null
    }

    private fun marked(cell: Pair<GridView, Int>): Boolean =
        cell.first.adapter.getView(cell.second, null, cell.first).findViewById<ImageView>(R.id.dayIcon).drawable != null



    @Test
    fun scheduleFeatureAtStatusTwoShowsItsMessage() {
        home("meera.iyer@example.com", "Corp@789", R.id.i_calender)
        assertEquals("The schedule is not open for your organisation yet.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString())
    }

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
        val live = open(dayList("asha.rao@example.edu", "Learn@123", LocalDate.now().plusDays(3)), "Live Interaction")!!
        assertEquals(LiveInteractionsActivity::class.java.name, live.component!!.className)
        assertEquals("C101", live.getStringExtra("courseid"))
    }

    @Test
    fun aScheduledActivityNotYetAllowedShowsTheServersMessage() {
        val today = dayList("karan.mehta@example.edu", "Learn@123", LocalDate.now())
        assertEquals(null, open(today, "Assignment", "Engineering Mathematics III"))
        assertEquals("Your university has not yet released this course to you.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString())
    }

    @Test
    fun activityCenterCountsOpenTheOngoingList() {
        val home = home("asha.rao@example.edu", "Learn@123", R.id.i_activity)
        val cards = { home.findViewById<RecyclerView>(R.id.rv_activitycenter) }
        waitUntil { cards()?.let { it.childCount == 4 && texts(it).any { t -> t.startsWith("You have completed") } } == true }
        println(texts(cards()))
        cards().getChildAt(1).findViewById<View>(R.id.cv_contentlayout).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals("ongoing", next.getStringExtra("ACTIVITY_STATE"))
        val detail = Robolectric.buildActivity(ActivityCenterDetailActivity::class.java, next).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.rvActivitycenterdetails)
        waitUntil { rows.childCount > 0 }
        println(texts(rows))
    }
}
