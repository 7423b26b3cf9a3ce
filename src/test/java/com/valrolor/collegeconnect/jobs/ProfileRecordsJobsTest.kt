/*
 * Runs the profile screen's records under Robolectric, against the seeded data of StandInBackend,
 * by filling each add and edit dialog field by field. Each test checks two things: the JSON the
 * server then holds, read by profile(), and the labels the screen shows. The Compose dialogs are
 * reached by flattening every showing dialog's view tree to its Compose roots and walking their
 * unmerged semantics trees. Clicks and typing call the nodes' OnClick and SetText actions
 * directly, and the main looper is idled after each one. Picked files come from the PickedFiles
 * provider, which seeded() registers before every test.
 */
package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonArray
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.signIn
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.commons.KeyPairBoolData
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity
import com.valrolor.collegeconnect.views.activity.FeedbackProfile
import com.valrolor.collegeconnect.views.activity.NAVisible
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.activity.position
import com.valrolor.collegeconnect.views.activity.selectedRating
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/**
 * The profile's records: education, internship and work experience, certifications
 * with their skills and file, and the course certificates — ProfileActivity of
 * asha against the stand-in server; each add/edit dialog typed into as the learner fills it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRecordsJobsTest {

    /**
     * The rule launches nothing itself: the scenarios the tests launch supply the content that its
     * onAllNodes queries search.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every launched scenario is kept here for closeScreens; a test that closes one itself must
     * remove it from this list first.
     */
    private val scenarios = ArrayList<ActivityScenario<*>>()

    /** The tests change asha's profile: each starts from the seeded server, and as a new process. */
    @Before
    fun seeded() {
        // Restores the seeded server state, which profile() and the upload checks read back.
        StandInBackend.fresh()
        // Registers PickedFiles under AUTHORITY, so the content URIs that pickFile builds resolve
        // to the files made by makeFile.
        Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
        // These are top-level properties of the activity package, so they keep their values
        // between tests; they are reset so that an earlier test's feedback progress cannot carry
        // over.
        position = 0
        selectedRating = 0
        NAVisible = false
    }

    @After
    fun closeScreens() {
        // Closes each scenario still listed, so no activity outlives its test.
        scenarios.forEach { it.close() }
    }

    /** ProfileActivity of asha, once her profile has come. */
    private fun openProfile(): ActivityScenario<ProfileActivity> {
        // Signs in, launches the screen, then waits for the seeded education entry's label, so no
        // Add or Edit tap happens before the profile has loaded.
        signIn(ASHA, "Learn@123")
        val scenario = ActivityScenario.launch<ProfileActivity>(Intent(context, ProfileActivity::class.java)).also { scenarios += it }
        shows(": City PU College")
        return scenario
    }

    /**
     * Counts in the unmerged tree, so text inside a merged row is matched on its own; a result of
     * 0 lets callers wait for a label to disappear as well as to appear.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Polls through AppTestSupport's waitUntil until at least one node shows the text.
     */
    private fun shows(text: String) = waitUntil { count(text) > 0 }

    /**
     * The index picks the nth match in composition order. OnClick is invoked as a semantics action
     * instead of a touch, and the idle afterwards runs the work that the click posted.
     */
    private fun tap(matcher: SemanticsMatcher, index: Int = 0) {
        compose.onAllNodes(matcher)[index].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A card's Add button: 0 education, 1 work experience, 2 internship, 3 certifications. */
    private fun add(card: Int) = tap(hasClickAction() and hasText("Add"), card)

    /**
     * Also used by edit(), so that only Edit buttons sitting beside a Delete button are counted as
     * entry rows.
     */
    private val deleteButton = hasClickAction() and hasContentDescription("Delete")

    /** The Delete and Edit buttons of the listed entries, in the order of the cards. */
    private fun delete(row: Int) = tap(deleteButton, row)

    /**
     * Rows are counted across the cards in order. In the work-experience test, edit(1) is the
     * first work entry, because the seeded education entry holds index 0.
     */
    private fun edit(row: Int) = tap(hasClickAction() and hasText("Edit") and hasAnySibling(deleteButton), row)

    /**
     * Finds the user with id U1001 in the server's users array and returns the array stored under
     * the key in its profile. A missing key gives an empty array, so size() checks work before the
     * first entry exists; first() throws if that user is absent.
     */
    private fun profile(key: String): JsonArray = StandInBackend.server.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it["user_id"].asString == "U1001" }["profile"].asJsonObject.getAsJsonArray(key) ?: JsonArray()

    // ---------------------------------------------------------------- the dialogs' nodes

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Every semantics node of the Compose dialogs now showing, in tree order. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun dialogNodes(): List<SemanticsNode> {
        // Advances a frame and idles first, so a dialog requested by the last action has been
        // composed and shown before the search.
        compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idle()
        // Only dialogs still showing are searched; views() flattens each decor view, and the
        // Compose roots among those views are kept.
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }.filterIsInstance<ViewRootForTest>()
        val out = ArrayList<SemanticsNode>()
        // Walks in pre-order, parent before children. tapIcon and choose rely on this order when
        // they look for nodes placed after a field.
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        // Layout is forced before the walk, so the semantics tree reflects the latest
        // recomposition.
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Several text values are joined with the default ", "; a node without Text gives null, which
     * the feedback test uses to find an icon-only button.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Waits for an exact text match among the dialog nodes, not a substring match.
     */
    private fun inDialog(text: String) = waitUntil { dialogNodes().any { textOf(it) == text } }

    private fun click(node: SemanticsNode) {
        // Climbs from the text node to itself or its nearest clickable ancestor; if none exists,
        // the climb reaches a null parent and fails.
        var n: SemanticsNode? = node
        while (SemanticsActions.OnClick !in n!!.config) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the nearest clickable node holding [text] in a dialog. */
    private fun tapInDialog(text: String) = click(dialogNodes().first { textOf(it) == text })

    /** The text fields of the open form, in the order the form shows them. */
    private fun fields() = dialogNodes().filter { SemanticsProperties.EditableText in it.config }

    /**
     * Reads the field's current content; callers wrap it in waitUntil because SetText takes effect
     * only after recomposition.
     */
    private fun value(field: Int) = fields()[field].config[SemanticsProperties.EditableText].text

    private fun type(field: Int, text: String) {
        // SetText replaces the whole content, so type(n, "") empties a field. The text passes
        // through the field's change handler, which can refuse it, as the education test's "11"
        // shows.
        fields()[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A date field's calendar button, then today in the picker it opens. */
    private fun pickDate(field: Int) {
        tapIcon(field)
        // tapIcon opens the picker, which is the latest dialog; its positive button accepts the
        // date the picker opened with.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapIcon(field: Int) {
        val nodes = dialogNodes()
        val f = fields()[field]
        // The field's position in tree order, so the search below starts right after the field.
        val from = nodes.indexOfFirst { it.id == f.id }
        // Takes the first clickable node after the field that lies inside it, such as a trailing
        // calendar or + icon; if there is none, the field itself is clicked.
        click(nodes.drop(from + 1).firstOrNull { SemanticsActions.OnClick in it.config && isIn(it, f) } ?: f)
    }

    /** A dropdown field: its tap layer (the clickable node after the field), then [item] in its list. */
    private fun choose(field: Int, item: String) {
        val nodes = dialogNodes()
        val f = fields()[field]
        val from = nodes.indexOfFirst { it.id == f.id }
        // The opposite test to tapIcon: the first clickable node after the field that is not
        // inside it, which is a layer beside the field. Clicking it opens the list, and the item
        // is then awaited and clicked.
        click(nodes.drop(from + 1).first { SemanticsActions.OnClick in it.config && !isIn(it, f) })
        inDialog(item)
        tapInDialog(item)
    }

    private fun isIn(node: SemanticsNode, ancestor: SemanticsNode): Boolean {
        // Starts from the parent, so a node never counts as inside itself.
        var n = node.parent
        while (n != null) { if (n.id == ancestor.id) return true; n = n.parent }
        return false
    }

    private fun alertIs(text: String) =
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_text)?.text?.toString() == text }

    /** The forms raise their toasts as they are drawn again: frames go on while waiting. */
    private fun toastIs(text: String) = waitUntil { compose.mainClock.advanceTimeByFrame(); ShadowToast.getTextOfLatestToast() == text }

    /** Saves the open form; the server's reply comes back as a toast. */
    private fun save() {
        // The toast count is taken before the tap, so an earlier success toast cannot satisfy the
        // wait. A save refused by validation shows no success toast, and the wait keeps polling.
        val before = ShadowToast.shownToastCount()
        tapInDialog("Save")
        waitUntil { compose.mainClock.advanceTimeByFrame(); ShadowToast.shownToastCount() > before && ShadowToast.getTextOfLatestToast() == "Profile updated successfully" }
    }

    @Test
    fun anEducationEntryIsAddedEditedAndDeleted() {
        openProfile()
        add(0)
        inDialog("Add Education Details")
        // Fields in order: 0 institute, 1 qualification dropdown, 2 specification, 3 year, 4 and 5
        // dates, 7 score; field 6 is left untouched.
        type(0, "Govt Engineering College")
        choose(1, "Under Graduate")
        type(2, "Computer Science")
        type(3, "2024")
        pickDate(4)
        pickDate(5)
        type(7, "8.5")
        // The form must refuse this replacement and keep 8.5, which the next wait checks.
        type(7, "11")
        waitUntil { value(7) == "8.5" }
        save()
        // The seed holds one qualification, so the new entry is at index 1. Its scoreType is never
        // chosen, so "CGPA" is the form's default.
        waitUntil { profile("qualification").size() == 2 }
        val added = profile("qualification")[1].asJsonObject
        assertEquals(listOf("Govt Engineering College", "Under Graduate", "Computer Science", "2024", "CGPA", "8.5"),
            listOf("institute", "qualification", "specification", "year_of_passing", "scoreType", "cgpa").map { added[it].asString })
        shows(": Govt Engineering College")

        // Index 0 is the seeded entry, whose form must open prefilled before it is retyped.
        edit(0)
        inDialog("Edit Education Details")
        waitUntil { value(0) == "City PU College" }
        type(0, "City Pre University College")
        save()
        waitUntil { profile("qualification")[0].asJsonObject["institute"].asString == "City Pre University College" }
        shows(": City Pre University College")

        // Education rows come first, so index 1 is the entry added above.
        delete(1)
        waitUntil { profile("qualification").size() == 1 }
        waitUntil { count(": Govt Engineering College") == 0 }
    }

    @Test
    fun educationAsksForEveryFieldAndThreeTo150Characters() {
        openProfile()
        edit(0)
        // Waits for the seeded specification to be prefilled before clearing it.
        waitUntil { value(2) == "PCM" }
        type(2, "")
        tapInDialog("Save")
        // An empty field is reported first, as a toast; the length rules are checked only once
        // every field is filled.
        toastIs("Please fill all the field")
        type(2, "Physics Chemistry Maths")
        // Two characters, one short of the minimum, so the institute alert comes before the
        // specification check.
        type(0, "AB")
        tapInDialog("Save")
        alertIs("Organisation must be atleast 3 to 150 characters")
        type(0, "City PU College")
        type(2, "PC")
        tapInDialog("Save")
        alertIs("DepartmentName must be atleast 3 to 150 characters")
        // None of the refused saves reached the server, so the seeded specification is unchanged.
        assertEquals("PCM", profile("qualification")[0].asJsonObject["specification"].asString)
    }

    @Test
    fun aWorkExperienceIsAddedEditedAndDeleted() {
        openProfile()
        // Card 1 is work experience; the seed has no entries there, so after saving the array's
        // size becomes 1.
        add(1)
        inDialog("Add Work Experience")
        type(0, "Larsen Systems")
        type(1, "Intern Engineer")
        pickDate(2)
        pickDate(3)
        save()
        waitUntil { profile("workExperience").size() == 1 }
        assertEquals("Larsen Systems", profile("workExperience")[0].asJsonObject["organization"].asString)
        shows(": Larsen Systems")

        edit(1)
        inDialog("Edit Work Experience")
        waitUntil { value(1) == "Intern Engineer" }
        type(1, "Graduate Engineer")
        save()
        waitUntil { profile("workExperience")[0].asJsonObject["role"].asString == "Graduate Engineer" }
        shows(": Graduate Engineer")

        delete(1)
        waitUntil { profile("workExperience").size() == 0 }
        waitUntil { count(": Larsen Systems") == 0 }
    }

    @Test
    fun workExperienceAsksForTheStartDateFirstEveryFieldAndThreeTo150Characters() {
        openProfile()
        add(1)
        inDialog("Add Work Experience")
        // Tapping the end date's icon before any start date is picked raises this alert, not a
        // picker.
        tapIcon(3)
        alertIs("Please select start date")
        tapInDialog("Save")
        toastIs("Please fill all the field")
        type(0, "LT")
        type(1, "Intern Engineer")
        pickDate(2)
        pickDate(3)
        tapInDialog("Save")
        alertIs("Organisation must be atleast 3 to 150 characters")
        // The two-letter organisation blocked the save, so nothing was stored.
        assertEquals(0, profile("workExperience").size())
    }

    @Test
    fun anInternshipIsAddedEditedAndDeleted() {
        openProfile()
        // Card 2 is internship, stored under the server key "internShip".
        add(2)
        inDialog("Add Internship")
        type(0, "Metro Rail Works")
        type(1, "Summer Intern")
        pickDate(2)
        pickDate(3)
        save()
        waitUntil { profile("internShip").size() == 1 }
        assertEquals("Summer Intern", profile("internShip")[0].asJsonObject["role"].asString)
        shows(": Metro Rail Works")

        // Index 1 again: the education entry takes index 0 and the new internship is next.
        edit(1)
        inDialog("Edit Internship")
        waitUntil { value(0) == "Metro Rail Works" }
        type(0, "City Metro Rail")
        save()
        waitUntil { profile("internShip")[0].asJsonObject["organization"].asString == "City Metro Rail" }
        shows(": City Metro Rail")

        delete(1)
        waitUntil { profile("internShip").size() == 0 }
        waitUntil { count(": City Metro Rail") == 0 }
    }

    @Test
    fun anInternshipAsksForTheStartDateFirstEveryFieldAndThreeTo150Characters() {
        openProfile()
        add(2)
        inDialog("Add Internship")
        tapIcon(3)
        alertIs("Please select start date")
        tapInDialog("Save")
        toastIs("Please fill all the field")
        type(0, "Metro Rail Works")
        // Only the role is too short here, so the alert names Role and not Organisation.
        type(1, "IT")
        pickDate(2)
        pickDate(3)
        tapInDialog("Save")
        alertIs("Role must be atleast 3 to 150 characters")
        assertEquals(0, profile("internShip").size())
    }

    /** The files the picker hands back: made by the test, served by [PickedFiles]. */
    private fun makeFile(name: String, size: Long): File {
        // Shares this directory with PickedFiles, which resolves a URI's last segment inside it.
        val dir = File(System.getProperty("java.io.tmpdir"), "cc-profile-picked").apply { mkdirs() }
        return File(dir, name).apply {
            // Truncates any file left from an earlier run, writes the header, then extends the
            // file to exactly size bytes: 2048, or 6291456 for 6 MiB.
            RandomAccessFile(this, "rw").use { it.setLength(0); it.write("%PDF-1.4\n".toByteArray()); it.setLength(size) }
        }
    }

    /** The media field's + button, then [file] picked in the document picker it opens. */
    private fun pickFile(scenario: ActivityScenario<ProfileActivity>, file: File) {
        // Field 6 is the media field; its + icon must start a GET_CONTENT picker.
        tapIcon(6)
        scenario.onActivity {
            val picker = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // The URI's authority and name let PickedFiles find the file, and receiveResult hands
            // it back as a RESULT_OK picker result.
            val uri = Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.name).build()
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    private fun uploaded(scenario: ActivityScenario<ProfileActivity>): Boolean {
        var done = false
        // Read on the main thread through onActivity; the tests treat true as the file having been
        // uploaded.
        scenario.onActivity { done = it.certiUploadActive }
        return done
    }

    /** The skills box (a view in the form), then [skills] ticked in its list and Ok. */
    private fun pickSkills(scenario: ActivityScenario<ProfileActivity>, vararg skills: String) {
        // The skills box is a plain view, so it is clicked directly, and its choices open in a
        // view-based alert.
        scenario.onActivity { it.addSkillSpinnerData.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val list = dialog.findViewById<ListView>(R.id.alertSearchListView)
        for (skill in skills) {
            // Finds each skill by name in the adapter and throws if it is not listed. A click on
            // an already ticked item unticks it: picking Python again in the edit leaves only SQL.
            val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as KeyPairBoolData).name == skill }
            list.performItemClick(null, at, at.toLong())
        }
        // Ok applies the ticked set to the form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The certification form filled in but for its skills and the upload. */
    private fun fillCertification(url: String) {
        add(3)
        inDialog("Add Certification")
        type(0, "Cloud Practitioner")
        type(1, "Skyline Academy")
        pickDate(2)
        pickDate(3)
        // Fields 4 and 5 hold the certificate id and the verification URL; the tests supply the
        // URL.
        type(4, "CP-2024-001")
        type(5, url)
    }

    @Test
    fun aCertificationWithSkillsAndAFileIsAddedEditedAndDeleted() {
        val scenario = openProfile()
        fillCertification("https://certs.example.com/verify/CP-2024-001")
        pickSkills(scenario, "Python", "SQL")
        pickFile(scenario, makeFile("cloud-cert.pdf", 2048))
        // Save is tapped only after the upload has finished, so addMedia holds the server path.
        waitUntil { uploaded(scenario) }
        save()
        waitUntil { profile("certification").size() == 1 }
        val saved = profile("certification")[0].asJsonObject
        assertEquals("Cloud Practitioner", saved["certificationName"].asString)
        assertEquals(listOf("Python", "SQL"), saved.getAsJsonArray("cSkills").map { it.asJsonObject["name"].asString })
        // The stored media path lies under the server's upload folder and ends with the picked
        // name.
        assertTrue(saved["addMedia"].asString.contains("/files/uploads/User/UsersResume/"))
        assertTrue(saved["addMedia"].asString.endsWith("cloud-cert.pdf"))
        shows(": Cloud Practitioner")
        shows(": Python, SQL")

        edit(1)
        inDialog("Edit Certification")
        waitUntil { value(0) == "Cloud Practitioner" }
        type(0, "Cloud Architect")
        pickSkills(scenario, "Python")
        save()
        waitUntil { profile("certification")[0].asJsonObject["certificationName"].asString == "Cloud Architect" }
        // The edit unticked Python, so only SQL remains.
        assertEquals(listOf("SQL"), profile("certification")[0].asJsonObject.getAsJsonArray("cSkills").map { it.asJsonObject["name"].asString })
        shows(": Cloud Architect")

        delete(1)
        waitUntil { profile("certification").size() == 0 }
        waitUntil { count(": Cloud Architect") == 0 }
    }

    @Test
    fun aCertificationAsksForOneToFiveSkillsAndAValidUrl() {
        val scenario = openProfile()
        fillCertification("not a url")
        // The file is uploaded first, so the checks below stop at skills and the URL, not at the
        // media field.
        pickFile(scenario, makeFile("cert.pdf", 2048))
        waitUntil { uploaded(scenario) }
        tapInDialog("Save")
        toastIs("Skill must be atleast one")
        // Six skills tick one too many and give the "only 5" toast.
        pickSkills(scenario, "Java", "Kotlin", "Python", "C", "C++", "SQL")
        tapInDialog("Save")
        toastIs("Skill must allow only 5")
        // Unticks SQL, leaving five skills, so the save passes the skill checks and stops at the
        // URL.
        pickSkills(scenario, "SQL")
        tapInDialog("Save")
        alertIs("Please enter the valid url")
        assertEquals(0, profile("certification").size())
    }

    @Test
    fun aCertificationFileOver5MbIsNotUploaded() {
        val scenario = openProfile()
        fillCertification("https://certs.example.com/verify/CP-2024-001")
        // 6 × 1024 × 1024 = 6291456 bytes, over the 5 MB limit. An error toast is shown, the media
        // field stays empty and the server records no upload.
        pickFile(scenario, makeFile("big-cert.pdf", 6L * 1024 * 1024))
        waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.something_went_wrong) }
        waitUntil { value(6) == "" }
        assertEquals(0, StandInBackend.server.state().getAsJsonArray("uploads").size())
    }

    /**
     * Taps the dialog text, so it serves rating values and the Submit button alike.
     */
    private fun rate(value: String) = tapInDialog(value)

    private fun next() = tapInDialog("Next")

    @Test
    fun aCompletedCourseAsksForItsFinalFeedbackThenShowsTheCertificate() {
        val profile = openProfile()
        shows("Embedded Systems")
        // Idles one second of main-looper time before tapping View.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(hasClickAction() and hasContentDescription("View"))
        var form: Intent? = null
        profile.onActivity { form = shadowOf(it).nextStartedActivity }
        // The final feedback is still missing, so View opens the feedback screen for course C103
        // instead of the certificate.
        assertEquals(FeedbackProfile::class.java.name, form!!.component!!.className)
        assertEquals("C103", form!!.getStringExtra("courseId"))

        var screen: FeedbackProfile? = null
        ActivityScenario.launch<FeedbackProfile>(form).also { scenarios += it }.onActivity { screen = it }
        inDialog("1.How would you rate this course?")
        rate("9"); next()
        inDialog("2.Was the pace right for you?")
        rate("8"); next()
        // Question 8's prompt is the last one the test awaits; Submit is tapped there.
        inDialog("8.What should we improve?")
        rate("Submit")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Feedback Saved Successfully" }
        // Advances the main looper past delayed work queued after the saved toast, so the
        // thank-you dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        inDialog("Thank you for taking time to give us your valuable feedback. Please feel free to email any further queries or concerns to helpdesk@feedback.example")
        // Clicks the first clickable node whose children have no text; all() is also true for a
        // node with no children, so tree order decides which node is taken.
        click(dialogNodes().first { SemanticsActions.OnClick in it.config && it.children.all { c -> textOf(c) == null } })
        // The feedback screen, not the profile, starts the certificate viewer once the dialog
        // closes.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val certificate = shadowOf(screen).nextStartedActivity
        assertEquals(CertificateHtmlViewActivity::class.java.name, certificate.component!!.className)
        assertCertificateShown(certificate)

        // With the final feedback in, the card opens the certificate at once.
        scenarios.remove(profile)
        profile.close()
        // A fresh profile screen loads the course again, now with its feedback on the server.
        val again = openProfile()
        shows("Embedded Systems")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(hasClickAction() and hasContentDescription("View"))
        var direct: Intent? = null
        // Polls the started intent, because the certificate viewer starts only after the card's
        // work finishes.
        waitUntil { again.onActivity { direct = shadowOf(it).nextStartedActivity }; direct != null }
        assertEquals(CertificateHtmlViewActivity::class.java.name, direct!!.component!!.className)
        assertEquals("Embedded Systems", direct!!.getStringExtra("certificateName"))
        assertCertificateShown(direct!!)
    }

    /** CertificateHtmlViewActivity shows the page the server made for asha's Embedded Systems. */
    private fun assertCertificateShown(intent: Intent) {
        // The HTML travels in the intent; it must name the learner and the course.
        val html = intent.getStringExtra("getHtmlCode")!!
        assertTrue(html, html.contains("Asha Rao") && html.contains("Embedded Systems"))
        val viewer = Robolectric.buildActivity(CertificateHtmlViewActivity::class.java, intent).setup().get()
        // The viewer's WebView must load exactly the intent's HTML, checked through the shadow's
        // last loadDataWithBaseURL call.
        assertEquals(html, shadowOf(viewer.findViewById<WebView>(R.id.id_web_view)).lastLoadDataWithBaseURL.data)
    }

    /** The document provider behind the picker: the files the test made, by name. */
    class PickedFiles : ContentProvider() {
        /**
         * Only the last path segment is used, as a file name in makeFile's directory.
         */
        private fun file(uri: Uri) = File(File(System.getProperty("java.io.tmpdir"), "cc-profile-picked"), uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Returns one row of display name and real length for any projection; for example, 6291456
         * for the large file.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Opened read-only; the activity only reads the picked file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes are not supported: insert gives null and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private companion object {
        const val ASHA = "asha.rao@example.edu"
        /**
         * Must match both the provider registration in seeded() and the URIs built in pickFile.
         */
        const val AUTHORITY = "com.valrolor.collegeconnect.test.profilefiles"
    }
}
