/*
 * Shows a month calendar of scheduled items and marks each day with dot icons for the kinds of
 * items on it. Whenever the visible month changes, initCalendar asks CalendarViewModel for that
 * month's data. The LiveData observer passes the result to loadCalendar, which counts the items
 * covering each day and collects their distinct titles. The counts go into hasMap and the titles
 * into activityHasMap. Those maps drive the markers and the day-click handling, which opens
 * CalendarDetailActivity or shows an alert. onViewCreated must run initViewModel before
 * initCalendar, because initCalendar uses viewModel.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.CalendarWeekDay
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CalendarDataItem
import com.valrolor.collegeconnect.remote.model.CalendarModel
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.DrawableUtils
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.CalendarViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.CalendarDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

class CalenderFragment : Fragment(),View.OnClickListener{

    init {
        // Injection runs in the constructor, so firebase, viewModelFactory and sessionManager are
        // set before any lifecycle callback reads them.
        AppController.appComponent.inject(this)
    }

    @Inject
    lateinit var firebase: FirebaseRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Optional host callback, invoked at the end of onViewCreated once the view, the observer and
     * the first month request are in place.
     */
    var onFragmentLoadedListener: OnFragmentLoadedListener? = null

    /**
     * Maps a day of the month (1 to 31) to the number of items covering that day on the page
     * shown. loadCalendar fills it, and initCalendar clears it before every month request.
     */
    private var hasMap = HashMap<Int, Int>()
    /**
     * Maps a day of the month to the distinct item titles on that day. Each load overwrites an
     * entry per day instead of clearing the map.
     */
    private var activityHasMap = HashMap<Int, List<String>>()
    lateinit var viewModel: CalendarViewModel

    /**
     * elapsedRealtime of the last accepted day click, used for the one-second debounce below.
     */
    private var mLastClickTime: Long = 0

    lateinit var ctx: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for resources, drawables, dialogs and the page-title call made later in the
        // lifecycle.
        ctx = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.calender_layout, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        val calendar = Calendar.getInstance()
        initCalendar(calendar)
        if (onFragmentLoadedListener != null)
            onFragmentLoadedListener?.onFragmentLoaded()
    }

    private fun initView() {
        // The ivRestart click is handled in onClick, which jumps back to today's month.
        requireView().findViewById<AppCompatImageView>(R.id.ivRestart).setOnClickListener(this)
        // All three recognised organisation types set the same live_interaction label. Any other
        // value keeps the layout's text.
        val orgtype=sessionManager.orgType
        if (orgtype.equals("collegeconnect", true))
        {
            requireView().findViewById<AppCompatTextView>(R.id.tv_instructor_led).text=context?.getString(R.string.live_interaction)
        }
       else if (orgtype.equals("Corporate", true))
        {
            requireView().findViewById<AppCompatTextView>(R.id.tv_instructor_led).text=context?.getString(R.string.live_interaction)
        }
        else if (orgtype.equals("vocational", true))
        {
            requireView().findViewById<AppCompatTextView>(R.id.tv_instructor_led).text=context?.getString(R.string.live_interaction)
        }

        // Paging back or forward requests data for the new page's month. The response redraws the
        // markers through the LiveData observer.
        requireView().findViewById<CalendarView>(R.id.calendarView)
            .setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
                override fun onChange() {
                    initCalendar(requireView().findViewById<CalendarView>(R.id.calendarView).currentPageDate)
                }
            })
        requireView().findViewById<CalendarView>(R.id.calendarView)
            .setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
                override fun onChange() {
                    initCalendar(requireView().findViewById<CalendarView>(R.id.calendarView).currentPageDate)
                }
            })
        requireView().findViewById<CalendarView>(R.id.calendarView)
            .setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(eventDay: EventDay) {
                    // Builds zero-padded date parts. For example, 5 March 2024 gives "2024-03-05"
                    // for the detail screen and "05-03-2024" for the alert text.
                    val month: String = String.format(
                        "%02d",
                        eventDay.calendar.get(Calendar.MONTH) + 1
                    )
                    val updatedMonth = "" + month
                    val year = "" + eventDay.calendar.get(Calendar.YEAR)
                    val date = String.format("%02d", eventDay.calendar.get(Calendar.DATE))
                    val updatedDateC = "" + date
                    val updatedDate = "$year-$updatedMonth-$updatedDateC"
                    val updatedDateN = "$updatedDateC-$updatedMonth-$year"
                    val selectedDate = requireView().findViewById<CalendarView>(R.id.calendarView).currentPageDate
                    val selMonth = String.format("%02d", selectedDate.get(Calendar.MONTH) + 1)
                    // Ignore clicks on days that belong to a neighbouring month
                    if ("" + selMonth != updatedMonth) {
                        return
                    }

                    // Debounce repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // Looks up the count by day number alone. hasMap only describes the current
                    // page, which is why clicks on neighbouring-month days are rejected above. A
                    // day missing from the map, such as before a response arrives or after an
                    // empty one, is handled like a zero count.
                    if (hasMap.isNotEmpty() && hasMap.containsKey(updatedDateC.toInt())) {
                        val dateWiseCount = hasMap[updatedDateC.toInt()]!!
                        if (dateWiseCount > 0) {
                            val intent = Intent(requireActivity(), CalendarDetailActivity::class.java)
                            // The detail screen receives the date as yyyy-MM-dd under the key
                            // "date".
                            intent.putExtra("date", updatedDate)
                            startActivity(intent)
                        } else {
                            showErrorDialog(
                                ctx.resources.getString(R.string.there_no_event_for_this_date) + " " + updatedDateN
                            )
                        }
                    } else {
                        showErrorDialog(
                            ctx.resources.getString(R.string.there_no_event_for_this_date) + " " + updatedDateN
                        )
                    }
                }
            })
    }


    private fun initViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops delivering once the fragment's
        // view is destroyed.
        viewModel = viewModelFactory.create(CalendarViewModel::class.java)
        viewModel.calendarLiveData.observe(
            viewLifecycleOwner,
            Observer<CalendarModel> { calendarModel ->
                requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE
                requireView().findViewById<CalendarView>(R.id.calendarView).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.description_layout).visibility = View.VISIBLE
                if (calendarModel.success!!) {
                    loadCalendar(calendarModel.data)
                }
            })
    }

    private fun initCalendar(calendar: Calendar) {
        // Turns the page date into the "yyyy-MM" key the view model loads. For example, a Calendar
        // on January 2024 gives "2024-01", since MONTH is zero-based.
        val month: String = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val updatedMonth = "" + month
        val year = "" + calendar[Calendar.YEAR]
        // Clearing before the request means a click made before the response arrives finds no
        // count and shows the no-event alert.
        if (hasMap.isNotEmpty())
            hasMap.clear()
        // Without a network connection nothing is requested and no spinner is shown, so hasMap
        // stays empty for this month.
        if (requireActivity().isNetworkAvailable()) {
            requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE
            viewModel.loadCalendar("$year-$updatedMonth")
        }

    }

    /**
     * Fills hasMap and activityHasMap for every day of the page's month, then rebuilds the
     * calendar's event markers. An empty or null list leaves both maps and the shown events
     * untouched.
     */
    private fun loadCalendar(calendarDataList: List<CalendarDataItem?>?) {
        val calendar = Calendar.getInstance()
        // Copies the page date into a separate Calendar, so the per-day loop can move it without
        // changing the view's own instance.
        calendar.time = requireView().findViewById<CalendarView>(R.id.calendarView).currentPageDate.time
        if (calendarDataList != null && calendarDataList.isNotEmpty()) {
            // getActualMaximum returns 28 to 31 depending on the month and leap year. For example,
            // February 2024 loops over days 1 to 29.
            for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                calendar[Calendar.DAY_OF_MONTH] = i
                // Each day is tested at its midnight hour, minute and second.
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                var calWiseCount = 0
                val dateHasList: MutableList<String> = ArrayList()
                for (calendarDataItem in calendarDataList) {
                    // Every list entry must be non-null with non-null start and end, or the !!
                    // throws.
                    val fromDate = calendarDataItem?.start!!
                    val toDate = calendarDataItem.end!!
                    // An item counts for this day when DateTimeUtils reports the day's time
                    // between its start and end. Both bounds are parsed with this UTC-style
                    // pattern.
                    if (DateTimeUtils.checkIsBetweenDate(
                            fromDate,
                            toDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            calendar.time
                        )
                    ) {
                        // The count includes items that share a title, while dateHasList keeps
                        // each title once. For example, two "Assignment" items on one day give a
                        // count of 2 and a list of ["Assignment"].
                        calWiseCount += 1
                        if (calWiseCount > 0) {
                            if (dateHasList.size > 0) {
                                var isExist = false
                                for (item in dateHasList.toMutableList()) {
                                    if (calendarDataItem.title != null && calendarDataItem.title == item) {
                                        isExist = true
                                    }
                                }
                                if (!isExist)
                                    dateHasList.add(calendarDataItem.title!!)
                            } else dateHasList.add(calendarDataItem.title!!)
                        }
                    }
                }
                // Every day of the month gets an entry, including a zero count for days with no items.
                hasMap[i] = calWiseCount
                activityHasMap[i] = dateHasList
            }

            // The loop above writes an entry for every day of the month, so hasMap is non-empty
            // here whenever the list was.
            if (hasMap.isNotEmpty()) {
                val eventsList: MutableList<EventDay> = ArrayList()
                for ((key, value) in hasMap.entries) {
                    // Only days with a positive count get a marker. Its icon depends on the titles
                    // collected for that day.
                    if (value > 0) {
                        val calendar2 = Calendar.getInstance()
                        calendar2.time =
                            requireView().findViewById<CalendarView>(R.id.calendarView).currentPageDate.time
                        calendar2.set(Calendar.DATE, key)
                        var isELA = false
                        var isSLA = false
                        var isILA = false
                        var isIltA = false
                        val actLists: List<String>? = activityHasMap[key]
                        actLists?.forEach {
                            // Titles set four flags: isELA for Assignment, Perform or Project,
                            // isSLA for Self Learning, isILA for Live Classroom, and isIltA for
                            // ILT. Any other title sets no flag.
                            if (it == "Assignment" || it == "Perform" || it == "Project")
                                isELA = true
                            if (it == "Self Learning")
                                isSLA = true
                            if (it == "Live Classroom")
                                isILA = true
                            if (it == "ILT")
                                isIltA = true
                        }
                        // Pick the dot icon matching the combination of activity types on this day
                        val drawable: Drawable? = if (isELA && isSLA && isILA && isIltA) {
                            ContextCompat.getDrawable(ctx, R.drawable.fourdot_icon)!!
                        } else if (isELA && isSLA && isILA) {
                            ContextCompat.getDrawable(ctx, R.drawable.threedot_icon)!!
                        } else if (isELA && isSLA && isIltA)
                        {
                            ContextCompat.getDrawable(ctx, R.drawable.threedot1icon)!!
                        }
                        else if (isELA && isILA && isIltA)
                        {
                            ContextCompat.getDrawable(ctx, R.drawable.threedoticon2)!!
                        }
                        else if (isSLA && isILA && isIltA)
                        {
                            ContextCompat.getDrawable(ctx, R.drawable.threedoticon3)!!
                        }
                        else if (isELA && isSLA) {
                            ContextCompat.getDrawable(ctx, R.drawable.activity_selflearning_dot)!!
                        } else if (isELA && isILA) {
                            ContextCompat.getDrawable(ctx, R.drawable.activity_inslead_dot)!!
                        } else if (isSLA && isILA) {
                            ContextCompat.getDrawable(ctx, R.drawable.live_selflearning_dot)!!
                        }
                        else if (isELA && isIltA)
                        {
                            ContextCompat.getDrawable(ctx, R.drawable.activity_ilt_dot)!!
                        }
                        else if (isSLA && isIltA)
                        {
                            ContextCompat.getDrawable(ctx, R.drawable.self_ilt_dot)!!
                        }
                        else if (isILA && isIltA)
                        {
                            ContextCompat.getDrawable(ctx, R.drawable.live_ilt_dot)!!
                        }
                        else if (isELA) {
                            ContextCompat.getDrawable(ctx, R.drawable.activity_dot)!!
                        } else if (isSLA) {
                            ContextCompat.getDrawable(ctx, R.drawable.selflearning_dot)!!
                        } else if (isILA) {
                            ContextCompat.getDrawable(ctx, R.drawable.inslead_dot)!!
                        }
                        else if (isIltA) {
                            ContextCompat.getDrawable(ctx, R.drawable.ilt_orange_dot)!!
                        }
                        else
                        {
                            null
                        }
                        // A day with a count but no recognised title still gets a marker, using
                        // EventDay without a drawable.
                        if (drawable != null) {
                            eventsList.add(EventDay(calendar2, drawable))
                        } else
                            eventsList.add((EventDay(calendar2)))
                    }
                }


                // These display settings are reapplied on every successful load.
                requireView().findViewById<CalendarView>(R.id.calendarView).setFirstDayOfWeek(CalendarWeekDay.SUNDAY)
                requireView().findViewById<CalendarView>(R.id.calendarView)
                    .setCalendarDayLayout(R.layout.custom_calendar_day_row)
                // setEvents hands the library this month's marker list.
                requireView().findViewById<CalendarView>(R.id.calendarView).setEvents(eventsList)
                requireView().findViewById<CalendarView>(R.id.calendarView)
                    .setSelectionBackground(R.drawable.custom_selector)
                val calendar1: Calendar = Calendar.getInstance()
                // Gives today's cell a transparent circle background through setCalendarDays.
                val calendarDayCur = CalendarDay(calendar1)
                calendarDayCur.backgroundDrawable =
                    DrawableUtils.getDayCircle(
                        ctx,
                        android.R.color.transparent,
                        android.R.color.transparent
                    )
                val calendarDayList: MutableList<CalendarDay> = ArrayList()
                calendarDayList.add(calendarDayCur)
                requireView().findViewById<CalendarView>(R.id.calendarView).setCalendarDays(calendarDayList)

            }

        }
    }

    override fun onClick(view: View) {
        // ivRestart is the only id handled here. It moves the calendar to the current date.
        when (view.id) {
            R.id.ivRestart -> {
                val calendar = Calendar.getInstance()
                requireView().findViewById<CalendarView>(R.id.calendarView).setDate(calendar.time)
            }

        }
    }


    fun refresh() {
        // Runs on the main dispatcher because it touches views. requireView throws if the fragment
        // has no view at that moment.
        lifecycleScope.launch(Dispatchers.Main) {
            val calendar = Calendar.getInstance()
            requireView().findViewById<CalendarView>(R.id.calendarView).setDate(calendar.time)
        }
    }

    private fun showErrorDialog(msg: String){
        // A plain alert titled "Alert" with the given message, used for days without events.
        CustomAlertDialog(ctx, CustomAlertDialog.NORMAL_TYPE).setTitleText("Alert").setContentText(msg).show()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen's name through FirebaseRepository on every resume.
        firebase.setPageTitle("Scheduled Activity/Android", ctx)
        val calendar = Calendar.getInstance()
        // Every resume moves the calendar back to the current date, whatever page was shown
        // before.
        requireView().findViewById<CalendarView>(R.id.calendarView).setDate(calendar.time)
    }

    /**
     * Implemented by the host to learn when the fragment has finished onViewCreated.
     */
    interface OnFragmentLoadedListener {
        fun onFragmentLoaded()
    }



}
