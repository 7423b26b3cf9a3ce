/*
 * Fetches three course reports over the API and publishes each through its own LiveData, which
 * screens read via the getters. Each request method builds a failure model with success false and
 * the injected message, then launches a coroutine in viewModelScope. The call runs inside
 * runCatching and branches on the HTTP status. On 200 it posts the body. On 401 it calls
 * loginRepository.authenticate and, if that succeeds, calls the same method again with the same
 * arguments. Any other code, or a thrown error, posts the failure model.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.GTUAssessRepModel
import com.valrolor.collegeconnect.remote.model.LPModel
import com.valrolor.collegeconnect.remote.model.WeekWiseReportModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.Commons
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class LPViewModel
@Inject
constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    // Each LiveData holds only the latest model. postValue may be called from any thread and
    // delivers on the main thread, so two posts made before delivery leave observers seeing only
    // the second.
    private val learnerProgressionLiveData = MutableLiveData<LPModel>()
    private var weekWiseReportLiveData = MutableLiveData<WeekWiseReportModel>()
    private val gtuAssessmentReportLiveData = MutableLiveData<GTUAssessRepModel>()

    // The getters return the read-only LiveData type, so only this class can post values.
    fun getLPLiveData(): LiveData<LPModel> {
        return learnerProgressionLiveData
    }

    fun getWeekWiseReportLiveData(): LiveData<WeekWiseReportModel> {
        return weekWiseReportLiveData
    }

    fun getGTUAssessmentReportAsync(): LiveData<GTUAssessRepModel> {
        return gtuAssessmentReportLiveData
    }

    // Sends the token, the encrypted user id twice and the encrypted course id, followed by the
    // fixed arguments "''", 0, false and 0. A null user id or courseId makes `!!` throw inside
    // runCatching, so that case ends in onFailure and posts the failure model.
    fun callLearnerProgressionReport(courseId: String?) {
        // Built before launch, so every error branch below posts this same instance.
        val learnerProgressionModel = LPModel(null, false, somethingWentWrong)
        try {
            viewModelScope.launch {
                val networkResponse = runCatching {
                    apiCallInterface
                        .getLearnerProgressionReportAsync(
                            sessionManager.getToken(),
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            cryptoJs.encrypt(courseId!!),
                            "''",
                            0,
                            false,
                            0).await()
                }
                networkResponse.onSuccess {
                    when (it.code()) {
                        200 -> {
                            // The `!!` requires a non-null body whenever the status is 200.
                            learnerProgressionLiveData.postValue(it.body()!!)
                        }

                        // This branch posts nothing itself; the repeated call posts the result. If
                        // authenticate reports false, this request posts nothing at all.
                        401 -> {
                            // if the token is expired, authenticate the user using encrypted authentication.
                            val authenticationModel = loginRepository.authenticate()
                            if (authenticationModel.success!!) {
                                callLearnerProgressionReport(courseId)
                            }
                        }

                        else -> {
                            learnerProgressionLiveData.postValue(learnerProgressionModel)
                        }
                    }
                }
                networkResponse.onFailure {
                    learnerProgressionLiveData.postValue(learnerProgressionModel)
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
            learnerProgressionLiveData.postValue(learnerProgressionModel)
        }
    }

    // Unlike the other two requests, courseId is sent unencrypted here, along with the literal
    // "allcourse" and startDate. The token also goes through `!!`, so a missing token ends in
    // onFailure.
    fun loadWeekWiseReport(startDate: String, courseId: String?) {
        val weekWiseReportModel = WeekWiseReportModel(null, false, somethingWentWrong)
        try {
            viewModelScope.launch {
                // Both the creation of the Deferred and its await are wrapped here, so a request
                // failure reaches onFailure.
                val networkResponse = runCatching {
                    apiCallInterface
                        .getWeekWiseReportAsync(
                            sessionManager.getToken()!!,
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            courseId!!,
                            "allcourse",
                            startDate).await()
                }
                networkResponse.onSuccess {
                    // The response is already complete here; reading it again does not send a
                    // new request.
                    when (it.code()) {
                        200 -> {
                            weekWiseReportLiveData.postValue(it.body()!!)
                        }

                        401 -> {
                            // if the token is expired, authenticate the user using encrypted authentication.
                            val authenticationModel = loginRepository.authenticate()
                            if (authenticationModel.success!!) {
                                // The repeated call keeps the original startDate and courseId, so
                                // observers get the same week they first asked for.
                                loadWeekWiseReport(startDate, courseId)
                            }
                        }

                        else -> {
                            weekWiseReportLiveData.postValue(weekWiseReportModel)
                        }
                    }
                }
                networkResponse.onFailure {
                    weekWiseReportLiveData.postValue(weekWiseReportModel)
                }
            }
        } catch (e: Exception) {
            // This catch only logs and posts nothing.
            Commons.printException(e)
        }
    }

    // Sends the token and the encrypted user id as separate arguments, plus a JSON body from
    // getParamsForGTAReport. That body carries the encrypted user id and course id again. batchid
    // must be non-null, while the dates and userOrigin go through unchanged.
    fun getGTUAssessmentReport(
        courseId: String?,
        batchid: String?,
        batchStdate: String?,
        batchEndate: String?,
        userOrigin: String,
    ) {
        // Local fallback model, posted on any error path of this request.
        val gtuAssessRepFailure = GTUAssessRepModel(null, false, somethingWentWrong)
        try {
            viewModelScope.launch {
                val networkResponse = runCatching {
                    apiCallInterface
                        .getGTUAssessmentReportAsync(
                            sessionManager.getToken(),
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            getParamsForGTAReport(
                                cryptoJs.encrypt(sessionManager.getUserId()!!),
                                cryptoJs.encrypt(courseId!!),
                                batchid!!,batchStdate,batchEndate,userOrigin)).await()
                }
                networkResponse.onSuccess {
                    when (it.code()) {
                        200 -> {
                            gtuAssessmentReportLiveData.postValue(it.body()!!)
                        }

                        401 -> {
                            // if the token is expired, authenticate the user using encrypted authentication.
                            val authenticationModel = loginRepository.authenticate()
                            if (authenticationModel.success!!) {
                                // All five arguments are passed again unchanged, so the repeated
                                // request builds the same body.
                                getGTUAssessmentReport(
                                    courseId,
                                    batchid,
                                    batchStdate,
                                    batchEndate,
                                    userOrigin
                                )
                            }
                        }

                        else -> {
                            gtuAssessmentReportLiveData.postValue(gtuAssessRepFailure)
                        }
                    }
                }
                networkResponse.onFailure {
                    gtuAssessmentReportLiveData.postValue(gtuAssessRepFailure)
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
            gtuAssessmentReportLiveData.postValue(gtuAssessRepFailure)
        }
    }

    // Puts six fixed keys into one JSON object. On Android, JSONObject.put with a null value
    // removes the key, so for example startDate = null leaves out "batch_start_date" and the body
    // has five keys.
    fun getParamsForGTAReport(userId:String?,courseId:String?,batchid:String?,startDate:String?,endDate:String?,userOrigin:String?):RequestBody{
        val jsonObject = JSONObject()
        try {
            jsonObject.put("batch_end_date", endDate)
            jsonObject.put("batch_start_date", startDate)
            jsonObject.put("courseid", courseId)
            jsonObject.put("user_id", userId)
            jsonObject.put("batchid", batchid)
            jsonObject.put("userOrigin", userOrigin)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Writes the whole body, including the encrypted ids, to the log at error level under this
        // tag.
        Log.e("RegisterParams : ", jsonObject.toString())
        // Serialises the object with the media type from Constants.JSON. Key order in the output
        // follows insertion order in Android's JSONObject.
        return jsonObject.toString().toRequestBody(Constants.JSON)
    }

}
