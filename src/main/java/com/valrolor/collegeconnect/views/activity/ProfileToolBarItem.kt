/*
 * Builds the whole profile screen inside one lazy-list item by calling the activity's card
 * composables in a fixed order, ending with the logout button.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.ProfileToolBarItem(activity: ProfileActivity) {

        activity.ProfileImageCard()
        activity.PersonalInformationCard()
        activity.ProfessionalInformationCard()
        activity.EmergencyContactCard()
        activity.EducationDetails()
        activity.WorkExperience()
        activity.Skills()
        activity.IntershipDetails()
        activity.Certifications()
        // The certificate card, fed certificateDetails, is shown only while
        // certificateDetailsBoolean is true.
        if (activity.certificateDetailsBoolean){
            activity.CertificateCard(activity.certificateDetails)
        }
        activity.mLogoutButton(Modifier)


}
