/*
 * A single callback that reports which day was picked in a week calendar, passed as a CalendarDay.
 */
package com.valrolor.collegeconnect.views.interfaces

import com.kizitonwose.calendarview.model.CalendarDay

interface CalendarWeekInterface {
    fun selectedDate(calendarDay: CalendarDay)
}
