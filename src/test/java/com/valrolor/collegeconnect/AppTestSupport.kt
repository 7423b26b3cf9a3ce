package com.valrolor.collegeconnect

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.db.AppDB
import com.valrolor.collegeconnect.utils.getParam
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the job tests share: the stand-in backend, a signed-in session, and waiting for the app. */
object AppTestSupport {

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until [done] holds; the app's network calls answer on other threads. */
    fun waitUntil(timeoutMs: Long = 45000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun session(): SessionManager = SessionManager(context.getSharedPreferences("L&T EduTech", Context.MODE_PRIVATE))

    /**
     * Signs [email] in as a successful login leaves the app: the server's login reply stored in the
     * session by the app's own LoginRepository (built as the app's modules build it).
     */
    fun signIn(email: String, password: String): SessionManager {
        StandInBackend.server
        val network = NetworkModule()
        val api = network.providesApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesInterceptor()),
                ApplicationModule(context as Application).provideResources()))
        val cryptoJs = CryptoJs()
        val session = session()
        val db = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).allowMainThreadQueries().build()
        val repository = LoginRepository(context, session, db.getUserDao(), api, cryptoJs)
        val reply = runBlocking {
            api.loginAsync("com.valrolor.collegeconnect",
                getParam(cryptoJs.encrypt(email), cryptoJs.encrypt(password), "")).await().body()!!
        }
        check(reply.success == true) { reply.message.toString() }
        repository.insertUserInSharePref(reply)
        repository.savePassword(password)
        db.close()
        return session
    }
}
