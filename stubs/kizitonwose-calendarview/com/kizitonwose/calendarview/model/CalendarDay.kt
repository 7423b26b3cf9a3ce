// Stand-in for kizitonwose CalendarView 1.x CalendarDay: the date one day cell shows.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate)
