/*
 * Deletes all stored notifications through the view model's notification DAO.
 */
package com.valrolor.collegeconnect.viewmodel

suspend fun markAsReadSyncTask(homeViewModel: HomeViewModel): Unit = with(homeViewModel) {
    notificationDao.deleteAllNotification()
}
