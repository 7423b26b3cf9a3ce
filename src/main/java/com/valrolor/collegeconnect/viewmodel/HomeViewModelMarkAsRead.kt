package com.valrolor.collegeconnect.viewmodel

suspend fun HomeViewModel.HomeViewModelMarkAsRead() {
    // Marking as read deletes every stored notification, not just flags them.
    notificationDao.deleteAllNotification()
}
