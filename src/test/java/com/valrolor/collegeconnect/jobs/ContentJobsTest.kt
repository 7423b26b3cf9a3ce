package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A course's content: opening a course, mid-course feedback, bookmarks, likes, resources and documents (J13–J18). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentJobsTest {

    @Test
    fun aCourseCardOpensTheCourseWithItsTabsAndATopicPlaysInTheWebView() {
        val session = signIn("asha.rao@example.edu", "Learn@123")
        val course = openFromHome("Communication Skills")
        assertEquals(MyCourseDescription::class.java.name, course.component!!.className)
        val screen = Robolectric.buildActivity(MyCourseDescription::class.java, course).setup().get()
        waitUntil { texts(screen).contains("Speaking with clarity") }
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Course content", "Resources", "Revisit (0)"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        click(screen, "Emails that get answers")
        val web = shadowOf(screen.findViewById<WebView>(R.id.mWebView))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(
            "${StandInBackendUrl()}player?course=C102&module=1022&topic=10221&action=Click&lastLogIndex=2&token=${session.token}"))
    }

    private fun StandInBackendUrl() = com.valrolor.collegeconnect.StandInBackend.server.baseUrl()

    /** HomeActivity's course list: taps the play button of the card named [courseName]; returns the started intent. */
    private fun openFromHome(courseName: String): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { texts(home).contains(courseName) }
        val card = views(home).first { it is TextView && it.text.toString() == courseName }
        var row: View = card
        while (row.findViewById<View>(R.id.linearLayout2) == null) row = row.parent as View
        row.findViewById<View>(R.id.linearLayout2).performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(home).nextStartedActivity; next != null }
        return next!!
    }

    private fun views(activity: Activity): List<View> {
        val all = ArrayList<View>()
        fun walk(v: View) {
            all.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return all
    }

    private fun texts(activity: Activity) = views(activity).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun click(activity: Activity, text: String) {
        var v: View = views(activity).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }
}
