/*
 * Backs a course's question-and-answer forum: a paged flow of questions, plus three LiveData
 * streams fed by the forum details, create-question and search requests. Each of the three request
 * methods launches a coroutine in viewModelScope. It builds a call from session values, most of
 * them encrypted with cryptoJs, awaits the Deferred, then posts either the response body or a
 * shared failure model. On HTTP 401 the method runs loginRepository.authenticate() and, if that
 * reports success, calls itself again with the same arguments. qnaDataList is lateinit, so
 * loadQNAPaginationData must run before anything reads it.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.util.Log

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
import com.valrolor.collegeconnect.remote.model.QNAForumModel
import com.valrolor.collegeconnect.remote.model.ResponseDataItem
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParamsForQNACreateForumDetails
import com.valrolor.collegeconnect.utils.getParamsForQNAForumDetails
import com.valrolor.collegeconnect.utils.getParamsforSearchElasticQuestion
import com.valrolor.collegeconnect.views.adapters.pagination.QNADataSource

import java.net.HttpURLConnection
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * somethingWentWrong is not kept as a property; it only supplies the message for the two failure
 * models built below.
 */
class QNAViewModel @Inject constructor(application: Application,
                                        private val sessionManager: SessionManager,
                                       private val apiCallInterface: APICallInterface,
                                       private val loginRepository: LoginRepository,
                                       somethingWentWrong:String,
                                       private val cryptoJs: CryptoJs
): AndroidViewModel(application){

    private var qnaForumLiveData: MutableLiveData<QNAForumModel> =  MutableLiveData()
    /**
     * One failure instance is shared. It is posted on every failed details request and on every
     * failed search, so observers can receive the same object again.
     */
    private val qnaForumFailure = QNAForumModel(false, somethingWentWrong)
    /**
     * Reading this before loadQNAPaginationData throws UninitializedPropertyAccessException. Each
     * later call replaces the flow, so a collector of the previous flow keeps its old query.
     */
    lateinit var qnaDataList: Flow<PagingData<ResponseDataItem>>
    private var qnaCreateForumLiveData: MutableLiveData<PerformUploadModel> =  MutableLiveData()
    /**
     * The third field is left null for failures.
     */
    private val qnaCreateForumFailure = PerformUploadModel(false, somethingWentWrong, null)
    private var elasticSearchLiveData: MutableLiveData<QNAForumModel> =  MutableLiveData()

    fun getQNAForumLiveData(): LiveData<QNAForumModel> {
        return qnaForumLiveData
    }

    fun getQNACreateForumLiveData(): LiveData<PerformUploadModel> {
        return qnaCreateForumLiveData
    }

    fun elasticSearchLiveData(): LiveData<QNAForumModel> {
        return elasticSearchLiveData
    }

    fun loadQNAPaginationData(courseId: String?,
                              requestType: String?,
                              searchText: String, filter: Int) {
        // The first load and every later page request 10 items. The factory builds a fresh
        // QNADataSource on each invalidation, reusing the captured arguments. cachedIn shares
        // loaded pages between collectors for as long as viewModelScope lives.
        qnaDataList = Pager(config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {QNADataSource(courseId,requestType,
                apiCallInterface,
                sessionManager,loginRepository,cryptoJs, searchText, filter )
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun loadQNAForumDetails(courseId: String?,
                       requestType: String?,
                       searchText: String, filter: Int) {
        // This try only sees what launch itself throws. Inside the coroutine, errors while
        // building or awaiting the request are caught by the runCatching blocks instead.
        try {

            viewModelScope.launch {
                // This runCatching covers building the request, including the !! on session values
                // and courseId. If any of that throws, the failure model is posted and the
                // coroutine ends without awaiting.
                val qnaForumDetailsRequest = runCatching {
                    // The page number is fixed at 1. The encrypted user id goes both into the
                    // call's own argument and into the request parameters.
                    apiCallInterface.getQNAForumDetailsAsync(sessionManager.getToken()!!,cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getParamsForQNAForumDetails(cryptoJs.encrypt(sessionManager.getUserId()!!),cryptoJs.encrypt(courseId!!),requestType,
                            1, searchText, filter)
                    )
                }.getOrElse {
                    qnaForumLiveData.postValue(qnaForumFailure)
                    return@launch
                }
                // A network or conversion failure while awaiting posts the failure model instead
                // of a response.
                val response: Response<QNAForumModel> = runCatching { qnaForumDetailsRequest.await() }.getOrElse {
                    qnaForumLiveData.postValue(qnaForumFailure)
                    return@launch
                }
                // Only 200 posts the body. Any other code except 401 posts the failure model; for
                // example, a 500 response gives qnaForumFailure.
                when (response.code()) {
                    // The Deferred has already completed, so this second await returns the same
                    // response and sends no new request.
                    HttpURLConnection.HTTP_OK -> qnaForumLiveData.postValue(qnaForumDetailsRequest.await().body()!!)
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // Session expired: re-authenticate and retry the request
                        val model = loginRepository.authenticate()
                        // If authenticate reports no success, nothing is posted and observers get
                        // no update for this request. On success, the retry launches a new
                        // coroutine, and a further 401 repeats the cycle.
                        if (model.success!!)
                            loadQNAForumDetails(courseId, requestType,searchText, filter)
                    }
                    else -> qnaForumLiveData.postValue(qnaForumFailure)
                }
            }
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    fun createQNAForum(question: String?, courseDetailsItem: CourseDetailsItemm) {
        try {

            viewModelScope.launch {
                val createQNAForumRequest = runCatching {
                    // The first argument is a fixed package-style string. The user id, course id,
                    // user name and batch id are encrypted; the question, course name, org id and
                    // full name are passed unencrypted.
                    apiCallInterface.createQNAForumAsync("com.valrolor.collegeconnect",sessionManager.getToken()!!,cryptoJs.encrypt(sessionManager.getUserId()!!),
                       getParamsForQNACreateForumDetails(cryptoJs.encrypt(sessionManager.getUserId()!!),cryptoJs.encrypt(courseDetailsItem.courseId!!),question,
                           cryptoJs.encrypt(sessionManager.getUserName()!!),courseDetailsItem.courseName,
                           cryptoJs.encrypt(courseDetailsItem.batchId!!), sessionManager.getOrgId(), sessionManager.getFullName())
                    )
                }.getOrElse {
                    qnaCreateForumLiveData.postValue(qnaCreateForumFailure)
                    return@launch
                }
                val response: Response<PerformUploadModel> = runCatching { createQNAForumRequest.await() }.getOrElse {
                    qnaCreateForumLiveData.postValue(qnaCreateForumFailure)
                    return@launch
                }
                when (response.code()) {
                    // This awaits the completed Deferred again, reading the same response without
                    // a second upload.
                    HttpURLConnection.HTTP_OK -> qnaCreateForumLiveData.postValue(createQNAForumRequest.await().body()!!)
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // Session expired: re-authenticate and retry the request
                        val model = loginRepository.authenticate()
                        // The retry calls createQNAForum again with the same question and course
                        // item, so it builds the request from the session values as they are after
                        // re-authentication.
                        if (model.success!!)
                            createQNAForum(question,courseDetailsItem)
                    }
                    else -> qnaCreateForumLiveData.postValue(qnaCreateForumFailure)
                }
            }
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    fun elasticSearch(courseId: String?, searchString: String) {
        try {

            viewModelScope.launch {
                val elasticSearchRequest = runCatching {
                    // Only the course id is encrypted in the parameters; searchString is passed
                    // unchanged.
                    apiCallInterface.searchElasticQuestion(sessionManager.getToken()!!,cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getParamsforSearchElasticQuestion(cryptoJs.encrypt(courseId!!),searchString)
                    )
                }.getOrElse {
                    // Search failures use the same qnaForumFailure instance as
                    // loadQNAForumDetails, but post it to elasticSearchLiveData.
                    elasticSearchLiveData.postValue(qnaForumFailure)
                    return@launch
                }
                val response: Response<QNAForumModel> = runCatching { elasticSearchRequest.await() }.getOrElse {
                    elasticSearchLiveData.postValue(qnaForumFailure)
                    return@launch
                }
                when (response.code()) {
                    HttpURLConnection.HTTP_OK->{
                        elasticSearchLiveData.postValue(elasticSearchRequest.await().body()!!)
                        // Both awaits read the already-completed result, so logging does not
                        // repeat the search.
                        Log.e("msg","sssss" + elasticSearchRequest.await().body())
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // Session expired: re-authenticate and retry the request
                        val model = loginRepository.authenticate()
                        if (model.success!!)
                            // The retry reruns the search with the original courseId and
                            // searchString.
                            elasticSearch(courseId,searchString)
                    }
                    else -> elasticSearchLiveData.postValue(qnaForumFailure)
                }
            }
        }catch(e:Exception){
            e.printStackTrace()
        }
    }
}
