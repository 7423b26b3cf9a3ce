/*
 * Builds the save handler for the work experience dialog: it trims and checks the four fields held
 * on the activity, then either reports a problem or closes the dialog, adds or updates a list
 * entry, and sends the rebuilt profile through the view model.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import com.valrolor.collegeconnect.remote.model.workExperience
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

fun workExperienceSaveClick(
    activity: ProfileActivity,
    context: Context,
    isFormValid: androidx.compose.runtime.MutableState<Boolean>,
    showDialogWork: androidx.compose.runtime.MutableState<Boolean>,
    workEditEnabled: androidx.compose.runtime.MutableState<Boolean>,
    workEditIndex: androidx.compose.runtime.MutableState<Int>,
    showError: androidx.compose.runtime.MutableState<Boolean>
): () -> Unit {
    return {
        // Trimming first means whitespace-only input counts as empty, and the stored values carry
        // no outer spaces.
        activity.mOrganization = activity.mOrganization.trim()
        activity.mrole = activity.mrole.trim()

        // Dates are only checked for being non-empty, not for format or order.
        isFormValid.value =
            activity.mOrganization.isNotEmpty() &&
            activity.mrole.isNotEmpty() &&
            activity.mstartDateWork.isNotEmpty() &&
            activity.mendDateWork.isNotEmpty()

        if (isFormValid.value) {
            when {
                // Lengths from 3 to 150 inclusive pass, so "Abc" is accepted and "Ab" shows this
                // dialog; organisation is checked before role, so at most one dialog appears per
                // click.
                activity.mOrganization.length < 3 || activity.mOrganization.length > 150 -> {
                    CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                        .setTitleText("Organisation must be atleast 3 to 150 characters")
                        .show()
                }
                activity.mrole.length < 3 || activity.mrole.length > 150 -> {
                    CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                        .setTitleText("Role must be atleast  3 to 150 characters")
                        .show()
                }
                else -> {
                    showDialogWork.value = false
                    val workObject = com.valrolor.collegeconnect.remote.model.workExperience().apply {
                        organization = activity.mOrganization
                        role = activity.mrole
                        startDate = activity.mstartDateWork
                        endDate = activity.mendDateWork
                    }
                    // In edit mode, the entry at workEditIndex is changed in place instead of
                    // workObject being added.
                    if (!workEditEnabled.value) {
                        activity.workExperienceItems!!.add(workObject)
                    } else {
                        activity.workExperienceItems!![workEditIndex.value].apply {
                            organization = activity.mOrganization
                            role = activity.mrole
                            startDate = activity.mstartDateWork
                            endDate = activity.mendDateWork
                        }
                    }
                    activity.viewModel.updateProfile(
                        activity.prepareJsonforProfileEdit()
                    )
                }
            }
        } else {
            // The dialog stays open when any field is empty.
            showError.value = true
        }
    }
}
