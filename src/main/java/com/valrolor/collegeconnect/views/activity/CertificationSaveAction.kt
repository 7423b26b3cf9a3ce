/*
 * Validates the certification dialog's fields, saves the result into the activity's certification
 * list, then sends the whole profile to the view model. The checks run in a fixed order: skill
 * count, then the all-fields-filled flag, then the name and organisation lengths, then the
 * credential URL. The first failure shows a toast or an alert and stops. The shared edit flag, set
 * by the add or edit action, decides whether the entry is appended or the one at the activity's
 * stored edit index is overwritten in place.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.valrolor.collegeconnect.remote.model.ProfileCertification
import com.valrolor.collegeconnect.remote.model.cSkills
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

class CertificationSaveAction(
    private val activity: ProfileActivity,
    private val context: Context,
    private val isFormValid: MutableState<Boolean>,
    private val showDialogCertificaion: MutableState<Boolean>,
    private val certiEditEnabled: MutableState<Boolean>,
    private val showError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Trimming happens before the checks, so the length rules below count only real
        // characters. For example, "  AB  " becomes "AB" and fails the 3-character minimum.
        activity.mCertiName = activity.mCertiName.trim() // Remove leading and trailing spaces
        activity.missuingOrg = activity.missuingOrg.trim()

        activity.certiUploadActive = false
        // Every field must be non-empty, including the uploaded file URL and its type. The result
        // is kept in shared state so the dialog can react to it.
        isFormValid.value =
            (activity.mCertiName.length > 0
                    && activity.missuingOrg.length > 0
                    && activity.missueDate.length > 0
                    && activity.missueDate.length > 0
                    && activity.mexpirationDate.length > 0
                    && activity.mcredentialId.length > 0
                    && activity.mcredentialUrl.length > 0
                    && activity.certiType.length > 0
                    && activity.certiCurrentUploadURL.length > 0)

        // The skill count is checked before the form flag is used. With 0 skills or more than 5,
        // only a toast appears and showError stays as it was; 1 to 5 skills pass.
        if (activity.preSelectedSkillsNames.size > 5) {
            Toast.makeText(
                activity.applicationContext, "Skill must allow only 5", Toast.LENGTH_LONG
            ).show()
            return
        }
        if (activity.preSelectedSkillsNames.size < 1) {
            Toast.makeText(
                activity.applicationContext, "Skill must be atleast one", Toast.LENGTH_LONG
            ).show()
            return
        }
        if (isFormValid.value) {

            // Each selected skill name becomes a cSkills object, in the same order as the names.
            var skillList = ArrayList<cSkills>()
            for (i in 0 until activity.preSelectedSkillsNames.size) {
                skillList.add(cSkills())
                skillList[i].name = activity.preSelectedSkillsNames[i]
            }
            // The name and the organisation must each be 3 to 150 characters after trimming. A
            // 2-character name stops here and the dialog stays open.
            if (activity.mCertiName.length < 3 || activity.mCertiName.length > 150
            ) {
                CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                    .setTitleText("Certification Name must be atleast 3 to 150 characters")
                    .show()
                return
            }

            if (activity.missuingOrg.length < 3 || activity.missuingOrg.length > 150) {
                CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                    .setTitleText("Issuing Organisation must be atleast 3 to 150 characters")
                    .show()
                return
            }

            if (!activity.isValidUrl(activity.mcredentialUrl)){
                CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE).setTitleText("Please enter the valid url").show()
                return
            }

            // The dialog closes only after every check has passed.
            showDialogCertificaion.value = false
            val certificationsItem = ProfileCertification()
            certificationsItem.certificationName = activity.mCertiName
            certificationsItem.issuingOrg = activity.missuingOrg
            certificationsItem.issueDate = activity.missueDate
            certificationsItem.expirationDate = activity.mexpirationDate
            certificationsItem.credentialId = activity.mcredentialId
            certificationsItem.credentialUrl = activity.mcredentialUrl
            certificationsItem.fileType = activity.certiType
            certificationsItem.addMedia = activity.certiCurrentUploadURL
            certificationsItem.cSkills = skillList

            if (!certiEditEnabled.value) {
                activity.certificationsItem!!.add(certificationsItem)
            } else {
                // In edit mode the existing entry is updated field by field, so the same object
                // stays at its position in the list.
                activity.certificationsItem!![activity.certiEditIndex].apply {
                    this.certificationName = activity.mCertiName
                    this.issuingOrg = activity.missuingOrg
                    this.issueDate = activity.missueDate
                    this.expirationDate = activity.mexpirationDate
                    this.credentialId = activity.mcredentialId
                    this.credentialUrl = activity.mcredentialUrl
                    this.fileType = activity.certiType
                    this.addMedia = activity.certiCurrentUploadURL
                    this.cSkills = skillList
                }
            }
            // This runs for both add and edit, sending profile JSON built from the updated list.
            activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
        } else {
            // If any required field is empty, only the error state is set; nothing is saved and
            // the dialog stays open.
            showError.value = true
        }
    }
}
