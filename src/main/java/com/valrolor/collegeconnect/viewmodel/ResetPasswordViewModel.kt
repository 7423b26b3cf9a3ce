/*
 * Runs two password-reset network flows and publishes each outcome through its own LiveData, which
 * the UI reads through the getters. Both methods follow the same ladder: create the deferred
 * request, await it, take the body, and on any failed step post a fallback built from the injected
 * somethingWentWrong text and leave the coroutine. A successful reset also clears local data
 * through the repository before posting. Values go out with postValue, so they may come from a
 * background thread.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.PassExpiryModel
import com.valrolor.collegeconnect.remote.model.ResetPassModel
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.getParamForResetPassword
import com.valrolor.collegeconnect.utils.getParamPassExpiry

import javax.inject.Inject

import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    application: Application,
    private val context: Context,
    private val apiCallInterface: APICallInterface,
    private val homeRepository: HomeRepository,
    private val somethingWentWrong: String
) :
    AndroidViewModel(application) {

    /**
     * Only this class writes here; callers receive it as read-only LiveData.
     */
    private var resetSuccessLiveData = MutableLiveData<ResetPassModel>()
    fun getResetSuccessLiveData(): LiveData<ResetPassModel> {
        return resetSuccessLiveData
    }
    private var passExpiryLiveData = MutableLiveData<PassExpiryModel>()
    fun getPassExpiryLiveData(): LiveData<PassExpiryModel> {
        return passExpiryLiveData
    }

    fun resetPassword(newPassword: String, code: String) {
        // Shared fallback for every failure path: success false plus the generic error text.
        val serverErrorResModel = ResetPassModel(false, somethingWentWrong)
        try {
            // launch returns at once, so the surrounding catch sees only errors from starting the
            // coroutine; failures inside it go through the runCatching steps.
            viewModelScope.launch {
                // This runCatching covers only creating the deferred call; await is guarded
                // separately below.
                val resetPasswordApiResult = runCatching {
                    apiCallInterface.resetPasswordAsync(getParamForResetPassword(newPassword, code))
                }
                resetPasswordApiResult.onFailure {
                    resetSuccessLiveData.postValue(serverErrorResModel)
                    return@launch
                }
                val resetPasswordApi = resetPasswordApiResult.getOrThrow()
                // A thrown await, such as a network error, gets the same fallback as a failed call
                // creation.
                val resetPasswordResponse = runCatching { resetPasswordApi.await() }.getOrElse {
                    resetSuccessLiveData.postValue(serverErrorResModel)
                    return@launch
                }
                // A missing body is treated like a transport failure.
                val resetPasswordResModel = resetPasswordResponse.body() ?: run {
                    resetSuccessLiveData.postValue(serverErrorResModel)
                    return@launch
                }
                // The body must carry a non-null success flag, otherwise !! throws instead of
                // posting.
                if (resetPasswordResModel.success!!) {
                    // Clear locally stored data once the password has been changed
                    homeRepository.deleteAllFromDB()
                    resetSuccessLiveData.postValue(resetPasswordResModel)
                } else {
                    // A false flag is passed through unchanged, so the server's own message
                    // reaches the UI instead of the generic one.
                    resetSuccessLiveData.postValue(resetPasswordResModel)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            resetSuccessLiveData.postValue(serverErrorResModel)
        }
    }

    /**
     * Asks the server whether the link identified by code has expired and posts its model
     * unchanged, or the fallback on a failed call, await or empty body; no field of the body is
     * checked here.
     */
    fun expiryPassword(code: String) {
        val passExpiryFailure = PassExpiryModel(false, somethingWentWrong)
        try {
            viewModelScope.launch {
                val passExpiryApiResult = runCatching {
                    apiCallInterface.getPasswordLinkExpiredAsync(getParamPassExpiry(code))
                }
                passExpiryApiResult.onFailure {
                    passExpiryLiveData.postValue(passExpiryFailure)
                    return@launch
                }
                val passExpiryApi = passExpiryApiResult.getOrThrow()
                val passExpiryResponse = runCatching { passExpiryApi.await() }.getOrElse {
                    passExpiryLiveData.postValue(passExpiryFailure)
                    return@launch
                }
                val passExpiryResModel = passExpiryResponse.body() ?: run {
                    passExpiryLiveData.postValue(passExpiryFailure)
                    return@launch
                }
                passExpiryLiveData.postValue(passExpiryResModel)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            passExpiryLiveData.postValue(passExpiryFailure)
        }
    }
}
