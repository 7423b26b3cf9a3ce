/*
 * A single callback that passes four notification counts: all, week, day and guidance.
 */
package com.valrolor.collegeconnect.views.interfaces

interface HeaderContentInterface {
    fun setNotificationCount(
        countAll: Int,
        countWeek: Int,
        countDay: Int,
        countGuidance: Int
    )
}
