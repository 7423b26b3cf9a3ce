/*
 * Confirms logout: it resets several shared Constants values, then logs out through the view
 * model, and finally hides the dialog. It calls the logout API when a network is available and the
 * offline logout otherwise.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.utils.isNetworkAvailable

internal class LogoutConfirm(
    private val activity: ProfileActivity,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        Constants.SPN_POSITION_BOOLEAN = false
        Constants.SPN_POSITION = 0
        Constants.DASHBOARD_BATCH_ID = ""
        Constants.showSkillExchangeOnTabSwitch = true
        if (isNetworkAvailable(activity)) {
            activity.viewModel.callLogoutAPI()
        } else {
            activity.viewModel.logoutOffline()
        }
        showDialog.value = false
    }
}
