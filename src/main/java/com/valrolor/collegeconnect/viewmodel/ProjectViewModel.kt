/*
 * Runs a project screen's network work: loading a course's project details, uploading a file and
 * registering it with the server, and deleting or submitting project files. Each public method
 * launches a coroutine in viewModelScope, builds its call with the session token and the encrypted
 * user id, awaits the response and posts either the body or a shared failure model to its own
 * LiveData. A 401 response calls loginRepository.authenticate and, if that succeeds, calls the
 * same method again with the same arguments. An upload passes through validation, the storage
 * upload and getAzureUploadJson, in that order, before the server call.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.remote.model.ProjectModel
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
 * The somethingWentWrong message is used only to build the two failure models below.
 */
class ProjectViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    private val loginRepository: LoginRepository,
    private val performRepository: PerformRepository,
    somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {
    /**
     * One instance is reused by every details error path, so observers receive the same object on
     * each failure.
     */
    private val projectFailureLiveData =
        ProjectModel(null, false, somethingWentWrong)
    /**
     * A shared failure for the upload, delete and submit paths, with null as its third value.
     */
    private val commonFailure =
        PerformUploadModel(false, somethingWentWrong, null)
    /**
     * Each operation has its own LiveData, so a screen only sees the result it asked for.
     * postValue is used because the upload path posts from the IO dispatcher.
     */
    val projectDetailsLiveData = MutableLiveData<ProjectModel>()
    val projectUploadLiveData = MutableLiveData<PerformUploadModel>()
    val projectDeleteLiveData = MutableLiveData<PerformUploadModel>()
    val projectSubmitLiveData = MutableLiveData<PerformUploadModel>()

    /**
     * The encrypted user id is sent in two parameter positions, along with the encrypted course
     * id.
     */
    fun callProjectDetails(courseId: String) {
        try {
            viewModelScope.launch {
                // Building the call has its own try: a null token or userId throws here through
                // !!, is caught as a Throwable, and posts the failure instead of crashing.
                val deferred = try {
                    apiCallInterface.getProjectDetailsAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseId)
                    )
                } catch (e: Throwable) {
                    projectDetailsLiveData.postValue(projectFailureLiveData)
                    return@launch
                }
                val response = try {
                    // Network errors and timeouts surface here when the deferred is awaited, and
                    // they end the coroutine after the failure is posted.
                    deferred.await()
                } catch (e: Exception) {
                    projectDetailsLiveData.postValue(projectFailureLiveData)
                    return@launch
                }
                if (response.code() == 200) {
                    projectDetailsLiveData.postValue(response.body()!!)
                } else if (response.code() == 401) {
                    // On a 401 the session is refreshed and the same request is sent again. If the
                    // refresh fails, the failure is posted.
                    if (loginRepository.authenticate().success == true)
                        callProjectDetails(courseId)
                    else
                        projectDetailsLiveData.postValue(projectFailureLiveData)
                } else {
                    projectDetailsLiveData.postValue(projectFailureLiveData)
                }
            }
        } catch (e: Exception) {
            // This catch only covers starting the coroutine. Errors inside it are handled by the
            // inner try blocks.
            Commons.printException(e)
        }
    }

    /**
     * Validates the local file, uploads it, adds the uploaded file's details to projectJsonObject,
     * then sends that JSON to the server. Each stage stops at the first failure and posts to
     * projectUploadLiveData.
     */
    fun projectUploadFiles(
        filePath: String,
        projectJsonObject: JSONObject,
        uri: Uri
    ) {
        try {
            // Runs on the IO dispatcher because validation, the upload and the content-length
            // request in getAzureUploadJson are blocking work.
            viewModelScope.launch(Dispatchers.IO) {
                val validateFile = performRepository.validateFiles(
                    File(filePath),
                    uri,
                    150,
                    "Project"
                )
                // The validation model itself is posted, so its own message reaches the observer
                // instead of the generic failure.
                if (!validateFile.success!!) {
                    projectUploadLiveData.postValue(validateFile)
                    return@launch
                }
                // A null URL means the upload produced no address, and the later steps cannot run
                // without one.
                val azureUploadUrl = performRepository.uploadFilestoAzure(filePath, uri)
                if (azureUploadUrl == null) {
                    projectUploadLiveData.postValue(commonFailure)
                    return@launch
                }
                // getAzureUploadJson rethrows its errors, so a failed size lookup or a missing
                // field ends up in this catch.
                val performUploadJsonObject = try {
                    getAzureUploadJson(projectJsonObject, azureUploadUrl)
                } catch (e: Exception) {
                    projectUploadLiveData.postValue(commonFailure)
                    return@launch
                }
                val deferred = try {
                    apiCallInterface.projectUploadFilesAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        performUploadJsonObject.toString().toRequestBody(Constants.JSON)
                    )
                } catch (e: Throwable) {
                    projectUploadLiveData.postValue(commonFailure)
                    return@launch
                }
                val response = try {
                    deferred.await()
                } catch (e: Exception) {
                    projectUploadLiveData.postValue(commonFailure)
                    return@launch
                }
                when (response.code()) {
                    200 -> {
                        projectUploadLiveData.postValue(response.body()!!)
                    }
                    401 -> {
                        if (loginRepository.authenticate().success == true)
                            // A retry restarts the whole chain. The file is validated and uploaded
                            // again, and "videodetails" is replaced by put on the same JSON
                            // object.
                            projectUploadFiles(
                                filePath,
                                projectJsonObject,
                                uri
                            )
                        else
                            projectUploadLiveData.postValue(commonFailure)
                    }
                    else -> {
                        projectUploadLiveData.postValue(commonFailure)
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    // Adds the uploaded file's details (type, url, name, size in MB) to the project json as "videodetails"
    private fun getAzureUploadJson(performJsonObject: JSONObject, url: String): JSONObject {
        try {
            // The connection to the uploaded file's URL is opened only to read its Content-Length.
            // It is disconnected in finally, so it is released even if reading the length throws.
            val videoUrl = URL(url)
            val connection = videoUrl.openConnection()
            val fileSize = try {
                connection.contentLength
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
            // Example: 5,242,880 bytes / 1024 / 1024 = 5.0, which formatValue turns into text
            // before " MB" is appended.
            val fileSizeMb = fileSize / 1024.toDouble() / 1024.toDouble()
            // The name and extension come from the URL's path, so a query string does not affect
            // them.
            val fileName = File(videoUrl.path).name
            val fileExtension = File(videoUrl.path).extension
            val jsonObject = JSONObject()
            // A .mov file is also given the video/mp4 type.
            if (fileExtension.equals("mp4", ignoreCase = true) || fileExtension.equals(
                    "mov",
                    ignoreCase = true
                )
            ) {
                jsonObject.put("doc_type", "video/mp4")
            } else if (fileExtension.equals("pdf", ignoreCase = true)) {
                jsonObject.put("doc_type", "application/pdf")
            } else if (fileExtension.equals("png", ignoreCase = true) ||
                fileExtension.equals("jpg", ignoreCase = true) || fileExtension.equals("jpeg", ignoreCase = true)) {
                // The extension keeps its case here: "jpg" gives "image/jpg" and "JPG" gives
                // "image/JPG".
                jsonObject.put("doc_type", "image/$fileExtension")
            } else if (fileExtension.equals("xls", ignoreCase = true) ||
                fileExtension.equals("xlsx", ignoreCase = true) || fileExtension.equals("csv", ignoreCase = true)) {

                // This match ignores case, like the outer check.
                when (fileExtension.lowercase()) {
                    "csv" -> {
                        jsonObject.put("doc_type", "text/csv")
                    }
                    "xls" -> {
                        jsonObject.put("doc_type", "application/vnd.ms-excel")
                    }
                    "xlsx" -> {
                        jsonObject.put(
                            "doc_type",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        )
                    }
                }

            }
            else {
                // Any other extension still gets a doc_type key, with an empty value.
                jsonObject.put("doc_type", "")
            }
            // The URL is stored decoded, so %20 in the address becomes a space.
            jsonObject.put("videourl", URLDecoder.decode(url, "UTF-8"))
            // The name keeps the part after the first "-": "1699-my-report.pdf" gives
            // "my-report.pdf". With no "-", indexOf returns -1, so the start index is 0 and the
            // whole name is kept.
            jsonObject.put(
                "name",
                URLDecoder.decode(fileName.substring(fileName.indexOf("-") + 1, fileName.length), "UTF-8")
            )
            jsonObject.put("size", "${fileSizeMb.formatValue()} MB")
            // The id is the incoming object_id, decrypted through cryptoJs. get throws if the key
            // is missing, and that exception reaches the caller's catch.
            jsonObject.put(
                "id",
                cryptoJs.decrypt(
                    "PASSPHRASE_PLACEHOLDER",
                    performJsonObject.get("object_id").toString()
                )
            )
            // The upload time is the current Calendar, formatted for the server by DateTimeUtils.
            jsonObject.put(
                "uploaded_date",
                DateTimeUtils.convertCurrentDateToServerDate(Calendar.getInstance())
            )
            jsonObject.put("is_active", true)
            // The server receives the details as an array with a single entry.
            val jsonArray = JSONArray()
            jsonArray.put(jsonObject)
            // "videodetails" is added only after every field is built. Any exception above is
            // passed on to the caller.
            performJsonObject.put("videodetails", jsonArray)
        } catch (e: Exception) {
            Commons.printException(e)
            throw e
        }
        // The same object that was passed in is returned, so the caller's projectJsonObject is
        // changed as well.
        return performJsonObject
    }

    /**
     * The request body is passed through unchanged, and a retry after a 401 sends that same body
     * again.
     */
    fun callProjectDeleteFiles(requestBody: RequestBody) {
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.projectDeleteFilesAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        requestBody
                    )
                } catch (e: Throwable) {
                    projectDeleteLiveData.postValue(commonFailure)
                    return@launch
                }
                val response = try {
                    deferred.await()
                } catch (e: Exception) {
                    projectDeleteLiveData.postValue(commonFailure)
                    return@launch
                }
                when (response.code()) {
                    200 -> {
                        projectDeleteLiveData.postValue(response.body()!!)
                    }
                    401 -> {
                        if (loginRepository.authenticate().success == true)
                            callProjectDeleteFiles(requestBody)
                        else
                            projectDeleteLiveData.postValue(commonFailure)
                    }
                    else -> {
                        projectDeleteLiveData.postValue(commonFailure)
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Follows the same flow as callProjectDeleteFiles, with the submit endpoint and
     * projectSubmitLiveData.
     */
    fun callProjectSubmitFiles(requestBody: RequestBody) {
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.projectSubmitFilesAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        requestBody
                    )
                } catch (e: Throwable) {
                    projectSubmitLiveData.postValue(commonFailure)
                    return@launch
                }
                val response = try {
                    deferred.await()
                } catch (e: Exception) {
                    projectSubmitLiveData.postValue(commonFailure)
                    return@launch
                }
                when (response.code()) {
                    200 -> {
                        projectSubmitLiveData.postValue(response.body()!!)
                    }
                    401 -> {
                        if (loginRepository.authenticate().success == true)
                            callProjectSubmitFiles(requestBody)
                        else
                            projectSubmitLiveData.postValue(commonFailure)
                    }
                    else -> {
                        projectSubmitLiveData.postValue(commonFailure)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
