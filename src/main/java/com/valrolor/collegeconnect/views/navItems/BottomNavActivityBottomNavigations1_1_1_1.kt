/*
 * Click handler for a bottom navigation item. It navigates to the item's route, then writes the
 * item's index into the shared selection state before the filter reset checks that value.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class BottomNavActivityBottomNavigations1_1_1_1(
    private val navController: NavController,
    private val item: BottomNavItem,
    private val index: Int,
    private val activity: BottomNavActivity,
    private val selectedItem: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(item.screen_route) {
            // Pops back to the graph's start destination and saves that stack's state; if the
            // graph has no start route, nothing is popped.
            navController.graph.startDestinationRoute?.let { route ->
                popUpTo(route) { saveState = true }
            }
            // Prevents duplicate copies when the same tab is tapped again, while restoreState
            // brings back state saved earlier for this route.
            launchSingleTop = true
            restoreState = true
        }

        // Update selection
        selectedItem.value = index

        // Reset the course filters when the first tab is selected
        if (selectedItem.value == 0) {
            with(activity) {
                selectedCourses = ""
                selectedStatusTop = ""
                selectedCourseStatus = "all"
                selectedCourseItem = "all"

                selectedStatus = "Semester Courses"
                issemRadioBtnSel = false
                isotherRadioBtnSel = false

                semCourseFilterEnable = false
                OtherCourseFilterEnable = false

                filterReload()
            }
        }
    }
}
