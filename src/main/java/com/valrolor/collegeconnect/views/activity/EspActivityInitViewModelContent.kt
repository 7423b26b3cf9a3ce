/*
 * Composable wrapper whose invoke renders the activity's ScaffoldWithTopBar for the held
 * assessment model, passing an empty string and the activity itself.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composable
import com.valrolor.collegeconnect.remote.model.espAssessmentModel

class EspActivityInitViewModelContent(private val model: espAssessmentModel,
                                      private val activity: EspActivity) {


    @Composable
    operator fun invoke() {
        activity.ScaffoldWithTopBar("", activity, model)
    }

}
