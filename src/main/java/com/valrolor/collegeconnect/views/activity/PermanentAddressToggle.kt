/*
 * Checkbox callback that records the choice on the activity and, when checked, copies the
 * permanent address fields and IDs into the present-address fields; when unchecked it blanks all
 * of them. In both branches it then asks the view model to refresh present state and district data
 * using the IDs it just set.
 */
package com.valrolor.collegeconnect.views.activity

internal class PermanentAddressToggle(
    private val profileActivity: ProfileActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        with(profileActivity) {
            permanentAddressChecked = isChecked
            if (permanentAddressChecked) {
                mPresentHouseno = mhouseno
                mPresentbuildingName = mbuildingName
                mPresentline1 = mline1
                mPresentline2 = mline2
                mPresentpincode = mpincode
                mPresentstate = stateName
                mPresentcity = cityName
                mPresentcountry = countryName
                mPreStateId = stateId
                mPreCityId = cityId
                mPreCountryId = countryId
                viewModel.callPresentStateDetails(stateId)
                // The district request needs both the country and the state ID.
                viewModel.callPresentDistrictDetails(countryId, stateId)
            } else {
                mPresentHouseno = ""
                mPresentbuildingName = ""
                mPresentline1 = ""
                mPresentline2 = ""
                mPresentpincode = ""
                mPresentstate = ""
                mPresentcity = ""
                mPresentcountry = ""
                mPreStateId = ""
                mPreCityId = ""
                mPreCountryId = ""
                // Empty strings are passed as IDs, matching the cleared fields above.
                viewModel.callPresentStateDetails("")
                viewModel.callPresentDistrictDetails("", "")
            }
        }
    }
}
