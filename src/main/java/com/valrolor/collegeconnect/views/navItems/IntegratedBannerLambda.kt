package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.utils.toast

class IntegratedBannerLambda(private val activity: BottomNavActivity, private val showDialog: MutableState<Boolean>) : () -> Unit {
    private val bannerObserver = Observer<ApiBasicModel> {
        // A null response throws here; only a successful one clears the banner flag and hides
        // the dialog.
        if (it?.success!!) {
            activity.toast(it.message.toString())
            activity.sessionManager.setIntegBann(false)
            showDialog.value = false
        }
    }

    override fun invoke() {
        activity.activityViewModel.integratedBanner()
        // The same observer is registered on each call, so it is tied to the activity's
        // lifecycle only once.
        activity.activityViewModel.intergratedBanner.observe(activity, bannerObserver)
    }
}
