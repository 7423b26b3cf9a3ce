package com.valrolor.collegeconnect.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks the Play store for a newer version of the app and runs its update flow: immediate (a full
 * screen that blocks the app until installed) or flexible (downloaded in the background, then
 * installed). The flow's result comes to the activity's onActivityResult under
 * REQUEST_APP_UPDATE. Where the store can't be reached, the check fails and nothing happens.
 */
object InAppUpdate {

    const val REQUEST_APP_UPDATE = 1001

    fun setImmediateUpdate(appUpdateManager: AppUpdateManager, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, activity, REQUEST_APP_UPDATE
                )
            }
        }
    }

    /**
     * Starts a flexible update and installs it as soon as its download completes.
     */
    fun setFlexibleUpdate(appUpdateManager: AppUpdateManager, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.registerListener(object : InstallStateUpdatedListener {
                    override fun onStateUpdate(state: com.google.android.play.core.install.InstallState) {
                        if (state.installStatus() == InstallStatus.DOWNLOADED) {
                            appUpdateManager.unregisterListener(this)
                            appUpdateManager.completeUpdate()
                        }
                    }
                })
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, activity, REQUEST_APP_UPDATE
                )
            }
        }
    }

    /**
     * Brings back an immediate update that was started and left, e.g. by leaving the app.
     */
    fun setImmediateUpdateOnResume(appUpdateManager: AppUpdateManager, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, activity, REQUEST_APP_UPDATE
                )
            }
        }
    }

    /**
     * Installs a flexible update that finished downloading while the app was in the background.
     */
    fun setFlexibleUpdateOnResume(appUpdateManager: AppUpdateManager, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
    }
}
