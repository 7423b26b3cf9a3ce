/*
 * Validates the internship dialog fields held on the activity. It then either appends a new entry
 * or rewrites the one at interEditIndex, and sends the whole profile through
 * viewModel.updateProfile. Empty fields set showError, while out-of-range lengths show an alert
 * and leave the dialog open.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.Intern_Ship
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

internal class IntershipSaveAction(
    private val activity: ProfileActivity,
    private val context: Context,
    private val isFormValid: MutableState<Boolean>,
    private val showDialogInternship: MutableState<Boolean>,
    private val interEditEnabled: MutableState<Boolean>,
    private val interEditIndex: MutableState<Int>,
    private val showError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Trimming first means padding neither passes the emptiness check nor counts toward the
        // length limits; "  AB " becomes "AB", which is then too short.
        activity.morganizationIntern = activity.morganizationIntern.trim()
        activity.mrole = activity.mrole.trim()
        // Dates are only checked for being non-empty, not for format or order.
        isFormValid.value = activity.morganizationIntern.isNotEmpty() && activity.mrole.isNotEmpty() && activity.mstartDate.isNotEmpty() && activity.mendDate.isNotEmpty()
        if (isFormValid.value) {
            // Lengths 3 through 150 pass; a 2- or 151-character organisation is rejected before
            // the role is checked.
            if (activity.morganizationIntern.length < 3 || activity.morganizationIntern.length > 150) {
                CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE).setTitleText("Organisation must be atleast 3 to 150 characters").show()
                return
            } else if (activity.mrole.length < 3 || activity.mrole.length > 150) {
                CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE).setTitleText("Role must be atleast 3 to 150 characters").show()
                return
            } else {
                // The dialog closes only once every check has passed.
                showDialogInternship.value = false
                val internshipItem = com.valrolor.collegeconnect.remote.model.Intern_Ship()
                internshipItem.organization = activity.morganizationIntern
                internshipItem.role = activity.mrole
                internshipItem.startDate = activity.mstartDate
                internshipItem.endDate = activity.mendDate
                if (!interEditEnabled.value) {
                    activity.internshipItem!!.add(internshipItem)
                } else {
                    // interEditIndex, set by IntershipEditAction, must still be a valid row, or
                    // this lookup throws.
                    val index = interEditIndex.value
                    val editedItem = activity.internshipItem!![index]
                    editedItem.organization = activity.morganizationIntern
                    editedItem.role = activity.mrole
                    editedItem.startDate = activity.mstartDate
                    editedItem.endDate = activity.mendDate
                }

                activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
            }
        } else {
            showError.value = true
            return
        }
    }
}
