/*
 * Draws the bottom row of the course filter dropdown as two buttons, each wired to a callback
 * object that shares the dropdown's Compose state holders. The first applies the pending selection
 * through CourseFilterApplyLambda. The second goes through CourseFilterSelectLambda, which closes
 * the dropdown and rolls the pending choices back to the last applied filter. Both callbacks read
 * and write the same expanded flag and semester sets, so the caller must pass the states its
 * dialog observes.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.content.Context

class CourseFilterRowContent(
    private val customColor: Color,
    private val activity: BottomNavActivity,
    private val context: Context,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>,
    private val expanded: MutableState<Boolean>,
    private val prevSelectedSemesterCourses: MutableState<MutableSet<Int>?>,
    private val showSemesterCourses: MutableState<Boolean>,
    private val radioBtnSelected: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // A new callback is built on each recomposition, but it holds the MutableState objects
            // themselves, so it reads their values at click time.
            Button(
                onClick = CourseFilterApplyLambda(activity, context, selectedSemesterCourses, expanded, prevSelectedSemesterCourses),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = customColor,
                    contentColor = Color.White
                ),
                content = `ComposableSingletons$BottomNavActivityKt`.submitLabel
            )
            // Restores rather than clears: the selection goes back to the set saved by the last
            // apply.
            Button(
                onClick = CourseFilterSelectLambda(activity,expanded,showSemesterCourses,radioBtnSelected,selectedSemesterCourses, prevSelectedSemesterCourses),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                ),
                content = `ComposableSingletons$BottomNavActivityKt`.cancelLabel
            )
        }
    }
}
