/*
 * Declares operations that store a DashboardModel in two stores, save a Bitmap and return a
 * nullable Uri, request a StatusCourseDetailsModel from a JSONObject, and remove stored data and
 * files. The suspend members need a coroutine.
 */
package com.valrolor.collegeconnect.repository.interfaceRepo

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.valrolor.collegeconnect.remote.model.DashboardModel
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import java.io.File
import org.json.JSONObject

interface HomeInterface {
    suspend fun saveCoursesInfoInDb(dashboardModel: DashboardModel)
    fun saveCoursesInfoInSharepref(dashboardModel: DashboardModel)
    fun saveImageAndGetUri(bitmap: Bitmap): Uri?
    suspend fun callCourseStatus(jsonObject: JSONObject): StatusCourseDetailsModel
    suspend fun deleteAllFromDB()
    fun deleteAllImagesInMemory(application: Application)
    fun deleteRecursive(file: File)
}
