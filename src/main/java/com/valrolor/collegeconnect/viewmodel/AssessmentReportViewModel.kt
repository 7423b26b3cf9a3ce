/*
 * Fetches the assessment report for a course and batch and publishes it as LiveData.
 * callAssessmentReport takes week counts from the course metadata or defaults, encrypts the user,
 * course and batch ids with CryptoJs, and calls the API with the session token inside
 * viewModelScope. A 200 posts the body, and a first 401 triggers re-authentication and one
 * recursive retry guarded by assessmentReportRetried. Other outcomes post an error model. The
 * retry flag is shared across calls and reset on every final outcome, so the next request may
 * retry again.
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
import com.valrolor.collegeconnect.remote.model.AssessmentReportModel
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.Commons
import javax.inject.Inject
import kotlinx.coroutines.launch

class AssessmentReportViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {
    /**
     * Only this class posts to this holder; observers read it through assessmentReportLiveData.
     */
    private val mutableAssessmentReportLiveData = MutableLiveData<AssessmentReportModel>()
    /**
     * Set to true only between a first 401 and the result of the retried call, which limits each
     * request to one retry.
     */
    private var assessmentReportRetried = false
    val assessmentReportLiveData =
        mutableAssessmentReportLiveData as LiveData<AssessmentReportModel>

    fun callAssessmentReport(courseDetailsItem: CourseDetailsItem) {
        // Posted on request failure, any status other than 200 and 401, or a 401 after the retry.
        val errorBasicApi = AssessmentReportModel(null, false, somethingWentWrong)
        try {
            viewModelScope.launch(block = {
                // Default week counts, replaced by the course metadata when present
                var selfLearningTotalWeeks = "14"
                var qaTotalWeeks = "16"
                if (!courseDetailsItem.courseMetaData?.selfLearningTotalWeeks.isNullOrEmpty()) {
                    // The check above rules out null and empty, so the !! holds. For example,
                    // metadata "12" replaces the default "14", while "" keeps "14".
                    selfLearningTotalWeeks =
                        courseDetailsItem.courseMetaData?.selfLearningTotalWeeks!!
                }
                if (!courseDetailsItem.courseMetaData?.qaTotalWeeks.isNullOrEmpty()) {
                    qaTotalWeeks = courseDetailsItem.courseMetaData?.qaTotalWeeks!!
                }

                val assessmentReportResult = runCatching {
                    // The encrypted user id is passed twice, in two argument positions. The token
                    // is sent as stored, and the week counts are sent as plain strings.
                    apiCallInterface.getAssessmentReportAsync(
                        sessionManager.token,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseDetailsItem.courseId!!),
                        cryptoJs.encrypt(courseDetailsItem.batchId!!),
                        selfLearningTotalWeeks,
                        qaTotalWeeks
                    ).await()
                }

                when {
                    assessmentReportResult.isFailure -> {
                        // Resets the flag so that a later request can retry again after its own
                        // 401.
                        assessmentReportRetried = false
                        mutableAssessmentReportLiveData.postValue(errorBasicApi)
                    }
                    else -> {
                        val response = assessmentReportResult.getOrThrow()
                        if (response.code() == 200) {
                            assessmentReportRetried = false
                            mutableAssessmentReportLiveData.postValue(response.body()!!)
                        } else if (response.code() == 401 && !assessmentReportRetried) {
                            // Session expired: re-authenticate and retry once
                            assessmentReportRetried = true
                            // The retry runs whatever authenticate returns. If the retried call
                            // also gets a 401, the flag is already true, so it reaches the else
                            // branch, posts the error and resets the flag.
                            loginRepository.authenticate()
                            callAssessmentReport(courseDetailsItem)
                        } else {
                            assessmentReportRetried = false
                            mutableAssessmentReportLiveData.postValue(errorBasicApi)
                        }
                    }
                }
            })
        } catch (exception: Exception) {
            // Logs through Commons and posts the same error model as a failed request.
            Commons.printException(exception)
            mutableAssessmentReportLiveData.postValue(errorBasicApi)
        }
    }
}
