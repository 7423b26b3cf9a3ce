/*
 * Saves a fetched DashboardModel1 result through the view model's repository, first to shared
 * preferences and then to the database, logging a line after each save.
 */
package com.valrolor.collegeconnect.viewmodel

import android.util.Log
import com.valrolor.collegeconnect.remote.model.DashboardModel1

suspend fun loadCoursesList1FollowUp(homeViewModel: HomeViewModel, result: DashboardModel1): Unit = with(homeViewModel) {
    homeRepository.saveCoursesInfoInSharepref1(result)
    Log.v("MonitorThread", "Course SharedPref")


    // This runs only once the shared-preferences save has returned, so an exception there skips
    // the database save.
    homeRepository.saveCoursesInfoInDb1(result)
    Log.v("MonitorThread", "Save Course")
}
