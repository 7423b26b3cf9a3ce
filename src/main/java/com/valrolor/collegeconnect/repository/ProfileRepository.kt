/*
 * Clears the user's locally stored data and caches dashboard course data in a Room table and a
 * private image folder. deleteAllFromDB wipes the session, saved images and four DAO tables.
 * saveCoursesInfoInDb empties the course table and image folder, then inserts each course either
 * at once without an image or after Glide downloads its image and saveImageAndGetUri writes it as
 * a JPEG. A mutex and a generation counter, shared by saveCoursesInfoInDb and its download
 * callbacks, stop inserts from an older save landing after a newer save has started.
 */
package com.valrolor.collegeconnect.repository

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.DashboardModel
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.repository.interfaceRepo.HomeInterface
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDao
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDescriptionDao
import com.valrolor.collegeconnect.roomdb.dao.NotificationDao
import com.valrolor.collegeconnect.roomdb.dao.UserDao
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTable

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ProfileRepository @Inject constructor(private val application: Application,
                                            private val context: Context,
                                            private val userDao: UserDao,
                                            private val myCourseDescriptionDao: MyCourseDescriptionDao,
                                            private  val myCourseDao: MyCourseDao,
                                            private val notificationDao: NotificationDao,
                                            private val sessionManager: SessionManager,
                                           ): HomeInterface {

    /**
     * Guards the course-table wipe, the generation increment and every image-backed insert, so a
     * callback never inserts between a wipe and its increment.
     */
    private val courseSaveLock = Mutex()
    /**
     * Each save takes the next value. For example, save A gets 1, then save B raises it to 2, so
     * A's late image callback sees 1 != 2 and skips its insert.
     */
    private var courseSaveGeneration = 0


    /**
     * Ignores jsonObject and returns a fixed empty result without any remote call.
     */
    override suspend fun callCourseStatus(jsonObject: JSONObject): StatusCourseDetailsModel {
        return StatusCourseDetailsModel(null,false,null)
    }

    override suspend fun deleteAllFromDB() {

        // DAO calls and file deletes block, so they run on the IO dispatcher. Because one catch
        // covers every step, a throwing DAO call leaves the later tables uncleared.
        withContext(Dispatchers.IO){
            try {
                sessionManager.clear()
                deleteAllImagesInMemory(application)

                userDao.deleteUserEntry()
                myCourseDescriptionDao.deleteAllCategory()
                myCourseDao.deleteAllCourse()
                notificationDao.deleteAllNotification()

            }catch (exe: Exception){
                exe.printStackTrace()
            }
        }
    }

    override fun deleteAllImagesInMemory(application: Application) {

        try {

            // getDir creates the folder when it is missing, so this succeeds even right after a
            // previous wipe.
            val directory: File = ContextWrapper(application).getDir("imageDir", Context.MODE_PRIVATE)
            // Removes the folder itself as well. saveImageAndGetUri calls getDir again, which
            // recreates it.
            deleteRecursive(directory)


        }catch (exe: Exception){
            exe.printStackTrace()
        }

    }


    /**
     * Deletes children before their parent, since File.delete does not remove a non-empty
     * directory.
     */
    override fun deleteRecursive(file: File) {
        try {

            if (file.isDirectory)
                for (child in file.listFiles()!!)
                    deleteRecursive(child)

            file.delete()

        }catch (exe: Exception){
            exe.printStackTrace()
        }


    }

    override suspend fun saveCoursesInfoInDb(dashboardModel: DashboardModel ){
        try {

            // The wipe and the increment happen under one lock. The returned value marks which
            // save this call's callbacks belong to.
            val generation = courseSaveLock.withLock {
                myCourseDao.deleteAllCourse()
                ++courseSaveGeneration
            }
            deleteAllImagesInMemory(application)
            // If data or courseDetails is null, the !! throws. The catch below logs it and the
            // course table stays empty.
            dashboardModel.data?.courseDetails!!.forEach {

                // In skip-offline mode no image is downloaded. Each row is stored at once with a
                // null image path.
                if(sessionManager.getIsSkipOffline())
                {
                    myCourseDao.insertCourse(CourseTable(it?.courseId,

                        it?.courseName,
                        it?.courseDescription,
                        it?.totalDuration,
                        it?.courseStatus,
                        null,
                        it?.batchStartDate,
                        it?.batchEndDate) )
                }
                else
                {

                    // The SAS token is appended to each image URL as a query string.
                    val sasTokn = "?" + sessionManager.getSASToken()
                    // Glide loads asynchronously, so this function returns before these rows
                    // exist. Only onResourceReady inserts, so a course whose image fails to load
                    // gets no row.
                    Glide.with(context)
                        .asBitmap()
                        .load(it?.courseImgUrl + sasTokn)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {


                                // Glide delivers onResourceReady on the main thread, so the file
                                // write and DB insert move to an IO coroutine.
                                GlobalScope.launch(Dispatchers.IO) {
                                    // The image is written outside the lock, so slow writes do not
                                    // hold up other callbacks.
                                    val uri = saveImageAndGetUri(resource)
                                    courseSaveLock.withLock {
                                    if (generation != courseSaveGeneration) return@launch
                                    // If saving the image failed, uri is null and the row is
                                    // stored without an image path.
                                    myCourseDao.insertCourse(CourseTable(it?.courseId,

                                        it?.courseName,
                                        it?.courseDescription,
                                        it?.totalDuration,
                                        it?.courseStatus,
                                        uri?.toString(),
                                        it?.batchStartDate,
                                        it?.batchEndDate) )
                                    }
                                }
                            }

                        })


                }




            }

        }catch (exe: Exception){
            exe.printStackTrace()
        }

    }

   override fun saveCoursesInfoInSharepref(dashboardModel: DashboardModel ){

       try {

           // A null data or count makes !! throw. If completedCount is null, the ongoing count is
           // still saved.
           sessionManager.setOnGoingCount(dashboardModel.data?.ongoingCount!!)
           sessionManager.setCompletedCount(dashboardModel.data.completedCount!!)
       }catch (exe: Exception){
           exe.printStackTrace()
       }
    }

    override fun saveImageAndGetUri(bitmap: Bitmap): Uri? {
        try {

            val directory: File = ContextWrapper(application).getDir("imageDir", Context.MODE_PRIVATE)
            // Create imageDir

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS",
                Locale.getDefault()).format(System.currentTimeMillis())
            // Names carry milliseconds and a unique suffix, so saves within the same millisecond
            // write to separate files.
            val mypath = File.createTempFile(timeStamp + "_", ".jpg", directory)

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                val savedImageURI = Uri.fromFile(mypath)
                return savedImageURI
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } catch (exe: Exception) {
            exe.printStackTrace()
        }
        // Reached only when any step fails. Callers then store no image path.
        return null
    }

}
