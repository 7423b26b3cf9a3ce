/*
 * Backs a question-and-answer screen: it builds a paged flow of questions, loads the user's own
 * questions, posts a new question and fetches course and topic contents. Each load launches in
 * viewModelScope and posts its result to a private MutableLiveData that is exposed through a
 * read-only LiveData getter, so the UI observes results instead of getting return values. The
 * question calls send the session token and cryptoJs-encrypted ids. On a 401 they call
 * loginRepository.authenticate and, if it reports success, call the same method again. Other
 * failures post a prebuilt model carrying the injected somethingWentWrong text.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.remote.model.QNAItem
import com.valrolor.collegeconnect.remote.model.QNAOldMyQuestionModel
import com.valrolor.collegeconnect.remote.model.TOCModel
import com.valrolor.collegeconnect.remote.model.TOCTopicModel
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.getParamsForQNAMyQuestionsDetails
import com.valrolor.collegeconnect.utils.getParamsForQNAOldCreateForumDetails
import com.valrolor.collegeconnect.views.adapters.pagination.QNAOldDataSource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class QNAOldViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    private val loginRepository: LoginRepository,
    private val homeRepository: HomeRepository,
    somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {
    /**
     * Lateinit, so reading it before loadQNAOldPaginationData has run throws; each load call
     * replaces it with a new flow, so collectors of the old flow must collect the new one.
     */
    lateinit var qnaDataList: Flow<PagingData<QNAItem>>
    private var qnaMyQuestionsLiveData: MutableLiveData<QNAOldMyQuestionModel> = MutableLiveData()
    /**
     * One instance built from null, false and the injected message, posted on every failure path
     * of loadQNAMyQuestions.
     */
    private val qnaForumFailure = QNAOldMyQuestionModel(null, false, somethingWentWrong)
    private var qnaCreateForumLiveData: MutableLiveData<PerformUploadModel> = MutableLiveData()
    /**
     * Same shared failure instance for every error path of createQNAForum.
     */
    private val qnaCreateForumFailure = PerformUploadModel(false, somethingWentWrong, null)
    var currentPage: String = ""
    val totalItems = 10
    /**
     * Sent as a request parameter by loadQNAMyQuestions, so callers set it before that call.
     */
    var requestType = ""
    val QNAMyQuestionsLiveData: LiveData<QNAOldMyQuestionModel>
        get() = qnaMyQuestionsLiveData

    private var myCourseDetailsViewLiveDataV4: MutableLiveData<TOCModel> = MutableLiveData()
    private var myCourseTopicDetailsViewLiveDataV4: MutableLiveData<TOCTopicModel> = MutableLiveData()

    val myCourseDetailsLiveDataV4: LiveData<TOCModel>
        get() = myCourseDetailsViewLiveDataV4
    val myCourseTopicDetailsLiveDataV4: LiveData<TOCTopicModel>
        get() = myCourseTopicDetailsViewLiveDataV4
    /** V4: My Course details**/
    fun getMyCourseDetailsV4(
        courseId: String,
        userId: String,
        batchId : String,
        courseStatus : String
    ) {
        // The catch only covers starting the coroutine; the repository call runs later inside it.
        try {
            viewModelScope.launch {
                // Passes false and five empty strings for the repository's remaining parameters;
                // postValue lets the result be set from the coroutine's thread.
                myCourseDetailsViewLiveDataV4.postValue(homeRepository.getMyCourseDetailsV4(courseId,userId,batchId,courseStatus,false,"","","","",""))
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    fun getMyCourseTopicDetailsV4(
        courseId: String, userId: String, batchId: String, parentId: String,moduleName :String, isBookMarkCall: Boolean
    ) {
        try {
            viewModelScope.launch {
                // isBookMarkCall is forwarded unchanged to the repository, and the result is
                // posted to the topic LiveData.
                myCourseTopicDetailsViewLiveDataV4.postValue(homeRepository.getMyCourseTopicDetailsV4(courseId,userId,batchId,parentId,moduleName,isBookMarkCall))
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /* CREATE QNA FORUM */
    val QNACreateForumLiveData: LiveData<PerformUploadModel>
        get() = qnaCreateForumLiveData

    /**
     * Page size and initial load are both 10. The factory builds a fresh QNAOldDataSource with the
     * same filters on every refresh, and cachedIn keeps loaded pages for the life of
     * viewModelScope. New filters or search text need a new call.
     */
    fun loadQNAOldPaginationData(batchId: String?, courseId: String?, module: String?, topic: String?, searchText: String?) {
        // pageSize set to 10, 10 per page
        qnaDataList = Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                QNAOldDataSource(
                    batchId,
                    courseId,
                    module,
                    topic,
                    apiCallInterface,
                    sessionManager,
                    loginRepository,
                    cryptoJs,
                    searchText
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun createQNAForum(question: String?, courseDetailsItem: CourseDetailsItemm, module: String?, topic: String?) {
        try {
            viewModelScope.launch {
                // runCatching covers only building the request: the token and id lookups with !!,
                // encryption and the API call. A null course id, for example, throws here and
                // onFailure posts the failure model, while map runs only on success.
                runCatching {
                    apiCallInterface.getQNAOldAskQuestionAsync(
                        sessionManager.getToken()!!, cryptoJs.encrypt(sessionManager.getUserId()!!), getParamsForQNAOldCreateForumDetails(
                            cryptoJs.encrypt(
                                sessionManager.getUserId()!!
                            ),
                            cryptoJs.encrypt(courseDetailsItem.courseId!!),
                            question, module, topic
                        )
                    )
                }.onFailure {
                    qnaCreateForumLiveData.postValue(qnaCreateForumFailure)
                }.map { request ->
                    val response = try {
                        // Cancellation is rethrown so a cleared view model is not reported as a
                        // failed post; any other error posts the failure and ends the map block.
                        request.await()
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        qnaCreateForumLiveData.postValue(qnaCreateForumFailure)
                        return@map
                    }
                    // 200 posts the body, 401 refreshes the login, and any other code, such as
                    // 500, posts qnaCreateForumFailure.
                    when (response.code()) {
                        200 -> {
                            // The deferred has already completed, so awaiting it again yields the
                            // same response.
                            val body = request.await().body()
                            qnaCreateForumLiveData.postValue(body!!)
                        }
                        401 -> {
                            val loginResponse = loginRepository.authenticate()
                            // Retrying launches a new coroutine that reads the refreshed token
                            // from sessionManager; if authenticate reports false, nothing is
                            // posted.
                            if (loginResponse.success!!) {
                                // token refreshed, retry the request
                                createQNAForum(question, courseDetailsItem, module, topic)
                            }
                        }
                        else -> qnaCreateForumLiveData.postValue(qnaCreateForumFailure)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Like the other catches here, it only sees errors thrown while launching.
            e.printStackTrace()
        }
    }


    fun loadQNAMyQuestions(courseId: String?, batchId: String?, module: String?, topic: String?, searchVal: String?, pageNumber: String) {
        try {
            viewModelScope.launch {
                runCatching {
                    // Encrypts user, course and batch ids and sends module, topic, searchVal,
                    // requestType and an empty string; pageNumber is not in these parameters and
                    // is only handed on to the 401 retry.
                    apiCallInterface.getQNAOldAMyQuestions(sessionManager.getToken()!!, cryptoJs.encrypt(sessionManager.getUserId()!!), getParamsForQNAMyQuestionsDetails(cryptoJs.encrypt(sessionManager.getUserId()!!), cryptoJs.encrypt(courseId!!), module, topic, searchVal, requestType, "",cryptoJs.encrypt(batchId!!)))
                }.onFailure {
                    // Reached when the token, user id, courseId or batchId is null, or building
                    // the call throws.
                    qnaMyQuestionsLiveData.postValue(qnaForumFailure)
                }.map { request ->
                    val response = try {
                        request.await()
                    } catch (e: Exception) {
                        // Cancellation propagates; other await errors post qnaForumFailure.
                        if (e is CancellationException) throw e
                        qnaMyQuestionsLiveData.postValue(qnaForumFailure)
                        return@map
                    }
                    // The same status handling as createQNAForum: 200 posts the body, other
                    // non-401 codes post qnaForumFailure.
                    when (response.code()) {
                        200 -> {
                            val body = request.await().body()
                            qnaMyQuestionsLiveData.postValue(body!!)
                        }
                        401 -> {
                            val loginResponse = loginRepository.authenticate()
                            // On successful re-authentication the call is repeated with identical
                            // arguments, including pageNumber.
                            if (loginResponse.success!!) {
                                // token refreshed, retry the request
                                loadQNAMyQuestions(courseId, batchId, module, topic, searchVal, pageNumber)
                            }
                        }
                        else -> qnaMyQuestionsLiveData.postValue(qnaForumFailure)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
