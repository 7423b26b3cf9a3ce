/*
 * Fetches the 1C assessment report for a batch and course and publishes it to observers through
 * LiveData. getAssessmentReportOneC runs in viewModelScope, encrypts the user id, batch id and
 * course id with CryptoJs, builds the JSON params and starts the API call. The Deferred response
 * is awaited in onSuccess. An OK response posts its body, and a 401 re-authenticates and repeats
 * the request with the same ids, or posts the failure model if login fails. Other codes and
 * exceptions post the shared failure model.
 */
package com.valrolor.collegeconnect.viewmodel.modelfactory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.AssessmentOneC
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getAssessmentOneCJsonData
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response

class AssessmentReport1cViewModel @Inject constructor(application: Application,
                                                      private val apiCallInterface: APICallInterface,
                                                      private val cryptoJs: CryptoJs,
                                                      private val sessionManager: SessionManager,
                                                      private val loginRepository: LoginRepository,
                                                      somethingWentWrong: String
)
    : AndroidViewModel(application) {
    /**
     * A single stream carries both success and failure results; the failure instance is the one
     * with its flag set to false.
     */
    private var AssessmentOneCSuccessLiveData: MutableLiveData<AssessmentOneC> = MutableLiveData()
    /**
     * Null data with a false flag. This one instance is shared by every failure.
     */
    private val AssessmentOneCFailure = AssessmentOneC(null, false)

    fun getAssessmentReportOne(): LiveData<AssessmentOneC> {
        return AssessmentOneCSuccessLiveData
    }

    fun getAssessmentReportOneC(batchid: String?,courseid: String?) {
        viewModelScope.launch {
            try {
                // A null user id, batchid or courseid throws inside this block. runCatching
                // captures it, and the onFailure handler posts the failure model.
                kotlin.runCatching {
                    val token = sessionManager.getToken()
                    // The user id is encrypted twice: once for the separate userId argument and
                    // once for the JSON params.
                    val userId = cryptoJs.encrypt(sessionManager.getUserId()!!)
                    val batchids = cryptoJs.encrypt(batchid!!)
                    val courseids = cryptoJs.encrypt(courseid!!)
                    val encLearnerID = cryptoJs.encrypt(sessionManager.getUserId()!!)
                    val params = getAssessmentOneCJsonData(batchids, courseids,encLearnerID)
                    // This only starts the request and returns the Deferred unawaited, so network
                    // errors surface at await() inside onSuccess rather than in onFailure.
                    apiCallInterface.getAssessmentReportOneCAsync(token,userId, params)
                }.onSuccess { deferredAssessmentData: Deferred<Response<AssessmentOneC>> ->
                    when (deferredAssessmentData.await().code()) {
                        HTTP_OK -> AssessmentOneCSuccessLiveData.postValue(deferredAssessmentData.await().body()!!)
                        HTTP_UNAUTHORIZED -> {
                            // Session expired: re-authenticate and retry on success
                            val loginResponse = loginRepository.authenticate()
                            // Comparing with true makes a null success flag count as failure.
                            if (loginResponse.success == true){
                                getAssessmentReportOneC(batchid,courseid)
                            } else {
                                AssessmentOneCSuccessLiveData.postValue(AssessmentOneCFailure)
                            }
                        }
                        else -> AssessmentOneCSuccessLiveData.postValue(AssessmentOneCFailure)
                    }
                }.onFailure {
                    AssessmentOneCSuccessLiveData.postValue(AssessmentOneCFailure)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AssessmentOneCSuccessLiveData.postValue(AssessmentOneCFailure)
            }
        }
    }
}
