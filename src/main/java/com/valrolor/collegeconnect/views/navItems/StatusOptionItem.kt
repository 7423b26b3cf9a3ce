/*
 * Fills a lazy list with one radio-button row per status label. A row is selected when its label
 * equals activity.selectedCourseStatus translated into a label. Clicking a row writes a status key
 * back to the activity, chosen by the row's position rather than its text, and sets
 * showSemesterCourses to false. Selection therefore only lines up if statusOptions lists "In
 * Progress" first and "Completed" second.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Only selectedCourseStatus on activity is read and written; showSemesterCourses is only ever
 * written.
 */
class StatusOptionItem(private val statusOptions: List<String>,
                       private val activity: BottomNavActivity,
                       private val showSemesterCourses: MutableState<Boolean>,
                       private val customColor: Color): (LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        // items(count) gives only an index, so the label is looked up in statusOptions with it.
        scope.items(statusOptions.size){ index ->
            val status=statusOptions[index]

            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .fillMaxWidth(),
                horizontalArrangement =  Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Map the stored status key to the label shown in the list
                RadioButton(
                    selected = status==when(activity.selectedCourseStatus){
                        "ongoing"->"In Progress"
                        "completed"->"Completed"
                        else->"All"
                    },
                    onClick = {
                        activity.selectedCourseStatus= when(index){
                            // For example, with statusOptions ["In Progress", "Completed", "All"],
                            // clicking row 2 stores "all", which the selection test maps back to
                            // "All", so row 2 shows as selected.
                            0->"ongoing"
                            // Any index above 1 stores "all", and any stored key other than
                            // "ongoing" or "completed" selects the "All" label.
                            1->"completed"
                            else-> "all"
                        }
                        showSemesterCourses.value=false
                    },
                    colors = RadioButtonDefaults.colors(selectedColor = customColor)
                )
                // The raw entry is shown, and it must match the mapped label exactly for its
                // button to appear selected.
                Text(text = status)

            }

        }

    }
}
