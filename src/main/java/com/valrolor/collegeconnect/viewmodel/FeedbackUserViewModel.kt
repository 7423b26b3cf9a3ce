/*
 * Loads a user feedback form and submits its answers through the remote API, publishing each
 * result to observers through LiveData. Both request methods encrypt the session user id, course
 * id and batch id, launch in viewModelScope, await the call's result and branch on the HTTP status
 * code. A 200 posts the body. A 401 re-authenticates through LoginRepository and re-runs the same
 * method with the same arguments. On failure, the fetch path posts nothing, while the submit path
 * posts an ApiBasicModel carrying the injected error message.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.remote.model.FeedbackUserModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.getParamsForSubmitUserFeedback
import com.valrolor.collegeconnect.utils.getuserfeedbackform
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeedbackUserViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application){
    /**
     * Written only when the form request returns 200, so observers see no update when that request
     * fails.
     */
    private val feedBackUserLiveData: MutableLiveData<FeedbackUserModel> = MutableLiveData()
    /**
     * Receives both the server's reply and the locally built error model, so observers must check
     * the model's success flag.
     */
    private val submitUserFeedbackLiveData = MutableLiveData<ApiBasicModel>()

    fun getfeedBackUserLiveData(): LiveData<FeedbackUserModel> {
        return feedBackUserLiveData
    }

    fun getsubmitLiveData(): LiveData<ApiBasicModel> {
        return submitUserFeedbackLiveData
    }
    /**
     * A null courseId, batchId or session userId throws inside runCatching, so the coroutine ends
     * without posting anything; feedbackType is sent unencrypted.
     */
    fun userFeedbackFormDetails(courseId:String?,batchId:String?,feedbackType:String?){
        try {
            viewModelScope.launch {
                // Any exception while building the request or starting the call becomes null here
                // and ends the coroutine silently.
                val response = kotlin.runCatching {
                    apiCallInterface.userFeedbackForm(sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getuserfeedbackform(cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseId!!),
                            cryptoJs.encrypt(batchId!!),feedbackType)
                    )
                }.getOrNull() ?: return@launch
                try {
                when (response.await().code()) {
                    200 -> {
                        feedBackUserLiveData.postValue(response.await().body()!!)
                    }
                    // If authentication reports failure, nothing is posted; a null success flag
                    // throws and is caught below.
                    401 -> {
                        // Session expired: re-authenticate and retry
                        if (loginRepository.authenticate().success!!) {
                            // The retry calls the whole method again, so it re-encrypts the values
                            // and launches a fresh coroutine.
                            userFeedbackFormDetails(courseId,batchId,feedbackType)
                        }
                    }
                    else -> {
                    }
                }
                } catch (e: Exception) { Commons.printException(e) }
            }
        } catch (e: Exception) {
            // This catch covers only launching the coroutine; failures inside it are handled by
            // the inner catch.
            Commons.printException(e)

        }
    }

    /**
     * Unlike the fetch, every failure posts errorBasicModel, except a 401 whose re-authentication
     * fails; iterationId is sent as a string.
     */
    fun submitUserFeedbackForm(
        courseId: String?, batchId: String?,formType:Int,questionDetails:String?,
        iterationId:Int,scheduleId:String?,version:String?,batchName:String?,courseName:String?,feedbackType:String?){

        // Built once so that every failure branch below posts the same model.
        val errorBasicModel = ApiBasicModel(false, somethingWentWrong)
        try {
            viewModelScope.launch {
                // If building the request or starting the call throws, the error model is posted
                // and the coroutine returns.
                val response = kotlin.runCatching {
                    apiCallInterface.submitUserFeedbackNewForm(sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getParamsForSubmitUserFeedback(cryptoJs.encrypt(sessionManager.userId!!),
                            cryptoJs.encrypt(courseId!!),cryptoJs.encrypt(batchId!!),formType,questionDetails,
                            iterationId.toString(),scheduleId,version,batchName,courseName,feedbackType))
                }.getOrNull() ?: return@launch submitUserFeedbackLiveData.postValue(errorBasicModel)
                try {
                when (response.await().code()) {
                    200 -> { submitUserFeedbackLiveData.postValue(response.await().body()!!) }
                    // A 401 with successful authentication posts nothing itself; the repeated call
                    // posts its own outcome.
                    401 -> {
                        // Session expired: re-authenticate and retry
                        if (loginRepository.authenticate().success!!) { submitUserFeedbackForm(courseId, batchId,
                            formType, questionDetails, iterationId, scheduleId, version,batchName,courseName,feedbackType) }
                    }
                    else -> { submitUserFeedbackLiveData.postValue(errorBasicModel) }
                }
                } catch (e: Exception) { Commons.printException(e)
                    // Also reached when a 200 arrives with a null body, because of the non-null
                    // assertion.
                    submitUserFeedbackLiveData.postValue(errorBasicModel)
                }
            }
        } catch (e: Exception) { Commons.printException(e)
            submitUserFeedbackLiveData.postValue(errorBasicModel)
        }
    }



}
