/*
 * Keeps the home screen's course data in step between the server, the Room tables and the app's
 * private imageDir folder. A dashboard result is saved by clearing the course table and the image
 * folder, then inserting one row per course, either at once or after Glide has fetched the course
 * image and it has been written out as a JPEG. A mutex-guarded generation counter drops image rows
 * that belong to a save a later save has replaced. Course status and table-of-contents requests
 * pick an endpoint from the batch id and flags, pass ids through cryptoJs, and on HTTP 401
 * re-authenticate through loginRepository and call themselves again. The methods print caught
 * exceptions rather than rethrowing them, and the network methods then return a fallback model
 * built with false.
 */
package com.valrolor.collegeconnect.repository

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.DashboardModel
import com.valrolor.collegeconnect.remote.model.DashboardModel1
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.remote.model.TOCModel
import com.valrolor.collegeconnect.remote.model.TOCTopicModel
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Dependencies arrive through the injected constructor. somethingWentWrong is the message placed
 * in every TOCModel and TOCTopicModel fallback, and application is the context whose private
 * imageDir folder holds the saved course images.
 */
class HomeRepository @Inject constructor(
    private val application: Application,
    private val context: Context,
    private val userDao: UserDao,
    private val myCourseDescriptionDao: MyCourseDescriptionDao,
    val myCourseDao: MyCourseDao,
    private val notificationDao: NotificationDao,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val apiCallInterface: APICallInterface,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : HomeInterface {
    /**
     * Guards two things as one unit: clearing the table together with raising the generation, and
     * each generation-checked insert. This means an insert can check the generation and write its
     * row without a new save clearing the table in between.
     */
    private val courseSaveLock = Mutex()
    /**
     * Counts the course saves started so far. Each save keeps the value it produced, and
     * insertCourseOf drops any row carrying an older value. For example, if save 1 is still
     * waiting on images when save 2 starts, save 2 raises the counter to 2 and the late rows from
     * save 1 are skipped.
     */
    private var courseSaveGeneration = 0

    /** Inserts a row of the save numbered [generation] only while no later save has cleared the table. */
    private suspend fun insertCourseOf(generation: Int, course: CourseTable) {
        // The comparison has to happen inside the lock. Checked outside it, a later save could
        // clear the table and raise the counter between the check and the insert, leaving a row
        // from the old list in the new one.
        courseSaveLock.withLock { if (generation == courseSaveGeneration) myCourseDao.insertCourse(course) }
    }

    /**
     * Runs on the IO dispatcher and wipes local user state in a fixed order: session, saved
     * images, then the user, course-description, course and notification tables. An exception from
     * any step is printed and the later steps are skipped, so the tables after it keep their data.
     */
    override suspend fun deleteAllFromDB() {
        withContext(Dispatchers.IO) {
            try {
                sessionManager.clear()
                deleteAllImagesInMemory(application)
                userDao.deleteUserEntry()
                myCourseDescriptionDao.deleteAllCategory()
                myCourseDao.deleteAllCourse()
                notificationDao.deleteAllNotification()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The application parameter, not the field, supplies the context. getDir creates imageDir when
     * it is missing, so deleteRecursive is handed an existing folder, and saveImageAndGetUri's own
     * getDir call creates the folder again later.
     */
    override fun deleteAllImagesInMemory(application: Application) {
        try {
            val directory: File = ContextWrapper(application).getDir("imageDir", Context.MODE_PRIVATE)
            deleteRecursive(directory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth first, removing children before their parent, because File.delete removes a
     * directory only when it is empty. Delete results are ignored, so a file that cannot be
     * removed stays in place without notice.
     */
    override fun deleteRecursive(file: File) {
        try {
            // listFiles returns null on an I/O error, and !! then throws. The catch prints the
            // error and leaves this directory in place, while the caller's loop, which has its own
            // try, goes on with the siblings.
            if (file.isDirectory) for (child in file.listFiles()!!)
                deleteRecursive(child)

            // Reached for plain files, and for directories once their children are handled. On a
            // directory that still holds an undeletable child, this delete fails quietly.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the stored course list with the dashboard's courses. The table is cleared and the
     * generation raised under the lock before the old images are deleted. Each course is then
     * inserted either straight away or, when images are wanted, from a Glide callback once its
     * image is saved. Those callback inserts run later on their own coroutines, so the method can
     * return before all rows exist.
     */
    override suspend fun saveCoursesInfoInDb(dashboardModel: DashboardModel) {
        try {
            // generation is this save's number. Every Glide callback below captures it, so their
            // inserts can be matched against the latest save.
            val generation = courseSaveLock.withLock {
                myCourseDao.deleteAllCourse()
                ++courseSaveGeneration
            }
            deleteAllImagesInMemory(application)
            // A null data or courseDetails makes !! throw and the catch prints it. Because the
            // table was already cleared, the stored list is then empty. A null entry in the list
            // still gives a row, with every field null.
            dashboardModel.data?.courseDetails!!.forEach {
                // When isSkipOffline is set, no image is fetched. The row is inserted at once with
                // no image path, through the DAO directly rather than insertCourseOf, so the
                // generation check does not apply to it.
                if (sessionManager.isSkipOffline)
                    myCourseDao.insertCourse(
                        CourseTable(
                            courseId = it?.courseId,
                            courseName = it?.courseName,
                            courseDescription = it?.courseDescription,
                            totalDuration = it?.totalDuration,
                            courseStatus = it?.courseStatus,
                            courseImgUrl = null,
                            batchStartDate = it?.batchStartDate,
                            batchEndDate = it?.batchEndDate
                        )
                    )
                else {
                    // Course image is downloaded and stored locally before the course row is saved
                    val sasToken = "?" + sessionManager.sasToken
                    // The request URL is the course image URL followed by ? and the session's SAS
                    // token, so img.png becomes img.png?<token>. A null URL becomes the text null
                    // followed by the token.
                    Glide.with(context)
                        .asBitmap()
                        .load(it?.courseImgUrl + sasToken)
                        .into(object : CustomTarget<Bitmap>() {
                            // Glide delivers the bitmap on the main thread. The file write and the
                            // database insert are moved to an IO coroutine that is not tied to the
                            // caller, so it keeps running after saveCoursesInfoInDb has returned.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    // When the image cannot be saved, imgUri is null and the
                                    // row gets no image path.
                                    val imgUri = saveImageAndGetUri(resource)
                                    insertCourseOf(generation,
                                        CourseTable(
                                            courseId = it?.courseId,
                                            courseName = it?.courseName,
                                            courseDescription = it?.courseDescription,
                                            totalDuration = it?.totalDuration,
                                            courseStatus = it?.courseStatus,
                                            courseImgUrl = imgUri?.toString(),
                                            batchStartDate = it?.batchStartDate,
                                            batchEndDate = it?.batchEndDate
                                        )
                                    )
                                }
                            }

                            // No view shows the bitmap, so there is nothing to detach when Glide
                            // clears the load.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            // A failed download still stores the course, with no image path and
                            // under the same generation check as a successful one, so a course is
                            // not lost just because its image could not be fetched.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    insertCourseOf(generation,
                                        CourseTable(
                                            courseId = it?.courseId,
                                            courseName = it?.courseName,
                                            courseDescription = it?.courseDescription,
                                            totalDuration = it?.totalDuration,
                                            courseStatus = it?.courseStatus,
                                            courseImgUrl = null,
                                            batchStartDate = it?.batchStartDate,
                                            batchEndDate = it?.batchEndDate
                                        )
                                    )
                                }
                            }
                        })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as saveCoursesInfoInDb, but for a DashboardModel1 response. It shares the lock and
     * the generation counter with that method, so a save of either kind discards late image rows
     * from an earlier save of either kind.
     */
    suspend fun saveCoursesInfoInDb1(dashboardModel1: DashboardModel1) {
        try {
            val generation = courseSaveLock.withLock {
                myCourseDao.deleteAllCourse()
                ++courseSaveGeneration
            }
            deleteAllImagesInMemory(application)
            dashboardModel1.data?.courseDetails!!.forEach {
                if (sessionManager.isSkipOffline)
                    myCourseDao.insertCourse(
                        CourseTable(
                            courseId = it?.courseId,
                            courseName = it?.courseName,
                            courseDescription = it?.courseDescription,
                            totalDuration = it?.totalDuration,
                            courseStatus = it?.courseStatus,
                            courseImgUrl = null,
                            batchStartDate = it?.batchStartDate,
                            batchEndDate = it?.batchEndDate
                        )
                    )
                else {
                    // Course image is downloaded and stored locally before the course row is saved
                    val sasToken = "?" + sessionManager.sasToken
                    Glide.with(context)
                        .asBitmap()
                        .load(it?.courseImgUrl + sasToken)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // As in saveCoursesInfoInDb, a null imgUri from a failed image
                                // write leaves the row without an image path.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val imgUri = saveImageAndGetUri(resource)
                                    insertCourseOf(generation,
                                        CourseTable(
                                            courseId = it?.courseId,
                                            courseName = it?.courseName,
                                            courseDescription = it?.courseDescription,
                                            totalDuration = it?.totalDuration,
                                            courseStatus = it?.courseStatus,
                                            courseImgUrl = imgUri?.toString(),
                                            batchStartDate = it?.batchStartDate,
                                            batchEndDate = it?.batchEndDate
                                        )
                                    )
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    insertCourseOf(generation,
                                        CourseTable(
                                            courseId = it?.courseId,
                                            courseName = it?.courseName,
                                            courseDescription = it?.courseDescription,
                                            totalDuration = it?.totalDuration,
                                            courseStatus = it?.courseStatus,
                                            courseImgUrl = null,
                                            batchStartDate = it?.batchStartDate,
                                            batchEndDate = it?.batchEndDate
                                        )
                                    )
                                }
                            }
                        })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the ongoing and completed counts into the session. The two assignments run in order,
     * so if only completedCount is null, onGoingCount has already been updated when !! throws and
     * the catch prints the error.
     */
    override fun saveCoursesInfoInSharepref(dashboardModel: DashboardModel) {
        try {
            sessionManager.onGoingCount = dashboardModel.data?.ongoingCount!!
            sessionManager.completedCount = dashboardModel.data?.completedCount!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as saveCoursesInfoInSharepref for a DashboardModel1 response, including the partial
     * update when only the completed count is null.
     */
    fun saveCoursesInfoInSharepref1(dashboardModel1: DashboardModel1) {
        try {
            sessionManager.onGoingCount = dashboardModel1.data?.ongoingCount!!
            sessionManager.completedCount = dashboardModel1.data?.completedCount!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as a JPEG into imageDir and returns a file Uri for it, or null when any
     * step throws. The Uri's text is what the course rows store as courseImgUrl.
     */
    override fun saveImageAndGetUri(bitmap: Bitmap): Uri? {
        try {
            val cw: ContextWrapper = ContextWrapper(application)
            val directory: File = cw.getDir("imageDir", Context.MODE_PRIVATE)
            // Files are named by time down to the millisecond and a unique suffix, such as
            // yyyyMMdd_HHmmss_SSS_123.jpg, so bitmaps saved in the same millisecond get separate files.
            val timeStamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss_SSS", Locale.getDefault()
            ).format(System.currentTimeMillis())
            // createTempFile creates the file on disk straight away, before any bytes are written
            // to it.
            val mypath = File.createTempFile(timeStamp + "_", ".jpg", directory)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                // Quality 100 keeps the most detail JPEG allows, at the cost of the largest files.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                // Reached only after the stream is flushed and closed, so the file is complete
                // when its Uri is handed on to the insert.
                return Uri.fromFile(mypath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Posts jsonObject as a JSON body with the session token and returns the server's model on
     * 200. Any other outcome ends in errResponse, except a 401. After a 401, authentication is run
     * and, if it succeeds, the whole call repeats with the same JSON. This continues as long as
     * the server keeps answering 401 and authentication keeps succeeding.
     */
    override suspend fun callCourseStatus(jsonObject: JSONObject): StatusCourseDetailsModel {
        // Built up front so that every failure path below can return it.
        val errResponse = StatusCourseDetailsModel(null, false, null)
        try {
            // Building the request is kept in its own try, so a null token, which makes !! throw,
            // returns errResponse straight away.
            val apiRequest = try {
                apiCallInterface.courseStatusAsync(
                    sessionManager.token!!,
                    jsonObject.toString().toRequestBody(Constants.JSON)
                )
            } catch (ex: Throwable) {
                return errResponse
            }

            // A non-success HTTP status does not throw here; it arrives as data.code().
            val data = apiRequest.await()
            if (data.code() == 200) {
                // await on an already completed Deferred returns the same Response again, so no
                // second request is sent. A null body makes !! throw, and the outer catch leads to
                // errResponse.
                return apiRequest.await().body()!!.also {
                    Log.v("Status", "$it")
                }
            } else if (data.code() == 401) {
                // Session expired: re-authenticate and retry
                if (loginRepository.authenticate().success!!) {
                    // The retry's result is returned as it is. If authenticate reports false,
                    // control falls through to errResponse. If its success is null, !! throws and
                    // the catch leads to the same result.
                    return callCourseStatus(jsonObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return errResponse
    }


    /**
     * Fetches a course's table of contents, choosing the endpoint from batchId and the flags. A
     * null batchId makes !! throw and errResponse is returned. An empty batchId, or the text null,
     * counts as no batch. With a batch, isBookmarkCall asks for the bookmark list. Otherwise, if
     * date, module_id and topic_name all differ from the empty string, they are sent with the V4
     * request; failing that, the plain V4 request is sent. Without a batch, the Corp endpoint
     * receives parentId and moduleName.
     */
    suspend fun getMyCourseDetailsV4(
        courseId: String?, userId: String?, batchId: String?,courseStatus:String?,
        isBookmarkCall: Boolean,date:String?,module_id:String?,topic_name:String?,parentId:String?,moduleName:String?
    ): TOCModel {
        // Fallback result for every failure path, carrying the somethingWentWrong text.
        val errResponse = TOCModel(null, false, somethingWentWrong)
        val apiRequest = try {
            if (batchId!!.isNotEmpty() && batchId != "null" && isBookmarkCall) {
                apiCallInterface.getAllBookmarkListAsync(
                    sessionManager.token!!,
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(courseId),
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(batchId)
                ).await()
            } else if(batchId!!.isNotEmpty() && batchId != "null" && date!="" && module_id!="" && topic_name!="" ) {
                    // The != "" tests let a null through. For example, date null with module_id m
                    // and topic_name t still takes this branch and sends date as null.
                    apiCallInterface.myCourseContentDetailsV4Async(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId),
                        courseStatus,
                        date,
                        module_id,
                        topic_name,"v1"
                    ).await()
                }
            else if (batchId!!.isNotEmpty() && batchId != "null") {
                    // Reached when a batch exists but any of date, module_id or topic_name is an
                    // empty string, for example batchId 12, isBookmarkCall false and date "".
                    apiCallInterface.myCourseContentDetailsV4Async(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId),
                        courseStatus,
                        "v1"
                    ).await()
                }
            else
            {
                // For this endpoint the order is the encrypted user id, the user id again, then
                // the course id, followed by parentId and moduleName as they are.
                apiCallInterface.myCourseContentDetailsCorp(
                    sessionManager.token!!,
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(courseId),
                    parentId,
                    moduleName
                ).await()
            }
        } catch (ex: Throwable) {
            // Any throw while building or awaiting the request, including the !! checks above,
            // returns errResponse without a retry.
            return errResponse
        }

        // The value of this try is the method's result. A null body on 200 makes !! throw, and the
        // catch returns errResponse.
        return try {
            if (apiRequest.code() == 200) {
                apiRequest.body()!!
            } else {
                if (apiRequest.code() == 401) {
                    // Session expired: re-authenticate and retry
                    val loginModel = loginRepository.authenticate()
                    // The retry always passes false for isBookmarkCall, so a retried bookmark
                    // request takes one of the content branches instead.
                    if (loginModel.success!!) {
                       // When all three values are non-null they are sent again unchanged.
                       // Otherwise date, module_id and topic_name, along with parentId and
                       // moduleName, all become empty strings. For example, a null date on the
                       // first call sends the retry to the plain V4 request when there is a batch,
                       // or to the Corp endpoint with empty parentId and moduleName when there is
                       // none.
                       if(date!=null && module_id!=null && topic_name!=null) {
                           getMyCourseDetailsV4(
                               courseId,
                               userId,
                               batchId,
                               courseStatus,
                               false,
                               date!!, module_id!!, topic_name!!,parentId,moduleName
                           )
                       }
                        else
                       {
                           getMyCourseDetailsV4(
                               courseId,
                               userId,
                               batchId,
                               courseStatus,
                               false,
                               "","","","",""
                           )
                       }
                    }
                    else
                        errResponse
                }
                else
                    errResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errResponse
        }
    }
    /**
     * Asks the revisit endpoint for the table of contents of one batch. There is no branch on
     * batchId, and batchId is handed to encrypt as it is rather than checked first. A 401 leads to
     * re-authentication and a repeat call.
     */
    suspend fun getMyCourseDetailsRevisit(
        courseId: String?, userId: String?, batchId: String?,
        isBookmarkCall: Boolean,module_id:String?
    ): TOCModel {
        val errResponse = TOCModel(null, false, somethingWentWrong)
        val apiRequest = try {
            apiCallInterface.getAllBookmarkListForRevisit(
                sessionManager.token!!,
                cryptoJs.encrypt(userId),
                cryptoJs.encrypt(courseId),
                cryptoJs.encrypt(userId),
                cryptoJs.encrypt(batchId),"v1"
            ).await()
        } catch (ex: Throwable) {
            return errResponse
        }

        return try {
            if (apiRequest.code() == 200) {
                apiRequest.body()!!
            } else {
                if (apiRequest.code() == 401) {
                    // Session expired: re-authenticate and retry
                    val loginModel = loginRepository.authenticate()
                    if (loginModel.success!!) {
                            // The retry repeats with the same ids and module_id and false for
                            // isBookmarkCall. It keeps repeating as long as the server answers 401
                            // and authentication succeeds.
                            getMyCourseDetailsRevisit(
                                courseId,
                                userId,
                                batchId,
                                false,module_id
                            )
                    } else
                        errResponse
                } else
                    errResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errResponse
        }
    }
    /**
     * Fetches the topic list below parentId. With a non-empty batchId other than the text null,
     * isBookmarkCall picks either the bookmark topic list or the V4 topic request. Without a
     * batch, the Corp topic endpoint is used. A null batchId throws at !! and gives errResponse.
     */
    suspend fun getMyCourseTopicDetailsV4(
        courseId: String?, userId: String?, batchId: String?,parentId:String?,moduleName:String?,
        isBookmarkCall: Boolean
    ): TOCTopicModel {
        val errResponse = TOCTopicModel(null, false, somethingWentWrong)
        val apiRequest = try {
            if (batchId!!.isNotEmpty() && batchId != "null") {
                if(isBookmarkCall) {
                    apiCallInterface.getAllBookmarkTopicListAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId),
                        parentId,
                        moduleName

                    ).await()
                }
                else
                {
                    apiCallInterface.myCourseTopicContentDetailsV4Async(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId),
                        parentId,
                        moduleName,"v1"
                    ).await()
                }
            } else {
                apiCallInterface.myCourseTopicContentDetailsCorp(
                    sessionManager.token!!,
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(courseId),
                    cryptoJs.encrypt(userId),
                    parentId,
                    moduleName
                ).await()
            }
        } catch (ex: Throwable) {
            return errResponse
        }

        return try {
            if (apiRequest.code() == 200) {
                apiRequest.body()!!
            } else {
                if (apiRequest.code() == 401) {
                    // Session expired: re-authenticate and retry
                    val loginModel = loginRepository.authenticate()
                    if (loginModel.success!!) {
                            // Unlike the table-of-contents methods, this retry keeps
                            // isBookmarkCall as it was given, so a bookmark request stays a
                            // bookmark request.
                            getMyCourseTopicDetailsV4(
                                courseId,
                                userId,
                                batchId,
                                parentId,moduleName,
                                isBookmarkCall,
                            )

                    } else
                        errResponse
                } else
                    errResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errResponse
        }
    }
    /**
     * Revisit form of the topic request. It uses a single endpoint, sent the encrypted ids,
     * moduleId as it is and v1, with the same 401 retry as the other requests.
     */
    suspend fun getMyCourseTopicDetailsRevisit(
        courseId: String?, userId: String?, batchId: String?,moduleId:String?
    ): TOCTopicModel {
        val errResponse = TOCTopicModel(null, false, somethingWentWrong)
        val apiRequest = try {
                apiCallInterface.getAllBookmarkListForDetailsRevisit(
                    sessionManager.token!!,
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(courseId),
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(batchId),moduleId,"v1"
                ).await()

        } catch (ex: Throwable) {
            return errResponse
        }

        return try {
            if (apiRequest.code() == 200) {
                apiRequest.body()!!
            } else {
                if (apiRequest.code() == 401) {
                    // Session expired: re-authenticate and retry
                    val loginModel = loginRepository.authenticate()
                    if (loginModel.success!!) {

                            getMyCourseTopicDetailsRevisit(
                                courseId,
                                userId,
                                batchId,
                                moduleId
                            )

                    } else
                        errResponse
                } else
                    errResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errResponse
        }
    }
    /**
     * Corp form of getMyCourseDetailsV4. With a batch, it tries the bookmark list, then the dated
     * V4 request when date, module_id and topic_name all differ from the empty string, and
     * otherwise the Corp V4 request. Without a batch, it uses the Corp V4 request, which carries
     * only the encrypted user and course ids. The log runs before the !! check, so a null batchId
     * is logged as newBatchnull before errResponse is returned.
     */
    suspend fun getMyCourseDetailsV4Corp(
        courseId: String?, userId: String?, batchId: String?,courseStatus:String?,
        isBookmarkCall: Boolean,date:String?,module_id:String?,topic_name:String?
    ): TOCModel {
        val errResponse = TOCModel(null, false, somethingWentWrong)
        val apiRequest = try {
            Log.i("getBAtchid","newBatch"+batchId)
            if (batchId!!.isNotEmpty() && batchId != "null" ) {
                if(isBookmarkCall) {
                    apiCallInterface.getAllBookmarkListAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId)
                    ).await()
                }

                else if(date!="" && module_id!="" && topic_name!="") {
                    apiCallInterface.myCourseContentDetailsV4Async(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId),
                        courseStatus,
                        date,
                        module_id,
                        topic_name,"v1"
                    ).await()
                }
                else {
                    apiCallInterface.myCourseContentDetailsV4AsyncCorp(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                    ).await()
                }
            } else {

                    apiCallInterface.myCourseContentDetailsV4AsyncCorp(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                    ).await()
            }
        } catch (ex: Throwable) {
            return errResponse
        }

        return try {
            if (apiRequest.code() == 200) {
                apiRequest.body()!!
            } else {
                if (apiRequest.code() == 401) {
                    // Session expired: re-authenticate and retry
                    val loginModel = loginRepository.authenticate()
                    if (loginModel.success!!) {
                        // On retry, isBookmarkCall becomes false. When any of date, module_id or
                        // topic_name is null, all three are sent as empty strings, and with those
                        // values the retry always reaches the Corp V4 request.
                        if(date!=null && module_id!=null && topic_name!=null) {

                            getMyCourseDetailsV4Corp(
                                courseId,
                                userId,
                                batchId,
                                courseStatus,
                                false,
                                date!!, module_id!!, topic_name!!
                            )
                        }

                        else{
                            getMyCourseDetailsV4Corp(
                                courseId,
                                userId,
                                batchId,
                                courseStatus,
                                false,
                                "","","",

                            )
                        }
                    }

                    else
                        errResponse
                }
                else
                    errResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errResponse
        }
    }
    /**
     * Corp form of getMyCourseTopicDetailsV4. With a batch, it requests either the bookmark topic
     * list or the Corp V4 topic request, which takes no parentId or moduleName. Without a batch,
     * it uses the Corp topic endpoint with parentId and moduleName. The 401 retry keeps every
     * argument, isBookmarkCall included.
     */
    suspend fun getMyCourseTopicDetailsV4Corp(
        courseId: String?, userId: String?, batchId: String?,parentId:String?,moduleName:String?,
        isBookmarkCall: Boolean
    ): TOCTopicModel {
        val errResponse = TOCTopicModel(null, false, somethingWentWrong)
        val apiRequest = try {


            if (batchId!!.isNotEmpty() && batchId != "null") {
                if(isBookmarkCall) {
                    apiCallInterface.getAllBookmarkTopicListAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(batchId),
                        parentId,
                        moduleName
                    ).await()
                }
                else
                {
                    apiCallInterface.myCourseTopicContentDetailsV4AsyncCorp(
                        sessionManager.token!!,
                        cryptoJs.encrypt(userId),
                        cryptoJs.encrypt(courseId),
                        cryptoJs.encrypt(userId),
                      ).await()
                }
            } else {
                // Logs the batch id that led to this fallback, which is either empty or the text
                // null.
                Log.i("getbATCHID","ggg1-->"+batchId)

                apiCallInterface.myCourseTopicContentDetailsCorp(
                    sessionManager.token!!,
                    cryptoJs.encrypt(userId),
                    cryptoJs.encrypt(courseId),
                    cryptoJs.encrypt(userId),
                    parentId,
                    moduleName
                ).await()
            }
        } catch (ex: Throwable) {
            return errResponse
        }

        return try {
            if (apiRequest.code() == 200) {
                apiRequest.body()!!
            } else {
                if (apiRequest.code() == 401) {
                    // Session expired: re-authenticate and retry
                    val loginModel = loginRepository.authenticate()
                    if (loginModel.success!!) {

                            getMyCourseTopicDetailsV4Corp(
                                courseId,
                                userId,
                                batchId,
                                parentId,moduleName,
                                isBookmarkCall
                            )
                    } else
                        errResponse
                } else
                    errResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errResponse
        }
    }
}
