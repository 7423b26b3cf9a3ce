/*
 * Drives PerformParentActivity under Robolectric through its assignment, perform, project and quiz
 * tabs. It checks what the rows show and what the server state records after uploads, deletions
 * and submissions. Every test calls openActivities, which signs in, loads the app configuration
 * through LoginRepository and launches the activity with fixed course and batch extras. Rows are
 * reached through RecyclerView helpers that wait until the adapter holds the item and its view
 * holder is bound. A pick is simulated by answering the activity's ACTION_OPEN_DOCUMENT request
 * with a content URI that the nested PickedFiles provider serves, and tests that change server
 * state call StandInBackend.fresh() first.
 */
package com.valrolor.collegeconnect.jobs

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.google.gson.JsonParser
import com.valrolor.collegeconnect.AppTestSupport.session
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.db.AppDB
import kotlinx.coroutines.runBlocking
import java.time.Duration
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.views.activity.PdfViewer
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import com.valrolor.collegeconnect.views.activity.QuiztoolActivity
import android.webkit.WebView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Activities of a course: the assignment, perform, project and quiz tabs of
 * PerformParentActivity, opened as a course card's Activities button opens it, against the
 * stand-in server; picked files come back through the document picker's result (request 34) from
 * a small provider over files the test makes, and go to the blob store the server stands in for.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {

    /**
     * Email used to sign in; the submission lookups below filter on the user id U1001, not on this
     * address.
     */
    private val asha = "asha.rao@example.edu"

    /**
     * The steps run in a set order: sign in, load the configuration, grant permissions, then
     * launch. Everything the activity may read while it is created is therefore already in place.
     */
    private fun openActivities(): PerformParentActivity {
        signIn(asha, "Learn@123")
        loadAppConfig()
        // Both READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE are granted, which covers either check
        // the app may make depending on SDK level.
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The extras name course C101, batch B201 and the activity type "Assignment", as a course
        // card's Activities button passes them.
        val intent = Intent(context, PerformParentActivity::class.java)
            .putExtra("courseid", "C101").putExtra("batchid", "B201").putExtra("coursename", "Python Programming")
            .putExtra("coursedescription", "").putExtra("activitytype", "Assignment")
        // setup() runs create, start and resume before returning, so the first tab's list has been
        // requested by the time a test reads rows.
        return Robolectric.buildActivity(PerformParentActivity::class.java, intent).setup().get()
    }

    /** The app configuration (blob account name and more) that the home screen loads after login. */
    private fun loadAppConfig() {
        // Builds the API chain from the app's own dependency modules: interceptor, then OkHttp
        // client, then Retrofit with ApplicationModule's resources, then the API interface.
        val network = NetworkModule()
        val api = network.providesApiInterface(network.providesRetrofit(network.providesOkHttpClient(network.providesInterceptor()),
            ApplicationModule(context as Application).provideResources()))
        // A throwaway in-memory Room database supplies the user DAO the repository needs.
        // allowMainThreadQueries is set because the call runs on the test thread, where Room would
        // otherwise refuse queries.
        val db = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).allowMainThreadQueries().build()
        // runBlocking waits for the suspend appConfiguraiton call to finish, so the configuration
        // has been fetched before the activity is built.
        runBlocking { LoginRepository(context, session(), db.getUserDao(), api, CryptoJs()).appConfiguraiton() }
        // The database is local to this method, so it is closed as soon as the repository call
        // returns.
        db.close()
    }

    /** Shows the tab at [index], as tapping it does. */
    private fun PerformParentActivity.tab(index: Int) = findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()

    /** The row at [position] of the list [listId], laid out. */
    private fun row(activity: Activity, listId: Int, position: Int) = activity.findViewById<RecyclerView>(listId).item(position)

    /**
     * Finds a RecyclerView nested inside a row, such as an assignment's file list, and returns its
     * item through the same waiting helper.
     */
    private fun View.item(listId: Int, position: Int) = findViewById<RecyclerView>(listId).item(position)

    /**
     * Works in three ordered steps: wait for the adapter to hold more than position items, scroll
     * so the row gets bound, then wait for its view holder. For example, position 1 needs an
     * itemCount of at least 2.
     */
    private fun RecyclerView.item(position: Int): View {
        waitUntil { (adapter?.itemCount ?: 0) > position }
        scrollToPosition(position)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. This wait
        // therefore comes before the !! on the next line.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Polls until the most recent dialog's title_text reads exactly the given title, such as "File
     * uploaded successfully".
     */
    private fun waitForDialog(title: String) =
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_text)?.text == title }

    /** Answers the confirmation the app asks for with its "Yes". */
    private fun confirm() {
        // Uses the latest dialog, so it must be called right after the tap that opens the
        // confirmation. The button label is checked before the click.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Yes", dialog.findViewById<TextView>(R.id.confirm_button).text)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
    }

    /**
     * Converts the TextView's CharSequence to a String so it compares equal to plain literals.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Picks [file] in the document picker the app opened. */
    private fun pick(activity: Activity, file: File) {
        // Takes the next recorded start-for-result. It must be the document picker with request
        // 34; any other launch in between fails these asserts.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals(34, picker.requestCode)
        val uri = Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.name).build()
        // Delivers RESULT_OK with the URI and read grant flags to the activity's result handler,
        // as the system picker would on a choice.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION))
    }

    private fun makeFile(name: String, size: Long): File {
        // Uses the same temp directory that PickedFiles resolves URIs against; mkdirs is harmless
        // when the directory already exists.
        val dir = File(System.getProperty("java.io.tmpdir"), "cc-picked").apply { mkdirs() }
        return File(dir, name).apply {
            // setLength(0) drops any earlier contents of a file with the same name, then a 9-byte
            // PDF header is written and setLength(size) sets the exact size. For example, size
            // 2048 leaves 2039 bytes after the header, while a size under 9 would cut the header
            // short.
            RandomAccessFile(this, "rw").use { it.setLength(0); it.write("%PDF-1.4\n".toByteArray()); it.setLength(size) }
        }
    }

    /**
     * Reads the server's current submissions array and returns the one for user U1001, the given
     * activity and iteration, or null when none exists. The iteration defaults to "1"; only the
     * perform tests pass "2".
     */
    private fun submission(activityId: String, iteration: String = "1") = StandInBackend.server.state().getAsJsonArray("submissions")
        .map { it.asJsonObject }
        .firstOrNull { it["user_id"].asString == "U1001" && it["activity_id"].asString == activityId && it["iterationid"].asString == iteration }

    /**
     * Returns the file names on that submission, or an empty list when there is no submission or
     * no files array. A wait for emptyList is therefore met both by a deleted file and by a
     * submission that was never created.
     */
    private fun files(activityId: String, iteration: String = "1") =
        submission(activityId, iteration)?.getAsJsonArray("files")?.map { it.asJsonObject["name"].asString } ?: emptyList()

    /**
     * Reads seeded rows without changing state: row 0 is graded with feedback and material, and
     * row 1 is still open.
     */
    @Test
    fun assignmentTabShowsTheDetailsOfEachAssignmentAndOpensItsMaterial() {
        val activity = openActivities()
        val graded = row(activity, R.id.rv_assignment, 0)
        assertEquals("Activity Description: Types quiz sheet", graded.text(R.id.tv_classfication))
        assertEquals("Activity Outcome:  Use the basic types correctly.", graded.text(R.id.tv_outcome))
        // The expected start date is derived from A101's server value rather than hard-coded. It
        // is parsed as UTC with milliseconds and formatted in the JVM's default zone, so the
        // assertion holds in any zone.
        val start = StandInBackend.server.state().getAsJsonArray("activities").map { it.asJsonObject }
            .first { it["id"].asString == "A101" }["start"].asString
        val server = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }
        assertEquals("Start date : " + SimpleDateFormat("MMM dd,yyyy hh:mm aa", Locale.ENGLISH).format(server.parse(start)!!),
            graded.text(R.id.tv_activitystartdate))
        // Only the prefix of the end date is checked.
        assertTrue(graded.text(R.id.tv_activityenddate).startsWith("End date : "))
        assertEquals("Max file size 10 MB (pdf, doc, xls, csv, jpg, png)", graded.text(R.id.tv_filesize))
        // The leading space is part of the status text the row shows.
        assertEquals(" Graded", graded.text(R.id.tv_graded))
        assertEquals("Score : 16/20", graded.text(R.id.tv_score))
        assertEquals("Total score: 16/20", graded.text(R.id.tv_totalScore))
        assertEquals("Good work on the type conversions.", graded.text(R.id.tv_feedbackContent))

        val material = graded.item(R.id.rv_files, 0)
        assertEquals("types-sheet.pdf", material.text(R.id.tv_file_name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's double-tap guard
        material.findViewById<View>(R.id.childlayout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, opened.component!!.className)
        // The pdfUrl is matched by prefix because a query string follows the file path.
        assertTrue(opened.getStringExtra("pdfUrl")!!.startsWith(StandInBackend.server.baseUrl() + "files/m101.pdf?"))

        val open = row(activity, R.id.rv_assignment, 1)
        assertEquals("Activity Description: Write a calculator", open.text(R.id.tv_classfication))
        assertEquals(" Yet to submit", open.text(R.id.tv_graded))
        assertEquals("Total score: -/25", open.text(R.id.tv_totalScore))
    }

    /**
     * Starts from fresh server state so earlier uploads leave no file on A109, then runs the
     * upload, submit and delete steps in order.
     */
    @Test
    fun anAssignmentFileIsUploadedListedSubmittedAndDeleted() {
        StandInBackend.fresh()
        val activity = openActivities()
        row(activity, R.id.rv_assignment, 1).findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("calc.pdf", 2048))
        // Server state is awaited before the dialog, which proves the upload reached the server
        // and not just the screen.
        waitUntil { files("A109") == listOf("calc.pdf") }
        waitForDialog("File uploaded successfully")
        // The row is fetched again after the upload because the list rebinds, and the earlier view
        // may no longer hold row 1.
        val open = row(activity, R.id.rv_assignment, 1)
        assertEquals("calc.pdf", open.item(R.id.rv_assignmentcontent, 0).text(R.id.tv_filename))

        open.findViewById<View>(R.id.btn_submit).performClick()
        // "ontime" is the status the server records for a submission made before the end date.
        waitUntil { submission("A109")!!["submit_status"].asString == "ontime" }
        waitForDialog("File submitted successfully")
        assertEquals("Submitted", row(activity, R.id.rv_assignment, 1).text(R.id.btn_submit))
        assertEquals(" Submitted", row(activity, R.id.rv_assignment, 1).text(R.id.tv_graded))

        row(activity, R.id.rv_assignment, 1).item(R.id.rv_assignmentcontent, 0).findViewById<View>(R.id.iv_delete).performClick()
        confirm()
        waitUntil { files("A109").isEmpty() }
        waitForDialog("File deleted successfully")
        // After the only file is deleted, the status returns to " Yet to submit".
        assertEquals(" Yet to submit", row(activity, R.id.rv_assignment, 1).text(R.id.tv_graded))
    }

    /**
     * Runs three rejections in order. Submit with no file shows a toast; a name containing # is
     * refused at once, since the toast is asserted right after pick; an 11 MB file is refused only
     * after a wait. In each case nothing reaches A109 on the server.
     */
    @Test
    fun assignmentFileChecks() {
        val activity = openActivities()
        val open = row(activity, R.id.rv_assignment, 1)
        // Submit is offered only with a file; without one it says so
        open.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("No file is available to submit", ShadowToast.getTextOfLatestToast())

        open.findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("calc#1.pdf", 1024))
        assertEquals("File name should not contain special characters - / \\ < > | ; * \" % $ ? #", ShadowToast.getTextOfLatestToast())

        open.findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("big.pdf", 11L * 1024 * 1024))
        waitUntil { ShadowToast.getTextOfLatestToast() == "File size should not greater than 10MB." }
        assertEquals(emptyList<String>(), files("A109"))
    }

    // The size was floored to whole MB, so a file of 10.5 MB passed the 10 MB limit
    @Test
    fun anAssignmentFileOfTenAndAHalfMBIsRefused() {
        val activity = openActivities()
        row(activity, R.id.rv_assignment, 1).findViewById<View>(R.id.uploadFrameLayout).performClick()
        // 10 MB plus 512 KB is 11010048 bytes, which is over a limit of 10 × 1048576 = 10485760.
        pick(activity, makeFile("big.pdf", 10L * 1024 * 1024 + 512 * 1024))
        // Waits for either outcome, a toast or an uploaded file, then asserts which one happened.
        waitUntil { ShadowToast.getTextOfLatestToast() != null || files("A109").isNotEmpty() }
        assertEquals(emptyList<String>(), files("A109"))
        assertEquals("File size should not greater than 10MB.", ShadowToast.getTextOfLatestToast())
    }

    // A missing end date crashed the list (end date!!) and Submit (activityenddate!!)
    @Test
    fun anAssignmentWithoutAnEndDateIsListedAndSubmittedOnTime() {
        // Reads the seed data from stubs/server/data.json relative to the working directory and
        // removes A109's end field. It writes the result to a temp file and points the
        // cc.server.data property at it before fresh() is called.
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        seed.getAsJsonArray("activities").map { it.asJsonObject }.first { it["id"].asString == "A109" }.remove("end")
        val data = File.createTempFile("cc-data", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("cc.server.data", data.path)
        try {
            StandInBackend.fresh()
            val activity = openActivities()
            val listed = row(activity, R.id.rv_assignment, 1)
            assertEquals("Activity Description: Write a calculator", listed.text(R.id.tv_classfication))
            assertEquals(" Yet to submit", listed.text(R.id.tv_graded))
            listed.findViewById<View>(R.id.uploadFrameLayout).performClick()
            pick(activity, makeFile("calc.pdf", 2048))
            waitUntil { files("A109") == listOf("calc.pdf") }
            waitForDialog("File uploaded successfully")
            val open = row(activity, R.id.rv_assignment, 1)
            assertEquals("calc.pdf", open.item(R.id.rv_assignmentcontent, 0).text(R.id.tv_filename))

            open.findViewById<View>(R.id.btn_submit).performClick()
            waitUntil { submission("A109")!!["submit_status"].asString == "ontime" }
            waitForDialog("File submitted successfully")
        } finally {
            System.clearProperty("cc.server.data")
            StandInBackend.fresh()
        }
    }

    /**
     * The perform tab is index 1. Activity A102 has iteration 1 submitted and iteration 2 open,
     * and second() looks that iteration row up again on each call because its view changes after
     * each action.
     */
    @Test
    fun performWorkIsUploadedDeletedAndSubmittedIterationByIteration() {
        StandInBackend.fresh()
        val activity = openActivities()
        activity.tab(1)
        val perform = row(activity, R.id.rv_perform, 0)
        assertEquals("Activity Description: Record a loop walkthrough", perform.text(R.id.tv_classfication))
        assertEquals("Iterations- 1/2", perform.text(R.id.tv_classficationValue))
        assertEquals(" Submitted", perform.item(R.id.rv_iterator, 0).text(R.id.tv_status))
        fun second() = row(activity, R.id.rv_perform, 0).item(R.id.rv_iterator, 1)
        assertEquals(" Yet to submit", second().text(R.id.tv_status))

        second().findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("walk.mp4", 4096))
        waitUntil { files("A102", "2") == listOf("walk.mp4") }
        waitForDialog("File uploaded successfully")
        // The uploaded-video list of the iteration is read only after tapping constraint1 in that
        // row.
        second().findViewById<View>(R.id.constraint1).performClick()
        val video = second().item(R.id.rv_uploadvideo, 0)
        assertEquals("walk.mp4", video.text(R.id.tv_videoname))
        video.findViewById<View>(R.id.iv_delete).performClick()
        confirm()
        waitUntil { files("A102", "2").isEmpty() }
        waitForDialog("File deleted successfully")

        second().findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("walk2.mp4", 4096))
        // Here only the dialog is awaited before Submit; the submit wait below then confirms that
        // the server holds iteration 2's submission.
        waitForDialog("File uploaded successfully")
        second().findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { submission("A102", "2")!!["submit_status"].asString == "ontime" }
        waitForDialog("File submitted successfully")
        assertEquals(" Submitted", second().text(R.id.tv_status))
    }

    /**
     * The project tab is index 2. The group list of Team Alpha appears only after tapping
     * project_group_count, and its second member is checked by email.
     */
    @Test
    fun projectWorkOfAGroupIsUploadedDeletedAndSubmitted() {
        StandInBackend.fresh()
        val activity = openActivities()
        activity.tab(2)
        fun project() = row(activity, R.id.rv_project, 0)
        assertEquals("Activity Description: Expense tracker", project().text(R.id.tv_classfication))
        assertEquals("Team Alpha(2)", project().text(R.id.tv_groupcount))
        project().findViewById<View>(R.id.project_group_count).performClick()
        assertEquals(View.VISIBLE, project().findViewById<View>(R.id.cv_group_layout).visibility)
        assertEquals("karan.mehta@example.edu", project().item(R.id.rv_projectgroup, 1).text(R.id.tv_groupemail))

        project().findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("tracker.pdf", 4096))
        waitUntil { files("A103") == listOf("tracker.pdf") }
        waitForDialog("File uploaded successfully")
        val listed = project().item(R.id.rv_projectfiles, 0)
        assertEquals("tracker.pdf", listed.text(R.id.tv_videoname))
        listed.findViewById<View>(R.id.iv_delete).performClick()
        confirm()
        waitUntil { files("A103").isEmpty() }
        waitForDialog("File deleted successfully")

        project().findViewById<View>(R.id.uploadFrameLayout).performClick()
        pick(activity, makeFile("tracker2.pdf", 4096))
        waitForDialog("File uploaded successfully")
        project().findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { submission("A103")!!["submit_status"].asString == "ontime" }
        waitForDialog("File submitted successfully")
        assertEquals(" Submitted", project().text(R.id.tv_graded))
    }

    // The backslash was escaped out of the pattern, so a name holding one was uploaded
    @Test
    fun performAndProjectFilesNamedWithABackslashAreRefused() {
        // Counts toasts so that only a new toast with the exact message counts as a refusal; an
        // identical toast shown earlier is not enough.
        StandInBackend.fresh()
        val activity = openActivities()
        fun refused(file: File): Boolean {
            val shown = ShadowToast.shownToastCount()
            pick(activity, file)
            return ShadowToast.shownToastCount() == shown + 1 &&
                ShadowToast.getTextOfLatestToast() == "File name should not contain special characters - / \\ < > | ; * \" % $ ? #"
        }
        activity.tab(1)
        row(activity, R.id.rv_perform, 0).item(R.id.rv_iterator, 1).findViewById<View>(R.id.uploadFrameLayout).performClick()
        // The Kotlin literal "walk\\2.mp4" gives a file name holding a single backslash.
        assertTrue(refused(makeFile("walk\\2.mp4", 4096)))
        activity.tab(2)
        row(activity, R.id.rv_project, 0).findViewById<View>(R.id.uploadFrameLayout).performClick()
        assertTrue(refused(makeFile("tracker\\2.pdf", 4096)))
    }

    /**
     * The quiz tab is index 3. The finished quiz hides its open control, and the next quiz opens
     * QuiztoolActivity, which is then built from the recorded intent to check the URL its WebView
     * loads.
     */
    @Test
    fun quizTabListsTheCourseQuizzesAndOpensOneInTheQuizTool() {
        val activity = openActivities()
        activity.tab(3)
        val done = row(activity, R.id.quizRecycleView, 0)
        assertEquals("Quiz 1: basics", done.text(R.id.tv_tittle))
        assertEquals("Score: 8 / 10", done.text(R.id.tv_score))
        assertEquals(View.GONE, done.findViewById<View>(R.id.linearLayout3).visibility)
        val next = row(activity, R.id.quizRecycleView, 1)
        assertEquals("Quiz 2: control flow", next.text(R.id.tv_tittle))
        next.findViewById<View>(R.id.linearLayout3).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(QuiztoolActivity::class.java.name, opened.component!!.className)
        val quiz = Robolectric.buildActivity(QuiztoolActivity::class.java, opened).setup().get()
        assertEquals(StandInBackend.server.baseUrl() + "files/quiz-A105.html",
            shadowOf(quiz.findViewById<WebView>(R.id.quizWeb)).lastLoadedUrl)
    }

    /** The document provider behind the picker: the files the test made, by name. */
    class PickedFiles : ContentProvider() {
        /**
         * Resolves the URI's last segment inside the same cc-picked directory that makeFile writes
         * to.
         */
        private fun file(uri: Uri) = File(File(System.getProperty("java.io.tmpdir"), "cc-picked"), uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Ignores projection, selection and sort, and always returns one row with the display name
         * and byte length.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        /**
         * The type is chosen by suffix alone: ".pdf" gives application/pdf, and anything else is
         * reported as video/mp4.
         */
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".pdf")) "application/pdf" else "video/mp4"
        /**
         * Opens the file read-only whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The provider only serves reads; insert returns null and delete and update change
         * nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Registers the provider before every test, since Robolectric resets the environment between
     * tests, so the URIs that pick() builds resolve.
     */
    @org.junit.Before
    fun registerPicker() {
        Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
    }

    private companion object {
        /**
         * The authority shared by pick() and registerPicker.
         */
        const val AUTHORITY = "com.valrolor.collegeconnect.test.picked"
    }
}
