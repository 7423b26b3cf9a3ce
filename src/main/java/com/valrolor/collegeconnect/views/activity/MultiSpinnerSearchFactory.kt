/*
 * Builds the MultiSpinnerSearch view for AndroidView and registers it on the activity as
 * addSkillSpinnerData. It then lets initAddSkillSpinner set it up with the current flag values,
 * and finally applies fixed focus and styling settings.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.MultiSpinnerSearch

class MultiSpinnerSearchFactory(private val activity: ProfileActivity, private val showDialogCertificaion: MutableState<Boolean>, private val certiEditEnabled: MutableState<Boolean>) : (Context) -> MultiSpinnerSearch {
    override fun invoke(context: Context): MultiSpinnerSearch {
        // The view is built with the activity, not the context AndroidView passes in, and that
        // context is used only for color lookups.
        val searchView = MultiSpinnerSearch(activity)
        activity.addSkillSpinnerData = searchView
        activity.initAddSkillSpinner(searchView, showDialogCertificaion.value, certiEditEnabled.value)
        searchView.setFocusable(false)
        searchView.setFocusableInTouchMode(false)
        // Clickability and cursor visibility follow showDialogCertificaion as read at creation
        // time, while focus is turned off in every case.
        searchView.setClickable(showDialogCertificaion.value)
        searchView.setCursorVisible(showDialogCertificaion.value)
        searchView.setTextSize(10f)
        searchView.setTextColor(ContextCompat.getColor(context, R.color.black))
        searchView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        return searchView
    }
}
