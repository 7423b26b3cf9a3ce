/*
 * Drives the real app start under Robolectric. startFromLauncher asks the package manager for the
 * launcher activity, builds and sets it up, moves the main looper two seconds forward, and returns
 * the intent of the screen that activity started. One test expects the login route without a token
 * and records the login window. The other writes a token into the session preferences first and
 * expects the home route. record writes the window's view tree as indented text and a PNG of its
 * drawn root into target/start.
 */
package com.valrolor.collegeconnect

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: the launcher intent from the manifest opens the splash screen, which after its delay
 * opens the login screen without a stored token and the home screen with one. `mvn -B test
 * -Dtest=AppStartTest` is the README's start command: it leaves the screen reached on record in
 * target/start/ (its view tree and a screenshot).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun startFromLauncher(): Intent {
        // Reading the server property starts the test backend if it is not running, so the
        // screens' network calls can be answered.
        StandInBackend.server
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
        // Moves the paused main looper 2000 ms forward so the splash screen's delayed start runs.
        // A longer delay would leave nextStartedActivity null and fail the callers' !!.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutATokenTheLauncherOpensTheLoginScreen() {
        val next = startFromLauncher()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        record(login.window.decorView, "login")
    }

    @Test
    fun withAStoredTokenTheLauncherOpensTheHomeScreen() {
        // Stores the token under the preferences name and key that the session code reads, before
        // the splash starts, so the splash finds a signed-in session.
        context.getSharedPreferences("L&T EduTech", Context.MODE_PRIVATE).edit().putString("token", "stored").apply()
        assertEquals(HomeActivity::class.java.name, startFromLauncher().component!!.className)
    }

    private fun record(root: View, name: String) {
        val dir = File("target/start").apply { mkdirs() }
        val tree = StringBuilder()
        fun walk(view: View, depth: Int) {
            tree.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            // getResourceEntryName throws for an id that has no resource entry; runCatching turns
            // that case into an empty name.
            if (view.id != View.NO_ID) tree.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(""))
            if (view is TextView && view.text.isNotEmpty()) tree.append(" \"").append(view.text).append('"')
            tree.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        File(dir, "$name.txt").writeText(tree.toString())
        println(tree)
        // A view that is not laid out has zero width or height, and createBitmap rejects 0;
        // coerceAtLeast(1) draws into a 1x1 bitmap instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
