/*
 * Fetches like/dislike feedback for a topic from the remote API and publishes the result through
 * two LiveData streams, one filled by each method. Both methods run in viewModelScope and read the
 * token and user id from SessionManager. They pass the user, batch and course ids through
 * CryptoJs, send the module and topic ids unchanged, and then await the response. A 200 posts the
 * response body, and a 401 re-authenticates and calls the same method again. Any other code or
 * exception posts a shared failure model whose fields are both null.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.LikeDislikeModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getLikeDislikeJsonData
import javax.inject.Inject
import kotlinx.coroutines.launch

class LikeDislikeViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String
) :AndroidViewModel(application){


    /**
     * Only getLikeDisLike writes this backing stream, and it is exposed read-only as
     * likeDislikeLiveData so observers cannot post to it.
     */
    private var likedislikeSuccessLiveData: MutableLiveData<LikeDislikeModel> = MutableLiveData()
    val likeDislikeLiveData: LiveData<LikeDislikeModel> get() = likedislikeSuccessLiveData

    /**
     * This is a separate stream for getLikeDisLikeUI, so an observer of one stream is not
     * triggered by results of the other call.
     */
    private var likedislikeSuccessLiveDataUI: MutableLiveData<LikeDislikeModel> = MutableLiveData()
    val likeDislikeLiveDataUI: LiveData<LikeDislikeModel> get() = likedislikeSuccessLiveDataUI

    /**
     * One instance is posted for every failure on both streams, and observers can recognise it by
     * its two null fields.
     */
    private val commonFailure = LikeDislikeModel(null, null)


    /**
     * A null batchId, courseId, moduleId or topicId, or a missing token or user id, throws at !!
     * inside the inner try, so observers receive commonFailure rather than a crash.
     */
    fun getLikeDisLike(userId: String?, batchId: String?, courseId: String?, moduleId: String?,topicId:String? ) {
        viewModelScope.launch {
            try {
                val fetchResults = try {
                    Log.i("ggg","gggg---->")
                    apiCallInterface.getTopicFeedback(
                        sessionManager.getToken()!!,
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getLikeDislikeJsonData(
                                cryptoJs.encrypt(sessionManager.getUserId()!!),
                                cryptoJs.encrypt(batchId!!),
                                cryptoJs.encrypt(courseId!!),
                                moduleId!!,
                                topicId!!))
                } catch (ex: Throwable) {
                    // return@launch ends only this coroutine and skips the response handling,
                    // since there is nothing to await.
                    likedislikeSuccessLiveData.postValue(commonFailure)
                    return@launch
                }
                when {

                    // await suspends until the response arrives, and an exception thrown while
                    // waiting reaches the outer catch and posts the failure model.
                    fetchResults.await().code() == 200 -> {
                        likedislikeSuccessLiveData.postValue(fetchResults.await().body()!!)
                        Log.i("getDataFetch","fff--->"+likedislikeSuccessLiveData.value)
                    }
                    // A successful re-authentication starts a fresh call with the same arguments,
                    // which posts its own result. A false success posts nothing for this request,
                    // and a null success throws and is handled below as a failure.
                    fetchResults.await().code() == 401 -> {
                        // Session expired: re-authenticate and retry the request
                        if (loginRepository.authenticate().success!!) {
                            getLikeDisLike(userId, batchId, courseId, moduleId,topicId)
                        }
                    }
                    else -> {
                        likedislikeSuccessLiveData.postValue(commonFailure)
                    }


                }
            } catch (ex: Exception) {
                // This also catches a null body on a 200 response.
                ex.printStackTrace()
                likedislikeSuccessLiveData.postValue(commonFailure)
            }
        }
    }

    fun getLikeDisLikeUI(userId: String?, batchId: String?, courseId: String?, moduleId: String?,topicId:String? ) {
        viewModelScope.launch {
            try {
                val fetchResults = try {
                    Log.i("ggg","gggg---->")
                    apiCallInterface.getTopicFeedback(
                        sessionManager.getToken()!!,
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getLikeDislikeJsonData(
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            cryptoJs.encrypt(batchId!!),
                            cryptoJs.encrypt(courseId!!),
                            moduleId!!,
                            topicId!!))
                } catch (ex: Throwable) {
                    likedislikeSuccessLiveDataUI.postValue(commonFailure)
                    return@launch
                }
                when {

                    // This branch handles the result like getLikeDisLike does, but it reads the
                    // body into a local before posting it to the UI stream.
                    fetchResults.await().code() == 200 -> {
                        val body = fetchResults.await().body()!!
                        Log.i("getDataFetch","fff--->"+likedislikeSuccessLiveData.value)
                        likedislikeSuccessLiveDataUI.postValue(body)
                    }
                    fetchResults.await().code() == 401 -> {
                        // Session expired: re-authenticate and retry the request
                        if (loginRepository.authenticate().success!!) {
                            // The retry calls the UI method, so its result lands on
                            // likeDislikeLiveDataUI and not on the other stream.
                            getLikeDisLikeUI(userId, batchId, courseId, moduleId,topicId)
                        }
                    }
                    else -> {
                        likedislikeSuccessLiveDataUI.postValue(commonFailure)
                    }


                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                likedislikeSuccessLiveDataUI.postValue(commonFailure)
            }
        }
    }



}
