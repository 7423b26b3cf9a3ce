/*
 * Loads the learner's notifications from the remote API one numbered page at a time, starting at
 * page 1, for Paging 3, and copies each successful page into the local Room notification table.
 * load sends the session token and the encrypted user id. A 200 response becomes a page whose next
 * key is one higher. A 401 triggers re-authentication and another attempt at the same key, and any
 * other status ends paging with an empty page. The cache write runs in a separate IO coroutine, so
 * load can return before it finishes.
 */
package com.valrolor.collegeconnect.views.adapters.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.NotificationDataItem
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.dao.NotificationDao
import com.valrolor.collegeconnect.roomdb.entitymodel.NotificationsTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationDataSource(
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val notificationDao: NotificationDao,
    private val cryptoJs: CryptoJs
) :
    PagingSource<Int, NotificationDataItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationDataItem> {

        return try {

            // A null key marks the initial load, so the first request asks for page 1 and, on
            // success, returns nextKey 2.
            val nextPageNumber = params.key ?: 1

            val res = apiCallInterface.getNotificationsPagingAsync(
                sessionManager.token!!,
                cryptoJs.encrypt(sessionManager.userId!!),
                cryptoJs.encrypt(sessionManager.userId!!),
                "learner",
                nextPageNumber
            ).await()


            when (res.code()) {

                200 -> {

                    val response = res.body()?.data as List<NotificationDataItem>


                    saveNotification(response)

                    // prevKey is always null, so paging only appends forward; a 200 response
                    // always yields a next key, even for an empty list.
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
                        // The retry reuses the same params, so the key is unchanged and
                        // sessionManager.token is read again for the new request.
                        load(params)

                    } else {
                        // Null keys on both sides tell Paging that nothing more can be loaded in
                        // either direction.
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
            // Any thrown exception becomes LoadResult.Error instead of escaping load, including
            // one from the !! assertions on the token, user id or authentication result.
            LoadResult.Error(exception)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, NotificationDataItem>): Int? {
        // Returning null makes a refresh after invalidation start again from the initial key, page
        // 1.
        return null
    }


    private fun saveNotification(notificationDataItem: List<NotificationDataItem?>) {

        // Replace the locally cached notifications with the loaded page
        GlobalScope.launch(Dispatchers.IO) {
            // The table is cleared before each page's items are inserted, so it holds only the
            // page whose coroutine ran last, not the whole loaded list.
            notificationDao.deleteAllNotification()

            for (i in notificationDataItem.indices) {
                notificationDao.insertNotification(
                    NotificationsTable(
                        notificationDataItem[i]?.id,
                        notificationDataItem[i]?.notificationMessage,
                        notificationDataItem[i]?.timeAgo

                    )
                )
            }
        }


    }
}
