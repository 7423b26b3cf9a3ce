/*
 * Fetches an ILT feedback form and submits a filled one through the injected API, publishing each
 * result on its own LiveData. Each operation launches in viewModelScope, encrypts the stored user
 * id and the batch and course ids with cryptoJs, builds a JSON payload, awaits the call and
 * branches on the HTTP status. A 200 posts the response body. A 401 calls
 * loginRepository.authenticate() and, when that reports success, reruns the same operation with
 * the same arguments. Other codes, a failure while building the request, or any thrown exception
 * post a failure value instead.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.remote.model.ILTFeedbackModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getFeedbackJsonData
import com.valrolor.collegeconnect.utils.getSubmitJsonData
import javax.inject.Inject
import kotlinx.coroutines.launch

class ILTFeedbackViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String,
) : AndroidViewModel(application) {

    /**
     * Carries both real responses and commonFailure, so observers see failures as ordinary values
     * on this same stream.
     */
    private var iltFeedbackSuccessLiveData = MutableLiveData<ILTFeedbackModel>()
    val iLTFeedbackLiveData: LiveData<ILTFeedbackModel>
        get() = iltFeedbackSuccessLiveData

    private var SubmitILTFeedbackSuccessLiveData: MutableLiveData<ApiBasicModel> = MutableLiveData()
    val submitFeedbackLiveData: LiveData<ApiBasicModel>
        get() = SubmitILTFeedbackSuccessLiveData

    /**
     * One shared instance with both fields null is posted for every fetch failure, so repeated
     * failures post the same object.
     */
    private val commonFailure = ILTFeedbackModel(
        null, null
    )

    fun getILTFeedback(
        batchId: String?,
        courseId: String?,
        feedbackType: String?
    ) {
        viewModelScope.launch {
            try {
                // runCatching covers only building the request: a null token, user id, batchId,
                // courseId or feedbackType fails its !!, and getOrElse posts commonFailure and
                // leaves the coroutine before any network wait.
                val iltFeedbackCall = runCatching {
                    Log.i("ggg","gggg---->")
                    val token = sessionManager.getToken()!!
                    // This value and userId below both encrypt the same stored id; one is passed
                    // straight to the API method, the other goes inside the JSON payload.
                    val crypted_userId = cryptoJs.encrypt(sessionManager.getUserId()!!)
                    val userId = cryptoJs.encrypt(sessionManager.getUserId()!!)
                    val crypted_batchId = cryptoJs.encrypt(batchId!!)
                    val crypted_courseId = cryptoJs.encrypt(courseId!!)
                    apiCallInterface.getILTFeedbackForm(
                        token,
                        crypted_userId,
                        getFeedbackJsonData(
                            userId,
                            crypted_batchId,
                            crypted_courseId,
                            feedbackType!!
                        )
                    )
                }.getOrElse {
                    iltFeedbackSuccessLiveData.postValue(
                        commonFailure
                    )
                    return@launch
                }
                // A network error raised while awaiting is not covered by runCatching and falls to
                // the outer catch, which posts commonFailure.
                val response = iltFeedbackCall.await()
                //check reponse
                when (response.code()) {
                    200 -> {
                        // A 200 with an empty body fails this !!, and the catch below posts
                        // commonFailure instead.
                        val body = response.body()!!
                        iltFeedbackSuccessLiveData.postValue(body)
                        // postValue hands the value to the main thread later, so the value read
                        // here is usually still the previous one.
                        Log.i("getDataFetch", "fff--->" + iltFeedbackSuccessLiveData.value.toString())
                    }
                    401 -> {
                        // If success is false, nothing is posted for this request. A null success
                        // throws and ends in commonFailure. On true, a fresh coroutine repeats the
                        // whole fetch.
                        val auth = loginRepository.authenticate()
                        if (auth.success!!)
                            getILTFeedback(batchId,courseId,feedbackType)
                    }
                    else -> {
                        iltFeedbackSuccessLiveData.postValue(commonFailure)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                iltFeedbackSuccessLiveData.postValue(
                    commonFailure
                )
            }

        }
    }


    fun getSubmitILTFeedback(
        batchId: String?,
        courseId: String?,
        formType: Int,
        questionDetails: String?,
        learnerName: String?,
        activityId: String,
        version: Int?,
        batchName: String?,
        courseName: String?,
        type: String?,
        iterationId: String?,
        email: String?
    ) {
        // Built per call with the injected message and posted, as unsuccessful, for every submit
        // failure.
        val failureData = ApiBasicModel(
            false,
            somethingWentWrong
        )

        viewModelScope.launch {
            try {
                val submitFeedbackCall = runCatching {
                    // Unlike the fetch, the token is not asserted non-null, so a missing token is
                    // passed on to the API call rather than failing here.
                    val token = sessionManager.getToken()
                    val crypted_userId = cryptoJs.encrypt(sessionManager.getUserId()!!)
                    val userId = cryptoJs.encrypt(sessionManager.getUserId()!!)
                    val crypted_batchId = cryptoJs.encrypt(batchId!!)
                    val crypted_courseId = cryptoJs.encrypt(courseId!!)
                    // iterationId.toString() turns a null iterationId into the text "null". The
                    // other nullable fields are passed to getSubmitJsonData unchanged.
                    apiCallInterface.submitUserILTFeedbackForm(
                        token,
                        crypted_userId,
                        getSubmitJsonData(
                            userId,
                            crypted_batchId,
                            crypted_courseId,
                            formType,
                            questionDetails,
                            learnerName,
                            activityId,
                            version,
                            batchName,
                            courseName,
                            type,
                            iterationId.toString(),
                            email
                        )
                    )
                }.getOrElse {
                    SubmitILTFeedbackSuccessLiveData.postValue(failureData)
                    return@launch
                }
                // Awaiting can throw on network failure; that reaches the catch below and posts
                // failureData.
                val response = submitFeedbackCall.await()
                //check reponse
                when (response.code()) {

                    200 -> {
                        val body = response.body()!!
                        SubmitILTFeedbackSuccessLiveData.postValue(body)
                    }
                    401 -> {
                        // Same re-authentication path as the fetch: on success the submit reruns
                        // in a new coroutine with all twelve arguments. On false nothing is
                        // posted, and a null success ends in failureData.
                        val auth = loginRepository.authenticate()
                        if (auth.success!!)
                            getSubmitILTFeedback(batchId,
                                courseId,
                                formType,
                                questionDetails,
                                learnerName,
                                activityId ,
                                version,
                                batchName,
                                courseName,
                                type,
                                iterationId,
                                email)
                    }
                    else -> {
                        SubmitILTFeedbackSuccessLiveData.postValue(failureData)
                    }
                }
            } catch (e: Exception) {
                // Reached by exceptions from await, from body()!! on an empty 200, or from a null
                // auth.success.
                e.printStackTrace()
                SubmitILTFeedbackSuccessLiveData.postValue(failureData)
            }
        }

    }


}
