/*
 * Fetches a course's assignment details, uploads an assignment file, and submits or deletes
 * assignments for the signed-in user, publishing each outcome through LiveData. Every request runs
 * in viewModelScope and sends the session token and the encrypted user id. A 401 response triggers
 * loginRepository.authenticate(), and the same call is retried only if that succeeds; otherwise
 * nothing is posted. Uploading is a chain: validate the file, upload it to storage, describe the
 * stored file in the caller's JSON, then register it with the server.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.AssignmentModel
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.formatValue
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Submit, delete and upload failures all post the single assignmentUploadFailure instance, while
 * detail failures post their own default model.
 */
class AssignmentViewModel @Inject constructor(application: Application, private val sessionManager: SessionManager, private val apiCallInterface: APICallInterface, private val loginRepository: LoginRepository, private val performRepository: PerformRepository, private val somethingWentWrong: String, private val cryptoJs: CryptoJs) : AndroidViewModel(application){

    private val _assignmentLiveData = MutableLiveData<AssignmentModel>()
    val assignmentLiveData : LiveData<AssignmentModel> = _assignmentLiveData

    private val _assignmentUploadLiveData = MutableLiveData<PerformUploadModel>()
    val assignmentUploadLiveData : LiveData<PerformUploadModel> = _assignmentUploadLiveData

    /**
     * Public and mutable; callAssignmentSubmit and callAssignmentDelete post to these from any
     * thread via postValue.
     */
    val assignmentSubmitLiveData = MutableLiveData<PerformUploadModel>()
    val assignmentDeleteLiveData = MutableLiveData<PerformUploadModel>()

    /**
     * Shared by upload, submit and delete, so observers can tell these failures apart only by
     * which LiveData emitted them.
     */
    private val assignmentUploadFailure = PerformUploadModel(false, somethingWentWrong, null)

