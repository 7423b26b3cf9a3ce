/*
 * Sets a new password from a reset code and checks whether that code's link has expired, reporting
 * each outcome through its own LiveData. The screen calls validate on the two entered fields
 * before setPassword, and checkPasswordExpiry posts to passExpiryLiveData. Both request methods
 * run in viewModelScope and build the call and await it in separate runCatching steps. A failure
 * in either step, or a missing body, becomes a model with success false. On a successful reset,
 * local data is cleared through homeRepository before the result is posted.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.CheckSetPasswordModel
import com.valrolor.collegeconnect.remote.model.SetPasswordModel
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.getParaPassExpiry
import com.valrolor.collegeconnect.utils.getParamForSetPassword
import com.valrolor.collegeconnect.utils.toast
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetPasswordViewModel @Inject constructor(
    application: Application,
    private val context: Context,
    private val apiCallInterface: APICallInterface,
    private val homeRepository: HomeRepository,
    private val somethingWentWrong: String,
    private val sessionManager: SessionManager
) : AndroidViewModel(application){

    /**
     * Set with postValue from coroutines, so it may be updated off the main thread; observers see
     * only the latest result.
     */
    private val _passExpiryLiveData = MutableLiveData<CheckSetPasswordModel>()
    val passExpiryLiveData: LiveData<CheckSetPasswordModel>
        get() = _passExpiryLiveData

    private val _setPasswordSuccessLiveData = MutableLiveData<SetPasswordModel>()
    fun getsetPasswordLive(): LiveData<SetPasswordModel> = _setPasswordSuccessLiveData

    /**
     * Sends newPassword and code as built by getParamForSetPassword, awaits the deferred response
     * and posts exactly one SetPasswordModel per call.
     */
    fun setPassword(newPassword: String, code: String) {
        val failure =
            SetPasswordModel(
                false,
                somethingWentWrong
            )
        try {
            viewModelScope.launch {

                val result = runCatching {
                    apiCallInterface.setPasswordAsync(
                        getParamForSetPassword(
                            newPassword,
                            code
                        )
                    )
                }
                // Creating the call threw, so the preset failure model is posted and the coroutine
                // stops without awaiting.
                if(result.isFailure){
                    _setPasswordSuccessLiveData.postValue(failure)
                    return@launch
                }
                val response = runCatching { result.getOrThrow().await() }.getOrElse {
                    _setPasswordSuccessLiveData.postValue(SetPasswordModel(false, somethingWentWrong))
                    return@launch
                }
                // Only a body with success true clears the stored data via deleteAllFromDB, and
                // the clearing comes before the post.
                if (response.body()?.success == true) {
                    homeRepository.deleteAllFromDB()
                    _setPasswordSuccessLiveData.postValue(response.body()!!)
                } else {
                    // A body with success false is posted unchanged so its own message reaches the
                    // screen; only a null body gets the generic somethingWentWrong text.
                    _setPasswordSuccessLiveData.postValue(
                        response.body() ?: SetPasswordModel(false, somethingWentWrong)
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            _setPasswordSuccessLiveData.postValue(failure)
        }

    }

    fun isTokenPresent(): Boolean {
        return sessionManager.token != null && !TextUtils.isEmpty(sessionManager.token)
    }

    /**
     * Checks presence only, new password first; the first empty field shows its toast and returns
     * false, so at most one message appears per call.
     */
    fun validate(enterPassword: String, reenterPassword: String): Boolean {
        if (TextUtils.isEmpty(enterPassword)) {
            val message =
                context.resources.getString(R.string.new_password_is_missing)
            context.toast(message)
            return false
        }
        if (TextUtils.isEmpty(reenterPassword)) {
            val message =
                context.resources.getString(R.string.confirm_password_is_missing)
            context.toast(message)
            return false
        }
        return true

    }

    /**
     * Asks whether the link for code has expired and posts the response body, or the fallback
     * below, to passExpiryLiveData.
     */
    fun checkPasswordExpiry(code: String) {
        // Fallback with success false, posted when the expiry request cannot be created, fails or
        // gets no body.
        val response = CheckSetPasswordModel(false, null, "")
        try {
            viewModelScope.launch {
                val result = runCatching {
                    apiCallInterface.getPasswLinkExpiredAsync(getParaPassExpiry(code))
                }
                if(result.isFailure){
                    _passExpiryLiveData.postValue(response)
                    return@launch
                }
                // Both a failed await and a null response collapse to null here, and a null body
                // then selects the fallback.
                val data = runCatching { result.getOrThrow().await() }.getOrNull()
                _passExpiryLiveData.postValue(data?.body() ?: response)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            _passExpiryLiveData.postValue(response)
        }
    }
}
