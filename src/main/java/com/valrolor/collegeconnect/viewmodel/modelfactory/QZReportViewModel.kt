/*
 * Loads a course's quiz report and publishes it through LiveData. qzReportdata builds a request
 * from the session token and the encrypted user and course ids, then awaits it in viewModelScope.
 * It posts either the server body or qzReportModel(null, false) to the one MutableLiveData that
 * observers read through getQZReport.
 */
package com.valrolor.collegeconnect.viewmodel.modelfactory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.qzReportModel
import com.valrolor.collegeconnect.remote.APICallInterface
import javax.inject.Inject
import kotlinx.coroutines.launch

class QZReportViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager
) : AndroidViewModel(application) {

    private var qzreportSuccessLiveData = MutableLiveData<qzReportModel>()
    fun getQZReport(): LiveData<qzReportModel> = qzreportSuccessLiveData
    fun qzReportdata(courseId: String) {
        viewModelScope.launch {
            try {
                // A failure while building the request posts a failed model
                runCatching {
                    val token = sessionManager.token
                    // userId is encrypted and sent twice. A null userId makes !! throw here, and
                    // onFailure turns that into a failed model.
                    apiCallInterface.getqzReportAsync(
                        token, cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(courseId)
                    )
                }.onSuccess { getqzReportCall ->
                    val response = getqzReportCall.await()
                    // The body is posted whenever the body and success are non-null, whatever
                    // success holds. A null in either throws outside runCatching and reaches the
                    // outer catch.
                    response.body()!!.success!!.let {
                        qzreportSuccessLiveData.postValue(response.body())
                    }
                }.onFailure {
                    it.printStackTrace()
                    qzreportSuccessLiveData.postValue(qzReportModel(null, false))
                }
            } catch (e: Exception) {
                // Catches what runCatching does not cover: failures from await and from the null
                // checks in onSuccess. The observer still receives a failed model.
                e.printStackTrace()
                val response = qzReportModel(null, false)
                qzreportSuccessLiveData.postValue(response)
            }
        }
    }
}
