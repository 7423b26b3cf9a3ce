// Stand-in for kizitonwose CalendarView 1.x Size: a day cell's width and height in pixels.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
