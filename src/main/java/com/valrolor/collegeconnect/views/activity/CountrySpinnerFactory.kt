/*
 * Builds the country spinner view for AndroidView: it creates a SingleSpinnerSearch, stores it on
 * the activity as countrySpinnerData, subscribes to the view model's country LiveData with the
 * activity as lifecycle owner, and styles the view as a disabled, read-only field. Each emission
 * whose success flag is true is forwarded to the activity's loadCountryDetails together with this
 * spinner.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.text.InputType
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch
import com.valrolor.collegeconnect.remote.model.CountryModel

@OptIn(ExperimentalAnimationApi::class)
internal class CountrySpinnerFactory(
    private val profileActivity: ProfileActivity
) : Function1<Context, SingleSpinnerSearch> {
    override fun invoke(context: Context): SingleSpinnerSearch {
        val spinner = SingleSpinnerSearch(context)
        with(profileActivity) {
            // Assigned before the observer is registered, so the activity field already holds this
            // spinner if LiveData delivers a stored value immediately.
            countrySpinnerData = spinner
            viewModel.countryLiveData.observe(profileActivity) {
                observeCountry(
                    profileActivity,
                    spinner,
                    it
                )
            }
            countrySpinnerData.clearFocus()
            with(spinner) {
                // Null input type, no key listener, disabled state and no focus or clicks together
                // make the spinner display-only.
                inputType = InputType.TYPE_NULL
                keyListener = null
                isEnabled = false
                isFocusable = false
                textSize = 10f
                isFocusableInTouchMode = false
                isClickable = false
                isCursorVisible = false
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.profile_grey_focused
                    )
                )
            }
        }
        return spinner
    }

    private fun observeCountry(
        profileActivity: ProfileActivity,
        countrySpinnerData: SingleSpinnerSearch,
        countryModel: CountryModel?
    ) {
        // Country details are loaded only when success is true.
        if (countryModel?.success!!) {
            profileActivity.loadCountryDetails(
                countryModel,
                countrySpinnerData
            )
        }
    }
}
