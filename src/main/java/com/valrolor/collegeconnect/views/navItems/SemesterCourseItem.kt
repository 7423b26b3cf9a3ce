/*
 * Fills a lazy list with one checkbox row per entry of items. Each row's label comes from
 * activity.semesterList at the same index, not from items, so semesterList must be non-null and at
 * least as long as items. A row is checked when its index is in the shared selectedSemesterCourses
 * set. Toggling a row hands that index and state to SemesterCourseCheck.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class SemesterCourseItem(private val items: List<String>,
                         private val activity: BottomNavActivity,
                         private val selectedSemesterCourses: MutableState<MutableSet<Int>?>,
                         private val customColor: Color): (LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        // The item value is ignored; only the index is used, both to find the label and to test
        // the selection.
        scope.itemsIndexed(items){ index, _ ->

            val semester=activity.semesterList!![index]

            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .fillMaxWidth(),
                horizontalArrangement =  Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // If selectedSemesterCourses.value is null, contains yields null and !! throws, so
                // the set must be assigned before this list composes. For example, the set {0, 2}
                // checks rows 0 and 2.
                val checked=selectedSemesterCourses.value?.contains(index)!!

                Checkbox(
                    checked = checked,
                    onCheckedChange = remember(selectedSemesterCourses, index) {
                        SemesterCourseCheck(index, selectedSemesterCourses)
                    },
                    colors = CheckboxDefaults.colors(checkedColor = customColor),
                )
                // A null entry in semesterList at this index throws here.
                Text(text = semester!!)

            }

        }

    }
}
