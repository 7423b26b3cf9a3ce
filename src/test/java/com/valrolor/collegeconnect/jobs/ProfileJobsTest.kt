/*
 * Edits each card of the profile screen, saves it, and checks both what the server now stores and
 * what a freshly opened screen shows. Cards are driven through Compose semantics, while the list
 * spinners, date picker and alerts are reached through Robolectric's shadow dialogs. The server is
 * reseeded before each test, and after each test every launched screen is closed and the main
 * looper drained. Saves are debounced, so pastDebounce runs before each Save tap, and saved then
 * waits for both the server record and the card leaving edit mode. openProfile signs in only for
 * the first screen of a test and records each scenario for closeScreens.
 */
package com.valrolor.collegeconnect.jobs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonObject
import com.valrolor.collegeconnect.AppTestSupport
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.commons.KeyPairBoolData
import com.valrolor.collegeconnect.commons.MultiSpinnerSearch
import com.valrolor.collegeconnect.imageCrop.ImageCropActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The learner's profile: ProfileActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every profile screen a test opened, kept for closeScreens. When it is empty, openProfile
     * knows to sign in.
     */
    private val scenarios = mutableListOf<ActivityScenario<ProfileActivity>>()

    /** The profile tests change asha's profile: each starts from the seeded one. */
    @Before
    fun seeded() {
        StandInBackend.fresh()
    }

    /**
     * Closes the screens and runs what the main looper still holds. Robolectric empties that queue
     * between tests; a Compose dispatch dropped there (a state written as the test ended) leaves
     * Compose's main-thread dispatcher waiting for it for good, and every later Compose screen in
     * this JVM then never gets idle.
     */
    @After
    fun closeScreens() {
        // runCatching keeps one failing close from stopping the others or the idle below.
        scenarios.forEach { runCatching { it.close() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** ProfileActivity of asha, once her profile has come. */
    private fun openProfile(): ActivityScenario<ProfileActivity> {
        // Signs in only when no screen has been opened yet in this test, so reopen keeps the same
        // session.
        if (scenarios.isEmpty()) AppTestSupport.signIn("asha.rao@example.edu", "Learn@123")
        val scenario = ActivityScenario.launch<ProfileActivity>(Intent(AppTestSupport.context, ProfileActivity::class.java))
        scenarios.add(scenario)
        // Blocks until the seeded learner's name appears, meaning the profile reply has been
        // shown.
        shows("Asha Rao")
        return scenario
    }

    /** The screen opened again: what it shows comes from the server. */
    private fun reopen(scenario: ActivityScenario<ProfileActivity>): ActivityScenario<ProfileActivity> {
        // The old screen is closed first, so lookups on the new one see a single set of cards.
        scenario.close()
        return openProfile()
    }

    /** Waits for [done] as the app's own calls land; the limit is generous for slow machines. */
    private fun waitUntil(done: () -> Boolean) = AppTestSupport.waitUntil(60_000, done)

    /** Waits until the server holds a save ([done]) and its reply has closed the card on the screen. */
    private fun saved(done: () -> Boolean) {
        waitUntil(done)
        // No clickable Save remains once every card is out of edit mode, so this works for
        // whichever card was saving.
        waitUntil { compose.onAllNodes(hasClickAction() and hasText("Save")).fetchSemanticsNodes().isEmpty() }
    }

    private fun shows(text: String) = waitUntil { shown(text) }

    /**
     * A substring match on the unmerged tree, so a value inside a longer text, such as a joined
     * list, also counts.
     */
    private fun shown(text: String) =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * first throws if the seeded user U1001, whose profile these tests edit, is missing.
     */
    private fun user(): JsonObject = StandInBackend.server.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it["user_id"].asString == "U1001" }

    private fun profile(): JsonObject = user()["profile"].asJsonObject

    /**
     * Invokes OnClick directly rather than injecting a touch, so it works whether or not the node
     * is visible.
     */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    /**
     * The cards' buttons in screen order; Edit: personal (0), address (1), emergency (2), asha's
     * education entry (3), skills (4).
     */
    private fun button(text: String, index: Int = 0) = compose.onAllNodes(hasClickAction() and hasText(text))[index]

    /**
     * A text field is chosen by its SetText action and a matcher on what it shows; [0] takes the
     * first in tree order.
     */
    private fun field(matcher: SemanticsMatcher) = compose.onAllNodes(hasSetTextAction() and matcher)[0]

    /**
     * Picks [item] from a dropdown of the cards: the [index]th of the card that holds [label], opened
     * through the plain tap layer laid over its field.
     */
    private fun pick(label: String, index: Int, item: String) {
        // The tap layer is clickable but has no role, text or editable text, which tells it apart
        // from the field under it and from buttons.
        val tapLayer = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)
        // hasAnySibling ties the layer to the card that holds the label, and index picks among
        // that card's layers. For example, pick("Skill 1", 1, "Kotlin") fills the second skill
        // slot, skills2.
        compose.onAllNodes(tapLayer and hasAnySibling(hasText(label)))[index].tap()
        // The choices form a scrollable list inside a dialog, so scrolling to the item first puts
        // it on screen to be tapped.
        compose.onNode(hasScrollToIndexAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasText(item))
        compose.onNode(hasText(item) and hasClickAction() and hasAnyAncestor(isDialog())).tap()
    }

    /** Saves are dropped within one second of the last one (the screen's debounce). */
    private fun pastDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The title text of the most recent dialog; !! fails if that dialog has no such view.
     */
    private fun alert(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_text)!!.text.toString()

    /** Taps a list spinner of the address card and picks [name] from its dialog. */
    private fun choose(scenario: ActivityScenario<ProfileActivity>, spinner: (ProfileActivity) -> View, name: String) {
        // The click runs on the main thread via onActivity and opens an AlertDialog with a
        // searchable list.
        scenario.onActivity { spinner(it).performClick() }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.findViewById<ListView>(R.id.alertSearchListView)!!
        // Finds the row by its item's name, so list order does not matter; first throws if no item
        // matches.
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as KeyPairBoolData).name == name }
        // Passes a newly made row view for position at, and uses at as the id as well.
        list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
        // A multi-select spinner applies its picks only through the positive button, while a
        // single-select one takes the row click alone.
        if (spinner(activity(scenario)) is MultiSpinnerSearch) dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the address card's [spinner] (a view the card creates when it opens) shows [text]. */
    private fun showsIn(scenario: ActivityScenario<ProfileActivity>, spinner: (ProfileActivity) -> EditText, text: String) =
        waitUntil { compose.waitForIdle(); runCatching { spinner(activity(scenario)).text.toString() == text }.getOrDefault(false) }

    /**
     * onActivity runs its block synchronously, so activity is set before it is returned.
     */
    private fun activity(scenario: ActivityScenario<ProfileActivity>): ProfileActivity {
        var activity: ProfileActivity? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    @Test
    fun theProfileShowsEachCardFromTheServer() {
        openProfile()
        // Each value is its own failure message, so an assertion that fails names the missing
        // text.
        listOf("asha.rao@example.edu", "9800001001", "Female", "Python", "SQL", "English", "R. Rao", "City PU College", "Karnataka", "Bengaluru Urban",
            "Course Completion Certificates")
            .forEach { assertTrue(it, shown(it)) }
        // The counts are matched through a sibling label, since a bare "4" or "1" could appear
        // elsewhere on screen.
        compose.onNode(hasText("4") and hasAnySibling(hasText("Courses Enrolled"))).assertExists()
        compose.onNode(hasText("1") and hasAnySibling(hasText("Courses Completed"))).assertExists()
    }

    @Test
    fun personalInformationIsSavedAndShownAgain() {
        val scenario = openProfile()
        button("Edit").tap()
        // Fields are found by the value they show, so the seeded mobile number must still be on
        // screen.
        field(hasText("9800001001")).performTextReplacement("9812345678")
        // The Aadhaar field has no value yet and is found by the text it shows before input.
        field(hasText("Enter Aadhaar", substring = true)).performTextReplacement("234567890123")
        pick("Gender", 0, "Male")
        // The date of birth (empty for asha) is set through its picker.
        compose.onNode(hasClickAction() and hasParent(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2004, 4, 12) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pastDebounce()
        button("Save").tap()
        // The mobile number lives on the user record, while the other three fields are read from
        // its profile object.
        saved { user()["mobile"].asString == "9812345678" }
        // Gender is stored as its initial, M for Male.
        assertEquals(listOf("234567890123", "M", "05/12/2004"), listOf("aadhaar_Number", "gender", "dob").map { profile()[it].asString })
        reopen(scenario)
        shows("9812345678")
        assertTrue(shown("234567890123") && shown("Male") && shown("05/12/2004"))
    }

    @Test
    fun theAddressTakesItsStateAndDistrictFromTheLists() {
        val scenario = openProfile()
        button("Edit", 1).tap()
        // The state spinner only exists once the card is editing, so this waits for it to show the
        // seeded state.
        showsIn(scenario, { it.stateSpinnerData }, "Karnataka")
        choose(scenario, { it.stateSpinnerData }, "Maharashtra")
        // The district list is requested after the state changes, and picking waits until that
        // list holds the target district.
        waitUntil { activity(scenario).viewModel.districtLiveData.value?.data?.any { it?.districtname == "Pune" } == true }
        choose(scenario, { it.districtSpinnerData }, "Pune")
        field(hasText("560001")).performTextReplacement("411001")
        pastDebounce()
        button("Save").tap()
        saved { profile()["state_name"].asString == "Maharashtra" }
        val address = profile()["permanentAddress"].asJsonObject
        // The address stores codes for the state and district, with city holding the district
        // code, while the profile also keeps their names.
        assertEquals(listOf("ST2", "DT3", "411001"), listOf(address["state"].asString, address["city"].asString, address["pincode"].asString))
        assertEquals("Pune", profile()["district_name"].asString)
        reopen(scenario)
        shows("Pune")
    }

    @Test
    fun theEmergencyContactIsSaved() {
        val scenario = openProfile()
        button("Edit", 2).tap()
        field(hasText("R. Rao")).performTextReplacement("Meena Rao")
        field(hasText("9800000000")).performTextReplacement("9876543210")
        pick("Relationship", 0, "Mother")
        pastDebounce()
        button("Save").tap()
        // Waits on the name, then checks the number and relationship from the same stored contact.
        saved { profile()["emergencyContact"].asJsonObject["name"].asString == "Meena Rao" }
        val contact = profile()["emergencyContact"].asJsonObject
        assertEquals(listOf("9876543210", "Mother"), listOf(contact["number"].asString, contact["relationship"].asString))
        reopen(scenario)
        shows("Meena Rao")
        assertTrue(shown("Mother"))
    }

    @Test
    fun personalInformationRejectsAWrongMobileAndAadhaar() {
        openProfile()
        button("Edit").tap()
        field(hasText("9800001001")).performTextReplacement("12345")
        pastDebounce()
        button("Save").tap()
        // Validation stops the save before any request, so the alert can be read at once.
        assertEquals("Please enter a valid mobile number", alert())
        // The field is now found by the invalid value it holds.
        field(hasText("12345")).performTextReplacement("9812345678")
        field(hasText("Enter Aadhaar", substring = true)).performTextReplacement("1234")
        pastDebounce()
        button("Save").tap()
        assertEquals("Please enter a valid Aadhaar number", alert())
        // Neither Save reached the server, so the seeded mobile number is still stored.
        assertEquals("9800001001", user()["mobile"].asString)
    }

    @Test
    fun theAddressRejectsAShortPincode() {
        openProfile()
        button("Edit", 1).tap()
        field(hasText("560001")).performTextReplacement("5600")
        pastDebounce()
        button("Save").tap()
        // A four-digit pincode is refused by validation before any request is made.
        assertEquals("Please enter a valid pincode", alert())
        // The seeded pincode is still stored.
        assertEquals("560001", profile()["permanentAddress"].asJsonObject["pincode"].asString)
    }

    @Test
    fun onlyOneCardIsEditableAtATime() {
        openProfile()
        button("Edit").tap()
        // Edit is looked up again after the first tap, so index 0 is whichever Edit now comes
        // first on screen.
        button("Edit", 0).tap()
        assertEquals("Save the existing changes and try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, compose.onAllNodes(hasClickAction() and hasText("Save")).fetchSemanticsNodes().size)
    }

    @Test
    fun skillsAndLanguagesAreSaved() {
        val scenario = openProfile()
        button("Edit", 4).tap()
        pick("Skill 1", 1, "Kotlin")
        pastDebounce()
        button("Save").tap()
        // skills2 is the second skill slot, filled by the dropdown at index 1.
        saved { profile()["skillSet"].asJsonObject["skills2"].asString == "Kotlin" }
        // The languages spinner belongs to the address card, index 1.
        button("Edit", 1).tap()
        showsIn(scenario, { it.languageSpinnerDate }, "English")
        choose(scenario, { it.languageSpinnerDate }, "Hindi")
        pastDebounce()
        button("Save").tap()
        // The stored list keeps its order, with the seeded language first and the added one after
        // it.
        saved { profile()["languages_known"].asJsonArray.map { it.asJsonObject["name"].asString } == listOf("English", "Hindi") }
        reopen(scenario)
        // The screen joins the languages with a comma and a space.
        shows("English, Hindi")
        // Kotlin took the second slot in place of SQL, so SQL no longer shows.
        assertTrue(shown("Kotlin") && !shown("SQL"))
    }

    @Test
    fun aCroppedPhotoIsUploadedAndSaved() {
        val scenario = openProfile()
        // Granted up front, so the photo tap goes on to the crop screen and does not stop at a
        // permission request.
        shadowOf(AppTestSupport.context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The photo icon is described as Edit but has no Edit text, which tells it apart from the
        // cards' Edit buttons.
        compose.onAllNodes(hasClickAction() and hasContentDescription("Edit") and !hasText("Edit"))[0].tap()
        // Any bytes will do, since the test checks where the image was stored and not its content.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        scenario.onActivity {
            val crop = shadowOf(it).nextStartedActivityForResult
            assertEquals(ImageCropActivity::class.java.name, crop.intent.component!!.className)
            assertEquals(35, crop.requestCode)
            // Hands the screen a crop result pointing at the temp file, as if the crop screen had
            // finished.
            shadowOf(it).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        // A stored path under the uploads folder shows that the upload reached the server and was
        // saved to the profile.
        waitUntil { profile()["profile_img"].asString.contains("/files/uploads/User/UserProfile/") }
    }
}
