// Stand-in for kizitonwose CalendarView 1.x ViewContainer: holds one day cell's view.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
