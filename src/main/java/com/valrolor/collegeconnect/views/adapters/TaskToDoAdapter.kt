/*
 * Renders activity items as cards showing course, module, topic, activity type, a colour-coded
 * status and a start–end time range, beside a date badge taken from the single calendar day given
 * at construction. setAdapterData supplies the list, and getItemCount and onBindViewHolder both
 * read it, so it must be set to a non-null list before the RecyclerView asks for its size. The
 * status text chooses the badge tint, the status label and the icon, while the same day and month
 * appear on every row.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ActivitiesItem
import com.valrolor.collegeconnect.utils.DateTimeUtils
import java.time.format.DateTimeFormatter

class TaskToDoAdapter (private val context: Context,private val calendarDay: CalendarDay): RecyclerView.Adapter<TaskToDoAdapter.TaskToDoVH>(){

  /**
   * Holds only the most recently inflated row view, because each onCreateViewHolder call
   * overwrites it.
   */
  private var view : View ?= null
  private var  list :List<ActivitiesItem> ?= null
  /**
   * "MMM" gives the abbreviated month name in the default locale and "dd" gives a zero-padded day,
   * so day 7 shows as "07".
   */
  private val  monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")
  private val  dayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd")

  inner class TaskToDoVH(itemView: View):RecyclerView.ViewHolder(itemView){
    val courseTv: AppCompatTextView =itemView.findViewById(R.id.tv_tittle)
    val moduleTv: AppCompatTextView = itemView.findViewById(R.id.tv_content)
    val topicTv: AppCompatTextView = itemView.findViewById(R.id.tv_content1)
    val activityTv: AppCompatTextView = itemView.findViewById(R.id.tv_content2)
    val dateTv: AppCompatTextView = itemView.findViewById(R.id.tv_content3)
    val statusTv: AppCompatTextView = itemView.findViewById(R.id.tv_content4)
    val calendarDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_date)
    val calendarMonthTv: AppCompatTextView = itemView.findViewById(R.id.tv_month)
    val dateLayout: AppCompatImageView = itemView.findViewById(R.id.iv_datelayout)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskToDoVH {
    view =LayoutInflater.from(parent.context).inflate(R.layout.tastodo_adapter, parent, false)
    return  TaskToDoVH(this.view!!)
  }

  override fun onBindViewHolder(holder: TaskToDoVH, position: Int) {
    // Throws if no list has been set, and items are read by position only.
    val activityItem = list!![position]
    // A null field clears the view's text.
    holder.courseTv.text = activityItem?.coursename ?: ""
    // The module and topic lines are the label string with the value appended directly, with no
    // separator added here.
    holder.moduleTv.text = activityItem?.modulename?.let { context.resources.getString(R.string.module)+it } ?: ""
    holder.topicTv.text = activityItem?.topicname?.let { context.resources.getString(R.string.topic)+it } ?: ""
    // The comparison is case-sensitive, so only an exact match is relabelled as live interaction;
    // a null type does not match and goes to the else branch, which sets null text.
    if(activityItem?.activitytype.equals(context.resources.getString(R.string.live_classroom),false)){
      holder.activityTv.text= context.resources.getString(R.string.live_interaction)
    } else{
      holder.activityTv.text = activityItem?.activitytype }

    // The status must be non-null or binding throws.
    val status = list?.get(position)?.status!!
    // Destructures a two-element list into two local names used by the case-insensitive checks
    // below.
    val (completed,submited)= listOf("completed","submitted")
    // Branches are checked in order: "SUBMITTED" and "graded" both get the green tint, the
    // completed label and the check icon, while an unrecognised status keeps its own text in grey
    // with the check icon.
    when {
      status.equals(completed,true)||status.equals(submited,true) -> {
        holder.dateLayout.setColorFilter(ContextCompat.getColor(context, R.color.green6), android.graphics.PorterDuff.Mode.SRC_IN)
        holder.statusTv.text= context.resources.getString(R.string.completed)
        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_check_circle_24, 0, 0, 0)
      }
      status.equals("Graded",true)->{
        holder.dateLayout.setColorFilter(ContextCompat.getColor(context, R.color.green6), android.graphics.PorterDuff.Mode.SRC_IN)
        holder.statusTv.text= context.resources.getString(R.string.completed)
        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_check_circle_24, 0, 0, 0)
      }
      status.equals("Overdue",true)->{
        holder.dateLayout.setColorFilter(ContextCompat.getColor(context, R.color.red3), android.graphics.PorterDuff.Mode.SRC_IN)
        holder.statusTv.text= status
        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_update_24, 0, 0, 0)
      }
      status.equals("Yet to submit",true)->{
        holder.dateLayout.setColorFilter(ContextCompat.getColor(context, R.color.grey15), android.graphics.PorterDuff.Mode.SRC_IN)
        holder.statusTv.text= status
        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_play_circle_outline_24, 0, 0, 0)
      }
      else->{
        holder.dateLayout.setColorFilter(ContextCompat.getColor(context, R.color.grey15), android.graphics.PorterDuff.Mode.SRC_IN)
        holder.statusTv.text= status
        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_check_circle_24, 0, 0, 0)
      }
    }

    // Both dates must be non-null; each is passed with a day/month/two-digit-year pattern with
    // 12-hour time, and the results are joined with a dash.
    val startdate=DateTimeUtils.convertFromServerDateToRequestedFormat(activityItem?.activitystartdate!!,"dd/MM/yy hh:mm aa")
    val enddate=DateTimeUtils.convertFromServerDateToRequestedFormat(activityItem.activityenddate!!,"dd/MM/yy hh:mm aa")
    holder.dateTv.text="$startdate - $enddate"
    // The badge uses the adapter's calendar day rather than the item's own dates, so all rows show
    // the same day.
    holder.calendarDateTv.text = dayFormatter.format(calendarDay.date)
    holder.calendarMonthTv.text = monthFormatter.format(calendarDay.date)

  }

  override fun getItemCount(): Int {
    return list?.size!!
  }

  /**
   * Stores the reference only and sends no change notification, so rows update only after one is
   * issued elsewhere.
   */
  fun setAdapterData(list: List<ActivitiesItem>?) {
    this.list =list
  }
}
