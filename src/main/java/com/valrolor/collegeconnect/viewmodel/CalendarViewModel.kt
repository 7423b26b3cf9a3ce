/*
 * Fetches calendar data for a date and one day's learner activity from the remote API, and
 * publishes each result through its own LiveData. Both loaders follow the same path. They build
 * the request with the session token and the user id encrypted by CryptoJs, then await it. On HTTP
 * 401 they ask LoginRepository to authenticate and, if that works, call themselves again with the
 * same date. Observers get either the response body or a shared failure model, with no separate
 * error channel.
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
import com.valrolor.collegeconnect.remote.model.CalendarDetailModel
import com.valrolor.collegeconnect.remote.model.CalendarModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParamsForReadLearnerActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * somethingWentWrong is only used to build the two failure models, and the session user id is
 * always passed through cryptoJs before it goes into a request.
 */
class CalendarViewModel @Inject constructor(application : Application, private val apiCallInterface : APICallInterface, private val sessionManager: SessionManager, private val loginRepository: LoginRepository, somethingWentWrong: String, private val cryptoJs: CryptoJs) : AndroidViewModel(application){

    private val mutableCalendarLiveData = MutableLiveData<CalendarModel>()
    /**
     * One failure instance, built from null, false and the injected message, is reused, so
     * observers may get the same object for consecutive failures.
     */
    private val calendarFailure = CalendarModel(null, false, somethingWentWrong)

    val calendarLiveData  :LiveData<CalendarModel>
        get() = mutableCalendarLiveData

    private val mutableCalendarDetailsLiveData = MutableLiveData<CalendarDetailModel>()
    private val calendarDetailFailure = CalendarDetailModel(null, false, somethingWentWrong)

    val calendarDetailsLiveData  :LiveData<CalendarDetailModel>
        get() = mutableCalendarDetailsLiveData

    fun loadCalendar(date: String)
    {
        try {
            viewModelScope.launch {
                val deferred = try {
                    // token!! or userId!! throws when the session lacks them. That exception, like
                    // any error while building the call, is caught below and becomes the failure
                    // post. The encrypted user id is sent twice, as the second and fourth
                    // arguments.
                    apiCallInterface.readCalendarActivityAsync(sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        date,
                        cryptoJs.encrypt(sessionManager.userId!!))
                } catch (e: Throwable) {
                    mutableCalendarLiveData.postValue(calendarFailure)
                    return@launch
                }
                // await suspends until the Deferred completes. Network errors, and cancellation of
                // viewModelScope, surface here as throwables and are turned into the failure post.
                val response = try { deferred.await() } catch (e: Throwable) {
                    mutableCalendarLiveData.postValue(calendarFailure)
                    return@launch
                }
                // Anything but exactly 200 counts as failure, so a 204 or 201 reply posts
                // calendarFailure just like a 500.
                if (response.code() != 200) {
                    // On 401 re-authenticate and retry
                    if(response.code() == 401)
                    {
                        // A successful re-authentication restarts the whole load in a new
                        // coroutine. If it fails, the failure model is posted for this request.
                        val reauthenticated = try { loginRepository.authenticate().success == true } catch (e: Throwable) { false }
                        if(reauthenticated)
                            loadCalendar(date)
                        else
                            mutableCalendarLiveData.postValue(calendarFailure)
                    }
                    else
                        mutableCalendarLiveData.postValue(calendarFailure)
                    return@launch
                }
                // Only a 200 response reaches this point. postValue may be called from any thread
                // and delivers the body to observers on the main thread.
                mutableCalendarLiveData.postValue(response.body()!!)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
    /**
     * Same flow as loadCalendar, but the request parameters come from
     * getParamsForReadLearnerActivity with the encrypted user id, the date and the fixed period
     * "day". Results go to calendarDetailsLiveData.
     */
    fun loadCalendarActivity(date: String)
    {
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.readCalendarLearnerActivityV2Async(sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getParamsForReadLearnerActivity(cryptoJs.encrypt(sessionManager.userId!!),date,"day"))
                } catch (e: Throwable) {
                    mutableCalendarDetailsLiveData.postValue(calendarDetailFailure)
                    return@launch
                }
                val response = try { deferred.await() } catch (e: Throwable) {
                    mutableCalendarDetailsLiveData.postValue(calendarDetailFailure)
                    return@launch
                }
                if (response.code() != 200) {
                    // On 401 re-authenticate and retry
                    if(response.code() == 401)
                    {
                        // A thrown error, a false success or a null success all count as not
                        // reauthenticated. Only a true flag starts this method again with the same
                        // date.
                        val reauthenticated = try { loginRepository.authenticate().success == true } catch (e: Throwable) { false }
                        if(reauthenticated)
                            loadCalendarActivity(date)
                        else
                            mutableCalendarDetailsLiveData.postValue(calendarDetailFailure)
                    }
                    else
                        mutableCalendarDetailsLiveData.postValue(calendarDetailFailure)
                    return@launch
                }
                mutableCalendarDetailsLiveData.postValue(response.body()!!)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
