/*
 * Shows one card per activity-center item in a RecyclerView. The host hands a list to
 * setAdapterData, getItemCount reads its size, and onBindViewHolder writes each item's course,
 * module, topic, score, dates, description and status into the holder's text views. The holder
 * looks up its nine views once per inflated row, so binding only sets text, colours and icons. The
 * status string chooses a colour band and an icon, and both dates are reformatted through
 * DateTimeUtils.
 */
package com.valrolor.collegeconnect.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ActivityCenterDetailItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

class ActivityCenterDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<ActivityCenterDetailAdapter.ActivityCenterDetailVH>() {

    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it,
     * and holders keep their own references.
     */
    private var view: View? = null
    /**
     * Null until setAdapterData runs, and getItemCount dereferences it with !!, so a list must be
     * set before the RecyclerView asks for the count.
     */
    private var list: List<ActivityCenterDetailItem>? = null

    /**
     * Silences the lint check that flags a colour resource id used where a colour int is expected;
     * the colours below are resolved through ContextCompat.getColor.
     */
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ActivityCenterDetailVH, position: Int) {
        // Reads the item at the bound position. The sections below check for a null item, but the
        // date lines further down require it to be non-null.
        val item: ActivityCenterDetailItem? = list?.get(position)

        // A null course, module, topic, score or activity clears that view's text, so a recycled
        // holder does not keep those values from an earlier row.
        item?.let {
            holder.courseTv.text = ""
            it.courseName?.let {
                holder.courseTv.text = it
            }
        }

        item?.let {
            holder.moduleTv.text = ""
            it.moduleName?.let {
                // Labels are prefixed here, so a module named "Algebra" shows as "Module:
                // Algebra"; topic, score and activity follow the same pattern.
                holder.moduleTv.text = "Module: ${it}"
            }
        }

        item?.let {
            holder.topicTv.text = ""
            it.topicName?.let {
                holder.topicTv.text = "Topic: ${it}"
            }
        }

        item?.let {
            holder.scoreTv.text = ""
            it.score?.let {
                holder.scoreTv.text = "Total Score: ${it}"
            }
        }

        item?.let {
            it.status?.let {
                // The match is exact and case-sensitive. "Yet to submit" gives a red band and a
                // gray icon, "Graded" gives a green band and a green icon, and any other non-null
                // text gives a yellow band and an orange icon. The icon is placed at the left of
                // the status text.
                when(it){
                    "Yet to submit" ->{
                        holder.statusTv.text = it
                        holder.statusColorTv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gray_select,0,0,0)
                    }
                    "Graded" ->{
                        holder.statusTv.text = it
                        holder.statusColorTv.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_select,0,0,0)
                    }
                    else ->{
                        holder.statusTv.text = it
                        holder.statusColorTv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorYellow))
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_select,0,0,0)
                    }
                }
            }
        }

        // Both dates must be present, because the !! on the item and on each date throws if any of
        // them is null. The pattern string is passed to DateTimeUtils, which converts the server
        // date into that display form.
        val feDate = DateTimeUtils.convertFromServerDateToRequestedFormat(item!!.activitystartdate!!,"MMM, dd yyy hh:mm aa")
        val feDate1 = DateTimeUtils.convertFromServerDateToRequestedFormat(item.activityenddate!!,"MMM, dd yyy hh:mm aa")

        holder.startDateTv.text = "Start Date : ${feDate}"
        holder.endDateTv.text = "End Date : ${feDate1}"

        item?.let {
            holder.activityDescTv.text = ""
            it.activity?.let {
                holder.activityDescTv.text = "Activity: ${it}"
            }
        }

    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityCenterDetailVH {
        view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activitycenter_details_adapter, parent, false)
        return ActivityCenterDetailVH(view!!)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so a replaced list appears
     * only after the caller triggers a refresh.
     */
    fun setAdapterData(list: List<ActivityCenterDetailItem>?) {
        this.list = list
    }

    inner class ActivityCenterDetailVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)
        val moduleTv: AppCompatTextView = itemView.findViewById(R.id.tv_content1)
        val topicTv: AppCompatTextView = itemView.findViewById(R.id.tv_content2)
        val scoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_content3)
        val startDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_activitystartdate)
        val endDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_activityenddate)
        val statusTv: AppCompatTextView = itemView.findViewById(R.id.tv_graded)
        val statusColorTv: AppCompatTextView = itemView.findViewById(R.id.tv_colorstatus)
        val activityDescTv: AppCompatTextView = itemView.findViewById(R.id.tv_content4)
    }
}