    /**
     * Sends the encrypted user id in two parameters, plus the encrypted course id; the outer try
     * only covers launching the coroutine, not errors inside it.
     */
    fun callAssignmentDetails(courseId : String) {
        // Default failure model carrying the injected somethingWentWrong message, posted for null
        // or non-200/401 responses.
        val response  = AssignmentModel(null, false, null, somethingWentWrong,null)
        try {
            viewModelScope.launch {
                // Building or awaiting the call can throw, for example when the token or user id is
                // null and hits !!, or the request fails. Any such throwable becomes null and is
                // reported as the default failure.
                val apiService = try {
                    apiCallInterface.getAssignmentDetailsAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseId)
                    ).await()
                } catch (exception: Throwable) {
                    null
                }
                if (apiService == null) {
                    _assignmentLiveData.postValue(response)
                    return@launch
                }
                if (apiService.code() == 200) {
                    _assignmentLiveData.postValue(apiService.body()!!)
                } else if (apiService.code() == 401) {
                    // A failed re-authentication leaves _assignmentLiveData unchanged, so a
                    // waiting observer receives no value; a successful one launches a fresh
                    // coroutine through the recursive call.
                    val authenticate = loginRepository.authenticate()
                    if (authenticate.success!!) {
                        callAssignmentDetails(courseId)
                    }
                } else {
                    _assignmentLiveData.postValue(response)
                }
            }
        }catch (ex : Exception){
            Commons.printException(ex)
        }
    }

    /**
     * Runs on Dispatchers.IO because validation, the storage upload and getAzureUploadJson's
     * blocking URL connection all happen inside this coroutine.
     */
    fun assignmentUploadFiles(filePath : String, assignmentJsonObject: JSONObject, uri : Uri) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // The uri's path is read directly as a local file path, so a uri without a path
                // throws here inside the coroutine.
                val file = File(uri.path!!)
                val validateFile = performRepository.validateFiles(
                    file,
                    uri,
                    10,
                    "Assignment"
                )
                // On a failed check the validator's own model is posted, so its specific message
                // reaches the observer instead of the generic one.
                if (!validateFile.success!!) {
                    _assignmentUploadLiveData.postValue(validateFile)
                } else {
                    // A null result means the storage upload failed, and the request to the server
                    // is skipped.
                    val uploadedPath = performRepository.uploadFilestoAzure(filePath, uri)
                    if (uploadedPath == null) {
                        _assignmentUploadLiveData.postValue(assignmentUploadFailure)
                    } else {
                        // getAzureUploadJson adds filedetails to assignmentJsonObject itself; on a
                        // 401 retry the whole chain, including validation and upload, runs again
                        // with that same object.
                        val azureUploadJson = getAzureUploadJson(assignmentJsonObject, uploadedPath)
                        val apiService = try {
                            apiCallInterface.assignmentUploadVideoAzureAsync(
                                sessionManager.token!!,
                                cryptoJs.encrypt(sessionManager.userId!!),
                                azureUploadJson.toString()
                                    .toRequestBody(Constants.JSON)
                            ).await()
                        } catch (exception: Throwable) {
                            null
                        }
                        if (apiService == null) {
                            _assignmentUploadLiveData.postValue(assignmentUploadFailure)
                        } else {
                            if (apiService.code() == 200) {
                                val body = apiService.body()!!
                                _assignmentUploadLiveData.postValue(body)
                                Log.v("Videolog", "" + body)
                            } else if (apiService.code() == 401) {
                                val authenticate = loginRepository.authenticate()
                                if (authenticate.success!!) {
                                    assignmentUploadFiles(filePath, assignmentJsonObject, uri)
                                }
                            } else {
                                _assignmentUploadLiveData.postValue(assignmentUploadFailure)
                            }
                        }

                    }
                }
            }
        }catch (ex : Exception){
            Commons.printException(ex)
        }
    }

    /**
     * Describes the uploaded file as a single filedetails entry and returns the same object it was
     * given. If any step throws, the error is logged and the object comes back without a new
     * filedetails key, because that key is written last.
     */
    private fun getAzureUploadJson(performJsonObject: JSONObject, uploadFilePath: String): JSONObject {

        try {

            val url = URL(uploadFilePath)
            val connection = url.openConnection()
            // Reading contentLength makes a request for the response headers; it is -1 when the
            // length is unknown, and the finally block closes the HTTP connection either way.
            val fileSize = try { connection.contentLength } finally { (connection as? HttpURLConnection)?.disconnect() }

            // Bytes to megabytes in two divisions, for example 5,242,880 / 1024 / 1024 = 5.0
            // before formatValue.
            var videoSizeMB = fileSize.toDouble() / 1024
            videoSizeMB /= 1024
            val fileSizeInMB = formatValue(videoSizeMB)

            val fileName = File(url.path).name
            val jsonObject = JSONObject()

            val extension = File(url.path).extension
            jsonObject.put("path", uploadFilePath)
            // Drops everything up to and including the first hyphen, so "1700-notes.pdf" becomes
            // "notes.pdf"; with no hyphen indexOf gives -1, the start becomes 0, and the whole
            // name is kept.
            val fileNameWithoutDatePrefix = fileName.substring(fileName.indexOf("-")+1, fileName.length)
            // Undoes percent-encoding from the URL path, turning "my%20notes.pdf" into "my
            // notes.pdf".
            jsonObject.put("name", URLDecoder.decode(fileNameWithoutDatePrefix, "UTF-8"))
            jsonObject.put("size", "$fileSizeInMB MB")

            val date = Calendar.getInstance()
            jsonObject.put("uploaded_date", DateTimeUtils.convertCurrentDateToServerDate(date))

            jsonObject.put("is_active", true)

            // Both mp4 and mov are labelled video/mp4, and an extension outside these lists gets
            // no doc_type key.
            if (extension.equals("mp4", true) || extension.equals("mov", true)) {
                jsonObject.put("doc_type", "video/mp4")
            } else if (extension.equals("pdf", true)) {
                jsonObject.put("doc_type", "application/pdf")
            } else if (extension.equals("png", true) || extension.equals("jpg", true) || extension.equals("jpeg", true)) {
                // Keeps the extension's original case, so "photo.JPG" yields "image/JPG".
                jsonObject.put("doc_type", "image/$extension")
            } else if (extension.equals("xls", true) || extension.equals("xlsx", true) || extension.equals("csv", true)) {
                // Like the checks above, this when ignores the case of the extension.
                when (extension.lowercase()) {
                    "xls" -> {
                        jsonObject.put("doc_type", "application/vnd.ms-excel")
                    }
                    "xlsx" -> {
                        jsonObject.put("doc_type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    }
                    "csv" -> {
                        jsonObject.put("doc_type", "text/csv")
                    }
                }
            }
            val fileDetailsArray = JSONArray()
            fileDetailsArray.put(jsonObject)
            // put replaces any filedetails already present, so the object always ends up with
            // exactly one entry.
            performJsonObject.put("filedetails", fileDetailsArray)

        }catch (ex : Exception){
            Commons.printException(ex)
        }
        return performJsonObject
    }

    /**
     * The RequestBody is passed through unchanged and reused as is if a 401 leads to a retry.
     * Unlike callAssignmentDetails, a launch failure also posts the shared failure model.
     */
    fun callAssignmentSubmit(requestBody: RequestBody) {
        try {
            viewModelScope.launch {
                val apiService = try {
                    apiCallInterface.assignmentSubmitAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        requestBody
                    ).await()
                } catch (exception: Throwable) {
                    null
                }
                if (apiService == null) {
                    assignmentSubmitLiveData.postValue(assignmentUploadFailure)
                } else {
                    if (apiService.code() == 200) {
                        val body = apiService.body()!!
                        assignmentSubmitLiveData.postValue(body)
                        Log.v("Videolog", "" + body)
                    } else if (apiService.code() == 401) {
                        val authenticate = loginRepository.authenticate()
                        if (authenticate.success!!) {
                            callAssignmentSubmit(requestBody)
                        }
                    } else {
                        assignmentSubmitLiveData.postValue(assignmentUploadFailure)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            assignmentSubmitLiveData.postValue(assignmentUploadFailure)
        }
    }

    /**
     * Follows the same flow as callAssignmentSubmit, but posts to assignmentDeleteLiveData.
     */
    fun callAssignmentDelete(requestBody: RequestBody) {
        try {
            viewModelScope.launch {
                val apiService = try {
                    apiCallInterface.assignmentDeleteAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        requestBody
                    ).await()
                } catch (exception: Throwable) {
                    null
                }
                if (apiService == null) {
                    assignmentDeleteLiveData.postValue(assignmentUploadFailure)
                } else {
                    if (apiService.code() == 200) {
                        val body = apiService.body()!!
                        assignmentDeleteLiveData.postValue(body)
                        Log.v("Videolog", "" + body)
                    } else if (apiService.code() == 401) {
                        val authenticate = loginRepository.authenticate()
                        if (authenticate.success!!) {
                            callAssignmentDelete(requestBody)
                        }
                    } else {
                        assignmentDeleteLiveData.postValue(assignmentUploadFailure)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            assignmentDeleteLiveData.postValue(assignmentUploadFailure)
        }
    }
}
