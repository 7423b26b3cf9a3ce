package com.valrolor.collegeconnect.viewmodel

import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.utils.Event

suspend fun HomeViewModel.HomeViewModelLoadCoursesListFromDB(category: String) {

    try {

        // Any other category posts nothing, so observers keep their last value.
        when (category) {

            "completed" -> myCoursesOfflineLiveData.postValue(Event(myCourseDao.getCompletedCourse("completed")))
            "ongoing" -> myCoursesOfflineLiveData.postValue(Event(myCourseDao.getOngoingCourse("completed")))
            "all" -> myCoursesOfflineLiveData.postValue(Event(myCourseDao.getAllCourse()))

        }

    } catch (ex: Exception) {
        // A failed DAO read becomes a failure event instead of propagating.
        failureLiveDataForFrag.postValue(Event(ApiBasicModel(false, "Unable to read DB")))
    }
}
