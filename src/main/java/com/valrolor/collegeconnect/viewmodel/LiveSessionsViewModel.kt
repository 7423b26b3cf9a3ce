/*
 * Fetches a user's live-session attendance for one course and exposes the outcome as observable
 * data. A screen observes getLiveSessionsLiveData and calls getLiveSessionAttendanceData, which
 * runs the request in viewModelScope and posts every outcome to the same LiveData. Session values
 * are read from SessionManager at call time, and every identifying value except the token goes
 * through CryptoJs before sending. Errors are reduced to one shared failure model.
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
import com.valrolor.collegeconnect.remote.model.LiveSessionsModel
import com.valrolor.collegeconnect.repository.LoginRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class LiveSessionsViewModel @Inject constructor(application: Application,
                                                private val sessionManager: SessionManager,
                                                private val apiCallInterface: APICallInterface,
                                                private val loginRepository: LoginRepository,
                                                somethingWentWrong:String,
                                                private val cryptoJs : CryptoJs ): AndroidViewModel(application) {

    private var liveSessionsLiveData : MutableLiveData<LiveSessionsModel> = MutableLiveData<LiveSessionsModel>()
    /**
     * Built once and reused for every error outcome, with no data, a false flag and the injected
     * message.
     */
    private val liveSessionsFailureData = LiveSessionsModel(null, false, somethingWentWrong)

    fun getLiveSessionsLiveData() : LiveData<LiveSessionsModel> {
        return liveSessionsLiveData
    }

    /**
     * A null courseId or a missing session field throws inside the first try, so it is posted as
     * the failure model.
     */
    fun getLiveSessionAttendanceData(courseId : String?) {

        try {

            viewModelScope.launch {

                val liveSessionsModelCallAsync =
                    try {
                        apiCallInterface.getTopicAttendanceDetailsByUsernameAsync(
                            sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            cryptoJs.encrypt(courseId!!),
                            cryptoJs.encrypt(sessionManager.fullName!!),
                            cryptoJs.encrypt(sessionManager.userId!!)
                        )
                    } catch (e: Throwable) {
                        liveSessionsLiveData.postValue(liveSessionsFailureData)
                        return@launch
                    }

                val code =
                    try {
                        // An IOException while waiting posts the failure model; other exception
                        // types are not caught here.
                        liveSessionsModelCallAsync.await().code()
                    } catch (e: IOException) {
                        liveSessionsLiveData.postValue(liveSessionsFailureData)
                        return@launch
                    }
                when (code) {
                    200 -> liveSessionsLiveData.postValue(liveSessionsModelCallAsync.await().body()!!)
                    // Token rejected: re-authenticate and retry on success
                    401 -> {
                        // If authentication reports no success, nothing is posted and observers
                        // keep their last value; a retry reads the session fields again.
                        val loginModel = loginRepository.authenticate()
                        if (loginModel.success!!)
                            getLiveSessionAttendanceData(courseId)
                    }
                    else -> liveSessionsLiveData.postValue(liveSessionsFailureData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
