/*
 * Lets its screen record that the offline step should be skipped; setSkipOffline forwards straight
 * to SessionManager and the class keeps no state.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valrolor.collegeconnect.configs.SessionManager
import javax.inject.Inject

class PermissionInfoViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager
) : AndroidViewModel(application) {


    /**Set Offline skip preference*/
    fun setSkipOffline() = sessionManager.setSkipOffline()


}
