/*
 * Fetches an assessment report for one course and batch and publishes the outcome through a single
 * LiveData that callers observe via getnewAssessment. getNewAssessmentReport encrypts the session
 * user id and both ids with CryptoJs, builds the request body with getnewAssessmentJsonData,
 * awaits the deferred API call, and posts either the response body or a shared failure model. A
 * 401 response is handled by logging in again and repeating the request.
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
import com.valrolor.collegeconnect.remote.model.newAssessmentModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getnewAssessmentJsonData
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewAssesRepViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    somethingWentWrong: String
) : AndroidViewModel(application)  {

    private var newAssessmentSuccessLiveData = MutableLiveData<newAssessmentModel>()
    /**
     * One instance, built with null and false, is reused for every failure post, so observers
     * cannot tell one failure cause from another.
     */
    private val newAssessmentFailure = newAssessmentModel(null, false)

    fun getnewAssessment(): LiveData<newAssessmentModel> {
        return newAssessmentSuccessLiveData
    }


    fun getNewAssessmentReport(courseid: String?, batchid: String?) {
        viewModelScope.launch {
            try {
                // If building the request throws, for example when courseid, batchid or the
                // session userId is null at !!, the coroutine returns without posting anything, so
                // observers get no update for this call.
                val deferred = try {

                    apiCallInterface.getnewAssessmentIT(
                        sessionManager.token,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getnewAssessmentJsonData(
                            cryptoJs.encrypt(courseid!!), cryptoJs.encrypt(sessionManager.userId!!),
                            cryptoJs.encrypt(batchid!!)

                        )
                    )


                } catch (ex: Throwable) {
                    return@launch

                }
                val response = deferred.await()

                // Only exactly 200 counts as success; another 2xx code such as 204 falls to the
                // final else branch and posts the failure model.
                if (response.code() == 200) {
                    val newAssessmentModel = response.body()!!
                    newAssessmentSuccessLiveData.postValue(newAssessmentModel)

                } else if (response.code() == 401) {
                    val loginModel = loginRepository.authenticate()
                    // Comparing with true treats a null success the same as false.
                    if (loginModel.success == true) {
                        // A 401 triggers one re-login; only if it succeeds is the same request
                        // repeated in a new coroutine. A failed login posts the shared failure model.
                        getNewAssessmentReport(courseid, batchid)
                    } else {
                        newAssessmentSuccessLiveData.postValue(newAssessmentFailure)
                    }
                } else {
                    newAssessmentSuccessLiveData.postValue(newAssessmentFailure)
                }
            } catch (e: java.lang.Exception) {
                // Failures from await() or a missing body end up here; they are logged and the
                // shared failure model is posted.
                e.printStackTrace()
                newAssessmentSuccessLiveData.postValue(newAssessmentFailure)
            }
        }
    }
}
