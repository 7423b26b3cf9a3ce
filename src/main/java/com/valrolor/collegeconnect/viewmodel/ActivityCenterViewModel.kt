/*
 * Loads two sets of activity-center data from the API and shows each to observers as read-only
 * LiveData backed by a private MutableLiveData. Each load method launches a coroutine in
 * viewModelScope, reads the session token (and user id) from SessionManager and starts a deferred
 * request through APICallInterface. It then awaits the request and posts either the body or a
 * failure model carrying the injected message. On a 401 it calls LoginRepository.authenticate and,
 * if that succeeds, calls itself again with the same arguments. Detail requests get their body
 * from getJsonParams.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ActivityCenterDetailModel
import com.valrolor.collegeconnect.remote.model.ActivityCenterModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParamsForActivityCenterDetails
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.Response
import javax.inject.Inject

/**
 * somethingWentWrong is the message placed in the failure model that both load methods post.
 */
class ActivityCenterViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String
) : AndroidViewModel(application) {

    /**
     * Only this class posts to this holder; observers read it through activityCenterLiveData.
     */
    private val mutableActivityCenterLiveData = MutableLiveData<ActivityCenterModel>()
    val activityCenterLiveData: LiveData<ActivityCenterModel>
        get() = mutableActivityCenterLiveData

    private val mutableActivityCenterDetailLiveData = MutableLiveData<ActivityCenterDetailModel>()
    val activityCenterDetailLiveData: LiveData<ActivityCenterDetailModel>
        get() = mutableActivityCenterDetailLiveData

    fun getActivityCenterHeader() {
        // Built once per call and reused by each failure branch inside the launched coroutine,
        // with success set to false and a null first field.
        val somethingWentWrongResponse = ActivityCenterModel(null, false, somethingWentWrong)

        try {
            // launch returns before its body runs, so the outer try only sees errors in starting
            // the coroutine; failures inside it are handled by the inner tries.
            viewModelScope.launch {

                val response: Deferred<Response<ActivityCenterModel>> =
                    try {
                        // A missing token or user id makes !! throw here, and the catch below
                        // turns that into the failure value.
                        val token = sessionManager.getToken()!!
                        val userId = sessionManager.getUserId()!!
                        apiCallInterface.getActivitycenterCountForCourseAsync(token, userId)
                    } catch (t: Throwable) {
                        mutableActivityCenterLiveData.postValue(somethingWentWrongResponse)
                        return@launch
                    }

                // Waiting on the request has its own try, so a failed call posts the failure value.
                val apiResponse = try {
                    response.await()
                } catch (t: Throwable) {
                    mutableActivityCenterLiveData.postValue(somethingWentWrongResponse)
                    return@launch
                }

                // Only a 200 posts real data; every code other than 200 and 401 posts the failure
                // model.
                when (apiResponse.code()) {
                    200 -> {
                        val apiSuccessResponse = apiResponse.body()!!
                        mutableActivityCenterLiveData.postValue(apiSuccessResponse)
                    }
                    401 -> {
                        // Session expired: re-authenticate and retry
                        val loginResponse = loginRepository.authenticate()
                        // When re-authentication reports no success, nothing is posted, so
                        // observers keep whatever value they last saw.
                        if (loginResponse.success!!) {
                            // The retry launches a new coroutine with its own failure model, and
                            // this coroutine ends once the call returns.
                            getActivityCenterHeader()
                        }
                    }
                    else -> {
                        mutableActivityCenterLiveData.postValue(somethingWentWrongResponse)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getActivityCenterDetails(activityState: String?, searchText: String) {
        // Same failure pattern as the header call, with 0 passed in the model's third position.
        val somethingWentWrongResponse = ActivityCenterDetailModel(null, false, 0, somethingWentWrong)

        try {
            viewModelScope.launch {

                val response: Deferred<Response<ActivityCenterDetailModel>> =
                    try {
                        val token = sessionManager.getToken()!!
                        // The body is built before the call, so a null activityState or user id
                        // throws inside this try and posts the failure model;
                        // getActivityCenterDetails(null, "x") ends that way.
                        apiCallInterface.getActivityCenterDetailsAsync(
                            token,
                            getJsonParams(activityState, searchText)
                        )
                    } catch (t: Throwable) {
                        mutableActivityCenterDetailLiveData.postValue(somethingWentWrongResponse)
                        return@launch
                    }

                val apiResponse = try {
                    response.await()
                } catch (t: Throwable) {
                    mutableActivityCenterDetailLiveData.postValue(somethingWentWrongResponse)
                    return@launch
                }

                when (apiResponse.code()) {
                    200 -> {
                        val apiSuccessResponse = apiResponse.body()!!
                        mutableActivityCenterDetailLiveData.postValue(apiSuccessResponse)
                    }
                    401 -> {
                        // Session expired: re-authenticate and retry
                        val loginResponse = loginRepository.authenticate()
                        if (loginResponse.success!!) {
                            // The retry reuses the same activityState and searchText, so it
                            // rebuilds an identical request body.
                            getActivityCenterDetails(activityState, searchText)
                        }
                    }
                    else -> {
                        mutableActivityCenterDetailLiveData.postValue(somethingWentWrongResponse)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getJsonParams(activityState: String?, searchText: String): RequestBody {
        val state = activityState!!
        val userId = sessionManager.getUserId()!!
        // Only searchText, state and userId vary; the other arguments are the fixed values "",
        // "0", an empty JSONArray, 0 and "".
        return getParamsForActivityCenterDetails("","0" , searchText, state, userId, JSONArray(), 0, "")
    }



}
