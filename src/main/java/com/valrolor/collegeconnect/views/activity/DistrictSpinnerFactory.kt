/*
 * Builds the SingleSpinnerSearch view for an AndroidView and registers it on the activity. It then
 * subscribes the spinner to district results from the view model and styles it as a non-focusable,
 * white, black-text field.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch

class DistrictSpinnerFactory(private val activity: ProfileActivity) : (Context) -> SingleSpinnerSearch
{
    override fun invoke(context: Context): SingleSpinnerSearch
    {

        return SingleSpinnerSearch(context).also { spinner ->

            activity.districtSpinnerData = spinner
            // The observer is bound to the activity's lifecycle, and each successful emission
            // refills this spinner through loadDistrictDetails.
            activity.viewModel.districtLiveData.observe(activity)
            {
                if (it?.success!!)
                {
                    activity.loadDistrictDetails(it, spinner)
                }
            }
            spinner.setFocusable(false)
            spinner.setFocusableInTouchMode(false)
            // Clickability is read from locationCardBoolean once, when the view is created,
            // because the factory runs only at creation.
            spinner.setClickable(activity.locationCardBoolean)
            spinner.setTextSize(10f)
            spinner.setCursorVisible(false)
            spinner.setHint("Select City")
            spinner.setTextColor(ContextCompat.getColor(context, R.color.black))
            spinner.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        }

    }

}
