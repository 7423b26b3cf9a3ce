/*
 * Loads quiz-tool data for a learner by course and batch and publishes the outcome through one
 * LiveData that callers read via getQuizToolLiveData. getQuiztool encrypts the session user id,
 * which is sent twice, and both ids, awaits the API call, and posts the body on 200 or a shared
 * failure model otherwise. A 401 response triggers a login and, if it succeeds, the same request
 * again.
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
import com.valrolor.collegeconnect.remote.model.QuizToolModel
import com.valrolor.collegeconnect.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuizToolViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository
) : AndroidViewModel(application) {
    private var quiztoolSuccessLiveData = MutableLiveData<QuizToolModel>()
    private val commonFailure = QuizToolModel(null, false)

    fun getQuizToolLiveData(): LiveData<QuizToolModel> {
        return quiztoolSuccessLiveData
    }

    fun getQuiztool(courseId: String?, batchId: String?) {
        // This try surrounds only the launch call; the coroutine body runs later, so its
        // exceptions do not reach this catch.
        try {
            viewModelScope.launch {
                // Any failure while building or awaiting the request, including a null id at !!,
                // posts the failure model and ends the coroutine.
                val response = try {
                    apiCallInterface.getQuiztoolByLearner(
                        sessionManager.token,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseId!!),
                        cryptoJs.encrypt(batchId!!)
                    ).await()
                } catch (ex: Throwable) {
                    quiztoolSuccessLiveData.postValue(commonFailure)
                    return@launch
                }

                if (response.code() == 200) {
                    val quiztoolmodel = response.body()!!
                    quiztoolSuccessLiveData.postValue(quiztoolmodel)

                } else if (response.code() == 401) {
                    val loginModel = loginRepository.authenticate()
                    // After a successful login the request is repeated in a new coroutine; when
                    // success is false nothing is posted for this request.
                    if (loginModel.success!!) {
                        getQuiztool(courseId,batchId)
                    }
                } else {
                    // Every status other than 200 or 401 posts commonFailure.
                    quiztoolSuccessLiveData.postValue(commonFailure)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
