/*
 * Runs the course-content screens under Robolectric against the in-process StandInBackend server,
 * and checks the URLs they load, the activities they start, the toasts they show and the records
 * the server keeps. Each test signs in and opens its screens through Robolectric controllers or an
 * ActivityScenario. It drives them through view-tree helpers for classic views and Compose
 * semantics helpers for dialogs, then reads the server's JSON state to check what was saved. Every
 * opened screen is collected in `opened` or `scenarios` and closed in the teardown. A test that
 * writes to the server calls `changingTheServer` first, which sets `changesServer` so the seed
 * data is restored after it. Shared static flags are reset before each test.
 */
package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.Environment
import android.os.ParcelFileDescriptor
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/** A course's content: opening a course, mid-course feedback, bookmarks, likes, resources and documents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentJobsTest {

    /**
     * The rule launches no content of its own; it is used only for its `mainClock`, which
     * `dialogNodes` advances by a frame so Compose dialogs recompose.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set only by `changingTheServer`. When it stays false, the teardown skips the reseed because
     * the test only read from the server.
     */
    private var changesServer = false

    /** Screens this test opened; they are closed after it, so none keeps the main looper busy. */
    private val opened = ArrayList<ActivityController<out Activity>>()
    /**
     * Holds activities started with `ActivityScenario`, such as FeedbackProfile, which the
     * teardown closes after the controllers.
     */
    private val scenarios = ArrayList<ActivityScenario<*>>()

    /** The app's process-wide flags start as a new process has them. */
    @Before
    fun newProcess() {
        // These flags are static, so a value set by an earlier test's screens would otherwise
        // still be present when the next test opens its first screen.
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
        // `close` wraps the lifecycle calls in `runCatching`, so a screen that has already
        // finished does not stop the rest from closing.
        opened.forEach { close(it) }
        scenarios.forEach { it.close() }
        // The server is reseeded only after tests that announced a write; tests that only read
        // leave the seed data as it was.
        if (changesServer) StandInBackend.fresh()
    }

    /** The server starts as seeded; it is seeded again after the test. */
    private fun changingTheServer() {
        changesServer = true
        // Reseeding at the start as well means the test does not depend on what an earlier test
        // left on the server.
        StandInBackend.fresh()
    }

    @Test
    fun aCourseCardOpensTheCourseAndATopicPlaysFromTheServerInTheWebView() {
        // This test calls the player URL directly and so records progress; the server has to be
        // reseeded afterwards.
        changingTheServer()
        val session = signIn(ASHA, "Learn@123")
        val screen = course("Communication Skills")
        assertEquals(listOf("Course Content", "Resources", "Revisit (0)"), tabs(screen))
        assertEquals("Communication Skills", screen.findViewById<TextView>(R.id.titleTv).text.toString())
        // Page 0 is the table of contents; a status icon appears beside the topics this user has
        // already opened.
        val toc = page(screen, 0)
        assertTrue(statusShown(toc, "Active listening"))
        assertTrue(statusShown(toc, "Speaking with clarity"))

        // The topic rows of a module appear only after its group row is expanded; the group is
        // collapsed until then.
        clickGroup(toc, "Writing at work")
        waitUntil { texts(toc).contains("Emails that get answers") }
        assertFalse(statusShown(toc, "Emails that get answers"))
        click(toc, "Emails that get answers")
        val url = shadowOf(screen.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        // The URL carries course C102, module 1022 and topic 10221 as numbers. It also has
        // action=Click, lastLogIndex=2 and the session token that came back from `signIn`.
        assertEquals("${StandInBackend.server.baseUrl()}player?course=C102&module=1022&topic=10221&action=Click&lastLogIndex=2&token=${session.token}", url)
        assertEquals("Emails that get answers", screen.findViewById<TextView>(R.id.course_desc_tv).text.toString())

        // The Robolectric WebView only records the URL it was given. The player page is therefore
        // fetched here with OkHttp, so the server sees the request just as the WebView would send
        // it.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("<h2>Emails that get answers</h2>"))
        // Fetching the player page makes the server record this topic with status "process" for
        // the user.
        assertEquals("process", progress("U1001", "C102", 10221)!!["status"].asString)
        // `page` is called again on every poll, so the refreshed list is laid out again and the
        // new row's status icon can be measured.
        waitUntil { statusShown(page(screen, 0), "Emails that get answers") }
    }

    @Test
    fun aCorporateTopicAddsThePayTypeAndCourseTypeToThePlayerUrl() {
        // Reading the player URL writes nothing to the server, so this test does not reseed it.
        val session = signIn("meera.iyer@example.com", "Corp@789")
        val screen = course("Retail Channel Partnering", "How the programme works")
        // For this account the Revisit tab comes before Resources, not after it.
        assertEquals(listOf("Course Content", "Revisit (0)", "Resources"), tabs(screen))
        click(page(screen, 0), "How the programme works")
        // The corporate URL adds payType and courseType after the token; the course type keeps its
        // spaces as the WebView received it.
        assertEquals("${StandInBackend.server.baseUrl()}player?course=C104&module=1041&topic=10411&action=Click&lastLogIndex=2" +
                "&token=${session.token}&payType=paid&courseType=Channel Partner Course",
            shadowOf(screen.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
    }

    // Fault: resuming a course forced the last visited topic's index to 1, ignoring the saved position.
    @Test
    fun resumingACourseContinuesTheLastTopicFromItsSavedIndex() {
        changingTheServer()
        val session = signIn(ASHA, "Learn@123")
        // The course is opened from the card's extras instead of from the home screen. The screen
        // then shows the last visited topic, "Input and output", once the course has loaded.
        val screen = open(MyCourseDescription::class.java, courseIntent("C101", "B201"))
        waitUntil { screen.findViewById<TextView>(R.id.course_desc_tv).text.toString() == "Input and output" }
        // The play icon resumes from saved progress. The expected URL points at topic 10113 with
        // action=resume and lastLogIndex=4, not the index of a fresh click.
        screen.findViewById<View>(R.id.iv_playicon).performClick()
        assertEquals("${StandInBackend.server.baseUrl()}player?course=C101&module=1011&topic=10113&action=resume&lastLogIndex=4&token=${session.token}",
            shadowOf(screen.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
    }

    @Test
    fun aPendingMidFormOpensFeedbackProfileAndOnceSubmittedTheCourseOpens() {
        changingTheServer()
        signIn(ASHA, "Learn@123")
        // While a mid-course form is pending, the course card starts FeedbackProfile instead of
        // the course screen.
        val form = openFromHome("Python Programming")
        assertEquals(FeedbackProfile::class.java.name, form.component!!.className)
        var screen: FeedbackProfile? = null
        // The scenario is registered for teardown, and the activity is kept so its shadow can
        // later report which activity it started.
        ActivityScenario.launch<FeedbackProfile>(form).also { scenarios += it }.onActivity { screen = it }
        waitFor("1.How likely are you to recommend this course to a friend?")

        // Pressing Next before answering shows a toast and leaves the form on question 1.
        next()
        assertEquals("Please answer the question", ShadowToast.getTextOfLatestToast())
        waitFor("1.How likely are you to recommend this course to a friend?")

        rate("9"); next()
        waitFor("2.What did you like most about the course?")
        // The free-text answer is entered by calling the node's SetText action directly, on the
        // first node in the dialog that offers one.
        dialogNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The worked examples"))
        next()
        // Questions 3 to 5 each get the answer 8, so the stored answers read "8" three times in a
        // row.
        for (question in listOf("3.How satisfied are you with the course content?", "4.How satisfied are you with the videos?",
                "5.How satisfied are you with the assignments?")) {
            waitFor(question); rate("8"); next()
        }
        waitFor("6.How satisfied are you with the live sessions?")
        // The "Not Applicable" option is stored on the server as "NA", as the assertion on the
        // saved answers shows.
        rate("Not Applicable")
        next()
        waitFor("7.How satisfied are you with the mentor support?"); rate("7"); next()
        waitFor("8.Anything else you would like to tell us?")
        // The last question's button is labelled "Submit", so it is tapped through the same
        // tap-by-text path as an answer option.
        rate("Submit")

        waitUntil { ShadowToast.getTextOfLatestToast() == "Feedback Saved Successfully" }
        // The main looper clock is moved 2.1 s past the save toast before the thank-you text is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        waitFor("Thank you for taking time to give us your valuable feedback. Please feel free to email any further queries or concerns to helpdesk@feedback.example")
        // With no text given, `tapInDialog` clicks the first clickable node whose children carry
        // no text, which is the dialog's close control.
        tapInDialog()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MyCourseDescription::class.java.name, next.component!!.className)
        assertEquals("C101", next.getStringExtra("courseId"))
        assertEquals("B201", next.getStringExtra("batchId"))
        // Answers are saved under the schedule id FS-C101-MID. Each answer's value is the "answer"
        // field of the first element of its "answer" array.
        val saved = response("U1001", "FS-C101-MID")!!.getAsJsonArray("answers").map { it.asJsonObject }
        // Only the first seven answers are compared: the eighth question's free-text reply was
        // never filled in.
        assertEquals(listOf("9", "The worked examples", "8", "8", "8", "NA", "7"),
            saved.take(7).map { it.getAsJsonArray("answer")[0].asJsonObject["answer"].asString })
        // Once the form has been submitted, the same card goes straight to the course screen.
        assertEquals(MyCourseDescription::class.java.name, openFromHome("Python Programming").component!!.className)
    }

    @Test
    fun aVersionOneFormOpensFeedbackFragmentWhichAsksForEveryAnswerBeforeSaving() {
        changingTheServer()
        signIn(RAVI, "Skill@456")
        val home = homeScreen()
        tapCard(home, "Communication Skills")
        val form = feedbackFragment(home)
        // A form that must be answered shows "Cancel"; the optional form in the next test shows
        // "Skip".
        assertEquals("Cancel", form.requireView().findViewById<TextView>(R.id.tv_skip_feedback).text.toString())
        form.requireView().findViewById<View>(R.id.submit_button).performClick()
        assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast())

        val rows = form.requireView().findViewById<RecyclerView>(R.id.rv_feedback)
        // Rows are read by child index, so row 0 is the star rating, row 1 the radio choices and
        // row 2 the text box.
        fun row(n: Int) = rows.getChildAt(n)
        row(0).findViewById<RatingBar>(R.id.star_rating_bar).rating = 4f
        views(row(1)).filterIsInstance<RadioButton>().first { it.text == "About right" }.performClick()
        row(2).findViewById<EditText>(R.id.tv_editbox).setText("More practice emails")
        // The main looper clock is moved more than a second between the first submit and the
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        form.requireView().findViewById<View>(R.id.submit_button).performClick()

        // A started activity is the sign that saving finished and the form handed over to the
        // course.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // `showedToast` searches every toast shown so far, so the check holds even if a later
        // toast replaced the latest one.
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
        // Skipping writes nothing to the server, as the final null check confirms, so no reseed is
        // needed.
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

    @Test
    fun aBookmarkedTopicIsListedUnderRevisitUntilItIsUnbookmarked() {
        changingTheServer()
        signIn(ASHA, "Learn@123")
        val screen = course("Communication Skills")
        click(page(screen, 0), "Active listening")
        // The clock is moved more than a second between the topic tap and the bookmark tap.
        idle(1100)
        screen.findViewById<View>(R.id.tv_bookmark).performClick()
        // The Revisit tab title carries the bookmark count, so it changes from "(0)" to "(1)".
        waitUntil { tabs(screen)[2] == "Revisit (1)" }
        assertEquals("Topic bookmarked", ShadowToast.getTextOfLatestToast())
        assertTrue(progress("U1001", "C102", 10211)!!["bookmark"].asBoolean)
        waitUntil { texts(page(screen, 2)).contains("Active listening") }

        idle(1100)
        // A second tap on the same icon removes the bookmark. The server flag returns to false and
        // the count to 0.
        screen.findViewById<View>(R.id.tv_bookmark).performClick()
        waitUntil { tabs(screen)[2] == "Revisit (0)" }
        assertFalse(progress("U1001", "C102", 10211)!!["bookmark"].asBoolean)
        // With nothing bookmarked, the Revisit page shows its empty-state string instead of a
        // list.
        waitUntil { texts(page(screen, 2)).contains(context.getString(R.string.no_bookmark_to_display_at_the_moment)) }
        assertFalse(texts(page(screen, 2)).contains("Active listening"))
    }

    @Test
    fun likingATopicAsksForReasonsAndTheIconShowsTheLike() {
        changingTheServer()
        signIn(ASHA, "Learn@123")
        val screen = course("Communication Skills")
        click(page(screen, 0), "Active listening")
        idle(1100)
        screen.findViewById<View>(R.id.btn_like).performClick()
        // Tapping like opens a dialog of reasons; the wait lasts until that dialog is showing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        idle(1100)
        // Submitting with no reason selected shows a toast and leaves the dialog open.
        sheet.findViewById<Button>(R.id.btn_submit_status).performClick()
        assertEquals("Please select options", ShadowToast.getTextOfLatestToast())

        sheet.findViewById<Button>(R.id.btn_content).performClick()
        sheet.findViewById<Button>(R.id.btn_duration).performClick()
        sheet.findViewById<Button>(R.id.btn_submit_status).performClick()
        waitUntil { !sheet.isShowing }
        val saved = progress("U1001", "C102", 10211)!!
        assertEquals("like", saved["feedbackFlag"].asString)
        // The reasons are compared as a set, so the order the server stores them in does not
        // matter.
        assertEquals(setOf("Content", "Duration"), saved.getAsJsonArray("feedbackArray").map { it.asJsonObject["option"].asString }.toSet())
        // Only the like icon becomes filled; the dislike icon keeps its outline drawable.
        assertEquals(R.drawable.like_icon_filled, drawableOf(screen.findViewById<Button>(R.id.btn_like)))
        assertEquals(R.drawable.dislike_icon, drawableOf(screen.findViewById<Button>(R.id.btn_dislike)))
    }

    @Test
    fun theResourcesTabOpensEachResourceAsItsTypeAndAboutShowsTheCourse() {
        signIn(ASHA, "Learn@123")
        val screen = course("Communication Skills")
        val resources = page(screen, 1)
        waitUntil { texts(resources).contains("Email templates") }
        // Besides the resource names, the list shows each resource's module, its topic and its
        // file size, for example "0.01 MB".
        assertTrue(texts(resources).containsAll(listOf("Writing at work", "Emails that get answers", "0.01 MB")))
        // Each resource type starts a different activity: a PDF viewer, an enlarged image, a video
        // player, a web page, or a download for any other file.
        val opened = listOf("Email templates", "A tidy inbox", "Writing a reply", "Email etiquette guide", "Reply times").map { name ->
            idle(1100)
            click(resources, name)
            // `nextStartedActivity` takes the intent off the shadow's queue, so each loop pass
            // reads the activity started by its own tap.
            shadowOf(screen).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(PdfViewer::class.java.name, ImageEnlargeActivity::class.java.name, ExoplayerActivity::class.java.name,
            WebViewActivity::class.java.name, DownloadFile::class.java.name), opened)

        screen.findViewById<View>(R.id.tv_info).performClick()
        val about = screen.findViewById<View>(R.id.root_container)
        waitUntil { about.isShown }
        // Dates are formatted as "dd MMM yyyy" in the default locale and counted from today in
        // UTC. The seeded course starts 20 days before today and ends 40 days after it.
        val day = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        fun date(daysFromToday: Long) = day.format(Date.from(LocalDate.now(ZoneOffset.UTC).plusDays(daysFromToday).atStartOfDay(ZoneOffset.UTC).toInstant()))
        assertEquals("Communication Skills", about.findViewById<TextView>(R.id.tv_course_include).text.toString())
        assertEquals(date(-20), about.findViewById<TextView>(R.id.tv_start_date).text.toString())
        assertEquals(date(40), about.findViewById<TextView>(R.id.tv_end_date).text.toString())
        assertEquals("6 hrs", about.findViewById<TextView>(R.id.tv_duration).text.toString())
        assertTrue(about.findViewById<TextView>(R.id.tv_courseIncludeDes).text.startsWith("Speak, listen and write clearly at work."))
    }

    @Test
    fun aVocationalCourseHasAnAboutTab() {
        signIn(RAVI, "Skill@456")
        val screen = open(MyCourseDescription::class.java, courseIntent("C105", "B205"))
        // The tab count reaching 3 shows that the course has loaded and its tabs are in place.
        waitUntil { tabs(screen).size == 3 }
        assertEquals(listOf("Course Content", "About the Course", "Resources"), tabs(screen))
    }

    @Test
    @Config(shadows = [PdfLibraryStandIn::class])
    fun aPdfResourceIsRenderedWithItsPageCounter() {
        val viewer = open(PdfViewer::class.java, resource("Email templates"))
        // "1 / 1" means the viewer found one page in the file through the class at the end of this
        // file.
        waitUntil { viewer.findViewById<TextView>(R.id.tvCounter).text.toString() == "1 / 1" }
        assertEquals("Resource", viewer.findViewById<TextView>(R.id.tv_tittle).text.toString())
        // The pages are shown in a RecyclerView that is the first child of root_view, one item per
        // PDF page.
        val pages = viewer.findViewById<ViewGroup>(R.id.root_view).getChildAt(0) as RecyclerView
        assertEquals(1, pages.adapter!!.itemCount)
    }

    @Test
    fun anImageResourceOpensEnlarged() {
        val viewer = open(ImageEnlargeActivity::class.java, resource("A tidy inbox"))
        // The drawable stays null until the image has loaded into the view.
        waitUntil { viewer.findViewById<ImageView>(R.id.image_view).drawable != null }
        assertEquals("Resource", viewer.findViewById<TextView>(R.id.tv_tittle).text.toString())
    }

    @Test
    fun aLinkResourceOpensInTheWebView() {
        val intent = resource("Email etiquette guide")
        val viewer = open(WebViewActivity::class.java, intent)
        // The resource link points at the server's files path and carries a query string.
        assertTrue(intent.getStringExtra("link")!!.startsWith("${StandInBackend.server.baseUrl()}files/r10225.html?"))
        // The viewer loads the link inside the embedded document-viewer URL, with the link encoded
        // as ISO-8859-1.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + java.net.URLEncoder.encode(intent.getStringExtra("link"), "ISO-8859-1"),
            shadowOf(viewer.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aVideoResourcePlaysInTheExoPlayer() {
        val intent = resource("Writing a reply")
        val viewer = open(ExoplayerActivity::class.java, intent)
        // Exactly one PlayerView is expected in the window; its player's current item must use the
        // URI passed in the intent.
        val player = views(viewer.window.decorView).filterIsInstance<PlayerView>().single().player!!
        assertEquals(intent.getStringExtra("videoUrl"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun anOtherFileIsDownloadedAndAskedAboutWhenAlreadyPresent() {
        val intent = resource("Reply times")
        val download = open(DownloadFile::class.java, intent)
        // Robolectric's DownloadManager records enqueued requests so their URIs can be read back.
        val manager = shadowOf(download.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Opening DownloadFile once enqueues exactly one request.
        assertEquals(1, manager.requestCount)
        // the stand-in download manager numbers requests on from earlier tests in this JVM
        val request = (0L..1000L).firstNotNullOf { manager.getRequest(it) }
        // The request downloads r10226.csv from the server's files path, with a query string.
        assertTrue(shadowOf(request).uri.toString().startsWith("${StandInBackend.server.baseUrl()}files/r10226.csv?"))

        // Placing a file with the same name in the public Downloads folder makes the next tap find
        // it already present.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "r10226.csv").apply { parentFile!!.mkdirs(); writeText("x") }
        val screen = course("Communication Skills")
        idle(1100)
        click(page(screen, 1), "Reply times")
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("File already exists. Download file again?", shadowOf(alert).message.toString())
        // Confirming starts DownloadFile again, this time with is_download set to true.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(screen).nextStartedActivity
        assertEquals(DownloadFile::class.java.name, again.component!!.className)
        assertTrue(again.getBooleanExtra("is_download", false))
    }

    // ---------------------------------------------------------------- helpers

    /** Signs Asha in, opens Communication Skills and taps [name] in its Resources tab; returns the started intent. */
    private fun resource(name: String): Intent {
        signIn(ASHA, "Learn@123")
        val screen = course("Communication Skills")
        // The Resources page fills in after the course loads, so the wait lasts until the named
        // entry is shown.
        waitUntil { texts(page(screen, 1)).contains(name) }
        // As elsewhere in this class, the clock is moved more than a second before tapping the
        // resource.
        idle(1100)
        click(page(screen, 1), name)
        // Returns the intent and takes it off the shadow's queue; callers open it themselves with
        // `open`.
        return shadowOf(screen).nextStartedActivity
    }

    /** Starts [type] with [intent] as the app does; the test closes it afterwards. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /**
     * Runs pause, stop and destroy in that order. Any exception is swallowed, so teardown carries
     * on for the other screens.
     */
    private fun close(screen: ActivityController<out Activity>) {
        runCatching { screen.pause().stop().destroy() }
    }

    private fun homeScreen(): HomeActivity = open(HomeActivity::class.java)

    /** Taps the play button of the ongoing card named [courseName]. */
    private fun tapCard(home: HomeActivity, courseName: String) {
        // A lambda, so the fragment and its RecyclerView are looked up again on every poll; they
        // may not exist on the first tries.
        val list = { ((home.fragment as MyCoursesFragment).getAdapter().getItem(0) as MyCourseListFragment)
            .requireView().findViewById<RecyclerView>(R.id.rvCourseList_Home) }
        var card: View? = null
        waitUntil {
            // A failed cast or `requireView` before the fragment is ready counts as not ready yet,
            // instead of failing the test.
            val rv = runCatching { list() }.getOrNull() ?: return@waitUntil false
            // Measuring at 1080 px wide and up to 20000 px tall makes the list lay out every card
            // as a child, not only those that fit the screen.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            card = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull {
                // A card matches only if its name is equal and its course_item_layout is visible,
                // so hidden cards with the same name are skipped.
                it.findViewById<TextView>(R.id.tv_course_name)?.text == courseName && it.findViewById<View>(R.id.course_item_layout).visibility == View.VISIBLE }
            card != null
        }
        idle(1100)                                      // the cards drop taps within a second of the last
        card!!.findViewById<View>(R.id.linearLayout2).performClick()
    }

    /** HomeActivity's card named [courseName]: the intent its play button starts. */
    private fun openFromHome(courseName: String): Intent {
        // The home screen is opened only to get the intent its card starts; the caller opens that
        // intent itself.
        val home = homeScreen()
        tapCard(home, courseName)
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // The home screen is the last entry in `opened`. Removing it before closing keeps the
        // teardown from closing it a second time.
        close(opened.removeAt(opened.lastIndex))
        return shadowOf(home).nextStartedActivity
    }

    /** The feedback form HomeActivity shows in place of the course list, once its questions are in. */
    private fun feedbackFragment(home: HomeActivity): FeedbackFragment {
        // The form replaces the course list in frameLayout, so the wait lasts until that container
        // holds a FeedbackFragment.
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.frameLayout) is FeedbackFragment }
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as FeedbackFragment
        // The form counts as ready only when its RecyclerView's adapter has at least one question.
        waitUntil { (form.view?.findViewById<RecyclerView>(R.id.rv_feedback)?.adapter?.itemCount ?: 0) > 0 }
        return form
    }

    /** Opens [courseName] from its card and waits for its table of contents to show [topic]. */
    private fun course(courseName: String, topic: String = "Speaking with clarity"): MyCourseDescription {
        val intent = openFromHome(courseName)
        // Fails at once if the card leads to a feedback form instead of the course.
        assertEquals(MyCourseDescription::class.java.name, intent.component!!.className)
        val screen = open(MyCourseDescription::class.java, intent)
        // The default topic is in the first module of Communication Skills; other courses pass a
        // topic from their own contents.
        waitUntil { screen.adapter.count > 0 && texts(page(screen, 0)).contains(topic) }
        return screen
    }

    /** The extras a course card passes, for a course opened without its card. */
    private fun courseIntent(courseId: String, batchId: String) = Intent(context, MyCourseDescription::class.java)
        .putExtra("courseId", courseId).putExtra("batchId", batchId).putExtra("moduleId", "").putExtra("startDate", "")
        .putExtra("endDate", "").putExtra("duration", "").putExtra("courseimgurl", "").putExtra("isFromCourse", true)
        .putExtra("courseStatus", "ongoing")

    /**
     * Tab titles in display order, with counts included, for example "Revisit (0)".
     */
    private fun tabs(screen: MyCourseDescription): List<String> {
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The view of the pager's page [index], with its lists laid out in full. */
    private fun page(screen: MyCourseDescription, index: Int): View {
        // Index 0 is the table of contents and index 1 is Resources for Communication Skills;
        // other courses order their tabs differently.
        val view = (screen.adapter.getItem(index) as Fragment).requireView()
        // Only views whose class is exactly ExpandableListView are laid out, at 1080 px wide and
        // up to 20000 px tall, so every row exists as a child.
        views(view).filter { it.javaClass == ExpandableListView::class.java }.forEach { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(list.left, list.top, list.left + 1080, list.top + list.measuredHeight)
        }
        return view
    }

    /** Whether the table of contents shows a status icon beside [topic]. */
    private fun statusShown(toc: View, topic: String): Boolean {
        // Throws if the topic text is not shown, so callers first make sure its group is expanded.
        var row: View = textView(toc, topic)
        // Climbs from the text up to the row layout that holds the status icon.
        while (row.id != R.id.layout_list_item) row = row.parent as View
        return row.findViewById<View>(R.id.iv_status).visibility == View.VISIBLE
    }

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Texts of visible TextViews only, including subclasses such as buttons.
     */
    private fun texts(root: View) = views(root).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    /**
     * Returns the first match in tree order; throws NoSuchElementException if none is visible.
     */
    private fun textView(root: View, text: String) =
        views(root).first { it is TextView && it.visibility == View.VISIBLE && it.text.toString() == text }

    /** Clicks the nearest clickable parent of the text [text]. */
    private fun click(root: View, text: String) {
        var v: View = textView(root, text)
        // Climbs the parents until one has a click listener, because the text itself is usually
        // not clickable.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Clicks the group row holding [text] in its expandable list. */
    private fun clickGroup(root: View, text: String) {
        // Group rows have no click listener of their own: the list handles their clicks, so the
        // row directly under the list is located first.
        var row: View = textView(root, text)
        while (row.parent !is ExpandableListView) row = row.parent as View
        val list = row.parent as ExpandableListView
        // The row's flat position and item id are passed to `performItemClick`, as the list does
        // itself when a row is tapped.
        val at = list.getPositionForView(row)
        list.performItemClick(row, at, list.getItemIdAtPosition(at))
    }

    /**
     * Index 0 of `compoundDrawables` is the left drawable. The shadow reports the resource id it
     * was created from.
     */
    private fun drawableOf(button: Button) = shadowOf(button.compoundDrawables[0]).createdFromResId

    /**
     * Moves the paused main looper's clock forward by the given milliseconds and runs every task
     * that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The semantics nodes of the open dialogs' Compose content, read from the dialogs themselves once laid out.
     * FeedbackProfile's form is a Compose dialog as wide as the screen; under Robolectric its window is measured
     * at several widths and its Compose layout stays marked pending with no layout request, so the compose rule's
     * idle wait never ends: the test clock is advanced a frame (for recomposition) and the dialogs laid out instead.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun dialogNodes(): List<SemanticsNode> {
        compose.mainClock.advanceTimeByFrame()
        // Only dialogs that are still showing are searched, and only views that are Compose roots.
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }.filterIsInstance<ViewRootForTest>()
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        // Each root is laid out first, then its unmerged tree is walked, so the text of each child
        // node is seen on its own.
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Joins several text values with ", ", the `joinToString` default; returns null for nodes
     * without text.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Matches the whole text exactly, including a question's number prefix.
     */
    private fun waitFor(text: String) = waitUntil { dialogNodes().any { textOf(it) == text } }

    /** Clicks the nearest clickable node holding [text] (or the first clickable one without text). */
    private fun tapInDialog(text: String? = null) {
        // With a text, the search takes the first node carrying exactly that text. Without one, it
        // takes the first clickable node whose children all lack text.
        var node: SemanticsNode? = if (text == null) dialogNodes().first { SemanticsActions.OnClick in it.config && it.children.all { c -> textOf(c) == null } }
            else dialogNodes().first { textOf(it) == text }
        // Climbs to the nearest ancestor that has a click action; it fails if none is found before
        // the root.
        while (SemanticsActions.OnClick !in node!!.config) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main looper's pending tasks so the screen reflects the click before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Answer options and the Submit button are all tapped by their visible label.
     */
    private fun rate(value: String) = tapInDialog(value)

    private fun next() = tapInDialog("Next")

    /**
     * Searches the server's progress array by user, course and numeric topic id; returns null when
     * there is no record.
     */
    private fun progress(user: String, course: String, topic: Int): JsonObject? =
        StandInBackend.server.state().getAsJsonArray("progress").map { it.asJsonObject }
            .firstOrNull { it["user_id"].asString == user && it["course_id"].asString == course && it["topic_id"].asInt == topic }

    /**
     * An entry without a scheduleId key does not match, because the safe call yields null.
     */
    private fun response(user: String, schedule: String): JsonObject? =
        StandInBackend.server.state().getAsJsonArray("feedbackResponses").map { it.asJsonObject }
            .firstOrNull { it["user_id"].asString == user && it["scheduleId"]?.asString == schedule }

    /**
     * The sign-in emails of the two seeded learner accounts used across these tests.
     */
    private companion object {
        const val ASHA = "asha.rao@example.edu"
        const val RAVI = "ravi.kumar@example.edu"
    }

    /**
     * Robolectric has no stand-in for the native PDF library under PdfRenderer (PdfProcessor):
     * this one reads the pages and their MediaBox sizes from the file and draws nothing.
     */
    @Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false, minSdk = 35)
    class PdfLibraryStandIn {
        /**
         * One (width, height) pair per page, in the order the pages appear in the file.
         */
        private var pages: List<Pair<Int, Int>> = emptyList()

        @Implementation
        protected fun __constructor__() {}

        @Implementation
        protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
            // ISO-8859-1 maps each byte to exactly one character, so the binary parts of the file
            // cannot break the text search.
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            // The regex matches "/Type /Page" but not "/Pages", then stops before any '>' while
            // looking for the MediaBox. For example, "[0 0 612 792]" gives the pair (612, 792),
            // and fractional sizes are truncated.
            pages = Regex("""/Type\s*/Page\b(?!s)[^>]*?/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)""").findAll(text)
                .map { m -> m.groupValues.drop(1).map { it.toFloat().toInt() }.let { (x0, y0, x1, y1) -> (x1 - x0) to (y1 - y0) } }.toList()
        }

        @Implementation
        protected fun getNumPages(): Int = pages.size

        @Implementation
        protected fun getPageWidth(page: Int): Int = pages[page].first

        @Implementation
        protected fun getPageHeight(page: Int): Int = pages[page].second

        @Implementation
        protected fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrinting: Boolean) {}

        @Implementation
        protected fun retainPage(page: Int) {}

        @Implementation
        protected fun releasePage(page: Int) {}

        @Implementation
        protected fun ensurePdfDestroyed() {}
    }
}
