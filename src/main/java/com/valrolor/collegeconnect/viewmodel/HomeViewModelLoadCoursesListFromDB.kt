/*
 * Reads the courses for a category from the view model's DAO and posts them, wrapped in an Event,
 * to the offline courses LiveData.
 */
package com.valrolor.collegeconnect.viewmodel

import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.utils.Event

suspend fun loadCoursesListFromDbTask(category: String, homeViewModel: HomeViewModel): Unit = with(homeViewModel) {

    try {

        // A category other than these three posts nothing to either LiveData.
        when (category) {

            "completed" -> _myCoursesOfflineLiveData.postValue(Event(myCourseDao.getCompletedCourse("completed")))
            "ongoing" -> _myCoursesOfflineLiveData.postValue(Event(myCourseDao.getOngoingCourse("completed")))
            "all" -> _myCoursesOfflineLiveData.postValue(Event(myCourseDao.getAllCourse()))

        }

    } catch (ex: Exception) {
        // Any exception from the DAO read ends up here, so observers get a failure event instead
        // of no update.
        _failureLiveDataForFrag.postValue(Event(ApiBasicModel(false, "Unable to read DB")))
    }
}
