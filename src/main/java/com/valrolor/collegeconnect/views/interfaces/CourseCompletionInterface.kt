/*
 * A single callback that passes a start date, an end date and whether they were changed.
 */
package com.valrolor.collegeconnect.views.interfaces

interface CourseCompletionInterface {
    fun changeDate(startDate:String,endDate:String,isChanged:Boolean)
}
