/*
 * Fetches a channel partner assessment for a batch and course, and publishes the outcome through
 * one LiveData. Each call launches a coroutine in viewModelScope. The coroutine encrypts the ids
 * with cryptoJs, sends them with the session token and awaits the response. A 401 runs
 * loginRepository.authenticate and then repeats the whole call. Other non-200 codes and exceptions
 * post the shared failure model.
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
import com.valrolor.collegeconnect.remote.model.channelPartnerModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.utils.getChannelPartnerData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads channel partner data into channelPartner; nothing is posted when authentication fails, and
 * the failure model is posted when an exception is caught.
 */
class ChannelPartnerViewModel @Inject constructor(application: Application, private val apiCallInterface: APICallInterface,
                                                  private val cryptoJs: CryptoJs, private val sessionManager: SessionManager,
                                                  private val loginRepository: LoginRepository) : AndroidViewModel(application) {
    private var ChannelPartnerSuccessLiveData = MutableLiveData<channelPartnerModel>()

    /**
     * This one instance is reused for every failure, so observers get the same object each time.
     */
    private val ChannelPartnerFailure = channelPartnerModel(null,false)
    val channelPartner: LiveData<channelPartnerModel>
        get() = ChannelPartnerSuccessLiveData


    /**
     * Both ids must be non-null; a null one throws at the !! in the request step and ends in
     * onFailure. Results arrive only through postValue, never as a return value.
     */
    fun getChannelPartnerData(batchid:String?,courseid:String?){

        viewModelScope.launch {
            try {
                // Failures while building the request post the failure model
                runCatching {
                    // The three-argument getChannelPartnerData here is the imported utils function
                    // that builds the encrypted body, not this two-argument method. The user id is
                    // encrypted twice, once as its own argument and once inside the body.
                    apiCallInterface.channelPartnerAssessment(
                        sessionManager.getToken(),
                        cryptoJs.encrypt(sessionManager.getUserId()!!),
                        getChannelPartnerData(cryptoJs.encrypt(batchid!!),cryptoJs.encrypt(courseid!!),cryptoJs.encrypt(sessionManager.getUserId()!!))
                    )
                }.onSuccess { request ->

                    if (request.await().code() == 200) {

                        // A 200 with an empty body throws here. The outer catch logs it and
                        // posts the failure model.
                        val body = request.await().body()!!
                        ChannelPartnerSuccessLiveData?.postValue(body)
                    } else if (request.await().code() == 401) {
                        val authResponse = loginRepository.authenticate()
                        // A null success flag makes the !! throw into the outer catch, which posts
                        // the failure model. False ends the coroutine with nothing posted.
                        if (authResponse.success!!)
                            // Two arguments resolve to this member, so the retry starts a new
                            // coroutine with the same ids.
                            getChannelPartnerData(batchid,courseid)
                    } else {
                        ChannelPartnerSuccessLiveData?.postValue(ChannelPartnerFailure)
                    }
                }.onFailure {
                    it.printStackTrace()
                    ChannelPartnerSuccessLiveData?.postValue(ChannelPartnerFailure)
                }

            } catch (e: Exception) {

                e.printStackTrace()
                ChannelPartnerSuccessLiveData?.postValue(ChannelPartnerFailure)
            }
        }

    }

}
