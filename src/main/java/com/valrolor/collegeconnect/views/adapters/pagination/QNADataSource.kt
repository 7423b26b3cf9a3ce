/*
 * Pages through Q&A forum entries for one course, narrowed by request type, search text and a
 * filter value, using page-number keys that start at 1 and stop before page 10. load builds the
 * request with getParamsForQNAForumDetails, sending the user id and course id encrypted. A 200
 * response's responseData becomes a page with the next key one higher. A 401 re-authenticates and
 * retries the same page, and other statuses end paging with an empty page.
 */
package com.valrolor.collegeconnect.views.adapters.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ResponseDataItem
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getParamsForQNAForumDetails

/**
 * The course, request type, search text and filter are fixed for the life of the instance, so a
 * new search or filter needs a new source.
 */
class QNADataSource(
    private val courseId: String?,
    private val requestType: String?,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val cryptoJs: CryptoJs,
    private val searchText: String,
    private val filter : Int

) :

    PagingSource<Int, ResponseDataItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseDataItem> {

        return try {

            val nextPageNumber = params.key ?: 1

            // Paging stops at page 10
            if (nextPageNumber >= 10) {
                // Keys of 10 or more return an empty final page without calling the API; for
                // example, page 9 yields nextKey 10, and the following load stops here.
                return LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }


            // A null courseId, token or user id fails its !! assertion here and is returned as
            // LoadResult.Error by the catch below.
            val res = apiCallInterface.getQNAForumDetailsAsync(
                sessionManager.token!!,
                cryptoJs.encrypt(sessionManager.userId!!),
                getParamsForQNAForumDetails(
                    cryptoJs.encrypt(sessionManager.userId!!),
                    cryptoJs.encrypt(courseId!!),
                    requestType,
                    nextPageNumber,
                    searchText,
                    filter
                )
            ).await()


            when (res.code()) {

                200 -> {

                    val response = res.body()?.data?.responseData as List<ResponseDataItem>

                    LoadResult.Page(
                        data = response,
                        prevKey = null,
                        nextKey = nextPageNumber + 1
                    )
                }
                401 -> {
                    // Refresh the session, then retry the same page
                    val isTokenRefreshed = loginRepository.authenticate().success!!

                    if (isTokenRefreshed) {
                        // The same params are passed again, so the retry repeats this page.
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

    override fun getRefreshKey(state: PagingState<Int, ResponseDataItem>): Int? {
        // With no refresh key, invalidation reloads from page 1.
        return null
    }
}
