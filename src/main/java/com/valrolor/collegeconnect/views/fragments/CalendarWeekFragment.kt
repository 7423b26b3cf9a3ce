/*
 * Shows a horizontally scrolling calendar of day cells covering the months from three before to
 * three after the current one, with five cells across the screen. DayViewContainer creates and
 * binds each cell, and it reads this fragment's binding, formatters and selectedDate directly. The
 * host activity must implement CalendarWeekInterface, because onAttach casts to it and cells
 * report the chosen day through it. The Today button moves the selection back to the current date
 * and rebuilds the calendar so the highlight follows.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.Size
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.databinding.CalendarweekFragmentBinding
import com.valrolor.collegeconnect.views.interfaces.CalendarWeekInterface
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Hosts a scrolling row of day cells. The chosen day lives in selectedDate and is passed on
 * through calendarWeekInterface, the host activity.
 */
class CalendarWeekFragment :
    Fragment(R.layout.calendarweek_fragment) {

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * CalendarWeekInterface makes that cast throw ClassCastException.
     */
    lateinit var calendarWeekInterface: CalendarWeekInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        calendarWeekInterface = context as CalendarWeekInterface
    }

    /**
     * Assigned in onViewCreated; DayViewContainer reaches the calendar and the month label through
     * it.
     */
    lateinit var binding : CalendarweekFragmentBinding
    /**
     * Starts at today's date, so the first bind of today's cell highlights it and reports it to
     * the host. It is nullable, and DayViewContainer refreshes the old date only when it is
     * non-null.
     */
    var selectedDate: LocalDate? = LocalDate.now()
    /**
     * These patterns use the default locale: dd gives the two-digit day of month, EEE the short
     * weekday and MMM the short month, all for the cell texts, and monthYearFormatter fills
     * tvMonth.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("dd")
    val dayFormatter = DateTimeFormatter.ofPattern("EEE")
    val monthFormatter = DateTimeFormatter.ofPattern("MMM")
    val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")


    override fun onViewCreated(view : View,savedInstanceState : Bundle?)
    {

        super.onViewCreated(view,savedInstanceState)

        binding  = CalendarweekFragmentBinding.bind(view)

        val displayMetrics = DisplayMetrics()
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The width in pixels feeds the cell size below. For example, a 1080-pixel-wide screen
        // gives cells 216 wide (1080 / 5 with integer division) and 270 high (216 * 1.25).
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Setup the sizes of calendar cells so that 5 of them will
        // roughly fill the width of the device, and set a 1.25 ratio for height (1.25 times the width).
        binding.exSevenCalendar.daySize = Size(
            displayMetrics.widthPixels / 5,
            (displayMetrics.widthPixels / 5 * 1.25).toInt()
        )

        // Each cell view the calendar inflates is wrapped in a DayViewContainer that holds this
        // fragment, and bind hands it the CalendarDay to show.
        binding.exSevenCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@CalendarWeekFragment,view)
            override fun bind(container: DayViewContainer, day: CalendarDay) = container.bind(day)
        }

        binding.ivLeftArrow.setOnClickListener {

        }

        // Show the months from three before to three after the current one,
        // with the locale's first day of the week.
        val currentMonth = YearMonth.now()
        binding.exSevenCalendar.setup(currentMonth.minusMonths(3), currentMonth.plusMonths(3), WeekFields.of(Locale.getDefault()).firstDayOfWeek)
        // Brings today's cell into view on first display.
        binding.exSevenCalendar.scrollToDate(LocalDate.now())
        binding.tvToday.setOnClickListener {
            // Acts only when another day is selected, so a tap while today is already selected
            // does nothing.
            if(selectedDate != LocalDate.now()) {
                selectedDate = LocalDate.now()
                // Installs a new binder and repeats the same setup, so the cells are drawn again
                // against the new selectedDate.
                binding.exSevenCalendar.dayBinder = object : DayBinder<DayViewContainer> {
                    override fun create(view: View) = DayViewContainer(this@CalendarWeekFragment, view)
                    override fun bind(container: DayViewContainer, day: CalendarDay) = container.bind(day)
                }
                // Recomputed on each tap, so after the month changes the range is centred on the
                // new current month.
                val currentMonth = YearMonth.now()
                binding.exSevenCalendar.setup(
                    currentMonth.minusMonths(3),
                    currentMonth.plusMonths(3),
                    WeekFields.of(Locale.getDefault()).firstDayOfWeek
                )
                binding.exSevenCalendar.scrollToDate(LocalDate.now())
            }


        }


    }

}
