/*
 * Runs the discussion-forum network calls for a screen and hands each outcome to the UI through
 * LiveData. Each public method launches a coroutine in viewModelScope and calls one
 * APICallInterface endpoint with three values: the session token, the user id passed through
 * cryptoJs.encrypt, and the caller's request body. It then posts either the response body or a
 * failure model that carries the injected somethingWentWrong text. Each of the six operations
 * writes to its own MutableLiveData, exposed only as read-only LiveData, so observers tell results
 * apart by the stream they watch. A 401 reply calls loginRepository.authenticate() and, when that
 * reports success, runs the same method again with the same request body.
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
import com.valrolor.collegeconnect.remote.model.DFThreadModel
import com.valrolor.collegeconnect.remote.model.DFTopicModel
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * somethingWentWrong is the only message placed in failure models, so every failing branch hands
 * observers a model rather than an exception.
 */
class DFCourseViewModel @Inject constructor(application: Application,
                                            private val apiCallInterface: APICallInterface,
                                            private val sessionManager: SessionManager,
                                            private val loginRepository: LoginRepository,
                                            private val somethingWentWrong : String,
                                            private val cryptoJs: CryptoJs) : AndroidViewModel(application) {


    /**
     * Only this class writes to this backing stream; the getter below hands out the read-only
     * LiveData view, so UI code can observe it but cannot post into it.
     */
    private val dfThreadLiveData = MutableLiveData<DFThreadModel>()
    val dFThreadLiveData: LiveData<DFThreadModel>
        get() = dfThreadLiveData

    /**
     * The create, like, unlike and comment streams all carry PerformUploadModel, so keeping each
     * in its own stream is what stops one operation's reply from reaching another's observer.
     */
    private val dfCreateNewThreadLiveData = MutableLiveData<PerformUploadModel>()
    val dFCreateNewThreadLiveData: LiveData<PerformUploadModel>
        get() = dfCreateNewThreadLiveData

    private val dfTopicPostLiveData = MutableLiveData<DFTopicModel>()
    val dFTopicPostLiveData: LiveData<DFTopicModel>
        get() = dfTopicPostLiveData

    private val dfPostLike = MutableLiveData<PerformUploadModel>()
    val dFPostLikeLiveData: LiveData<PerformUploadModel>
        get() = dfPostLike

    private val dfPostUnLike = MutableLiveData<PerformUploadModel>()
    val dFPostUnLikeLiveData: LiveData<PerformUploadModel>
        get() = dfPostUnLike

    private val dfPostComment = MutableLiveData<PerformUploadModel>()
    val dFPostCommentLiveData: LiveData<PerformUploadModel>
        get() = dfPostComment

    /**
     * Loads all threads matching the request body into dFThreadLiveData. The failure model is
     * built before launching, so every failing branch below posts the same object.
     */
    fun getDFViewAllThread(requestBody: RequestBody) {

        val dfThreadFailureData = DFThreadModel(null,false,somethingWentWrong)

        // This catch only sees exceptions raised while launching the coroutine; failures inside it
        // are handled by runCatching and by the inner try around await.
        try {

            viewModelScope.launch {

                // runCatching also covers the !! on token and userId. For example, a null token
                // makes this result a failure, and the outer else branch then posts the failure
                // data.
                val getDFThreadResult = kotlin.runCatching { apiCallInterface.getDFViewAllThreadAsync(sessionManager.token!!,cryptoJs.encrypt(sessionManager.userId!!), requestBody) }

                if (getDFThreadResult.isSuccess) {

                    // A failure while awaiting the response, such as a network error, posts the
                    // failure data and ends this coroutine, so the status checks below only run on
                    // a received response.
                    val getDFThreadResponse = try { getDFThreadResult.getOrThrow().await() } catch (e: Exception) { dfThreadLiveData.postValue(dfThreadFailureData); return@launch }

                    // Status 200 posts the parsed body, 401 goes to re-authentication, and any
                    // other status, such as 500, falls through to posting the failure data.
                    if (getDFThreadResponse.code() == 200) {

                        val dfThread = getDFThreadResult.getOrThrow().await()

                        // postValue delivers the value on the main thread. If several values are
                        // posted before delivery, observers see only the last one.
                        dfThreadLiveData.postValue(dfThread.body()!!)

                    } else if (getDFThreadResult.getOrThrow().await().code() == 401) {

                        // Session expired: re-authenticate and retry the request
                        val authenticationToken = loginRepository.authenticate()

                        // The retry calls this whole method again, which launches a new coroutine
                        // with the same request body. When authentication does not report success,
                        // nothing is posted for this request, so observers get no value at all.
                        if (authenticationToken.success!!) {

                            getDFViewAllThread(requestBody)

                        }

                    } else {

                        dfThreadLiveData.postValue(dfThreadFailureData)

                    }

                } else {

                    dfThreadLiveData.postValue(dfThreadFailureData)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a thread and posts the server's reply to dFCreateNewThreadLiveData, with the same
     * status handling as getDFViewAllThread.
     */
    fun createNewThread(requestBody: RequestBody) {

        val dfCreateNewThreadFailureData = PerformUploadModel(null,somethingWentWrong)

        try {

            viewModelScope.launch {

                val getDFCreateNewThreadResult = kotlin.runCatching { apiCallInterface.getDFCreateNewThreadAsync(sessionManager.token!!, cryptoJs.encrypt(sessionManager.userId!!),requestBody) }

                if (getDFCreateNewThreadResult.isSuccess) {

                    val getDFCreateNewThreadResponse = try { getDFCreateNewThreadResult.getOrThrow().await() } catch (e: Exception) { dfCreateNewThreadLiveData.postValue(dfCreateNewThreadFailureData); return@launch }

                    if (getDFCreateNewThreadResponse.code() == 200) {

                        val dfCreateNewThreadPost = getDFCreateNewThreadResult.getOrThrow().await()

                        dfCreateNewThreadLiveData.postValue(dfCreateNewThreadPost.body()!!)

                    } else if (getDFCreateNewThreadResult.getOrThrow().await().code() == 401) {

                        // Session expired: re-authenticate and retry the request
                        val authenticationToken = loginRepository.authenticate()

                        if (authenticationToken.success!!) {

                            // The retry starts its own coroutine; this coroutine finishes right
                            // after scheduling it, and the retry alone decides what reaches the
                            // stream.
                            createNewThread(requestBody)

                        }

                    } else {

                        dfCreateNewThreadLiveData.postValue(dfCreateNewThreadFailureData)

                    }

                } else {

                    dfCreateNewThreadLiveData.postValue(dfCreateNewThreadFailureData)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the posts of a topic into dFTopicPostLiveData. Which topic is fetched depends
     * entirely on the request body the caller builds.
     */
    fun getDFTopicPost(requestBody: RequestBody) {

        val dfTopicFailureData = DFTopicModel(null,null,somethingWentWrong)

        try {

            viewModelScope.launch {

                val getDFTopicResult = kotlin.runCatching { apiCallInterface.getDFTopicPostAsync(sessionManager.token!!,cryptoJs.encrypt(sessionManager.userId!!), requestBody) }

                if (getDFTopicResult.isSuccess) {

                    val getDFTopicResponse = try { getDFTopicResult.getOrThrow().await() } catch (e: Exception) { dfTopicPostLiveData.postValue(dfTopicFailureData); return@launch }

                    if (getDFTopicResponse.code() == 200) {

                        val dfTopicPost = getDFTopicResult.getOrThrow().await()

                        dfTopicPostLiveData.postValue(dfTopicPost.body()!!)

                    } else if (getDFTopicResult.getOrThrow().await().code() == 401) {

                        // Session expired: re-authenticate and retry the request
                        val authenticationToken = loginRepository.authenticate()

                        // Each retry runs the whole method again, including this 401 branch, and
                        // uses the token stored by the re-authentication step.
                        if (authenticationToken.success!!) {

                            getDFTopicPost(requestBody)

                        }

                    } else {

                        dfTopicPostLiveData.postValue(dfTopicFailureData)

                    }

                } else {

                    dfTopicPostLiveData.postValue(dfTopicFailureData)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a like for a post and reports the outcome only on dFPostLikeLiveData, kept apart from
     * the unlike stream even though both carry PerformUploadModel.
     */
    fun dfTopicLike(requestBody: RequestBody) {

        val dfPostLikeFailureData = PerformUploadModel(null,null,somethingWentWrong)

        try {

            viewModelScope.launch {

                // Only the endpoint differs from the other methods; the token, the encrypted user
                // id and the unchanged request body are passed the same way.
                val dfPostLikeResult = kotlin.runCatching { apiCallInterface.dfPostLikeAsync(sessionManager.token!!,cryptoJs.encrypt(sessionManager.userId!!), requestBody) }

                if (dfPostLikeResult.isSuccess) {

                    val dfPostLikeResponse = try { dfPostLikeResult.getOrThrow().await() } catch (e: Exception) { dfPostLike.postValue(dfPostLikeFailureData); return@launch }

                    if (dfPostLikeResponse.code() == 200) {

                        val dfTopicPostLikeResult = dfPostLikeResult.getOrThrow().await()

                        dfPostLike.postValue(dfTopicPostLikeResult.body()!!)

                    } else if (dfPostLikeResult.getOrThrow().await().code() == 401) {

                        // Session expired: re-authenticate and retry the request
                        val authenticationToken = loginRepository.authenticate()

                        if (authenticationToken.success!!) {

                            dfTopicLike(requestBody)

                        }

                    } else {

                        dfPostLike.postValue(dfPostLikeFailureData)

                    }

                } else {

                    dfPostLike.postValue(dfPostLikeFailureData)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors dfTopicLike for removing a like, with its own stream and its own failure object, so
     * like and unlike replies never overwrite each other.
     */
    fun dfTopicUnLike(requestBody: RequestBody) {

        val dfPostUnLikeFailureData = PerformUploadModel(null,null,somethingWentWrong)

        try {

            viewModelScope.launch {

                val dfPostUnLikeResult = kotlin.runCatching { apiCallInterface.dfPostUnLikeAsync(sessionManager.token!!,cryptoJs.encrypt(sessionManager.userId!!), requestBody) }

                if (dfPostUnLikeResult.isSuccess) {

                    val dfPostUnLikeResponse = try { dfPostUnLikeResult.getOrThrow().await() } catch (e: Exception) { dfPostUnLike.postValue(dfPostUnLikeFailureData); return@launch }

                    if (dfPostUnLikeResponse.code() == 200) {

                        val dfTopicPostUnLikeResult = dfPostUnLikeResult.getOrThrow().await()

                        // A 200 reply with an empty body would throw at this !!, outside
                        // runCatching, so nothing is posted in that case.
                        dfPostUnLike.postValue(dfTopicPostUnLikeResult.body()!!)

                    } else if (dfPostUnLikeResult.getOrThrow().await().code() == 401) {

                        // Session expired: re-authenticate and retry the request
                        val authenticationToken = loginRepository.authenticate()

                        if (authenticationToken.success!!) {

                            dfTopicUnLike(requestBody)

                        }

                    } else {

                        dfPostUnLike.postValue(dfPostUnLikeFailureData)

                    }

                } else {

                    dfPostUnLike.postValue(dfPostUnLikeFailureData)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a comment and reports the outcome on dFPostCommentLiveData, with the same 200, 401 and
     * other-status handling as the other methods.
     */
    fun postComment(requestBody: RequestBody) {

        val dfPostCommentFailureData = PerformUploadModel(null,null,somethingWentWrong)

        try {

            viewModelScope.launch {

                val dfPostCommentResult = kotlin.runCatching { apiCallInterface.dfPostCommentAsync(sessionManager.token!!,cryptoJs.encrypt(sessionManager.userId!!), requestBody) }

                if (dfPostCommentResult.isSuccess) {

                    val dfPostCommentResponse = try { dfPostCommentResult.getOrThrow().await() } catch (e: Exception) { dfPostComment.postValue(dfPostCommentFailureData); return@launch }

                    if (dfPostCommentResponse.code() == 200) {

                        val dfTopicPostCommentResult = dfPostCommentResult.getOrThrow().await()

                        dfPostComment.postValue(dfTopicPostCommentResult.body()!!)

                    } else if (dfPostCommentResult.getOrThrow().await().code() == 401) {

                        // Session expired: re-authenticate and retry the request
                        val authenticationToken = loginRepository.authenticate()

                        if (authenticationToken.success!!) {

                            postComment(requestBody)

                        }

                    } else {

                        dfPostComment.postValue(dfPostCommentFailureData)

                    }

                } else {

                    // Reached when the call could not even be built. For example, a null
                    // sessionManager.userId throws at its !! inside runCatching, and this branch
                    // posts the failure data.
                    dfPostComment.postValue(dfPostCommentFailureData)

                }

            }
        } catch (e: Exception) {
            // This exception is only printed, not posted. Reaching here means no coroutine ran, so
            // dFPostCommentLiveData receives nothing for this call.
            e.printStackTrace()
        }
    }

}
