/*
 * Builds the country SingleSpinnerSearch as a disabled, read-only field filled from the view
 * model's country LiveData. The spinner is stored on the activity before observation starts, so
 * preloadCountryDetails and other activity code can reach it.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch

class PresentCountrySpinnerFactory(private val activity: ProfileActivity) : (Context) -> SingleSpinnerSearch {
    override fun invoke(context: Context): SingleSpinnerSearch {
        val spinner = SingleSpinnerSearch(context)
        activity.mPresentcountrySpinnerData = spinner
        // The observer is bound to the activity's lifecycle. Each emission whose success is true
        // preloads country details into this spinner.
        activity.viewModel.countryLiveData.observe(activity) { model ->
            if (model?.success!!) activity.preloadCountryDetails(model, spinner)
        }
        activity.mPresentcountrySpinnerData.clearFocus()
        // With inputType 0 and a null keyListener nothing can be typed. With isEnabled false the
        // field only shows the preloaded value.
        spinner.inputType = 0
        spinner.keyListener = null
        spinner.isEnabled = false
        spinner.isFocusable = false
        spinner.textSize = 10f
        spinner.isFocusableInTouchMode = false
        spinner.isClickable = false
        spinner.isCursorVisible = false
        spinner.setTextColor(ContextCompat.getColor(context, R.color.black))
        spinner.setBackgroundColor(ContextCompat.getColor(context, R.color.profile_grey_focused))
        return spinner
    }
}
