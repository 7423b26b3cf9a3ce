/*
 * Sends an app crash report to the server and publishes the outcome as LiveData. getAppCrashReport
 * builds the request body with getAppCrashReportJsonData, runs the call in viewModelScope, and
 * posts the response body on a 200 or an error model built from the injected message otherwise. On
 * a 401 it asks LoginRepository to authenticate and, if that reports success, calls itself again
 * with the same arguments.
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
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getAppCrashReportJsonData
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppCrashReportViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong : String,
) : AndroidViewModel(application) {

    /**
     * Only this class posts to this holder; observers read the same object through
     * appCrashReportLiveData.
     */
    private val AppCrashReportSuccessLivaData = MutableLiveData<ApiBasicModel>()
    val appCrashReportLiveData =
        AppCrashReportSuccessLivaData as LiveData<ApiBasicModel>

        fun getAppCrashReport(userId: String?, errorLog: String?,androidVersion: Int?,androidModel: String?,appVersion: Double?,status:String?){
            // Error model posted when the request throws or returns a status other than 200 or
            // 401.
            val errorApiBasic = ApiBasicModel(true,somethingWentWrong)
            try{
                viewModelScope.launch {
                    // runCatching turns an exception from the call or from await into a failed
                    // Result, so it is handled by the when below.
                    val appCrash = runCatching { apiCallInterface.insertUserAppCrash(getAppCrashReportJsonData(userId, errorLog, androidVersion, androidModel, appVersion, status)).await() }
                    when {
                        appCrash.isFailure -> {
                            AppCrashReportSuccessLivaData.postValue(errorApiBasic)
                        }
                        else -> {
                            val response = appCrash.getOrThrow()
                            if(response.code() == 200){
                                // The !! requires a 200 response to carry a body.
                                AppCrashReportSuccessLivaData.postValue(response.body()!!)
                            }else if(response.code() == 401){
                                // Session expired: re-authenticate and retry on success
                                val auth = loginRepository.authenticate()
                                // If authentication does not report success, nothing is posted for
                                // this request.
                                if(auth.success!!){
                                    // Re-runs the whole method with the same arguments, which
                                    // launches a new coroutine and a fresh request.
                                    getAppCrashReport(userId, errorLog,androidVersion,androidModel,appVersion,status)
                                }
                            }
                            else{
                                AppCrashReportSuccessLivaData.postValue(errorApiBasic)
                            }
                        }
                    }
                }
            }catch (e: Exception){
                // Prints the stack trace and posts the same error model as a failed request.
                e.printStackTrace()
                AppCrashReportSuccessLivaData.postValue(errorApiBasic)

            }

    }
}
