package com.valrolor.collegeconnect.views.adapters.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.QNAItem
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParamsForQNAOldForumDetails

/**
 * Pages of all questions asked in a batch's course, optionally narrowed to a module and topic.
 * The filters are fixed per instance, so a changed filter needs a new source. The getallquestion
 * body has no search field, so searchText is kept but not sent.
 */
class QNAOldDataSource(
    private val batchId: String?,
    private val courseId: String?,
    private val module: String?,
    private val topic: String?,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val cryptoJs: CryptoJs,
    private val searchText: String?
) : PagingSource<Int, QNAItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QNAItem> {

        return try {

            val nextPageNumber = params.key ?: 1

            // Paging stops at page 10, as in QNADataSource.
            if (nextPageNumber >= 10) {
                return LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }

            val res = apiCallInterface.getQNAOldAllQuestionsAsync(
                sessionManager.token!!,
                cryptoJs.encrypt(sessionManager.userId!!),
                getParamsForQNAOldForumDetails(
                    cryptoJs.encrypt(batchId!!),
                    cryptoJs.encrypt(courseId!!),
                    null,
                    nextPageNumber,
                    null,
                    module,
                    topic,
                    null
                )
            ).await()

            when (res.code()) {

                200 -> {
                    val response = res.body()?.data?.qNA ?: listOf()

                    // An empty page ends the list.
                    LoadResult.Page(
                        data = response,
                        prevKey = null,
                        nextKey = if (response.isEmpty()) null else nextPageNumber + 1
                    )
                }
                401 -> {
                    // Refresh the session, then retry the same page
                    val isTokenRefreshed = loginRepository.authenticate().success!!

                    if (isTokenRefreshed) {
                        load(params)
                    } else {
                        LoadResult.Page(
                            data = listOf(),
                            prevKey = null,
                            nextKey = null
                        )
                    }
                }
                else -> {
                    LoadResult.Page(
                        data = listOf(),
                        prevKey = null,
                        nextKey = null
                    )
                }
            }

        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, QNAItem>): Int? {
        return null
    }
}
