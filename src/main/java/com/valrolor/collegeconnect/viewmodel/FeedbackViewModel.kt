/*
 * Loads and submits course feedback forms and fetches certificate renderings for the signed-in
 * user, and exposes each kind of result through its own LiveData. Every public method reads the
 * token and user id from sessionManager, encrypts ids with cryptoJs, builds a parameter object
 * with a utils helper, and awaits the API call inside viewModelScope. A 200 response posts the
 * body. A 401 response on the feedback calls runs loginRepository.authenticate() and, if that
 * reports success, calls the same method again with the same arguments, which starts a fresh
 * coroutine. The submit methods post an ApiBasicModel carrying somethingWentWrong for failures and
 * for other status codes. The loaders differ: feedbackFormDetails posts a fallback only when the
 * request throws, and the other loaders and both certificate calls post nothing on failure.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.remote.model.FeedbackModel
import com.valrolor.collegeconnect.remote.model.FeedbackUpskillModel
import com.valrolor.collegeconnect.remote.model.FeedbackUserModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.getCertificateView
import com.valrolor.collegeconnect.utils.getParamsForSubmitFeedback
import com.valrolor.collegeconnect.utils.getParamsForSubmitFeedbackUpskill
import com.valrolor.collegeconnect.utils.getParamsForSubmitUserFeedback
import com.valrolor.collegeconnect.utils.getfeedbackform
import com.valrolor.collegeconnect.utils.getfeedbackformUpskill
import com.valrolor.collegeconnect.utils.getuserfeedbackform
import com.valrolor.collegeconnect.utils.getupskillCertificateView
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    /**
     * Each private MutableLiveData is written only inside this class through postValue and exposed
     * read-only by the getter beside it. postValue hands the value to the main thread, so if two
     * posts land before it runs, observers see only the last one.
     */
    private val _feedBackLiveData = MutableLiveData<FeedbackModel>()
    fun getfeedBackLiveData(): LiveData<FeedbackModel> = _feedBackLiveData

    private val _feedBackUpskillLiveData = MutableLiveData<FeedbackUpskillModel>()
    fun getfeedBackUpskillLiveData(): LiveData<FeedbackUpskillModel> = _feedBackUpskillLiveData

    private val _submitLiveData = MutableLiveData<ApiBasicModel>()
    fun getsubmitLiveData(): LiveData<ApiBasicModel> = _submitLiveData

    private val _submitUpskillLiveData = MutableLiveData<ApiBasicModel>()
    fun getsubmitUpskillLiveData(): LiveData<ApiBasicModel> = _submitUpskillLiveData

    /**
     * Shared by viewCertificateApi and upskillCertificateView. Whichever response arrives last is
     * the one observers hold, and nothing marks which call produced it.
     */
    private var _certificateViewLiveData = MutableLiveData<ResponseBody>()
    fun getCertificateViewLiveData(): LiveData<ResponseBody> = _certificateViewLiveData
    /**
     * Property form of the getter above, for the callers that read it as a property. The JVM name
     * keeps it apart from the get function.
     */
    val certificateViewLiveData: LiveData<ResponseBody>
        @JvmName("certificateViewLiveDataValue") get() = _certificateViewLiveData


    private val _feedBackUserLiveData = MutableLiveData<FeedbackUserModel>()
    fun getfeedBackUserLiveData(): LiveData<FeedbackUserModel> = _feedBackUserLiveData


    /**
     * Written only by submitUserFeedbackForm, which is kept apart from the stream that
     * submitFeedbackForm posts to.
     */
    private val _submitUserFeedbackLiveData = MutableLiveData<ApiBasicModel>()
    fun getsubmitLiveDataNew(): LiveData<ApiBasicModel> = _submitUserFeedbackLiveData

    fun feedbackFormDetails(courseId: String?, batchId: String?, feedbackType: String?) {
        // Fallback posted when the request cannot be built or fails. One instance is made per call and is
        // reused for every failure post.
        val feedback = FeedbackModel(null, false, somethingWentWrong)
        // launch returns at once, so this try covers only the start of the coroutine. Failures of
        // the request itself are routed through runCatching inside the coroutine.
        try {

            viewModelScope.launch {
                // The arguments are evaluated inside runCatching. A null user id, courseId,
                // batchId or feedbackType makes `!!` throw here, which leads to onFailure rather
                // than a crash. It guards creating the call and awaiting its response, so a
                // network error leads to onFailure as well.
                runCatching {
                    // The user id is read and encrypted twice: once as its own argument and once
                    // inside the form parameters. feedbackType goes into the parameters
                    // unencrypted.
                    apiCallInterface.getFeedbackForm(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getfeedbackform(cryptoJs.encrypt(sessionManager.getUserId()!!), cryptoJs.encrypt(courseId!!), cryptoJs.encrypt(batchId!!), feedbackType!!)
                    ).await()
                }.onFailure {
                    _feedBackLiveData.postValue(feedback)
                }.onSuccess { it ->
                    val feedbackForm = it
                    // Only 200 counts as success. For example, 201 or 500 fall to the else branch,
                    // and for any code but 401 this method posts nothing, so observers keep their
                    // previous value.
                    if (feedbackForm.code() == 200) {
                        _feedBackLiveData.postValue(feedbackForm.body()!!)

                    } else {
                        if (feedbackForm.code() == 401) {
                            // The retry calls sessionManager.getToken() again, so it picks up any
                            // token stored while authenticate() ran. If authenticate() reports
                            // failure, nothing is posted.
                            val loginModel = loginRepository.authenticate()
                            if (loginModel.getSuccess()!!) {
                                // Each 401 that is followed by a successful authenticate() starts
                                // one more full round in a new coroutine, with the original
                                // arguments.
                                feedbackFormDetails(courseId, batchId, feedbackType)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    fun feedbackUpskillFormDetails(batchId: String?, courseId: String?, courseType: String?) {
        try {

            viewModelScope.launch {
                // A null courseId, batchId or user id, or a failed request, ends in the empty
                // onFailure, so no value is posted.
                runCatching {
                    apiCallInterface.getUpskilluserFeedbackForm(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getfeedbackformUpskill(cryptoJs.encrypt(sessionManager.getUserId()!!), cryptoJs.encrypt(batchId!!), if (courseType == "track") "upskill" else cryptoJs.encrypt(courseId!!))
                    ).await()
                }.onFailure {
                }.onSuccess { it ->
                    val feedbackForm = it
                    // Status handling matches feedbackFormDetails: 200 posts the body, 401
                    // re-authenticates and retries, and other codes post nothing.
                    if (feedbackForm.code() == 200) {
                        _feedBackUpskillLiveData.postValue(feedbackForm.body()!!)

                    } else {
                        if (feedbackForm.code() == 401) {
                            val loginModel = loginRepository.authenticate()
                            if (loginModel.getSuccess()!!) {
                                feedbackUpskillFormDetails(batchId, courseId, courseType)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    fun submitFeedbackForm(
        courseId: String?, bacthId: String?, formType: Int,
        questionDetails: String?, iterationId: Int, scheduleId: String?, feedbackType: String?,
        batchName: String?,
        courseName: String?,
    ) {
        // One failure model is shared by the outer catch, onFailure and the non-401 error branch,
        // so observers get the same object in all three cases.
        val failure = ApiBasicModel(false, somethingWentWrong)
        try {
            viewModelScope.launch {
                runCatching {
                    // Only the user id, courseId and batch id are encrypted. formType,
                    // questionDetails, scheduleId, feedbackType, batchName and courseName go to
                    // getParamsForSubmitFeedback as given, and iterationId is sent as text, for
                    // example 3 becomes "3".
                    apiCallInterface.submitFeedbackForm(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getParamsForSubmitFeedback(
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            cryptoJs.encrypt(courseId!!),
                            cryptoJs.encrypt(bacthId!!), formType, questionDetails,
                            iterationId.toString(), scheduleId, feedbackType, batchName, courseName
                        )
                    ).await()
                }.onFailure {
                    _submitLiveData.postValue(failure)
                }.onSuccess { it ->
                    val submitResult = it

                    if (submitResult.code() == 200) {
                        _submitLiveData.postValue(submitResult.body()!!)

                    } else {
                        // A 401 whose authenticate() reports failure posts nothing. Every other
                        // non-200 code posts the failure model.
                        if (submitResult.code() == 401) {
                            val loginModel = loginRepository.authenticate()
                            if (loginModel.getSuccess()!!) {
                                submitFeedbackForm(
                                    courseId, bacthId, formType,
                                    questionDetails, iterationId, scheduleId, feedbackType, batchName, courseName
                                )
                            }
                        } else
                            _submitLiveData.postValue(failure)
                    }
                }
            }
        } catch (e: Exception) {
            // Reached only if starting the coroutine throws. It posts the same failure model as a
            // failed request.
            Commons.printException(e)
            _submitLiveData.postValue(failure)
        }
    }

    fun submitUpskillUserFeedbackForm(
        courseId: String?, bacthId: String?, formType: Int, questionDetails: String?, iterationId: Int, email: String, learnerName: String, upskillCourseType: String
    ) {
        val failure = ApiBasicModel(false, somethingWentWrong)
        try {
            viewModelScope.launch {
                runCatching {
                    // Same flow as submitFeedbackForm, but the parameters carry email and
                    // learnerName in place of schedule, batch and course names. The course id
                    // follows the "track" rule: "upskill" is sent and courseId may be null.
                    apiCallInterface.UpskillsubmitUserFeedbackForm(

                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getParamsForSubmitFeedbackUpskill(
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            if (upskillCourseType == "track") "upskill" else cryptoJs.encrypt(courseId!!),
                            cryptoJs.encrypt(bacthId!!),
                            formType,
                            questionDetails,
                            iterationId.toString(),
                            email,
                            learnerName
                        )
                    ).await()
                }.onFailure {
                    _submitUpskillLiveData.postValue(failure)
                }.onSuccess { it ->
                    val submitResult = it

                    if (submitResult.code() == 200) {
                        _submitUpskillLiveData.postValue(submitResult.body()!!)

                    } else {
                        // A 401 retries only after a successful authenticate(), and other error
                        // codes post the shared failure model.
                        if (submitResult.code() == 401) {
                            val loginModel = loginRepository.authenticate()
                            if (loginModel.getSuccess()!!) {
                                submitUpskillUserFeedbackForm(
                                    courseId, bacthId, formType,
                                    questionDetails, iterationId, email, learnerName, upskillCourseType
                                )
                            }
                        } else
                            _submitUpskillLiveData.postValue(failure)
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
            _submitUpskillLiveData.postValue(failure)
        }
    }

    /**
     * Requests a certificate rendering and posts the unparsed ResponseBody to the shared
     * certificate LiveData.
     */
    fun viewCertificateApi(
        name: String, collegeName: String?,
        courseName: String?, startDate: String?,
        endDate: String?, qrCode: String?,
        gradeLetter: String?,
        templateType: String?,
        orgCertificateLogo: String) {
        try {
            viewModelScope.launch {
                runCatching {
                    apiCallInterface.certificateViewApi(
                        sessionManager.getToken()!!,
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getCertificateView(
                            name, collegeName, courseName, startDate, endDate, qrCode, gradeLetter, templateType, orgCertificateLogo
                        )
                    ).await()
                }.onFailure {

                }.onSuccess {
                    val response = it
                    // Any status other than 200, including 401, posts nothing, because this call
                    // has no re-authentication step.
                    if (response.code() == 200) {
                        _certificateViewLiveData.postValue(response.body()!!)

                    } else {
                        it.code()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as viewCertificateApi, but it sends skillAcquired in place of collegeName and
     * gradeLetter. getupskillCertificateView receives orgCertificateLogo before skillAcquired.
     */
    fun upskillCertificateView(
        name: String,
        courseName: String?,
        startDate: String?,
        endDate: String?,
        qrCode: String?,
        templateType: String?,
        skillAcquired: List<String>?,
        orgCertificateLogo: String
    ){
        try {
            viewModelScope.launch {
                runCatching {
                    apiCallInterface.upskillCertificateView(
                        sessionManager.getToken()!!,
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getupskillCertificateView(
                            name, courseName, startDate, endDate, qrCode, templateType, orgCertificateLogo, skillAcquired
                        )
                    ).await()
                }.onFailure {

                }.onSuccess {
                    val response = it
                    if (response.code() == 200) {
                        // Posts to the same LiveData as viewCertificateApi, so an observer of
                        // either call also receives this response.
                        _certificateViewLiveData.postValue(response.body()!!)

                    } else {
                        it.code()

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Same flow as feedbackFormDetails, but feedbackType may be null and is passed on without
     * `!!`. Request failures post nothing.
     */
    fun userFeedbackFormDetails(courseId: String?, batchId: String?, feedbackType: String?) {
        try {

            viewModelScope.launch {
                runCatching {
                    apiCallInterface.userFeedbackForm(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getuserfeedbackform(cryptoJs.encrypt(sessionManager.getUserId()!!), cryptoJs.encrypt(courseId!!), cryptoJs.encrypt(batchId!!), feedbackType)
                    ).await()
                }.onFailure {
                }.onSuccess { it ->
                    val feedbackForm = it
                    if (feedbackForm.code() == 200) {
                        _feedBackUserLiveData.postValue(feedbackForm.body()!!)

                    } else {
                        // A 401 whose authenticate() reports failure posts nothing, and so does
                        // any other non-200 code.
                        if (feedbackForm.code() == 401) {
                            val loginModel = loginRepository.authenticate()
                            if (loginModel.getSuccess()!!) {
                                userFeedbackFormDetails(courseId, batchId, feedbackType)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    fun submitUserFeedbackForm(
        courseId: String?, batchId: String?, formType: Int,
        questionDetails: String?, iterationId: Int, scheduleId: String?, version: String?,
        batchName: String?,
        courseName: String?, feedbackType: String?
    ) {
        // version is passed through unchanged. Otherwise this mirrors submitFeedbackForm, with
        // feedbackType moved to the end of the parameters and results posted to their own
        // LiveData.
        val failure = ApiBasicModel(false, somethingWentWrong)
        try {
            viewModelScope.launch {
                runCatching {
                    apiCallInterface.submitUserFeedbackNewForm(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getParamsForSubmitUserFeedback(
                            cryptoJs.encrypt(sessionManager.getUserId()!!),
                            cryptoJs.encrypt(courseId!!),
                            cryptoJs.encrypt(batchId!!), formType, questionDetails,
                            iterationId.toString(), scheduleId, version, batchName, courseName, feedbackType
                        )
                    ).await()
                }.onFailure {
                    // Null ids and failed requests caught by runCatching land here and post the
                    // shared failure model.
                    _submitUserFeedbackLiveData.postValue(failure)
                }.onSuccess { it ->
                    val submitResult = it

                    if (submitResult.code() == 200) {
                        _submitUserFeedbackLiveData.postValue(submitResult.body()!!)

                    } else {
                        // A 401 retries with every original argument after a successful
                        // authenticate(). Other error codes post the shared failure model.
                        if (submitResult.code() == 401) {
                            val loginModel = loginRepository.authenticate()
                            if (loginModel.getSuccess()!!) {
                                submitUserFeedbackForm(
                                    courseId, batchId, formType,
                                    questionDetails, iterationId, scheduleId, version, batchName, courseName, feedbackType
                                )
                            }
                        } else
                            _submitUserFeedbackLiveData.postValue(failure)
                    }
                }
            }
        } catch (e: Exception) {
            // Covers only a failure to start the coroutine, and posts the same failure model that
            // onFailure uses.
            Commons.printException(e)
            _submitUserFeedbackLiveData.postValue(failure)
        }
    }
}
