/*
 * Drives the perform screen's network work: it loads a course's perform details, submits and
 * deletes a video, and uploads a file and then registers it with the service. Each public method
 * launches a coroutine in viewModelScope and builds a deferred API call from the session token and
 * a cryptoJs-encrypted user id. It awaits that call and posts the outcome to the LiveData that
 * method owns. A 200 posts the body, and a 401 runs loginRepository.authenticate() and, if that
 * succeeds, calls the same method again with the same arguments. Any other status or a caught
 * exception posts a failure model carrying somethingWentWrong.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.PerformModel
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.Event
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
 * somethingWentWrong becomes the message of every failure model posted here. sessionManager needs
 * a token and userId before any call; otherwise the !! fails while the call is being built and a
 * failure is posted.
 */
class PerformViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    private val loginRepository: LoginRepository,
    private val performRepository: PerformRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    /**
     * Details results are wrapped in Event, unlike the three upload-side LiveData below, which
     * carry PerformUploadModel directly.
     */
    val performLiveData = MutableLiveData<Event<PerformModel>>()
    /**
     * Each of these three is fed by one method only: performUploadFiles, callPerformSubmitVideo
     * and callPerformDeleteVideo, in that order.
     */
    val performUploadLiveData = MutableLiveData<PerformUploadModel>()
    val performSubmitLiveData = MutableLiveData<PerformUploadModel>()
    val performDeleteLiveData = MutableLiveData<PerformUploadModel>()

    /**
     * One shared instance is posted for every upload, submit and delete failure, so all those
     * failures carry the same message and a null third field.
     */
    private val performUploadFailure =
        PerformUploadModel(false, somethingWentWrong, null)

    /**
     * Posts one Event per attempt. The exception is a 401, which posts nothing itself and leaves
     * the outcome to the retried call, if one is made.
     */
    fun callPerformDetails(courseId: String) {

        // This try covers only starting the coroutine; failures inside the coroutine never reach
        // this catch and are posted by the inner try blocks.
        try {
            viewModelScope.launch {
                // Building the request is guarded here; awaiting it has its own try below. A
                // missing token or userId makes !! throw here, which posts a failure event.
                val performDetailsAsync = try {
                    apiCallInterface.callPerformActivityDataAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseId)
                    )
                } catch (exp: Throwable) {
                    performLiveData.postValue(
                        Event(
                            PerformModel(
                                null,
                                false,
                                somethingWentWrong
                            )
                        )
                    )
                    return@launch
                }
                // Exceptions from await, such as network errors, post the same failure Event. A
                // response that does arrive is sorted by its code below.
                val performDetails = try {
                    performDetailsAsync.await()
                } catch (exp: Exception) {
                    performLiveData.postValue(
                        Event(
                            PerformModel(
                                null,
                                false,
                                somethingWentWrong
                            )
                        )
                    )
                    return@launch
                }
                val status = performDetails.code()

                if (status == 200) {
                    // A 200 with a null body makes !! throw inside the coroutine, and then no
                    // Event is posted.
                    val performModel = performDetails.body()!!
                    performLiveData.postValue(Event(performModel))
                } else if (status == 401) {
                    // authenticate() is awaited inline. On success the whole method runs again
                    // with the same courseId in a new coroutine, which reads sessionManager.token
                    // afresh.
                    val authentication = loginRepository.authenticate()
                    val isSuccess = authentication.success!!
                    // When authentication reports false, nothing is posted, so observers keep
                    // their last value.
                    if (isSuccess)
                        callPerformDetails(courseId)
                } else {
                    performLiveData.postValue(
                        Event(
                            PerformModel(
                                null,
                                false,
                                somethingWentWrong
                            )
                        )
                    )
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
            performLiveData.postValue(
                Event(
                    PerformModel(
                        null,
                        false,
                        somethingWentWrong
                    )
                )
            )
        }
    }

    /**
     * Sends the caller's requestBody unchanged. The same body object is passed again if a 401
     * leads to a retry.
     */
    fun callPerformSubmitVideo(requestBody: RequestBody) {

        try {
            viewModelScope.launch {
                val performCallSubmit = try {
                    apiCallInterface.performSubmitVideoAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        requestBody
                    )
                } catch (e: Throwable) {
                    // Catching Throwable here also covers the !! on a missing token or userId
                    // while the call is built.
                    performSubmitLiveData.postValue(performUploadFailure)
                    return@launch
                }
                val performSubmitResponse = try {
                    performCallSubmit.await()
                } catch (e: Exception) {
                    performSubmitLiveData.postValue(performUploadFailure)
                    return@launch
                }
                val status = performSubmitResponse.code()

                if (status == 200) {
                    val response = performSubmitResponse.body()!!
                    performSubmitLiveData.postValue(response)
                    // Logs the success body under the Videolog tag, the same tag the upload path
                    // uses.
                    Log.v("Videolog", "" + response)
                } else if (status == 401) {
                    val result = loginRepository.authenticate()
                    // A null success flag makes !! throw inside the coroutine, and nothing is
                    // posted.
                    val isSuccess = result.success!!
                    if (isSuccess)
                        callPerformSubmitVideo(requestBody)
                } else
                    performSubmitLiveData.postValue(performUploadFailure)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            performSubmitLiveData.postValue(performUploadFailure)
        }
    }

    /**
     * Follows the same build, await and status steps as the submit path, but reports to
     * performDeleteLiveData.
     */
    fun callPerformDeleteVideo(requestBody: RequestBody) {
        try {
            viewModelScope.launch {
                val performCallDeleteAsync = try {
                    apiCallInterface.performDeleteVideoAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        requestBody
                    )
                } catch (e: Throwable) {
                    performDeleteLiveData.postValue(performUploadFailure)
                    return@launch
                }
                val performDeleteResponse = try {
                    performCallDeleteAsync.await()
                } catch (e: Exception) {
                    performDeleteLiveData.postValue(performUploadFailure)
                    return@launch
                }
                val status = performDeleteResponse.code()

                if (status == 200) {
                    val response = performDeleteResponse.body()!!
                    performDeleteLiveData.postValue(response)
                    Log.v("PerformDelete", "" + response)
                } else if (status == 401) {
                    val authenticate = loginRepository.authenticate()
                    val isSuccess = authenticate.success!!
                    if (isSuccess)
                        callPerformDeleteVideo(requestBody)
                } else
                    performDeleteLiveData.postValue(performUploadFailure)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            performDeleteLiveData.postValue(performUploadFailure)
        }
    }


    /** This method validates the selected file, uploads it to Azure and
     * posts the uploaded file details to the service
     * @param filePath, path used for the upload to Azure
     * @param performJsonObject, primarily json object of performmodel
     * @param uri, Uri of the selected file
     * @returntype Unit, Non returnable
     */
    fun performUploadFiles(filePath: String, performJsonObject: JSONObject, uri: Uri) {

        try {

            // Runs on Dispatchers.IO because getAzureUploadJson opens a URL connection inside this
            // coroutine. Results go out through postValue because this is not the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                //checking file content and size
                val validateFile =
                    performRepository.validateFiles(File(uri.path!!), uri, 150, "Perform")

                // A failed validation posts the repository's own model as it is, so its message
                // reaches observers. A null success makes !! throw instead.
                if (!validateFile.success!!) {
                    performUploadLiveData.postValue(validateFile)
                    return@launch
                }
                //Upload file to Azure
                val responseFile = performRepository.uploadFilestoAzure(
                    filePath, uri
                )

                // A null result from the repository upload leaves no URL to record, so the flow
                // stops with the shared failure.
                if (responseFile == null) {
                    performUploadLiveData.postValue(
                        performUploadFailure
                    )
                    return@launch
                }
                //Adding the uploaded file details to the perform JSON
                var jsonPerformObject = performJsonObject
                // getAzureUploadJson adds videodetails to the object it receives and returns that
                // same object. performJsonObject itself is therefore changed, and on a retry the
                // key is replaced.
                jsonPerformObject = try {
                    getAzureUploadJson(
                        jsonPerformObject,
                        responseFile
                    )
                } catch (e: Exception) {
                    performUploadLiveData.postValue(performUploadFailure)
                    return@launch
                }

                // The body is the enriched JSON sent as text with the Constants.JSON media type.
                val performCallUpload = try {
                    apiCallInterface.performUploadVideoAzureAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        jsonPerformObject.toString()
                            .toRequestBody(Constants.JSON)
                    )
                } catch (e: Throwable) {
                    performUploadLiveData.postValue(
                        performUploadFailure
                    )
                    return@launch
                }
                val performUploadResponse = try {
                    performCallUpload.await()
                } catch (e: Exception) {
                    performUploadLiveData.postValue(performUploadFailure)
                    return@launch
                }
                val code = performUploadResponse.code()
                if (code == 200) {
                    val response = performUploadResponse.body()!!
                    performUploadLiveData.postValue(response)
                    Log.v("Videolog", "" + response)
                } else if (code == 401) {
                    val result = loginRepository.authenticate()
                    val isSuccess = result.success!!
                    if (isSuccess)
                        // The retry repeats validation and the file upload before it posts the
                        // JSON again.
                        performUploadFiles(filePath, performJsonObject, uri)
                } else
                    performUploadLiveData.postValue(performUploadFailure)
            }
        } catch (e: Exception) {
            // Only failures in launching land here, and unlike the other methods nothing is
            // posted.
            Commons.printException(e)
        }
    }


    /** Adds the details of the uploaded file to the perform json
     * @param performJsonObject , json data of PerformModel
     * @param uploadFilePath, url of the uploaded file
     * @returntype JSONObject
     */
    private fun getAzureUploadJson(
        performJsonObject: JSONObject,
        uploadFilePath: String
    ): JSONObject {
        // Builds one detail entry from the uploaded file's URL and the caller's object_id, wraps
        // it in an array and stores it under videodetails.
        try {
            val url = URL(uploadFilePath)
            val connection = url.openConnection()
            // contentLength is in bytes. For example, 5242880 gives 5242880 / 1024 / 1024 = 5.0
            // before formatValue, and an unknown length of -1 gives a negative size. The
            // connection is disconnected whether or not reading the length succeeds.
            val fileSize = try {
                (connection.contentLength.toDouble() / 1024.0 / 1024.0).formatValue()
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
            // The name comes from the URL path, so any query string is left out.
            val fileName = File(url.path).name
            var videoSubDetailsObj: JSONObject
            // extension is the text after the last dot of that name, or empty when there is none.
            // An empty extension falls to the else branch below.
            val fileExtension = File(url.path).extension

            videoSubDetailsObj = JSONObject()
            val jsonArrayDocDetails = JSONArray()
            // Besides decoding percent-escapes, URLDecoder.decode also turns + into a space.
            videoSubDetailsObj.put(
                "videourl",
                URLDecoder.decode(uploadFilePath, "UTF-8")
            )
            // Keeps what follows the first hyphen, so abc-My%20Clip.mp4 becomes My Clip.mp4. With
            // no hyphen, indexOf gives -1, the start becomes 0 and the whole name is kept.
            videoSubDetailsObj.put(
                "name",
                URLDecoder.decode(
                    fileName.substring(
                        fileName.indexOf("-") + 1,
                        fileName.length
                    ), "UTF-8"
                )
            )
            videoSubDetailsObj.put(
                "size",
                "$fileSize MB"
            )
            // The id is cryptoJs.decrypt applied to the object_id already in the caller's JSON. If
            // that key is missing, get throws, which ends in the rethrow below.
            videoSubDetailsObj.put(
                "id",
                cryptoJs.decrypt("PASSPHRASE_PLACEHOLDER", performJsonObject.get("object_id").toString())
            )
            // Stamps the current time in the server's date format through DateTimeUtils.
            videoSubDetailsObj.put(
                "uploaded_date",
                DateTimeUtils.convertCurrentDateToServerDate(Calendar.getInstance())
            )
            videoSubDetailsObj.put(
                "is_active", true
            )

            // Extensions are compared ignoring case, and mov is sent as video/mp4.
            when {
                fileExtension.equals(
                    "mp4",
                    true
                ) || fileExtension.equals("mov", true) -> {
                    videoSubDetailsObj.put(
                        "doc_type",
                        "video/mp4"
                    )
                }
                fileExtension.equals(
                    "pdf",
                    true
                ) -> {
                    videoSubDetailsObj.put(
                        "doc_type",
                        "application/pdf"
                    )
                }
                fileExtension.equals(
                    "png",
                    true
                ) || fileExtension.equals("jpg", true) || fileExtension.equals(
                    "jpeg",
                    true
                ) -> {
                    // Uses the extension as written, so photo.JPG gives image/JPG while photo.jpg
                    // gives image/jpg.
                    videoSubDetailsObj.put(
                        "doc_type",
                        "image/$fileExtension"
                    )
                }

                fileExtension.equals(
                    "xls",
                    true
                ) || fileExtension.equals("xlsx", true) || fileExtension.equals(
                    "csv",
                    true
                ) -> {
                    // The outer branch already matched ignoring case, so after lowercasing exactly
                    // one of these three cases always matches.
                    when (fileExtension.lowercase()) {
                        "xlsx" -> {
                            videoSubDetailsObj.put(
                                "doc_type",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            )
                        }
                        "xls" -> {
                            videoSubDetailsObj.put(
                                "doc_type",
                                "application/vnd.ms-excel"
                            )
                        }
                        "csv" -> {
                            videoSubDetailsObj.put(
                                "doc_type",
                                "text/csv"
                            )
                        }
                    }
                }

                else -> {
                    // Unlisted extensions still get a doc_type key, set to an empty value.
                    videoSubDetailsObj.put(
                        "doc_type", ""
                    )
                }
            }

            // The array always holds this single entry.
            jsonArrayDocDetails.put(videoSubDetailsObj)

            // put replaces any earlier videodetails and changes the caller's object in place.
            performJsonObject.put("videodetails", jsonArrayDocDetails)

        } catch (e: Exception) {
            Commons.printException(e)
            // Logs and rethrows the error, so performUploadFiles turns any failure here into the
            // shared failure model.
            throw e
        }
        // Returns the same instance that was passed in.
        return performJsonObject
    }

}
