/*
 * Loads a learner's task-to-do activity for one date from the remote API and publishes the result
 * through a LiveData that the UI observes. loadTaskToDoActivity launches a coroutine in
 * viewModelScope that reads the token and user id from SessionManager, builds the request params
 * and awaits the response. An OK body is posted as is, and a 401 triggers
 * LoginRepository.authenticate and a fresh call for the same date. Other codes and thrown errors
 * post one shared failure model that carries the injected error message.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.CalendarDetailModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParamsForReadLearnerActivity
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependencies arrive by injection; somethingWentWrong is used only to build the failure model and
 * is not kept as a field.
 */
class TaskToDoViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    private val loginRepository: LoginRepository,
    somethingWentWrong: String
) : AndroidViewModel(application){

    private var taskToDoDetailsLiveData: MutableLiveData<CalendarDetailModel> = MutableLiveData()
    /**
     * One instance is reused for every failure, with null data, a false flag and the injected
     * message.
     */
    private val taskToDoDetailFailure = CalendarDetailModel(null, false, somethingWentWrong)

    /**
     * Exposes the mutable holder as read-only LiveData, so only this class posts values.
     */
    fun getTaskToDoDetailsLiveData(): LiveData<CalendarDetailModel> {
        return taskToDoDetailsLiveData
    }

    fun loadTaskToDoActivity(date: String){
        try{
            viewModelScope.launch {
                kotlin.runCatching {
                    // A missing token throws here, and runCatching routes that to the onFailure
                    // path.
                    val token = sessionManager.getToken()!!
                    val params = getParamsForReadLearnerActivity(
                        sessionManager.getUserId(), date, "day")
                    apiCallInterface.getTaskToDoActivityAsync(
                        token,
                        params
                    ).await()
                }.onSuccess { response ->
                    when (response.code()) {
                        // The Response was already awaited above, so reading its body does
                        // not resend the request.
                        HTTP_OK -> taskToDoDetailsLiveData.postValue(response.body()!!)
                        HTTP_UNAUTHORIZED -> {
                            // Session expired: re-authenticate and retry on success
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!) {
                                // Retries with the same date; the new coroutine reads the token
                                // from SessionManager again.
                                loadTaskToDoActivity(date)
                            }
                        } else -> taskToDoDetailsLiveData.postValue(taskToDoDetailFailure)
                    }
                }.onFailure {
                    // Covers exceptions from the token read, building the params or the awaited
                    // call, including network errors.
                    taskToDoDetailsLiveData.postValue(taskToDoDetailFailure)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
