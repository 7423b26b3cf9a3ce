/*
 * Fetches an ESP assessment report for a batch and course and publishes it through one LiveData.
 * It follows the same steps as the channel partner flow: encrypt the ids with cryptoJs, send them
 * with the session token, await the response, post a 200 body, and re-authenticate and retry on a
 * 401. Only codes other than 200 and 401 post espFailure. Any thrown exception is printed and
 * nothing is posted, so observers may get no update.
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
import com.valrolor.collegeconnect.remote.model.espAssessmentModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getespAssessmentJsonData
import javax.inject.Inject
import kotlinx.coroutines.launch

class EspAssessmentViewModel @Inject constructor(application: Application,
private val apiCallInterface: APICallInterface, private val cryptoJs: CryptoJs, private val loginRepository: LoginRepository
, somethingWentWrong: String, private val sessionManager: SessionManager) : AndroidViewModel(application) {

    private var espAssessmentSuccessLiveData = MutableLiveData<espAssessmentModel>()
    /**
     * The injected somethingWentWrong string goes into the one failure model, which is reused for
     * every unexpected code.
     */
    private val espFailure = espAssessmentModel(null,false,somethingWentWrong)


    fun getespAssessment(): LiveData<espAssessmentModel> = espAssessmentSuccessLiveData






    fun getEspAssessmentReport(batchid:String?,courseid:String?){

        viewModelScope.launch {
            try {
                // Failures while building the request are dropped silently
                runCatching {
                    apiCallInterface.getespAssessment(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getespAssessmentJsonData(cryptoJs.encrypt(batchid!!),cryptoJs.encrypt(courseid!!),cryptoJs.encrypt(sessionManager.getUserId()!!))
                    )
                }.onSuccess { request ->

                    if (request.await().code() == 200) {

                        // An empty 200 body throws here and reaches the outer catch, so no value
                        // is posted.
                        val body = request.await().body()!!
                        espAssessmentSuccessLiveData?.postValue(body)
                    } else if (request.await().code() == 401) {
                        val authResponse = loginRepository.authenticate()
                        // A null flag throws into the outer catch, and false posts nothing. True
                        // repeats the call in a new coroutine with the same ids.
                        if (authResponse.success!!)
                            getEspAssessmentReport(batchid,courseid)
                    } else {
                        espAssessmentSuccessLiveData?.postValue(espFailure)
                    }
                }

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }


    }
}
