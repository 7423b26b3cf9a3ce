/*
 * Loads the soft-skill report for a course and batch and exposes it through softSkill. The user
 * id, course id and batch id are each encrypted with CryptoJs. The encrypted user id goes both as
 * its own argument and inside the parameters built by getSoftSkillsLearnersDetail, next to the
 * session token. Failures are printed or dropped, and nothing is posted for them, so observers
 * keep their previous value.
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
import com.valrolor.collegeconnect.remote.model.SoftSkillModel
import com.valrolor.collegeconnect.utils.getSoftSkillsLearnersDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

class SoftSkillRepViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val cryptoJs: CryptoJs,
    private val sessionManager: SessionManager
) : AndroidViewModel(application) {

    private val softSkillSuccessLiveData = MutableLiveData<SoftSkillModel>()
    val softSkill: LiveData<SoftSkillModel>
        get() = softSkillSuccessLiveData

    /**
     * courseid and batchid must be non-null, and so must sessionManager.userId; a null one throws
     * inside runCatching, and the coroutine returns before any post.
     */
    fun getSoftSkillReport(courseid: String?, batchid: String?) {
        viewModelScope.launch {
            try {
                val result = runCatching {
                    apiCallInterface
                        .getSoftSkillsLearnersDetail(
                            sessionManager.token,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            getSoftSkillsLearnersDetail(
                                cryptoJs.encrypt(courseid!!),
                                cryptoJs.encrypt(sessionManager.userId!!),
                                cryptoJs.encrypt(batchid!!)
                            )
                        )

                }
                if(result.isFailure){
                    return@launch
                }
                // The await sits outside runCatching, so a network failure here reaches the catch
                // below and only prints its stack trace.
                val response = result.getOrThrow().await()
                // A null body or null success flag throws here, and the catch handles it, so
                // nothing is posted.
                if (response.body()?.success!!) {
                    softSkillSuccessLiveData.postValue(response.body())

                }
                softSkillSuccessLiveData.postValue(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
