// Stand-in for kizitonwose CalendarView 1.x CalendarView: a horizontal RecyclerView of every day from the first day of the
// start month to the last day of the end month, each cell inflated from dayViewResource and filled through the app's DayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell; taken from the layout's cv_dayViewResource attribute when it has one. */
    var dayViewResource: Int = attrs?.let { a ->
        (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { a.getAttributeResourceValue(it, 0) }
    } ?: 0

    /** Size of each day cell in pixels; 0 leaves that side to the cell's own layout. */
    var daySize: Size = Size(0, 0)
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    private var days: List<LocalDate> = emptyList()

    /** Shows the days of startMonth through endMonth, one after another (a single row has no week layout to apply firstDayOfWeek to). */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, @Suppress("UNUSED_PARAMETER") firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<LocalDate>()
        var date = startMonth.atDay(1)
        val last = endMonth.atEndOfMonth()
        while (!date.isAfter(last)) {
            list.add(date)
            date = date.plusDays(1)
        }
        days = list
        if (layoutManager == null) layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (adapter == null) adapter = DayAdapter() else adapter?.notifyDataSetChanged()
    }

    fun scrollToDate(date: LocalDate) {
        val index = days.indexOf(date)
        if (index >= 0) scrollToPosition(index)
    }

    fun smoothScrollToDate(date: LocalDate) {
        val index = days.indexOf(date)
        if (index >= 0) smoothScrollToPosition(index)
    }

    /** Binds the cell of this date again. */
    fun notifyDateChanged(date: LocalDate) {
        val index = days.indexOf(date)
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    fun findFirstVisibleDay(): CalendarDay? =
        (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.let { days.getOrNull(it) }?.let(::CalendarDay)

    fun findLastVisibleDay(): CalendarDay? =
        (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()?.let { days.getOrNull(it) }?.let(::CalendarDay)

    private class DayHolder(view: View, val container: ViewContainer) : ViewHolder(view)

    private inner class DayAdapter : Adapter<DayHolder>() {
        override fun getItemCount(): Int = if (dayBinder == null) 0 else days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
            val view = if (dayViewResource != 0) {
                LayoutInflater.from(parent.context).inflate(dayViewResource, parent, false)
            } else {
                FrameLayout(parent.context)
            }
            val params = view.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            if (daySize.width > 0) params.width = daySize.width
            if (daySize.height > 0) params.height = daySize.height
            view.layoutParams = params
            return DayHolder(view, dayBinder!!.create(view))
        }

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            @Suppress("UNCHECKED_CAST")
            (dayBinder as DayBinder<ViewContainer>).bind(holder.container, CalendarDay(days[position]))
        }
    }
}
