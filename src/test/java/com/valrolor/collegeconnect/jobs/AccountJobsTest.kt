/*
 * Runs account flows end to end under Robolectric. Each test opens real activities through
 * Robolectric controllers or ActivityScenario and types into Compose nodes or classic views. It
 * waits with AppTestSupport.waitUntil for replies from other threads, then checks the started
 * intents, toasts, dialogs, the session and the server state. The server is restarted from its
 * data before and after every test, because the flows change passwords, tokens and reports. Each
 * opened screen registers a closer that teardown runs in reverse. clickView and clickAfterDebounce
 * move the clock past the app's one-second tap filter before clicking.
 */
package com.valrolor.collegeconnect.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrolor.collegeconnect.AppTestSupport
import com.valrolor.collegeconnect.AppTestSupport.context
import com.valrolor.collegeconnect.AppTestSupport.waitUntil
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.StandInBackend
import com.valrolor.collegeconnect.views.activity.AppUpdateCheck
import com.valrolor.collegeconnect.views.activity.ChangePassActivity
import com.valrolor.collegeconnect.views.activity.ErrorActivity
import com.valrolor.collegeconnect.views.activity.ForgotPasswordActivity
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LoginActivity
import com.valrolor.collegeconnect.views.activity.NoInternetActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.activity.ResetPasswordActivity
import com.valrolor.collegeconnect.views.activity.SetPasswordActivity
import com.valrolor.collegeconnect.views.activity.SplashScreen
import com.valrolor.collegeconnect.views.adapters.ChangePasswordDialog
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Account jobs: logging in, passwords, logging out, session renewal, the signed-in
 * start, update, crash and connectivity screens, each run through the app's own screens against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest {

    /**
     * An empty compose rule launches no activity of its own. It attaches to the Compose screens
     * the tests launch, so onNode lookups search those screens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    // These tests change passwords and sessions on the server: each starts from its seed data and
    // leaves it as seeded for the test classes that follow.
    @Before
    fun seededServer() {
        StandInBackend.fresh()
    }

    private val closers = mutableListOf<() -> Unit>()

    @After
    fun closeScreensAndRestoreServer() {
        // Closers run newest first, each inside runCatching, so a screen that fails to close stops
        // neither the other closers nor the server restart.
        closers.reversed().forEach { runCatching(it) }
        StandInBackend.fresh()
    }

    /** Opens a screen as the system would; it is destroyed after the test. */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(screen, intent).setup()
        // The controller is taken through pause, stop and destroy so the screen's lifecycle ends
        // before the server restarts for the next test.
        closers.add { controller.pause().stop().destroy() }
        return controller.get()
    }

    /**
     * Screens that the compose rule works with are launched through ActivityScenario, and their
     * close is queued like the controllers'.
     */
    private fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenario -> closers.add { scenario.close() } }

    // Splash without a token → login → a learner's email and password → the home screen after
    // login with the learner's courses.
    @Test
    fun aLearnerLogsInFromTheLauncherAndSeesTheirCourses() {
        val login = openLogin()
        typeLogin("asha.rao@example.edu", "Learn@123")
        launch<BottomNavActivity>(nextStarted(login))
        // Courses arrive over the network, so the test waits until a course title is composed
        // before scrolling.
        waitUntil { compose.onAllNodesWithText("Python Programming").fetchSemanticsNodes().isNotEmpty() }
        // Finds the scrollable list that has a Progression text among its items and scrolls it
        // until the second course is composed. A lazy list leaves items that are off screen out of
        // the tree.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Progression", substring = true))).performScrollToNode(hasAnyDescendant(hasText("Communication Skills")))
        compose.onNodeWithText("Communication Skills").assertIsDisplayed()
        // The stored user id comes from the server's login reply for this learner, which shows
        // that the login was saved.
        assertEquals("U1001", AppTestSupport.session().getUserId())
    }

    @Test
    fun loginChecksEmptyEmailAndEmptyPassword() {
        openLogin()
        // With both fields empty the missing-email alert comes first. Filling only the email then
        // gives the missing-password alert, so the email is checked before the password.
        clickAfterDebounce("Sign In")
        assertEquals(context.getString(R.string.missing_email1), latestAlertText())
        compose.onNodeWithText("Email").performTextInput("asha.rao@example.edu")
        clickAfterDebounce("Sign In")
        assertEquals(context.getString(R.string.missing_password), latestAlertText())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        openLogin()
        typeLogin("asha.rao@example.edu", "Wrong@123")
        // The wrong-password reply is handled off the main thread, so the toast is awaited rather
        // than read at once.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The username or password you entered is incorrect.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEmailIsTrimmedAndLowerCasedBeforeLogin() {
        val login = openLogin()
        typeLogin("  Asha.Rao@Example.EDU ", "Learn@123")
        assertEquals(BottomNavActivity::class.java.name, nextStarted(login).component!!.className)
    }

    // Splash with a stored token → HomeActivity with the courses; the app configuration from
    // dynamicData_v2 is stored and its schedule tab (status 1) is kept.
    @Test
    fun aSignedInLearnerOpensTheAppOnTheHomeScreen() {
        AppTestSupport.signIn("asha.rao@example.edu", "Learn@123")
        // signIn stored a token, so the splash routes to HomeActivity instead of login.
        val next = launcherTarget()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = open(HomeActivity::class.java, next)
        waitUntil { texts(home).contains("Python Programming") }
        assertNotNull(home.sessionManager.appConfig)
        val menu = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomnavigation).menu
        assertNotNull(menu.findItem(R.id.i_calender))
    }

    // A learner the server marks for a forced update → ChangePassActivity (userId) →
    // forceUpdatepassword → login screen; the new password logs in.
    @Test
    fun aLearnerMarkedForAnUpdateChangesThePasswordAndLogsInWithTheNewOne() {
        val login = openLogin()
        typeLogin("neha.singh@example.edu", "Welcome@1")
        // This login starts two screens, and nextStartedActivity returns them in the order they
        // were started. The first intent is ChangePassActivity's and the second is
        // BottomNavActivity's.
        val changeIntent = nextStarted(login)
        assertEquals(BottomNavActivity::class.java.name, nextStarted(login).component!!.className)
        val change = open(ChangePassActivity::class.java, changeIntent)
        fillChangePass(change, "Welcome@1", "Neha@2025", "Neha@2025")
        // The change goes to the server, so the test waits until the screen queues its next
        // activity before reading it.
        waitUntil { shadowOf(change).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(change).nextStartedActivity.component!!.className)
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast())
        // signIn throws unless the server accepts the new password, so this call is the final
        // check.
        AppTestSupport.signIn("neha.singh@example.edu", "Neha@2025")
    }

    @Test
    fun theForcedChangeChecksLengthPatternAndConfirmation() {
        // Opened with only a userId extra. "Ab@1" has 4 characters, so it fails the 8-to-20 length
        // rule before the pattern is checked.
        val intent = Intent(context, ChangePassActivity::class.java).putExtra("userId", "U1004")
        val change = open(ChangePassActivity::class.java, intent)
        fillChangePass(change, "Welcome@1", "Ab@1", "Ab@1")
        assertEquals("Password should be minimum of 8 characters and maximum of 20 characters", latestAlertText())
        // "abcdefgh1" has 9 characters but no uppercase or special character, so it passes the
        // length check and fails the pattern.
        fillChangePass(change, "Welcome@1", "abcdefgh1", "abcdefgh1")
        assertEquals("New Password must be atleast 8 characters, one uppercase, one lowercase, number and special character", latestAlertText())
        fillChangePass(change, "Welcome@1", "Neha@2025", "Neha@2026")
        assertEquals("Password doesn't match.", ShadowToast.getTextOfLatestToast())
        // None of the three rejected attempts reached the server, whose stored password is still
        // the seeded one.
        assertEquals("Welcome@1", learner("U1004").get("password").asString)
    }

    // Login → "Forgot Password?" → email → forgotUserPass_v2 → the server's message; the
    // server now holds a reset link for the learner.
    @Test
    fun aLearnerAsksForAPasswordResetLink() {
        val login = openLogin()
        compose.onNodeWithText("Forgot Password?").performClick()
        val forgot = nextStarted(login)
        // The login scenario is closed before the next screen is launched, so lookups across
        // screens find only one Email node.
        login.close()
        launch<ForgotPasswordActivity>(forgot)
        compose.onNodeWithText("Email").performTextInput("asha.rao@example.edu")
        compose.onNodeWithText("Submit").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("A link to reset your password has been sent to asha.rao@example.edu", ShadowToast.getTextOfLatestToast())
        // The server records issued links in passwordLinks, and a reset entry must now exist for
        // this learner's user id.
        assertTrue(StandInBackend.server.state().getAsJsonArray("passwordLinks")
            .map { it.asJsonObject }.any { it.get("user_id").asString == "U1001" && it.get("kind").asString == "reset" })
    }

    @Test
    fun forgotPasswordChecksAnEmptyAndAMalformedEmail() {
        launch<ForgotPasswordActivity>(Intent(context, ForgotPasswordActivity::class.java))
        compose.onNodeWithText("Submit").performClick()
        assertEquals(context.getString(R.string.missing_email), ShadowToast.getTextOfLatestToast())
        // A string with an @ but no domain is refused as malformed; the empty case was refused
        // first.
        compose.onNodeWithText("Email").performTextInput("asha.rao@")
        compose.onNodeWithText("Submit").performClick()
        assertEquals(context.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast())
    }

    // The emailed link with ?code= opens SetPasswordActivity, which shows the learner's email
    // from checkSetPasswordLinkExpired → new + confirm → setpassword → login works with it.
    @Test
    fun aLearnerSetsAPasswordFromTheEmailedLink() {
        val set = openLink("http://localhost/setpassword?code=SET-VALID-1005", SetPasswordActivity::class.java)
        // The email field is filled from the link-check reply, so its content shows that the code
        // was accepted.
        waitUntil { set.findViewById<EditText>(R.id.edt_username).text.toString() == "karan.mehta@example.edu" }
        typeKeys(set.findViewById(R.id.edt_passw), "Karan@2025!")
        typeKeys(set.findViewById(R.id.reedtPass), "Karan@2025!")
        clickView(set.findViewById(R.id.btn_submit_set_password))
        // Success is shown as a dialog title, not a toast, so the titles of shown dialogs are
        // polled.
        waitUntil { dialogTitles().contains("Your password has been set. Please log in.") }
        AppTestSupport.signIn("karan.mehta@example.edu", "Karan@2025!")
    }

    @Test
    fun setPasswordChecksMissingFieldsPatternAndMismatch() {
        val set = openLink("http://localhost/setpassword?code=SET-VALID-1005", SetPasswordActivity::class.java)
        clickView(set.findViewById(R.id.btn_submit_set_password))
        assertEquals(context.getString(R.string.new_password_is_missing), ShadowToast.getTextOfLatestToast())
        typeKeys(set.findViewById(R.id.edt_passw), "karan2025")
        clickView(set.findViewById(R.id.btn_submit_set_password))
        assertEquals(context.getString(R.string.confirm_password_is_missing), ShadowToast.getTextOfLatestToast())
        typeKeys(set.findViewById(R.id.reedtPass), "karan2025")
        clickView(set.findViewById(R.id.btn_submit_set_password))
        // "karan2025" has only lowercase letters and digits. With both fields filled, the pattern
        // alert appears before the two values are compared.
        assertEquals(context.getString(R.string.psp), latestAlertText())
        // Both fields are cleared first because typeKeys appends to the text already there.
        set.findViewById<EditText>(R.id.edt_passw).text.clear()
        set.findViewById<EditText>(R.id.reedtPass).text.clear()
        typeKeys(set.findViewById(R.id.edt_passw), "Karan@2025!")
        typeKeys(set.findViewById(R.id.reedtPass), "Karan@2026!")
        clickView(set.findViewById(R.id.btn_submit_set_password))
        assertEquals(context.getString(R.string.pcp), latestAlertText())
        // The seeded password is unchanged, because no rejected attempt reached the server.
        assertEquals("Learn@123", learner("U1005").get("password").asString)
    }

    @Test
    fun anExpiredSetPasswordLinkLeadsToLogin() {
        val set = openLink("http://localhost/setpassword?code=SET-EXPIRED-1005", SetPasswordActivity::class.java)
        waitUntil { dialogTitles().contains("This link has expired") }
        // The expiry dialog's confirm button is what sends the learner to login.
        clickView(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        assertEquals(LoginActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
    }

    // The reset link (from forgotUserPass_v2) opens ResetPasswordActivity: checkPasswordLinkExpired,
    // then the new password → resetpassword → login, where it now works.
    @Test
    fun aLearnerResetsThePasswordFromTheResetLink() {
        val reset = openLink("http://localhost/resetpassword?code=RESET-VALID-1002", ResetPasswordActivity::class.java)
        // The reset fields take setText directly, unlike the set-password fields that need
        // typeKeys.
        reset.findViewById<EditText>(R.id.et_newpassword).setText("Ravi@2025!")
        reset.findViewById<EditText>(R.id.et_confirmpass).setText("Ravi@2025!")
        clickView(reset.findViewById(R.id.tv_reset_submit))
        waitUntil { dialogTitles().contains("Your password has been set. Please log in.") }
        clickView(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        AppTestSupport.signIn("ravi.kumar@example.edu", "Ravi@2025!")
    }

    @Test
    fun resetPasswordChecksPatternMismatchAndAnExpiredLink() {
        val reset = openLink("http://localhost/resetpassword?code=RESET-VALID-1002", ResetPasswordActivity::class.java)
        reset.findViewById<EditText>(R.id.et_newpassword).setText("ravi2025")
        clickView(reset.findViewById(R.id.tv_reset_submit))
        assertEquals(context.getString(R.string.psp), latestAlertText())
        reset.findViewById<EditText>(R.id.et_newpassword).setText("Ravi@2025!")
        reset.findViewById<EditText>(R.id.et_confirmpass).setText("Ravi@2026!")
        clickView(reset.findViewById(R.id.tv_reset_submit))
        assertEquals(context.getString(R.string.pcp), latestAlertText())
        // A second screen opened with an expired code shows the expiry dialog and routes to login,
        // just as the set-password flow does.
        val expired = openLink("http://localhost/resetpassword?code=RESET-EXPIRED-1001", ResetPasswordActivity::class.java)
        waitUntil { dialogTitles().contains("This link has expired") }
        clickView(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        assertEquals(LoginActivity::class.java.name, shadowOf(expired).nextStartedActivity.component!!.className)
    }

    // Home shows the change-password dialog to a learner who never changed the password →
    // old/new/re-enter → changePasswordSetting → signed out to login; the new password logs in.
    @Test
    fun aLearnerChangesThePasswordInTheDialogOnHome() {
        AppTestSupport.signIn("neha.singh@example.edu", "Welcome@1")
        val home = open(HomeActivity::class.java, launcherTarget())
        // The dialog appears only after home learns from the server that this learner never
        // changed the password, so the test waits for it.
        val dialog = waitForPasswordDialog()
        fillPasswordDialog(dialog, "Welcome@1", "Neha@2025", "Neha@2025")
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // After the change the app signs the learner out, leaving the session token as "".
        assertEquals("", AppTestSupport.session().token)
        AppTestSupport.signIn("neha.singh@example.edu", "Neha@2025")
    }

    @Test
    fun thePasswordDialogChecksPatternAndMismatch() {
        AppTestSupport.signIn("neha.singh@example.edu", "Welcome@1")
        open(HomeActivity::class.java, launcherTarget())
        val dialog = waitForPasswordDialog()
        fillPasswordDialog(dialog, "Welcome@1", "abcdefgh1", "abcdefgh1")
        assertEquals("New Password must be atleast 8 characters, one uppercase, one lowercase, number and special character", latestAlertText())
        fillPasswordDialog(dialog, "Welcome@1", "Neha@2025", "Neha@2026")
        assertEquals("Password doesn't match.", ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt reached the server, so the seeded password still holds.
        assertEquals("Welcome@1", learner("U1004").get("password").asString)
    }

    // From the profile: Change Password → the same dialog → changePasswordSetting → login.
    @Test
    fun aLearnerChangesThePasswordFromTheProfile() {
        AppTestSupport.signIn("ravi.kumar@example.edu", "Skill@456")
        val profile = launch<ProfileActivity>(Intent(context, ProfileActivity::class.java))
        // The OnClick semantics action runs the handler directly, whether or not the item is
        // scrolled into view.
        compose.onNodeWithText("Change Password").performSemanticsAction(SemanticsActions.OnClick)
        fillPasswordDialog(waitForPasswordDialog(), "Skill@456", "Ravi@2025!", "Ravi@2025!")
        // The profile screen starts login once the server accepts the change.
        assertEquals(LoginActivity::class.java.name, nextStarted(profile).component!!.className)
        AppTestSupport.signIn("ravi.kumar@example.edu", "Ravi@2025!")
    }

    // Home → profile card → Logout → confirm → logout on the server → login; the session is
    // cleared, so a new start goes to login.
    @Test
    fun aLearnerLogsOutFromTheProfile() {
        val token = AppTestSupport.signIn("asha.rao@example.edu", "Learn@123").token
        AppTestSupport.session().savetFcmToken("fcm-asha")   // stored by the login screen on a device; logout sends it
        val home = open(HomeActivity::class.java, launcherTarget())
        waitUntil { texts(home).contains("Python Programming") }
        clickView(home.findViewById(R.id.profile_card))
        val profile = launch<ProfileActivity>(shadowOf(home).nextStartedActivity)
        compose.onNodeWithText("LOGOUT").performSemanticsAction(SemanticsActions.OnClick)   // below the fold
        compose.onNodeWithText("Yes").performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(profile).component!!.className)
        // Logout removes this token from the server's token map.
        assertFalse(StandInBackend.server.state().getAsJsonObject("tokens").has(token))
        assertEquals("", AppTestSupport.session().token)
        profile.close()
        // With the session cleared, a new launch routes to login again.
        assertEquals(LoginActivity::class.java.name, launcherTarget().component!!.className)
    }

    // A stored token the server no longer accepts → 401 → the app logs in again with the
    // stored credentials and the call succeeds.
    @Test
    fun aRejectedTokenIsRenewedWithTheStoredCredentials() {
        val session = AppTestSupport.signIn("asha.rao@example.edu", "Learn@123")
        // A token the server does not know makes home's first call return 401, which starts the
        // renewal.
        session.token = "no-longer-accepted"
        val home = open(HomeActivity::class.java, launcherTarget())
        waitUntil { texts(home).contains("Python Programming") }
        assertFalse(AppTestSupport.session().token == "no-longer-accepted")
    }

    @Test
    fun storedCredentialsTheServerRejectsLeadBackToLogin() {
        val session = AppTestSupport.signIn("asha.rao@example.edu", "Learn@123")
        session.token = "no-longer-accepted"
        // A stored password the server refuses makes the renewal fail as well. The app then clears
        // the session and starts login through the application context, which is why the
        // application's shadow is polled.
        session.password = "Changed@123"
        open(HomeActivity::class.java, launcherTarget())
        val app = shadowOf(context as android.app.Application)
        waitUntil { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals("", AppTestSupport.session().token)
        assertEquals(context.getString(R.string.your_password_has_been_changed), ShadowToast.getTextOfLatestToast())
    }

    // The in-app update check finds no update (no store here) and home stays open; the update
    // screen shows the server's message and opens the store link.
    @Test
    fun withNoUpdateHomeStaysOpenAndTheUpdateScreenOpensTheStore() {
        AppTestSupport.signIn("asha.rao@example.edu", "Learn@123")
        val home = open(HomeActivity::class.java, launcherTarget())
        waitUntil { texts(home).contains("Python Programming") }
        assertFalse(home.isFinishing)
        // No next activity is queued: the update check found nothing, and home has not left.
        assertEquals(null, shadowOf(home).peekNextStartedActivity())
        val update = open(AppUpdateCheck::class.java)
        assertEquals("A new version of College Connect is available. Please update to continue.",
            update.findViewById<TextView>(R.id.tv_text2).text.toString())
        clickView(update.findViewById(R.id.ok_btn))
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.valrolor.collegeconnect", store.dataString)
        // Tapping ok starts the store view and finishes the update screen.
        assertTrue(update.isFinishing)
    }

    // An uncaught crash opens ErrorActivity (through the crash library's handler, installed by
    // its provider as on a device), which shows its line and restart button and sends
    // insertUserAppCrash; the server records the learner, the trace and the device. Restart opens
    // the launcher screen.
    @Test
    fun aCrashOpensTheErrorScreenWhichReportsItAndRestarts() {
        AppTestSupport.signIn("asha.rao@example.edu", "Learn@123")
        // The crash library replaces the default uncaught-exception handler. The previous handler
        // is saved here and put back in finally so that later tests do not end up in
        // ErrorActivity.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // Acquiring the library's provider client makes Robolectric create that provider, and
            // creating it installs the crash handler as app start does on a device.
            context.contentResolver.acquireContentProviderClient("com.valrolor.collegeconnect.customactivityoncrashinitprovider")!!.close()
            // Calling the handler directly stands for an uncaught exception, and withoutExit
            // absorbs the process exit that the handler attempts.
            withoutExit { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // The handler starts ErrorActivity through the application context, so the application's
        // shadow holds the intent.
        val error = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        val screen = open(ErrorActivity::class.java, error)
        compose.onNodeWithText("An unexpected error occurred.\nSorry for the inconvenience.").assertExists()
        // The report is sent from a background call once the screen opens, so the server's
        // crashReports list is polled until it holds exactly one entry.
        waitUntil { StandInBackend.server.state().getAsJsonArray("crashReports").size() == 1 }
        val record = StandInBackend.server.state().getAsJsonArray("crashReports")[0].asJsonObject
        val report = JsonParser.parseString(record.get("body").asString).asJsonObject
        assertEquals("U1001", report.get("userId").asString)
        assertTrue(report.get("errorLog").asString.startsWith("java.lang.IllegalStateException: boom\n"))
        assertEquals(35, report.get("androidVersion").asInt)
        assertEquals(android.os.Build.MODEL, report.get("androidModel").asString)
        assertEquals(1.0, report.get("appVersion").asDouble, 0.0)
        // Moves the clock past the one-second tap filter before the restart action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The click action runs the button's handler on this thread, so its refused exit reaches
        // withoutExit; a tap would run it in the input coroutine, which fails the rule at the end.
        withoutExit { compose.onNodeWithText("Restart app").performSemanticsAction(SemanticsActions.OnClick) }
        assertEquals(SplashScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // BaseActivity's connectivity listener opens NoInternetActivity when the network goes
    // and closes it when the network is back.
    @Test
    fun losingTheNetworkOpensTheNoInternetScreenUntilItIsBack() {
        val login = open(LoginActivity::class.java)
        val app = shadowOf(context as android.app.Application)
        // Going offline broadcasts a connectivity change. The login screen's listener answers by
        // starting NoInternetActivity through the application context.
        setNetwork(false)
        val noInternet = app.nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, noInternet.component!!.className)
        val screen = open(NoInternetActivity::class.java, noInternet)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.parentLayout).visibility)
        setNetwork(true)
        // Reconnecting finishes the no-internet screen and leaves the login screen open beneath
        // it.
        assertTrue(screen.isFinishing)
        assertFalse(login.isFinishing)
    }

    /** Opens the launcher's splash screen and returns the screen it starts after its delay. */
    private fun launcherTarget(): Intent {
        // Reading the server property starts it if no earlier step has.
        StandInBackend.server
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = open(splashClass, launch)
        // Moves the clock 2000 ms forward so the splash screen's delayed start runs before its
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        return shadowOf(splash).nextStartedActivity
    }

    private fun openLogin(): ActivityScenario<LoginActivity> {
        val next = launcherTarget()
        // Fails at once if the session unexpectedly holds a token.
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return launch(next)
    }

    private fun typeLogin(email: String, password: String) {
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(password)
        clickAfterDebounce("Sign In")
    }

    /** The app ignores a tap within a second of the last one; the clock is moved past that. */
    private fun clickAfterDebounce(text: String) {
        // 1100 ms is the one-second filter plus a margin, so the click is never treated as a
        // repeat tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNodeWithText(text).performClick()
    }

    private fun <A : Activity> nextStarted(scenario: ActivityScenario<A>): Intent {
        var next: Intent? = null
        // Polls because the intent may appear only after a recomposition. The ?: next keeps an
        // intent found in an earlier round, since nextStartedActivity removes each intent it
        // returns from the queue.
        waitUntil {
            // Compose screens start some screens while they recompose
            compose.waitForIdle()
            scenario.onActivity { next = shadowOf(it).nextStartedActivity ?: next }
            next != null
        }
        return next!!
    }

    private fun fillChangePass(screen: Activity, current: String, new: String, confirm: String) {
        screen.findViewById<TextInputLayout>(R.id.tv_current_password_ly).editText!!.setText(current)
        screen.findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText!!.setText(new)
        screen.findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).editText!!.setText(confirm)
        // All three fields are set before one submit, so each call checks the screen's rules in
        // the order it applies them.
        clickView(screen.findViewById(R.id.btn_sign_in_reset))
    }

    private fun waitForPasswordDialog(): Dialog {
        // getShownDialogs lists every dialog shown during the test, so the wait requires a
        // password dialog that is still showing.
        waitUntil { ShadowDialog.getShownDialogs().any { it is ChangePasswordDialog && it.isShowing } }
        return ShadowDialog.getShownDialogs().first { it is ChangePasswordDialog }
    }

    private fun fillPasswordDialog(dialog: Dialog, old: String, new: String, again: String) {
        dialog.findViewById<TextInputLayout>(R.id.pv_old_password).editText!!.setText(old)
        dialog.findViewById<TextInputLayout>(R.id.pv_new_password).editText!!.setText(new)
        dialog.findViewById<TextInputLayout>(R.id.pv_reenter).editText!!.setText(again)
        clickView(dialog.findViewById(R.id.btn_save))
    }

    /** An emailed link as the system delivers it: resolved through the manifest's link filters. */
    private fun <A : Activity> openLink(url: String, expected: Class<A>): A {
        // BROWSABLE is added because resolveActivity matches only filters that declare every
        // category of the intent, and link filters for web URLs declare that category.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(expected.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        return open(expected, link)
    }

    /** Types one key at a time: the password fields reject text that arrives in one piece. */
    private fun typeKeys(field: EditText, text: String) {
        for (c in text) field.text.append(c)
    }

    private fun clickView(view: View) {
        // Moves the clock past the tap filter, clicks, then idles so that the work the click
        // posted runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the learner with this id from the server's users array; first throws if there is
     * none.
     */
    private fun learner(userId: String): JsonObject =
        StandInBackend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("user_id").asString == userId }

    /**
     * mapNotNull skips dialogs whose layout has no title_text view.
     */
    private fun dialogTitles(): List<String> = ShadowDialog.getShownDialogs().mapNotNull {
        it.findViewById<TextView>(R.id.title_text)?.text?.toString()
    }

    private fun setNetwork(connected: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Builds a Wi-Fi NetworkInfo in the connected or disconnected state, which then becomes
        // the active network.
        val info = if (connected) {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        } else {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED)
        }
        shadowOf(manager).setActiveNetworkInfo(info)
        // The broadcast lets registered receivers see the change, and idling delivers it before
        // the caller checks.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs [action], which ends the process as the crash library does after starting a screen
     * (its crash handler, its restart); that exit is refused here so that the test JVM goes on.
     */
    @Suppress("DEPRECATION", "removal")
    private fun withoutExit(action: () -> Unit) {
        // checkPermission does nothing, so the manager refuses only exit. The SecurityException
        // that checkExit throws is caught and dropped, and finally removes the manager again.
        val exitRefused = object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(exitRefused)
        try {
            action()
        } catch (refused: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
    }

    /**
     * Reads content_text from the most recent dialog, the view in which the custom alerts show
     * their message.
     */
    private fun latestAlertText(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString()

    /**
     * Collects the text of every shown TextView in the classic view tree, so a test can detect
     * that a view-based screen has loaded its content.
     */
    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
