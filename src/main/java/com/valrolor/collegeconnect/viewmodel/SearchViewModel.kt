/*
 * Runs a course search with the session's credentials and exposes the result as LiveData, next to
 * a LiveData of users from the local database. searchCourseList creates the deferred call, awaits
 * it and branches on the HTTP status: 200 posts the body, 401 re-authenticates and on success
 * calls itself again with the same term, and any other status posts a fallback. Each call or retry
 * launches its own coroutine in viewModelScope.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.DashboardModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.dao.UserDao
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable

import javax.inject.Inject

import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    userDao: UserDao,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String
) : AndroidViewModel(application) {
    /**
     * Fetched once at construction and returned by getuserdetails, so every caller shares this
     * LiveData.
     */
    private var usersLiveData = userDao.getUser()

    private var searchResultLiveData = MutableLiveData<DashboardModel>()

    fun getSearchResultLiveData(): LiveData<DashboardModel> {
        return searchResultLiveData
    }

    fun searchCourseList(search:String?) {
        // Fallback with no data, success false and the generic error text.
        val serverErrorDashModel = DashboardModel(null, false, somethingWentWrong)
        try {
            viewModelScope.launch {
                val searchResultApiResult = runCatching {
                    // A null token, user id, id or search term makes a !! throw inside
                    // runCatching, which posts the fallback; "all" is passed as a fixed argument.
                    apiCallInterface.searchCoursesAsync(sessionManager.token!!,sessionManager.userId!!,sessionManager.id!!,"all",search!!)
                }
                searchResultApiResult.onFailure {
                    searchResultLiveData.postValue(serverErrorDashModel)
                    return@launch
                }
                val searchCall = searchResultApiResult.getOrThrow()
                val searchResponse = try {
                    searchCall.await()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    searchResultLiveData.postValue(serverErrorDashModel)
                    return@launch
                }
                if (searchResponse.code() == 200){
                    val searchListResponse = searchResponse.body()!!
                    searchResultLiveData.postValue(searchListResponse)
                }else if(searchResponse.code() == 401){
                    // Token expired: re-authenticate and retry the search
                    val loginResModel = loginRepository.authenticate()
                    // If authentication does not succeed nothing is posted; each further 401 after
                    // a successful login repeats this cycle.
                    if (loginResModel.success!!) {
                        searchCourseList(search)
                    }
                }else{
                    searchResultLiveData.postValue(serverErrorDashModel)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            searchResultLiveData.postValue(serverErrorDashModel)
        }
    }

    fun getuserdetails(): LiveData<List<UserTable>>{
        return usersLiveData
    }
}
