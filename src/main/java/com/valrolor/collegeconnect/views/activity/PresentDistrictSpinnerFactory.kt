/*
 * Factory for the present-address district spinner used by AndroidView: it creates a
 * SingleSpinnerSearch, saves it on the activity, observes the view model's present-district
 * LiveData with the activity as lifecycle owner, and styles the view. Every emission, null
 * included, goes to preloadDistrictDetails along with this spinner.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch
import com.valrolor.collegeconnect.remote.model.DistrictModel

@OptIn(ExperimentalAnimationApi::class)
internal class PresentDistrictSpinnerFactory(
    private val profileActivity: ProfileActivity
) : Function1<Context, SingleSpinnerSearch> {
    override fun invoke(context: Context): SingleSpinnerSearch {
        val spinner = SingleSpinnerSearch(context)
        with(profileActivity) {
            mPresentdistrictSpinnerData = spinner
            // The observer is bound to the activity's lifecycle, so updates stop once that
            // lifecycle is destroyed.
            viewModel.districtPresentLiveData.observe(profileActivity) {
                observeDistrict(
                    profileActivity,
                    spinner,
                    it
                )
            }
            with(spinner) {
                isFocusable = false
                isFocusableInTouchMode = false
                // Clickability is read once from locationCardBoolean when the view is created;
                // later changes to that flag do not reach this spinner from here.
                isClickable = profileActivity.locationCardBoolean
                textSize = 10f
                isCursorVisible = false
                hint = "Select City"
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        }
        return spinner
    }

    private fun observeDistrict(
        profileActivity: ProfileActivity,
        mPresentdistrictSpinnerData: SingleSpinnerSearch,
        districtModel: DistrictModel?
    ) {
        profileActivity.preloadDistrictDetails(
            districtModel,
            mPresentdistrictSpinnerData
        )
    }
}
