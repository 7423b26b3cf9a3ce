/*
 * Keeps the login session in sync with the server: a login response is copied into SessionManager
 * and into a Room UserTable row, and stored credentials can be replayed to log in again.
 * authenticate encrypts the saved username and password with CryptoJs, sends them with the FCM
 * token, and then does one of two things. If the server rejects them or forces an update, it
 * clears the session and reopens LoginActivity. Otherwise it stores the response through
 * insertUserInSharePref. appConfiguraiton needs a token and userId already in the session, and
 * calls authenticate when it gets a 401. Most failures are caught and logged, and the methods
 * return defaults.
 */
package com.valrolor.collegeconnect.repository

import android.content.Context
import android.content.Intent
import android.util.Log

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.Data
import com.valrolor.collegeconnect.remote.model.LoginModel
import com.valrolor.collegeconnect.repository.interfaceRepo.LoginInterface
import com.valrolor.collegeconnect.roomdb.dao.UserDao
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.getParam
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.activity.LoginActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(
    private val context : Context,
    private val sessionManager: SessionManager,
    private val userDao: UserDao,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs
) : LoginInterface {

    /**
     * Shared by all calls on this instance; it is true only while the single 401 retry in
     * appConfiguraiton runs, so a second 401 inside that retry does not log in again.
     */
    private var configRetried = false

    /**
     * Writes are done in order, so if the trailing nodebbResponse!! throws on a null response,
     * every earlier field is already saved and only the nodebb response is skipped.
     */
    override fun insertUserInSharePref(loginModel: LoginModel) {
        try {

            val loginData: Data?= loginModel.data
            sessionManager.userId = loginData?.userId
                sessionManager.setprogramId(loginData?.batchDetails)
            Log.i("getUserOrg","hhh batchDetails----> org_type: ${loginData?.batchDetails}, anotherField: ${loginData?.orgObject?.orgType}, userId: ${loginData?.userId}")
            sessionManager.id = loginData?.id
            sessionManager.setIsAdmin(loginData?.isAdmin)
            sessionManager.setIsActive(loginData?.isActive)
            sessionManager.setIsBlocked(loginData?.isBlocked)
            sessionManager.setIsProfileUpdated(loginData?.isProfileUpdated)
            sessionManager.userName = loginData?.username
            sessionManager.title = loginData?.title
            sessionManager.fullName = loginData?.fullName
            sessionManager.profileImg = loginData?.profileObject?.profileImg
            sessionManager.setToken(loginData?.token)
            // Fixed literal, written on every login whatever the server returns.
            sessionManager.versionName = "1.3.1"
            sessionManager.setSASToken(loginData?.sasToken)
            sessionManager.setUID(loginData?.nodebbResponse?.uid)
            sessionManager.createdOnDate = loginData?.createdOn
            sessionManager.orgType = loginData?.orgObject?.orgType
            sessionManager.integBann=loginData?.integratedBanner
            sessionManager.orgId = loginData?.orgObject?.orgId
            sessionManager.setIsPasswordChanged(loginData?.isPasswordChanged)
            sessionManager.setNodebbResponse(loginData?.nodebbResponse!!)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The saved value is what authenticate later encrypts and sends, so it must be stored before
     * any re-authentication.
     */
    override fun savePassword(password: String){
        try {
           sessionManager.password = password
        }catch (ex : Exception){
            Commons.printException(ex)
        }
    }

    override suspend fun insertUserInRoomDb(loginModel: LoginModel) {
        // Runs the Room insert on the IO dispatcher; a null data or userId makes the !! throw,
        // which is caught, and no row is inserted.
        withContext(Dispatchers.IO) {
            try {
                val userTable = UserTable(
                    userId = loginModel.data?.userId!!,
                    id = loginModel.data?.id,
                    isAdmin = loginModel.data?.isAdmin,
                    isActive = loginModel.data?.isActive,
                    isBlocked = loginModel.data?.isBlocked,
                    isProfileUpdated = loginModel.data?.isProfileUpdated,
                    userName = loginModel.data?.username,
                    title = loginModel.data?.title,
                    fullName = loginModel.data?.fullName,
                    profileImg = loginModel.data?.profileImg,
                    token = loginModel.data?.token
                )
                userDao.insertUser(userTable)
            } catch (e: java.lang.Exception) {
               e.printStackTrace()
            }
        }
    }

    /**
     * Returns the saved token, or an empty string when none is stored or reading it throws;
     * authenticate sends this value through getParam.
     */
    override fun getFCMToken(): String {
        try {
            val fcmToken = sessionManager.fcmToken
            if (fcmToken != null) {
                return fcmToken
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return ""
    }


    override suspend fun authenticate(): LoginModel {
        try {
            // Failures while building the request end quietly with the default model
            val loginResult = runCatching {
                // A missing saved username or password throws here; runCatching turns that into a
                // failed result, so the method ends with the default model.
                val userName = cryptoJs.encrypt(sessionManager.userName!!)
                var password =  cryptoJs.encrypt(sessionManager.password!!)
                // Only the deferred request is created inside runCatching; its await happens
                // below, so network errors reach the outer catch instead.
                apiCallInterface.loginAsync("com.valrolor.collegeconnect",getParam(userName,password,getFCMToken()))
            }
            if (loginResult.isSuccess) {
                loginResult.onSuccess { loginResponse ->
                    val responses =loginResponse.await().body()

                    // Rejected when the message contains either locked or incorrect text, equals
                    // the exact wrong-password text, or force_update is true; a null body or
                    // message throws and yields the default model.
                    if (responses!!.message!!.contains("Incorrect credentials.")||responses.message =="The username or password you entered is incorrect."
                        || responses.message!!.contains("Your account is locked.") || responses.force_update == true
                    ){
                        // Stored credentials are no longer accepted: clear the session and go back to login
                        sessionManager.clear()
                        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK
                        // drops the existing back stack. This branch then falls through to the
                        // default model at the end.
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                        try {
                            val authFailed: String = context.resources.getString(R.string.your_password_has_been_changed)
                            context.toast(authFailed)
                        }catch (ex:Exception){
                            Commons.printException(ex)
                        }

                    }else {

                        // onSuccess is inline, so these returns leave authenticate itself. A 200
                        // response is saved and returned. Any other status returns a model with
                        // success false.
                        if (loginResponse.await().code() == 200){
                            val loginData: LoginModel = loginResponse.await().body()!!
                            insertUserInSharePref(loginData)
                            return loginData
                        }else return LoginModel(null,false,"")
                    }
                }
            }

        }catch (ex : Exception){
            Commons.printException(ex)
        }
        return LoginModel(null,false,"")
    }

    override suspend fun appConfiguraiton() {
        try {
            // Failures of the request itself end quietly
            val configResult = runCatching {
                // A missing token or userId fails the runCatching block, and the method returns
                // without changing anything.
                val myToken = sessionManager.token!!
                // The encrypted userId is passed for both of the last two parameters. The await is
                // inside runCatching, so request failures end quietly here.
                apiCallInterface.getAppConfigurationAsync(myToken,cryptoJs.encrypt(sessionManager.userId!!), cryptoJs.encrypt(sessionManager.userId!!)).await()
            }
            if (configResult.isSuccess) {
                configResult.onSuccess { response ->
                    if (response.code() == 200){
                        val responses = response.body()

                        // A null body writes nulls into every field below, including appConfig.
                        val dataResponse = responses?.data
                        sessionManager.serverURL = dataResponse?.serviceURL
                        sessionManager.setFCMTopic(dataResponse?.fcmTopic)
                        sessionManager.accountName = dataResponse?.accountName
                        sessionManager.accountKey = dataResponse?.accountKey
                        sessionManager.versionNumber = dataResponse?.liveAppCode
                        sessionManager.updateMessage = dataResponse?.liveAppMessage
                        sessionManager.setViewProfile(dataResponse?.viewProfile)
                        sessionManager.skillExchangeBanner = dataResponse?.userDetails?.skillExchangeBanner
                        Log.i("getBannerBoolean","getVal---->${sessionManager.skillExchangeBanner}")
                        // The whole data object is stored as well as the single fields copied
                        // above.
                        sessionManager.appConfig = dataResponse
                    }else if(response.code() == 401 && !configRetried){
                        // Session expired: log in again and retry once on success
                        val loginModel : LoginModel = authenticate()
                        // The default model has success false, so a failed login skips the retry;
                        // a null success throws and is caught below.
                        if (loginModel.success!!) {
                            configRetried = true
                            // Example: the first call gets 401 with the flag false. It logs in,
                            // sets the flag, and calls itself. If that call gets 401 again, the
                            // flag blocks another login, and finally resets it to false for later
                            // calls.
                            try { appConfiguraiton() } finally { configRetried = false }
                        }
                    }
                }
            }
        }catch (ex : Exception){
            Commons.printException(ex)
        }
    }




}
