/*
 * Composable content for the assessment screen: a scrolling column that either hands the model's
 * data to the activity for rendering or shows the activity's empty-state card.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.espAssessmentModel

class EspActivityScaffoldContent(private val model: espAssessmentModel,
                                 private val activity: EspActivity) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val state = rememberScrollState()
        // The content is held at a fixed 1000 dp height inside the scroll, with the scaffold's
        // inner padding applied outside it.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(state)
                .height(1000.dp)
                .background(colorResource(id = R.color.grey4)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Comparing with true treats a null success flag as failure, so a null flag also shows
            // the empty card.
            if (model.success == true){

                // When success is true, data must be non-null; a null data here throws.
                activity.loadData(model.data!!)
            }

            else{
                activity.NoCardlayout()
            }

        }



    }
}
