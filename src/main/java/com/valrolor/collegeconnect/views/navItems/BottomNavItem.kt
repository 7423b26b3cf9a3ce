/*
 * Defines the three bottom bar destinations, each with a title, a drawable icon and the route that
 * NavHost matches.
 */
package com.valrolor.collegeconnect.views.navItems

import com.valrolor.collegeconnect.R

/**
 * The fields are var on singleton objects, so changing one changes it for every screen that reads
 * it.
 */
sealed class BottomNavItem(
    var title:String,
    var icon:Int,
    var screen_route:String
) {
    /**
     * The routes "home", "my_network" and "add_post" are only keys; NavigationGraph decides the
     * screens they show. The My Courses title also labels the header and the filter dropdown.
     */
    object MyCourses : BottomNavItem("My Courses",R.drawable.ic_learning_dash,"home")
    object MySchedule : BottomNavItem("Schedule",R.drawable.ic_calender,"my_network")
    object MyKnowledge : BottomNavItem("Knowledge",R.drawable.ic_knowledge,"add_post")
}
