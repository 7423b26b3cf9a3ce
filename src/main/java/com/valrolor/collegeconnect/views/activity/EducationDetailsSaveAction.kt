/*
 * Validates the education dialog's fields held on the activity, then either appends a new
 * QualificationItem or overwrites the entry being edited, and sends the whole profile for update.
 * Errors are reported in three ways: an empty field sets showError, an out-of-range length opens
 * an alert and leaves the dialog open, and a valid form closes the dialog before the list changes.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import com.valrolor.collegeconnect.remote.model.QualificationItem
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

internal class EducationDetailsSaveAction(
  private val activity: ProfileActivity,
  private val context: Context,
  private val isFormValid: androidx.compose.runtime.MutableState<Boolean>,
  private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
  private val eduEditEnabled: androidx.compose.runtime.MutableState<Boolean>,
  private val eduEditIndex: androidx.compose.runtime.MutableState<Int>,
  private val showError: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {

  override fun invoke() {
    // Only institute and department are trimmed, so input of spaces alone counts as empty for
    // these two, while the other fields are checked as they are.
    activity.minstitute = activity.minstitute.trim()
    activity.mDepartmentName = activity.mDepartmentName.trim()

    isFormValid.value = activity.minstitute.isNotEmpty() &&
      activity.mqualification.isNotEmpty() &&
      activity.mDepartmentName.isNotEmpty() &&
      activity.myears.isNotEmpty() &&
      activity.mstartDate.isNotEmpty() &&
      activity.mendDate.isNotEmpty() &&
      activity.mcgpa.isNotEmpty()

    if (isFormValid.value == true) {
      // Lengths are checked after trimming: for example "  AB " becomes "AB", length 2, so the
      // alert shows and the method returns with the dialog still open.
      if ((activity.minstitute.length < 3) || (activity.minstitute.length > 150)) {
        CustomAlertDialog(context,CustomAlertDialog.NORMAL_TYPE)
          .setTitleText("Organisation must be atleast 3 to 150 characters")
          .show()
        return
      }
      if ((activity.mDepartmentName.length < 3) || (activity.mDepartmentName.length > 150)) {
        CustomAlertDialog(context,CustomAlertDialog.NORMAL_TYPE)
          .setTitleText("DepartmentName must be atleast 3 to 150 characters")
          .show()
        return
      }
      showDialog.value = false
      val qualificationItem = QualificationItem()
      qualificationItem.institute = activity.minstitute
      qualificationItem.qualification = activity.mqualification
      qualificationItem.specification = activity.mDepartmentName
      qualificationItem.yearOfPassing = activity.myears
      qualificationItem.startDate = activity.mstartDate
      qualificationItem.endDate = activity.mendDate
      qualificationItem.scoreType = activity.selectedScoreTypeName
      qualificationItem.cgpa = activity.mcgpa
      // The id is one past the list size before the add, so a list of two entries gives the new
      // entry "3".
      qualificationItem.id = (activity.qualificationEduItem.size+1).toString()

      // Add mode appends. Edit mode changes the existing item in place, so eduEditIndex
      // must hold a valid index or the lookup throws.
      if(!eduEditEnabled.value)
        activity.qualificationEduItem.add(qualificationItem)
      else {
        val currentEditingItemQualificationItem = activity.qualificationEduItem[eduEditIndex.value]
        currentEditingItemQualificationItem.institute = activity.minstitute
        currentEditingItemQualificationItem.qualification = activity.mqualification
        currentEditingItemQualificationItem.specification = activity.mDepartmentName
        currentEditingItemQualificationItem.yearOfPassing = activity.myears
        currentEditingItemQualificationItem.startDate = activity.mstartDate
        currentEditingItemQualificationItem.endDate = activity.mendDate
        currentEditingItemQualificationItem.scoreType = activity.selectedScoreTypeName
        currentEditingItemQualificationItem.cgpa = activity.mcgpa
        // An existing id is kept, and only a null id gets the size-based value.
        currentEditingItemQualificationItem.id = currentEditingItemQualificationItem.id ?: (activity.qualificationEduItem.size+1).toString()
      }

      // This runs in both modes, so the view model receives the full rebuilt profile JSON, not
      // just the changed entry.
      activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
    } else {
      showError.value = true
    }
  }
}
