/*
 * Handles login and password reset: each public call starts a coroutine in viewModelScope, calls
 * the remote API, and publishes a LoginModel or ForgetPassModel through private MutableLiveData
 * exposed only as read-only LiveData. On caught failures both flows post a fallback model holding
 * null, false and the injected somethingWentWrong text. A successful login is stored through
 * LoginRepository before its result is posted. Firebase messaging setup is passed straight to
 * FirebaseRepository.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ForgetPassModel
import com.valrolor.collegeconnect.remote.model.LoginModel
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParam
import com.valrolor.collegeconnect.utils.getParamForForgetPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    val loginRepository: LoginRepository,
    private val firebaseRepository: FirebaseRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    /**
     * Written only with postValue, so it can be set from any thread; if several values are posted
     * before the main thread runs, observers see just the latest.
     */
    private val mutableLoginSuccessLiveData = MutableLiveData<LoginModel>()
    val loginSuccessLiveData: LiveData<LoginModel> get() = mutableLoginSuccessLiveData

    private val mutableForgetPassResultLiveData = MutableLiveData<ForgetPassModel>()
    val forgetPassResultLiveData: LiveData<ForgetPassModel> get() =  mutableForgetPassResultLiveData

    /**
     * Email and password are encrypted with cryptoJs before they are sent, while the plain
     * password is what savePassword stores after a successful login.
     */
    fun userLogin(email: String, password: String) {

        viewModelScope.launch() {

            lateinit var loginModel: LoginModel
            try {
                // The inner try catches only errors raised while building the call (for example
                // from getParam or getFCMToken), posting the fallback and returning; errors from
                // await fall to the outer catch.
                val loginCall =
                    try {
                        apiCallInterface.loginAsync(
                            "com.valrolor.collegeconnect",
                            getParam(
                                email = cryptoJs.encrypt(email),
                                password = cryptoJs.encrypt(password),
                                fcmToken = loginRepository.getFCMToken()
                            )
                        )
                    } catch (e: Throwable) {
                        mutableLoginSuccessLiveData.postValue(
                            LoginModel(
                                null,
                                false,
                                somethingWentWrong
                            )
                        )
                        return@launch
                    }

                // A null body throws NullPointerException through !!, and the outer catch turns it
                // into the fallback model; a null success does the same on the next line.
                loginModel = loginCall.await().body()!!

                // The three writes happen only when success is true; a false result is posted
                // unchanged.
                if (loginModel.success!!) {

                    // Persist the user before publishing the login result
                    viewModelScope.launch {
                        loginRepository.insertUserInSharePref(loginModel)
                        loginRepository.savePassword(password)
                        loginRepository.insertUserInRoomDb(loginModel)
                    }.join()
                }

                mutableLoginSuccessLiveData.postValue(loginModel)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableLoginSuccessLiveData.postValue(
                    LoginModel(
                        null,
                        false,
                        somethingWentWrong
                    )
                )
            }

        }


    }

    /**
     * Unlike userLogin this runs on Dispatchers.IO, so postValue is required; the outer try only
     * covers launching the coroutine, not failures inside it.
     */
    fun forgetPassword(email: String) {

        try {

            viewModelScope.launch(Dispatchers.IO) {
                val forgetPasswordCall = try {

                    apiCallInterface.forgetPasswordAsync(
                        "com.valrolor.collegeconnect",
                        getParamForForgetPassword(email)
                    )
                } catch (e: Throwable) {
                    mutableForgetPassResultLiveData.postValue(
                        ForgetPassModel(
                            null,
                            false,
                            somethingWentWrong
                        )
                    )
                    return@launch
                }

                // A failed await becomes null, so the check below handles both a failed request
                // and an empty body with the same fallback.
                val forgetPassResponse = try {
                    forgetPasswordCall.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (forgetPassResponse?.body() == null) {
                    mutableForgetPassResultLiveData.postValue(
                        ForgetPassModel(
                            null,
                            false,
                            somethingWentWrong
                        )
                    )

                    return@launch
                }

                // Awaiting the same completed call again returns the result already obtained
                // above, and its body was checked non-null, so the !! holds here.
                val forgetPassResult = forgetPasswordCall.await().body()!!


                mutableForgetPassResultLiveData.postValue(forgetPassResult)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            mutableForgetPassResultLiveData.postValue(
                ForgetPassModel(
                    null,
                    false,
                    somethingWentWrong
                )
            )
        }


    }

    /**
     * Only delegates to FirebaseRepository and posts nothing to either LiveData.
     */
    fun initFirebaseMessaging(){
        firebaseRepository.initMessaging()
    }

}
