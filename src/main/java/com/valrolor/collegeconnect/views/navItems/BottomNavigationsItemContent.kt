/*
 * Draws the items of a bottom navigation bar into a RowScope. On each recomposition it reads the
 * current back-stack route from the NavController. It marks an item selected when that item's
 * screen_route equals the route. Each item is a weighted column holding a gradient divider strip
 * above a BottomNavigationItem. The item's click, label and icon come from separately constructed
 * callables. The activity and the selectedItem state are only handed on to the click callable.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.valrolor.collegeconnect.R

internal class BottomNavigationsItemContent(
    private val navController: NavController,
    private val items: List<BottomNavItem>,
    private val activity: BottomNavActivity,
    private val selectedItem: MutableState<Int>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope): Unit {
        // currentBackStackEntryAsState returns State, so reading value here recomposes this
        // content whenever the top back-stack entry changes.
        val navBackStackEntry = navController.currentBackStackEntryAsState()
        // This is null when there is no entry or the route is unset; then no item matches and none
        // is selected.
        val currentRoute = navBackStackEntry.value?.destination?.route
        items.forEachIndexed { index, item ->
            val isSelected = currentRoute == item.screen_route
            // A selected item gets a blue-to-green gradient running diagonally to Offset.Infinite.
            // An unselected item gets a flat white brush built from two identical stops.
            val dividerGradient = if (isSelected) {
                Brush.linearGradient(
                    colors = listOf(Color(0xFF00BCEF), Color(0xFF4EB749)),
                    start = Offset(0f, 0f),
                    end = Offset.Infinite
                )
            } else {
                Brush.linearGradient(
                    colors = listOf(Color.White, Color.White)
                )
            }
            // weight needs RowScope, hence with(scope): every item gets an equal share of the row
            // width, so with four items each takes a quarter.
            Column(
                modifier = with(scope) {
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                }.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Divider's own color is transparent, so only the background brush shows, with
                // the ends of the 3 dp strip rounded.
                Divider(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .background(
                            brush = dividerGradient,
                            RoundedCornerShape(80)
                        ),
                    color = Color.Transparent,
                    thickness = 3.dp,
                    startIndent = 0.dp
                )
                // This is called on scope because BottomNavigationItem is a RowScope extension;
                // the index tells the click callable this item's position.
                scope.BottomNavigationItem(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    selected = isSelected,
                    onClick = BottomNavActivityBottomNavigations1_1_1_1(
                        navController,
                        item,
                        index,
                        activity,
                        selectedItem
                    ),
                    alwaysShowLabel = true,
                    label = { BottomNavActivityBottomNavigations1_1_1_3(item).invoke() },
                    icon = { BottomNavActivityBottomNavigations1_1_1_2(item).invoke() },
                    selectedContentColor = colorResource(R.color.blue9),
                    unselectedContentColor = Color.Black.copy(0.4f)
                )
            }
        }
    }

}
