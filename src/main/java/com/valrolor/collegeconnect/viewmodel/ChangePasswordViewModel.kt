/*
 * Sends a password change for a user, with the user id, old password and new password each
 * encrypted by CryptoJs, and publishes the server's reply or a failure model through
 * setPasswordLive. When the reply's success flag is true, the local database is cleared through
 * HomeRepository before the reply is posted. Observers therefore see a successful result only
 * after that deletion has run. There is no 401 handling or retry.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.changepassModel
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.utils.getChangePassJsonData

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    application : Application,
    private val context: Context,
    private val apiCallInterface : APICallInterface,
    private val homeRepository: HomeRepository,
    private val somethingWentWrong: String,
    private val sessionManager: SessionManager,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    private val changePasswordSuccessLiveData = MutableLiveData<changepassModel>()

    val setPasswordLive: LiveData<changepassModel>
        get() = changePasswordSuccessLiveData

    fun setPassword(userId : String, old_password: String,new_password: String){
        // Failure model posted when the request cannot be built, fails or has no body, or
        // launching throws.
        val changePass = changepassModel(false, somethingWentWrong)
        try{
            viewModelScope.launch {
                val deferred = try {
                    // Errors from encryption or from getChangePassJsonData are thrown here and
                    // posted as the failure model.
                    apiCallInterface.changePasswordAsync(getChangePassJsonData(cryptoJs.encrypt(userId),cryptoJs.encrypt(old_password),cryptoJs.encrypt(new_password)))
                } catch (e: Throwable) {
                    changePasswordSuccessLiveData.postValue(changePass)
                    return@launch
                }
                try {
                    // Retrofit's body() is null for a non-2xx status, so body()!! throws then, and
                    // success!! throws when the flag is null. Both cases land in the catch below
                    // and post the failure model.
                    val result = deferred.await().body()!!
                    // Clear local data after a successful password change
                    if(result.success!!)
                        homeRepository.deleteAllFromDB()
                    // A reply whose success is false is posted unchanged, so observers must check
                    // its flag rather than treat any posted value as success.
                    changePasswordSuccessLiveData.postValue(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    changePasswordSuccessLiveData.postValue(changePass)
                }
            }
        }
        catch(e: Exception){
            e.printStackTrace()
            changePasswordSuccessLiveData.postValue(changePass)
        }
    }
}
