/*
 * Loads KR header and KR detail data from the remote API and hands each result, or a failure
 * model, to observers through LiveData. Both fetch methods follow the same path: build a request
 * from the session token, the encrypted user id and the JSON body, await the response, post the
 * body on 200, re-authenticate and retry on 401, and post a failure model for anything else.
 * Observers see only the read-only LiveData views, while the private mutable backing fields hold
 * the shared state.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.KRDetailModel
import com.valrolor.collegeconnect.remote.model.KRHeaderModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.Commons
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class KRViewModel
    @Inject constructor(
        application:Application, private val  apiCallInterface:APICallInterface,private val sessionManager:SessionManager,
        private val loginRepository: LoginRepository,private val somethingWentWrong:String,private val cryptoJs: CryptoJs
) :AndroidViewModel(application){

    // Only this class writes to these mutable holders; kRHeaderLiveData and kRDetailsLiveData
    // expose them as read-only LiveData.
    private val  krHeaderLiveData :MutableLiveData< KRHeaderModel> = MutableLiveData()
    private val krDetailLiveData : MutableLiveData<KRDetailModel> = MutableLiveData()

    val kRHeaderLiveData: LiveData<KRHeaderModel>
        get() = krHeaderLiveData

    val kRDetailsLiveData: LiveData<KRDetailModel>
        get() = krDetailLiveData

    fun getKRHeader(jsonObject: JSONObject){

        // The failure model carries no data, a false flag and the shared error message.
        val krHeaderFailure = KRHeaderModel(null, false, somethingWentWrong)
        // This outer try only sees exceptions thrown while launching the coroutine, not ones
        // raised inside it.
        try {
            viewModelScope.launch {
                // Building the call can throw, for example when the token or user id is null and
                // !! fails, so that case also posts the failure model.
                val response = try {
                    apiCallInterface.krHeaderAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        jsonObject.toString()
                            .toRequestBody(Constants.JSON)
                    )
                } catch (e: Throwable) {
                    krHeaderLiveData.postValue(krHeaderFailure)
                    return@launch
                }
                try {
                    // This first await turns a network or transport failure into the failure
                    // model, so the code below runs only after a successful await.
                    response.await()
                } catch (e: Exception) {
                    krHeaderLiveData.postValue(krHeaderFailure)
                    return@launch
                }
                if (response.await().code() == 200) {
                    // postValue is used because the coroutine may not be running on the main
                    // thread, and a null body fails the !!.
                    krHeaderLiveData.postValue(response.await().body()!!)
                } else if (response.await().code() == 401) {
                    // On 401 the session is re-authenticated and the same request is started again
                    // in a new coroutine. If authentication fails, nothing is posted and observers
                    // get no update.
                    val authResponse = loginRepository.authenticate()
                    if (authResponse.success!!) {
                        // re call this function
                        getKRHeader(jsonObject)
                    }
                } else {
                    krHeaderLiveData.postValue(krHeaderFailure)
                }
            }
        }
        catch (e:Exception){
            // Exceptions thrown while launching are only logged, and no failure model is posted
            // for them.
            Commons.printException((e))
        }
    }

    // This method mirrors getKRHeader, but it calls the details endpoint and publishes to
    // krDetailLiveData.
    fun getKRDetails(jsonObject: JSONObject){
        val krDetailsFailure = KRDetailModel(null, false, somethingWentWrong)
        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.krDetailsAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        jsonObject.toString()
                            .toRequestBody(Constants.JSON)
                    )
                } catch (e: Throwable) {
                    krDetailLiveData.postValue(krDetailsFailure)
                    return@launch
                }
                try {
                    response.await()
                } catch (e: Exception) {
                    krDetailLiveData.postValue(krDetailsFailure)
                    return@launch
                }
                if (response.await().code() == 200) {
                    krDetailLiveData.postValue(response.await().body()!!)
                } else if (response.await().code() == 401) {
                    val authResponse = loginRepository.authenticate()
                    if (authResponse.success!!) {
                        // The retry reuses the original JSON body together with the session values
                        // that authenticate has just refreshed.
                        getKRDetails(jsonObject)
                    }
                } else {
                    krDetailLiveData.postValue(krDetailsFailure)
                }
            }
        }
        catch (e:Exception){
            Commons.printException((e))
        }
    }

}
