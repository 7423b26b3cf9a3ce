/*
 * Sends a like or dislike feedback update for a course topic and exposes the server's reply to
 * observers. The session user id, batch id and course id are encrypted before being packed into
 * the request payload, along with the plain topic, module, flag and feedback values. A 200 reply
 * posts its body to LiveData. A 401 triggers re-authentication, and if that succeeds, the whole
 * request is rerun with the same arguments.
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
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getlikeJsonData
import javax.inject.Inject
import kotlinx.coroutines.launch

class LikeDislikeFeedbackViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository

): AndroidViewModel(application) {

    /**
     * Receives only replies with status 200; postValue lets the coroutine publish without being on
     * the main thread.
     */
    private val likeDislikeSuccessLiveData = MutableLiveData<ApiBasicModel>()
    fun getUpdateStatusLikeDislikeAPI(): LiveData<ApiBasicModel> {
        return likeDislikeSuccessLiveData
    }

    fun updateStatusLikeDislikeAPI(userId: String?, courseId: String?, batchId : String,
                                   moduleId : String?, topicId: String?, flagstatus: String?, topicFeedbackArray: String?){
        try {
            viewModelScope.launch{

                val result = try {
                    // A null session user id or course id throws here, and the catch below turns
                    // that into a silent exit.
                    val sendusrId = cryptoJs.encrypt(sessionManager.userId!!)
                    val sendjsondata = getlikeJsonData(cryptoJs.encrypt(sessionManager.userId!!),cryptoJs.encrypt(batchId), cryptoJs.encrypt(courseId!!),
                                                        topicId,moduleId,flagstatus,topicFeedbackArray)
                    apiCallInterface.updateTopicFeedbackDetails(sessionManager.getToken(), sendusrId, sendjsondata)

                }catch (e : Throwable){
                    return@launch
                }

                // Awaiting the same Deferred again returns the same completed response. Status
                // codes other than 200 and 401 post nothing.
                // A request that fails before any response arrives ends the coroutine without posting anything.
                try { result.await() } catch (e: Throwable) { return@launch }
                if (result.await().code() == 200) {
                    likeDislikeSuccessLiveData.postValue(result.await().body()!!)

                } else if (result.await().code() == 401) {
                    // Session expired: re-authenticate and retry the request
                    val    authenticate = loginRepository.authenticate()
                    if (authenticate.success!!) {
                        // The retry encrypts the session values again and reads the session token
                        // again before resending.
                        updateStatusLikeDislikeAPI(userId, courseId, batchId, moduleId, topicId, flagstatus, topicFeedbackArray)
                    }

            }
            }
        }catch (e : Exception){
            // Only failures raised while launching the coroutine reach here; request failures
            // inside it are caught by its own try blocks.
            e.printStackTrace()
        }
    }
}
