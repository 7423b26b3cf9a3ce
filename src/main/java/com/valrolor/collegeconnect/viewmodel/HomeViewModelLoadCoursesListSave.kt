/*
 * Saves a fetched DashboardModel through the view model's repository, to shared preferences and
 * then to the database, logging each step.
 */
package com.valrolor.collegeconnect.viewmodel

import android.util.Log
import com.valrolor.collegeconnect.remote.model.DashboardModel

suspend fun loadCoursesListFollowUp(homeViewModel: HomeViewModel, result: DashboardModel): Unit = with(homeViewModel) {
    homeRepository.saveCoursesInfoInSharepref(result)
    Log.v("MonitorThread", "Course SharedPref")

    // This is skipped if the preferences save throws.
    homeRepository.saveCoursesInfoInDb(result)
    Log.v("MonitorThread", "Save Course")
}
