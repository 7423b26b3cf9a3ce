/*
 * Shows a dialog with a bar chart of hours per day taken from WeekWiseReportData and, when
 * isCourseCompletionReport is true, a second bar chart of course completion percentages from
 * CourseWiseReportData. onCreate sizes the window, inflates the layout, injects sessionManager and
 * wires the icons; then each chart has its axes, legend and marker set up before its data set is
 * built and drawn. Tapping a calendar icon opens a date picker bounded by the session's creation
 * date and today. The chosen date is kept in the dialog's date fields and passed to
 * courseCompletionInterface.changeDate. New data comes back in through loadWeekReportData and
 * loadCourseWiseReportData, which rebuild the matching chart.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.chart.CourseCompletionReportMarker
import com.valrolor.collegeconnect.chart.WeekWiseReportMarker
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ChartdataItem
import com.valrolor.collegeconnect.remote.model.CourseWiseReportData
import com.valrolor.collegeconnect.remote.model.WeekWiseReportData
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.interfaces.CourseCompletionInterface

import java.util.Calendar

import javax.inject.Inject

/**
 * The report data is held in mutable fields so the load methods can swap it in after the dialog is
 * shown. The two flags of the interface's changeDate tell week-wise picks (false) from course-wise
 * picks (true).
 */
class WeekWiseReport(
    context: Context,
   private var weekWiseReportData: WeekWiseReportData?,
   private var courseWiseReportData: CourseWiseReportData?,
    var courseCompletionInterface: CourseCompletionInterface,
    var isCourseCompletionReport: Boolean
) : Dialog(context, R.style.WideDialog), View.OnClickListener {

    /**
     * Filled by AppController.appComponent.inject in initView. It must not be read before onCreate
     * has run, since getCreatedOnDate and the end-date picker both use it.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Default x-axis labels. initWeekWiseReportBarChart overwrites slot i with the day of
     * chartdata item i, so the array holds the labels of the most recent data.
     */
    val weeks = arrayOf("Sun", "Mon", "Tue", "Wed", "Thr", "Fri", "Sat")
    /**
     * Debounce window in milliseconds used by onClick.
     */
    private var defaultInterval = 1000
    /**
     * elapsedRealtime of the last click that was handled. Starts at 0, so the first click always
     * passes the debounce check.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Picked dates are held in the server format "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". An empty string
     * means nothing has been picked yet, and the picker then falls back to a default date.
     */
    private var startDateWeekWise = ""
    private var startDateCourseWise = ""
    private var endDateCourseWise = ""
    /**
     * 0 until loadWeekReportData sets it to 1. It decides whether the week label shows the data's
     * start date (1) or the Sunday of the current week (0).
     */
    private var mode = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The landscape_only resource flag picks wrap-content sizing. Otherwise the dialog fills
        // the screen.
        if (isTablet())
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        else
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // The layout must be set before initView, because every findViewById below needs the
        // inflated views.
        setContentView(R.layout.week_wise_report)
        initView()
        loadChart()
    }


    private fun initView() {
        AppController.appComponent.inject(this)
        findViewById<View>(R.id.iv_calendar_coursewise).setOnClickListener(this)
        findViewById<View>(R.id.iv_calendar_weekwise).setOnClickListener(this)
        findViewById<View>(R.id.iv_calendar_coursewise_enddate).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this)

    }

    /**
     * The week-wise chart is always drawn. The course-wise title, date row and chart are hidden
     * when this is not a course completion report, so its data is never read in that case.
     */
    private fun loadChart() {
        initWeekWiseReportBarChart()
        showWeekWiseReportBarChart()
        if (isCourseCompletionReport) {
            initCourseWiseReportBarChart()
            showCourseWiseReportBarChart()
        } else {
            findViewById<AppCompatTextView>(R.id.tv_tittle).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.constraint1).visibility = View.GONE
            findViewById<BarChart>(R.id.barchart_coursewise).visibility = View.GONE

        }
    }

    /**
     * Setup runs before showWeekWiseReportBarChart because the labels, the axis ceiling and the
     * marker all come from weekWiseReportData. It needs weekWiseReportData and its chartdata to be
     * non-null: the !! below throws otherwise.
     */
    private fun initWeekWiseReportBarChart() {
        findViewById<BarChart>(R.id.bar_chart_weekwise).setDrawGridBackground(false)
        findViewById<BarChart>(R.id.bar_chart_weekwise).setDrawBarShadow(false)
        findViewById<BarChart>(R.id.bar_chart_weekwise).setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        findViewById<BarChart>(R.id.bar_chart_weekwise).description = description
        findViewById<BarChart>(R.id.bar_chart_weekwise).animateY(1000)
        findViewById<BarChart>(R.id.bar_chart_weekwise).animateX(1000)
        val xAxis = findViewById<BarChart>(R.id.bar_chart_weekwise).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(7)
        val charData = weekWiseReportData?.chartdata
        for (i in 0 until charData!!.size) {
            weeks[i] = charData[i]?.day.toString()
        }
        // IndexAxisValueFormatter maps x value i to weeks[i], matching the BarEntry x positions 0,
        // 1, 2… made in showWeekWiseReportBarChart.
        xAxis.valueFormatter = IndexAxisValueFormatter(weeks)
        val formatter = IAxisValueFormatter { value, _ ->
            weeks[value.toInt() % weeks.size]
        }
        val leftAxis = findViewById<BarChart>(R.id.bar_chart_weekwise).axisLeft
        leftAxis.setDrawAxisLine(true)
        leftAxis.setStartAtZero(true)
        // The left axis ceiling comes from the largest hours value, bucketed by findMaxYvalue.
        val maxYValue = findMaxYvalue(charData!!)
        leftAxis.setAxisMaxValue(maxYValue)
        val rightAxis = findViewById<BarChart>(R.id.bar_chart_weekwise).axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setStartAtZero(true)
        // The right axis gets a tiny fixed range and blank labels, so it shows no numbers.
        rightAxis.setAxisMaxValue(0.05f)
        rightAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            ""
        }
        val legend = findViewById<BarChart>(R.id.bar_chart_weekwise).legend
        legend.form = Legend.LegendForm.LINE
        legend.textSize = 11f
        legend.xEntrySpace = 3f
        legend.formSize = 3f
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        // The marker gets the same chartdata list the bars come from, so a highlighted bar at
        // index i lines up with item i.
        val mv =
            WeekWiseReportMarker(context, weekWiseReportData?.chartdata)
        mv.setChartView(findViewById<BarChart>(R.id.bar_chart_weekwise))
        findViewById<BarChart>(R.id.bar_chart_weekwise).marker = mv
        findViewById<BarChart>(R.id.bar_chart_weekwise).axisLeft.setDrawGridLines(true)
        findViewById<BarChart>(R.id.bar_chart_weekwise).axisRight.setDrawGridLines(false)
        findViewById<BarChart>(R.id.bar_chart_weekwise).setScaleEnabled(false)
    }

    /**
     * Items with null hours are skipped, so bar i is the i-th non-null value. In that case bars no
     * longer line up with the day labels or marker items of the same index.
     */
    private fun showWeekWiseReportBarChart() {
        val charData = ArrayList<Double>()
        val yVals = ArrayList<BarEntry>()
        val charDataObj = weekWiseReportData?.chartdata
        for (i in 0 until charDataObj!!.size) {
            charDataObj[i]?.hours?.let { charData.add(it.toDouble()) }
        }
        findViewById<AppCompatTextView>(R.id.tv_hours_value).text =
            weekWiseReportData?.totalhoursSpend

        // The data's startDate is parsed in both modes, and the !! on the next line throws if it
        // is missing or unparsable. This holds even though mode 0 does not show it.
        val calendar =
            DateTimeUtils.convertStringToCalendar(
                weekWiseReportData?.startDate,
                "yyyy-MM-dd"
            )
        val inputMonth = String.format("%02d", calendar!!.get(Calendar.MONTH) + 1)
        val monthName = "" + inputMonth
        val year = "" + calendar.get(Calendar.YEAR)
        // Mode 1 shows the data's start date zero-padded as dd-MM-yyyy.
        if (mode == 1) {
            val date = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
            val inputDate = date

            findViewById<AppCompatTextView>(R.id.tv_date_weekwise).text =
                inputDate + "-" + monthName + "-" + year
        }
        else
        {
            // Setting DAY_OF_WEEK moves the calendar to Sunday within the current week, as
            // Calendar defines weeks by its locale's first day. Day and month are not padded here,
            // so a single-digit day or month stays one digit.
            val now = Calendar.getInstance()
            now[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY

            val year: Int = now[Calendar.YEAR]

            // Calendar.MONTH is zero-based
            val month: Int = now[Calendar.MONTH]+1 // Calendar.MONTH is zero based

            // Calendar.DAY_OF_MONTH has no zero-based numbers
            val day: Int = now[Calendar.DAY_OF_MONTH]
            val date = (day.toString() + "-" + month + "-"
                    + year)
            findViewById<AppCompatTextView>(R.id.tv_date_weekwise).text = date
        }


        // The x value is the list index, which the index label formatter uses to pick the day
        // name.
        for (i in charData.indices) {
            yVals.add(BarEntry(i.toFloat(), charData[i].toFloat()))
        }
        val barDataSet = BarDataSet(yVals, "")
        barDataSet.setColors(
            intArrayOf(
                R.color.blue4,
                R.color.red1,
                R.color.green,
                R.color.yellow1,
                R.color.blue_btn_bg_pressed_color,
                R.color.red1,
                R.color.blue
            ), context
        )
        val data = BarData(barDataSet)
        findViewById<BarChart>(R.id.bar_chart_weekwise).data = data
        findViewById<BarChart>(R.id.bar_chart_weekwise).invalidate()
        findViewById<BarChart>(R.id.bar_chart_weekwise).setScaleEnabled(false)
        findViewById<BarChart>(R.id.bar_chart_weekwise).legend.isEnabled = false
        // Runs after the data set is built: it shows the legend form at size 15 and hides value
        // text above the bars.
        initWeekWiseReportBarDataSet(barDataSet)
    }

    /**
     * Scans every item for the largest hours value. A null item or null hours throws through the
     * !!. An empty list leaves max at 0 and returns 0.1.
     */
    private fun findMaxYvalue(charData: List<ChartdataItem?>): Float {
        var max = 0f
        for (i in charData) {
            if (i?.hours?.toFloat()!! > max)
                max = i.hours!!.toFloat()
        }
        // Axis ceiling is bucketed: 1 for (0.1, 1), 0.1 below 0.1, 8 up to 8, otherwise the maximum itself
        return if (max < 1 && max > 0.1)
            1f
        else if (max < 0.1)
            0.1f
        else if (max <= 8)
            8f
        else
            max
    }

    private fun initWeekWiseReportBarDataSet(barDataSet: BarDataSet) {
        barDataSet.color = Color.parseColor("#2280C1")
        barDataSet.formSize = 15f
        barDataSet.setDrawValues(false)
        barDataSet.valueTextSize = 12f
    }

    /**
     * The y range is fixed at 0–100 on both axes, since the values are percentages. X labels are
     * blank, so courses are told apart by colour and by the marker.
     */
    private fun initCourseWiseReportBarChart() {
        findViewById<BarChart>(R.id.barchart_coursewise).setDrawGridBackground(false)
        findViewById<BarChart>(R.id.barchart_coursewise).setDrawBarShadow(false)
        findViewById<BarChart>(R.id.barchart_coursewise).setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        description.text = "Courses"
        findViewById<BarChart>(R.id.barchart_coursewise).description = description
        findViewById<BarChart>(R.id.barchart_coursewise).animateY(1000)
        findViewById<BarChart>(R.id.barchart_coursewise).animateX(1000)
        val xAxis = findViewById<BarChart>(R.id.barchart_coursewise).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(7)
        xAxis.valueFormatter = IAxisValueFormatter { value, axis -> "" }
        val leftAxis = findViewById<BarChart>(R.id.barchart_coursewise).axisLeft
        leftAxis.setDrawAxisLine(true)
        leftAxis.setStartAtZero(true)
        leftAxis.setAxisMaxValue(100f)
        val rightAxis = findViewById<BarChart>(R.id.barchart_coursewise).axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setStartAtZero(true)
        rightAxis.setAxisMaxValue(100f)
        rightAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            ""
        }
        val legend = findViewById<BarChart>(R.id.barchart_coursewise).legend
        legend.form = Legend.LegendForm.LINE
        legend.textSize = 11f
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        // Uses the course data's chartData list, so a highlighted bar at index i shows item i.
        val mv =
            CourseCompletionReportMarker(context, courseWiseReportData?.chartData)
        mv.setChartView(findViewById<BarChart>(R.id.barchart_coursewise))
        findViewById<BarChart>(R.id.barchart_coursewise).marker = mv
        findViewById<BarChart>(R.id.barchart_coursewise).setScaleEnabled(false)
    }

    /**
     * Does nothing when courseWiseReportData is null: no bars, and the date labels keep their
     * layout text. When the data is present, startDate and endDate must be non-null, or the !!
     * throws.
     */
    private fun showCourseWiseReportBarChart() {
        val charData = ArrayList<Double>()
        val yVals = ArrayList<BarEntry>()

        if (courseWiseReportData != null) {
            if (courseWiseReportData?.chartData != null) {
                for (i in 0 until courseWiseReportData?.chartData!!.size) {
                    // Null percentages are skipped, so bar indices follow only the non-null
                    // entries.
                    courseWiseReportData?.chartData?.get(i)?.coursePercentage?.let {
                        charData.add(
                            it.toDouble()
                        )
                    }
                }
            }

            // Both dates are shown as dd-MM-yyyy, converted from the server format by
            // DateTimeUtils.
            val formattedStartDate =
                DateTimeUtils.convertFromServerDateToRequestedFormat(
                    courseWiseReportData?.startDate!!,
                    "dd-MM-yyyy"
                )

            val formattedEndDate =
                DateTimeUtils.convertFromServerDateToRequestedFormat(
                    courseWiseReportData?.endDate!!,
                    "dd-MM-yyyy"
                )

            findViewById<AppCompatTextView>(R.id.tv_date_coursewise).text = formattedStartDate
            findViewById<AppCompatTextView>(R.id.tv_enddate_coursewise).text = formattedEndDate

            for (i in charData.indices) {
                yVals.add(BarEntry(i.toFloat(), charData[i].toFloat()))
            }
            val barDataSet = BarDataSet(yVals, "Courses")
            // Value labels drop the fraction and add a percent sign. For example, 87.6 becomes
            // "87%".
            barDataSet?.valueFormatter =
                IValueFormatter { value, entry, dataSetIndex, viewPortHandler -> value.toInt().toString() + "%" }
            barDataSet.setColors(
                intArrayOf(
                    R.color.blue,
                    R.color.green,
                    R.color.yellow1,
                    R.color.green1,
                    R.color.blue_btn_bg_pressed_color,
                    R.color.orange1,
                    R.color.blue4
                ), context
            )
            val data = BarData(barDataSet)
            // Narrow bars, out of a full slot width of 1 between x positions.
            data?.barWidth = 0.15f
            findViewById<BarChart>(R.id.barchart_coursewise).setData(data)
            findViewById<BarChart>(R.id.barchart_coursewise).invalidate()
            initCourseWiseReportBarDataSet(barDataSet)
        }
    }

    /**
     * Unlike the week-wise chart, values are drawn above the bars, using the percent formatter set
     * earlier.
     */
    private fun initCourseWiseReportBarDataSet(barDataSet: BarDataSet) {
        barDataSet.formSize = 15f
        barDataSet.setDrawValues(true)
        barDataSet.valueTextSize = 12f
    }

    override fun onClick(view: View?) {
        // Ignore clicks arriving within defaultInterval ms of the previous one
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        // The flags are (isCourseWiseReport, isStartDate). The course end icon passes (true,
        // false), the course start icon (true, true), and the week icon (false, true).
        when (view?.id) {
            R.id.iv_calendar_coursewise_enddate -> {
                showCalendarDialog(true, false)
            }
            R.id.iv_calendar_coursewise -> {
                showCalendarDialog(true, true)
            }
            R.id.iv_calendar_weekwise -> {
                showCalendarDialog(false, true)
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * The picker opens on the last date picked for that field, or on a default. The default is the
     * session creation date for the course start, and today for the course end and the week start.
     */
    private fun showCalendarDialog(isCourseWiseReport: Boolean, isStartDate: Boolean) {
        val calendar: Calendar?
        if (isCourseWiseReport) {
            if (isStartDate) {
                calendar =
                    if (startDateCourseWise.isEmpty()) {
                        getCreatedOnDate()
                    } else {
                        DateTimeUtils.convertStringToCalendar(
                            startDateCourseWise,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    }
            } else {
                calendar =
                    if (endDateCourseWise.isEmpty()) {
                        Calendar.getInstance()
                    } else {
                        DateTimeUtils.convertStringToCalendar(
                            endDateCourseWise,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    }
            }
        } else {
            calendar =
                if (startDateWeekWise.isEmpty()) {
                    Calendar.getInstance()
                } else {
                    DateTimeUtils.convertStringToCalendar(
                        startDateWeekWise,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                }
        }

        // Throws if the chosen date string or createdOnDate cannot be turned into a Calendar.
        val year = calendar!!.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            context,
            R.style.WideDialog,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val tempMonth = month + 1
                // Builds a zero-padded yyyy-MM-dd string from the picker's zero-based month. For
                // example, month 2 and day 7 give the segments "03" and "07".
                val date =
                    year.toString() + "-" + (if (tempMonth < 10) "0$tempMonth" else "$tempMonth") +
                            "-" + (if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth")

                if (isCourseWiseReport) {
                    if (isStartDate) {
                        // A start date is stored at 06:50 of the chosen day. The field is updated
                        // even when the range check below rejects it, so the next picker opens on
                        // the rejected date.
                        val tempDate =
                            DateTimeUtils.convertStringToCalendar(date, "yyyy-MM-dd")!!
                        tempDate.set(Calendar.HOUR_OF_DAY, 6)
                        tempDate.set(Calendar.MINUTE, 50)
                        startDateCourseWise =
                            DateTimeUtils.convertCurrentDateToServerDate(tempDate)

                        // With no end date picked yet, now is used, so the range check and
                        // changeDate always get both bounds.
                        if (endDateCourseWise.isEmpty()) {
                            endDateCourseWise =
                                DateTimeUtils.convertCurrentDateToServerDate(Calendar.getInstance())
                        }
                        val endDate =
                            DateTimeUtils.convertStringToCalendar(
                                endDateCourseWise,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )!!
                        // The start is compared with the end, both as Calendars. Equal values
                        // pass, because only a start strictly after the end shows the toast
                        // instead of calling changeDate.
                        if (tempDate.compareTo(endDate) > 0)
                            Toast.makeText(
                                context, "To Date should not be lower than From Date",
                                Toast.LENGTH_SHORT
                            ).show()
                        else {
                            courseCompletionInterface.changeDate(
                                startDateCourseWise,
                                endDateCourseWise,
                                true
                            )
                        }
                    } else {
                        if (startDateCourseWise.isEmpty()) {
                            // With no start date picked yet, the session's creation date string
                            // becomes the start. It is assumed to be in the same server format
                            // that is parsed just below.
                            startDateCourseWise = sessionManager.createdOnDate!!
                        }
                        val tempDate =
                            DateTimeUtils.convertStringToCalendar(date, "yyyy-MM-dd")!!
                        // An end date is stored at 23:50 of the chosen day, so a same-day range
                        // still has its start before its end.
                        tempDate.set(Calendar.HOUR_OF_DAY, 23)
                        tempDate.set(Calendar.MINUTE, 50)
                        endDateCourseWise =
                            DateTimeUtils.convertCurrentDateToServerDate(tempDate)
                        val startDate =
                            DateTimeUtils.convertStringToCalendar(
                                startDateCourseWise,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )
                        if (startDate!!.compareTo(tempDate) > 0)
                            Toast.makeText(
                                context, "To Date should not be lower than From Date",
                                Toast.LENGTH_SHORT
                            ).show()
                        else {
                            courseCompletionInterface.changeDate(
                                startDateCourseWise,
                                endDateCourseWise,
                                true
                            )

                        }
                    }
                }
                else
                {
                    // The week-wise pick keeps only the start date. The empty end and the false
                    // flag mark the call as a week-wise change.
                    startDateWeekWise = DateTimeUtils.convertCurrentDateToServerDate(
                        DateTimeUtils.convertStringToCalendar(date, "yyyy-MM-dd")!!
                    )
                    courseCompletionInterface.changeDate(startDateWeekWise, "", false)

                }


            },
            year,
            month,
            day
        )

        // The earliest selectable date is the session creation date, and the latest is the current
        // moment. The !! throws if createdOnDate cannot be parsed.
        datePickerDialog.datePicker.minDate = getCreatedOnDate()?.timeInMillis!!
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Formats the session creation date as a zero-padded yyyy-MM-dd string. It needs
     * sessionManager to be injected and the date to parse.
     */
    private fun getStartDate(): String {
        val calendar = getCreatedOnDate()!!
        val inputMonth = "" + String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val monthName = inputMonth
        val year = "" + calendar.get(Calendar.YEAR)

        val inputDate = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        return year + "-" + monthName + "-" + inputDate
    }

    /**
     * Formats today's date as a zero-padded yyyy-MM-dd string.
     */
    private fun getEndDate(): String {
        val cal = Calendar.getInstance()
        val inputMonth = "" + String.format("%02d", cal.get(Calendar.MONTH) + 1)
        val monthName = inputMonth
        val year = "" + cal.get(Calendar.YEAR)

        val inputDate = String.format("%02d", cal.get(Calendar.DATE))
        return year + "-" + monthName + "-" + inputDate
    }



    /**
     * Parses sessionManager.createdOnDate with the server timestamp pattern. It is the lower bound
     * of every picker and the default course start date.
     */
    private fun getCreatedOnDate() =
        DateTimeUtils.convertStringToCalendar(
            sessionManager.createdOnDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )



    /**
     * Formats a bar value as the Float's own string form, so 12 shows as "12.0".
     */
    class MyValueFormatter() : IValueFormatter {

        override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
            return "$value"
        }
    }

    /**
     * The landscape_only boolean resource decides whether the dialog uses the tablet sizing.
     */
    private fun isTablet() = context.resources.getBoolean(R.bool.landscape_only)

    /**
     * Replaces the week data, then reruns the chart setup so labels, axis ceiling and marker
     * follow it. mode is set to 1 before the show step, so the label then uses the data's start
     * date.
     */
    fun loadWeekReportData(weekWiseReportData: WeekWiseReportData?) {
        this.weekWiseReportData = weekWiseReportData
        initWeekWiseReportBarChart()
        mode =1
        showWeekWiseReportBarChart()
    }

    /**
     * Replaces the course data and rebuilds its chart and marker. A null argument leaves the old
     * bars in place, because the show step draws only when data is present.
     */
    fun loadCourseWiseReportData(courseWiseReportData: CourseWiseReportData?)
    {
        this.courseWiseReportData = courseWiseReportData
        initCourseWiseReportBarChart()
        showCourseWiseReportBarChart()
    }
}
