/*
 * Drives one calendar cell: bind fills in the day's date, weekday and month and styles the cell as
 * selected or not, and the click handler changes the fragment's selectedDate. The container reads
 * CalendarWeekFragment's binding, formatters and selectedDate directly, so it only works while
 * that fragment's view exists. Selection changes go to the host through calendarWeekInterface,
 * both on click and whenever the selected day is bound.
 */
package com.valrolor.collegeconnect.views.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.databinding.CalendarDayKizitonwiseBinding

/**
 * Made by the fragment's DayBinder for each inflated cell view. day is replaced on every bind, so
 * the click handler acts on the day last shown.
 */
class DayViewContainer(private  val fragment: CalendarWeekFragment,view: View) : ViewContainer(view){

    val bind = CalendarDayKizitonwiseBinding.bind(view)
    /**
     * Set by bind. A click before the first bind would throw UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            // Get the first visible day of the calendar.
            val firstVisibleDay = fragment.binding.exSevenCalendar.findFirstVisibleDay()
            // Get the last visible day of the calendar.
            val lastVisibleDay = fragment.binding.exSevenCalendar.findLastVisibleDay()

            // With five cells across, scrolling to four days earlier leaves the tapped day as the
            // last of the five: tapping the 14th scrolls to the 10th.
            if (firstVisibleDay == day) {
                // Tapping the first visible day scrolls the calendar to start at it.
                fragment.binding.exSevenCalendar.smoothScrollToDate(day.date)
            } else if (lastVisibleDay == day) {
                // Tapping the last visible day scrolls it further into view.
                fragment.binding.exSevenCalendar.smoothScrollToDate(day.date.minusDays(4))
            }
            fragment.binding.tvMonth.text = fragment. monthYearFormatter.format(day.date)
            // Only a change of selection notifies anyone. Tapping the selected day again only
            // updates the month label and may scroll.
            if (fragment.selectedDate != day.date) {
                val oldDate = fragment.selectedDate
                fragment.selectedDate = day.date
                // Both the new and the old date are redrawn so the highlight moves from one cell
                // to the other. The old date is skipped when it is null.
                fragment.binding.exSevenCalendar.notifyDateChanged(day.date)
                oldDate?.let{
                    fragment.binding.exSevenCalendar.notifyDateChanged(oldDate)
                }
                // bind also reports the selected day each time it draws it, so the host can
                // receive the same day more than once.
                fragment.calendarWeekInterface.selectedDate(day)
            }
        }
    }

    fun bind(day: CalendarDay) {
        this.day = day
        bind.exSevenDateText.text = fragment.dateFormatter.format(day.date)
        bind.exSevenDayText.text = fragment.dayFormatter.format(day.date)
        bind.exSevenMonthText.text = fragment.monthFormatter.format(day.date)

        // The selected day is in bold and every other day is regular.
        if(day.date == fragment.selectedDate) {
            bind.exSevenDateText.setTextAppearance(fragment.context,R.style.bold)
            bind.exSevenDayText.setTextAppearance(fragment.context,R.style.bold)
        }
        else
        {
            bind.exSevenDateText.setTextAppearance(fragment.context,R.style.regular)
            bind.exSevenDayText.setTextAppearance(fragment.context,R.style.regular)

        }

        // Each time the selected day is bound, for example when it scrolls back into view, tvMonth
        // is updated and the host is told again.
        if (day.date == fragment.selectedDate) {
            fragment.binding.tvMonth.text = fragment.monthYearFormatter.format(day.date)

            // below lines set the background
            // and its tint color.
            bind.parentLayout.background = ContextCompat.getDrawable(fragment.requireContext(),
                R.drawable.round_border_corner)
            // Both branches use the same rounded drawable and differ only in the tint.
            bind.parentLayout.backgroundTintList = fragment.requireActivity().getResources().getColorStateList(R.color.edt_grey_box_login);

            fragment.calendarWeekInterface.selectedDate(day)
        }
        else
        {

            bind.parentLayout.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.round_border_corner)
            bind.parentLayout.backgroundTintList = fragment.requireActivity().getResources().getColorStateList(R.color.white);

        }
    }



}
