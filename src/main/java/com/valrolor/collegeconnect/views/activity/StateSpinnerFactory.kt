/*
 * Builds the state SingleSpinnerSearch and registers it on the activity. It then fills the spinner
 * from the view model's present-state LiveData whenever a successful result arrives.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch

class StateSpinnerFactory(private val activity: ProfileActivity) : (Context) -> SingleSpinnerSearch {
    override fun invoke(context: Context): SingleSpinnerSearch {
        val spinner = SingleSpinnerSearch(context)
        activity.mPresentstateSpinnerData = spinner
        activity.viewModel.statePresentLiveData.observe(activity) { model ->
            if (model?.success!!) activity.preloadStateDetails(model, spinner)
        }
        spinner.isFocusable = false
        spinner.isFocusableInTouchMode = false
        // Unlike the country spinner, this one stays enabled. It is clickable only if
        // activity.locationCardBoolean was true when the factory ran.
        spinner.isClickable = activity.locationCardBoolean
        spinner.textSize = 10f
        spinner.isCursorVisible = false
        spinner.setTextColor(ContextCompat.getColor(context, R.color.black))
        spinner.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        return spinner
    }
}
