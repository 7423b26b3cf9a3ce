/*
 * Tests the layers beneath the screens under Robolectric. These are CryptoJs round trips,
 * SessionManager persistence through shared preferences, LoginRepository re-authentication over
 * the app's own Retrofit stack, and the notification DAO on an in-memory Room database. Only the
 * login test needs the server. It signs in first through AppTestSupport, then reads the server
 * state to see which tokens the server holds.
 */
package com.valrolor.collegeconnect

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.db.AppDB
import com.valrolor.collegeconnect.roomdb.entitymodel.NotificationsTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The core the screens rest on: the request encryption, the stored session and the Room database. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun encryptedFieldsDecryptWithTheAppPassphraseAndDifferEachTime() {
        val cryptoJs = CryptoJs()
        val first = cryptoJs.encrypt("learner@example.com")
        val second = cryptoJs.encrypt("learner@example.com")
        // Two encryptions of the same text differ, so the output depends on more than the input
        // and ciphertexts cannot be compared for equality.
        assertNotEquals(first, second)
        // decrypt takes its passphrase as an argument while encrypt takes none, and both
        // ciphertexts must decrypt back to the original text.
        assertEquals("learner@example.com", cryptoJs.decrypt("PASSPHRASE_PLACEHOLDER", first))
        assertEquals("learner@example.com", cryptoJs.decrypt("PASSPHRASE_PLACEHOLDER", second))
    }

    @Test
    fun aLoginStoredInTheSessionIsReadByANewSessionManager() {
        val preferences = context.getSharedPreferences("L&T EduTech", Context.MODE_PRIVATE)
        // All four values are written through one SessionManager and read through a new one on the
        // same preferences, which shows that they persist outside the instance.
        SessionManager(preferences).apply {
            userId = "U100"
            token = "token-1"
            orgType = "collegeconnect"
            setIsPasswordChanged(true)
        }
        val again = SessionManager(context.getSharedPreferences("L&T EduTech", Context.MODE_PRIVATE))
        assertEquals("U100", again.getUserId())
        assertEquals("token-1", again.token)
        assertEquals("collegeconnect", again.orgType)
        assertTrue(again.isPasswordChanged())
        again.clear()
        // After clear the token reads as an empty string, not null; the account tests compare
        // against "" for the same reason.
        assertEquals("", SessionManager(preferences).token)
    }

    @Test
    fun theLoginRepositorySignsInAgainThroughTheAppsRetrofitWithEncryptedCredentials() = runBlocking {
        val session = AppTestSupport.signIn("karan.mehta@example.edu", "Learn@123")
        val firstToken = session.token
        val network = NetworkModule()
        val api = network.providesApiInterface(network.providesRetrofit(
            network.providesOkHttpClient(network.providesInterceptor()), context.resources))
        // authenticate needs a user DAO. An in-memory database supplies one that disappears when
        // it is closed.
        val db = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).allowMainThreadQueries().build()
        val reply = LoginRepository(context, session, db.getUserDao(), api, CryptoJs()).authenticate()
        db.close()
        assertTrue(reply.success == true)
        // A successful authenticate stores the server's new token in the session, so the token
        // must differ from the one signIn saved.
        assertNotEquals(firstToken, session.token)
        // The server decrypted the stored credentials and holds the new token, and only it, for the learner.
        val tokens = StandInBackend.server.state().getAsJsonObject("tokens")
        assertTrue(tokens.has(session.token))
        assertFalse(tokens.has(firstToken))
    }

    @Test
    fun notificationsInsertedThroughTheDaoAreReadBackAndCleared() {
        val db = Room.inMemoryDatabaseBuilder(context, AppDB::class.java).allowMainThreadQueries().build()
        val dao = db.getNotificationDao()
        // The same row is inserted twice and reads back twice, so the test expects
        // insertNotification to add a row each time rather than replace an existing one.
        dao.insertNotification(NotificationsTable("n1", "Course published", "2026-12-01"))
        dao.insertNotification(NotificationsTable("n1", "Course published", "2026-12-01"))
        assertEquals(listOf("Course published", "Course published"), dao.getAllNotification().map { it.notificationMessage })
        // deleteAllNotification empties the table, and getAllNotification then returns an empty
        // list.
        dao.deleteAllNotification()
        assertTrue(dao.getAllNotification().isEmpty())
        db.close()
    }
}
